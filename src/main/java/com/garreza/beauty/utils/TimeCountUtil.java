/*
 * Counts down on a TextView once per second, showing the remaining seconds and keeping the view
 * unclickable until the countdown ends; it runs only after start() is called.
 */
package com.garreza.beauty.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {
    private TextView timeText;

    /**
     * @param second   倒计时时间(单位:秒)
     * @param timeText 显示倒计时的TextView控件
     */
    public TimeCountUtil(int second, TextView timeText) {
        super(second * 1000, 1000);
        this.timeText = timeText;
    }

    @Override
    public void onFinish() {
        timeText.setText("获取");
        timeText.setClickable(true);
        timeText.setSelected(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeText.setClickable(false);
        timeText.setSelected(false);
        // Integer division floors the seconds, so 59500 ms left shows "59s".
        timeText.setText(millisUntilFinished / 1000 + "s");
    }
}
