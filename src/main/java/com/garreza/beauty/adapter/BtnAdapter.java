/*
 * Shows one group of standard options as buttons, of which at most one is selected at a time. Each
 * item's selected and unClickable flags decide the button's text state and colour. Clicking a
 * clickable button clears the flag on every other item, toggles its own flag, then reports this
 * adapter to the BuyPopupLister. The click path changes only item flags and does not notify the
 * adapter itself.
 */
package com.garreza.beauty.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.CommodityDetailsBean;
import com.garreza.beauty.interfaces.BuyPopupLister;

import java.util.List;

/**
 * 类描述：尺码颜色
 */

public class BtnAdapter extends DefaultAdapter<CommodityDetailsBean.DataBean.ListBeanX.StandardBean.ListBean> {
    private BuyPopupLister mListener;//弹框监听器
    private String typeTitle;

    public BtnAdapter(List<CommodityDetailsBean.DataBean.ListBeanX.StandardBean.ListBean> infos, BuyPopupLister listener, String typeTitle) {
        super(infos);
        this.mListener = listener;
        this.typeTitle = typeTitle;
    }

    @Override
    public BaseHolder<CommodityDetailsBean.DataBean.ListBeanX.StandardBean.ListBean> getHolder(View v, int viewType) {
        return new BtnHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_btn;
    }

    public class BtnHolder extends BaseHolder<CommodityDetailsBean.DataBean.ListBeanX.StandardBean.ListBean> {
        private TextView itemText;
        private Context mContext;

        public BtnHolder(View itemView) {
            super(itemView);

            itemText = (TextView) itemView.findViewById(R.id.item_btn);
            mContext = itemView.getContext();

        }

        @Override
        public void setData(final CommodityDetailsBean.DataBean.ListBeanX.StandardBean.ListBean item, int position) {
            itemText.setText(item.getName());
            itemText.setSelected(item.isSelected());
            // Colour follows a priority: a selected item is white even if it is unclickable.
            // Otherwise it is black when clickable and gray when not.
            if (item.isSelected()) {
                itemText.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                if (!item.isUnClickable()) {
                    itemText.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
                } else {
                    itemText.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
                }
            }
            //设置按钮点击事件
            itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on unclickable items are ignored: no flag changes and the listener is
                    // not called.
                    if (!item.isUnClickable()) {
                        //排除当前选择之外的其他按钮的选中状态
                        for (int i = 0; i < mInfos.size(); i++) {
                            // Compares by reference, so only the clicked object is spared. For
                            // example, with items A, B and C and B clicked, A and C are
                            // deselected.
                            if (item != mInfos.get(i)) {
                                mInfos.get(i).setSelected(false);
                            }
                        }
                        //将当前选中按钮选中
                        if (item.isSelected()) {
                            item.setSelected(false);
                        } else {
                            item.setSelected(true);
                        }
                        // When no listener was given, the flags still change but nothing is told.
                        if (mListener != null) {
                            mListener.onCheck(BtnAdapter.this);
                        }
                    }

                }
            });
        }
    }
}
