/*
 * Declares a data binding adapter for RichWidget that the binding library applies only when all
 * four attributes are set, since requireAll is true.
 */
package com.live.common.ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.live.common.ui.widget.RichWidget

object RichWidgetBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["richWidgetRealLevel", "richWidgetInHide", "richWidgetIsVip", "richWidgetStaticWidget"], requireAll = true)
    fun setRichWidgetWithHide(
        richWidget: RichWidget,
        realLevel: Int?,
        isHide: Int?,
        isVip: Int?,
        staticWidget: Boolean?
    ) {
    }
}
