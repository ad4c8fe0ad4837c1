package com.caldalio.zone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A slot of the profile's top-supporters row: the avatar inside, with the rank's mark in a corner. */
public class ZoneRankAvatarLayout extends FrameLayout {
    private final ImageView icon;

    public ZoneRankAvatarLayout(Context context) {
        this(context, null);
    }

    public ZoneRankAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setIconRes(int resId) {
        icon.setImageResource(resId);
        icon.bringToFront();
    }
}
