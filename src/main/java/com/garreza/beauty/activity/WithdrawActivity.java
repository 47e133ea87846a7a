/*
 * Withdrawal screen that uses the activity_withdraw layout, titles itself and binds its views with
 * ButterKnife. Setup is split across the BaseActivity hooks overridden here. Taps on three of the
 * views go through one click handler.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;

/**
 * 类描述：提现
 */

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.withdraw_bank_name)
    TextView withdrawBankName;
    @BindView(R.id.withdraw_bank_info)
    TextView withdrawBankInfo;
    @BindView(R.id.withdraw_money_edit)
    EditText withdrawMoneyEdit;
    @BindView(R.id.withdraw_mast_money)
    TextView withdrawMastMoney;
    @BindView(R.id.withdraw_all_text)
    TextView withdrawAllText;
    @BindView(R.id.withdraw_submit)
    TextView withdrawSubmit;

    @Override
    protected int initContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        setTitle("资金管理");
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
        // Fills the annotated fields and wires the click handler to this activity's views. Until
        // this call returns, every bound field is still null, so code that touches the views must
        // run after it.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the bank name, the withdraw-all text and the submit button, telling them
     * apart by view id.
     */
    @OnClick({R.id.withdraw_bank_name, R.id.withdraw_all_text, R.id.withdraw_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the bank name has an action: it opens BankSetActivity so the user can pick or
            // set a bank.
            case R.id.withdraw_bank_name:
                startActivity(new Intent(this, BankSetActivity.class));
                break;
            case R.id.withdraw_all_text:
                break;
            case R.id.withdraw_submit:
                break;
        }
    }
}
