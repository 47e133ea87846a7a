/*
 * Shows the cart in a list with an all-check box, a running total of the checked rows and one
 * bottom action. initView reads the in_boolean argument, builds the cart and collect presenters
 * and hands this fragment to the adapter as its listener. initData then loads the list, or clears
 * it when there is no session. Presenter replies come back through updateUI keyed by request code:
 * 400001 replaces the list, 400003 drops removed ids and 400006 passes the cart count to
 * MainActivity. Each list change is followed by a new count request, and every change to the list
 * or to the checks ends in isAllChecked, which repaints the box and the total.
 */
package com.garreza.beauty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.SubmitOrderActivity;
import com.garreza.beauty.adapter.BuyCarAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BaseFragment;
import com.garreza.beauty.bean.BuyCarBean;
import com.garreza.beauty.interfaces.BuyCarAllCheckedListener;
import com.garreza.beauty.presenter.BuyCarPresenter;
import com.garreza.beauty.presenterImpl.BuyCarPresenterImpl;
import com.garreza.beauty.presenterImpl.CollectPresenterImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.EmptyRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：MainActivity 的购物车标签（in_boolean 为 false）和 BuyCarActivity（in_boolean 为 true）共用。
 * 编辑模式下底部按钮删除选中的商品，否则结算选中的商品。
 */
public class BuyCarFragment extends BaseFragment implements BuyCarPresenter, BuyCarAllCheckedListener {

    @BindView(R.id.buy_car_recycle)
    EmptyRecyclerView buyCarRecycle;
    @BindView(R.id.car_empty_layout)
    LinearLayout carEmptyLayout;
    @BindView(R.id.car_all_check)
    CheckBox carAllCheck;
    @BindView(R.id.car_money)
    TextView carMoney;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.car_go_buy)
    TextView carGoBuy;
    @BindView(R.id.buy_car_text)
    TextView buyCarText;
    @BindView(R.id.buy_car_btn)
    TextView buyCarBtn;
    @BindView(R.id.car_all_layout)
    RelativeLayout carAllLaytout;
    /**
     * Kept so that onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    public BuyCarPresenterImpl buyCarPresenterImpl;
    public CollectPresenterImpl collectPresenterImpl;
    private BuyCarAdapter buyCarAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<BuyCarBean.DataBean.ListBean> buyCarList = new ArrayList<>();
    /**
     * Passed to the list request, and decides whether the back arrow is hidden.
     */
    private boolean isActivity;
    /**
     * Toggled by the title's right text; picks delete or settle for the bottom button.
     */
    private boolean isEdit;

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_buy_car;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // The host must set arguments: a fragment built without them throws here.
        isActivity = getArguments().getBoolean("in_boolean");
        // In the main tab the back arrow would finish MainActivity
        if (!isActivity) {
            hideBackImg(view);
        }
        setTitle(view, R.string.buy_car);
        setRightText(view, R.string.edit);
        // Both presenters receive this fragment; the cast requires the host to be a BaseActivity.
        buyCarPresenterImpl = new BuyCarPresenterImpl((BaseActivity) getActivity(), this);
        collectPresenterImpl = new CollectPresenterImpl((BaseActivity) getActivity(), this);
        buyCarRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler shows this layout whenever the list has no rows, including after the
        // session is cleared.
        buyCarRecycle.setEmptyView(carEmptyLayout);
        buyCarAdapter = new BuyCarAdapter(buyCarList, this);
        buyCarRecycle.setAdapter(buyCarAdapter);
    }

    @Override
    protected void initData() {
        // Without a session no request is made, and the cart shows empty with a zero total.
        if (UserUtil.getSession().isEmpty()) {
            buyCarList.clear();
            buyCarAdapter.notifyDataSetChanged();
            isAllChecked(false, 0);
        } else {
            // Only the first page is requested.
            buyCarPresenterImpl.getBuyCarList("1", isActivity);
        }
    }

    /**
     * The main tabs are hidden and shown, not resumed: reload when the tab shows again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void initListener() {
        carAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box's selected state rather than isChecked, because isAllChecked
                // drives the box through setSelected; a click sets the inverse on every row.
                boolean checked = !carAllCheck.isSelected();
                for (BuyCarBean.DataBean.ListBean bean : buyCarList) {
                    bean.setChecked(checked);
                }
                buyCarAdapter.notifyDataSetChanged();
                // The total is recomputed from the rows after the change, so unchecking all gives
                // 0.
                isAllChecked(checked, getCheckedMoney());
            }
        });
    }

    @Override
    public void updateUI(Object bean, int reuqestCode) {
        switch (reuqestCode) {
            case 400001:
                BuyCarBean buyCarBean = (BuyCarBean) bean;
                // A failed reply keeps the current list. The null check skips replies that arrive
                // after onDestroyView has unbound the views.
                if (!buyCarBean.isSuccess() || buyCarRecycle == null) {
                    return;
                }
                buyCarList.clear();
                buyCarList.addAll(buyCarBean.getData().getList());
                buyCarAdapter.notifyDataSetChanged();
                // A fresh list starts with the box cleared and the total at 0.
                isAllChecked(false, 0);
                buyCarPresenterImpl.getBuyCarNum();
                break;
            case 400003:
                // For removals the presenter hands back the removed goods ids, not a bean.
                List<String> ids = (List<String>) bean;
                // Walks backwards so that removing index i doesn't shift the rows still to visit:
                // with rows A, B, C and ids [B], index 2 keeps C, index 1 removes B and index 0
                // keeps A. Every row whose id is in ids goes, duplicates included.
                for (int i = buyCarList.size() - 1; i >= 0; i--) {
                    if (ids.contains(buyCarList.get(i).getGoodsId())) {
                        buyCarList.remove(i);
                    }
                }
                buyCarAdapter.notifyDataSetChanged();
                // The box stays checked only if rows remain and all of them are checked; an
                // emptied cart clears it.
                isAllChecked(!buyCarList.isEmpty() && getCheckedGoods().size() == buyCarList.size(), getCheckedMoney());
                buyCarPresenterImpl.getBuyCarNum();
                break;
            case 400006:
                // Only MainActivity gets the count; under any other host the reply is dropped.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBuyCarNum((Integer) bean);
                }
                break;
        }
    }

    @Override
    public void editBuyCar(Object object, int httpType, String goodsId, String goodsNum) {
        // Sets the new quantity on every row with this goods id; parseInt throws if goodsNum is
        // not a whole number.
        for (BuyCarBean.DataBean.ListBean bean : buyCarList) {
            if (bean.getGoodsId().equals(goodsId)) {
                bean.setGoodsNum(Integer.parseInt(goodsNum));
            }
        }
        buyCarAdapter.notifyDataSetChanged();
        // Keeps the box state and only refreshes the total: two checked rows at 10 each, one
        // raised to 3, give 50.
        isAllChecked(carAllCheck.isSelected(), getCheckedMoney());
        buyCarPresenterImpl.getBuyCarNum();
    }

    /**
     * Only paints the box and the total and never touches the rows; callers compute the total
     * first.
     */
    @Override
    public void isAllChecked(boolean isAllChecked, double allPrice) {
        carAllCheck.setSelected(isAllChecked);
        carMoney.setText("￥" + AppCommonUtils.df.format(allPrice));
    }

    @OnClick({R.id.title_right_text, R.id.car_go_buy, R.id.buy_car_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_right_text:
                // Edit mode swaps the button text and hides the total, but the check states carry
                // over between modes.
                isEdit = !isEdit;
                titleRightText.setText(isEdit ? R.string.finish : R.string.edit);
                buyCarBtn.setText(isEdit ? R.string.delete : R.string.go_buy);
                buyCarText.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
                carMoney.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.car_go_buy:
                // The empty-cart button calls initFragment(0) in MainActivity and closes the host
                // activity anywhere else.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).initFragment(0);
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.buy_car_btn:
                List<BuyCarBean.DataBean.ListBean> checked = getCheckedGoods();
                // Both actions need at least one checked row; otherwise only a toast is shown.
                if (checked.isEmpty()) {
                    ToastUtil.show("请选择商品");
                } else if (isEdit) {
                    List<String> ids = new ArrayList<>();
                    for (BuyCarBean.DataBean.ListBean bean : checked) {
                        ids.add(bean.getGoodsId());
                    }
                    // The rows stay until the presenter replies with 400003, which removes them
                    // from the list.
                    buyCarPresenterImpl.removeBuyCar(ids);
                } else {
                    settle(checked);
                }
                break;
        }
    }

    /**
     * Opens the order confirmation with the goods as the product page's buy-now sends them:
     * [{"goodsId":"goodsNum"}, ...].
     */
    private void settle(List<BuyCarBean.DataBean.ListBean> checked) {
        JSONArray goods = new JSONArray();
        try {
            for (BuyCarBean.DataBean.ListBean bean : checked) {
                // Each goods item becomes its own single-key object mapping its id to its quantity
                // as text, e.g. goods 12 ×2 and goods 7 ×1 give [{"12":"2"},{"7":"1"}].
                goods.put(new JSONObject().put(bean.getGoodsId(), "" + bean.getGoodsNum()));
            }
        } catch (JSONException e) {
            // If building the JSON fails, no screen is opened.
            return;
        }
        startActivity(new Intent(getActivity(), SubmitOrderActivity.class).putExtra("in_string", goods.toString()));
    }

    /**
     * Builds a new list in cart order on each call, so callers may keep it while buyCarList
     * changes.
     */
    private List<BuyCarBean.DataBean.ListBean> getCheckedGoods() {
        List<BuyCarBean.DataBean.ListBean> checked = new ArrayList<>();
        for (BuyCarBean.DataBean.ListBean bean : buyCarList) {
            if (bean.isChecked()) {
                checked.add(bean);
            }
        }
        return checked;
    }

    private double getCheckedMoney() {
        double money = 0;
        for (BuyCarBean.DataBean.ListBean bean : getCheckedGoods()) {
            // Sums price times quantity in double: 19.9 ×2 plus 5.0 ×1 gives about 44.8, carrying
            // any floating-point error into the display.
            money += bean.getGoodsPrice() * bean.getGoodsNum();
        }
        return money;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are null after this, which the check in updateUI relies on.
        unbinder.unbind();
    }
}
