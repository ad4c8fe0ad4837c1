package com.live.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A page of the emoji panel: a grid that is as tall as all its rows, since the pager around it
 * scrolls sideways only.
 */
public class ChatFaceGridView extends GridView {
	public ChatFaceGridView(Context context) {
		super(context);
	}

	public ChatFaceGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
