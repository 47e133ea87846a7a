/*
 * Static helpers shared by the app's screens: coloured and resized text spans, date reformatting,
 * order-status labels, the Matisse image picker, saving a bitmap to the camera folder, TabLayout
 * divider and width tweaks, masked numbers, text rendered to a bitmap, and an ID-number format
 * check. addLabelText builds its result through setTextColor. Several methods get their Context
 * from MyApplication and sizes from ScreenUtil, so those must be ready before the methods are
 * called. Every method is static, and df is one shared instance.
 */
package com.garreza.beauty.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.beauty.MyApplication;
import com.garreza.beauty.R;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共工具类
 */
public class AppCommonUtils {

    /**
     * Pattern "0.00" always gives two decimals and at least one integer digit, e.g. 0.5 becomes
     * "0.50".
     */
    public static DecimalFormat    df           = new DecimalFormat("0.00");

    /**
     * 添加标签文本
     *
     * @param label
     * @param text
     */
    public static void addLabelText(String label, String text, TextView textView) {
        // A null label is treated as empty, so only the plain text is shown.
        if (label == null) {
            label = "";
        }
        // The hashes are counted in label.length(), so the coloured range covers them. For
        // example, label "new" and text "Sale" give "#new#Sale" with characters 0 to 5 coloured.
        // With an empty label the range is 0..0 and nothing is coloured.
        if (!label.isEmpty()) {
            label = "#" + label + "#";
        }
        setTextColor(textView, label + text, R.color.style_color_cream_colored, 0, label.length());
    }

    /**
     * 格式化时间
     *
     * @param time
     * @param mata
     */
    public static String formatTime(String time, String mata) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        format.setLenient(false);
        Date data = null;
        try {
            data = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the caller gets the input string back unchanged. Otherwise it is
        // re-rendered with pattern mata; for example, "HH:mm" keeps only the hour and minute.
        return data == null ? time : new SimpleDateFormat(mata).format(data);
    }

    /**
     * 获取订单状态文本
     *
     * @param status
     */
    public static String getOrderStatus(int status) {
        // Codes outside 1 to 6, including 0 and negative values, return the empty string.
        String str = "";
        switch (status) {
            case 1:
                str = "待付款";
                break;
            case 2:
                str = "待发货";
                break;
            case 3:
                str = "待收货";
                break;
            case 4:
                str = "已取消";
                break;
            case 5:
                str = "已签收";
                break;
            case 6:
                str = "已完成";
                break;
        }
        return str;
    }

    public static void openImg(BaseActivity activity, int requestCode) {
        // The picker opens only when PermissionUtils reports success and READ_EXTERNAL_STORAGE is
        // actually granted. Otherwise nothing is launched and no result reaches the activity.
        if (PermissionUtils.isGetPermission(activity, true, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // Matisse allows a single item of any MIME type, with camera capture through the
                // FileProvider authority packageName + ".fileprovider". It is filtered by a
                // GifSizeFilter built with 320, 320 and 5242880. The selection arrives in the
                // activity's onActivityResult under requestCode.
                Matisse.from(activity)
                        .choose(MimeType.ofAll())
                        .countable(true)
                        .theme(R.style.Matisse_Zhihu)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, FileUtils.getPackageName() + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .gridExpectedSize(
                                activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }
        }
    }

    /**
     * 把图片保存到指定的相册中
     *
     * @param bitmap
     * @param picname
     */
    public static void saveBmp2Gallery(Bitmap bitmap, String picname) {
        // The target is DCIM/Camera under the external storage root. This method does not create
        // the folder.
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {
            // The name is picname + ".jpg". FileOutputStream truncates an existing file of that
            // name.
            file = new File(galleryPath, picname + ".jpg");
            String fileName = file.toString();
            // 获得输出流，覆盖已有内容
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }
            // The toast is shown without checking compress's boolean result.
            ToastUtil.show("图片保存成功");
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The finally block always runs, so these steps happen whether or not the file write
            // succeeded. insertImage stores the bitmap again through MediaStore, using the full
            // path as its title.
            String fileName = file.toString();
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(MyApplication.getContext().getContentResolver(), bitmap, fileName, null);
            // The bitmap is recycled here, so callers must not draw or reuse it after this call.
            bitmap.recycle();
            // 发送广播，通知刷新图库的显示
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            MyApplication.getContext().sendBroadcast(intent);
        }
    }

    /**
     * 设置tabLaout分割线
     *
     * @param tabLayout
     * @param context
     */
    public static void setLineOnTab(TabLayout tabLayout, Context context) {
        // The first child of the TabLayout is the strip that holds the tab views.
        // SHOW_DIVIDER_MIDDLE places a divider only between tabs, and the 40 px padding shortens
        // each divider at both ends.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.tab_line));
        linearLayout.setDividerPadding(40);
    }

    /**
     * 保留前top位和后bottom位，中间用*替换
     *
     * @param tvInside
     * @param phoneNum
     * @param top
     * @param bottom
     */
    public static void setPrivacyText(TextView tvInside, String phoneNum, int top, int bottom) {
        // Keeps the first top and last bottom characters and fills the rest with stars. For
        // example, "12345678901" with top 3 and bottom 4 has 11-4-3 = 4 stars, giving
        // "123****8901". top and bottom must each be at most the length, or substring throws.
        StringBuffer bf = new StringBuffer();
        bf.append(phoneNum.substring(0, top));
        for (int i = 0; i < phoneNum.length() - bottom - top; i++) {
            bf.append("*");
        }
        bf.append(phoneNum.substring(phoneNum.length() - bottom, phoneNum.length()));
        tvInside.setText(bf.toString());
    }

    /**
     * 设置tab宽度与文字相同，两边间距相同
     *
     * @param tabLayout
     * @param vaules
     */

    public static void setSameWidth(final TabLayout tabLayout, final int vaules) {
        // Posting defers the work until after the pending layout pass, so the tab views exist and
        // usually have measured widths.
        tabLayout.post(new Runnable() {
            @Override
            @SuppressLint("NewApi")
            public void run() {
                Class<?> tabLayoutClass = tabLayout.getClass();
                Field tabStrip = null;
                try {
                    // Reads TabLayout's private strip by reflection on getClass(). If the field is
                    // not found, NoSuchFieldException is caught and the tabs are left as they are.
                    tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
                    tabStrip.setAccessible(true);
                    LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                    int px = ScreenUtil.dip2Px(vaules);
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        Field mTextView = child.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView tabTextView = (TextView) mTextView.get(child);
                        // Padding is cleared so the tab is exactly as wide as its text. A width of
                        // 0 means the tab has not been laid out yet, so measure(0,0), which is
                        // UNSPECIFIED on both axes, supplies the natural width.
                        child.setPadding(0, 0, 0, 0);
                        int width = tabTextView.getWidth();
                        if (width == 0) {
                            tabTextView.measure(0, 0);
                            width = tabTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        // vaules is in dp and becomes px through ScreenUtil.dip2Px. It is applied
                        // as equal left and right margins, so every tab has the same spacing on
                        // both sides.
                        params.leftMargin = px;
                        params.rightMargin = px;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置字色
     *
     * @param textView
     * @param text
     * @param des
     * @param start
     * @param end
     */
    public static void setTextColor(TextView textView, String text, int des, int start, int end) {
        // Resolves des as a colour resource through the TextView's context. start and end must lie
        // within text, or setSpan throws. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
        // edge from taking the colour.
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(des)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 设置字号
     *
     * @param textView
     * @param text
     * @param dip
     * @param start
     * @param end
     */
    public static void setTextSize(TextView textView, String text, int dip, int start, int end) {
        SpannableString span = new SpannableString(text);
        // The true flag makes dip a size in density-independent pixels rather than raw pixels.
        span.setSpan(new AbsoluteSizeSpan(dip, true),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 将textview 中的文字转化为bitmap
     *
     * @param text
     * @param context
     */
    public static Bitmap textToBitmap(Context context, String text) {
        // Builds an offscreen TextView, measures it with no limits, lays it out at that size, and
        // copies its drawing cache into the returned bitmap.
        TextView textView = new TextView(context);
        textView.setText(text); //要转换的文字
        textView.setDrawingCacheEnabled(true);
        textView.setPadding(ScreenUtil.dip2Px(10f), 0, ScreenUtil.dip2Px(10f), 0);
        // The size step depends on the width that ScreenUtil reports for the MainActivity
        // instance: over 1080 uses dip2Px(4), over 720 uses dip2Px(5), and anything else uses
        // dip2Px(6).
        if (ScreenUtil.getWidth(ActivityManager.getInstance().getActivity(MainActivity.class)) > 1080) {
            textView.setTextSize(ScreenUtil.dip2Px(4f));
        } else if (ScreenUtil.getWidth(ActivityManager.getInstance().getActivity(MainActivity.class)) > 720) {
            textView.setTextSize(ScreenUtil.dip2Px(5f));
        } else {
            textView.setTextSize(ScreenUtil.dip2Px(6f));
        }
        textView.setBackgroundResource(R.drawable.btn_style_bg);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        // The bitmap is taken before destroyDrawingCache releases the cache.
        Bitmap bitmap = Bitmap.createBitmap(textView.getDrawingCache());
        textView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 验证身份证
     *
     * @param idCard
     */
    public static boolean verForm(String idCard) {
        boolean flag = false;
        // Accepts 15 digits, or 17 digits followed by a digit, X or x; for example,
        // "12345678901234567X" matches. Only the shape is checked, not the checksum. A null idCard
        // makes matcher throw.
        String REGEX = "^\\d{15}$|^\\d{17}[0-9Xx]$";
        Pattern p = Pattern.compile(REGEX);
        Matcher m = p.matcher(idCard);
        flag = m.matches();
        return flag;
    }

}
