/*
 * Shows the home screen as a tab strip over a pager of HomeCommodityFragment pages, whose tabs
 * come from a navigation list fetched through HomePresenterImpl. init creates the presenter and
 * requests the list. The presenter calls back into updateUI, which builds one page per list entry
 * and wires the tabs to the pager. While the user swipes, the page listener fades the title
 * background over the first page and loads each later page's data the first time it is selected.
 * Views are bound in initView and released in onDestroyView, so any code touching them must run
 * between those two calls.
 */
package com.garreza.beauty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.SearchActivity;
import com.garreza.beauty.adapter.HomePagerAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.HomeNavBean;
import com.garreza.beauty.presenterImpl.HomePresenterImpl;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BasePresenter so the presenter can hand fetched data back through updateUI with a
 * type code.
 */
public class HomeFragment extends BaseFragment implements BasePresenter {
    @BindView(R.id.home_tab_layout)
    TabLayout homeTabLayout;
    @BindView(R.id.home_viewPager)
    public ViewPager homeViewPager;
    Unbinder unbinder;
    @BindView(R.id.home_layout)
    View homeLayout;
    private List<String> tabTitles;
    /**
     * Index i holds the page for tab i, and the page listener reads it by pager position; updateUI
     * clears and refills it whenever a navigation list arrives.
     */
    public List<HomeCommodityFragment> fragmentList = new ArrayList<>();
    @BindView(R.id.home_edit)
    public TextView homeEdit;
    @BindView(R.id.home_title_layout)
    RelativeLayout homeTitleLayout;

    private HomeNavBean homeNavBean;

    //首页导航与标题操作实现
    public HomePresenterImpl homePresenterImpl;


    public void getHomeNavData() {
        homePresenterImpl.getHomeNavList();
    }

    @Override
    protected void init() {
        super.init();
        // The host activity must be a BaseActivity, or this cast throws ClassCastException before
        // any data is requested.
        homePresenterImpl = new HomePresenterImpl((BaseActivity) getActivity(), this);
        getHomeNavData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    // The background stays see-through only on the first page, before the swipe is
                    // half done, and while that page's scroll (tempY) is still above its header
                    // height minus 150px. Example: offset 0.3 with tempY below that limit gives
                    // isChangeBG(false, 0.6), so the layout is 60% opaque with white tabs. Any
                    // offset of 0.5 or more makes it fully opaque.
                    if ((positionOffset < 0.5) && (fragmentList.get(0).tempY < fragmentList.get(0).recommendHeadview.getHeight() - 150)) {
                        isChangeBG(false, positionOffset * 2);
                    } else {
                        isChangeBG(true, 1);
                    }
                } else {
                    isChangeBG(true, 1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A null homeDetailBean means the page has not loaded yet, so each page fetches
                // only once, the first time it is selected.
                if (fragmentList.get(position).homeDetailBean == null) {
                    fragmentList.get(position).getData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        homeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // The search box gets 30dp on each side and a top margin equal to the status bar height,
        // so it sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeEdit.getLayoutParams();
        layoutParams.setMargins(ScreenUtil.dip2Px(30), BarUtils.getStatusBarHeight(), ScreenUtil.dip2Px(30), 0);
        homeEdit.setLayoutParams(layoutParams);
        homeTitleLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                RelativeLayout.LayoutParams layoutParams;
                // The listener removes itself on the first pre-draw, so the height copy below runs
                // once, after the title layout has been measured. Returning true lets that frame
                // draw.
                homeTitleLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                layoutParams = (RelativeLayout.LayoutParams) homeLayout.getLayoutParams();
                // homeLayout takes exactly the measured height of the title layout, so the fading
                // background covers the title area and nothing more.
                layoutParams.height = homeTitleLayout.getMeasuredHeight();
                homeLayout.setLayoutParams(layoutParams);
                return true;
            }
        });
    }

    /**
     * isStart selects the opaque look: black tab text and full alpha. When isStart is false the
     * tab text is white and mAlpha sets the layout's opacity. The selected tab colour is
     * style_color in both cases, and isStart is also passed to BarUtils for the status bar.
     */
    public void isChangeBG(boolean isStart, float mAlpha) {
        BarUtils.setStatusBarLightMode(getActivity(), isStart);
        if (isStart) {
            homeTabLayout.setTabTextColors(getResources().getColor(R.color.text_color_black), getResources().getColor(R.color.style_color));
            homeLayout.setAlpha(1);
        } else {
            homeTabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.style_color));
            homeLayout.setAlpha(mAlpha);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_home;
    }

    //接口数据回调，需要传入type，加以区分
    @Override
    public void updateUI(Object object, int type) {
        // 200001 is the only type handled here; any other type leaves the screen unchanged.
        switch (type) {
            case 200001:
                homeNavBean = (HomeNavBean) object;
                tabTitles = new ArrayList<>();
                for (int j = 0; j < homeNavBean.getData().getList().size(); j++) {
                    tabTitles.add(homeNavBean.getData().getList().get(j).getName());
                }
                // With the limit equal to the tab count, the pager keeps every page alive instead
                // of destroying pages far from the current one.
                homeViewPager.setOffscreenPageLimit(tabTitles.size());
                fragmentList.clear();
                for (int i = 0; i < tabTitles.size(); i++) {
                    HomeCommodityFragment homeDetailFragment = new HomeCommodityFragment();
                    //通过bundle可以传值
                    Bundle bundle = new Bundle();
                    //fragment 序列号
                    bundle.putInt("in_fragment", i);
                    // Every page gets the whole navigation bean plus its own index, so each page
                    // picks its entry from the shared list.
                    bundle.putParcelable("in_bean", homeNavBean);
                    homeDetailFragment.setArguments(bundle);
                    fragmentList.add(homeDetailFragment);
                    homeTabLayout.addTab(homeTabLayout.newTab().setText(tabTitles.get(i)));
                }
                homeViewPager.setAdapter(new HomePagerAdapter(getActivity().getSupportFragmentManager(), fragmentList, tabTitles));
                homeTabLayout.setupWithViewPager(homeViewPager);
                // The first page is loaded here because onPageSelected does not fire for the
                // initial page. An empty navigation list has no page to load.
                if (!fragmentList.isEmpty())
                    fragmentList.get(0).getData();
                break;
        }
    }


    @Override
    protected void onRetry() {//重试时重新请求导航数据
        super.onRetry();
        // The result comes back through updateUI, which rebuilds the page list from scratch.
        homePresenterImpl.getHomeNavList();
    }
}
