/*
 * Shows a swipeable three-page guide and records through UserUtil.setFirstUsed that the app has
 * been used; LaunchActivity reads this with isFirstUsed. initView builds one ImageView per
 * drawable and sets the adapter. The page listener shows the start button only on the last page.
 * Tapping it opens MainActivity and closes the guide.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *   启动引导页
 * */

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_view_pager)
    ViewPager guideViewPager;
    @BindView(R.id.guide_btn)
    View guideBtn;
    /**
     * This array sets both the page count and which page counts as last. initView creates one
     * ImageView per entry, so adding a drawable here is enough to add a page.
     */
    private int[] images = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    private List<ImageView> list;

    @Override
    protected void init() {
        super.init();
        //ButterKnife  初始化
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        //记录用户已使用过APP
        UserUtil.setFirstUsed();
    }

    @Override
    protected void initListener() {
        //ViewPager  页数监听事件
        guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only the last index shows the button; with three images, that is position 2. Every
            // other page hides it.
            @Override
            public void onPageSelected(int position) {
                // 判断当前页是不是最后一页
                if (position == images.length - 1) {
                    //如果是 guideBtn 设置为可见
                    guideBtn.setVisibility(View.VISIBLE);
                } else {
                    guideBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // guideBtn  立即体验 点击事件  跳转到 MainActivity
        guideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        // The adapter fetches views by position, so this list must stay the same length as images.
        list = new ArrayList<ImageView>();
        //ImageView 集合
        for (int i = 0; i < images.length; i++) {
            list.add(new ImageView(this));
        }
        // ViewPagerAdapter 设置
        Myadapter myadapter = new Myadapter();
        guideViewPager.setAdapter(myadapter);

    }

    class Myadapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView is reused for a position. destroyItem removes it from the
            // container before it can be added again.
            ImageView imageView = list.get(position);
            imageView.setImageResource(images[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
