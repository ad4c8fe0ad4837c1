package com.live.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.common.R;

/**
 * One settings row: a label on the left, an optional value text and a switch on the right. The
 * switch is the item right view; its selected state is the setting's on/off state, which the
 * screens read and flip. The label comes from android:text; android:checkable="false" hides the
 * switch (a row that only shows a value, such as a price).
 */
public class SettingItemView extends LinearLayout {

    private final TextView itemLeftText;

    private final TextView itemRightText;

    private final ImageView itemRightView;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        itemLeftText = new TextView(context);
        addView(itemLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        itemRightText = new TextView(context);
        addView(itemRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        itemRightView = new ImageView(context);
        itemRightView.setImageResource(R.drawable.selector_setting_item_switch);
        addView(itemRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray text = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        itemLeftText.setText(text.getText(0));
        text.recycle();
        TypedArray checkable = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checkable});
        itemRightView.setVisibility(checkable.getBoolean(0, true) ? View.VISIBLE : View.GONE);
        checkable.recycle();
    }

    public View getItemRightView() {
        return itemRightView;
    }

    public void setItemLeftText(CharSequence text) {
        itemLeftText.setText(text);
    }

    public void setItemRightText(CharSequence text) {
        itemRightText.setText(text);
    }
}
