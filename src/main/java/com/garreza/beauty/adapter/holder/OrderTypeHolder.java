/*
 * Binds one goods row inside an order view from an OrderTypeData that holds one of two source
 * beans, chosen by its type. Type 0 reads a list bean whose info strings form the spec text, and
 * it always hides the refund button. Type 1 reads a goods bean whose goodsReal texts form the spec
 * text, and it may show a refund or after-sale button. Both paths feed the same display steps for
 * image, label and name, spec, price and quantity.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.OrderDetailBean;
import com.garreza.beauty.bean.OrderTypeData;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.ToastUtil;

public class OrderTypeHolder extends BaseHolder<OrderTypeData> {

    private ImageView orderImg;
    private TextView orderName;
    private TextView orderDetail;
    private TextView orderMoney;
    private TextView orderNum;
    private Context mContext;
    private boolean isMyOrder;
    private TextView refundText;

    /**
     * isMyOrder is fixed per holder and gates the refund button for type 1 rows.
     */
    public OrderTypeHolder(View itemView, boolean isMyOrder) {
        super(itemView);
        this.isMyOrder = isMyOrder;
        mContext = itemView.getContext();
        orderImg = (ImageView) itemView.findViewById(R.id.item_order_info_img);
        orderName = (TextView) itemView.findViewById(R.id.item_order_info_name_text);
        orderDetail = (TextView) itemView.findViewById(R.id.item_order_info_text);
        orderMoney = (TextView) itemView.findViewById(R.id.item_order_money_text);
        orderNum = (TextView) itemView.findViewById(R.id.order_info_num_text);
        refundText = (TextView) itemView.findViewById(R.id.item_refund_text);
    }

    @Override
    public void setData(final OrderTypeData data, int position) {
        // The fields start empty, so a type other than 0 or 1 binds blank text, a bare yuan sign
        // and a bare ×, and leaves the refund button's visibility as the previous bind set it.
        String img = "";
        String name = "";
        String price = "";
        String num = "";
        String label = "";
        StringBuffer buff = new StringBuffer();
        if (data.getType() == 0) {
            img = data.getListBean().getImg();
            name = data.getListBean().getName();
            label = data.getListBean().getLabel();
            // Every spec part is followed by three spaces, including the last: ["A", "B"] gives "A
            // B   ".
            for (int i = 0; i < data.getListBean().getInfo().size(); i++) {
                buff.append(data.getListBean().getInfo().get(i));
                buff.append("   ");
            }
            price = data.getListBean().getSalePrice();
            num = data.getListBean().getGoodsNum();
            refundText.setVisibility(View.GONE);
        }
        if (data.getType() == 1) {
            img = data.getGoodsBean().getImg();
            name = data.getGoodsBean().getName();
            label = data.getGoodsBean().getLabel();
            for (int i = 0; i < data.getGoodsBean().getGoodsReal().size(); i++) {
                buff.append(data.getGoodsBean().getGoodsReal().get(i).getTxt());
                buff.append("   ");
            }
            price = data.getGoodsBean().getSalePrice();
            num = data.getGoodsBean().getGoodsNum();
            // The refund button appears only for the user's own orders. Statuses 2 and 3 offer a
            // refund, 5 and 6 offer after-sale, and other statuses hide it.
            if (isMyOrder) {
                if (data.getOrderStatues() == 2 || data.getOrderStatues() == 3) {
                    refundText.setVisibility(View.VISIBLE);
                    refundText.setText("申请退款");
                } else if (data.getOrderStatues() == 5 || data.getOrderStatues() == 6) {
                    refundText.setVisibility(View.VISIBLE);
                    refundText.setText("申请售后");
                } else {
                    refundText.setVisibility(View.GONE);
                }
            } else {
                refundText.setVisibility(View.GONE);
            }
        }
        // Image loading uses the row view's own context.
        ImageViewUtils.displayImage(mContext, img, orderImg);
        AppCommonUtils.addLabelText(label, name, orderName);
        orderDetail.setText(buff.toString());
        AppCommonUtils.setTextSize(orderMoney, "￥" + price, 10, 0, 1);
        orderNum.setText("×" + num);
        // The click decides by the button's current text, not by the status: the refund label
        // shows the refund toast, and any other text, including the after-sale label, shows the
        // after-sale toast.
        refundText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("申请退款".equals(refundText.getText().toString())) {
                    ToastUtil.show("申请退款");
                } else {
                    ToastUtil.show("申请售后");
                }
            }
        });
    }
}
