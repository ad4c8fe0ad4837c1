package com.live.fusi.ui.widget

import androidx.databinding.ViewDataBinding

/**
 * A day card of the register sign-in (small, middle or big, by getType): its size in px, the gap
 * between cards and the binding its day is bound to.
 */
interface IRegisterSignView {
    var binding: ViewDataBinding

    fun defaultWidth(): Int

    fun defaultHeight(): Int

    fun setPadding(size: Int)

    fun getType(): Int
}
