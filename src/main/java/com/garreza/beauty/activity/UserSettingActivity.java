/*
 * Shows the signed-in user's avatar, nickname and masked phone number, and routes taps to screens
 * for the name, bank settings, pay password and addresses. Changing the avatar runs as a chain of
 * activity results: the picker returns under REQUEST_CODE_IMG and its first item goes to
 * CropImgActivity. The cropped bytes then return under REQUEST_CROP_IMG, are written to a file and
 * are uploaded. Binding WeChat sends an authorization request, and a value arriving through
 * onNewIntent is passed to the login presenter's wechatbind. updateUI handles id 100005 by storing
 * the returned session token and user.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.LoginPresenterImpl;
import com.garreza.beauty.presenterImpl.UserInfoPresentImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.FileUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.PayPSDDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户-个人账号设置
 */
public class UserSettingActivity extends BaseActivity implements BasePresenter {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;

    private LoginBean.DataBean.UserBean userBean;

    private LoginPresenterImpl loginPresenterImpl;

    private UserInfoPresentImpl userInfoPresentImpl;

    private IWXAPI mWxApi;

    //图片选择请求参数
    private static final int REQUEST_CODE_IMG = 21;
    /**
     * Request code for CropImgActivity. Its result carries the cropped image as bytes under the
     * in_bitmap extra.
     */
    private static final int REQUEST_CROP_IMG = 123;
    /**
     * Filled from the picker result. Only the first Uri is used, so the picker must return at
     * least one item.
     */
    private List<Uri> mSelected;
    private List<String> mSelectedPath;

    @Override
    protected int initContentView() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void init() {
        super.init();

        ButterKnife.bind(this);

        // Only the login presenter is given this activity as its second argument. updateUI is the
        // activity's BasePresenter callback.
        loginPresenterImpl = new LoginPresenterImpl(this, this);
        userInfoPresentImpl = new UserInfoPresentImpl(this, null);
    }

    @Override
    protected void initData() {
        // If no user is cached, userBean stays null and the three views keep what the layout
        // shows. onViewClicked and the upload callback both check for that null.
        userBean = UserUtil.getUserBean();
        if(userBean != null) {
            userName.setText(userBean.getUserNickName());
            AppCommonUtils.setPrivacyText(userPhone, userBean.getMobile(), 3, 4);
            ImageViewUtils.displayRoundedImage(this, userBean.getUserAvatar(), userImg);
        }

    }

    @Override
    protected void initView() {
        setTitle("个人账号设置");

        // Created in initView, so the user_wx branch of onViewClicked relies on initView having
        // run before any click.
        mWxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false); // 初始化 api
        mWxApi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored entirely, including the superclass call at the
        // end of this block.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMG) {
                // Example: picking one image yields a one-element list. Its Uri is handed to
                // CropImgActivity under REQUEST_CROP_IMG, so this method runs again with the crop
                // result.
                mSelected = Matisse.obtainResult(data);
                mSelectedPath = Matisse.obtainPathResult(data);
                if (requestCode == REQUEST_CODE_IMG)
                    startActivityForResult(new Intent(this, CropImgActivity.class).setData(mSelected.get(0)), REQUEST_CROP_IMG);
            }
            //修改头像
            if (requestCode == REQUEST_CROP_IMG) {
                //获取裁剪后的图片
                byte[] bytes = data.getByteArrayExtra("in_bitmap");

                //保存头像到本地
                if (FileUtils.writeFile(bytes, FileUtils.ROOT + "img_file.png", false))
                    //上传头像到服务器
                    UserInfoPresentImpl.setUserImg(new File(FileUtils.ROOT + "img_file.png"), this, new JsonListener() {
                        @Override
                        public void onHttpSuccess(JSONObject response) {
                            //设置头像
                            if(userBean != null) {
                                // optString returns an empty string when imgPath is absent, and
                                // the cached avatar is then set to empty. The updated bean is
                                // saved back so later reads of the cached user see the new avatar.
                                userBean.setUserAvatar(response.optString("imgPath"));
                                UserUtil.setUserBean(userBean);
                            }
                            // The returned image is displayed even when no cached user exists.
                            ImageViewUtils.displayRoundedImage(UserSettingActivity.this, response.optString("imgPath"), userImg);
                        }
                    });
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenterImpl = null;
        userInfoPresentImpl = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent below returns this new intent. Its in_string
        // extra, not the one the activity was started with, is what goes to wechatbind.
        setIntent(intent);
        loginPresenterImpl.wechatbind(getIntent().getStringExtra("in_string"));
    }

    /**
     * All listed ids route here. Ids without a case (user_phone_layout) reach default and do nothing.
     */
    @OnClick({R.id.user_img, R.id.user_name_layout, R.id.user_phone_layout, R.id.user_wx, R.id.user_bank_set, R.id.user_psd, R.id.user_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                AppCommonUtils.openImg(this, REQUEST_CODE_IMG);
                break;
            case R.id.user_name_layout:
                // EditActivity receives the label text, the current nickname (or null when no user
                // is cached) and in_id 1.
                startActivity(new Intent(this, EditActivity.class).putExtra("in_string", getString(R.string.edit_name)).putExtra("in_string2", userBean == null ? null : userBean.getUserNickName()).putExtra("in_id", 1));
                break;
            case R.id.user_wx:
                // 绑定微信：WXEntryActivity 按 state 把 code 送回 onNewIntent
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtil.show("您还未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for authorization to read the user's profile. The state
                // value travels with the request and comes back in the response.
                req.scope = "snsapi_userinfo";
                req.state = "shop_wx_bind";
                mWxApi.sendReq(req);
                break;
            case R.id.user_bank_set:
                startActivity(new Intent(this, BankSetHaveActivity.class));
                break;
            case R.id.user_psd:
                new PayPSDDialog(this).show();
                break;
            case R.id.user_address:
                startActivity(new Intent(this, AddressManageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUI(Object object, int id) {
        // 微信绑定结果
        if (id == 100005) {
            // The cast assumes a LoginBean arrives whenever id is 100005. The token becomes both
            // the stored session and the analytics sign-in id.
            LoginBean loginBean = (LoginBean) object;
            UserUtil.setSession(loginBean.getData().getToken());
            // The user object is serialized with Gson so it can be saved as a string.
            UserUtil.saveUserInfo(new Gson().toJson(loginBean.getData().getUser()));

            MobclickAgent.onProfileSignIn(loginBean.getData().getToken());
            ToastUtil.show("微信绑定成功");
        }
    }
}
