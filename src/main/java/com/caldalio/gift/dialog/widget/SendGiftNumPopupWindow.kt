/*
 * Shows a drop-down list of gift counts and reports the chosen count as an Int. A caller passes
 * count strings to setGiftNumbers, which checks them, may prepend "1", stores them in mGiftNums
 * and installs a new GiftNumAdapter that draws one row per stored string. Clicking a row dismisses
 * the popup and passes that row's string, parsed, to the callback set with setCallback. The list
 * has no rows until setGiftNumbers succeeds, because mGiftNums starts empty.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.caldalio.gift.dialog.R
import com.caldalio.widget.ListPopupWindow
import com.live.common.base.BaseApplication
import com.live.common.ui.widget.YzTextView
import com.live.common.util.DensityUtil
import com.live.common.util.ResourceUtils

class SendGiftNumPopupWindow(
    context: Context,
    orientation: Int
) : ListPopupWindow(context, orientation) {

    private var mCallback: ((num: Int) -> Unit)? = null
    private var mGiftNums: MutableList<String> = mutableListOf()
    private val mItemHeight = DensityUtil.dip2px(BaseApplication.getAppContext(), 30f)
    private val mMinWidth = DensityUtil.dip2px(BaseApplication.getAppContext(), 65f)
    private var mOtherNumStr: String? = null

    init {
        init()
    }

    private fun init() {
        mOtherNumStr = ResourceUtils.getString(R.string.room_gift_num_other)
        setDimbackground(false)
        setBackgroundResource(R.drawable.shape_room_send_gift_bg)
        // The popup is dismissed before the callback runs. The position indexes mGiftNums, the
        // same list the adapter reads, so each row maps to the value it displays.
        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            mCallback?.invoke(mGiftNums[position].toInt())
        }
    }

    fun setCallback(callback: ((num: Int) -> Unit)?) {
        mCallback = callback
    }

    /**
     * Returns false for null input, or for any entry that is empty or contains a non-digit
     * character. In that case the previous list and adapter stay as they were. Returns true once
     * the new list is installed.
     */
    fun setGiftNumbers(giftNumbers: List<String>?): Boolean {
        if (giftNumbers == null) return false

        val giftNums: MutableList<String> = mutableListOf()
        // Becomes true when any entry parses to 1, including "01". Then nothing is inserted and
        // that entry keeps its place, so ["5","1"] stays as it is, while ["10","99"] becomes
        // ["1","10","99"].
        var noCountOne = false
        for (number in giftNumbers) {
            if (number.isEmpty() || !TextUtils.isDigitsOnly(number)) {
                return false
            }
            if (number.toInt() == 1) {
                noCountOne = true
            }
            giftNums.add(number)
        }
        // Always offer a count of 1 as the first option
        if (!noCountOne) {
            giftNums.add(0, 1.toString())
        }
        mGiftNums = giftNums
        setAdapter(GiftNumAdapter())
        return true
    }

    private inner class GiftNumAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return mGiftNums.size
        }
        override fun getItem(position: Int): Any? {
            return null
        }
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var result: View
            var height = mItemHeight
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
            params.gravity = Gravity.CENTER_HORIZONTAL
            var textView = YzTextView(context).apply {
                minWidth = mMinWidth
                setAsButton(true)
                setTextColor(ResourceUtils.getColor(R.color.white))
                setTextSize(13f)
                text = mGiftNums[position]
                gravity = Gravity.CENTER
                layoutParams = params
            }
            // Row 0 is the bare text view. Every later row wraps it in a vertical LinearLayout,
            // where the centre gravity in params takes effect.
            result = if (position > 0) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(textView)
                }
            } else {
                textView
            }
            return result
        }
    }

}
