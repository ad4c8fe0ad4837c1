/*
 * Supplies a wheel picker with the strings stored by setHeightList, each shown with a unit suffix
 * chosen by the wheel type passed in the same call. The item count and item text both read that
 * one list, and every row is drawn as centred, black, single-line text.
 */
package com.caldalio.zone.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import com.live.common.util.DensityUtil

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

class HeightWheelAdapter(context: Context) : AbstractWheelTextAdapter(context) {
    private val heightList by lazy { ArrayList<String>() }
    private var wheelType = 0

    override fun getItemsCount(): Int {
        return heightList.size
    }

    override fun getItemText(index: Int): CharSequence? {
        // Type 1 turns "170" into "170cm", type 2 gives "170kg", and any other type adds nothing.
        val unit: String = when (wheelType) {
            1 -> "cm"
            2 -> "kg"
            else -> ""
        }
        return heightList[index] + unit
    }

    fun setHeightList(heightDataList: ArrayList<String>, wheelType: Int) {
        this.wheelType = wheelType
        heightList.clear()
        if (!heightDataList.isNullOrEmpty()) {
            heightList.addAll(heightDataList)
        }
    }

    override fun configureTextView(view: TextView) {
        view.setTextColor(Color.BLACK)
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(view.context, 23f).toFloat())

        //设置省略号位置
        view.ellipsize = TextUtils.TruncateAt.END
        view.setLines(1)
    }
}
