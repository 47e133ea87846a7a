/*
 * Provides two cart animations and the curve evaluator they use. addToBuyCar copies a snapshot of
 * a view into a temporary ImageView, flies it along a quadratic Bezier curve from the screen
 * centre to a target view, then pulses the target. scaleView only does the pulse. During the
 * flight, a ValueAnimator asks BezierTypeEvaluator for a point on the curve each frame and moves
 * the image there. Both methods create or change views, so they must run on the UI thread.
 */
package com.garreza.beauty.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.garreza.beauty.R;

public class AnimaUtils {
    /**
     * 加入购物车抛物线效果
     *
     * @param activity     Context
     * @param startView    开始View
     * @param addTo        动画添加到父控件
     * @param endView1     结束View
     * @param refreshUpon  终点坐标的参照View
     */
    public static void addToBuyCar(final Activity activity,
                             View startView,
                             ViewGroup addTo,
                             View endView1,
                             View refreshUpon) {
        // Measuring with UNSPECIFIED specs and then laying out at the measured size gives
        // startView a size even if it is not attached, so the drawing cache built next has
        // something in it.
        startView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        startView.layout(0, 0, startView.getMeasuredWidth(), startView.getMeasuredHeight());

        startView.buildDrawingCache();

        //抛物线运行的物体
        final ImageView flyImage = new ImageView(activity);
        addTo.addView(flyImage);
        // The bitmap is the drawing cache built from startView just above.
        flyImage.setImageBitmap(startView.getDrawingCache());

        //设置飞行图片的大小
        flyImage.getLayoutParams().width = activity.getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        flyImage.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);

        int[] flyStartPos = new int[2];//开始位置
        // flyImage was only just added and has not been laid out, so its width and height are
        // still 0 here and the start is the screen centre.
        flyStartPos[0]=ScreenUtil.getWidth(activity)/2-flyImage.getWidth()/2;
        flyStartPos[1]=ScreenUtil.getHeight(activity)/2-flyImage.getHeight()/2;

        int[] endLocation = new int[2];
        int[] addToLocation = new int[2];
        endView1.getLocationInWindow(endLocation);
        refreshUpon.getLocationInWindow(addToLocation);

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        startP.x = flyStartPos[0];
        startP.y = flyStartPos[1];

        endP.x = endLocation[0];
        // Subtracting refreshUpon's window y makes the end y relative to that view's top, while x
        // stays in window coordinates. A target at y 900 with the reference view at y 100 gives
        // 800.
        endP.y = endLocation[1]-addToLocation[1];
        //控制点的x坐标为结束点的x坐标，y坐标为开始点的y坐标
        controlP.x = endP.x;
        controlP.y = startP.y;

        flyImage.setVisibility(View.VISIBLE);
        flyImage.setX(startP.x);
        flyImage.setY(startP.y);

        // The spin, 0 to 180 and back to 0 degrees over 400 ms, starts at once and on its own. The
        // flight starts only when the set below is started.
        Animator rotateAnim=ObjectAnimator.ofFloat(flyImage, "rotation", 0f, 180f, 0f);
        rotateAnim.setDuration(400);
        rotateAnim.start();

        // Because the control point shares the end's x and the start's y, the image leaves the
        // start moving sideways and meets the end moving vertically.
        ValueAnimator mAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlP), startP, endP);

        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame, the point from the evaluator becomes the image's x and y.
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                flyImage.setX(pointF.x);
                flyImage.setY(pointF.y);
            }
        });

        //对于属性动画，加入监听器，
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束隐藏飞行图片
                flyImage.setVisibility(View.GONE);

                // The flying view is removed, so calls leave no children behind in addTo.
                addTo.removeView(flyImage);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


        // The target grows from 0.6 to full size on both axes, speeding up as it goes.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(endView1, "scaleX", 0.6f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(endView1, "scaleY", 0.6f, 1.0f);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        //组合动画
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // The pulse starts only after the flight ends. setDuration on the set applies to every
        // child, so the flight, which has no duration of its own, lasts 400 ms, and the pulse then
        // takes another 400 ms.
        mAnimatorSet.play(scaleX).with(scaleY).after(mAnimator);//两个动画
        mAnimatorSet.setDuration(400);
        mAnimatorSet.start();
    }

    /**
     * 购物车抖动效果
     */
    public static void scaleView(View endView){
        // The same two-axis pulse, but starting from 0.8 and lasting 100 ms, with no flight.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(endView, "scaleX", 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(endView, "scaleY", 0.8f, 1.0f);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        //组合动画
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(scaleX).with(scaleY);//两个动画
        mAnimatorSet.setDuration(100);
        mAnimatorSet.start();
    }

    /**
     * 二阶贝塞尔曲线计算模型
     */
    public static class BezierTypeEvaluator implements TypeEvaluator<PointF> {
        /**
         * This is the caller's PointF itself, not a copy, and every evaluate call reads it.
         */
        private PointF mControllPoint;

        public BezierTypeEvaluator(PointF p){
            mControllPoint = p;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            // A new PointF is returned on each call, so no two frames share a value.
            PointF pointF = new PointF();
            // This is the quadratic Bezier form (1-t)^2*start + 2t(1-t)*control + t^2*end. With
            // start (0,0), control (100,0), end (100,200) and t 0.5, x = 0.25*0 + 0.5*100 +
            // 0.25*100 = 75 and y = 0 + 0 + 0.25*200 = 50. t 0 gives the start and t 1 gives the
            // end.
            pointF.x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * mControllPoint.x + t * t * endValue.x;
            pointF.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * mControllPoint.y + t * t * endValue.y;
            return pointF;
        }
    }
}
