package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that show or hide a view from a bound flag or visibility value.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** true shows the view, false removes it from the layout. */
    @BindingAdapter("showOrGone")
    public static void setViewShowOrGone(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** true hides the view but keeps its space, false shows it. */
    @BindingAdapter("showOrInvisible")
    public static void setViewShowOrInvisible(View view, boolean hide) {
        view.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
    }

    /** true removes the view from the layout, false shows it. */
    @BindingAdapter("hideOrShow")
    public static void setViewHideOrShow(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
