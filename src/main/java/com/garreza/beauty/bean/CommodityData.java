package com.garreza.beauty.bean;

/**
 * Row of CommodityAdapter; no member is read.
 */
public class CommodityData {
}
