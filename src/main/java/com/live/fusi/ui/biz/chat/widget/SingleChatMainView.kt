package com.live.fusi.ui.biz.chat.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.entity.ChatInfo
import com.kelin.mvvmlight.base.CustomObservableBoolean
import com.kelin.mvvmlight.base.CustomObservableField
import com.kelin.mvvmlight.base.CustomObservableInt
import com.live.common.ui.widget.ChatEmojiExpressionView
import com.live.fusi.databinding.LayoutChatInputSingleShatByLiveroomFansViewBinding
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage

/**
 * The one-to-one chat's main view: the message list, newest at the bottom, over the input bar. The
 * input keeps its state in the observables its layout binds; what the user asks for (send a text,
 * a picture, a gift, a voice message, a failed message again) goes to the listener.
 */
class SingleChatMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onSendText(text: String)
        fun onPickPicture(fromCamera: Boolean)
        fun onOpenGift()
        fun onRecordVoice()
        fun onResend(message: BaseSingleMessage)
    }

    @JvmField
    val ofEtInputText = CustomObservableField("")

    @JvmField
    val ofHideSoftInput = CustomObservableBoolean(false)

    /** The keyboard input shows in text mode; the other mode is voice. */
    @JvmField
    val ofKeyboardVisible = CustomObservableInt(View.VISIBLE)

    @JvmField
    val ofNewBtnMenuVisible = CustomObservableInt(View.VISIBLE)

    @JvmField
    val ofSendVisible = CustomObservableInt(View.GONE)

    @JvmField
    val obBtnInputEnable = ObservableBoolean(true)

    var chatInfo: ChatInfo? = null
    var listener: Listener? = null
    val recyclerView = RecyclerView(context)
    val input: LayoutChatInputSingleShatByLiveroomFansViewBinding
    private var emojiPanel: ChatEmojiExpressionView? = null

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        input = LayoutChatInputSingleShatByLiveroomFansViewBinding.inflate(LayoutInflater.from(context), this, true)
        input.viewModel = this
    }

    fun beforeTextChange(view: EditText, s: CharSequence, start: Int, count: Int, after: Int) {}

    /** While there is text the send button replaces the menu button. */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val hasText = s.isNotBlank()
        ofSendVisible.set(if (hasText) View.VISIBLE else View.GONE)
        ofNewBtnMenuVisible.set(if (hasText) View.GONE else View.VISIBLE)
    }

    fun afterTextChanged(s: Editable) {}

    fun sendTextMessage() {
        val text = ofEtInputText.get()?.trim().orEmpty()
        if (text.isEmpty()) return
        ofEtInputText.set("")
        listener?.onSendText(text)
    }

    fun showkeyboard() {
        ofKeyboardVisible.set(View.VISIBLE)
        ofHideSoftInput.set(false)
    }

    /** Switches between typing and voice input. */
    fun turnOnModeSelect() {
        val typing = ofKeyboardVisible.get() == View.VISIBLE
        ofKeyboardVisible.set(if (typing) View.GONE else View.VISIBLE)
        ofHideSoftInput.set(typing)
    }

    /** Shows or hides the emoji panel under the input; a tapped emoji goes into the input at the cursor. */
    fun showPanel() {
        ofHideSoftInput.set(true)
        val panel = emojiPanel ?: ChatEmojiExpressionView(context).also { panel ->
            emojiPanel = panel
            panel.visibility = View.GONE
            panel.setOnSendExpressionListener { input.etInput.text?.insert(maxOf(input.etInput.selectionStart, 0), it.emojiString) }
            addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            panel.setHostFragment(FragmentManager.findFragment(this))
        }
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun sendTheGift() {
        listener?.onOpenGift()
    }

    fun selectPicFromLocal() {
        listener?.onPickPicture(false)
    }

    fun selectedPhotoByCamera() {
        listener?.onPickPicture(true)
    }

    fun readyRecording() {
        listener?.onRecordVoice()
    }

    /** Gives the rows of the chat's menu popup one width, the widest row's plus the margin. */
    fun setPopWith(anchorView: View, width: Int, vararg rowIds: Int) {
        for (id in rowIds) {
            anchorView.findViewById<View>(id)?.let { row -> row.layoutParams = row.layoutParams.also { it.width = width } }
        }
    }
}
