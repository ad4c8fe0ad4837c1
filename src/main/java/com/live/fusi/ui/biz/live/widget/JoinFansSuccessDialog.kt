/*
 * Dialog shown after joining a fans group. It binds the RespFansGroup, starts a ten-second
 * auto-close timer and records in user preferences that it was shown. startCountDown adds a
 * lifecycle observer on the host and stopCountDown disposes the timer and removes that observer.
 * So if the host is destroyed before ten seconds pass, the timer stops. closeDialog and
 * sendFansGift both stop the timer before cancelling by DialogID.JOIN_FANS_SUCCESS_DIALOG.
 * canShowSuccessDialog in the companion decides from the saved show time whether a day has passed.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseApplication
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.databinding.DialogFansSuccessBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class JoinFansSuccessDialog(context: Context, private val fansGroup: RespFansGroup, private val baseView: BaseLiveContract.BaseLiveView) : CustomDialog<DialogFansSuccessBinding>(R.layout.dialog_fans_success, context) {

    /**
     * Null whenever no timer is pending.
     */
    private var countDownDisposable: Disposable? = null

    /**
     * Stops a pending close from firing after the host has been destroyed.
     */
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            stopCountDown()
        }
    }

    override fun initView() {
        super.initView()
        fullScreen()
        // Assumes the host view is a LifecycleOwner; the same cast is repeated in startCountDown
        // and stopCountDown.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.setVariable(BR.view, this)
        binding.setVariable(BR.bean, fansGroup)

        binding.commonFansIcon.setDefault(true, fansGroup.fansGroupName, 0)

        startCountDown()
        // The flag and timestamp are written only when the flag is false, as canShowSuccessDialog
        // leaves it. Later shows while the flag is true keep the old timestamp, so the one-day
        // window counts from that first show.
        if (!getIsShow()) {
            saveIsShow(true)
            saveTime()
        }
    }

    private fun startCountDown() {
        // RxJava's delay runs on the computation scheduler by default; observeOn moves the close
        // back to the main thread.
        countDownDisposable = ObservableWrapper.just("")
                .delay(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    closeDialog()
                }
        (baseView as LifecycleOwner).lifecycle.addObserver(destroyObserver)
    }

    private fun stopCountDown() {
        // Calling this again does nothing more: the Disposable is then null, and removing an
        // observer that is absent has no effect.
        countDownDisposable?.dispose()
        countDownDisposable = null
        (baseView as LifecycleOwner).lifecycle.removeObserver(destroyObserver)
    }

    fun closeDialog() {
        stopCountDown()
        baseView.cancelDialog(DialogID.JOIN_FANS_SUCCESS_DIALOG)
    }

    fun sendFansGift() {
        closeDialog()
        // The dialog is closed first, then the gift dialog opens with the group's initial gift id.
        baseView.showGiftDialog(fansGroup.fansGroupInitGiftId, 0)
    }

    companion object {
        const val IS_SHOW_FANS_DIALOG = "IS_SHOW_FANS_DIALOG"
        const val FANS_DIALOG_SHOW_TIME = "FANS_DIALOG_SHOW_TIME"

        private val mYzSharedPreferenceHelper by lazy {
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
        }

        /**
         * 1000 × 60 × 60 × 24 = 86,400,000 ms.
         */
        private const val MORE_THAN_ONE_DAY = 1000 * 60 * 60 * 24L

        fun saveIsShow(isShow: Boolean) {
            mYzSharedPreferenceHelper.write(IS_SHOW_FANS_DIALOG, isShow)
        }

        fun getIsShow() = mYzSharedPreferenceHelper.getBoolean(IS_SHOW_FANS_DIALOG, false)

        fun saveTime() {
            YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext()).write(FANS_DIALOG_SHOW_TIME, System.currentTimeMillis())
        }

        fun getLastTime() = YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext()).getLong(FANS_DIALOG_SHOW_TIME, 0L)

        fun isMoreThanOneDay(): Boolean {
            // True if no time is stored (0) or if the stored time plus 86,400,000 is less than
            // now. Example: saved at 1,000,000, now 87,400,001 gives true; now 87,400,000 gives
            // false because the comparison is strict.
            return getLastTime() == 0L || getLastTime() + MORE_THAN_ONE_DAY < System.currentTimeMillis()
        }

        fun canShowSuccessDialog(): Boolean {
            if (isMoreThanOneDay()) {
                // Clearing the flag here lets the next initView record a fresh timestamp.
                saveIsShow(false)
                return true
            }
            return false
        }
    }
}
