package com.live.fusi.ui.biz.chat.fragment

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.ChatInfo
import com.caldalio.gift.dialog.widget.SingleChtGiftPannelView
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.helper.UriSupportHelper
import com.live.common.util.CommonDirType
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentSingleChatModifyLayoutBinding
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.eventbus.SingleMsgEvent
import com.live.fusi.ui.biz.chat.ChatHelper.SingleChatViewPresenter
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView
import com.live.fusi.util.StorageUtils
import java.io.File

/**
 * The one-to-one chat with the user named in the arguments (uid, nickname, face): the stored
 * conversation, newest at the bottom, and the input that sends text, a picture or a voice message
 * (uploaded first, then sent as its stored path) through [SingleChatViewPresenter], or a gift
 * from the chat's gift panel. Messages of this conversation that arrive while it is open
 * are shown at once and count as read. Text typed and not sent stays as the chat's draft.
 * Only one chat is open at a time ([getInstance]).
 */
class SingleChatFragment : YzBaseFragment<FragmentSingleChatModifyLayoutBinding, NullModel, NullPresenter>(),
    SingleChatMainView.Listener, SingleChatViewPresenter.Listener {
    private lateinit var chatPresenter: SingleChatViewPresenter
    private lateinit var mainView: SingleChatMainView
    private var adapter: SingleChatMessageAdapter? = null
    private var recorder: MediaRecorder? = null
    private var voiceFile: File? = null
    private var recordStart = 0L
    private var giftPanel: SingleChtGiftPannelView? = null
    /** The file the camera writes the picture it takes into (kept across recreation); null for a picture from the gallery. */
    private var photoPath: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_single_chat_modify_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        savedInstanceState?.getString(KEY_PHOTO)?.let { photoPath = it }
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
        mainView.ofEtInputText.set(RecentManger.getDraft(chatInfo.uid).orEmpty())
        refreshMsgRecord()
        registerEventBus()
        // A chat opened with a gift (a password room's "ask for it") shows the gift panel at that gift.
        intent?.getInt(KEY_GIFT_ID, 0)?.takeIf { it != 0 }?.let { onOpenGift(); giftPanel?.jumpGiftPanel(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHOTO, photoPath)
    }

    override fun onDestroyView() {
        RecentManger.saveDraft(chatPresenter.chatInfo.uid.orEmpty(), mainView.ofEtInputText.get())
        super.onDestroyView()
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
        val pick = if (fromCamera) {
            photoPath = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC, "${System.currentTimeMillis()}.jpg").path
            Intent("android.media.action.IMAGE_CAPTURE").putExtra(MediaStore.EXTRA_OUTPUT, UriSupportHelper.getUriForFile(requireContext(), photoPath))
        } else {
            photoPath = null
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        startActivityForResult(pick, REQUEST_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = photoPath?.let { Uri.fromFile(File(it)) } ?: data?.data ?: return
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            uploadPicture(uri) { chatPresenter.sendPicture(it) }
        }
    }

    /** Shows or hides the chat's gift panel (above the input); a gift the server took shows in the chat. */
    override fun onOpenGift() {
        val panel = giftPanel ?: SingleChtGiftPannelView(requireContext()).also { panel ->
            giftPanel = panel
            panel.baseView = this
            panel.setData(chatPresenter.chatInfo.uid.orEmpty())
            panel.onSendGiftSuccessCallback = { _, _, gift -> chatPresenter.giftSent(gift) }
            mainView.addView(panel, mainView.indexOfChild(mainView.input.root), LinearLayout.LayoutParams(-1, -2))
            panel.visibility = View.GONE
        }
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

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
            recorder = null
            val stopped = try {
                running.stop()
                true
            } catch (e: RuntimeException) {
                false
            } finally {
                running.release()
            }
            if (!stopped) {
                voiceFile?.delete()
                return
            }
            val seconds = ((System.currentTimeMillis() - recordStart) / 1000).toInt()
            upload(voiceFile!!.path) { chatPresenter.sendVoice(it, seconds) }
        }
    }

    override fun onResend(message: BaseSingleMessage) = chatPresenter.resend(message)

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_FACE = "face"
        private const val KEY_GIFT_ID = "giftId"
        private const val PAGE_SIZE = 50
        private const val REQUEST_PICTURE = 1
        private const val KEY_PHOTO = "photo"

        private var instance: SingleChatFragment? = null

        /** The chat that is open now, if any. */
        @JvmStatic
        fun getInstance(): SingleChatFragment? = instance

        /**
         * Opens the chat with chatInfo's user; a giftId other than 0 opens the chat's gift panel at that
         * gift. enterAction (where from) is not used.
         */
        @JvmStatic
        @JvmOverloads
        fun getFragmentIntent(chatInfo: ChatInfo, enterAction: Int = 0, giftId: Int = 0): FragmentIntent =
            FragmentIntent(SingleChatFragment::class.java)
                .putString(KEY_UID, chatInfo.uid)
                .putString(KEY_NICKNAME, chatInfo.nickname)
                .putString(KEY_FACE, chatInfo.face)
                .putInt(KEY_GIFT_ID, giftId)

        /** The same chat opened over a live room: the open chat of that user is reused. */
        @JvmStatic
        fun getFragmentIntent1(chatInfo: ChatInfo): FragmentIntent =
            getFragmentIntent(chatInfo).apply { setLaunchFlag(FragmentIntent.FLAG_SINGLE_TOP) }
    }
}

/** Copies a picked picture into the cache and uploads it (the single chat's and customer service's pictures). */
internal fun Fragment.uploadPicture(uri: Uri, send: (String) -> Unit) {
    val file = File(requireContext().cacheDir, "picture_${System.currentTimeMillis()}.jpg")
    requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    upload(file.path, send)
}

/** Uploads the file, then hands on its stored path; a failed upload sends nothing and says why. */
internal fun Fragment.upload(path: String, send: (String) -> Unit) {
    OssUploadHelper().uploadFile(requireContext(), AccountInfoUtils.getCurrentUid(), arrayOf(path), object : OssUploadCallback {
        override fun onUploadSuccess(urls: Array<String>?) {
            urls?.firstOrNull()?.let(send)
        }

        override fun onUploadFailed(errorMsg: String?) = YzToastUtils.show(errorMsg.orEmpty())
    })
}
