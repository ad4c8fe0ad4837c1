/*
 * Sets up the customer-service chat from its arguments, then keeps the list in step with the store
 * and the server. onViewCreated reads the uid, face, nickname and any message for the input,
 * inflates the shared input layout with this fragment as its viewModel, and fills the list with
 * the first page. Incoming SingleMsgEvents for this account and the replies to send() both redraw
 * the whole list. The input layout's handlers and observable fields live here, and showPanel
 * builds the emoji panel only on its first use.
 */
package com.live.fusi.ui.biz.chat.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.ChatInfo
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.base.CustomObservableBoolean
import com.kelin.mvvmlight.base.CustomObservableField
import com.kelin.mvvmlight.base.CustomObservableInt
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.ui.widget.ChatEmojiExpressionView
import com.live.fusi.R
import com.live.fusi.databinding.FragmentKefuChatBinding
import com.live.fusi.databinding.LayoutChatInputBinding
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.im.singlechat.BaseSingleContentMessage
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.entity.eventbus.SingleMsgEvent
import com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapter
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The customer-service chat: the conversation with the service account (uid "1000" unless given),
 * newest at the bottom, and an input that sends text (with emojis from the panel under it), or a
 * picture picked from the phone (uploaded first, then sent as its stored path). A message
 * is stored at once as sending (sendState 1), then as sent (2) or failed (3) by the server's answer.
 */
class KeFuFragment : YzBaseFragment<FragmentKefuChatBinding, NullModel, NullPresenter>() {
    /**
     * The input text, read and cleared by sendTextMessage; the input layout reaches it through its
     * viewModel.
     */
    @JvmField
    val ofEtInputText = CustomObservableField("")

    @JvmField
    val ofSendEnable = CustomObservableBoolean(false)

    @JvmField
    val ofSendVisible = CustomObservableInt(View.GONE)

    @JvmField
    val ofCaremaBtVisible = CustomObservableInt(View.VISIBLE)

    /**
     * Set to true whenever showPanel toggles the emoji panel, so the keyboard gives way to it.
     */
    @JvmField
    val ofHideSoftInput = CustomObservableBoolean(false)

    /**
     * Starts as the default service account and is replaced in onViewCreated before anything reads
     * it.
     */
    private var kefuUid = RecentManger.KEFU_ID
    private var chatInfo: ChatInfo? = null
    private var adapter: KefuMessageAdapter? = null
    private lateinit var input: LayoutChatInputBinding
    private var emojiPanel: ChatEmojiExpressionView? = null

    override fun getLayoutId(): Int = R.layout.fragment_kefu_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty uid falls back to KEFU_ID, so uid "" opens the default service chat.
        kefuUid = intent?.getString(KEY_UID)?.takeIf { it.isNotEmpty() } ?: RecentManger.KEFU_ID
        chatInfo = ChatInfo(intent?.getString(KEY_FACE), intent?.getString(KEY_NICKNAME), kefuUid, 0)
        // A blank msg such as "  " leaves the input as it is.
        intent?.getString(KEY_MSG)?.takeIf { it.isNotBlank() }?.let { ofEtInputText.set(it) }
        // Attached at once to the kefu_input container; showPanel and its emoji listener use
        // input, so they must only run after this line.
        input = LayoutChatInputBinding.inflate(layoutInflater, view.findViewById(R.id.kefu_input), true).also { it.viewModel = this }
        val recycler = view.findViewById<RecyclerView>(R.id.kefu_recycler)!!
        // reverseLayout puts adapter position 0 at the bottom of the screen.
        recycler.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        adapter = KefuMessageAdapter(this).also {
            // Loads one page only: offset 0, at most PAGE_SIZE (50) messages.
            it.addMessages(ChatMessageManager.getInstance().getMessages(kefuUid, 0, PAGE_SIZE))
            recycler.adapter = it
        }
        // Opening the chat counts its messages as read.
        RecentManger.clearUnread(RecentManger.TYPE_SINGLE, kefuUid)
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    @Subscribe
    fun onEvent(event: SingleMsgEvent) {
        // Messages for any other conversation are ignored here.
        if (event.message.targetUid() != kefuUid) return
        adapter?.addMessage(event.message)
        adapter?.notifyDataSetChanged()
        RecentManger.clearUnread(RecentManger.TYPE_SINGLE, kefuUid)
    }

    fun beforeTextChange(view: EditText, s: CharSequence, start: Int, count: Int, after: Int) {}

    /** The send button shows instead of the camera while there is text. */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as empty, so "  " keeps the camera button and hides send.
        val hasText = s.isNotBlank()
        ofSendEnable.set(hasText)
        ofSendVisible.set(if (hasText) View.VISIBLE else View.GONE)
        ofCaremaBtVisible.set(if (hasText) View.GONE else View.VISIBLE)
    }

    fun afterTextChanged(s: Editable) {}

    /** Shows or hides the emoji panel under the input; a tapped emoji goes into the input at the cursor. */
    fun showPanel() {
        // Asks the bound input to hide the keyboard, whether the panel opens or closes.
        ofHideSoftInput.set(true)
        val panel = emojiPanel ?: ChatEmojiExpressionView(requireContext()).also { panel ->
            emojiPanel = panel
            panel.visibility = View.GONE
            // selectionStart is -1 when the field has no selection; maxOf turns that into 0, so
            // the emoji goes at the start.
            panel.setOnSendExpressionListener { input.etInput.text?.insert(maxOf(input.etInput.selectionStart, 0), it.emojiString) }
            (requireView().findViewById<View>(R.id.kefu_input).parent as ViewGroup).addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setHostFragment gets this fragment, and addView on the line above puts the panel in
            // the input container's parent.
            panel.setHostFragment(this)
        }
        // Each call flips the panel, so two taps close it again.
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun showCamera() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick with no data ends here, before the request code is checked.
        val uri = data?.data ?: return
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            uploadPicture(uri) { path -> send(SinglePictureMessage().apply { url = path }, path) }
        }
    }

    fun sendTextMessage() {
        // Trims first, so the text sent and stored has no leading or trailing spaces.
        val text = ofEtInputText.get()?.trim().orEmpty()
        if (text.isEmpty()) return
        // Clears the input before the server replies, so a failed send does not put the text back.
        ofEtInputText.set("")
        send(SingleTextMessage().apply { content = text }, text)
    }

    private fun send(message: BaseSingleContentMessage, content: String) {
        // A fresh UUID per message; the same object is stored again later by addOrUpdateMessage
        // with its final state.
        message.msgid = UUID.randomUUID().toString()
        message.fromUid = AccountInfoUtils.getCurrentUid()
        message.toUid = kefuUid
        message.msgTime = System.currentTimeMillis()
        message.sendState = 1
        message.chatInfo = chatInfo
        // Stored before the request so the row shows at once as sending.
        ChatMessageManager.getInstance().addSingleChatMessage(message, false)
        // Runs in lifecycleScope; if the fragment is destroyed first, the coroutine is cancelled
        // and the stored state stays 1.
        lifecycleScope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ADD_SEND_CHAT)
            params.add("toUid", kefuUid)
            params.add("msgType", message.msgType)
            params.add("content", content)
            val result = YzNetUtilsKt.request<BaseBean>(params)
            // Counts as sent only when the call succeeds and the body reports success; any other
            // outcome makes it failed (3).
            val sent = result is YzNetUtilsKt.HttpResult.Success && result.data.httpRequestSuccess()
            message.sendState = if (sent) 2 else 3
            ChatMessageManager.getInstance().addOrUpdateMessage(kefuUid, message)
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_FACE = "face"
        private const val KEY_MSG = "msg"
        private const val PAGE_SIZE = 50
        private const val REQUEST_PICTURE = 1

        /** Opens the chat with a service account; msg is put in the input, extras into the arguments. */
        @JvmStatic
        fun start(baseView: BaseView, uid: String?, nickname: String?, face: String?, msg: String?, extras: Bundle?) {
            val intent = FragmentIntent(KeFuFragment::class.java)
                .putString(KEY_UID, uid)
                .putString(KEY_NICKNAME, nickname)
                .putString(KEY_FACE, face)
                .putString(KEY_MSG, msg)
            // Bundle.putAll overwrites keys, so an extra named "uid", "msg" and so on replaces the
            // value set above.
            extras?.let { intent.extras.putAll(it) }
            baseView.startFragment(intent)
        }

        @JvmStatic
        fun startDefault(baseView: BaseView, msg: String?) {
            // No nickname or face, so the chat opens with the default service account and nulls
            // for both.
            start(baseView, RecentManger.KEFU_ID, null, null, msg, null)
        }
    }
}
