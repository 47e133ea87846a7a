/*
 * Drives a countdown given in seconds and rewrites, once a second, either one TextView as HH:MM:SS
 * or three separate hour, minute and second views. Which constructor was used decides the display
 * mode, because onTick and onFinish write to the combined view only when timeText is set. The
 * helpers split the remaining milliseconds into hours, then minutes, then seconds, each step
 * subtracting the larger units already taken.
 */
package com.garreza.beauty.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownUtil extends CountDownTimer {

    private TextView timeText, hourText, minuteText, secondText;

    /**
     * Seconds are turned into milliseconds, with a tick every 1000 ms. This constructor leaves the
     * three separate views null.
     */
    public CountDownUtil(int secondsInFuture, TextView timeText) {   // 传入的是秒
        super(secondsInFuture * 1000, 1000);  //时间换成毫秒
        this.timeText = timeText;
    }

    public CountDownUtil(int secondsInFuture, TextView hourText, TextView minuteText, TextView secondText) {   // 传入的是秒
        super(secondsInFuture * 1000, 1000);  //时间换成毫秒
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
    }

    private int getHour(long millisUntilFinished) {
        // Whole hours in the remaining time; for example, 3725000 ms gives 1.
        return (int) millisUntilFinished / (1000 * 60 * 60);
    }

    private int getMinute(long millisUntilFinished, int hour) {
        // Subtracts the hours before dividing: 3725000 - 3600000 = 125000, giving 2 minutes.
        return (int) (millisUntilFinished - hour * (1000 * 60 * 60)) / (1000 * 60);

    }

    private int getSecond(long millisUntilFinished, int hour, int minute) {
        // The remainder after hours and minutes: 125000 - 120000 = 5000, giving 5 seconds.
        return (int) (millisUntilFinished - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
    }

    /**
     * CountDownTimer does not deliver a tick at zero, so the zero display is written here.
     */
    @Override
    public void onFinish() {
        if (timeText != null) {
            timeText.setText("00:00:00");
        } else {
            hourText.setText("00");
            minuteText.setText("00");
            secondText.setText("00");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int hour = getHour(millisUntilFinished);
        int minute = getMinute(millisUntilFinished, hour);
        int second = getSecond(millisUntilFinished, hour, minute);
        String h, m, s;
        // Pads values below 10 to two digits. Hours of 100 or more print in full, e.g. "120".
        switch (hour) {
            case 0:
                h = "00";
                break;
            default:
                if (hour < 10) {
                    h = 0 + "" + hour;
                } else {
                    h = hour + "";
                }
                break;
        }

        switch (minute) {
            case 0:
                m = "00";
                break;
            default:
                if (minute < 10) {
                    m = 0 + "" + minute;
                } else {
                    m = minute + "";
                }
                break;
        }

        switch (second) {
            case 0:
                s = "00";
                break;
            default:
                if (second < 10) {
                    s = 0 + "" + second;
                } else {
                    s = second + "";
                }
                break;
        }

        // Selects the display mode by whether timeText was given. For 3725000 ms the combined view
        // shows "01:02:05".
        if (timeText != null) {
            timeText.setText(h + ":" + m + ":" + s);
        } else {
            hourText.setText(h);
            minuteText.setText(m);
            secondText.setText(s);
        }


    }

}
