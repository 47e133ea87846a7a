/*
 * Wraps either a listed product or a collected product as one cell type. Each constructor fills
 * only its own bean, so the other getter returns null. type is stored exactly as passed and is not
 * derived from the constructor used.
 */
package com.garreza.beauty.bean;

/**
 * A product cell: type 0 holds a listed product, type 1 a collected one.
 */
public class GridData {
    private int type;
    private HomeRecommendBean.DataBean.ListBean listBean;
    private CollectionBean.DataBean.ListBean collectListBean;

    public GridData(int type, HomeRecommendBean.DataBean.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }

    public GridData(int type, CollectionBean.DataBean.ListBean collectListBean) {
        this.type = type;
        this.collectListBean = collectListBean;
    }

    public int getType() {
        return type;
    }

    public HomeRecommendBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public CollectionBean.DataBean.ListBean getCollectListBean() {
        return collectListBean;
    }
}
