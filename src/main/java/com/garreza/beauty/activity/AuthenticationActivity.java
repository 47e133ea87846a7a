/*
 * Lets the user submit a real name and ID number for verification. initData fills the fields from
 * the stored user. The submit button checks the input through isAllInfoGetted and only then sends
 * it with UserInfoPresentImpl.setRealName, which shows a success toast and closes the page when
 * the request succeeds.
 */
package com.garreza.beauty.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.UserInfoPresentImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;

import org.json.JSONObject;

//实名认证页面
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.authentication_real_name)
    EditText authenticationRealName;
    @BindView(R.id.authentication_card_id)
    EditText authenticationCardId;

    @Override
    protected void initView() {
        setTitle("实名认证");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initData() {
        LoginBean.DataBean.UserBean userBean = UserUtil.getUserBean();
        if (userBean != null) {
            authenticationRealName.setText(userBean.getIdName());
            // a user not yet verified has no ID number to mask
            if (userBean.getIdNumber() != null && userBean.getIdNumber().length() >= 8) {
                // The length check means the number is never shorter than the 4 + 4 characters
                // passed to setPrivacyText.
                AppCommonUtils.setPrivacyText(authenticationCardId, userBean.getIdNumber(), 4, 4);
            }
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.authentication_add)
    public void onViewClicked() {
        // Invalid input never reaches the request; the user gets a toast instead.
        if (isAllInfoGetted()) {
            UserInfoPresentImpl.setRealName(authenticationRealName.getText().toString(), authenticationCardId.getText().toString(), this, new JsonListener() {
                @Override
                public void onHttpSuccess(JSONObject json) {
                    // finish runs only from this success callback, so the page stays open until a
                    // request succeeds.
                    ToastUtil.show("实名认证成功");
                    finish();

                }

            });
        }else{
            ToastUtil.show("请输入正确的信息");
        }

    }
    //检查姓名不为空且证件号格式正确
    private boolean isAllInfoGetted() {

        // The name is only tested for emptiness and is not trimmed, so a name made only of spaces
        // passes.
        return !authenticationRealName.getText().toString().isEmpty() && AppCommonUtils.verForm(authenticationCardId.getText().toString());
    }
}
