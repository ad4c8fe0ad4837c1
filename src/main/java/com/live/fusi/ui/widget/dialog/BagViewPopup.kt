/*
 * A ConstraintLayout that lazily inflates layout_bag_view into itself. It makes the inner
 * bagView's hide event dismiss whichever PopupWindowHelper was passed to setCurrent. Both
 * constructors call hidePopup, which forces the inflation and registers the hide handler. The
 * handler reads popup only when it fires, so setCurrent may come after construction but must come
 * before the hide.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.caldalio.widget.PopupWindowHelper
import com.live.fusi.R
import com.live.fusi.databinding.LayoutBagViewBinding

class BagViewPopup: ConstraintLayout {
    constructor(context: Context) : super(context){
        hidePopup()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context,attributeSet){
        hidePopup()
    }
    val binding:LayoutBagViewBinding by lazy {
        DataBindingUtil.inflate<LayoutBagViewBinding>(LayoutInflater.from(context), R.layout.layout_bag_view,this,true)
    }
    var popup: PopupWindowHelper? = null
    fun setCurrent(popup: PopupWindowHelper){
        this.popup = popup
    }
    fun hidePopup(){
        binding.bagView.setHide {
            popup?.dismiss()
        }
    }
    /**
     * Starts the countdown on the inner bagView.
     */
    fun startCountDown(){
        binding.bagView.startCountDown()
    }
}
