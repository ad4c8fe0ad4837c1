/*
 * Lets a layout bind up to three separate callbacks to a ViewPager's page changes. The binding
 * adapter adds one OnPageChangeListener that forwards each event to its matching listener and
 * drops the event when that listener is null.
 */
package com.kelin.mvvmlight.bindingadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding adapter that turns a ViewPager's page change callbacks into three separate bound listeners;
 * any of them may be null.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /**
     * With requireAll = false a layout may set any subset of the three attributes, and the ones it
     * leaves out arrive here as null.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void addOnPageChangeListener(ViewPager viewPager, final OnPageScrolledListener onPageScrolled,
            final OnPageSelectedListener onPageSelected, final OnPageScrollStateChangedListener onPageScrollStateChanged) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolled != null) {
                    onPageScrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelected != null) {
                    onPageSelected.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChanged != null) {
                    onPageScrollStateChanged.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Each listener mirrors one ViewPager.OnPageChangeListener method with the same arguments, so
     * a layout can bind just the events it needs.
     */
    public interface OnPageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    /**
     * state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
     * SCROLL_STATE_SETTLING values.
     */
    public interface OnPageScrollStateChangedListener {
        void onPageScrollStateChanged(int state);
    }
}
