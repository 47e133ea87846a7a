/*
 * A two-step dialog for setting a six-digit password with a grid input. The first submit stores
 * the entry in psdText and asks for it again. The second submit compares the two, showing a
 * success toast and dismissing on a match, or a toast and staying open on a mismatch. An inline
 * error appears as soon as a complete repeat entry differs, and hides on any edit. show() sizes
 * the window and raises the keyboard after a delay; dismiss() lowers it.
 */
package com.garreza.beauty.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.KeyboardUtils;
import com.garreza.beauty.utils.ScreenUtil;
import com.garreza.beauty.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 输入密码 dialog
 */

public class PayPSDDialog extends Dialog implements View.OnClickListener {
    private BaseActivity mContext;
    private TextView contentText;
    private TextView errorText;
    private TextView submitText;
    private ImageView closeImg;
    private GridPasswordView gridPasswordView;
    /**
     * First entry; null means the dialog is still in the first step. It is not reset on dismiss,
     * so reopening the same instance resumes at the confirmation step.
     */
    private String psdText;


    public PayPSDDialog(@NonNull BaseActivity context) {
        super(context);
        mContext = context;
    }

    private void initView() {
        contentText = (TextView) findViewById(R.id.dialog_content);
        errorText = (TextView) findViewById(R.id.dialog_error);
        submitText = (TextView) findViewById(R.id.dialog_submit);
        closeImg = (ImageView) findViewById(R.id.dialog_close);
        gridPasswordView = (GridPasswordView) findViewById(R.id.dialog_pswView);
        errorText.setVisibility(View.GONE);

        submitText.setOnClickListener(this);
        closeImg.setOnClickListener(this);

        gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {
                // Any edit hides the mismatch error.
                errorText.setVisibility(View.GONE);
            }

            @Override
            public void onInputFinish(String pwd) {
                // Only checked in the second step, once psdText holds the first entry.
                if(psdText != null && !psdText.equals(pwd)){
                    errorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(gridPasswordView);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.dialog_submit:
                // Entries that are not six characters, such as four digits, get a toast and leave
                // the state unchanged.
                if (gridPasswordView.getPassWord().length() != 6) {
                    ToastUtil.show("请输入正确的密码");
                    return;
                }
                if (psdText == null) {
                    // Stores the first entry, changes the prompt and button text, and clears the
                    // grid so the repeat starts empty.
                    psdText = gridPasswordView.getPassWord();
                    contentText.setText("请再次输入密码");
                    submitText.setText(mContext.getResources().getText(R.string.submit));
                    gridPasswordView.clearPassword();
                } else {
                    // A match finishes the flow, while a mismatch keeps the first entry so the
                    // user can try the repeat again.
                    if(psdText.equals(gridPasswordView.getPassWord())){
                        ToastUtil.show("设置成功");
                        dismiss();
                    }else{
                        ToastUtil.show("请输入相同的密码");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_pay_layout);
        initView();
        setCanceledOnTouchOutside(false);
        try {
            // Makes the platform title divider transparent; if it is missing, the exception is
            // caught and logged.
            View titleDivider = findViewById(mContext.getResources().getIdentifier("android:id/titleDivider", null, null));
            titleDivider.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 80% of the screen width and half of the screen height.
        params.width = (int) (ScreenUtil.getWidth(mContext) * 0.8);
        params.height = (int) (ScreenUtil.getHeight(mContext) * 0.5);
        getWindow().setAttributes(params);
        // The keyboard request is posted 10 ms later, so it runs after show() has returned.
        mContext.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(gridPasswordView);
            }
        }, 10);
    }
}
