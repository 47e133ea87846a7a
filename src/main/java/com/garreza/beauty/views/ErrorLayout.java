package com.garreza.beauty.views;

import android.content.Context;
import android.view.View;

import com.garreza.beauty.R;
import com.garreza.beauty.interfaces.ErrorListener;

/**
 * The error page of StatusLayoutManager (layout_error). Tapping the page (id error) is the
 * manager's retry; the try_again button shows only while an ErrorListener is set and calls it.
 */
public class ErrorLayout extends AbsLayout {
    private ErrorListener errorListener;

    public ErrorLayout(Context context) {
        initLayout(R.layout.layout_error, context);
    }

    @Override
    protected void setView(View contentView) {
        super.setView(contentView);
        bindTryAgain();
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        bindTryAgain();
    }

    private void bindTryAgain() {
        if (mContentView == null) return;
        View tryAgain = mContentView.findViewById(R.id.try_again);
        tryAgain.setVisibility(errorListener == null ? View.GONE : View.VISIBLE);
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorListener != null) {
                    errorListener.onErrorTryAgain();
                }
            }
        });
    }

    @Override
    protected void setData(Object... args) {
        // the page has no data of its own
    }
}
