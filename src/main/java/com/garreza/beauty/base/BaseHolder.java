/*
 * Row holder that registers itself as its item view's click listener and forwards each click, with
 * the row's position, to an optional OnViewClickListener; subclasses fill the row in setData.
 */
package com.garreza.beauty.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public abstract void setData(T data, int position);


    public void onRelease() {
    }

    protected OnViewClickListener mOnViewClickListener = null;

    public void setOnItemClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnViewClickListener != null) {
            // getLayoutPosition reports the row's current place, which can differ from the
            // position given to setData once items move.
            mOnViewClickListener.onViewClick(v, getLayoutPosition());
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
