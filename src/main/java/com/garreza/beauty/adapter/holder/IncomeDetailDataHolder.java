/*
 * Fills one income-detail row with the income name followed by a colon, the creation time, the
 * order number placed into the order_id string resource, and the income amount prefixed with a
 * yuan sign.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.IncomListBean;
import com.garreza.beauty.utils.AppCommonUtils;

public class IncomeDetailDataHolder extends BaseHolder<IncomListBean.DataBean.ListBean> {
    private TextView timeText;
    private TextView titleText;
    private TextView orderIdText;
    private TextView moneyText;
    private Context context;

    public IncomeDetailDataHolder(View itemView) {
        super(itemView);
        timeText = (TextView) itemView.findViewById(R.id.item_order_time);
        titleText = (TextView) itemView.findViewById(R.id.item_statues);
        orderIdText = (TextView) itemView.findViewById(R.id.item_order_num);
        moneyText = (TextView) itemView.findViewById(R.id.item_money_text);
        context = itemView.getContext();
    }

    @Override
    public void setData(IncomListBean.DataBean.ListBean data, int position) {
        titleText.setText(data.getIncomeName() + ":");
        timeText.setText(data.getCreate_time());
        // String.format puts the order number into the resource's placeholder, so a resource with
        // more format specifiers than this single argument would throw at bind time.
        orderIdText.setText(String.format(context.getResources().getString(R.string.order_id), data.getOrder_sn()));
        AppCommonUtils.setTextSize(moneyText, "￥" + data.getIncome(), 13, 0, 1);
    }
}
