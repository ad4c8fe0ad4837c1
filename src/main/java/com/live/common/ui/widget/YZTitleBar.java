/*
 * Builds the title bar in code. The constructor creates three TextViews, gives each a resource id,
 * places them by gravity inside the FrameLayout and attaches their click handlers. Clicks on the
 * title and the right text reach only the OnTitlebarClickListener, through notifyClick. The back
 * button instead runs onBack's fallback chain, which ends by unwrapping the view's context to find
 * the hosting Activity. All three views can be reached through getters, so screens can style them
 * further.
 */
package com.live.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.live.common.R;

/**
 * The screens' title bar: a back button on the left, the title in the middle and a text action on
 * the right. A back click goes to the OnBackPressListener first; if that does not consume it, to
 * the OnTitlebarClickListener (type TYPE_LEFT); with neither, the host activity handles back,
 * which closes the top screen of the fragment stack.
 */
public class YZTitleBar extends FrameLayout {
    /**
     * The type codes onTitlebarClick receives: TYPE_LEFT from the back button (only when no back
     * listener consumed the click), TYPE_TITLE from the title and TYPE_RIGHT from the right text.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_RIGHT = 3;

    public interface OnTitlebarClickListener {
        void onTitlebarClick(View view, int type);
    }

    public interface OnBackPressListener {
        /** Returns true when the back click was handled. */
        boolean onBackClick();
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitlebarClickListener titlebarClickListener;
    private OnBackPressListener backPressListener;

    public YZTitleBar(Context context) {
        this(context, null);
    }

    public YZTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp is turned into pixels with the display density, e.g. 48 × 2.0 = 96 px on a
        // density-2 screen. The cast truncates any fraction. As a minimum, taller content can
        // still grow the bar.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // One colour is shared by all three texts.
        int textColor = ContextCompat.getColor(context, R.color.title_bar_text);

        leftView = new TextView(context);
        leftView.setId(R.id.title_bar_left);
        leftView.setText(R.string.title_bar_back);
        leftView.setTextColor(textColor);
        leftView.setPadding(pad, pad, pad, pad);
        // The side views span the bar's full height, so their padded touch area covers it top to
        // bottom. The title wraps its content and is centred both ways.
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(R.id.title_bar_title);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setId(R.id.title_bar_right);
        rightView.setTextColor(textColor);
        rightView.setPadding(pad, pad, pad, pad);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // A method reference, so the back button goes through onBack's chain rather than straight
        // to notifyClick.
        leftView.setOnClickListener(this::onBack);
        titleView.setOnClickListener(v -> notifyClick(v, TYPE_TITLE));
        rightView.setOnClickListener(v -> notifyClick(v, TYPE_RIGHT));
    }

    private void onBack(View v) {
        // A back listener that returns false lets the click fall through to the next step. One
        // that returns true ends it here.
        if (backPressListener != null && backPressListener.onBackClick()) {
            return;
        }
        // A click listener, when set, takes the back click instead of the activity. A screen that
        // sets one for its title or right text must therefore handle TYPE_LEFT itself, or back
        // does nothing.
        if (titlebarClickListener != null) {
            titlebarClickListener.onTitlebarClick(v, TYPE_LEFT);
            return;
        }
        // With no context that leads to an Activity, the click has no effect.
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void notifyClick(View v, int type) {
        if (titlebarClickListener != null) {
            titlebarClickListener.onTitlebarClick(v, type);
        }
    }

    /**
     * Follows getBaseContext through wrappers such as a theme wrapper until it meets an Activity.
     * Reaching a context that is not a ContextWrapper ends the loop with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnTitlebarClickListener(OnTitlebarClickListener listener) {
        this.titlebarClickListener = listener;
    }

    public void setOnBackClickListener(OnBackPressListener listener) {
        this.backPressListener = listener;
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitleText() {
        return titleView.getText();
    }

    /** An icon after the title text; 0 removes it. */
    public void setTitleEndIcon(int resId) {
        // The relative end slot follows layout direction, so in right-to-left layouts the icon
        // sits to the left of the text.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setShowLeftView(boolean show) {
        // Only the left view is hidden. The title keeps its place because it is centred by
        // gravity, not placed after the back button.
        leftView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Setting a click listener on a returned view replaces the one wired in the constructor, which
     * cuts it off from the listeners of this bar.
     */
    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
