/*
 * Turns a code string into a 200×80 white bitmap. Each character gets its own random dark colour
 * and a random offset, and four random noise lines are drawn on top. One shared instance and its
 * Random serve every call.
 */
package com.garreza.beauty.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：把服务器给的验证码画成图片
 */
public class CodeUtils {
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 50;
    private static final int LINE_COUNT = 4;

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static CodeUtils instance;
    private final Random random = new Random();

    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    /**
     * Each character in its own colour with a small random offset, then a few noise lines.
     */
    public Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        // The width is split into length+1 equal slots. For a 4-character code, step = 200 / 5 =
        // 40, so character i starts between 40×(i+0.5) and that plus 19: 20..39 for the first and
        // 140..159 for the last. An empty code draws no text, only the lines.
        int step = WIDTH / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            // The baseline is (80 + 50) / 2 − 5 = 60, plus 0..9, so it falls between 60 and 69
            // inside the 80-pixel height.
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.5f) + random.nextInt(step / 2),
                    (HEIGHT + FONT_SIZE) / 2 - 5 + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    // dark enough to read on white
    private int randomColor() {
        // Each channel is capped at 159 of 255, which keeps characters and lines dark against the
        // white background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
