/*
 * Binds a list of home-page product beans to rows inflated from item_home_line_layout, each backed
 * by a HorizontalWithInfoHolder. The constructor stores the fragment, image URL, title, product
 * flag and activity id. getHolder forwards all of them unchanged to every holder it creates, so
 * each row sees the same context values.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.HorizontalWithInfoHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.fragment.HomeCommodityFragment;

import java.util.List;

public class HomeProductAdapter extends DefaultAdapter<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> {
    private HomeCommodityFragment fragment;
    private String imgUrl;
    private String title;
    private boolean isProduct;
    private String activityId;
    /**
     * Everything passed here is shared by every row and stays fixed for the adapter's lifetime,
     * since nothing in the class reassigns these fields after construction.
     */
    public HomeProductAdapter(List<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> infos, HomeCommodityFragment fragment,
                              String imgUrl, String title, boolean isProduct, String activityId) {
        super(infos);
        this.fragment = fragment;
        this.imgUrl = imgUrl;
        this.title = title;
        this.isProduct = isProduct;
        this.activityId = activityId;
    }

    @Override
    public BaseHolder<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> getHolder(View v, int viewType) {
        // The holder receives the whole list, not just its own item.
        return new HorizontalWithInfoHolder(v, mInfos,
                fragment, imgUrl, title, isProduct, activityId);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_line_layout;
    }



}
