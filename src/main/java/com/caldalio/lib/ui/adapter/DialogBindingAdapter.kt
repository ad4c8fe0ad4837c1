package com.caldalio.lib.ui.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the dialogs' rows.
 */
object DialogBindingAdapter {

    /** The view shows only while its text is not empty. */
    @JvmStatic
    @BindingAdapter("hideIfEmpty")
    fun hideIfEmpty(view: View, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
