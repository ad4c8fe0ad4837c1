/*
 * Default vertical placement for guide views. Implementers supply only the offset through
 * isTopOrBottom and setTopOrBottom, which is a pixel gap, not a flag.
 */
package com.live.common.ui.widget.guideTips

import android.view.View

interface IGuideTipsHelper {
    /**
     * Like getTranY, but it also shifts by the view's own measured height and rotates the view 180
     * degrees when placed below. Example: oriLY 400, height 50 and gap 20 give 330 above or 470
     * below.
     */
    fun getArrowTranY(rootView : View, isTop:Boolean,isWrap:Boolean,oriLY:Float ){
        if (isWrap) {
            if (isTop) {
                rootView.translationY = (-(rootView.measuredHeight) - isTopOrBottom()).toFloat()
            } else {
                rootView.rotation = 180f
                rootView.translationY = (rootView.measuredHeight + isTopOrBottom()).toFloat()
            }
        } else {
            if (isTop) {
                rootView.translationY =
                    (oriLY - rootView.measuredHeight - isTopOrBottom())
            } else {
                rootView.rotation = 180f
                rootView.translationY =
                    (oriLY +(rootView.measuredHeight) + isTopOrBottom())
            }
        }
    }

    fun getTranY(rootView : View,isTop:Boolean,isWrap:Boolean,oriLY:Float ){
        if (isWrap) {
            rootView.translationY = (-isTopOrBottom()).toFloat()
        } else {
           if(isTop){
               rootView.translationY = (oriLY- (isTopOrBottom()))
           }else {
               rootView.translationY = (oriLY+isTopOrBottom())
           }
        }
    }
    /**
     * Only non-wrap layouts move; wrap leaves translationY unchanged.
     */
    fun getTranYCircle(rootView : View,isWrap:Boolean,oriLY:Float ){
        if (!isWrap) {
            rootView.translationY =  oriLY
        }
    }

    fun isTopOrBottom(): Int
    fun setTopOrBottom(isTopOrBottom : Int)
}
