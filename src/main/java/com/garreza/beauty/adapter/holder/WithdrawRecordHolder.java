/*
 * setData binds nothing, so the row keeps its inflated layout, while clicks still go through
 * BaseHolder's listener.
 */
package com.garreza.beauty.adapter.holder;

import android.view.View;

import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.WithdrawRecordData;

public class WithdrawRecordHolder extends BaseHolder<WithdrawRecordData> {

    public WithdrawRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(WithdrawRecordData data, int position) {

    }
}
