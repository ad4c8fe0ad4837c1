package com.live.fusi.ui.biz.chat.fragment

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.entity.ChatInfo
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentSingleChatModifyLayoutBinding
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.eventbus.SingleMsgEvent
import com.live.fusi.ui.biz.chat.ChatHelper.SingleChatViewPresenter
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView
import java.io.File

/**
 * The one-to-one chat with the user named in the arguments (uid, nickname, face): the stored
 * conversation, newest at the bottom, and the input that sends text, a picture or a voice message
 * through [SingleChatViewPresenter]. Messages of this conversation that arrive while it is open
 * are shown at once and count as read. Only one chat is open at a time ([getInstance]).
 */
class SingleChatFragment : YzBaseFragment<FragmentSingleChatModifyLayoutBinding, NullModel, NullPresenter>(),
    SingleChatMainView.Listener, SingleChatViewPresenter.Listener {
    private lateinit var chatPresenter: SingleChatViewPresenter
    private lateinit var mainView: SingleChatMainView
    private var adapter: SingleChatMessageAdapter? = null
    private var recorder: MediaRecorder? = null
    private var voiceFile: File? = null
    private var recordStart = 0L

    override fun getLayoutId(): Int = R.layout.fragment_single_chat_modify_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        val chatInfo = ChatInfo(intent?.getString(KEY_FACE), intent?.getString(KEY_NICKNAME), intent?.getString(KEY_UID), 0)
        chatPresenter = SingleChatViewPresenter(this, chatInfo).also { it.listener = this }
        mainView = SingleChatMainView(requireContext()).also {
            it.chatInfo = chatInfo
            it.listener = this
        }
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(-1, -1)).apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        (view as ViewGroup).addView(mainView, ViewGroup.LayoutParams(-1, -1))
        adapter = SingleChatMessageAdapter(this, chatInfo.nickname, chatInfo.uid, mainView.recyclerView, mainView, false)
        mainView.recyclerView.adapter = adapter
        refreshMsgRecord()
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
        unregisterEventBus()
        recorder?.release()
    }

    @Subscribe
    fun onEvent(event: SingleMsgEvent) {
        if (event.message.targetUid() != chatPresenter.chatInfo.uid) return
        adapter?.addMessage(event.message)
        adapter?.notifyDataSetChanged()
        RecentManger.clearUnread(RecentManger.TYPE_SINGLE, chatPresenter.chatInfo.uid)
    }

    /** Shows the stored conversation again, and counts it as read. */
    override fun refreshMsgRecord() {
        adapter?.getmMessages()?.clear()
        adapter?.addMessages(chatPresenter.loadMessages(0, PAGE_SIZE))
        adapter?.notifyDataSetChanged()
        RecentManger.clearUnread(RecentManger.TYPE_SINGLE, chatPresenter.chatInfo.uid)
    }

    /** The dew exchange dialog (DialogUtilsKt2) is not in the build yet. */
    override fun showDewChargeDiaglog() {}

    override fun hideAllMode() {
        mainView.ofHideSoftInput.set(true)
    }

    override fun onSendText(text: String) = chatPresenter.sendText(text)

    override fun onPickPicture(fromCamera: Boolean) {
        val pick = if (fromCamera) Intent("android.media.action.IMAGE_CAPTURE") else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(pick, REQUEST_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data ?: return
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            chatPresenter.sendPicture(uri.toString())
        }
    }

    override fun onOpenGift() {}

    /** The first tap starts recording, the next one stops it and sends the voice message. */
    override fun onRecordVoice() {
        val running = recorder
        if (running == null) {
            val file = File(requireContext().cacheDir, "voice_${System.currentTimeMillis()}.aac")
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            }
            voiceFile = file
            recordStart = System.currentTimeMillis()
        } else {
            running.stop()
            running.release()
            recorder = null
            chatPresenter.sendVoice(voiceFile!!.path, ((System.currentTimeMillis() - recordStart) / 1000).toInt())
        }
    }

    override fun onResend(message: BaseSingleMessage) = chatPresenter.resend(message)

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_FACE = "face"
        private const val PAGE_SIZE = 50
        private const val REQUEST_PICTURE = 1

        private var instance: SingleChatFragment? = null

        /** The chat that is open now, if any. */
        @JvmStatic
        fun getInstance(): SingleChatFragment? = instance

        /**
         * Opens the chat with chatInfo's user. enterAction (where from) and giftId (a gift to send on
         * entering) are not used yet: the single-chat gift sender is not in the build.
         */
        @JvmStatic
        @JvmOverloads
        fun getFragmentIntent(chatInfo: ChatInfo, enterAction: Int = 0, giftId: Int = 0): FragmentIntent =
            FragmentIntent(SingleChatFragment::class.java)
                .putString(KEY_UID, chatInfo.uid)
                .putString(KEY_NICKNAME, chatInfo.nickname)
                .putString(KEY_FACE, chatInfo.face)

        /** The same chat opened over a live room: the open chat of that user is reused. */
        @JvmStatic
        fun getFragmentIntent1(chatInfo: ChatInfo): FragmentIntent =
            getFragmentIntent(chatInfo).apply { setLaunchFlag(FragmentIntent.FLAG_SINGLE_TOP) }
    }
}
