/*
 * Binds one shopping-cart item into a swipeable row and routes its controls to the fragment
 * reached through mAdapter.fragment. setData fills name, price, joined specs and the collection
 * label, sets an out-of-stock or taken-down mask, then wires check, plus, minus, collect, delete
 * and detail taps. Quantity changes go to buyCarPresenterImpl.editBuyCar. Plus and minus call it
 * at once. Typed quantities pass through MyTextWatcher, which normalises the text and posts a
 * MyRunnable to the current activity's handler 800 ms later. Checking an item reports the
 * all-checked state and the getMoney total to the fragment.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.adapter.BuyCarAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.BuyCarBean;
import com.garreza.beauty.fragment.BuyCarFragment;
import com.garreza.beauty.interfaces.CollectListenter;
import com.garreza.beauty.utils.ActivityManager;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class BuyCarHolder extends BaseHolder<BuyCarBean.DataBean.ListBean> {
    private CheckBox itemCheck;
    private ImageView itemImg;
    private ImageView addImg;
    private ImageView removeImg;
    private ImageView itemStatueImg;
    private TextView itemNameText;
    private TextView itemMoneyText;
    private TextView collectText;
    private TextView deleteText;
    private TextView specificationText;
    private FrameLayout maskLayout;
    private SwipeMenuLayout swipeMenuLayout;

    /**
     * Public, and tagged with its current watcher so a rebind can find and detach it.
     */
    public EditText itemEdit;
    private BuyCarAdapter mAdapter;
    private Context mContext;


    public BuyCarHolder(View itemView, BuyCarAdapter adapter, BuyCarFragment fragment) {
        super(itemView);
        mAdapter = adapter;
        itemCheck = (CheckBox) itemView.findViewById(R.id.item_car_check);
        itemImg = (ImageView) itemView.findViewById(R.id.item_info_img);
        addImg = (ImageView) itemView.findViewById(R.id.item_add);
        removeImg = (ImageView) itemView.findViewById(R.id.item_remove);
        itemStatueImg = (ImageView) itemView.findViewById(R.id.item_statues_img);
        itemNameText = (TextView) itemView.findViewById(R.id.item_info_name_text);
        itemMoneyText = (TextView) itemView.findViewById(R.id.item_money_text);
        itemEdit = (EditText) itemView.findViewById(R.id.item_edit);
        maskLayout = (FrameLayout) itemView.findViewById(R.id.item_mask_layout);
        collectText = (TextView) itemView.findViewById(R.id.item_collection);
        deleteText = (TextView) itemView.findViewById(R.id.item_delete);
        specificationText = (TextView) itemView.findViewById(R.id.item_info_specification_text);
        swipeMenuLayout=(SwipeMenuLayout)itemView.findViewById(R.id.buy_car_swipe);
        // The context comes from the fragment at construction and is used for strings, image
        // loading and starting the details screen.
        mContext = fragment.getContext();
    }

    @Override
    public void setData(final BuyCarBean.DataBean.ListBean bean, int position) {
        // The box shows bean.isChecked() through its selected flag. The CheckBox checked state is
        // not set here.
        itemCheck.setSelected(bean.isChecked());
        itemNameText.setText(bean.getName());
        AppCommonUtils.setTextSize(itemMoneyText, "￥" + bean.getGoodsPrice(), 12, 0, 1);
        StringBuffer sb = new StringBuffer();
        // Joins the spec texts with "-". For example, "Red" and "L" give "Red-L". An empty info
        // list gives an empty string.
        for (int i = 0; i < bean.getInfo().size(); i++) {
            sb.append(bean.getInfo().get(i).getTxt());
            if (i != bean.getInfo().size() - 1) {
                sb.append("-");
            }
        }
        specificationText.setText(sb.toString());
        if (1 == bean.getIsCollection()) {
            collectText.setText(mContext.getString(R.string.cancel_collection));
        } else {
            collectText.setText(mContext.getString(R.string.collection));
        }
        ImageViewUtils.displayImage(mContext, bean.getImg(), itemImg);
        // Stock 0 is tested first, so an item that is both sold out and taken down shows the
        // sold-out image. Otherwise the mask is hidden, which also clears it on a recycled row.
        if (bean.getStock() == 0) {
            maskLayout.setVisibility(View.VISIBLE);
            itemStatueImg.setImageResource(R.drawable.buy_out);
        } else if (bean.getIsDown() == 1) {
            maskLayout.setVisibility(View.VISIBLE);
            itemStatueImg.setImageResource(R.drawable.invalid);
        } else {
            maskLayout.setVisibility(View.GONE);
        }
        itemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's flag, then passes the fragment the all-checked result and the
                // new total. The redraw afterwards makes every box match its bean.
                bean.setChecked(!bean.isChecked());
                mAdapter.fragment.isAllChecked(inspectNeedAllChecked(), getMoney());
                mAdapter.notifyDataSetChanged();
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus asks for quantity+1 only while that stays within stock. For example, 3 in
                // the cart with 3 in stock shows the toast and sends nothing.
                if (bean.getGoodsNum() + 1 <= bean.getStock()) {
                    mAdapter.fragment.buyCarPresenterImpl.editBuyCar(bean.getGoodsId(), "" + (bean.getGoodsNum() + 1));
                } else {
                    ToastUtil.show("超出库存数");
                }
            }
        });
        removeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus sends quantity-1 only while the result is above zero, so a quantity of 1
                // stays 1.
                if ((bean.getGoodsNum() - 1) > 0) {
                    mAdapter.fragment.buyCarPresenterImpl.editBuyCar(bean.getGoodsId(), "" + (bean.getGoodsNum() - 1));
                }
            }
        });
        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the new collection status and stores it on the bean.
                // Status 1 shows the cancel label; any other value shows the collect label. The
                // swipe menu closes in both cases.
                mAdapter.fragment.collectPresenterImpl.collectStatues(bean.getGoodsId(), new CollectListenter() {
                    @Override
                    public void onCollect(int status) {
                        swipeMenuLayout.smoothClose();
                        bean.setIsCollection(status);
                        if (1 == status) {
                            collectText.setText(mContext.getString(R.string.cancel_collection));
                        } else {
                            collectText.setText(mContext.getString(R.string.collection));
                        }
                    }
                });
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal takes a list of goods ids, so a single tap sends a one-element list.
                List<String> list = new ArrayList<>();
                list.add(bean.getGoodsId());
                mAdapter.fragment.buyCarPresenterImpl.removeBuyCar(list);
            }
        });
        itemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetailsActivity(bean);
            }
        });
        itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetailsActivity(bean);
            }
        });
        itemMoneyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetailsActivity(bean);
            }
        });
        specificationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetailsActivity(bean);
            }
        });

        // Detach the watcher of a recycled view before setting the new quantity
        if (itemEdit.getTag() instanceof TextWatcher) {
            itemEdit.removeTextChangedListener((TextWatcher) itemEdit.getTag());
        }
        // The new watcher is attached only after setText, so binding a quantity does not post an
        // edit request.
        itemEdit.setText("" + bean.getGoodsNum());
        MyTextWatcher watcher = new MyTextWatcher(itemEdit, bean);
        itemEdit.addTextChangedListener(watcher);
        itemEdit.setTag(watcher);


    }

    /**
     * Sums price × quantity over the checked items, e.g. 2 × 19.9 + 1 × 5 = 44.8.
     */
    private double getMoney() {
        double money = 0;
        for (int i = 0; i < mAdapter.getInfos().size(); i++) {
            if (mAdapter.getInfos().get(i).isChecked())
            money += (mAdapter.getInfos().get(i).getGoodsPrice() * mAdapter.getInfos().get(i).getGoodsNum());
        }
        return money;
    }

    /**
     * Name, image, price and spec taps all land here. It opens the details screen with the product
     * id under "in_string".
     */
    private void goDetailsActivity(BuyCarBean.DataBean.ListBean bean) {
        mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class).
                putExtra("in_string", bean.getProductId()));
    }

    /**
     * Normalises typed quantities and schedules the server update. One instance is created per
     * bind and holds that row's bean.
     */
    class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private int num;
        /**
         * A single runnable per watcher. Each edit sets its bean and number before posting it
         * again.
         */
        MyRunnable updateRunnable = new MyRunnable();
        private BuyCarBean.DataBean.ListBean listBean;

        public MyTextWatcher(EditText editText, BuyCarBean.DataBean.ListBean listBean) {
            this.editText = editText;
            this.listBean = listBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detaching itself first stops the setText below from re-entering afterTextChanged. It
            // is re-added at the end.
            editText.removeTextChangedListener(this);
            try {
                // Text over stock is cut to stock with a toast; for example, 9 with stock 5
                // becomes 5. Text that does not parse, such as an empty field, becomes 0.
                num = Integer.parseInt(s.toString());
                if (num > listBean.getStock()) {
                    num = listBean.getStock();
                    ToastUtil.show("超出库存数");
                }
            } catch (Exception e) {
                num = 0;
            }
            // Rewrites the field with the normalised number.
            editText.setText("" + num);
            updateRunnable.setData(listBean);
            updateRunnable.setNum(num);
            // Posts the update to the handler of the activity that ActivityManager reports as
            // current, 800 ms after the edit.
            ActivityManager.getInstance().currentActivity().mHandler.postDelayed(updateRunnable, 800);

            // Rewriting the text moves the caret, so it is put back at the end.
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(this);
        }
    }


    /**
     * Carries the bean and the number from the watcher to the delayed editBuyCar call.
     */
    class MyRunnable implements Runnable {
        private int num; // 传递输入的数量
        private BuyCarBean.DataBean.ListBean data;

        public BuyCarBean.DataBean.ListBean getData() {
            return data;
        }

        public int getNum() {
            return num;
        }

        @Override
        public void run() {
            // A quantity of 0 is sent as 1, so a cleared field asks for one item.
            mAdapter.fragment.buyCarPresenterImpl.editBuyCar(data.getGoodsId(), "" + (num == 0 ? 1 : num));
        }

        public void setData(BuyCarBean.DataBean.ListBean data) {
            this.data = data;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Returns true only when every item is checked. An empty list also returns true.
     */
    private boolean inspectNeedAllChecked() {
        for (int i = 0; i < mAdapter.getInfos().size(); i++) {
            if (!mAdapter.getInfos().get(i).isChecked()) {
                return false;
            }
        }
        return true;

    }
}
