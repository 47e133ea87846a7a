/*
 * Shows the stored shop profile (name, description, code, logo and shop photo), lets the user
 * replace the logo or photo, and opens editors for the name and description. Image changes run as
 * a chain of activity results. The picker returns under request code 20 or 21, and the chosen
 * image goes to CropImgActivity. The crop result, under 123, is written to a file and uploaded
 * through UserInfoPresentImpl. The request code travels with the crop as the in_id extra, and the
 * upload callback uses it to pick which view and which userBean field receive the returned
 * imgPath, which is then saved back through UserUtil.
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
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.presenterImpl.UserInfoPresentImpl;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.FileUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.MyDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ShopSettingActivity extends BaseActivity {
    @BindView(R.id.shop_logo_img)
    ImageView shopLogoImg;
    @BindView(R.id.shop_name_text)
    TextView shopNameText;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_introduce_text)
    TextView shopIntroduceText;
    @BindView(R.id.shop_code_text)
    TextView shopCodeText;

    /**
     * Filled from the picker result; only its first Uri is passed on to cropping.
     */
    private List<Uri> mSelected;
    private List<String> mSelectedPath;
    /**
     * 20 and 21 say which image the picker was opened for and are forwarded to cropping as in_id;
     * 123 marks the crop result.
     */
    private static final int REQUEST_CODE_LOGO = 20;
    private static final int REQUEST_CODE_IMG = 21;
    private static final int REQUEST_CROP_IMG = 123;
    private MyDialog editDialog;
    /**
     * Holds the in_id read from the crop result; the upload callback reads this field when the
     * response arrives, not when the upload starts.
     */
    private int type;
    private UserInfoPresentImpl userInfoPresentImpl;
    /**
     * Cached profile from UserUtil. It may be null, in which case the edit screens get a null
     * current value and uploads update only the views.
     */
    private LoginBean.DataBean.UserBean userBean;

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        userInfoPresentImpl = new UserInfoPresentImpl(this, null);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void initData() {
        // Views are filled only when a user is stored; otherwise the layout's own defaults remain.
        userBean = UserUtil.getUserBean();
        if (userBean != null) {
            shopNameText.setText(userBean.getShopName());
            shopIntroduceText.setText(userBean.getDsc());
            shopCodeText.setText(userBean.getShopCode());

            ImageViewUtils.displayRoundedImage(this, userBean.getShopAvatar(), shopLogoImg);
            ImageViewUtils.displayImage(this, userBean.getShopImage(), shopImg);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setTitle("店铺管理");
        editDialog = new MyDialog(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Both picker codes share one path, and the code itself goes into CropImgActivity as
            // in_id so the crop result can be routed back to the logo or the photo.
            if (requestCode == REQUEST_CODE_LOGO || requestCode == REQUEST_CODE_IMG) {
                // 选图后进入裁剪
                mSelected = Matisse.obtainResult(data);
                mSelectedPath = Matisse.obtainPathResult(data);
                // Only the first selected Uri is cropped; the crop result comes back under
                // REQUEST_CROP_IMG.
                startActivityForResult(new Intent(ShopSettingActivity.this, CropImgActivity.class)
                        .setData(mSelected.get(0))
                        .putExtra("in_id", requestCode), REQUEST_CROP_IMG);
            }
            if (requestCode == REQUEST_CROP_IMG) {
                byte[] bytes = data.getByteArrayExtra("in_bitmap");
                // in_id defaults to 0 when absent, which matches neither picker code, so the
                // upload goes out with kind 2 and the callback updates no view.
                type = data.getIntExtra("in_id", 0);
                // The cropped bytes go to one fixed path under FileUtils.ROOT, and the upload
                // starts only when the write reports success; each new crop reuses that path.
                if (FileUtils.writeFile(bytes, FileUtils.ROOT + "img_file.png", false)) {
                    // The final argument is 1 for the logo and 2 for anything else.
                    userInfoPresentImpl.setShopImg(new File(FileUtils.ROOT + "img_file.png"), this, new JsonListener() {
                        @Override
                        public void onHttpSuccess(JSONObject object) {
                            // Example: picking a logo gives request 20, crop in_id 20 and upload
                            // kind 1, and the returned imgPath becomes shopAvatar and is shown as
                            // the rounded logo.
                            if (type == REQUEST_CODE_LOGO) {
                                if (userBean != null) {
                                    userBean.setShopAvatar(object.optString("imgPath"));
                                    UserUtil.setUserBean(userBean);
                                }
                                ImageViewUtils.displayRoundedImage(ShopSettingActivity.this, object.optString("imgPath"), shopLogoImg);
                            } else {
                                if (type == REQUEST_CODE_IMG) {
                                    if (userBean != null) {
                                        userBean.setShopImage(object.optString("imgPath"));
                                        UserUtil.setUserBean(userBean);
                                    }
                                    ImageViewUtils.displayImage(ShopSettingActivity.this, object.optString("imgPath"), shopImg);

                                }
                            }


                        }
                    }, type == REQUEST_CODE_LOGO ? 1 : 2);
                }
            }
        }
        // The base handler runs after this one for every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userInfoPresentImpl = null;
    }

    @OnClick({R.id.shop_logo_img, R.id.shop_img, R.id.shop_name_text_layout, R.id.shop_introduce_text_layout})
    public void onViewClicked(View view) {
        // For EditActivity, in_id 2 marks the shop-name edit and 3 the description edit.
        // in_string2 carries the current value from userBean, or nothing without a stored user.
        switch (view.getId()) {
            case R.id.shop_logo_img:
                //店铺logo
                AppCommonUtils.openImg(this, REQUEST_CODE_LOGO);
                break;
            case R.id.shop_img:
                //店铺照片
                AppCommonUtils.openImg(this, REQUEST_CODE_IMG);
                break;
            case R.id.shop_name_text_layout:
                //修改店铺名称
                startActivity(new Intent(ShopSettingActivity.this, EditActivity.class)
                        .putExtra("in_string", getString(R.string.edit_shop_name))
                        .putExtra("in_string2", userBean == null ? null : userBean.getShopName())
                        .putExtra("in_id", 2));
                break;
            case R.id.shop_introduce_text_layout:
                //修改店铺简介
                startActivity(new Intent(ShopSettingActivity.this, EditActivity.class)
                        .putExtra("in_string", getString(R.string.edit_dec))
                        .putExtra("in_string2", userBean == null ? null : userBean.getDsc())
                        .putExtra("in_id", 3));
                break;
        }
    }
}
