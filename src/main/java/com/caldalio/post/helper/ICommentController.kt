package com.caldalio.post.helper

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespMomentDetail
import com.live.common.ui.adapter.TextWatcherAdapter

/**
 * The comment editor's side of a moment screen: what its bottom bar shows (keyboard, emoji panel,
 * picture, reply target, send button) and what its buttons do. The moment detail and the reply
 * overlay (CommentDetailView) each run one.
 */
interface ICommentController {
    val sendPictureDrawable: MutableLiveData<Drawable>
    val photoCurrentChoice: MutableLiveData<AlbumMediaEntity>
    val isKeyboardShowing: MutableLiveData<Boolean>
    val sendButtonEnable: MutableLiveData<Boolean>
    val emojiIsShow: MutableLiveData<Boolean>
    val isEditFunctionEditor: MutableLiveData<Boolean>
    val replyComment: MutableLiveData<Comment>
    val replyHint: MutableLiveData<String>
    val textWatcherAdapter: TextWatcherAdapter

    fun clickEditText()

    fun showKeyboard()

    fun hideKeyboard()

    fun hideKeyboardAndEmojiPanel()

    fun showEmojisPop()

    fun showShare()

    fun clickComment(comment: Comment)

    fun replyClick(comment: Comment)

    fun sendCommentOrReply(comment: Comment?, momentDetail: RespMomentDetail?, replyId: String?)

    fun chooseCommentPhoto()

    fun removeCommentPhoto()

    fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail?, comment: Comment?)
}
