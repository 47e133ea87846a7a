/*
 * Lets the user edit one text value, chosen by the int extra "in_id": 1 is the nickname, 2 the
 * shop name and 3 the shop description. The screen title and the starting text come from the
 * string extras "in_string" and "in_string2". init binds the views and reads the extras, and
 * initView sets the prompt and any length limit. The save click sends the edited text through
 * UserInfoPresentImpl. On a successful response the cached user bean gets the same text and is
 * stored back through UserUtil, and then the screen closes.
 */
package com.garreza.beauty.activity;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.UserInfoPresentImpl;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;

import org.json.JSONObject;

/*
 *   EditActivity 修改 昵称，商铺名，商铺介绍
 * */

public class EditActivity extends BaseActivity {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.edit_prompt)
    TextView editPrompt;
    /**
     * Holds 1, 2 or 3 to pick the field. It is 0 when the extra is absent; then initView shows no
     * prompt and a save click sends nothing.
     */
    private int type;
    private String title, content;
    private UserInfoPresentImpl userInfoPresentImpl;
    private LoginBean.DataBean.UserBean userBean;

    @Override
    protected void init() {
        super.init();
        //ButterKnife  初始化
        ButterKnife.bind(this);
        // The second argument is null; save responses are handled by the JsonListener passed with
        // each call in onViewClicked.
        userInfoPresentImpl = new UserInfoPresentImpl(this, null);

        title = getIntent().getStringExtra("in_string");
        content = getIntent().getStringExtra("in_string2");
        type = getIntent().getIntExtra("in_id", 0);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The cached bean is read once, when the view is built. Each save callback changes this
        // same object and writes it back, and skips the cache when it is null.
        userBean = UserUtil.getUserBean();
        setTitle(title);
        if (type == 2) {
            editPrompt.setText("店铺名称可以包含中文、英文、数字和符号等");
        } else if (type == 3) {
            editPrompt.setText("店铺介绍不能超过300字符，支持汉字、字母、数字");
            // The filter is set before setText below, so existing content longer than 300
            // characters is cut to 300 when shown.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }

        editText.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userInfoPresentImpl = null;
    }

    // 保存点击  用户名字/商铺名字操作接口请求 修改操作 type=1 修改名字 type=2 修改商铺名字  type=3 介绍请求
    @OnClick(R.id.edit_save_text)
    public void onViewClicked() {
        if (type == 1) {
            userInfoPresentImpl.setUserName(editText.getText().toString(), this, new JsonListener() {
                @Override
                public void onHttpSuccess(JSONObject jsonObject) {
                    if (userBean != null) {
                        // The text is read again when the response arrives, so the cache gets
                        // whatever the field holds at that moment.
                        userBean.setUserNickName(editText.getText().toString());
                        UserUtil.setUserBean(userBean);
                    }
                    ToastUtil.show("修改成功");
                    finish();
                }
            });
        } else if (type == 2) {
            userInfoPresentImpl.setShopName(editText.getText().toString(), this, new JsonListener() {
                @Override
                public void onHttpSuccess(JSONObject jsonObject) {
                    if (userBean != null) {
                        userBean.setShopName(editText.getText().toString());
                        UserUtil.setUserBean(userBean);
                    }
                    ToastUtil.show("修改成功");
                    finish();
                }
            }, 1);
        } else if (type == 3) {
            // The description uses the same setShopName call as the shop name; only the final
            // argument differs, 2 here and 1 above.
            userInfoPresentImpl.setShopName(editText.getText().toString(), this, new JsonListener() {
                @Override
                public void onHttpSuccess(JSONObject jsonObject) {
                    if (userBean != null) {
                        userBean.setDsc(editText.getText().toString());
                        UserUtil.setUserBean(userBean);
                    }
                    ToastUtil.show("修改成功");
                    finish();
                }
            }, 2);
        }
    }
}
