/*
 * Form for creating or editing a shipping address: the optional in_bean extra switches to edit
 * mode and prefills the fields, AddressUtils' picker fills the region text, and the title-bar save
 * button validates the form and sends an add or edit request through AddressPresenterImpl. The
 * province tree is cached through UserUtil. When it is missing, it is fetched once on open and
 * again on a picker tap, and the result comes back to updateUI. updateUI caches it and opens the
 * picker only if a tap is waiting.
 */
package com.garreza.beauty.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.AddressBean;
import com.garreza.beauty.bean.AddressInfoBean;
import com.garreza.beauty.presenterImpl.AddressPresenterImpl;
import com.garreza.beauty.utils.AddressUtils;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;

/**
 * 新增/编辑收货地址。编辑时 in_bean 是要改的地址。保存成功后 JsonUtils 关闭本页。
 */
public class AddAddressActivity extends BaseActivity implements BasePresenter, View.OnClickListener {
    private EditText addressPerson, addressPhone, addressDetailInfo, addressRealName, addressCardId;
    private TextView addressSelect;
    private CheckBox addDefaultBox;
    /**
     * Null in add mode; otherwise the address being edited, whose id is sent with the edit
     * request.
     */
    private AddressBean.DataBean.ListBean addressBean;
    private AddressPresenterImpl addressPresenterImpl;
    /**
     * save reads province, city and district from here, and a null district stops the save; in
     * edit mode initView seeds all three from the stored address.
     */
    private AddressUtils addressUtils = new AddressUtils();
    // the picker opens once the provinces arrive when they were not cached yet
    private boolean showPicker;

    @Override
    protected int initContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void init() {
        // addressBean must be read here, before initView uses it to choose the title and prefill
        // the fields.
        super.init();
        addressBean = (AddressBean.DataBean.ListBean) getIntent().getSerializableExtra("in_bean");
        addressPresenterImpl = new AddressPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        setTitle(addressBean == null ? "新增收货地址" : "编辑收货地址");
        setRightText(R.string.save);
        addressPerson = (EditText) findViewById(R.id.address_person);
        addressPhone = (EditText) findViewById(R.id.address_phone);
        addressSelect = (TextView) findViewById(R.id.address_select);
        addressDetailInfo = (EditText) findViewById(R.id.address_detail_info);
        addressRealName = (EditText) findViewById(R.id.address_real_name);
        addressCardId = (EditText) findViewById(R.id.address_card_id);
        addDefaultBox = (CheckBox) findViewById(R.id.add_default_box);
        if (addressBean != null) {
            addressPerson.setText(addressBean.getName());
            addressPhone.setText(addressBean.getMobile());
            addressUtils.province = addressBean.getProvince();
            addressUtils.city = addressBean.getCity();
            addressUtils.district = addressBean.getArea();
            // The region text is the three parts joined by single spaces with a trailing space,
            // e.g. province "A", city "B", area "C" gives "A B C ".
            addressSelect.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getArea() + " ");
            addressDetailInfo.setText(addressBean.getStreet());
            addressRealName.setText(addressBean.getReal_name());
            addressCardId.setText(addressBean.getId_number());
            // Only the exact string "1" checks the box; any other value, null included, leaves it
            // unchecked.
            addDefaultBox.setChecked("1".equals(addressBean.getDefault_address()));
        }
        // Fetches the provinces up front without setting showPicker, so when they arrive updateUI
        // only caches them.
        if (UserUtil.getAddressInfo() == null) {
            addressPresenterImpl.getAddressInfoList(false);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addressSelect.setOnClickListener(this);
        findViewById(R.id.title_right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.address_select) {
            // Cached provinces open the picker at once; otherwise the flag defers the picker until
            // updateUI receives the fetched tree.
            if (UserUtil.getAddressInfo() != null) {
                addressUtils.showAddressPickView(this, addressSelect, UserUtil.getAddressInfo());
            } else {
                showPicker = true;
                addressPresenterImpl.getAddressInfoList(true);
            }
        } else {
            save();
        }
    }

    /**
     * Checks run in order and stop at the first failure: a missing name, street or district, then
     * a trimmed phone that is not exactly 11 characters, then a non-empty ID number that
     * AppCommonUtils.verForm rejects. For example, a 10-character phone shows the phone toast even
     * if the ID number is also wrong. The real name and ID number may be left empty.
     */
    private void save() {
        String name = addressPerson.getText().toString().trim();
        String mobile = addressPhone.getText().toString().trim();
        String street = addressDetailInfo.getText().toString().trim();
        String realName = addressRealName.getText().toString().trim();
        String idNumber = addressCardId.getText().toString().trim();
        if (name.isEmpty() || street.isEmpty() || addressUtils.district == null) {
            ToastUtil.show("请填写完整的收货信息");
        } else if (mobile.length() != 11) {
            ToastUtil.show("请输入正确的手机号");
        } else if (!idNumber.isEmpty() && !AppCommonUtils.verForm(idNumber)) {
            ToastUtil.show("请输入正确的身份证号");
        } else if (addressBean == null) {
            // The default flag is sent as 1 when the box is checked and as 0 otherwise.
            addressPresenterImpl.addAddress(name, mobile, addressUtils.province, addressUtils.city, addressUtils.district,
                    street, addDefaultBox.isChecked() ? 1 : 0, realName, idNumber);
        } else {
            // Edit sends the same fields as add, preceded by the stored address id.
            addressPresenterImpl.editAddress(addressBean.getId(), name, mobile, addressUtils.province, addressUtils.city,
                    addressUtils.district, street, addDefaultBox.isChecked() ? 1 : 0, realName, idNumber);
        }
    }

    @Override
    public void updateUI(Object bean, int reuqestCode) {
        AddressInfoBean addressInfoBean = (AddressInfoBean) bean;
        UserUtil.setAddressBean(addressInfoBean);
        if (showPicker) {
            showPicker = false;
            addressUtils.showAddressPickView(this, addressSelect, addressInfoBean);
        }
    }
}
