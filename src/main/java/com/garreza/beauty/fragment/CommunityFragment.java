/*
 * Shows the community screen: two tabs above a vertical list backed by CommunityAdapter. initView
 * binds the views and sets up the tabs and layout manager, and initData fills the list.
 * onDestroyView tears the list down before releasing the bindings.
 */
package com.garreza.beauty.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.CommunityAdapter;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.bean.CommunityData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 社区模块
 */
public class CommunityFragment extends BaseFragment {
    @BindView(R.id.community_tab_layout)
    TabLayout communityTabLayout;
    @BindView(R.id.community_recycle)
    XRecyclerView communityRecycle;
    /**
     * Returned by ButterKnife.bind in initView; onDestroyView uses it to clear the bound fields.
     */
    Unbinder unbinder;
    private List<CommunityData> communityDataList;
    private CommunityAdapter communityAdapter;

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_community;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Needs communityRecycle bound, so it only works after initView; the list holds 20
        // default-constructed CommunityData items.
        communityDataList = new ArrayList<>();
        for (int i=0;i<20;i++){
            communityDataList.add(new CommunityData());
        }
        communityAdapter = new CommunityAdapter(communityDataList);
        communityRecycle.setAdapter(communityAdapter);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Each tab carries its position, 0 or 1, as its tag.
        communityTabLayout.addTab(communityTabLayout.newTab().setText("关注").setTag(0));
        communityTabLayout.addTab(communityTabLayout.newTab().setText("发现").setTag(1));
        communityRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a repeated call from touching a released list, though unbind below
        // throws if called a second time.
        if (communityRecycle != null) {
            communityRecycle.destroy();
            communityRecycle = null;
        }
        unbinder.unbind();
    }
}
