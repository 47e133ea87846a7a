package com.garreza.beauty.interfaces;

/**
 * 网络请求返回实体的标记接口
 */
public interface IResponse {
}
