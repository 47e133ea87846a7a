/*
 * Shows the tracking history of one shipment from an order. The order arrives as the Parcelable
 * extra "in_bean", and the "in_id" extra gives the index of the shipment in its express list.
 * initView copies that shipment's tracking entries into a list for LogisticsAdapter and fills in
 * the status, courier and number, phone, and the image of the first goods item. initData adds
 * click handlers: tapping the tracking number copies it, and tapping the phone number asks for
 * confirmation before dialling.
 */
package com.garreza.beauty.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.LogisticsAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PhoneUtils;
import com.garreza.beauty.views.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流列表
 */

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.logistics_info_img)
    ImageView logisticsInfoImg;
    @BindView(R.id.logistics_order_statues)
    TextView logisticsOrderStatues;
    @BindView(R.id.logistics_id)
    TextView logisticsId;
    @BindView(R.id.logistics_phone)
    TextView logisticsPhone;
    @BindView(R.id.logistics_list)
    RecyclerView logisticsList;
    /**
     * Null when the extras hold no "in_bean"; initView and the copy handler check for this before
     * reading it.
     */
    private OrderDetailBean detailBean;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Index into the order's express list; it defaults to 0 when "in_id" is absent.
     */
    private int showPosition;
    private String expressSn;
    /**
     * Owned by this screen and handed to LogisticsAdapter; it is filled only in initView.
     */
    private List<OrderDetailBean.DataBeanX.ExpressBean.ExpressInfoBean.DataBean> list;

    @Override
    protected int initContentView() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        detailBean = getIntent().getExtras().getParcelable("in_bean");
        showPosition = getIntent().getIntExtra("in_id", 0);
    }

    @Override
    protected void initView() {
        setTitle("查看物流");
        list = new ArrayList<>();
        // The list gets its layout manager even when detailBean is null, but in that case no
        // adapter is set.
        logisticsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (detailBean != null) {
            // Copies the entries one by one into the screen's own list instead of giving the
            // adapter the bean's list.
            for (int i = 0; i < detailBean.getData().getExpress().get(showPosition).getExpressInfo().getData().size(); i++) {
                list.add(detailBean.getData().getExpress().get(showPosition).getExpressInfo().getData().get(i));
            }
            logisticsAdapter = new LogisticsAdapter(list);
            logisticsList.setAdapter(logisticsAdapter);
            logisticsOrderStatues.setText(AppCommonUtils.getOrderStatus(detailBean.getData().getStatus()));
            // Joins the courier name, a tracking-number label and the number. For example, name
            // "A" and number "123" give "A快递单号:123".
            logisticsId.setText(detailBean.getData().getExpress().get(showPosition).getExpressInfo().getExpressName() + "快递单号:" + detailBean.getData().getExpress().get(showPosition).getExpressInfo().getNu());
            logisticsPhone.setText("示例商城官方电话：" + detailBean.getData().getExpress().get(showPosition).getExpressInfo().getExpressPhone());
            // Uses the first goods entry of this shipment, so the shipment needs at least one
            // goods item.
            ImageViewUtils.displayImage(this,detailBean.getData().getExpress().get(showPosition).getGoods().get(0).getImg(),logisticsInfoImg);
        }
    }

    @Override
    protected void initData() {
        logisticsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    // The text copied is just the tracking number, without the courier name shown
                    // in the view.
                    copyToClipboardManager(detailBean.getData().getExpress().get(showPosition).getExpressInfo().getNu());
                }
            }
        });
        logisticsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap.
                final MyDialog dialog = new MyDialog(LogisticsActivity.this);
                dialog.show();
                dialog.setTile("温馨提示");
                dialog.setContentText("是否联系客服?");
                dialog.setSureText("去联系");
                dialog.setDialogSureListenter(new DialogSureListenter() {
                    @Override
                    public void onSure() {
                        // The dialog is dismissed before dialling the courier phone of the same
                        // shipment.
                        dialog.dismiss();
                        PhoneUtils.cellPhone(detailBean.getData().getExpress().get(showPosition).getExpressInfo().getExpressPhone(), LogisticsActivity.this);
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
