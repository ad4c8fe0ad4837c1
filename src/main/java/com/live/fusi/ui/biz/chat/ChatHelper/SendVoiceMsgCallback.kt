/*
 * Handles the add-send-chat reply for a voice message directly, with no separate listener.
 * Server-side failures come to onSuccess inside the bean and are told apart by httpRequestSuccess
 * and bean.code. Errors in the request itself come to onFailed. A good reply passes through the
 * same login, friendship and stranger checks as the text flow before sendMessageState. A bad reply
 * may show the shortage dialog, which it shares through presenter fields with AddSendChatCallback.
 */
package com.live.fusi.ui.biz.chat.ChatHelper

import android.view.View
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.util.CustomDialogUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage
import com.live.fusi.entity.net.RespAddSendChatBean
import com.live.fusi.ui.biz.chat.viewmodel.SingleMessageSender
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment
import com.live.fusi.util.DeletFriendListUtils

/**
 * The presenter must be alive with a baseView while this runs, since the dialog code uses
 * baseView!! directly.
 */
internal class SendVoiceMsgCallback(private val messageVoice: SingleVoiceMessage, private val presenter: SingleChatViewPresenter) : HttpRxCallbackSubscriber<RespAddSendChatBean>() {

    override fun onSuccess(bean: RespAddSendChatBean) {
        // A false result means the server returned an error code; it does not mean the transport
        // failed.
        if (bean.httpRequestSuccess()) {
            if (bean.toUserVersion >= 5800) {
                bean.attachDewOderInfoToMessage(messageVoice)
            }
            messageVoice.serviceId = bean.msgId
            bean.attachToMessage(messageVoice)

            // The stranger rule is the same as for text: it only blocks when toUserIsStrangerMsg
            // is 1 and followIntimacy is 0 together.
            if (SingleMessageSender.getInstance().isLoginSuccess && !presenter.isDeFirend &&
                    (bean.toUserIsStrangerMsg != 1 || bean.followIntimacy != 0)) {
                // These early returns end at each failure, so only a message that passes every
                // check reaches the state change below.
                if (presenter.beenDeFriend) {
                    presenter.messageSendFail(messageVoice)
                    presenter.defriendSendFail()
                    return
                }
                // This needs presenter.chatInfo to be set, because it is unwrapped with !!.
                if (presenter.isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(presenter.chatInfo!!.uid)) {
                    presenter.messageSendFail(messageVoice)
                    presenter.tipsOfdelectFriendItem()
                    return
                }
                // Unlike the text flow, state 4 is only set on the path that actually delivers the
                // message.
                messageVoice.sendState = 4
                presenter.sendMessageState(messageVoice)
            } else {
                if (bean.toUserIsStrangerMsg == 1 && bean.followIntimacy == 0) {
                    YzToastUtils.show(R.string.not_accept_stranger_msg)
                }
                presenter.messageSendFail(messageVoice)
            }
        } else {
            // Only codes -116 and -3008 get their own handling; any other code goes straight to
            // the shared failure step below.
            if (bean.code == -116) {
                // A null config leads to the three-button dialog, as in AddSendChatCallback.
                if (UserConfigHelper.getInstance().config != null && UserConfigHelper.getInstance().config.showTaskSystem == 0) {
                    // The dialog is built only when the presenter has none yet. Its click handlers
                    // read presenter.listener when clicked, not when the dialog is built.
                    if (presenter.twoItemDialog == null) {
                        presenter.twoItemDialog = CustomDialogUtils.showTitleContentTwoButtonDialog(
                                false,
                                presenter.baseView!!.context,
                                ResourceUtils.getString(R.string.chip_no_enough),
                                ResourceUtils.getString(R.string.plesae_to_get_more_dew),
                                ResourceUtils.getString(R.string.cancel),
                                ResourceUtils.getString(R.string.go_to_exchange),
                                View.OnClickListener {
                                    presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                                },
                                View.OnClickListener {
                                    // The dialog is closed first, then the charge dialog is opened
                                    // if a listener exists.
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
                    // A three-button dialog built earlier by AddSendChatCallback is reused here as
                    // it is.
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
                                    // After closing, this button opens TaskFragment through the
                                    // presenter's baseView.
                                    presenter.baseView!!.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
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
                // This is called after either dialog is shown.
                if (presenter.listener != null) {
                    presenter.listener!!.hideAllMode()
                }
            } else if (bean.code == -3008) {
                YzToastUtils.show(R.string.been_defriend_resend)
                presenter.defriendSendFail()
            }
            // Every bad reply marks the voice message failed, whether or not a dialog or toast was
            // shown.
            presenter.messageSendFail(messageVoice)
            LogUtils.e("露水消息訂單請求失敗")
        }
    }

    /**
     * A failed request only marks the message failed here. Unlike AddSendChatCallback.onException,
     * no toast is shown in this method.
     */
    override fun onFailed(e: Throwable) {
        super.onFailed(e)
        presenter.messageSendFail(messageVoice)
    }
}
