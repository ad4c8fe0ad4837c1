/*
 * Feeds a grid with one TextView per EmojiBean, 44 dp tall and as wide as its cell, with the emoji
 * at 24 sp in the centre. setData replaces the list and asks the grid to redraw.
 */
package com.live.common.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of one emoji page: each shows its emoji as text.
 */
public class EmojExpressionAdapter extends BaseAdapter {
	private final Context context;
	private List<EmojiBean> data = new ArrayList<>();

	public EmojExpressionAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<EmojiBean> data) {
		// The list is kept by reference, so later changes to it show up only after another
		// notifyDataSetChanged.
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public EmojiBean getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is a TextView made below, so the cast holds and only its text needs
		// resetting.
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
					context.getResources().getDisplayMetrics());
			textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		textView.setText(getItem(position).getEmojiString());
		return textView;
	}
}
