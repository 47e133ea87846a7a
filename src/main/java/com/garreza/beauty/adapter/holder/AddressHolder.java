/*
 * Binds one saved shipping address into a list row and wires its edit, delete and set-default
 * controls. setData fills the texts, passing phone and ID number through
 * AppCommonUtils.setPrivacyText. For the row flagged "1" it shows the selected box and stores that
 * address through UserUtil. Delete goes through a confirm dialog to the activity's presenter.
 * Set-default posts the whole address to "user/edit" and, when that succeeds, rewrites every row's
 * flag in the adapter's shared list and redraws.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.AddAddressActivity;
import com.garreza.beauty.activity.AddressManageActivity;
import com.garreza.beauty.adapter.AddressAdapter;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.AddressBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.JsonUtils;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.MyDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressHolder extends BaseHolder<AddressBean.DataBean.ListBean> {
    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;
    private TextView realNameText;
    private TextView cardIDText;
    private TextView statuesText;
    private CheckBox checkBox;
    private LinearLayout isDefaultLayout;
    private ImageView editImg;
    private ImageView removeImg;

    /**
     * The activity supplies strings, starts screens and owns addressPresenterImpl. The adapter's
     * list is the one rewritten when a new default is chosen.
     */
    private AddressManageActivity addressManageActivity;
    private AddressAdapter adapter;
    /**
     * One dialog per holder, reused for every delete tap. Each tap installs a new sure-listener
     * bound to the bean of the current bind.
     */
    private MyDialog dialog;

    public AddressHolder(View itemView, AddressManageActivity addressManageActivity, AddressAdapter adapter) {
        super(itemView);
        dialog=new MyDialog(addressManageActivity);
        this.adapter = adapter;
        this.addressManageActivity = addressManageActivity;
        nameText = (TextView) itemView.findViewById(R.id.item_address_name);
        phoneText = (TextView) itemView.findViewById(R.id.item_address_phone);
        addressText = (TextView) itemView.findViewById(R.id.item_address_text);
        checkBox = (CheckBox) itemView.findViewById(R.id.address_is_default_box);
        isDefaultLayout = (LinearLayout) itemView.findViewById(R.id.item_default_layout);
        realNameText = (TextView) itemView.findViewById(R.id.item_default_name);
        cardIDText = (TextView) itemView.findViewById(R.id.item_default_card);
        statuesText = (TextView) itemView.findViewById(R.id.item_default_text);
        editImg = (ImageView) itemView.findViewById(R.id.address_edit);
        removeImg = (ImageView) itemView.findViewById(R.id.address_delete);
    }

    /**
     * Runs on every bind, including recycled rows, so both branches below set the layout
     * visibility and the box selection.
     */
    @Override
    public void setData(final AddressBean.DataBean.ListBean bean, final int position) {
        nameText.setText(bean.getName());
        AppCommonUtils.setPrivacyText(phoneText, bean.getMobile(), 3, 4);
        addressText.setText(bean.getAddress());
        realNameText.setText(bean.getReal_name());
        // getId_number() and getReal_name() may be null (left out of the reply), which counts as
        // empty. When the ID number is empty, cardIDText is left as it was.
        if(!TextUtils.isEmpty(bean.getId_number())){
            AppCommonUtils.setPrivacyText(cardIDText, bean.getId_number(), 4, 4);
        }
        // Only the string "1" marks the default row. Any other value, including null, takes the
        // else branch.
        if ("1".equals(bean.getDefault_address())) {
            // The extra block shows only when both real name and ID number are non-empty.
            if (TextUtils.isEmpty(bean.getReal_name()) || TextUtils.isEmpty(bean.getId_number())) {
                isDefaultLayout.setVisibility(View.GONE);
            } else {
                isDefaultLayout.setVisibility(View.VISIBLE);
            }
            checkBox.setSelected(true);
            // Every bind of the default row stores its name, mobile and address through UserUtil,
            // so the redraw after a default change saves the new one. A JSONException is only
            // printed.
            try {
                UserUtil.setUserDefaultAddress(bean.getName(), bean.getMobile(), bean.getAddress());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            isDefaultLayout.setVisibility(View.GONE);
            checkBox.setSelected(false);
        }
        // Same test as above but applied to every row: both fields non-empty gives the second
        // label, otherwise the first.
        if (TextUtils.isEmpty(bean.getReal_name()) || TextUtils.isEmpty(bean.getId_number())) {
            statuesText.setText("未实名");
        } else {
            statuesText.setText("已实名");
        }

        editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean under "in_bean". putExtra accepts it only because the bean type
                // is Serializable or Parcelable.
                addressManageActivity.startActivity(new Intent(addressManageActivity, AddAddressActivity.class).
                        putExtra("in_bean", bean));
            }
        });
        removeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming removes the address by bean id through the activity's presenter, then
                // closes the dialog.
                dialog.show();
                dialog.setTile(addressManageActivity.getString(R.string.notice));
                dialog.setContentText("确认要删除这个地址吗？");
                dialog.setDialogSureListenter(new DialogSureListenter() {
                    @Override
                    public void onSure() {
                        addressManageActivity.addressPresenterImpl.removeAddress(bean.getId());
                        dialog.dismiss();
                    }
                });
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already default does nothing. Only other rows send a
                // request.
                if (!"1".equals(bean.getDefault_address())) {
                    HttpParams params = new HttpParams();

                    // The full address is sent back with defaultAddress "1". Note that getArea()
                    // fills the "district" key.
                    params.put("id", bean.getId());
                    params.put("name", bean.getName());
                    params.put("mobile", bean.getMobile());
                    params.put("province", bean.getProvince());
                    params.put("city", bean.getCity());
                    params.put("district", bean.getArea());
                    params.put("street", bean.getStreet());
                    params.put("defaultAddress", "1");
                    // Real name and ID number are added only when non-empty, so blank values are
                    // left out of the request.
                    if (bean.getReal_name() != null && !bean.getReal_name().isEmpty()) {
                        params.put("realName", bean.getReal_name());
                    }
                    if (bean.getId_number() != null && !bean.getId_number().isEmpty()) {
                        params.put("idNumber", bean.getId_number());
                    }
                    HttpLoader.doHttp(true, addressManageActivity, "user/edit",
                            params, new HttpLoader.HttpStringCallback() {
                                @Override
                                public void onSuccess(String s, int tag) {
                                    // Flags change only inside onHttpSuccess, which
                                    // JsonUtils.StringJsonHandle calls with the parsed reply data.
                                    JsonUtils.StringJsonHandle(addressManageActivity, s, null, new JsonListener() {
                                        @Override
                                        public void onHttpSuccess(JSONObject data) {
                                            // Sets this position's flag to "1" and every other to
                                            // "0". For example, three rows with the tap at index 1
                                            // become "0","1","0". position is the index captured
                                            // at bind time.
                                            for (int i = 0; i < adapter.getInfos().size(); i++) {
                                                if (i != position) {
                                                    adapter.getInfos().get(i).setDefault_address("0");
                                                } else {
                                                    adapter.getInfos().get(i).setDefault_address("1");
                                                }
                                            }
                                            // The full redraw rebinds every row, which updates the
                                            // boxes and default blocks and saves the new default
                                            // through UserUtil.
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }, 500004);
                }
            }
        });

    }

}
