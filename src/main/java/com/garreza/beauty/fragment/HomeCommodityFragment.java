/*
 * Shows one home-page category's product feed in an XRecyclerView, picking the category by the
 * "in_fragment" index into the nav data passed as "in_bean". A header with a banner and three gif
 * shortcuts is added for the first category or any category that has banners. A detail request
 * fills the list, and its response (200002) then requests a recommendation page; each
 * recommendation response (200003) either starts or extends one combined entry at the end of the
 * list. In the first category, the summed scroll offset drives the alpha of MainActivity's title
 * layout and the colour of its tab text. A getData call made before the nav data exists is
 * deferred through loadOnCreate until initView finishes.
 */
package com.garreza.beauty.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.WebActivity;
import com.garreza.beauty.adapter.HomeCommodityAdapter;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.HomeData;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.bean.HomeNavBean;
import com.garreza.beauty.bean.HomeRecommendBean;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.presenterImpl.HomePresenterImpl;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：首页 商品列表模块
 */
public class HomeCommodityFragment extends BaseFragment implements BasePresenter {
    /**
     * Set by ButterKnife in initView through unbinder, and cleared again by unbind in
     * onDestroyView.
     */
    @BindView(R.id.commodity_recycle)
    XRecyclerView    commodityRecycle;
    @BindView(R.id.mask_view)
    public View      maskView;
    @BindView(R.id.home_commodity_view)
    View             homeCommodityView;
    /**
     * Indexes homeNavBean's category list, choosing the banners, the event id and the category id
     * used by every request; 0 also shows the header card and turns on scroll fading.
     */
    public int dataType = 0;//导航分类下标 0为首个分类
    /**
     * Inflated without a parent in initView; its height sets the scroll distance over which the
     * title bar fades.
     */
    public View recommendHeadview;
    public HomeNavBean            homeNavBean;//首页 Nav导航数据
    private HomeCommodityAdapter  homeCommodityAdapter;
    private List<HomeData>        homeDataList;
    /**
     * Holds every recommendation page loaded so far, and the last list entry is rebuilt from it;
     * it is set to null on refresh so the next response starts a new entry.
     */
    private HomeRecommendBean     myBean;//推荐商品的data  用于数据拼接
    private Banner                headBanner;
    private CardView              headCardView;
    private ImageView             newbieTaskImg,popularityImg,onlyThingImg;
    /**
     * Cleared at the start of initHeadView so a repeat call does not add the banner images twice.
     */
    private List<String>          imgUrlList = new ArrayList<>();
    private HomePresenterImpl     homePresenterImpl;
    public HomeDetailBean         homeDetailBean;//首页 Detail数据
    private MainActivity          mainActivity;
    /**
     * Set back to 1 on refresh and raised before each load-more; it is sent to the recommendation
     * request as a string.
     */
    private int                   page       = 1;
    private ArgbEvaluator         evaluator  = new ArgbEvaluator();
    /**
     * Running sum of dy from the scroll listener; it is only updated in the first category.
     */
    public int                    tempY      = 0;//用于记录滑动
    public CollectPresenterImpl   collectPresenterImpl;
    /**
     * Set when getData runs before homeNavBean is read; initView checks it once the adapter is
     * attached.
     */
    private boolean               loadOnCreate;
    Unbinder unbinder;

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_home_commodity;
    }

    @Override
    protected void initData() {

    }

    /**
     * Needs recommendHeadview to be inflated first; fills the banner from the current category's
     * broad list and shows the header card only for the first category.
     */
    private void initHeadView() {
        headBanner = recommendHeadview.findViewById(R.id.home_banner);//Banner
        headCardView = recommendHeadview.findViewById(R.id.home_layout);
        imgUrlList.clear();
        newbieTaskImg = recommendHeadview.findViewById(R.id.newbie_task_img);//新手任务 图片
        popularityImg = recommendHeadview.findViewById(R.id.popularity_img);//人气排行 图片
        onlyThingImg = recommendHeadview.findViewById(R.id.only_thing_img);//独物 图片
        ImageViewUtils.displayGifImage(getActivity(), R.drawable.newbie_task, newbieTaskImg);//加载 新手任务gif图片
        ImageViewUtils.displayGifImage(getActivity(), R.drawable.popularity, popularityImg);//加载 人气排行gif图片
        ImageViewUtils.displayGifImage(getActivity(), R.drawable.only_thing, onlyThingImg);//加载 独物gif图片
        if(homeNavBean != null) {
            for (int i = 0; i < homeNavBean.getData().getList().get(dataType).getBroad().size(); i++) {
                imgUrlList.add(homeNavBean.getData().getList().get(dataType).getBroad().get(i).getImage());
            }//没有轮播图数据时放入占位项
            if (imgUrlList.size() == 0)
                imgUrlList.add("000");
            // Banner images are loaded through ImageViewUtils as the image loader, and the slides
            // advance on their own every 3000 ms.
            headBanner.setImages(imgUrlList).setImageLoader(new ImageViewUtils()).setBannerAnimation(Transformer.Default).setBannerStyle(1)
                    .setIndicatorGravity(6).setDelayTime(3000).start();
            if (dataType == 0) {//首个分类
                headCardView.setVisibility(View.VISIBLE);
            } else {//其他
                headCardView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The response comes back through updateUI as 200002, which then requests the recommendation
     * page.
     */
    public void getData() {//加载当前分类数据
        if(homeNavBean != null)
            homePresenterImpl.getHomeDetail(homeNavBean.getData().getList().get(dataType).getEvent_id(), true);//当前分类详情
        else
            loadOnCreate = true;//页面尚未创建：创建后再加载
    }

    /**
     * Order matters: the views are bound and the arguments read before initHeadView, and the
     * adapter and header are attached before a deferred getData, because the response writes into
     * homeDataList and the adapter.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Needs arguments holding "in_fragment" and "in_bean"; without them getArguments returns
        // null and this line throws.
        dataType = getArguments().getInt("in_fragment");
        homeNavBean = getArguments().getParcelable("in_bean");
        homePresenterImpl = new HomePresenterImpl((MainActivity) getActivity(),this);//首页 API
        collectPresenterImpl = new CollectPresenterImpl((MainActivity) getActivity(),this);//收藏 API
        // Used for the title height below and for the scroll effects in initListener.
        mainActivity = (MainActivity)ActivityManager.getInstance().getActivity(MainActivity.class);//获取存在的MainActivity
        recommendHeadview = getLayoutInflater().inflate(R.layout.header_recommend, null);
        initHeadView();//初始化HeaderView
        commodityRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // homeCommodityView works as a spacer: its height is 0 in the first category, whose title
        // bar fades in on scroll, and otherwise the title layout's measured height, so the list
        // starts below the title.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) homeCommodityView.getLayoutParams();
        if(dataType == 0) {//首个分类
            BarUtils.setStatusBarLightMode(getActivity(), true);
            linearParams.height = 0;
        }else {//其他
            BarUtils.setStatusBarLightMode(getActivity(), false);
            linearParams.height = mainActivity.newHome().homeTitleLayout.getMeasuredHeight();//标题栏 高度
        }
        homeCommodityView.setLayoutParams(linearParams);
        homeDataList = new ArrayList<>();
        homeCommodityAdapter = new HomeCommodityAdapter(homeDataList, this);
        // The header is added only when this category has banners or is the first one; otherwise
        // initHeadView still sets up the banner, but it is never shown.
        if(homeNavBean.getData().getList().get(dataType).getBroad().size() > 0 || dataType == 0){
            recommendHeadview.setFocusable(true);
            recommendHeadview.setFocusableInTouchMode(true);
            recommendHeadview.requestFocus();
            recommendHeadview.requestFocusFromTouch();
            commodityRecycle.addHeaderView(recommendHeadview);
        }
        // Set after addHeaderView so the header is part of the list from the start.
        commodityRecycle.setAdapter(homeCommodityAdapter);
        if (loadOnCreate)
            getData();
    }

    @Override
    protected void initListener() {
        // Resolution order: a non-empty url opens a web page, type "0" opens a product, and
        // anything else opens a category list. position indexes the current category's banner
        // list; the placeholder of a category without banners opens nothing.
        headBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {//有url打开网页 type为"0"打开宝贝 其他打开分类
                if (homeNavBean != null && !homeNavBean.getData().getList().get(dataType).getBroad().isEmpty()){
                    if (homeNavBean.getData().getList().get(dataType).getBroad().get(position).getUrl() != null && !homeNavBean.getData().getList().get(dataType).getBroad().get(position).getUrl().isEmpty())
                        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("in_url", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getUrl()).putExtra("in_id", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getLink_id()));
                    else if ("0".equals(homeNavBean.getData().getList().get(dataType).getBroad().get(position).getType()))
                        startActivity(new Intent(getActivity(), CommodityDetailsActivity.class).putExtra("in_string", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getLink_id()));
                    else
                        startActivity(new Intent(getActivity(), CommodityListActivity.class).putExtra("in_id", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getLink_id()).putExtra("in_web_title", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getTitle()).putExtra("in_url", homeNavBean.getData().getList().get(dataType).getBroad().get(position).getImage()));//分类
                }
            }
        });
        // Each shortcut opens a fixed screen with constant extras; the header views are found even
        // when the header was not added to the list.
        recommendHeadview.findViewById(R.id.home_layout_newbie_task).setOnClickListener(new View.OnClickListener() {//新手任务点击事件
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("in_url", "http://m.shop.example/new_task/").putExtra("in_int",5).putExtra("in_string", "http://m.shop.example/new_task/").putExtra("in_web_title", "新手任务"));
            }
        });
        recommendHeadview.findViewById(R.id.home_layout_popularity).setOnClickListener(new View.OnClickListener() {//人气排行
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommodityListActivity.class).putExtra("in_id", "1").putExtra("in_string", "2").putExtra("in_boolean", true).putExtra("in_web_title", "人气排行"));
            }
        });
        recommendHeadview.findViewById(R.id.home_layout_only_thing).setOnClickListener(new View.OnClickListener() {//独物
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommodityListActivity.class).putExtra("in_id", "34").putExtra("in_string", "4").putExtra("in_boolean", true).putExtra("in_web_title", "独物"));//独物
            }
        });
        // Only the first category reacts to scrolling, in three ranges. For example, with a header
        // height of 400 the threshold is 400/4*3 = 300, and tempY = 150 gives zoom 0.5, so the
        // title is half opaque and the tab text is halfway from white to black.
        commodityRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动监听器 高度渐变
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(dataType == 0) {//首个分类 标签栏随滑动渐变
                    tempY += dy;
                    mainActivity.newHome().isChangeBG(false, 1f);
                    if(mainActivity != null)
                        if (tempY < 0 || tempY ==0) {//小于等于初始状态
                            BarUtils.setStatusBarLightMode(getActivity(), false);
                            if(mainActivity.newHome().homeViewPager.getCurrentItem() == 0) {//首个分类
                                BarUtils.setStatusBarLightMode(getActivity(), false);
                                mainActivity.newHome().homeLayout.setAlpha(0f);
                                mainActivity.newHome().homeTabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.style_color));
                            }else {//其他
                                BarUtils.setStatusBarLightMode(getActivity(), true);
                                mainActivity.newHome().homeLayout.setAlpha(1f);
                                mainActivity.newHome().homeTabLayout.setTabTextColors(getResources().getColor(R.color.text_color_black), getResources().getColor(R.color.style_color));
                            }
                        } else {//大于初始状态
                            // Past three quarters of the header height, the title is fully opaque
                            // and the status bar switches to light mode.
                            if(tempY > (recommendHeadview.getHeight()/4*3)){//tempY(滑动距离)>4分之3头部高度的时候
                                BarUtils.setStatusBarLightMode(getActivity(), true);
                                mainActivity.newHome().homeLayout.setAlpha(1f);//不透明
                                mainActivity.newHome().homeTabLayout.setTabTextColors(getResources().getColor(R.color.text_color_black), getResources().getColor(R.color.style_color));
                            }else {//大于初始状态 & 滑动距离<4分之3头部高度时候
                                float zoom = (float)tempY/(recommendHeadview.getHeight()/4f*3f);
                                mainActivity.newHome().homeLayout.setAlpha(zoom);//按滑动比例渐变
                                mainActivity.newHome().homeTabLayout.setTabTextColors((int) evaluator.evaluate(zoom, getResources().getColor(R.color.white), getResources().getColor(R.color.black)), getResources().getColor(R.color.style_color));
                            }
                        }
                }
            }
        });
        commodityRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets the page, the list and myBean before asking again for the detail; the
                // detail response then requests page 1 of the recommendations.
                page = 1;
                homeDataList.clear();
                homeCommodityAdapter.notifyDataSetChanged();
                myBean = null;
                if(homeNavBean != null)
                    homePresenterImpl.getHomeDetail(homeNavBean.getData().getList().get(dataType).getEvent_id(), false);//当前分类详情
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; the response arrives as 200003 and is
                // merged into myBean.
                page++;
                if(homeNavBean != null)
                    homePresenterImpl.getHomeChose(homeNavBean.getData().getList().get(dataType).getCategory_id(), "1", page + "", "6",false);//推荐商品列表
            }
        });
    }

    @Override
    public void updateUI(Object object, int interf) {
        // Only the detail (200002) and recommendation (200003) responses are handled; any other
        // code changes nothing.
        if (interf == 200002 || interf == 200003) {
            if (interf == 200002) {//当前分类商品列表
                homeDetailBean = (HomeDetailBean)object;
                homeDataList.clear();
                // Walking the list backwards and inserting at index 0 keeps the server order: for
                // [A,B,C], C goes in first, then B before it, then A, giving [A,B,C].
                for (int i = homeDetailBean.getData().getList().size() - 1; i > -1; i--) {
                    homeDataList.add(0, new HomeData(homeDetailBean.getData().getList().get(i)));
                }
                // The recommendation request is chained to the detail response and uses the
                // current page, which is 1 after a refresh.
                homePresenterImpl.getHomeChose(homeNavBean.getData().getList().get(dataType).getCategory_id(), "1", page + "", "6",false);//推荐商品列表
            } else if(interf == 200003){//推荐商品列表
                HomeRecommendBean bean = (HomeRecommendBean)object;
                // The first page becomes myBean and is wrapped in one entry added at the end.
                // Later pages are appended to myBean's list, and the last entry is rebuilt, so two
                // pages of 6 give one entry holding 12 items.
                if(myBean == null){
                    myBean = bean;
                    homeDataList.add(new HomeData(myBean.getData()));
                }else {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        myBean.getData().getList().add(bean.getData().getList().get(i));
                    }
                    if(homeDataList.size() != 0)
                        homeDataList.set(homeDataList.size() - 1, new HomeData(myBean.getData()));//替换最后一条推荐数据
                }
            }
            // Both indicators are stopped whichever request finished. The null check covers
            // responses arriving after onDestroyView.
            homeCommodityAdapter.notifyDataSetChanged();
            if (commodityRecycle != null) {
                commodityRecycle.refreshComplete();
                commodityRecycle.loadMoreComplete();
            }
        }
    }

    /**
     * The recycler is destroyed and set to null before unbinding, so responses that arrive later
     * skip the indicator calls in updateUI.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (commodityRecycle != null){
            commodityRecycle.destroy();
            commodityRecycle = null;
        }
        unbinder.unbind();
    }

}
