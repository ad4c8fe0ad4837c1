/*
 * Shows one room text message in a dialog with actions to open the sender's name card, @-mention
 * the sender or copy the text. The binding is inflated when the object is built, and onCreate
 * attaches it and renders the nickname as HTML with inline images. Opening and closing both go
 * through baseView under the single id MESSAGE_INFO_DIALOG, so each action closes the dialog by
 * that id.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.span.html.Html2
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseView
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogMessageInfoBinding
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.helper.SpanTextHelper2
import com.live.fusi.helper.atfunction.AtUser
import com.live.fusi.helper.live.ChatImageGetter
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * 消息详情弹窗
 */
class MessageInfoDialog(private val baseView: BaseView, private val textRoomMessage: TextRoomMessage) :
    BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog){

    private val binding: DialogMessageInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_message_info, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setDialogSize()
        binding.view = this
        binding.textRoomMessage = textRoomMessage
        // getNicknameText is computed twice, once as the HTML source and once handed to the image
        // getter.
        binding.nickname.text = Html2.fromHtml(
            binding.nickname,
            getNicknameText(),
            ChatImageGetter(true, false, binding.nickname, null, getNicknameText()),
            null
        )
    }

    /**
     * A missing face yields an empty string rather than null for the binding.
     */
    fun getAvatarUrl(): String = textRoomMessage.face ?: ""

    /**
     * 显示昵称
     */
    fun getNicknameText(): String =
        SpanTextHelper2.getFullNickname(binding.nickname, this.textRoomMessage) + context.getString(R.string.shuo) + ":"

    fun showInformationCard() {
        val present = baseView.presenter
        // With any other presenter type the click does nothing and the dialog stays open.
        if(present is BaseLiveContract.BaseLivePresent<*, *>){
            cancelDialog()
            present.requestRoomInfoAndShowNameCard(textRoomMessage.realUid.toString(), false, textRoomMessage.isHide)
        }
    }

    /**
     * The mention only happens when baseView is a BaseLiveView, but the dialog closes either way.
     */
    fun atClick() {
        (baseView as? BaseLiveContract.BaseLiveView)?.showKeyboardAndAtUer(AtUser(textRoomMessage.realUid.toString(), textRoomMessage.nickname))
        cancelDialog()
    }

    fun copyText() {
        SystemTool.copyToClipboard(context, textRoomMessage.removeAtVoMsg)
        ToastUtils.show(R.string.copy_success)
        cancelDialog()
    }

    fun showDialog() {
        baseView.showDialog(this, DialogID.MESSAGE_INFO_DIALOG)
    }

    fun cancelDialog() =
        baseView.cancelDialog(DialogID.MESSAGE_INFO_DIALOG)

}
