/*
 * Serves a fixed list of fragments to a ViewPager by position, the page count being the list's
 * size.
 */
package com.live.common.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the expression panel, one fragment each (the emoji page first).
 */
public class ExpressionFragmentAdapter extends FragmentPagerAdapter {
	private final List<? extends Fragment> fragments;

	public ExpressionFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
		// With this behaviour only the page on screen reaches the resumed state; the others stop
		// at started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.fragments = fragments;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
