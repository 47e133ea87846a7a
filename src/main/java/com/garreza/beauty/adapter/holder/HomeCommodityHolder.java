/*
 * Binds one section of the home feed. HomeData holds either a ListBeanX section, whose layout
 * style 1 to 4 picks the title icon, banner and inner list, or a DataBean list of featured
 * products shown in a two-column grid. setData first clears what the previous section left on this
 * recycled holder: the item decoration, the scroll listener and the adapter. It then builds a new
 * inner adapter and gives it one click listener that routes to the detail, web or list screen
 * according to the element's class. Horizontal product rows save their scroll position in the
 * first entry's selcedPos and restore it when bound again. The shared mInfos list is used only to
 * spot the last section and show the footer.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.WebActivity;
import com.garreza.beauty.adapter.DefaultAdapter;
import com.garreza.beauty.adapter.GridAdapter;
import com.garreza.beauty.adapter.HomeAdapter;
import com.garreza.beauty.adapter.HomeProductAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.bean.HomeData;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.fragment.HomeCommodityFragment;
import com.garreza.beauty.utils.CountDownUtil;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.ScreenUtil;
import com.garreza.beauty.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeCommodityHolder extends BaseHolder<HomeData> {

    /**
     * The same list the owning adapter shows, read here only for its size.
     */
    private List<HomeData> mInfos;
    private HomeCommodityFragment fragment;
    private TextView tileTextView;
    private TextView hourText,minuteText,secondText;
    private ImageView imageView;
    private ImageView googCommodityImg;//精选商品
    private ImageView footView;
    private LinearLayout msLayout;

    /**
     * Rebuilt on every bind, and left null when the HomeData carries no section to show.
     */
    public DefaultAdapter adapter;
    /**
     * Created on the first style-1 bind and never replaced. Later style-1 binds on this holder
     * keep that first countdown.
     */
    CountDownUtil countDownUtil;
    private RecyclerView recyclerView;
    /**
     * The item's root view, whose background turns white for sections and the layout background
     * color for featured products.
     */
    private View layout;

    public HomeCommodityHolder(View itemView, List<HomeData> homeDatas, HomeCommodityFragment fragment) {
        super(itemView);
        this.mInfos = homeDatas;
        this.layout = itemView;
        this.fragment = fragment;
        tileTextView = (TextView) itemView.findViewById(R.id.item_tile);
        imageView = (ImageView) itemView.findViewById(R.id.item_img);
        googCommodityImg = (ImageView) itemView.findViewById(R.id.item_good_commodity);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycle);
        footView = (ImageView) itemView.findViewById(R.id.item_foot_view);
        msLayout = (LinearLayout) itemView.findViewById(R.id.item_ms_layout);
        hourText = (TextView) itemView.findViewById(R.id.item_hour);
        minuteText = (TextView) itemView.findViewById(R.id.item_minute);
        secondText = (TextView) itemView.findViewById(R.id.item_second);
    }

    /**
     * Returns the first completely visible position and the start of the first fully visible child.
     */
    private int[] getRecyclerViewLastPosition(List mDatas, RecyclerView mRecyclerView) {
        int[] pos = new int[2];
        pos[0] = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        OrientationHelper mOrientationHelper = OrientationHelper.createOrientationHelper((LinearLayoutManager) mRecyclerView.getLayoutManager(), OrientationHelper.VERTICAL);
        // Walks children from index 0 up to the data size. With an empty list, len is 0 and the
        // loop ends at once.
        for (int i = 0, len = mDatas.size(), itemCount = len > 0 ? 1 : -1; i != len; i += itemCount) {
            View childView = mRecyclerView.getChildAt(i);
            int itemStart = mOrientationHelper.getDecoratedStart(childView);
            int itemEnd = mOrientationHelper.getDecoratedEnd(childView);
            int start = mOrientationHelper.getStartAfterPadding();
            int end = mOrientationHelper.getEndAfterPadding();
            // The first child that overlaps the padded area and also fits inside it gives its
            // start offset. If no child does, pos[1] stays 0.
            if (itemStart < end && itemEnd > start) {
                if (itemStart >= start && itemEnd <= end) {
                    pos[1]=itemStart;
                    break;
                }
            }
        }
        return pos;
    }

    @Override
    public void setData(HomeData homeData, int pos) {
        // These two are reset on each bind because the holder may have shown the other kind of
        // section before.
        googCommodityImg.setVisibility(View.GONE);
        tileTextView.setVisibility(View.VISIBLE);
        // The previous section's grid spacing (if any, as on the first bind there is none) and
        // scroll listener go; only the grid adds the spacing and only product rows the listener.
        if (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        recyclerView.setOnScrollListener(null);
        adapter = null;
        // The cast means the RecyclerView's parent must be a LinearLayout. The margins set below
        // take effect only through setLayoutParams further down.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // A section with an empty list falls through to the featured check. If that is null too,
        // the inner list ends up with no adapter.
        if (homeData.getListBeanX() != null && homeData.getListBeanX().getList().size() > 0) {
            layout.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            layoutParams.setMargins(ScreenUtil.dip2Px(10), 0, ScreenUtil.dip2Px(10), ScreenUtil.dip2Px(10));
            //显示标题
            Drawable drawable = null;
            // Style 1 shows the countdown header, and styles 2 to 4 hide it. Any other style value
            // leaves the title text, icon and header as the previous bind left them.
            if (homeData.getListBeanX().getLayoutStyle() == 1) {
                tileTextView.setText(homeData.getListBeanX().getName());
                drawable = fragment.getResources().getDrawable(R.drawable.limit);
                msLayout.setVisibility(View.VISIBLE);
            }else if(homeData.getListBeanX().getLayoutStyle() == 2){
                tileTextView.setText(homeData.getListBeanX().getName());
                drawable = fragment.getResources().getDrawable(R.drawable.action);
                msLayout.setVisibility(View.GONE);
            }else if(homeData.getListBeanX().getLayoutStyle() == 3 ||
                    homeData.getListBeanX().getLayoutStyle() == 4){
                tileTextView.setText(homeData.getListBeanX().getName());
                drawable = fragment.getResources().getDrawable(R.drawable.action);
                msLayout.setVisibility(View.GONE);
            }
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's bounds as they are, so the intrinsic
                // size is set first or the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tileTextView.setCompoundDrawables(drawable, null, null, null);
            }

            //显示图片
            if(homeData.getListBeanX().getLayoutStyle() == 2){
                // The banner shows only for style 2, with the first entry's image.
                imageView.setVisibility(View.VISIBLE);
                ImageViewUtils.displayImage(fragment.getActivity(), homeData.getListBeanX().getList().get(0).getImg(), imageView);
            }else{
                imageView.setVisibility(View.GONE);
            }

            //显示子view
            if(homeData.getListBeanX().getLayoutStyle() == 1){
                // Style 1 lists every entry vertically. For example, three entries give three
                // rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayout.VERTICAL, false));
                List<HomeDetailBean.DataBean.ListBeanX.ListBean> data = new ArrayList<>();
                for(int i=0;i<homeData.getListBeanX().getList().size();i++){
                    data.add(homeData.getListBeanX().getList().get(i));
                }
                adapter = new HomeAdapter(data);
                //限量：多个倒计时只计算一个

                if(countDownUtil==null){
                    // The countdown takes the first entry's time and drives the hour, minute and
                    // second texts of this holder.
                    countDownUtil = new CountDownUtil(homeData.getListBeanX().getList().get(0).getDownTime(),hourText,minuteText,secondText);
                    countDownUtil.start();
                }
            }else if(homeData.getListBeanX().getLayoutStyle() == 3||
                    homeData.getListBeanX().getLayoutStyle() == 4||
                    homeData.getListBeanX().getLayoutStyle() == 2){
                // Styles 2 to 4 show a horizontal row of the first entry's products, capped at 5.
                // For example, 8 products show 5, and 3 show 3.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
                List<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> data = new ArrayList<>();
                int size = (homeData.getListBeanX().getList().get(0).getProduct().size()>5?5:homeData.getListBeanX().getList().get(0).getProduct().size());
                for(int i=0;i<size;i++){
                    data.add(homeData.getListBeanX().getList().get(0).getProduct().get(i));
                }
                // Gets the first entry's image, name and id as a string, and a flag that is true
                // only for style 2.
                adapter = new HomeProductAdapter(data, fragment,
                        homeData.getListBeanX().getList().get(0).getImg(),
                        homeData.getListBeanX().getList().get(0).getName(),
                        homeData.getListBeanX().getLayoutStyle() == 2,homeData.getListBeanX().getList().get(0).getId()+"");
                // Opens the commodity list with the first entry's image, its id and the section
                // name. The listener is set for styles 2 to 4, though the banner is visible only
                // for style 2.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.startActivity(new Intent(fragment.getActivity(), CommodityListActivity.class)
                                .putExtra("in_url",  homeData.getListBeanX().getList().get(0).getImg())
                                .putExtra("in_id",  homeData.getListBeanX().getList().get(0).getId()+"")
                                .putExtra("in_web_title",homeData.getListBeanX().getName()));
                    }
                });
            }
        } else if (homeData.getDataBean()!=null) {
            // Featured products hide the title, banner and countdown header.
            tileTextView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            msLayout.setVisibility(View.GONE);
            // The featured label shows only when the list has items, since it was hidden at the
            // start of the bind.
            if(homeData.getDataBean().getList().size()>0){//精选商品
                googCommodityImg.setVisibility(View.VISIBLE);
            }
            layout.setBackgroundColor(fragment.getResources().getColor(R.color.layout_bg));
            layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2Px(10));
            List<GridData> listBeans = new ArrayList<>();
            for (int i = 0; i < homeData.getDataBean().getList().size(); i++) {
                // Each product is wrapped as a type 0 GridData, so GridHolder reads it through
                // getListBean.
                listBeans.add(new GridData(0, homeData.getDataBean().getList().get(i)));
            }
            // Two columns. For example, five products fill three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
            // The decoration was removed at the top, so spacing does not stack on each rebind.
            recyclerView.addItemDecoration(new SpaceItemDecoration());
            adapter = new GridAdapter(listBeans);
            ((GridAdapter) adapter).setHomeCommodityFragment(fragment);
        }
        recyclerView.setLayoutParams(layoutParams);
        if (adapter != null) {
            // One listener serves all three inner adapters and routes by the class of the clicked
            // element.
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, List data, int position) {
                    // Grid items open the detail screen with the list bean id.
                    if (data.get(position) instanceof GridData) {
                        fragment.startActivity(new Intent(fragment.getActivity(), CommodityDetailsActivity.class)
                                .putExtra("in_string", ((GridData) data.get(position)).getListBean().getId()));
                        return;
                    }
                    if (data.get(position) instanceof HomeDetailBean.DataBean.ListBeanX.ListBean) {
                        // An entry with a non-empty URL opens the web screen. Its title is the
                        // entry name followed by share_text, and it also receives in_int 2, the
                        // URL and the id.
                        if(!((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getUrl().isEmpty()){
                            fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class)
                                    .putExtra("in_web_title",((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getName()+fragment.getResources().getString(R.string.share_text))
                                    .putExtra("in_int", 2)
                                    .putExtra("in_url", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getUrl())
                                    .putExtra("in_id", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getId()));
                        }else{
                            // With no URL, urlStyle 1 opens the detail screen by link_id with
                            // in_boolean set to true. Any other urlStyle opens the commodity list
                            // with the entry's name, id and image.
                            if(((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getUrlStyle()==1){//跳商品详情
                                fragment.startActivity(new Intent(fragment.getActivity(), CommodityDetailsActivity.class)
                                        .putExtra("in_string", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getLink_id())
                                        .putExtra("in_boolean",true));
                            }else {//跳商品列表
                                Intent intent = new Intent(fragment.getActivity(), CommodityListActivity.class);
                                intent.putExtra("in_web_title", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getName())
                                        .putExtra("in_id", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getId())
                                        .putExtra("in_url", ((HomeDetailBean.DataBean.ListBeanX.ListBean) data.get(position)).getImg());
                                fragment.startActivity(intent);
                            }
                        }
                        return;
                    }
                    // Products in a horizontal row open the detail screen with the product id.
                    if (data.get(position) instanceof HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean) {
                        fragment.startActivity(new Intent(fragment.getActivity(), CommodityDetailsActivity.class)
                                .putExtra("in_string", ((HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean) data.get(position)).getId()));
                    }
                }
            });
        }
        // Runs even when adapter is null, so an empty section does not keep the previous section's
        // items.
        recyclerView.setAdapter(adapter);
        if(adapter instanceof HomeProductAdapter){
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(homeData.getListBeanX().getList().get(0).getSelcedPos(),0);
            // setOnScrollListener keeps a single listener, so each rebind replaces the previous
            // one instead of adding another; other sections clear it at the top.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Each scroll stores the first fully visible index, which is -1 while no item
                    // is fully visible. Offset 0 at restore aligns that item to the start of the
                    // row.
                    homeData.getListBeanX().getList().get(0).setSelcedPos(((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                }
            });
        }
        // Only the last section shows the footer. For example, with 6 sections it shows at pos 5.
        if (pos == mInfos.size() - 1) {
            footView.setVisibility(View.VISIBLE);
        } else
            footView.setVisibility(View.GONE);
    }
}
