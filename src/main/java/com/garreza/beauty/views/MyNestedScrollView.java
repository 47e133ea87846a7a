/*
 * A NestedScrollView whose header grows when the user drags down while scrolled to the top, and
 * springs back on release. The header is the first child of the first child, found after
 * inflation, or a view passed to setHeaderView; its unstretched size is taken as the base.
 * onTouchEvent turns downward drag distance into extra width through setZoom. setZoom scales the
 * height by the same ratio and shifts the left margin to keep the header centered. replyView
 * animates the extra width back to zero, and scroll changes go to an optional OnScrollChanged
 * listener.
 */
package com.garreza.beauty.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 添加顶部拉伸放大 效果
 */

public class MyNestedScrollView extends NestedScrollView {


    /**
     * The view that gets zoomed; while it is null, touch handling is left to the superclass.
     */
    private View mHeaderView;

    /**
     * Becomes true on the first downward move that starts at scroll top, and is cleared on finger
     * up.
     */
    private boolean mIsPulling;
    /**
     * Y position where the pull began, used to measure the drag distance.
     */
    private int mLastY;

    /**
     * Unstretched header size, used as the base for every scale ratio.
     */
    private int mHeaderWidth;
    private int mHeaderHeight;

    /**
     * Fraction of the drag turned into extra width, so a 100 px drag makes the header 80 px wider.
     */
    private float mScaleRatio = 0.8f;
    /**
     * Largest scale factor allowed; setZoom ignores any step beyond it.
     */
    private float mScaleTimes = 2.0f;
    /**
     * Milliseconds of spring-back per pixel of extra width, so 200 px of extra width takes 100 ms.
     */
    private float mReplyRatio = 0.5f;

    private OnScrollChanged mOnScrollChanged;


    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void replyView() {
        // How far the header is currently wider than its base.
        final float distanceX = mHeaderView.getMeasuredWidth() - mHeaderWidth;
        // Animates the extra width from its current value down to 0, feeding each frame to
        // setZoom.
        final ValueAnimator anim = ObjectAnimator.ofFloat(distanceX, 0.0f)
                .setDuration((long) (distanceX * mReplyRatio));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        anim.start();
    }

    private void setZoom(float s) {
        // With a base width of 400, s=200 gives 1.5 and is applied, while s=500 gives 2.25 and is
        // skipped, so the header keeps its last size.
        float times = (float) ((mHeaderWidth + s) / (mHeaderWidth * 1.0));
        if (times > mScaleTimes) {
            return;
        }
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.width = (int) (mHeaderWidth + s);
        // Keeps the aspect ratio, so 400x200 with s=200 becomes 600x300. The negative left margin
        // of (600-400)/2=100 then keeps it centered, which needs margin layout params.
        lp.height = (int) (mHeaderHeight * ((mHeaderWidth + s) / mHeaderWidth));
        ((ViewGroup.MarginLayoutParams) lp).setMargins(-(lp.width - mHeaderWidth) / 2, 0, 0, 0);
        mHeaderView.setLayoutParams(lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Turns off the built-in overscroll effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
        View child = getChildAt(0);
        if (child != null && (child instanceof ViewGroup)) {
            // The header is the first view inside the scroll view's single content group.
            mHeaderView = ((ViewGroup) child).getChildAt(0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mHeaderView == null) {
            return;
        }
        // Records the header's measured size as the base each time the scroll view itself changes
        // size.
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mHeaderView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // On release, any stretch animates back; an unstretched header gives distance 0 and a
            // zero-length animation.
            case MotionEvent.ACTION_UP:
                mIsPulling = false;
                replyView();
                break;

            case MotionEvent.ACTION_MOVE:
                final int scrollY = getScrollY();
                // A pull only begins at scroll top, and the anchor Y is taken from the first move
                // seen there.
                if (!mIsPulling) {
                    if (scrollY == 0) {
                        mLastY = (int) event.getY();
                    } else {
                        break;
                    }
                }
                final float deltaY = event.getY() - mLastY;
                // Moves above the anchor fall through to normal scrolling.
                if (deltaY < 0.0f) {
                    break;
                }
                int s = (int) (deltaY * mScaleRatio);
                mIsPulling = true;
                setZoom(s);
                // Consuming the event keeps the content from scrolling while the header stretches.
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reads the size at once, so the header should already be measured.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }


    /**
     * Receives every scroll position change together with the previous position.
     */
    public interface OnScrollChanged {

        void onScroll(View v, int l, int t, int oldl, int oldt);
    }
}
