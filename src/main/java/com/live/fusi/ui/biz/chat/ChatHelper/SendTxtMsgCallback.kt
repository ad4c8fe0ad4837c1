/*
 * Finishes sending a text message as the AddNewChatListener of an add-send-chat request. On
 * success it copies the server ids and order data onto messageText and stores the bean and
 * chatInfo on the presenter. It then either hands the message to sendMessageState or marks it
 * failed, depending on login, friendship and stranger rules. Both outcomes end by updating the
 * recent-contact entry.
 */
package com.live.fusi.ui.biz.chat.ChatHelper

import com.caldalio.center.data.AccountInfoUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.entity.net.RespAddSendChatBean
import com.live.fusi.helper.SingleMessageBuildHelper
import com.live.fusi.ui.biz.chat.viewmodel.SingleMessageSender
import com.live.fusi.util.DeletFriendListUtils

internal class SendTxtMsgCallback(private val messageText: SingleTextMessage, private val presenter: SingleChatViewPresenter,
                                  private val content: String) : SingleChatViewPresenter.AddNewChatListener {

    override fun onSuccess(bean: RespAddSendChatBean) {
        // Order data is only attached when toUserVersion is at least 5800; older versions still
        // get the msgId and attachToMessage.
        if (bean.toUserVersion >= 5800) {
            bean.attachDewOderInfoToMessage(messageText)
        }
        messageText.serviceId = bean.msgId
        presenter.respAddSendChatBean = bean
        bean.attachToMessage(messageText)
        messageText.chatInfo = presenter.chatInfo
        // The state is set before the delivery checks, so a message that goes on to
        // messageSendFail was already given state 4.
        messageText.sendState = 4
        // A stranger only blocks sending when both values match. For example, toUserIsStrangerMsg
        // 1 with followIntimacy 2 still passes.
        if (SingleMessageSender.getInstance().isLoginSuccess && !presenter.isDeFirend &&
                (bean.toUserIsStrangerMsg != 1 || bean.followIntimacy != 0)
        ) {
            if (presenter.beenDeFriend) {
                presenter.messageSendFail(messageText)
                presenter.defriendSendFail()
            } else if (presenter.isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(presenter.chatInfo.uid)) {
                presenter.messageSendFail(messageText)
                presenter.tipsOfdelectFriendItem()
            } else {
                presenter.sendMessageState(messageText)
            }
        } else {
            // The toast only explains the stranger case; a failed login or isDeFirend fails
            // without any message.
            if (bean.toUserIsStrangerMsg == 1 && bean.followIntimacy == 0) {
                YzToastUtils.show(R.string.not_accept_stranger_msg)
            }
            presenter.messageSendFail(messageText)
        }

        //更新最近联系人
        RecentManger.recentByMessageBean(true, false, messageText, false)
    }

    override fun onFail() {
        // The failed message is rebuilt from the raw content, so it carries none of the server
        // fields. A null result would throw at the next line.
        val message = SingleMessageBuildHelper.buildTextMessage(presenter.chatInfo.uid, AccountInfoUtils.getCurrentUid(), content)
        presenter.messageSendFail(message!!)
        //更新最近联系人
        RecentManger.recentByMessageBean(true, false, message, false)
    }

    /**
     * This no-argument success is empty; the send flow uses the bean overload.
     */
    override fun onSuccess() {}
}
