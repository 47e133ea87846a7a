/*
 * Binds one goods line of an order list card: image, label and name, sale price with a yuan sign,
 * quantity, and a spec summary built from the goods' spec texts.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderListBean;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;

public class OrderHolder extends BaseHolder<OrderListBean.DataBean.ListBean.GoodsBean> {

    private ImageView goodImg;
    private TextView titleText;
    private TextView specificationstext;
    private TextView moneyText;
    private TextView numText;
    private Context mContext;

    public OrderHolder(View itemView) {
        super(itemView);
        goodImg = (ImageView) itemView.findViewById(R.id.item_order_info_img);
        titleText = (TextView) itemView.findViewById(R.id.item_order_info_name_text);
        specificationstext = (TextView) itemView.findViewById(R.id.item_order_info_text);
        moneyText = (TextView) itemView.findViewById(R.id.item_order_money_text);
        numText = (TextView) itemView.findViewById(R.id.order_info_num_text);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(OrderListBean.DataBean.ListBean.GoodsBean data, int position) {
        ImageViewUtils.displayImage(mContext, data.getImg(), goodImg);
        // The label and name go to the shared helper, which writes the title view itself.
        AppCommonUtils.addLabelText(data.getLabel(), data.getName(), titleText);
        AppCommonUtils.setTextSize(moneyText, "￥" + data.getSalePrice(), 10, 0, 1);
        // The quantity follows a multiplication sign, so 2 becomes ×2.
        numText.setText("×" + data.getGoodsNum());
        // Spec texts are joined by single dashes with none after the last: ["Red", "L"] gives
        // "Red-L", one part gives just that part, and an empty list leaves the text empty, which
        // clears any spec left from a recycled row.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.getGoodsReal().size(); i++) {
            buffer.append(data.getGoodsReal().get(i).getTxt());
            if (i != data.getGoodsReal().size() - 1) {
                buffer.append("-");
            }
        }
        specificationstext.setText(buffer.toString());
    }
}
