/*
 * Shows the user's delivery addresses in a paged list and, when opened from order submission,
 * sends the tapped address back to the caller. Requests go through AddressPresenterImpl, and its
 * replies come back through updateUI: type 500001 carries a page of addresses and 500005 the id of
 * a deleted one. The loading listener and updateUI share page and addressBeanList. Refresh sets
 * page to 1 so the next reply replaces the list, while load-more increments it so the reply is
 * appended. The add button opens AddAddressActivity.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.AddressAdapter;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.AddressBean;
import com.garreza.beauty.presenterImpl.AddressPresenterImpl;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理页面
 */
public class AddressManageActivity extends BaseActivity implements BasePresenter {
    @BindView(R.id.address_recycle)
    XRecyclerView addressRecycle;
    public AddressPresenterImpl addressPresenterImpl;
    private int page = 1;
    private AddressAdapter addressAdapter;
    private List<AddressBean.DataBean.ListBean> addressBeanList;

    //标记是否是从提交订单页面进入
    private boolean isFromSubmitOrder = false;

    @Override
    public void updateUI(Object data, int type) {
        // A page reply ends both the refresh and load-more spinners, then replaces the list when
        // page is 1 or appends to it otherwise. For example, after one load-more page is 2, so the
        // new rows follow the first page's rows.
        if (type == 500001) {
            AddressBean addressBean = (AddressBean) data;
            addressRecycle.loadMoreComplete();
            addressRecycle.refreshComplete();
            if (page == 1)
                addressBeanList.clear();
            for (int i = 0; i < addressBean.getData().getList().size(); i++) {
                addressBeanList.add(addressBean.getData().getList().get(i));
            }
            addressAdapter.notifyDataSetChanged();
        }
        if (type == 500005) {
            //删除一个地址
            String id = (String) data;
            // Only the first entry whose id matches is removed. If none matches, the list is left
            // unchanged, though the adapter is still told to redraw.
            for (int i = 0; i < addressBeanList.size(); i++) {
                if (id.equals(addressBeanList.get(i).getId())) {
                    addressBeanList.remove(i);
                    break;
                }
            }
            addressAdapter.notifyDataSetChanged();

        }

    }

    @Override
    protected void initView() {
        // The presenter takes this activity as its callback target, which is how its replies reach
        // updateUI.
        addressPresenterImpl = new AddressPresenterImpl(this, this);
        setTitle("收货地址");
        addressRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initData() {
        // the list is rebuilt on every resume, so it starts again at page 1
        page = 1;
        addressPresenterImpl.getAddressList(page);
        // updateUI edits addressBeanList in place and then calls notifyDataSetChanged on this
        // adapter, so the adapter is created once here.
        addressBeanList = new ArrayList<>();
        addressAdapter = new AddressAdapter(addressBeanList, this);
        addressRecycle.setAdapter(addressAdapter);

        //地址点击事件
        addressAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, List data, int posotion) {
                //如果从提交订单页面进入
                if (isFromSubmitOrder) {
                    // Taps do nothing unless the page was opened from order submission. The
                    // listener's position is one more than the list index, so position 1 reads
                    // data.get(0). The address counts as verified only when both the real name and
                    // the ID number are non-empty.
                    boolean isVerifed = true;
                    if (((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getReal_name().isEmpty() || ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getId_number().isEmpty()) {
                        isVerifed = false;
                    }
                 // The selected address's name, mobile, address, ID number and real name go back
                 // as result extras together with the verification flag, and then the page closes.
                 setResult(RESULT_OK, new Intent()
                            .putExtra("in_string", ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getName())
                            .putExtra("in_string2", ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getMobile())
                            .putExtra("in_string3", ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getAddress())
                            .putExtra("in_id", ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getId_number())
                            .putExtra("in_web_title", ((AddressBean.DataBean.ListBean) data.get(posotion - 1)).getReal_name())
                            .putExtra("in_boolean", isVerifed));
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        addressRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                addressPresenterImpl.getAddressList(page);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and its reply is appended because page is no
                // longer 1.
                page++;
                addressPresenterImpl.getAddressList(page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addressRecycle != null) {
            addressRecycle.destroy();
            addressRecycle = null;
        }
    }


    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // The caller marks order-submission mode with the boolean extra in_boolean; without that
        // extra the flag stays false.
        isFromSubmitOrder = getIntent().getBooleanExtra("in_boolean", false);
    }


    @OnClick(R.id.address_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_add:
                // Adding an address opens AddAddressActivity without waiting for a result.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }
}
