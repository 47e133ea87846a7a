/*
 * Shows the user's income statistics and links to an income detail screen, withdrawal records and
 * a prompt to contact customer service for withdrawing. initView asks MoneyPresenterImpl for
 * statistics and fills the withdraw field from the stored user's balance. updateUI then writes
 * today's, the total and the settlement income into the three value views. Clicks on the three
 * label views open a ShowDialog with an explanation string. The withdraw button opens a MyDialog
 * that offers to call customer service.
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
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.presenterImpl.MoneyPresenterImpl;
import com.garreza.beauty.utils.PhoneUtils;
import com.garreza.beauty.utils.UserUtil;
import com.garreza.beauty.views.MyDialog;
import com.garreza.beauty.views.ShowDialog;

import org.json.JSONObject;

public class MoneyManagerActivity extends BaseActivity implements BasePresenter{
    @BindView(R.id.money_today_get)
    TextView moneyTodayGet;
    @BindView(R.id.money_all_get)
    TextView moneyAllGet;
    @BindView(R.id.money_can_withdraw)
    TextView moneyCanWithdraw;
    @BindView(R.id.money_get_detail)
    TextView moneyGetDetail;
    @BindView(R.id.money_withdraw_edit)
    EditText moneyWithdrawEdit;
    @BindView(R.id.money_withdraw_btn)
    TextView moneyWithdrawBtn;
    @BindView(R.id.money_record)
    TextView moneyRecord;

    /**
     * Created in init and set to null in onDestroy.
     */
    private MoneyPresenterImpl moneyPresenterImpl;
    /**
     * One ShowDialog created in initView is reused for all three explanations; each click resets
     * its title and content.
     */
    private ShowDialog showDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_money_manager;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        moneyPresenterImpl = new MoneyPresenterImpl(this, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("资金管理");
        showDialog = new ShowDialog(this);
        moneyPresenterImpl.getStatistical();
        // With no stored user, the withdraw field keeps whatever the layout gives it.
        if (UserUtil.getUserBean() != null){
            moneyWithdrawEdit.setText(UserUtil.getUserBean().getBalance());
            // Puts the cursor after the last character of the prefilled text, for example at index
            // 5 for five characters.
            moneyWithdrawEdit.setSelection(moneyWithdrawEdit.getText().toString().length());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        moneyPresenterImpl = null;
    }

    @OnClick({R.id.money_today_text, R.id.money_all_get_text, R.id.money_can_withdraw_text, R.id.money_get_detail, R.id.money_withdraw_btn, R.id.money_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.money_today_text:
                // The dialog is shown before its texts are set; only this explanation also calls
                // setShowText.
                showDialog.show();
                showDialog.setTitleText("今日到账收益");
                showDialog.setShowText();
                showDialog.setContentText(getString(R.string.today_get_text));
                break;
            case R.id.money_all_get_text:
                showDialog.show();
                showDialog.setTitleText("累计到账收益");
                showDialog.setContentText(getString(R.string.all_get_money_text));
                break;
            case R.id.money_can_withdraw_text:
                showDialog.show();
                showDialog.setTitleText("待结算收益");
                showDialog.setContentText(getString(R.string.need_js_text));
                break;
            case R.id.money_get_detail:
                startActivity(new Intent(this, IncomeDetailActivity.class));
                break;
            case R.id.money_withdraw_btn:
                // A new MyDialog is built on each press; confirming dismisses it and calls
                // PhoneUtils.cellPhone with the number shown in the content text.
                final MyDialog dialog = new MyDialog(this);
                dialog.show();
                dialog.setTile("温馨提示");
                dialog.setContentText("如需提现，请联系客服4001234567");
                dialog.setSureText("去联系");
                dialog.setDialogSureListenter(new DialogSureListenter() {
                    @Override
                    public void onSure() {
                        dialog.dismiss();
                        PhoneUtils.cellPhone("4001234567", MoneyManagerActivity.this);
                    }
                });
                break;
            case R.id.money_record:
                startActivity(new Intent(this, WithdrawRecordActivity.class));
                break;
        }
    }
    @Override
    public void updateUI(Object object, int interfaceCode) {
        // Handles only interface code 130001; its object must be a JSONObject.
        switch (interfaceCode) {
            case 130001:
                JSONObject response = (JSONObject) object;
                // optString gives an empty string for a missing key, so an absent value blanks the
                // view rather than throwing.
                moneyTodayGet.setText(response.optString("todayIncome"));
                moneyAllGet.setText(response.optString("sumIncome"));
                moneyCanWithdraw.setText(response.optString("settlementIncome"));
                break;
        }
    }

}
