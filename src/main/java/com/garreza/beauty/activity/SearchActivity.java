/*
 * Runs a product search screen with two grids. One is a 3-column history of past keywords, saved
 * as a JSON string list through UserUtil. The other is a 2-column paged result list that supports
 * pull-to-refresh and load-more. Submitting a keyword resets to page 1, asks SearchPresenterImpl
 * for results and records the keyword in the history. The presenter calls back into updateUI,
 * which fills the shared result list, refreshes the grid and moves focus away from the edit box.
 * Focus on the edit box decides which of the two grids is visible.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.GridAdapter;
import com.garreza.beauty.adapter.SearchAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.bean.HomeRecommendBean;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.presenterImpl.SearchPresenterImpl;
import com.garreza.beauty.utils.KeyboardUtils;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.SpaceItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements BasePresenter {
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_show_recycle)
    XRecyclerView searchShowRecycle;
    @BindView(R.id.mask_view)
    public View maskView;
    /**
     * Created in init and exposed as a public field, presumably for other classes to use.
     */
    public CollectPresenterImpl collectPresenterImpl;
    /**
     * The current result page. It starts at 1, load-more raises it, and refresh or a new search
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * The same list object backs searchAdapter, so changes here appear after notifyDataSetChanged.
     */
    private List<String> searchList;
    SearchAdapter searchAdapter;
    private GridAdapter gridAdapter;
    private SearchPresenterImpl searchPresenterImpl;
    /**
     * The same list object backs gridAdapter. updateUI appends to it, and a refresh clears it.
     */
    private List<GridData> searchDataList;

    /**
     * Returns an empty list when nothing is saved or the saved string is empty, so that "" written
     * by the clear button reads back as no history. Otherwise the stored JSON array is parsed back
     * into strings.
     */
    private List<String> getSearchList() {
        List<String> searchList = new ArrayList<>();
        String searchHistory = UserUtil.getSearchList();
        if (searchHistory == null || searchHistory.isEmpty())
            return searchList;
        searchList = new Gson().fromJson(searchHistory, new TypeToken<List<String>>() {
        }.getType());
        return searchList;
    }

    private void setDataList(List<String> searchList, String key) {
        if (searchList == null || key == null || key.isEmpty()) {
            return;
        } else {
            // Counts the entries that differ from key. If every entry differs, the key is new.
            // With ["a","b"] and key "b" the count is 1 rather than 2, so "b" is not added again.
            int searchSize = 0;
            for (int i = 0; i < searchList.size(); i++) {
                if (!key.equals(searchList.get(i)))
                    searchSize++;
            }
            if (searchSize == searchList.size()) {
                searchList.add(key);
                searchAdapter.notifyDataSetChanged();
            }
            // The whole list is saved on every call, even when nothing was added.
            UserUtil.saveSearchList(new Gson().toJson(searchList));
        }
    }


    public void getSearchData(boolean isRefresh, String key) {
        // A new search empties the old results and redraws at once, so stale items do not show
        // while the request is pending.
        if (isRefresh) {
            page = 1;
            searchDataList.clear();
            gridAdapter.notifyDataSetChanged();
        }
        // The presenter gets the current page. A later updateUI with page 1 replaces the list
        // instead of appending to it.
        searchPresenterImpl.getSearchData(key, isRefresh, page);
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        searchPresenterImpl = new SearchPresenterImpl(this, this);
        collectPresenterImpl = new CollectPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_seach;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        searchShowRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Sets page 1 but passes false, so the old results stay visible until updateUI
                // clears them when the new first page arrives.
                page = 1;
                getSearchData(false, searchEdit.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the presenter is asked for the next
                // page.
                page++;
                getSearchData(false, searchEdit.getText().toString());
            }
        });


        // The focus handler relies on searchList having been created in initView.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While editing, the results are hidden, and the history grid shows only if it has
                // entries.
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(searchEdit);
                    searchShowRecycle.setVisibility(View.GONE);
                    if (searchList.size() > 0) {
                        searchLayout.setVisibility(View.VISIBLE);
                    } else {
                        searchLayout.setVisibility(View.GONE);
                    }
                } else {
                    searchShowRecycle.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });

        // updateUI makes the edit box unfocusable after results arrive, so a tap must turn focus
        // back on before requestFocus can show the history.
        searchEdit.setOnClickListener(v -> {
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
        });

        // The listener is attached only if gridAdapter already exists, which depends on initView
        // having run before this method.
        if (gridAdapter != null) {
            gridAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, List list, int position) {
                    // The clicked position is one past the list index, so position 1 opens item 0.
                    // The product id goes to the details screen as "in_string".
                    startActivity(new Intent(SearchActivity.this, CommodityDetailsActivity.class).putExtra("in_string", ((GridData) list.get(position - 1)).getListBean().getId()));
                }
            });
        }
    }

    @OnClick({R.id.title_right_text, R.id.search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                // Searches with the typed text first, then records the same text in the history.
                // An empty key is not recorded, but it is still searched.
                getSearchData(true, searchEdit.getText().toString());
                setDataList(searchList, searchEdit.getText().toString());
                break;
            case R.id.search_clear:
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                // Saves an empty string, which getSearchList reads back as an empty list.
                UserUtil.saveSearchList("");
                break;
        }

    }


    @Override
    protected void initView() {
        KeyboardUtils.showSoftInput(searchEdit);
        searchList = getSearchList();
        searchAdapter = new SearchAdapter(searchList, this);
        // Both grids are created here, so initView must run before the focus and item-click
        // handlers use them.
        searchRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        searchRecycle.setAdapter(searchAdapter);

        searchDataList = new ArrayList<>();
        gridAdapter = new GridAdapter(searchDataList);
        gridAdapter.setSearchActivity(this);
        searchShowRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        searchShowRecycle.addItemDecoration(new SpaceItemDecoration());
        searchShowRecycle.setAdapter(gridAdapter);

        //设置FooterView
        final View footView = LayoutInflater.from(this).inflate(R.layout.foot_no_more_layout, null);
        // The footer callbacks are empty, so the footer view is shown as is, without per-state
        // changes.
        searchShowRecycle.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View view) {

            }

            @Override
            public void onLoadMoreComplete(View view) {

            }

            @Override
            public void onSetNoMore(View view, boolean isNoMore) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // XRecyclerView's own destroy runs before the reference is dropped, and the null check
        // keeps this safe if the field is already cleared.
        if (searchShowRecycle != null) {
            searchShowRecycle.destroy();
            searchShowRecycle = null;
        }

        if (searchAdapter != null) {
            searchAdapter = null;
        }

        if (searchPresenterImpl != null) {
            searchPresenterImpl = null;
        }
    }

    @Override
    public void updateUI(Object object, int from) {
        // Only the code 120000 is handled; any other code is ignored.
        switch (from) {
            case 120000:
                if (searchShowRecycle != null) {
                    // Stops both the refresh and load-more indicators, because either one could
                    // have started the request.
                    searchShowRecycle.refreshComplete();
                    searchShowRecycle.loadMoreComplete();
                }
                // Losing focus fires the focus handler with false, which shows the results and
                // hides the history.
                searchEdit.clearFocus();
                searchEdit.setFocusable(false);
                KeyboardUtils.hideSoftInput(searchEdit);
                HomeRecommendBean homeRecommendBean = (HomeRecommendBean) object;
                // A first page replaces the results. A later page appends, so 10 existing items
                // plus 10 new ones give 20.
                if (page == 1) {
                    searchDataList.clear();
                }

                for (int i = 0; i < homeRecommendBean.getData().getList().size(); i++) {
                    // Each result is wrapped as a GridData with type 0 before the grid adapter
                    // shows it.
                    searchDataList.add(new GridData(0, homeRecommendBean.getData().getList().get(i)));
                }
                gridAdapter.notifyDataSetChanged();
                break;
        }
    }
}
