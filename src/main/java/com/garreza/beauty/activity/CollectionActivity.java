/*
 * Shows the user's collected items in a grid with an empty-state view, and opens an item's detail
 * page when it is tapped. Pages are fetched through CollectPresenterImpl, whose replies arrive in
 * updateUI: type 900002 carries a page of items and 900003 the id of one removed. The loading
 * listener and updateUI share page and collectList, so a reply for page 1 replaces the grid and
 * later pages are appended. The adapter also receives a reference to this activity.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.GridAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.CollectionBean;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.views.SpaceItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏页面
 */
public class CollectionActivity extends BaseActivity implements BasePresenter{
    @BindView(R.id.collection_recycle)
    XRecyclerView collectionRecycle;
    private GridAdapter gridAdapter;
    public CollectPresenterImpl collectPresenterImpl;
    @BindView(R.id.mask_view)
    public View maskView;
    private int page=1;
    @BindView(R.id.no_data)
    LinearLayout noData;
    private List<GridData> collectList;
    @Override
    protected void initView() {
        setTitle("我的收藏");
        //设置两列网格布局
        collectionRecycle.setLayoutManager(new GridLayoutManager(this,2));
        collectionRecycle.addItemDecoration(new SpaceItemDecoration());
        //设置无数据时显示的布局
        collectionRecycle.setEmptyView(noData);
        // collectList is created before the adapter and is only edited in place by updateUI, which
        // then calls notifyDataSetChanged.
        collectList = new ArrayList<>();
        gridAdapter = new GridAdapter(collectList);
        gridAdapter.setCollectionActivity(this);
        collectionRecycle.setAdapter(gridAdapter);
        //单元格点击事件
        gridAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, List data, int position) {
                // Positions run one ahead of the list index, so position 1 opens the first item;
                // the detail page receives the item's id under in_string.
                startActivity(new Intent(CollectionActivity.this,CommodityDetailsActivity.class).putExtra("in_string",((GridData)data.get(position-1)).getCollectListBean().getId()));
            }
        });
        // This first request passes true, while refresh and load-more requests pass false. It uses
        // the presenter built in init, so init must have run before initView.
        collectPresenterImpl.getCollectList(page,true);

    }
    @Override
    protected int initContentView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //刷新事件
        collectionRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                collectPresenterImpl.getCollectList(page,false);
            }

            @Override
            public void onLoadMore() {
                page++;
                // Each load-more raises page by one, so the reply that follows is appended rather
                // than replacing the grid.
                collectPresenterImpl.getCollectList(page,false);
            }
        });
    }

    @Override
    public void updateUI(Object data, int type) {

        if (type== 900002){
            collectionRecycle.refreshComplete();
            collectionRecycle.loadMoreComplete();
            CollectionBean collectionBean = (CollectionBean) data;
            if (page==1)
                collectList.clear();
            for (int i=0;i<collectionBean.getData().getList().size();i++){
                // Every collected item is wrapped in a GridData with type 1 before it reaches the
                // adapter.
                collectList.add(new GridData(1,collectionBean.getData().getList().get(i)));
            }
            gridAdapter.notifyDataSetChanged();
        }
        if (type== 900003) {
            //删除一个收藏
            String id = (String) data;
            for (int i = 0; i < collectList.size(); i++) {
                // Only the first match is removed; an unknown id leaves the list unchanged.
                if (collectList.get(i).getCollectListBean().getId().equals(id)) {
                    collectList.remove(i);
                    break;
                }
            }
            gridAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // The presenter is created right after binding so that initView's first request and later
        // callbacks can use it.
        collectPresenterImpl=new CollectPresenterImpl(this,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (collectionRecycle != null) {
            // The grid view is destroyed, and the activity stops referencing the adapter and
            // presenter once the page closes.
            collectionRecycle.destroy();
            collectionRecycle = null;
        }
        gridAdapter=null;
        collectPresenterImpl=null;
        gridAdapter=null;
    }
}
