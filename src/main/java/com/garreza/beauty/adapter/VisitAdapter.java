/*
 * Adapts visit list beans to item_visit_layout rows, handing each VisitHolder the integer type
 * given at construction, so all rows of one adapter share that type.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.VisitHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.VisitBean;

import java.util.List;

public class VisitAdapter extends DefaultAdapter<VisitBean.DataBean.ListBean>{

    private int type;

    public VisitAdapter(List<VisitBean.DataBean.ListBean> infos, int type) {
        super(infos);
        this.type = type;
    }

    @Override
    public BaseHolder<VisitBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new VisitHolder(v, type);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_visit_layout;
    }
}
