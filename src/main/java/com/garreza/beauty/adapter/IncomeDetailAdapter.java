/*
 * Adapts income list beans to rows of item_income_detail_layout. Each row is an
 * IncomeDetailDataHolder built from the view alone, so the adapter holds no state beyond the list
 * handed to its superclass.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.IncomeDetailDataHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.IncomListBean;

import java.util.List;

public class IncomeDetailAdapter extends DefaultAdapter<IncomListBean.DataBean.ListBean> {
    public IncomeDetailAdapter(List<IncomListBean.DataBean.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<IncomListBean.DataBean.ListBean> getHolder(View v, int viewType) {
        return new IncomeDetailDataHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_income_detail_layout;
    }
}
