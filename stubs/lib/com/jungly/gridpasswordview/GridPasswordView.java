// Stand-in for GridPasswordView (com.jungly.gridpasswordview): a row of six cells taking digits from
// the soft keyboard or key presses, each shown as a dot.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends LinearLayout {
    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final StringBuilder password = new StringBuilder();
    private final TextView[] cells = new TextView[LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        // The attribute set reaches only LinearLayout: no gpv attributes such as the password
        // length, colours or line width are read, so the grid stays six cells with fixed colours,
        // unlike the library, which takes them from XML.
        super(context, attrs);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), Color.GRAY);
        frame.setColor(Color.WHITE);
        setBackground(frame);
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextColor(Color.BLACK);
            cells[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.GRAY);
                addView(line, new LayoutParams(dp(1), LayoutParams.MATCH_PARENT));
            }
            addView(cells[i], new LayoutParams(0, dp(44), 1));
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(GridPasswordView.this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return password.toString();
    }

    public void clearPassword() {
        password.setLength(0);
        changed();
    }

    private void append(CharSequence text) {
        boolean added = false;
        for (int i = 0; i < text.length() && password.length() < LENGTH; i++) {
            if (Character.isDigit(text.charAt(i))) {
                password.append(text.charAt(i));
                added = true;
            }
        }
        if (added) changed();
    }

    private void deleteLast() {
        if (password.length() == 0) return;
        password.setLength(password.length() - 1);
        changed();
    }

    private void changed() {
        for (int i = 0; i < LENGTH; i++) cells[i].setText(i < password.length() ? "●" : "");
        if (listener != null) {
            listener.onTextChanged(getPassWord());
            if (password.length() == LENGTH) listener.onInputFinish(getPassWord());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            append(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    // The soft keyboard types into this view directly, with a number-password keypad.
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                append(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(1, beforeLength); i++) deleteLast();
                return true;
            }
        };
    }
}
