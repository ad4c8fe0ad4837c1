/*
 * Provides one wheel row. Both constructors inflate the same item layout into this FrameLayout.
 * setPriceText sets the text and shows or hides a lock icon, and the wheel's selection callbacks
 * recolour the text.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.caldalio.lib.ui.widget.IWheelItem
import com.live.common.util.ResourceUtils
import com.live.fusi.R

class ItemView : FrameLayout, IWheelItem {


    constructor(context: Context) : super(context) {
        // Attaches the layout as a child of this view, so the findViewById calls below search
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.item_video_or_voice_call,this,true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_video_or_voice_call,this,true)
    }

    fun setPriceText(text:String,isLock:Boolean){
        findViewById<TextView>(R.id.tv_call_price).text = text
        // isLock true shows the lock icon; false sets it to GONE, so it takes no space.
        findViewById<View>(R.id.iv_price_lock).visibility = if(isLock) View.VISIBLE else View.GONE
    }

    /**
     * The selected and unselected states differ only in text colour.
     */
    override fun onItemSelected() {
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.fusi_text_color_normal))
    }

    override fun onItemUnselected() {
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.wheel_unselect_color))
    }

}
