/*
 * Binds one product cell of the grid from a GridData, which wraps a list bean when its type is 0
 * and a collected-item bean when its type is 1. setData copies the chosen bean's fields into
 * locals and fills the name with its label, the sold-out overlay, the price and earnings texts,
 * the picture and the collect icon. It also sets share and collect click listeners. Those
 * listeners take the mask view and collect presenter from whichever owning screen was passed to a
 * setter, so the matching setter has to be called before the cell can be clicked.
 */
package com.garreza.beauty.adapter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CollectionActivity;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.activity.SearchActivity;
import com.garreza.beauty.adapter.GridAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.GridData;
import com.garreza.beauty.fragment.HomeCommodityFragment;
import com.garreza.beauty.interfaces.CollectListenter;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PopupWindowUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.SharePopupWindow;

public class GridHolder extends BaseHolder<GridData> {

    private Context mContext;
    private TextView oneWordText;
    private TextView saveMoneyText,getMoneyText;
    private TextView itemNameText,shareText;
    private ImageView itemImg;
    private ImageView collectImg;
    private FrameLayout noStockLayout;
    /**
     * Created once per holder and reused by every share click, whatever item the holder is bound
     * to at the time.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Owner references. The share listener reads the mask view from whichever of these is
     * non-null, and the collect listener reads the presenter.
     */
    private CollectionActivity collectionActivity;
    private HomeCommodityFragment homeCommodityFragment;
    private CommodityListActivity commodityListActivity;
    private SearchActivity searchActivity;
    private TextView moenyText;
    private GridAdapter adapter;

    public CommodityListActivity getCommodityListActivity() {
        return commodityListActivity;
    }

    public SearchActivity getSearchActivity() {
        return searchActivity;
    }

    public void setCollectionActivity(CollectionActivity collectionActivity) {
        this.collectionActivity = collectionActivity;
    }

    public void setCommodityListActivity(CommodityListActivity commodityListActivity) {
        this.commodityListActivity = commodityListActivity;
    }

    /**
     * Looks up every child view once here, so setData only fills views on each bind.
     */
    public GridHolder(View itemView, GridAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.adapter = adapter;
        sharePopupWindow = new SharePopupWindow();
        itemImg = (ImageView) itemView.findViewById(R.id.item_commodity_img);
        oneWordText = (TextView) itemView.findViewById(R.id.item_explain_text);
        itemNameText = (TextView) itemView.findViewById(R.id.item_commodity_name);
        saveMoneyText = (TextView) itemView.findViewById(R.id.item_commodity_money);
        getMoneyText = (TextView) itemView.findViewById(R.id.item_commodity_save_money);
        shareText = (TextView) itemView.findViewById(R.id.item_share_text);
        collectImg = (ImageView) itemView.findViewById(R.id.item_collect_img);
        noStockLayout = (FrameLayout) itemView.findViewById(R.id.item_is_out_img);
    }

    /**
     * Asks the presenter for the item's collect status by list bean id. The callback treats 1 as
     * collected and any other value as not collected. It writes the value back into the bean, so a
     * later rebind of the same item, which reads getIsCollection, shows the new state.
     */
    private void doCollect(CollectPresenterImpl collectPresenterImpl, GridData data) {
        collectPresenterImpl.collectStatues(data.getListBean().getId(), new CollectListenter() {
            @Override
            public void onCollect(int collect) {
                collectImg.setSelected(collect == 1);
                data.getListBean().setIsCollection(collect);
            }
        });
    }

    public void setHomeCommodityFragment(HomeCommodityFragment homeCommodityFragment) {
        this.homeCommodityFragment = homeCommodityFragment;
    }

    public void setSearchActivity(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void setData(GridData data, int position) {
        // Defaults used when the type is neither 0 nor 1: the name stays null, the image URL stays
        // empty, the stock stays 0 so the sold-out overlay shows, and the icon shows as collected.
        String itemName=null,itemMoney=null,saveMoney=null,shareMoney=null,getMoney=null,itemImgUrl="",id="";
        String collecImgStr = "1";
        int stock = 0;
        String label = "";
        if(data.getType()==0){
            itemName = data.getListBean().getName();
            itemMoney = data.getListBean().getIntroduce();
            saveMoney = data.getListBean().getSalePrice();
            shareMoney = data.getListBean().getCommission();
            getMoney = data.getListBean().getCommission();
            itemImgUrl = data.getListBean().getImg();
            // The int is turned into a string so it can be compared with "0" further down.
            collecImgStr = data.getListBean().getIsCollection()+"";
            id = data.getListBean().getId();
            stock = data.getListBean().getStock();
            label = data.getListBean().getLabel();
        }else if(data.getType()==1){
            itemName = data.getCollectListBean().getName();
            itemMoney = data.getCollectListBean().getIntroduce();
            saveMoney = data.getCollectListBean().getSalePrice();
            shareMoney = data.getCollectListBean().getCommission();
            getMoney = data.getCollectListBean().getCommission();
            itemImgUrl = data.getCollectListBean().getImg1();
            // Items on the collection screen are always shown as collected.
            collecImgStr = "1";
            id = data.getCollectListBean().getId();
            stock = data.getCollectListBean().getStock();
            label = data.getCollectListBean().getLabel();
        }
        AppCommonUtils.addLabelText(label,itemName,itemNameText);
        // Only a stock of exactly 0 shows the overlay. Any other value hides it.
        if(stock==0){
            noStockLayout.setVisibility(View.VISIBLE);
        }else
            noStockLayout.setVisibility(View.GONE);

        // Set again on each bind so the listener closes over the current item rather than the one
        // this recycled holder showed before.
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View maskView = null;
                String id="",title="",shareTitle="",htmlUrl="",imgUrl="",commission="";
                // The collection screen reads the collected-item bean. The other three owners read
                // the list bean.
                if(collectionActivity!=null){
                    maskView = collectionActivity.maskView;
                    id = data.getCollectListBean().getId();
                    title = data.getCollectListBean().getName();
                    shareTitle = data.getCollectListBean().getIntroduce();
                    htmlUrl = data.getCollectListBean().getShareUrl();
                    imgUrl = data.getCollectListBean().getShareImg();
                    commission = data.getCollectListBean().getCommission();
                }
                if(homeCommodityFragment!=null||commodityListActivity!=null||searchActivity!=null){
                    // These run in order, so when several owners are set, search wins over the
                    // commodity list, which wins over home. If no owner is set, the mask view
                    // stays null and every field stays empty.
                    maskView = homeCommodityFragment!=null?homeCommodityFragment.maskView:maskView;
                    maskView = commodityListActivity!=null?commodityListActivity.maskView:maskView;
                    maskView = searchActivity!=null?searchActivity.maskView:maskView;
                    id = data.getListBean().getId();
                    title = data.getListBean().getName();
                    shareTitle = data.getListBean().getIntroduce();
                    htmlUrl = data.getListBean().getShareUrl();
                    imgUrl = data.getListBean().getShareImg();
                    commission = data.getListBean().getCommission();
                }
                // Takes the current activity from ActivityManager. The popup title is the item
                // name followed by the share_text resource.
                PopupWindow popupWindow = sharePopupWindow.getPopupWindow(
                        ActivityManager.getInstance().currentActivity(), maskView, 2,
                        title + mContext.getResources().getString(R.string.share_text),shareTitle,htmlUrl,imgUrl, commission,id);
                PopupWindowUtil.showPopupWindow(popupWindow, shareText);
            }
        });
        // With an empty session, the share button and the earnings text are hidden; otherwise both
        // are shown.
        if(UserUtil.getSession().isEmpty()){
            shareText.setVisibility(View.GONE);
            getMoneyText.setVisibility(View.GONE);
        }else{
            shareText.setVisibility(View.VISIBLE);
            getMoneyText.setVisibility(View.VISIBLE);
        }

        oneWordText.setText(itemMoney);
        AppCommonUtils.setTextSize(saveMoneyText,"￥"+saveMoney,13,0, 1);
        // The same commission value fills both the buy_save and share_get format strings.
        AppCommonUtils.setTextSize(getMoneyText,String.format(mContext.getResources().getString(R.string.buy_save),getMoney),10,3, 4);
        AppCommonUtils.setTextSize(shareText,String.format(mContext.getResources().getString(R.string.share_get),shareMoney),10,3, 4);
        ImageViewUtils.displayImage(mContext, itemImgUrl, itemImg);
        // Any value other than "0" marks the icon as selected, including "1".
        if ("0".equals(collecImgStr)) {
            collectImg.setSelected(false);
        } else {
            collectImg.setSelected(true);
        }
        collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collected items go through the collection screen's presenter with no listener,
                // so nothing in this branch changes the icon or the bean. This branch needs
                // collectionActivity to be set.
                if(data.getType()==1){
                    collectionActivity.collectPresenterImpl.collectStatues(data.getCollectListBean().getId(),null);
                }
                // Picks the presenter in this order: home fragment, then search, then the
                // commodity list. The last branch needs commodityListActivity to be set.
                if(data.getType()==0){
                    if (homeCommodityFragment != null) {
                        doCollect(homeCommodityFragment.collectPresenterImpl, data);
                    } else if (searchActivity != null) {
                        doCollect(searchActivity.collectPresenterImpl, data);
                    }else{
                        doCollect(commodityListActivity.collectPresenterImpl,data);
                    }
                }
            }
        });
    }
}
