/*
 * Drives the detail screen of one moment. It loads the moment on creation, pages its comments,
 * sends comments and replies, and passes likes, deletions, reports and the video-cover request to
 * the model, returning each result to the view. Every network call goes through
 * subscribeUiHttpRequest with an HttpRxCallbackSubscriber that checks the response bean, then
 * either notifies the view or shows the bean's message; network errors go to YzToastUtils.
 * initMomentData fills momentDetails, and the like handlers later read the topic's upPrice from
 * it. A comment with a picture is compressed and uploaded to OSS first, then sent with the
 * returned URL.
 */
package com.caldalio.post.presenter

import android.os.Bundle
import android.view.View

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.eventbus.OnMomentStateChangeEvent
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespCommentList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.RespNotifyComment
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.image.tiny.TinyCompressUtils
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.post.R
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.widget.LikeDewView
import com.caldalio.utils.MD5Utils
import com.live.common.helper.DynamicHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.DialogUtils2
import com.live.common.util.DirManager
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.lib_event_bus.EventBus

import java.io.File

/**
 * Most methods read mModel and mView with !!, so both must be set before these methods or their
 * callbacks run.
 */
class MomentDetailPresenter : MomentDetailContract.Presenter() {

    /**
     * Created on the first picture upload and reused for later ones.
     */
    private val ossUploadHelper by lazy { OssUploadHelper() }
    /**
     * Null until initMomentData succeeds. The like handlers read topic.upPrice from it and fall
     * back to 0 while it is null, except likeComment, which passes the nullable value on.
     */
    var momentDetails: RespMomentDetail? = null

    /**
     * With a picture, the send runs from the upload callback and carries the picture's width and
     * height. Without one, it goes out at once with no URL, and width and height keep
     * sendComment's default of 0.
     */
    override fun sendCommentOrReply(commentText: String?, parentComment: Comment?, pic: AlbumMediaEntity?, toReplyId: String?) {
        if (pic != null) {
            // 压缩并上传到 OSS，再发送评论
            compressAndUploadToOss(pic.originalPath) { ossUrl ->
                sendComment(commentText, parentComment, toReplyId, ossUrl, pic.width, pic.height)
            }
        } else {
            sendComment(commentText, parentComment, toReplyId, null)
        }
    }


    /**
     * Called from onCreate and again after a successful topicBuy. On success the bean is stored
     * before the view gets it, so later likes read its price.
     */
    override fun initMomentData() {
        val mModel = mModel!!
        mModel.requestMomentDetail(mView!!.detailMomentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMomentDetail>() {
                    override fun onSuccess(bean: RespMomentDetail) {
                        if (bean.httpRequestSuccess()) {
                            momentDetails = bean
                            mView!!.loadMomentDataSuccess(bean)
                        } else {
                            // Code -6024 opens DynamicHelper.showUnlockDialog with the topic's
                            // lock, price and author fields. Its first action calls topicBuy,
                            // whose first callback reloads through initMomentData. The remaining
                            // callbacks finish the view. Any other failure goes to
                            // handlerFailRequest.
                            if (bean.code == -6024) {
                                DynamicHelper.showUnlockDialog(mView, mView!!.context, bean.topic.lock.toInt(), bean.currency, bean.price, bean.topic.face, bean.topic.richLevel, bean.topic.nickname, {
                                    DynamicHelper.topicBuy(mView!!.detailMomentId, mView, {
                                        initMomentData()
                                    }, {
                                        mView?.finish()
                                    })
                                }, {
                                    mView?.finish()
                                })
                            } else handlerFailRequest(bean)
                        }
                    }
                })
    }

    /**
     * page and focusMoment are passed unchanged to onLoadCommentsSuccess. A response without data
     * only shows the bean's message, and the view's list is not called.
     */
    override fun loadComments(page: Int, focusMoment: Comment?) {
        val mModel = mModel!!
        mModel.requestMomentCommentList(mView!!.detailMomentId, page)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCommentList>() {
                    override fun onSuccess(bean: RespCommentList) {
                        if (bean.httpRequestHasData()) {
                            mView!!.onLoadCommentsSuccess(bean, focusMoment, page)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * 请求通知对应的评论，成功后定位到该评论或回复
     */
    fun requestNotifyComment(momentId: String, commentId: String) {
        val mModel = mModel!!
        mModel.requestNotifyComment(momentId, commentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespNotifyComment>() {
                    override fun onSuccess(bean: RespNotifyComment) {
                        if (bean.httpRequestSuccess()) {
                            // findComment picks the comment or reply matching the commentId
                            // requested here, and the view focuses on it.
                            mView!!.focusReplyOrComment(bean.findComment(commentId))
                        } else {
                            // When the notified comment can't be fetched, the first page loads
                            // with no focus, so the screen still shows comments before the error
                            // message appears.
                            loadComments(1, null)
                            bean.toastDetail(mView!!.context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * parentComment's id is sent as the parent and toReplyId as the reply target. Both are null
     * for a top-level comment.
     */
    private fun sendComment(commentText: String?, parentComment: Comment?, toReplyId: String?, ossUrl: String?, width: Int? = 0, height: Int? = 0) {
        // For picture comments this shows loading again, because the upload callback hid it just
        // before calling here.
        mView?.showLoading() // 显示加载中

        val mModel = mModel!!
        mModel.requestSendComment(
                mView!!.detailMomentId,
                commentText,
                toReplyId,
                parentComment?.commentId,
                ossUrl,
                width,
                height
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCommentList>() {

            override fun onSuccess(bean: RespCommentList) {
                if (bean.httpRequestHasData()) {
                    // The first list entry is taken as the comment just created; it is read only
                    // after httpRequestHasData passes. A reply keeps the comment it answers, so
                    // the view lists it in that thread.
                    mView!!.sendCommentSuccess(bean.list[0].also { it.parentComment = parentComment }, commentText)
                } else {
                    // handlerFailRequest toasts the message and may close the screen on code
                    // -6015. The bean's own detail message is then shown as well.
                    handlerFailRequest(bean)
                    bean.toastDetail(context)
                }
            }

            // Runs when the request completes, whichever branch onSuccess took, so loading is
            // hidden and the chosen picture is cleared after both success and rejection.
            override fun onComplete() {
                super.onComplete()
                mView?.hideLoading()
                mView?.clearLocalImage()
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }
        })
    }

    /**
     * The view must be a LikeDewView, or the cast throws ClassCastException. In the callback,
     * operate 0 becomes true for the view and any other value becomes false.
     */
    override fun likeComment(v: View, comment: Comment) {
        val dv: LikeDewView = v as LikeDewView
        dv.operateUpComment(view, momentDetails?.topic?.upPrice) { operate, heartScore -> mView?.likeCommentSuccess(operate == 0, heartScore, comment) }
    }

    /**
     * Likes the comment when one is given, otherwise the moment. The price always comes from the
     * stored momentDetails, with 0 when it is missing.
     */
    override fun likeMomentFromEdit(view: View, momentDetail: RespMomentDetail?, comment: Comment?) {
        val v = view as LikeDewView
        if (comment != null) {
            // this.view is needed because the parameter named view shadows the presenter's own
            // view.
            v.operateUpComment(this.view, momentDetails?.topic?.upPrice ?: 0) { operate, heartScore -> mView?.likeCommentSuccess(operate == 0, heartScore, comment) }
        } else {
            v.operateUp(this.view, momentDetails?.topic?.upPrice ?: 0) { operate, heartScore -> mView?.likeMomentSuccess(operate == 0, heartScore) }
        }

    }

    override fun likeMoment(v: View, moment: RespMomentDetail) {
        val dv: LikeDewView = v as LikeDewView
        // Same flow as likeMomentFromEdit without a comment, so a like from either place reports
        // through likeMomentSuccess.
        dv.operateUp(view, momentDetails?.topic?.upPrice ?: 0) { operate, heartScore -> mView?.likeMomentSuccess(operate == 0, heartScore) }
    }

    /**
     * The comment is removed from the view only after the server accepts the request. A rejection
     * shows the bean's message and leaves the list unchanged.
     */
    override fun deleteComment(momentId: String, comment: Comment) {
        mModel!!.requestDeleteComment(momentId, comment.commentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            mView!!.deleteCommentSuccess(comment)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * Loading is shown before the request and hidden in onComplete.
     */
    override fun deleteMoment(momentId: String) {
        mView!!.showLoading()
        mModel!!.requestDeleteMoment(momentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            mView?.deleteMomentSuccess()
                            // Other subscribers learn of the deletion through
                            // OnMomentStateChangeEvent with value 2, the same event
                            // handlerFailRequest posts for code -6015.
                            EventBus.get().post(OnMomentStateChangeEvent(momentId, 2))
                        } else {
                            bean.toastDetail(mView!!.context)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView!!.hideLoading()
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * pid is the first argument and momentId the second. Comment id and content are null, unlike
     * reportComment, which fills both from the comment.
     */
    override fun reportMoment(momentId: String, pid: String) {
        mModel!!.requestReport(pid, momentId, null, null)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            ToastUtils.show(R.string.report_success)
                        } else {
                            handlerFailRequest(bean)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * Code -6015 posts the state-change event for the current moment and finishes the view. The
     * message is toasted in every case, even after finishing.
     */
    fun handlerFailRequest(baseBean: BaseBean) {
        if (baseBean.code == -6015) {
            EventBus.get().post(OnMomentStateChangeEvent(mView!!.detailMomentId, 2))
            mView?.finish()
        }
        ToastUtils.show(baseBean.msg)
    }

    override fun reportComment(comment: Comment, pid: String) {
        // The moment id comes from the view, not a parameter, so this reports comments of the
        // displayed moment only.
        mModel!!.requestReport(pid, mView!!.detailMomentId, comment.commentId, comment.content)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            ToastUtils.show(R.string.report_success)
                        } else {
                            handlerFailRequest(bean)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
    }

    /**
     * Asks for confirmation first. Only the dialog's confirm action closes it and sends the
     * request. Both dialogs here use DialogID.COMMON, so each replaces whatever is shown under
     * that id.
     */
    override fun setVideoCover(momentId: String) {
        val mdi = DialogUtils2.getMultiButtonDialog(context!!, null, ResourceUtils.getString(R.string.set_video_cover_sure_tips),
                null, null, null, {
            mView!!.cancelDialog(DialogID.COMMON)
            (mModel!!).requestSetVideoCover(momentId).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Checks httpRequestHasData rather than httpRequestSuccess, so a success
                    // without data falls through to the code checks below.
                    if (bean.httpRequestHasData()) {
                        ToastUtils.show(R.string.in_verify_pls_wait)
                    } else if (bean.code == -3030) {
                        // Code -3030 shows a second dialog with the server message. Its button
                        // opens the first real-verification fragment through the IProviderApp
                        // singleton, when one is registered, and then closes the dialog.
                        val pdi = DialogUtils2.getMultiButtonDialog(context!!, null, bean.msg, null,
                                ResourceUtils.getString(R.string.click_official), null,
                                {
                                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.let {
                                        it.startRealVerifiedFirstFragment(mView!!, "", 0)
                                    }
                                    mView!!.cancelDialog(DialogID.COMMON)
                                })
                        mView?.showDialog(pdi, DialogID.COMMON)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
        })
        mView?.showDialog(mdi, DialogID.COMMON)
    }

    companion object {
        const val type_report_topic: String = "1"
        const val type_report_comment: String = "2"
    }

    /**
     * The moment load starts here, so momentDetails is null until that request returns.
     */
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        initMomentData()
    }


    /**
     * 压缩图片后上传到 OSS，上传结果通过 callback 回调
     */
    private fun compressAndUploadToOss(localFilePath: String, callback: (String) -> Unit) {

        // Loading stays visible through compression and upload and is hidden in either upload
        // callback.
        mView?.showLoading()
        // The compressed file goes to the "moment" cache dir under a name MD5Utils derives from
        // the source path, so the same picture always maps to the same target file.
        TinyCompressUtils.compressToFile(localFilePath, DirManager.getCacheDir("moment").absolutePath + "/" + MD5Utils.getMD5Str16byte(localFilePath)) { success, filepath ->
            var uploadFilePath = if (success && filepath != null) {
                //压缩成功且生成的文件有效时上传压缩后的文件
                if (File(filepath).exists()) {
                    filepath
                } else {
                    localFilePath
                }
            } else {
                //压缩失败 继续上传原文件
                localFilePath
            }
            // uploadFilePath is the compressed file only when compression reported success,
            // returned a path and that file exists. Otherwise the original file is uploaded. The
            // upload is made under the current uid.
            ossUploadHelper.uploadFile(context!!,
                    AccountInfoUtils.getCurrentUid(),
                    arrayOf(uploadFilePath),
                    object : OssUploadCallback {
                        override fun onUploadSuccess(fileUrls: Array<String>?) {
                            mView?.hideLoading()
                            // Only the first returned URL is used, and the local path stands in
                            // when that entry is null or the array is empty. deleteWhatsInDirs is
                            // called on the uploaded path after the comment request has started.
                            if (fileUrls != null && fileUrls.isNotEmpty()) {
                                val url: String? = fileUrls[0]
                                callback.invoke(url ?: uploadFilePath)
                                TinyCompressUtils.deleteWhatsInDirs(uploadFilePath)
                            } else {
                                // 上传后fileUrls为空时，直接走正常流程
                                callback.invoke(uploadFilePath)
                            }
                        }

                        // On failure the callback never runs, so no comment is sent. Loading is
                        // hidden and a toast is shown, and clearLocalImage is not called on this
                        // path.
                        override fun onUploadFailed(errorMsg: String?) {
                            TinyCompressUtils.deleteWhatsInDirs(uploadFilePath)
                            mView?.hideLoading()
                            ToastUtils.show(ResourceUtils.getString(R.string.pic_upload_fail))
                        }
                    })
        }
    }

}
