package com.live.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The common empty layout on a see-through background, for lists laid over the live room.
 */
public class TransparentCommonEmptyView extends CommonEmptyView {

    public TransparentCommonEmptyView(Context context) {
        this(context, null);
    }

    public TransparentCommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultBgColor(Color.TRANSPARENT);
    }
}
