/*
 * Shows the stored user's nickname and rounded avatar, and opens VisitListActivity from two
 * entries that differ only in the in_type extra they pass.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.LoginBean;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.UserUtil;

//成就管理：店主信息，VIP和粉丝（in_type 1）与访问人名单（in_type 2）
public class AchievementActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int initContentView() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initView() {
        setTitle("成就管理");
    }

    @Override
    protected void initData() {
        LoginBean.DataBean.UserBean userBean = UserUtil.getUserBean();
        // With no stored user, the name and avatar views keep whatever the layout gives them.
        if (userBean != null) {
            ((TextView) findViewById(R.id.achievement_name_text)).setText(userBean.getUserNickName());
            ImageViewUtils.displayRoundedImage(this, userBean.getUserAvatar(), (ImageView) findViewById(R.id.achievement_img));
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.achievement_vip_fans).setOnClickListener(this);
        findViewById(R.id.achievement_visit_list).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both entries: the vip/fans view sends in_type 1, and any other
        // clicked view (here only the visit list) sends 2.
        startActivity(new Intent(this, VisitListActivity.class)
                .putExtra("in_type", view.getId() == R.id.achievement_vip_fans ? 1 : 2));
    }
}
