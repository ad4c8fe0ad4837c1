/*
 * The list's own View objects serve as the pages. instantiateItem adds the view at that position
 * to the container and returns the view itself as the page's key, and destroyItem removes it, so
 * each view can be attached to only one parent at a time.
 */
package com.live.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ready-made views, one page each (the emoji panel's grids).
 */
public class ActionPagerAdapter extends PagerAdapter {
	private List<View> gridViewList = new ArrayList<>();

	/**
	 * Does not call notifyDataSetChanged, so a pager that is already showing pages does not learn
	 * of the new list here.
	 */
	public void setGridViewList(List<View> gridViewList) {
		this.gridViewList = gridViewList;
	}

	@Override
	public int getCount() {
		return gridViewList.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// Identity comparison is enough because instantiateItem returns the view itself as the
		// key.
		return view == object;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View view = gridViewList.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}
}
