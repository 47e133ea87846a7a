/*
 * Declares the callback that reports a cart item's quantity change, together with the goods id and
 * count sent.
 */
package com.garreza.beauty.presenter;

import com.garreza.beauty.base.BasePresenter;

public interface BuyCarPresenter extends BasePresenter{
    void editBuyCar(Object object, int httpType, String goodsId, String goodsNum);
}
