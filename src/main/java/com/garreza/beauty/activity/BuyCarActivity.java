/*
 * Shows the shopping cart by placing a BuyCarFragment into the id_content container, with
 * in_boolean set to true as its argument. The fragment reference is kept in buyCarFragment and
 * cleared when the back action runs.
 */
package com.garreza.beauty.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.fragment.BuyCarFragment;

//购物车页面
public class BuyCarActivity extends BaseActivity {
    @BindView(R.id.id_content)
    FrameLayout idContent;
    private BuyCarFragment buyCarFragment;

    @Override
    public void backFish(View view) {
        super.backFish(view);
        // The reference is dropped after the base back handling; when the page was restored, the
        // field was never set and stays null.
        buyCarFragment=null;
    }


    @Override
    protected void initView() {
        // A page recreated from its saved state gets its cart fragment back from the manager.
        if (getSupportFragmentManager().findFragmentById(R.id.id_content) != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        buyCarFragment = new BuyCarFragment();
        Bundle bundle = new Bundle();
        // Fragments created here always receive in_boolean set to true.
        bundle.putBoolean("in_boolean", true);
        buyCarFragment.setArguments(bundle);
        beginTransaction.add(R.id.id_content, buyCarFragment);
        beginTransaction.commit();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_car;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
    }
}
