/*
 * Shows a server-sent warning as a blocking notice dialog through one shared helper instance.
 * setWarningMessage stores the message and starts NoticeAllDialogActivity for each MainActivity in
 * the activity stack. showNoticeDialog then builds a one-button or two-button dialog on baseView
 * and shows it. Button clicks pass the result and the activity view back to the caller, then clear
 * the message and the showing flag. onForeGround re-runs setWarningMessage when a message is still
 * pending and no dialog is showing.
 */
package com.live.fusi.ui.widget.dialog

import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.caldalio.entity.WarnMessage
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.LanguageHelper
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils
import com.live.fusi.ui.biz.main.activity.MainActivity

class NoticeDialogHelper {

    /**
     * Pending message. A button click that reaches the callback clears it; until then onForeGround
     * can show it again.
     */
    var warnMessage: WarnMessage? = null
    /**
     * View that hosts the dialog. The callback gets activity instead, and it runs only when
     * activity is non-null.
     */
    var baseView: BaseView? = null
    var activity: BaseView? = null
    /**
     * Read once when the helper is built. currentLanguage is read again on each setWarningMessage
     * call.
     */
    var defaultLanguage: Int = LanguageHelper.getInstance().defaultLanguage
    var currentLanguage: Int = SettingManager.getInstance().language
    /**
     * True from the start of showNoticeDialog until a button click runs the callback.
     */
    var isShow: Boolean = false
    var isForeGround: Boolean = true


    companion object {
        var helper: NoticeDialogHelper? = null

        /**
         * Creates the instance on the first call and returns the same one after that, unless
         * helper is reassigned.
         */
        fun getInstance(): NoticeDialogHelper {
            if (helper == null) {
                helper = NoticeDialogHelper()
            }
            return helper!!
        }
    }

    /**
     * Does not check isForeGround. If the stack holds two MainActivity instances,
     * NoticeAllDialogActivity is started twice.
     */
    fun setWarningMessage(warnMessage: WarnMessage) {
        currentLanguage = SettingManager.getInstance().language
        this.warnMessage = warnMessage
        val activityStacks = BaseApplication.activityStacks
        activityStacks?.forEach {
            if (it.javaClass == MainActivity::class.java) {
                NoticeAllDialogActivity.start(it)
            }
        }

    }

    fun getLog(log: String) {
        LogUtils.debug("NoticeDialogHelper---->${log}")
    }

    fun onForeGround(isForeGround: Boolean) {
        this.isForeGround = isForeGround
        if (isForeGround) {
            // Resends only a message that is still pending, so a message that was already answered
            // is not shown again.
            if (warnMessage != null && !isShow) {
                getLog("展示当前弹框")
                setWarningMessage(warnMessage!!)
            }
        }
    }

    /**
     * Does nothing when warnMessage, baseView or its context is null. For example, showConfirm 0
     * gives one button that reports isPositive false. Any other value gives confirm (true) and a
     * second button (false).
     */
    fun showNoticeDialog(callback: (warnMessage: WarnMessage?, isPositive: Boolean, dialog: YzDialogInterface?, baseView: BaseView) -> Unit) {
        isShow = true
        var dialog: YzDialogInterface? = null
        warnMessage?.let {
            baseView?.let { base ->
                base.context?.let { context ->
                    if (warnMessage?.showConfirm == 0) {
                        // dialog is a var captured by the click lambdas, so they see the instance
                        // assigned here once it is clicked.
                        dialog = DialogUtils2.getSingleButtonDialog(
                            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                            context,
                            it.getTitleTextContent(currentLanguage, defaultLanguage)?.content,
                            it.getTextContent(currentLanguage, defaultLanguage)?.content,
                            it.getConfirmTextContent(
                                currentLanguage, defaultLanguage
                            )?.content
                        ) {
                            activity?.let {
                                callback.invoke(warnMessage, false, dialog, it)
                                // These resets happen only inside activity?.let. If activity is
                                // null, the message stays pending and isShow stays true.
                                this.warnMessage = null
                                isShow = false
                            }
                            ToastUtils.debugShowToast("showsingle")
                        }

                    } else {
                        dialog = DialogUtils2.getMultiButtonDialog(
                            context,
                            it.getTitleTextContent(currentLanguage, defaultLanguage)?.content,
                            it.getTextContent(currentLanguage, defaultLanguage)?.content,
                            null,
                            it.getConfirmTextContent(
                                currentLanguage, defaultLanguage
                            )?.content, {
                                activity?.let {
                                    callback.invoke(warnMessage, true, dialog, it)
                                    warnMessage = null
                                    isShow = false
                                }

                            },
                            {
                                activity?.let {
                                    callback.invoke(warnMessage, false, dialog, it)
                                    warnMessage = null
                                    isShow = false
                                }

                            }
                            , false
                        )
                    }
                    // Not cancelable, so only a button click can close the dialog. That keeps
                    // every close going through the callback.
                    dialog!!.setCancelable(false)
                    base.showDialog(dialog, DialogID.SHOW_ALL_NOTICE)

                }

            }
        }
    }

}
