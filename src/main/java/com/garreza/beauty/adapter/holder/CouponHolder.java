/*
 * Binds one coupon into a list row and lets an unused coupon be picked. setData fills amount,
 * condition and name, plus three strings built from resource templates, and loads the shop avatar.
 * The status chooses between a tappable use label and a stamp image. The tap hands the coupon id
 * to CouponManageActivity.selectCoupon.
 */
package com.garreza.beauty.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CouponManageActivity;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CouponBean;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponHolder extends BaseHolder<CouponBean.DataBean.ListBean> {
    private TextView cutMoney;
    private TextView conditionMoney;
    private TextView couponName;
    private TextView shopName;
    private TextView usedText;
    private TextView timeOver;
    private TextView usedRange;
    private CircleImageView shopImg;
    private ImageView couponStatuesImg;
    private CouponManageActivity activity;

    public CouponHolder(View itemView, CouponManageActivity activity) {
        super(itemView);
        this.activity = activity;
        cutMoney = (TextView) itemView.findViewById(R.id.item_cut_money);
        conditionMoney = (TextView) itemView.findViewById(R.id.item_condition_money);
        couponName = (TextView) itemView.findViewById(R.id.item_coupon_type_text);
        shopName = (TextView) itemView.findViewById(R.id.item_coupon_shop_name);
        usedText = (TextView) itemView.findViewById(R.id.coupon_used_time);
        timeOver = (TextView) itemView.findViewById(R.id.coupon_over_time);
        usedRange = (TextView) itemView.findViewById(R.id.coupon_used_text);
        shopImg = (CircleImageView) itemView.findViewById(R.id.item_coupon_shop_img);
        couponStatuesImg = (ImageView) itemView.findViewById(R.id.coupon_statue_img);
    }

    @Override
    public void setData(final CouponBean.DataBean.ListBean bean, int position) {
        cutMoney.setText("￥" + bean.getMoney());
        conditionMoney.setText(bean.getCondition());
        couponName.setText(bean.getName());
        // Each of these three lines inserts one value into a string-resource template with
        // String.format. The end time is first formatted as "MM/dd HH:mm" by AppCommonUtils.
        usedRange.setText(String.format(activity.getResources().getString(R.string.coupon_used_range), bean.getTxt()));
        shopName.setText(String.format(activity.getResources().getString(R.string.coupon_used_range_shop), bean.getUseShop()));
        timeOver.setText(String.format(activity.getResources().getString(R.string.time_over), AppCommonUtils.formatTime(bean.getEndTime(), "MM/dd HH:mm")));
        ImageViewUtils.displayImage(activity, bean.getAvatar(), shopImg);
        // Status 0 shows the use label and hides the stamp. Status 1 or 2 hides the label and
        // shows the used or expired stamp. Any other value leaves both views as the last bind set
        // them on a recycled row.
        if (bean.getStatus() == 0) {
            couponStatuesImg.setVisibility(View.GONE);
            usedText.setVisibility(View.VISIBLE);
        } else if (1 == bean.getStatus()) {
            couponStatuesImg.setVisibility(View.VISIBLE);
            usedText.setVisibility(View.GONE);
            couponStatuesImg.setImageResource(R.drawable.coupon_used);
        } else if (2 == bean.getStatus()) {
            couponStatuesImg.setVisibility(View.VISIBLE);
            usedText.setVisibility(View.GONE);
            couponStatuesImg.setImageResource(R.drawable.coupon_time_out);
        }

        usedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a holder built without an activity, so the tap then does nothing.
                if (activity != null) {
                    activity.selectCoupon(bean.getCouponId());
                }
            }
        });
    }
}
