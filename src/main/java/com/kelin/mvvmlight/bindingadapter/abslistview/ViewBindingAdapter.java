/*
 * Binds a list or grid view's adapter and item click listener from layout attributes; each binding
 * adapter passes the bound value straight to the matching AbsListView setter, with no checks.
 */
package com.kelin.mvvmlight.bindingadapter.abslistview;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for list and grid views.
 */
public final class ViewBindingAdapter {

    /**
     * Holds static binding adapters only and is never instantiated.
     */
    private ViewBindingAdapter() {
    }

    @BindingAdapter("adapter")
    public static void setAdapter(AbsListView listView, ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @BindingAdapter("onItemClickListener")
    public static void setOnItemClickListener(AbsListView listView, AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
