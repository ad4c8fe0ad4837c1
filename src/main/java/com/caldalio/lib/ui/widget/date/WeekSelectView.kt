/*
 * A weekday multi-picker: weekSelect toggles a view's selected state and adds or removes its day
 * in selectedWeek. Confirm is ignored while no day is chosen. Otherwise it sorts the days Sunday
 * first and then calls confirmClickListener, which can read selectedWeek in that order. Cancel
 * forwards straight to cancelClickListener.
 */
package com.caldalio.lib.ui.widget.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldalio.lib.ui.databinding.ViewDateWeekSelectBinding
import java.time.DayOfWeek

class WeekSelectView : LinearLayout {

    private val binding: ViewDateWeekSelectBinding =
        ViewDateWeekSelectBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds days in tap order until confirm sorts them. Duplicates are avoided only because
     * weekSelect checks the view's selected state.
     */
    var selectedWeek = ArrayList<DayOfWeek>()

    var cancelClickListener: OnClickListener? = null
    var confirmClickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        binding.view = this
        binding.confirmLayout.fbCancel.setOnClickListener {
            this.cancelClickListener?.onClick(it)
        }
        binding.confirmLayout.fbConfirm.setOnClickListener {
            if (selectedWeek.isEmpty()) return@setOnClickListener
            // For example, SATURDAY, SUNDAY, MONDAY have keys 6, 0, 1 and sort to SUNDAY, MONDAY,
            // SATURDAY.
            if (selectedWeek.size > 1) {
                // Sunday first: SUNDAY.value % 7 == 0
                selectedWeek.sortBy { day -> day.value % 7 }
            }
            this.confirmClickListener?.onClick(it)
        }
    }

    fun weekTips(tips: String) {
        binding.weekTips.text = tips
    }

    fun weekSelect(week: DayOfWeek, view: View) {
        // The view's isSelected decides whether the tap adds or removes, so tapping the same day
        // twice leaves it unselected.
        if (view.isSelected) {
            view.isSelected = false
            selectedWeek.remove(week)
        } else {
            selectedWeek.add(week)
            view.isSelected = true
        }
    }

}
