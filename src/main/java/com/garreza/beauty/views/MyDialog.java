/*
 * A reusable confirm dialog with a title, a text field or a message, cancel and confirm buttons,
 * and an optional phone line. Its views are looked up in onCreate, which Dialog runs on the first
 * show(). The setters that check for null views therefore only take effect once the dialog has
 * been shown. show() clears the field, sizes the window to 80% of screen width and half of screen
 * height, then posts a keyboard request; dismiss() lowers the keyboard first. Confirm calls the
 * registered DialogSureListenter, which then decides whether to close; with no listener, confirm
 * just dismisses.
 */
package com.garreza.beauty.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.interfaces.DialogSureListenter;
import com.garreza.beauty.utils.KeyboardUtils;
import com.garreza.beauty.utils.ScreenUtil;

/**
 * 自定义 dialog
 */

public class MyDialog extends Dialog implements View.OnClickListener {

    /**
     * Host activity, whose resources and mHandler are used by onCreate and show.
     */
    private BaseActivity mContext;
    private TextView titleText;
    private TextView contentText;
    private TextView cancelText;
    private TextView sureText, phoneText;
    /**
     * Confirm callback; while it is set, the confirm button no longer dismisses the dialog by
     * itself.
     */
    private DialogSureListenter listenter;
    private EditText editText;

    public MyDialog(@NonNull BaseActivity context) {
        super(context);
        mContext = context;
    }


    /**
     * Binds views from dialog_layout and starts in input mode, with the message hidden and the
     * edit field shown; setContentText switches to message mode.
     */
    private void initView() {
        titleText = (TextView) findViewById(R.id.dialog_title);
        contentText = (TextView) findViewById(R.id.dialog_content);
        cancelText = (TextView) findViewById(R.id.dialog_cancel);
        sureText = (TextView) findViewById(R.id.dialog_sure);
        phoneText = (TextView) findViewById(R.id.dialog_phone);
        editText = (EditText) findViewById(R.id.dialog_edit);

        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        contentText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismiss() {
        // Lowers the keyboard from the edit field before the window is removed.
        KeyboardUtils.hideSoftInput(editText);
        super.dismiss();
    }

    public String getEditString() {
        // Gives null until onCreate has bound the views, otherwise the current text, which may be
        // empty.
        return editText != null ? editText.getText().toString() : null;
    }


    /**
     * Has no effect if called before the first show(), because cancelText is still null then.
     */
    public void hideCancel() {
        if (cancelText != null) {
            cancelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_sure:
                // With a listener set, the dialog stays open until the listener closes it.
                if (listenter != null) {
                    listenter.onSure();
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_layout);
        initView();
        setCanceledOnTouchOutside(false);
        try {
            // Looks up the platform title divider by name. If it does not exist, the lookup gives
            // null, and the exception from the next line is caught and logged, so the dialog still
            // opens.
            View titleDivider = findViewById(mContext.getResources().getIdentifier("android:id/titleDivider", null, null));
            titleDivider.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setCancelText(String text) {
        if (cancelText != null) {
            cancelText.setText(text);
        }
    }

    /**
     * Switches to message mode by showing the message and hiding the edit field.
     */
    public void setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
            contentText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
    }

    public void setDialogSureListenter(DialogSureListenter listenter) {
        this.listenter = listenter;
    }

    public void setEditString(String text) {
        if (editText != null) {
            editText.setText(text);
            // Places the cursor after the last character, so "abc" puts the selection at 3.
            editText.setSelection(text.length());
        }
    }

    public void setSureText(String text) {
        if (sureText != null) {
            sureText.setText(text);
        }
    }

    public void setTile(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show empties the field, so text from an earlier use does not carry over; to
        // prefill, call setEditString after show().
        editText.setText("");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a 1080x1920 screen gives an 864x960 window.
        params.width = (int) (ScreenUtil.getWidth(mContext) * 0.8);
        params.height = (int) (ScreenUtil.getHeight(mContext) * 0.5);
        getWindow().setAttributes(params);
        // The 10 ms delay makes the keyboard request run after show() has returned.
        mContext.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(editText);
            }
        }, 10);
    }

    public void showPhone() {
        if (phoneText != null) {
            phoneText.setVisibility(View.VISIBLE);
        }
    }
}
