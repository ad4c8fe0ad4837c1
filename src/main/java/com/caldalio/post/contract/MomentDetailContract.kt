/*
 * Declares the three roles of the moment detail screen. The View shows the moment, comments and
 * reply state, and holds MutableLiveData for the reply and share totals, the title fade, the
 * follow state and the first line's visibility. The Model has one request per server action, each
 * returning an ObservableWrapper. The abstract Presenter turns user actions into those requests
 * and reports results through the View's success callbacks. It reaches both View and Model only
 * through mView and mModel, which read null while no view is attached.
 */
package com.caldalio.post.contract

import android.view.View as AndroidView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.base.BaseBean
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespCommentList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.RespNotifyComment
import com.caldalio.entity.moments.RespSendComment
import com.caldalio.post.helper.ICommentController
import com.caldalio.post.helper.RichEditor
import com.caldalio.rx.ObservableWrapper
import com.caldalio.webview.helper.WebViewRPC
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/**
 * The moment detail screen: the moment, its comments and replies, likes, delete and report.
 */
class MomentDetailContract {

    interface View : BaseView, ICommentController {
        val detailMomentId: String
        val detailCommentId: String
        /**
         * These totals and flags are MutableLiveData, so a new value set here reaches whatever
         * observes it without a direct call.
         */
        val allReplyCount: MutableLiveData<Long>
        val allShareCount: MutableLiveData<Long>
        val titleIconAlpha: MutableLiveData<Float>
        val isFollowed: MutableLiveData<Boolean>
        val firstLineVisible: MutableLiveData<Boolean>
        val recyclerScroller: RecyclerView.OnScrollListener
        val recyclerView: RecyclerView

        fun loadMomentDataSuccess(momentDetail: RespMomentDetail)

        fun onLoadHtmlSuccess()

        /** The bridge that a moment's HTML view talks to this screen through. */
        fun getWebRPC(richEditor: RichEditor): WebViewRPC

        fun onLoadCommentsSuccess(commentList: RespCommentList, focusComment: Comment?, page: Int)

        fun focusReplyOrComment(focusComment: Comment?)

        fun sendCommentSuccess(comment: Comment)

        /** The presenter's form: the sent text is not needed once the comment is back. */
        fun sendCommentSuccess(comment: Comment, text: String?) = sendCommentSuccess(comment)

        /**
         * The default forwards to ICommentController's removeCommentPhoto, so a view only needs to
         * implement that one.
         */
        fun clearLocalImage() = removeCommentPhoto()

        fun likeMomentSuccess(cancel: Boolean, likeTotal: Long)

        fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment)

        fun deleteMomentSuccess()

        fun deleteCommentSuccess(comment: Comment)

        fun refreshComment(parentComment: Comment)

        fun followOrCancelFollow(follow: Boolean)

        fun showMoreDialog(hasOpButton: Boolean, longClickComment: Comment?)

        fun fullScreenVideo(tv: AndroidView, momentDetail: RespMomentDetail)

        fun onKeyboardShow(isShowing: Boolean)

        fun goZone(uid: String)

        fun goPicturePreview(position: Int, pictureList: AlbumPreviewEntity)

        fun replyMoment(momentDetail: RespMomentDetail)

        fun replyComment(comment: Comment)

        fun closeReplyDetail()

        fun showCommentPicturePreview(picUrl: String)

        fun showCommentDetailView(comment: Comment)

        fun likeMoment(v: AndroidView, momentDetail: RespMomentDetail)

        fun likeComment(v: AndroidView, comment: Comment)

        fun refresh()

        fun loadMore()
    }

    interface Model : BaseModel {
        fun requestMomentDetail(momentId: String): ObservableWrapper<RespMomentDetail>

        fun requestMomentCommentList(momentId: String, page: Int): ObservableWrapper<RespCommentList>

        /**
         * Every part but the moment id is nullable, so this one request covers comments and
         * replies, with or without text or a picture.
         */
        fun requestSendComment(
            momentId: String,
            text: String?,
            replyId: String?,
            commentId: String?,
            pictureOssPath: String?,
            width: Int?,
            height: Int?
        ): ObservableWrapper<RespSendComment>

        /**
         * The cancel flag lets the same request both add and take back a like; the result arrives
         * through likeCommentSuccess or likeMomentSuccess with the new total.
         */
        fun requestLikeComment(momentId: String, commentId: String, cancel: Boolean): ObservableWrapper<BaseBean>

        fun requestLikeMoment(momentId: String, cancel: Boolean): ObservableWrapper<BaseBean>

        fun requestDeleteComment(momentId: String, commentId: String): ObservableWrapper<BaseBean>

        fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean>

        /**
         * A nullable commentId lets one request serve both reportMoment and reportComment.
         */
        fun requestReport(pid: String, momentId: String, commentId: String?, reason: String?): ObservableWrapper<BaseBean>

        fun requestSetVideoCover(momentId: String): ObservableWrapper<BaseBean>

        fun requestNotifyComment(momentId: String, commentId: String): ObservableWrapper<RespNotifyComment>
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /** The view while one is attached, else null. */
        val mView: View?
            get() = if (isViewInitialized) view else null

        /**
         * The model is gated on the view as well, so once the view is gone both getters read null
         * and every use needs a null check.
         */
        val mModel: Model?
            get() = if (isViewInitialized) model else null

        abstract fun initMomentData()

        abstract fun loadComments(page: Int, focusMoment: Comment?)

        abstract fun sendCommentOrReply(commentText: String?, parentComment: Comment?, pic: AlbumMediaEntity?, toReplyId: String?)

        abstract fun likeComment(v: AndroidView, comment: Comment)

        abstract fun likeMomentFromEdit(view: AndroidView, momentDetail: RespMomentDetail?, comment: Comment?)

        abstract fun likeMoment(v: AndroidView, moment: RespMomentDetail)

        abstract fun deleteComment(momentId: String, comment: Comment)

        abstract fun deleteMoment(momentId: String)

        abstract fun reportMoment(momentId: String, pid: String)

        abstract fun reportComment(comment: Comment, pid: String)

        abstract fun setVideoCover(momentId: String)
    }
}
