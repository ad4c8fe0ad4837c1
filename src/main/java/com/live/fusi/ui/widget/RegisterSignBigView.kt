/*
 * Shows a double-width sign-in tile: it inflates item_new_register_sign_big into itself and
 * reports type 2. onMeasure ignores the parent's height and mode and forces an exact size of about
 * half the parent width.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.live.common.util.DensityUtil
import com.live.fusi.R

class RegisterSignBigView: BaseRegisterSignView {
    override var binding: ViewDataBinding

    constructor(context: Context): super(context){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_new_register_sign_big, this, true
        )
    }

    override fun defaultHeight(): Int {
        return DensityUtil.dip2px(context, defaultSecHeight)
    }

    override fun defaultWidth(): Int {
        // Two base widths plus one padding. For example, if dip2px returns 100 and defaultPadding
        // is 10, the result is 210.
        return DensityUtil.dip2px(context, defaultWidth) * 2 + defaultPadding
    }

    override fun getType(): Int {
        return 2
    }

    /**
     * With parent width W and padding p, the width becomes (W - 3p) / 2 + p, using integer
     * division. For example, 1000 and 20 give 490. The height is fixed to defaultHeight().
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                (width - (defaultPadding * 3)) / 2 + defaultPadding,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(defaultHeight(), MeasureSpec.EXACTLY)
        )
    }
}
