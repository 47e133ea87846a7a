/*
 * Shows a fixed-layout dialog with a title, a body text, an optional extra text line and a close
 * icon. Its views are bound only in onCreate, which Dialog runs on the first show, so the
 * null-checked setters do nothing before then. show() hides the extra line every time, so
 * setShowText must be called after show() to take effect.
 */
package com.garreza.beauty.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;

public class ShowDialog extends Dialog {

    private BaseActivity mContext;
    private ImageView closeImg;
    private TextView titleText;
    private TextView contentText;
    private TextView showText;

    public ShowDialog(@NonNull BaseActivity context) {
        super(context);
        mContext = context;
    }

    private void initView() {
        closeImg = findViewById(R.id.dialog_close);
        titleText = findViewById(R.id.dialog_title);
        contentText = findViewById(R.id.dialog_content_text);
        showText = findViewById(R.id.dialog_show_text);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_layout_show);
        initView();
        // Only the close icon dismisses the dialog; touches outside it are ignored.
        setCanceledOnTouchOutside(false);
        try {
            //去除上分割线
            int dividerId = mContext.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerId);
            divider.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContentText(String content) {
        if (contentText != null) {
            contentText.setText(content);
        }
    }

    public void setShowText() {
        if (showText != null) {
            showText.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String titleText) {
        if (this.titleText != null) {
            this.titleText.setText(titleText);
        }
    }

    @Override
    public void show() {
        super.show();
        // Resets the extra line on each show, so it does not stay visible from an earlier showing.
        showText.setVisibility(View.GONE);
    }
}
