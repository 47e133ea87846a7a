/*
 * Full-screen image gallery. It takes a JSON array of image URLs from the extra "in_list", parsed
 * with Gson, and a zero-based start index from "in_id". initView creates and starts loading a
 * PhotoView for every URL at once. It then sets the adapter, jumps to the start page and writes
 * the "n/total" indicator, which the page listener keeps current. A long press saves a snapshot of
 * the pressed view to the gallery if write-storage permission is held; the back button closes the
 * screen.
 */
package com.garreza.beauty.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.PermissionUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
 *   ImageViewsActivity 图集显示
 * */
public class ImageViewsActivity extends BaseActivity implements View.OnLongClickListener {


    @BindView(R.id.image_view_pager)
    ViewPager imageViewPager;
    @BindView(R.id.image_indicator_text)
    TextView imageIndicatorText;
    private List<String> imgList;
    private List<PhotoView> viewList;
    private MyAdapter adapter;
    private int selectedGood;

    @Override
    protected void init() {
        super.init();
        //ButterKnife  初始化
        ButterKnife.bind(this);
        // 获取页面传递过来的 imgList集合  及选择的id
        imgList = new Gson().fromJson(getIntent().getStringExtra("in_list"), new TypeToken<List<String>>() {
        }.getType());
        // Zero-based index of the first page shown; it is 0 if the extra is missing.
        selectedGood = getIntent().getIntExtra("in_id", 0);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_imageviews;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // ViewPager  页数改变监听事件
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 of 5 shows "1/5".
                imageIndicatorText.setText((position + 1 + "/" + imgList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initView() {
        viewList = new ArrayList<>();
        // photoView 界面设置
        for (int i = 0; i < imgList.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            ImageViewUtils.displayImage(this, imgList.get(i), photoView);
            viewList.add(photoView);
            // photoView 设置长按点击事件
            photoView.setOnLongClickListener(this);
        }
        //viewPager 设置adapter 跳转 selectedGood
        adapter = new MyAdapter();
        imageViewPager.setAdapter(adapter);
        // The jump has to come after setAdapter, because the pager has no pages before that.
        imageViewPager.setCurrentItem(selectedGood);
        // The indicator is set here as well, so it is right when selectedGood is 0 and the pager
        // reports no page change.
        imageIndicatorText.setText((selectedGood + 1 + "/" + imgList.size()));

    }

    /**
     * 截图功能
     */

    public Bitmap loadBitmapFromView(View view) {

        // Draws the view's current content into a new bitmap of the same size. RGB_565 stores no
        // alpha, so transparent areas come out opaque. A view with zero width or height makes
        // createBitmap throw.
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifting by the scroll offsets puts the visible part of the view at the bitmap's origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);

        return screenshot;
    }

    @Override
    public boolean onLongClick(View v) {
        // Without the write-storage permission the long press saves nothing.
        if (PermissionUtils.isGetPermission(this, false, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The file name comes from the current page's URL, while the pixels come from the
            // pressed view.
            String url = imgList.get(imageViewPager.getCurrentItem());
            // The name is the last path segment minus its extension. For ".../img/pic.jpg" this
            // gives "/pic", keeping the leading slash; a segment without a dot is taken whole.
            int end = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.lastIndexOf(".") : url.length();
            String fileName = url.substring(url.lastIndexOf("/"), end);
            //截图，并保存到相册
            AppCommonUtils.saveBmp2Gallery(loadBitmapFromView(v), fileName);
        }
        // Returning false leaves the long press unconsumed, so other handlers on the view still
        // see it.
        return false;
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }

    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count comes from viewList, so it always matches the views built in initView.
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view for the position is added and returned; isViewFromObject compares
            // identities, so the two must be the same object.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by position, not through the object argument; both refer to the
            // same prebuilt view.
            container.removeView(viewList.get(position));
        }
    }
}
