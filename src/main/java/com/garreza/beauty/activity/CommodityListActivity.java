/*
 * Shows a paged two-column grid of commodities, optionally topped by a header image, and lets the
 * user open a commodity or share the list. init reads the launch extras, and initView builds the
 * grid and asks HomePresenterImpl for page one. Pull-to-refresh and load-more change the page and
 * ask again, and updateUI appends each response to commodityList, the list that GridAdapter draws.
 * The in_boolean extra picks between the event-list request and the home-choice request. The
 * latest response is kept for the share popup.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.GridAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.bean.HomeRecommendBean;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.presenterImpl.HomePresenterImpl;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PopupWindowUtil;
import com.garreza.beauty.views.SharePopupWindow;
import com.garreza.beauty.views.SpaceItemDecoration;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommodityListActivity extends BaseActivity implements BasePresenter {
  /**
   * One-based page number sent with each request. It is reset to 1 on refresh and raised by one on
   * load-more.
   */
  private int page = 1;
  private String id;
  private String imgUrl;
  private HomePresenterImpl homePresenterImpl;
  @BindView(R.id.commodity_list_recycle) XRecyclerView commodityListRecycle;
  private GridAdapter gridAdapter;
  private List<GridData> commodityList;
  private View headView;
  private ImageView headImg;
  private HomeRecommendBean homeRecommendBean;
  private SharePopupWindow sharePopupWindow;
  @BindView(R.id.mask_view) public View maskView;
  private String title;
  public CollectPresenterImpl collectPresenterImpl;
  /**
   * init replaces this with the in_string extra, which is null when the launch intent has none.
   */
  private String type = "";
  private boolean isHomeList;

  /**
   * The share popup helper exists from construction, so onViewClicked never has to create it.
   */
  public CommodityListActivity() {
    sharePopupWindow = new SharePopupWindow();
  }

  @Override protected void init() {
    super.init();
    ButterKnife.bind(this);
    homePresenterImpl = new HomePresenterImpl(this, this);
    collectPresenterImpl = new CollectPresenterImpl(this, this);
    id = getIntent().getStringExtra("in_id");
    imgUrl = getIntent().getStringExtra("in_url");
    title = getIntent().getStringExtra("in_web_title");
    type = getIntent().getStringExtra("in_string");
    isHomeList = getIntent().getBooleanExtra("in_boolean", false);
  }

  @Override protected int initContentView() {
    return R.layout.activity_commodity_list;
  }

  @Override protected void initData() {

  }

  /**
   * gridAdapter and the adapter wiring are set up in initView, so this method needs initView to
   * have run first.
   */
  @Override protected void initListener() {
    gridAdapter.setOnItemClickListener(
        new DefaultAdapter.OnRecyclerViewItemClickListener() {
          @Override
          public void onItemClick(View view, int viewType, List data, int position) {
            // Adapter positions include the recycler's header rows, so the header count is
            // subtracted before indexing commodityList. For example, if the helper reports 2
            // headers, a click at position 3 opens the item at index 1, and its list bean id is
            // sent as in_string.
            startActivity(new Intent(CommodityListActivity.this, CommodityDetailsActivity.class).
                putExtra("in_string",
                    commodityList.get(position - commodityListRecycle.getHeaders_includingRefreshCount())
                        .getListBean()
                        .getId()));
          }
        });
    commodityListRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override public void onRefresh() {
        // The list is emptied and redrawn before the request, so page-one results are not appended
        // after stale items.
        page = 1;
        commodityList.clear();
        gridAdapter.notifyDataSetChanged();
        getDataByType(isHomeList, false);
      }

      @Override public void onLoadMore() {
        // The new page's items are appended once updateUI receives them.
        page++;
        getDataByType(isHomeList, false);
      }
    });
  }

  /**
   * Both branches ask for 10 items of the current page, passed as strings. isFirst is true only
   * for the initial load from initView.
   */
  private void getDataByType(boolean isHomeList, boolean isFirst) {
    if (!isHomeList) {
      homePresenterImpl.getEventList(isFirst, id, page + "", "10");
    } else {
      homePresenterImpl.getHomeChose(id, type, page + "", "10", isFirst);
    }
  }

  @Override protected void initView() {

    setTitle(title);
    commodityListRecycle.setLayoutManager(new GridLayoutManager(this, 2));
    commodityListRecycle.addItemDecoration(new SpaceItemDecoration());
    commodityList = new ArrayList<>();
    // The header image row is added only when the launch intent carried in_url. Without it, the
    // grid starts directly.
    if (imgUrl != null) {
      headView = LayoutInflater.from(this).inflate(R.layout.header_img_layout, null);
      headImg = (ImageView) headView.findViewById(R.id.commodity_list_img);
      headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
      LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) headImg.getLayoutParams();

      ImageViewUtils.displayMaxWidthImage(this, imgUrl, headImg, params);
      commodityListRecycle.addHeaderView(headView);
    }
    gridAdapter = new GridAdapter(commodityList);
    gridAdapter.setCommodityListActivity(this);
    commodityListRecycle.setAdapter(gridAdapter);
    View view = LayoutInflater.from(this).inflate(R.layout.foot_no_more_layout, null);
    // A custom footer view replaces the default one, and all three of its callbacks do nothing.
    commodityListRecycle.setFootView(view, new CustomFooterViewCallBack() {

      @Override public void onLoadingMore(View yourFooterView) {

      }

      @Override public void onLoadMoreComplete(View yourFooterView) {

      }

      @Override public void onSetNoMore(View yourFooterView, boolean noMore) {

      }
    });
    // The first request is made after the adapter is attached, so the response has a list and an
    // adapter to fill.
    getDataByType(isHomeList, true);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // updateUI checks this same field, which is null once this method has run.
    if (commodityListRecycle != null) {
      commodityListRecycle.destroy();
      commodityListRecycle = null;
    }
    homePresenterImpl = null;
    collectPresenterImpl = null;
  }

  @OnClick({ R.id.title_right_text })
  public void onViewClicked() {
    // Until a response with both data and an event has arrived, the click does nothing.
    if (homeRecommendBean != null
        && homeRecommendBean.getData() != null
        && homeRecommendBean.getData().getEvent() != null) {
      // The popup receives the list title twice, the event description, the share URL, the event
      // image and the list id. It is anchored at the title's right text view.
      PopupWindowUtil.showPopupWindow(sharePopupWindow.getPopupWindow(this, maskView, 4, title,
          homeRecommendBean.getData().getEvent().getEventDesc(), homeRecommendBean.getData().getShareUrl(),
          homeRecommendBean.getData().getEvent().getEventImg(), title, id),
          findViewById(R.id.title_right_text));
    }
  }

  @Override public void updateUI(Object data, int requestCode) {
    switch (requestCode) {
      // Both request codes are handled alike: the refresh and load-more indicators are stopped,
      // the newest response is kept for sharing, and its items are appended.
      case 200004:
      case 200003:
        if (commodityListRecycle != null) {
          commodityListRecycle.refreshComplete();
          commodityListRecycle.loadMoreComplete();
        }
        homeRecommendBean = (HomeRecommendBean) data;
        // Each item is wrapped in a GridData with 0 as its first argument. Items add to what is
        // already there, so the grid grows page by page until a refresh clears it.
        for (int i = 0; i < homeRecommendBean.getData().getList().size(); i++) {
          commodityList.add(new GridData(0, homeRecommendBean.getData().getList().get(i)));
        }
        gridAdapter.notifyDataSetChanged();
        break;
    }
  }
}
