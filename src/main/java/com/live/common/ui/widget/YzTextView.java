package com.live.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view in layouts and bindings.
 */
public class YzTextView extends AppCompatTextView {
    public YzTextView(Context context) {
        super(context);
    }

    public YzTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YzTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean asButton;

    /** A text that acts as a button (a row of a choice list) is announced as one. */
    public void setAsButton(boolean asButton) {
        this.asButton = asButton;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return asButton ? android.widget.Button.class.getName() : super.getAccessibilityClassName();
    }
}
