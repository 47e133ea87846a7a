/*
 * Wraps one goods row for a list that mixes preview and placed-order rows. The first constructor
 * fills only the preview row, and the second fills only the placed-order goods and the order's
 * status, leaving the other reference null.
 */
package com.garreza.beauty.bean;

/**
 * A goods row of an order: type 0 from an order preview, type 1 from a placed order.
 */
public class OrderTypeData {
    /**
     * Tells which getter holds data; the constructors take it as given and never check it against
     * the row passed in.
     */
    private int type;
    private OrderShowBean.DataBean.ListBean listBean;
    private OrderDetailBean.DataBeanX.ExpressBean.GoodsBean goodsBean;
    private int orderStatues;

    public OrderTypeData(int type, OrderShowBean.DataBean.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }

    public OrderTypeData(int type, OrderDetailBean.DataBeanX.ExpressBean.GoodsBean goodsBean, int orderStatues) {
        this.type = type;
        this.goodsBean = goodsBean;
        this.orderStatues = orderStatues;
    }

    public int getType() {
        return type;
    }

    public OrderShowBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public OrderDetailBean.DataBeanX.ExpressBean.GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public int getOrderStatues() {
        return orderStatues;
    }
}
