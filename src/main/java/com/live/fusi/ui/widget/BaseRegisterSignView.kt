/*
 * Supplies default sizing and data binding for register-sign views on ConstraintLayout. Default dp
 * sizes are converted to pixels each time they are requested. A DayRegsisterList bean is bound
 * with baseView as the lifecycle owner.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.caldalio.utils.DensityUtil
import com.live.common.base.BaseView
import com.live.fusi.entity.biz.DayRegsisterList

abstract class BaseRegisterSignView :ConstraintLayout,IRegisterSignView {

    /**
     * Must be assigned before setDate runs, because reading an unset lateinit throws. The value
     * must also be a LifecycleOwner, or the cast in setDate fails.
     */
    lateinit var baseView : BaseView

    /**
     * Held in dp. defaultWidth() and defaultHeight() convert through DensityUtil on each call.
     */
    private var defaultFirHeight = 87f
    protected var defaultWidth = 84f
    protected var defaultPadding = 0
    protected var defaultSecHeight = 96.5f


    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)


    companion object {
        const val REGISTER_SIGN_SMALL = 0
        const val REGISTER_SIGN_MIDDLE = 1
        const val REGISTER_SIGN_BIG = 2
    }

    override fun defaultWidth() : Int{
        return DensityUtil.dip2px(context, defaultWidth)
    }

    override fun defaultHeight() : Int{
        return DensityUtil.dip2px(context, defaultFirHeight)
    }

    /**
     * Only records the size for subclasses to use. This one-argument version does not change the
     * View's own padding.
     */
    override fun setPadding(size : Int){
        defaultPadding = size
    }

    fun setDate(bean : DayRegsisterList) {
        // The bean is set before the lifecycle owner, so binding expressions observe LiveData
        // against baseView.
        binding.setVariable(16, bean)
        binding.lifecycleOwner = baseView as LifecycleOwner
    }
}
