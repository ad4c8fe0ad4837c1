/*
 * A date-of-birth picker dialog with year, month and day wheels, all run by a
 * DateChooserController. Save closes the dialog through BaseView and hands the controller's date
 * string to chooseCompleteCallBack. The companion's suspend helper builds the dialog, shows it,
 * then seeds the wheels, and suspends until either the callback or the dismiss listener resumes
 * it. Closing without a choice yields an empty string.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.zone.R
import com.caldalio.zone.databinding.DialogZoneEditBirthdayBinding
import com.live.common.base.BaseView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZoneEditBirthdayDialog(val baseView: BaseView, context: Context) : CustomDialog<DialogZoneEditBirthdayBinding>(R.layout.dialog_zone_edit_birthday, context) {
    private var year = 0
    private var month = 0
    private var day = 0
    var chooseCompleteCallBack: ((String) -> Unit)? = null //选择完后 传出来进行更新
    /**
     * Built on first use (from setTime or Save) from the three wheels in the binding, then reused
     * for the dialog's lifetime.
     */
    private val dateChooserController: DateChooserController by lazy {
        DateChooserController(this.context, binding.wlYear, binding.wlMonth, binding.wlDay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }


    override fun initView() {
        binding.tvCancel.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
        }

        binding.tvSave.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
            chooseCompleteCallBack?.invoke(dateChooserController.getDateString())
        }
    }


    fun setTime(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        // If any part is zero, the wheels are left where the controller starts them; for example,
        // (1996, 0, 6) changes nothing.
        if (year == 0 || month == 0 || day == 0) {
            return
        }
        dateChooserController.setTime(year, month, day)
    }

    companion object {
        /**
         * With no arguments the wheels open at 1996-6-6.
         */
        suspend fun showBirthdayChooseDialog(baseView: BaseView, year: Int = 1996, month: Int = 6, day: Int = 6): String = suspendCoroutine { continuation ->
            val context = baseView.context
            val dialog = if (context != null) ZoneEditBirthdayDialog(baseView, context) else null
            // A suspendCoroutine continuation can be resumed only once, and a second resume throws
            // IllegalStateException. The dismiss listener relies on this, so whichever path
            // resumes first decides the returned string.
            dialog?.chooseCompleteCallBack = { result ->
                continuation.resume(result)
            }
            dialog?.setOnDismissListener {
                // 未选择就关闭时返回空字符串，已返回结果时忽略
                runCatching { continuation.resume("") }
            }
            baseView.showDialog(dialog, DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
            dialog?.setTime(year, month, day)
        }
    }
}
