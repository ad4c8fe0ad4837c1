/*
 * Handles the server reply to an add-send-chat request and hands the outcome to an optional
 * AddNewChatListener, such as SendTxtMsgCallback. A success passes the bean straight through. A
 * failure first gets code-specific handling on the presenter: code -3008 shows a toast and calls
 * defriendSendFail, and code -116 shows a shortage dialog. Any failure or exception then ends in
 * the listener's onFail. The dialogs are stored on the presenter, which both reads and writes
 * them.
 */
package com.live.fusi.ui.biz.chat.ChatHelper

import android.view.View
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.RxCallbackSubscriber
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.entity.net.RespAddSendChatBean
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment

/**
 * The listener may be null, in which case results are only handled on the presenter side and no
 * one is told about success or failure.
 */
internal class AddSendChatCallback(private val addNewChatListener: SingleChatViewPresenter.AddNewChatListener?,
                                   private val presenter: SingleChatViewPresenter) : RxCallbackSubscriber<RespAddSendChatBean>() {

    /**
     * Nothing is checked or changed here; the listener does all per-message work with the bean.
     */
    override fun onSuccess(bean: RespAddSendChatBean) {
        addNewChatListener?.onSuccess(bean)
    }

    override fun onFailed(code: Int, msg: String) {
        super.onFailed(code, msg)
        // Codes other than -3008 and -116 get no handling of their own and fall through to the
        // listener's onFail call at the end.
        if (code == -3008) {
            YzToastUtils.show(R.string.been_defriend_resend)
            presenter.defriendSendFail()
        } else if (code == -116) {
            // A missing config counts as not zero, so it leads to the three-button dialog. Only a
            // loaded config with showTaskSystem equal to 0 gets the two-button version.
            if (UserConfigHelper.getInstance().config != null && UserConfigHelper.getInstance().config.showTaskSystem == 0) {
                // The dialog is built once and kept in presenter.twoItemDialog, then shown again
                // on later failures. SendVoiceMsgCallback uses the same field, so whichever
                // callback builds it first supplies the dialog for both.
                if (presenter.twoItemDialog == null) {
                    presenter.twoItemDialog = CustomDialogUtils.showTitleContentTwoButtonDialog(
                            false,
                            presenter.baseView!!.context,
                            ResourceUtils.getString(R.string.chip_no_enough),
                            ResourceUtils.getString(R.string.plesae_to_get_more_dew),
                            ResourceUtils.getString(R.string.cancel),
                            ResourceUtils.getString(R.string.go_to_exchange),
                            View.OnClickListener {
                                // The first click handler only closes the dialog.
                                presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                            },
                            View.OnClickListener {
                                // Closing comes before the charge dialog, so the two dialogs are
                                // never shown together.
                                presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                                if (presenter.listener != null) {
                                    presenter.listener!!.showDewChargeDiaglog()
                                }
                            },
                            ResourceUtils.getColor(R.color.dialog_blue),
                            ResourceUtils.getColor(R.color.dialog_blue)
                    )
                }
                presenter.twoItemDialog!!.show()
            } else {
                // This is cached in the same way, in presenter.threeItemDialog.
                if (presenter.threeItemDialog == null) {
                    presenter.threeItemDialog = CustomDialogUtils.showTitleContentThreeButtonDialog(
                            false,
                            presenter.baseView!!.context,
                            ResourceUtils.getString(R.string.chip_no_enough),
                            ResourceUtils.getString(R.string.plesae_to_get_more_dew),
                            ResourceUtils.getString(R.string.go_to_exchange),
                            ResourceUtils.getString(R.string.mission_get),
                            ResourceUtils.getString(R.string.cancel),
                            View.OnClickListener {
                                presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                                if (presenter.listener != null) {
                                    presenter.listener!!.showDewChargeDiaglog()
                                }
                            },
                            View.OnClickListener {
                                presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                                // This goes to TaskFragment; the two-button dialog has no task
                                // option.
                                presenter.baseView!!.startFragment(TaskFragment::class.java)
                            },
                            View.OnClickListener { presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH) },
                            ResourceUtils.getColor(R.color.dialog_blue),
                            ResourceUtils.getColor(R.color.dialog_blue),
                            ResourceUtils.getColor(R.color.dialog_blue)
                    )
                }
                presenter.threeItemDialog!!.show()
            }
            // This runs after either dialog is shown.
            if (presenter.listener != null) {
                presenter.listener!!.hideAllMode()
            }
        }
        // This is reached on every failure code, including the two handled above, so the listener
        // always learns of the failure.
        addNewChatListener?.onFail()
    }

    /**
     * This covers thrown errors, as opposed to error codes. It shows a network toast and notifies
     * the listener's onFail, but does no presenter-side handling.
     */
    override fun onException(e: Throwable) {
        super.onException(e)
        YzToastUtils.showNetWorkError(e)
        addNewChatListener?.onFail()
    }
}
