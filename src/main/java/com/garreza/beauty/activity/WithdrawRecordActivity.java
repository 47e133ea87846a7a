/*
 * Screen that lists withdrawal records in a vertical XRecyclerView. initData builds a list of
 * WithdrawRecordData and hands it to WithdrawRecordAdapter. initListener wires pull-to-refresh to
 * end its spinner after a delay. onDestroy cancels pending handler work and releases the list
 * view.
 */
package com.garreza.beauty.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.WithdrawRecordAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.WithdrawRecordData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.record_recycle)
    XRecyclerView recordRecycle;
    private WithdrawRecordAdapter withdrawRecordAdapter;
    private List<WithdrawRecordData> withdrawRecordDataList;

    @Override
    protected int initContentView() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        setTitle("提现记录");
        // Vertical and not reversed, so records appear top to bottom in list order.
        recordRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        withdrawRecordDataList = new ArrayList<>();
        // Ten default-constructed records, so the list shows ten rows. The adapter receives this
        // same list object.
        for (int i = 0; i < 10; i++) {
            withdrawRecordDataList.add(new WithdrawRecordData());
        }
        withdrawRecordAdapter = new WithdrawRecordAdapter(withdrawRecordDataList);
        recordRecycle.setAdapter(withdrawRecordAdapter);
    }

    @Override
    protected void initListener() {
        recordRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared 2000 ms later through mHandler. This posted
                // Runnable is what onDestroy removes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordRecycle.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // a refresh still pending would reach the released list
        mHandler.removeCallbacksAndMessages(null);
        // The view can be null if binding never happened. Nulling the field afterwards drops the
        // activity's reference to the destroyed view.
        if (recordRecycle != null) {
            recordRecycle.destroy();
            recordRecycle = null;
        }
    }
}
