/*
 * The badge's look is set in dp scaled by screen density. Callers set the count through ordinary
 * TextView methods and call show and hide to toggle it. setBadgePosition moves the badge
 * afterwards by editing the FrameLayout params the constructor gave it.
 */
package com.garreza.beauty.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garreza.beauty.R;

/**
 * A small red count shown over a corner of another view. The target is moved into a FrameLayout
 * that takes its place (same index, same layout params) and the badge sits on top, hidden until
 * show().
 */
public class BadgeView extends TextView {
    // positions 1-5: top left, top right, bottom left, bottom right, centre
    private static final int[] GRAVITY = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER};

    public BadgeView(Context context, View target) {
        super(context);
        // Dimensions are dp times density. At density 2 the corner radius is 16 px, the minimum
        // width 32 px and the side padding 8 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.badge_color));
        background.setCornerRadius(8 * density);
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        setVisibility(GONE);

        // The target must already sit in a ViewGroup, since its parent is cast and edited here.
        ViewGroup parent = (ViewGroup) target.getParent();
        // The index is read before removal so the container takes exactly the target's slot.
        int index = parent.indexOfChild(target);
        // The target's own params are reused for the container, so weights, margins and size carry
        // over unchanged.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Removal comes before any re-adding, since a view that still has a parent cannot be added
        // elsewhere.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so the badge draws on top. It starts at GRAVITY[1], the
        // top-right corner.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, GRAVITY[1]));
    }

    public void setBadgePosition(int position) {
        // The cast holds because the constructor added the badge to a FrameLayout with FrameLayout
        // params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // Out-of-range values such as 0 or 6 fall back to top right; position 4 picks GRAVITY[3],
        // bottom right.
        params.gravity = position >= 1 && position <= 5 ? GRAVITY[position - 1] : GRAVITY[1];
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
