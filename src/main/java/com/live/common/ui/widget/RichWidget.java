package com.live.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.live.fusi.R;

/**
 * A user's rich (VIP) level as a badge: "Lv" and the level on the level art; level 0 hides it.
 */
public class RichWidget extends AppCompatTextView {
    public RichWidget(Context context) {
        this(context, null);
    }

    public RichWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(10);
        setBackgroundResource(R.drawable.icon_rich_level);
    }

    public void setRichLevel(int level) {
        setVisibility(level > 0 ? VISIBLE : GONE);
        setText("Lv" + level);
    }
}
