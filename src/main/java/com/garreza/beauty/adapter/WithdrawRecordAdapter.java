/*
 * Lists withdrawal records in item_withraw_record_layout rows, each bound by a
 * WithdrawRecordHolder built from the view alone, with no extra state kept in the adapter.
 */
package com.garreza.beauty.adapter;

import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.holder.WithdrawRecordHolder;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.WithdrawRecordData;

import java.util.List;

public class WithdrawRecordAdapter extends DefaultAdapter<WithdrawRecordData> {
    public WithdrawRecordAdapter(List<WithdrawRecordData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WithdrawRecordData> getHolder(View v, int viewType) {
        return new WithdrawRecordHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_withraw_record_layout;
    }
}
