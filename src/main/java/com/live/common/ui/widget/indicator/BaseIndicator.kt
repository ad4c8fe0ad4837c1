/*
 * Draws a row of dot views marking the current banner page. makePoints rebuilds the row from
 * scratch. onPageSelected then paints every dot as unselected before marking the one at the given
 * index, so at most one dot is highlighted at a time.
 */
package com.live.common.ui.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.live.common.R
import com.live.common.util.LogUtils
import com.live.common.util.UiTool

open class BaseIndicator : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
    }


    fun makePoints(pointNum: Int, pointRadius: Int, gap: Int) {
        // The row is cleared first in every case, so fewer than two pages leaves no dots at all.
        removeAllViews()
        if (pointNum < 2) {
            return
        }
        for (i in 0 until pointNum) {
            val view = View(context)
            view.setBackgroundResource(R.drawable.shape_oval_room_active_unselect)
            // Diameter is twice the radius: a radius of 4 gives an 8x8 dot.
            val params = LayoutParams(pointRadius shl 1, pointRadius shl 1)
            // The gap goes on every dot but the first, on the right in RTL layouts, so the space
            // always falls between neighbouring dots.
            if (i != 0) {
                if (UiTool.isRTL(context)) {
                    params.rightMargin = gap
                } else {
                    params.leftMargin = gap
                }
            }
            view.layoutParams = params
            addView(view)
        }
    }

    fun onPageSelected(truePosition : Int) {
        LogUtils.debug(
            "jdoe, roomActivity -> RoomActIndicator onPageSelected : " + truePosition
        )
        // A position at or past the dot count leaves every dot unchanged.
        if (truePosition < childCount) {
            for (i in 0 until childCount) {
                getChildAt(i).setBackgroundResource(R.drawable.shape_oval_room_active_unselect)
            }
            getChildAt(truePosition).setBackgroundResource(R.drawable.shape_oval_room_active_select)
        }
    }

}
