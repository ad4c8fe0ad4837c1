/*
 * Acts as the moment detail screen's model: each method calls an HttpUtils request and returns its
 * ObservableWrapper. Responses that carry comment or topic text get a doOnNext step that fills
 * parsed fields from the raw content through MomentHelper.parserContent. That step only runs its
 * parsing when httpRequestSuccess() is true, so failed responses pass on unchanged. Like, delete,
 * cover and report calls are forwarded with no post-processing.
 */
package com.caldalio.post.model

import com.caldalio.base.BaseBean
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespCommentList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.RespNotifyComment
import com.caldalio.entity.moments.RespSendComment
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.MomentHelper
import com.caldalio.rx.ObservableWrapper

class MomentDetailModelImpl : MomentDetailContract.Model {


    override fun requestMomentDetail(momentId: String): ObservableWrapper<RespMomentDetail> {
        return HttpUtils.requestMomentDetail(momentId).doOnNext {
            // The parsed result goes into momentContent, and raw topic.content is kept.
            if (it.httpRequestSuccess()) it.momentContent = MomentHelper.parserContent(it.topic.content)
        }
    }


    override fun requestMomentCommentList(
        momentId: String,
        page: Int
    ): ObservableWrapper<RespCommentList> {
        return HttpUtils.requestMomentList(
            momentId, page
        ).doOnNext {
            if (it.httpRequestSuccess()) {
                // Each comment is parsed first, then its replies. Each reply gets parentComment
                // set to the comment that contains it, so a reply in the list can reach its own
                // thread.
                for (comment: Comment in it.comments) {
                    comment.textContent = MomentHelper.parserContent(comment.content)
                    for (reply in comment.replies) {
                        reply.textContent = MomentHelper.parserContent(reply.content)
                        reply.parentComment = comment
                    }
                }
            }
        }
    }

    override fun requestSendComment(
        momentId: String,
        text: String?,
        replyId: String?,
        commentId: String?,
        pictureOssPath: String?,
        width: Int?,
        height: Int?
    ): ObservableWrapper<RespSendComment> = HttpUtils.requestSendComment(
        momentId, text, replyId, commentId, pictureOssPath, height, width
    ).doOnNext {
        // Only the single returned dataVo is parsed, filling its textContent.
        if (it.httpRequestSuccess()) {
            it.dataVo.textContent = MomentHelper.parserContent(it.dataVo.content)
        }
    }

    override fun requestLikeComment(
        momentId: String,
        commentId: String,
        cancel: Boolean
    ): ObservableWrapper<BaseBean> = HttpUtils.requestLikeComment(
        momentId, commentId, cancel
    )

    override fun requestLikeMoment(
        momentId: String,
        cancel: Boolean
    ): ObservableWrapper<BaseBean> = HttpUtils.requestLikeMoment(momentId, cancel)

    override fun requestDeleteComment(
        momentId: String,
        commentId: String
    ): ObservableWrapper<BaseBean> = HttpUtils.requestDeleteComment(momentId, commentId)

    override fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean> {
        return HttpUtils.requestDeleteMoment(momentId)
    }

    /**
     * The report call uses the common helper's HttpUtils, not this package's. The type argument is
     * "2" when commentId is non-null and "1" when it is null, so a report with no commentId is
     * sent as a topic report.
     */
    override fun requestReport(
        pid: String, momentId: String, commentId: String?, reason: String?
    ): ObservableWrapper<BaseBean> = com.live.common.helper.HttpUtils.requestReportTopicOrComment(
        momentId, commentId, pid,
        /*通用接口不一样，这里请求topic用1*/if (commentId != null) "2" else "1", reason
    )

    override fun requestSetVideoCover(momentId: String): ObservableWrapper<BaseBean> =
        HttpUtils.requestSetVideoCover(momentId)

    override fun requestNotifyComment(
        momentId: String,
        commentId: String
    ): ObservableWrapper<RespNotifyComment> {
        return HttpUtils.requestNotifyComment(momentId, commentId).doOnNext {
            // The single returned comment is handled like an entry in the comment list. Its
            // replies are linked back to it and parsed the same way.
            if (it.httpRequestSuccess()) {
                it.commentResult.textContent = MomentHelper.parserContent(it.commentResult.content)
                for (reply in it.commentResult.replies) {
                    reply.parentComment = it.commentResult
                    reply.textContent = MomentHelper.parserContent(reply.content)
                }
            }
        }
    }

}
