package com.live.fusi.ui.bindingadapter

import com.live.common.ui.bindingadapter.TitleBarBindingAdapter
import com.live.common.ui.widget.YZTitleBar

/**
 * The app module's name for the title bar's binding adapters: the same as [TitleBarBindingAdapter].
 */
object YzTitleBarBindingAdapter {
    @JvmStatic
    fun setTitleText(titleBar: YZTitleBar, title: CharSequence?) = TitleBarBindingAdapter.setTitleText(titleBar, title)

    @JvmStatic
    fun setOnTitlebarClickListener(titleBar: YZTitleBar, listener: YZTitleBar.OnTitlebarClickListener?) =
        TitleBarBindingAdapter.setOnTitlebarClickListener(titleBar, listener)
}
