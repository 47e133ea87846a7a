/*
 * Shows one product's detail page: a pull-to-refresh list whose header holds the banner, prices,
 * stock, fee, countdown and description, followed by the detail images. init reads the product id
 * and countdown flag from the intent and builds three presenters. initView inflates the header,
 * shows the stored cart count and requests the detail; initListener needs that header, so init
 * must come first, then initView, then initListener. The presenters answer through updateUI with a
 * numeric flag, and the loaded bean in commodityDetailsBean gates most click handlers. The scroll
 * total in tempY drives the title bar fade.
 */
package com.garreza.beauty.activity;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.ImgAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.CommodityDetailsBean;
import com.garreza.beauty.presenterImpl.BuyCarPresenterImpl;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.presenterImpl.CommodityDetailPresenterImpl;
import com.garreza.beauty.utils.AnimaUtils;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.BarUtils;
import com.garreza.beauty.utils.CountDownUtil;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PopupWindowUtil;
import com.garreza.beauty.utils.ScreenUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.BadgeView;
import com.garreza.beauty.views.BuyInfoPopupWindow;
import com.garreza.beauty.views.SharePopupWindow;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own presenter callback: each presenter gets this activity both as context and as the
 * BasePresenter whose updateUI receives replies.
 */
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener, BasePresenter {

    //header view
    private View headerView;
    private LinearLayout countTimeLayout;//时间
    private TextView hourText;//时
    private TextView minuteText;//分
    private TextView secondText;//秒
    private TextView timeTitleText;//时间标题
    private LinearLayout timeLayout;//时间
    /**
     * Divider that is hidden together with feesText when the fee is zero.
     */
    private View taxLineView;
    /**
     * Shown only when the product's isDown value is 1.
     */
    private ImageView invalidImg;
    private TextView commodityNameText;//商品名称
    private TextView commodityIntroduceText;//商品介绍
    private TextView newMoneyText;//新的价格
    private TextView oldMoneyText;//旧的价格
    public TextView haveText;//剩余数量
    public TextView checkedText;//已经选择
    private TextView commodityText1;//商品详情1
    private TextView commodityText2;//商品详情2
    private TextView commodityText3;//商品详情3
    public TextView feesText;//购物费用
    /**
     * Its height is set to the screen width in intiHeadView.
     */
    private Banner commodityBanner;//banner

    @BindView(R.id.commodity_img_list)
    XRecyclerView commodityImgList;//商品详情
    @BindView(R.id.commodity_btn_layout)
    LinearLayout commodityBtnLayout;//按钮
    @BindView(R.id.title_back_left)
    ImageView titleBackLeft;//返回按钮
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;//分享
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.top_layout)
    LinearLayout topLayout;//标题布局

    @BindView(R.id.commodity_collect_img)
    TextView commdityCollectImg;//收藏
    @BindView(R.id.commodity_car_text)
    TextView commodityCarText;//去购物车
    @BindView(R.id.commodity_buy_text)
    TextView commodityBuyText;//立即购买
    @BindView(R.id.commodity_save_text)
    TextView commoditySaveText;//省xx元
    @BindView(R.id.commodity_ge_text)
    TextView commodityGeText;//赚xx元
    /**
     * Root container handed to AnimaUtils for the add-to-cart animation.
     */
    @BindView(R.id.commodity_layout)
    FrameLayout commodityLayout;
    /**
     * Shared dimming view passed to both popups.
     */
    @BindView(R.id.mask_view)
    View maskView;
    /**
     * Detail image URLs with the instructions image appended last; rebuilt on every detail reply.
     */
    private List<String> bitmapList;
    /**
     * Banner URLs; cleared and refilled on each setHeadData call, so a refresh does not duplicate
     * images.
     */
    private List<String> imgUrlList = new ArrayList<>();
    private BadgeView badge;
    private BuyCarPresenterImpl buyCarPresenterImpl;
    private ImgAdapter imgAdapter;
    /**
     * Reused for the spec popup on every open and on dismissal after add-to-cart; set to null in
     * onDestroy.
     */
    private BuyInfoPopupWindow buyInfoPopupWindow = new BuyInfoPopupWindow();
    private SharePopupWindow sharePopupWindow = new SharePopupWindow();
    /**
     * Product id from the "in_string" extra, sent with every detail request, including refreshes.
     */
    private String showID;
    /**
     * From the "in_boolean" extra, false when absent; the countdown runs only when this is true.
     */
    private boolean isSHowCount;
    private CollectPresenterImpl collectPresenterImpl;
    /**
     * Last loaded detail; it stays null until the first 300001 reply, and handlers that need it
     * return early while it is null.
     */
    private CommodityDetailsBean commodityDetailsBean;
    /**
     * Running sum of scroll dy, starting at 0 with the header at the top.
     */
    private int tempY = 0;
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Holds the view across the asynchronous request, so a second addBuyCar before the first reply
     * replaces it.
     */
    private ImageView aninaView;
    /**
     * Read from UserUtil only once in initView; later badge updates use the counts from replies
     * instead.
     */
    private int buyCarNum = 0;
    private CommodityDetailPresenterImpl commodityDetailPresenterImpl;
    private CountDownUtil countDownUtil;
    /**
     * Starts at -1, the same value setHeadData treats as no countdown.
     */
    private int countTime = -1;

    /**
     * Must run after headerView is inflated. The cast assumes the banner sits in a FrameLayout and
     * would throw a ClassCastException otherwise. Setting the height to the screen width makes the
     * banner as tall as the screen is wide.
     */
    private void intiHeadView() {
        countTimeLayout = headerView.findViewById(R.id.commodity_count_layout);
        hourText = headerView.findViewById(R.id.commodity_hour);
        minuteText = headerView.findViewById(R.id.commodity_minute);
        secondText = headerView.findViewById(R.id.commodity_second);
        timeTitleText = headerView.findViewById(R.id.commodity_time_title);
        timeLayout = headerView.findViewById(R.id.commodity_time_layout);
        taxLineView = headerView.findViewById(R.id.commodity_line_1);
        invalidImg = headerView.findViewById(R.id.commodity_invalid_img);
        commodityNameText = headerView.findViewById(R.id.commodity_name);
        commodityIntroduceText = headerView.findViewById(R.id.commodity_introduce);
        newMoneyText = headerView.findViewById(R.id.commodity_new_money);
        oldMoneyText = headerView.findViewById(R.id.commodity_old_money);
        haveText = headerView.findViewById(R.id.commodity_have_num);
        checkedText = headerView.findViewById(R.id.commodity_had_checked);
        commodityText1 = headerView.findViewById(R.id.commodity_text_1);
        commodityText2 = headerView.findViewById(R.id.commodity_text_2);
        commodityText3 = headerView.findViewById(R.id.commodity_text_3);
        feesText = headerView.findViewById(R.id.commodity_have_tax);
        commodityBanner = headerView.findViewById(R.id.commodity_banner);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) commodityBanner.getLayoutParams();
        layoutParams.height = ScreenUtil.getWidth(this);
        commodityBanner.setLayoutParams(layoutParams);
    }

    /**
     * 设置收藏状态
     *
     * @param isCollect
     */
    private void setCollectStatues(boolean isCollect) {
        Drawable drawable;
        if (isCollect) {
            drawable = getResources().getDrawable(R.drawable.collect_img_c);
            commdityCollectImg.setText("取消收藏");
        } else {
            drawable = getResources().getDrawable(R.drawable.un_collect_img_c);
            commdityCollectImg.setText("收藏");
        }
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commdityCollectImg.setCompoundDrawables(null, drawable, null, null);
        commdityCollectImg.setCompoundDrawablePadding(ScreenUtil.dip2Px(5));
    }

    /**
     * 设置头部数据
     *
     * @param commodityDetailsBean
     */
    private void setHeadData(CommodityDetailsBean commodityDetailsBean) {

        // Both early returns leave the header showing whatever it had before.
        if (commodityDetailsBean == null) {
            return;
        }
        if (commodityDetailsBean.getData().getList().getDescription() == null) {
            return;
        }

        // One spec group with exactly one option shows that option's name. One group with several
        // options leaves the text as it was. Zero groups or two or more groups show "无". Example:
        // a single group whose only option is "50ml" shows "50ml".
        if (commodityDetailsBean.getData().getList().getStandard().size() == 1 ){
            if (commodityDetailsBean.getData().getList().getStandard().get(0).getList().size() == 1){
                checkedText.setText(String.format(getString(R.string.have_checked),commodityDetailsBean.getData().getList().getStandard().get(0).getList().get(0).getName()));
            }
        }else {
            checkedText.setText(String.format(getString(R.string.have_checked),"无"));
        }

        countTime = commodityDetailsBean.getData().getList().getDownTime();
        // A downTime of -1 means no countdown. The countdown also needs the in_boolean extra to be
        // true. A downTime of 0 still starts the util, but shows the ended title and hides the
        // digits. A refresh cancels the countdown of the previous load before starting its own.
        if (countTime != -1 && isSHowCount) {
            countTimeLayout.setVisibility(View.VISIBLE);
            if (countDownUtil != null) countDownUtil.cancel();
            countDownUtil = new CountDownUtil(countTime, hourText, minuteText, secondText);
            countDownUtil.start();
            if (countTime == 0) {
                timeTitleText.setText("活动已结束");
                timeLayout.setVisibility(View.GONE);
            }
        } else{
            countTimeLayout.setVisibility(View.GONE);
        }


        // The description list needs at least three entries; with fewer, get throws
        // IndexOutOfBoundsException.
        commodityText1.setText(commodityDetailsBean.getData().getList().getDescription().get(0));
        commodityText2.setText(commodityDetailsBean.getData().getList().getDescription().get(1));
        commodityText3.setText(commodityDetailsBean.getData().getList().getDescription().get(2));
        // Both prices get a "￥" prefix before sizing.
        AppCommonUtils.setTextSize(newMoneyText, "￥" + commodityDetailsBean.getData().getList().getSale_price(), 15, 0, 1);
        AppCommonUtils.setTextSize(oldMoneyText, "￥" + commodityDetailsBean.getData().getList().getMark_price(), 10, 0, 1);
        haveText.setText(String.format(getString(R.string.surplus_get), "" + commodityDetailsBean.getData().getList().getStock()));

        //消费税
        if (commodityDetailsBean.getData().getList().getFees() == 0.0){
            feesText.setVisibility(View.GONE);
            taxLineView.setVisibility(View.GONE);
        }
        feesText.setText(String.format(getString(R.string.fee_money),""+commodityDetailsBean.getData().getList().getFees()));

        /*** 设置商品是否失效显示*/
        if (commodityDetailsBean.getData().getList().getIsDown() == 1) {
            invalidImg.setVisibility(View.VISIBLE);
            commodityBtnLayout.setVisibility(View.GONE);
        } else {
            commodityBtnLayout.setVisibility(View.VISIBLE);
            invalidImg.setVisibility(View.GONE);
        }

        // At zero stock the save button turns gray, and its click handler ignores taps in that
        // state.
        if (commodityDetailsBean.getData().getList().getStock() == 0){
            commoditySaveText.setBackgroundColor(getResources().getColor(R.color.text_color_gray));
        }else {
            commoditySaveText.setBackgroundColor(getResources().getColor(R.color.style_color_cream_colored));
        }

        // The same commission value fills both the save label and the share label.
        AppCommonUtils.setTextSize(commoditySaveText, String.format(getResources().getString(R.string.buy_save), commodityDetailsBean.getData().getList().getCommission()), 12, 3, 4);
        AppCommonUtils.setTextSize(commodityGeText, String.format(getResources().getString(R.string.share_get), commodityDetailsBean.getData().getList().getCommission()), 12, 3, 4);
        setCollectStatues(1 == commodityDetailsBean.getData().getList().getIsCollection());
        // Draws the mark price struck through.
        oldMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        AppCommonUtils.addLabelText(commodityDetailsBean.getData().getList().getLabel(), commodityDetailsBean.getData().getList().getName(), commodityIntroduceText);
        commodityNameText.setText(commodityDetailsBean.getData().getList().getIntroduce());

        // Copies the banner URLs one by one into the reused list.
        imgUrlList.clear();
        for (int i = 0; i < commodityDetailsBean.getData().getList().getBanner().size(); i++) {
            imgUrlList.add(commodityDetailsBean.getData().getList().getBanner().get(i));
        }
        // The banner advances every 3000 ms.
        commodityBanner.setImages(imgUrlList)
                .setImageLoader(new ImageViewUtils())
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .setDelayTime(3000)
                .start();


    }

    /**
     * 设置购物车显示小圆点
     *
     * @param buyCarNum
     */
    private void setShowBadgeView(int buyCarNum) {
        if (buyCarNum > 0) {
            badge.setText(buyCarNum + "");
            badge.setTextSize(10);
            badge.setBadgePosition(2);
            badge.show();
        } else {
            badge.hide();
        }
    }

    /**
     * 加入购物车
     *
     * @param codeId
     * @param okNumber
     */
    public void addBuyCar(String codeId, String okNumber, ImageView view) {
        // Only sends the request; the badge, popup and animation update when updateUI gets flag
        // 400002.
        buyCarPresenterImpl.addToBuyCar(codeId, okNumber);
        aninaView = view;
    }

    /**
     * 去购买
     *
     * @param codeId
     * @param okNumber
     */
    public void goBuy(String codeId, String okNumber) {
        // Builds a one-element JSON array that maps the spec id to the quantity. For example,
        // codeId "12" and okNumber "3" give [{"12":"3"}], which SubmitOrderActivity receives as
        // "in_string". If building the JSON throws, tempJson stays null and no activity starts.
        String tempJson = null;
        JSONArray jsonArray ;
        try {
            jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(codeId, okNumber);
            jsonArray.put(jsonObject);
            tempJson = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (tempJson != null && !"[]".equals(tempJson)) {
            startActivity(new Intent(this, SubmitOrderActivity.class).putExtra("in_string", tempJson));
        }
    }

    @Override
    public void handlerCallBack(Message msg) {
        super.handlerCallBack(msg);
    }

    @Override
    protected void init() {
        // ButterKnife binds the views here, and the presenters are created before initView uses
        // the detail presenter.
        super.init();
        ButterKnife.bind(this);
        commodityDetailPresenterImpl = new CommodityDetailPresenterImpl(this, this);
        buyCarPresenterImpl = new BuyCarPresenterImpl(this, this);
        collectPresenterImpl = new CollectPresenterImpl(this, this);
        showID = getIntent().getStringExtra("in_string");
        isSHowCount = getIntent().getBooleanExtra("in_boolean", false);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initData() {
        // The reply arrives as flag 400006. An empty session shows only the buy button (used for
        // login); a session shows the save and share buttons instead.
        buyCarPresenterImpl.getBuyCarNum();
        if (UserUtil.getSession().isEmpty()) {
            commodityBuyText.setVisibility(View.VISIBLE);
            commoditySaveText.setVisibility(View.GONE);
            commodityGeText.setVisibility(View.GONE);
        }else {
            commodityBuyText.setVisibility(View.GONE);
            commoditySaveText.setVisibility(View.VISIBLE);
            commodityGeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        headerView.findViewById(R.id.commodity_select_other).setOnClickListener(this);
        commodityImgList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Below or at 0 the bar is transparent with the light icons. Past the banner
                // height minus 1.5 navigation bar heights it becomes fully opaque with the dark
                // icons. In between, alpha and colour follow tempY divided by the screen width.
                // Example: width 1080 and tempY 540 give alpha 0.5 and a colour halfway between
                // transparent and cream.
                tempY = tempY + dy;
                if (tempY < 0 || tempY == 0) {
                    tvTitle.setAlpha(0);
                    topLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    titleBackLeft.setImageResource(R.drawable.sp_back);
                    titleRightImg.setImageResource(R.drawable.sp_share);
                } else if (tempY > commodityBanner.getHeight() - BarUtils.getNavBarHeight() * 1.5) {
                    tvTitle.setAlpha(1);
                    topLayout.setBackgroundResource(R.drawable.gradient_bg);
                    titleBackLeft.setImageResource(R.drawable.back);
                    titleRightImg.setImageResource(R.drawable.share_img);
                } else {
                    tvTitle.setAlpha((float) tempY / ScreenUtil.getWidth(CommodityDetailsActivity.this));
                    topLayout.setBackgroundColor((Integer) evaluator.evaluate((float) tempY / ScreenUtil.getWidth(CommodityDetailsActivity.this), getResources().getColor(R.color.transparent), getResources().getColor(R.color.style_color_cream_colored)));
                }
            }
        });

        commodityImgList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for the same product again, passing false where the first
                // load passes true.
                commodityDetailPresenterImpl.getCommodityDetail(showID, false);
            }

            @Override
            public void onLoadMore() {
            }
        });

        commodityBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The full banner list goes as JSON in "in_list", and the tapped index goes as
                // "in_id".
                if (commodityDetailsBean != null){
                    startActivity(new Intent(CommodityDetailsActivity.this,ImageViewsActivity.class)
                            .putExtra("in_list",new Gson().toJson(commodityDetailsBean.getData().getList().getBanner()))
                            .putExtra("in_id",position));
                }
            }
        });

    }

    @Override
    protected void initView() {
        // The header is inflated with no parent, so it is attached to the list only through
        // addHeaderView below.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_commodity_detail, null);
        setTitle("商品详情");
        topLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        showRightImg();
        intiHeadView();
        // Only pull-to-refresh is active; onLoadMore is left empty.
        commodityImgList.setLoadingMoreEnabled(false);
        commodityImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commodityImgList.addHeaderView(headerView);

        titleBackLeft.setImageResource(R.drawable.sp_back);
        titleRightImg.setImageResource(R.drawable.sp_share);

        // The badge starts from the stored count until the 400006 reply replaces it.
        buyCarNum = UserUtil.getBuyCarNum();
        badge = new BadgeView(this, commodityCarText);
        setShowBadgeView(buyCarNum);
        // First detail request; its reply arrives as flag 300001.
        commodityDetailPresenterImpl.getCommodityDetail(showID, true);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.commodity_select_other:
                // The spec picker opens only for a loaded, listed product with stock, anchored at
                // the share icon.
                if (commodityDetailsBean == null) {
                    return;
                }
                if (commodityDetailsBean.getData().getList().getIsDown() == 1 || commodityDetailsBean.getData().getList().getStock() == 0) {
                    return;
                }
                PopupWindowUtil.showPopupWindow(buyInfoPopupWindow.getPopupWindow(this, commodityDetailsBean, maskView), findViewById(R.id.title_right_img));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The list is destroyed and set to null; updateUI checks for that null to drop replies
        // that arrive after this page is gone.
        super.onDestroy();
        if (commodityImgList != null) {
            commodityImgList.destroy();
            commodityImgList = null;
        }
        commodityDetailPresenterImpl = null;
        buyCarPresenterImpl = null;
        collectPresenterImpl = null;
        buyInfoPopupWindow = null;
        sharePopupWindow = null;
        badge = null;
        imgAdapter = null;
        // Cancelling the countdown stops it from updating views after the page is destroyed.
        if (countDownUtil != null){
            countDownUtil.cancel();
            countDownUtil = null;
        }
    }

    @OnClick({R.id.commodity_collect_img, R.id.commodity_car_text, R.id.commodity_save_text, R.id.commodity_ge_text, R.id.commodity_buy_text,R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends a toggle request; the local state flips only when flag 900003 comes back.
            case R.id.commodity_collect_img:
                if (commodityDetailsBean == null) {
                    return;
                }
                collectPresenterImpl.collectStatues(commodityDetailsBean.getData().getList().getId(), null);
                break;
            case R.id.commodity_car_text:
                startActivity(new Intent(this, BuyCarActivity.class));
                break;
            case R.id.commodity_buy_text:
                // This button is visible only without a session, and it opens login with
                // "in_boolean" set to true.
                startActivity(new Intent(this, LoginActivity.class).putExtra("in_boolean",true));
                break;
            case R.id.commodity_save_text:
                // At zero stock the tap does nothing.
                if (commodityDetailsBean == null || commodityDetailsBean.getData().getList().getStock() == 0) {
                    return;
                }
                PopupWindowUtil.showPopupWindow(buyInfoPopupWindow.getPopupWindow(this, commodityDetailsBean, maskView), findViewById(R.id.title_right_img));
                break;
            case R.id.commodity_ge_text:
                if (commodityDetailsBean == null) {
                    return;
                }
                if (commodityDetailsBean.getData().getList().getIsDown() == 1) {
                    return;
                }
                // Sharing is refused for a delisted product; the popup gets the name, introduce,
                // share URL, image, commission and id.
                PopupWindowUtil.showPopupWindow(sharePopupWindow.getPopupWindow(this, maskView, 2,
                        commodityDetailsBean.getData().getList().getName(),
                        commodityDetailsBean.getData().getList().getIntroduce(),
                        commodityDetailsBean.getData().getList().getShareUrl(),
                        commodityDetailsBean.getData().getList().getShareImg(),
                        commodityDetailsBean.getData().getList().getCommission(),
                        commodityDetailsBean.getData().getList().getId()), findViewById(R.id.title_right_img));
                break;
            case R.id.title_right_img:
                // The title share icon repeats the share button's checks and popup.
                if (commodityDetailsBean == null) {
                    return;
                }
                if (commodityDetailsBean.getData().getList().getIsDown() == 1) {
                    return;
                }
                PopupWindowUtil.showPopupWindow(sharePopupWindow.getPopupWindow(this, maskView, 2,
                        commodityDetailsBean.getData().getList().getName(),
                        commodityDetailsBean.getData().getList().getIntroduce(),
                        commodityDetailsBean.getData().getList().getShareUrl(),
                        commodityDetailsBean.getData().getList().getShareImg(),
                        commodityDetailsBean.getData().getList().getCommission(),
                        commodityDetailsBean.getData().getList().getId()), findViewById(R.id.title_right_img));
                break;
        }
    }

    @Override
    public void updateUI(Object obj, int flag) {
        // 300001 carries the product detail. The list's null check drops a reply that arrives
        // after onDestroy.
        if (flag == 300001) {
            if (commodityImgList == null) {
                return;
            }
            // Ends the pull-to-refresh indicator whether this was the first load or a refresh.
            commodityImgList.refreshComplete();
            // The bean is stored before setHeadData, so click handlers see it even when
            // setHeadData returns early.
            commodityDetailsBean = (CommodityDetailsBean) obj;
            setHeadData((CommodityDetailsBean) obj);
            // With no detail list, the previous adapter, if any, stays in place.
            if (((CommodityDetailsBean) obj).getData().getList().getDetail()==null) {
                return;
            }
            bitmapList = new ArrayList<>();
            for (int i = 0; i < ((CommodityDetailsBean) obj).getData().getList().getDetail().size(); i++) {
                bitmapList.add(((CommodityDetailsBean) obj).getData().getList().getDetail().get(i).getUrl());
            }
            // The instructions image is always appended after the detail images, so
            // getInstructions must not be null here.
            bitmapList.add(((CommodityDetailsBean) obj).getData().getList().getInstructions().getUrl());
            // A new adapter is created on every load rather than updating the old one.
            imgAdapter = new ImgAdapter(bitmapList,this);
            commodityImgList.setAdapter(imgAdapter);
        }
        // 400002 means add-to-cart succeeded. The badge takes "cnt" from the response, the spec
        // popup is closed, and the fly-to-cart animation starts from the image saved in addBuyCar.
        // As with 300001, a reply that reaches a destroyed (recreated) page is dropped.
        if (flag == 400002 && commodityImgList != null) {
            JSONObject response = (JSONObject) obj;
            setShowBadgeView(response.optInt("cnt"));
            buyInfoPopupWindow.getPopupWindow(this, commodityDetailsBean, maskView).dismiss();
            AnimaUtils.addToBuyCar(this, aninaView, commodityLayout, commodityCarText, commodityImgList);
        }
        if (flag == 400006) {
            // 400006 carries the cart count as an Integer from the getBuyCarNum request.
            setShowBadgeView((Integer) obj);
        }
        if (flag == 900003) {
            // 900003 flips the local collection flag between 1 and 0 without reading obj, then
            // redraws the collect button from the new value.
            commodityDetailsBean.getData().getList().setIsCollection(1 == commodityDetailsBean.getData().getList().getIsCollection() ? 0 : 1);
            setCollectStatues(1 == commodityDetailsBean.getData().getList().getIsCollection());
        }
    }
}
