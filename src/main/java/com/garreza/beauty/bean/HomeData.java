package com.garreza.beauty.bean;

/**
 * A row of a home category page: a section, or the recommendation grid.
 */
public class HomeData {
    private HomeDetailBean.DataBean.ListBeanX listBeanX;
    private HomeRecommendBean.DataBean dataBean;

    public HomeData(HomeDetailBean.DataBean.ListBeanX listBeanX) {
        this.listBeanX = listBeanX;
    }

    public HomeData(HomeRecommendBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public HomeDetailBean.DataBean.ListBeanX getListBeanX() {
        return listBeanX;
    }

    public HomeRecommendBean.DataBean getDataBean() {
        return dataBean;
    }
}
