/*
 * Builds the API requests the moment screens use. Each method gets the basic parameters for the
 * API host and one endpoint from NetParamHelper, adds its own fields by name, and submits them
 * through YzNetUtils, which answers with an ObservableWrapper of the given response class. No
 * state is kept between calls; each one builds fresh parameters.
 */
package com.caldalio.post.helper

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.moments.RespCommentList
import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.RespNotifyComment
import com.caldalio.entity.moments.RespReplyList
import com.caldalio.entity.moments.RespSendComment
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.entity.dynamic.AtIntimacyList
import com.live.common.entity.dynamic.AtSearchListBean

/**
 * The moment requests: detail, comments and replies, likes and likers, delete, video cover, and
 * the follow and @-search the moment screens use.
 */
object HttpUtils {

    fun requestMomentDetail(momentId: String): ObservableWrapper<RespMomentDetail> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_MOMENT_DETAIL)
        // Every moment request sends the moment id under the name topicId.
        params.add("topicId", momentId)
        return YzNetUtils.submitRequest(params, RespMomentDetail::class.java)
    }

    /**
     * Fetches one page of the moment's comments, parsed as RespCommentList.
     */
    fun requestMomentList(momentId: String, page: Int): ObservableWrapper<RespCommentList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MOMENT_LIST)
        params.add("topicId", momentId)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, RespCommentList::class.java)
    }

    /** A comment on the moment, or with commentId a reply in that comment's thread (to replyId). */
    fun requestSendComment(
        momentId: String,
        text: String?,
        replyId: String?,
        commentId: String?,
        picture: String?,
        height: Int?,
        width: Int?
    ): ObservableWrapper<RespSendComment> {
        // All seven fields are added on every call, so a top-level comment and a reply differ only
        // in the values the caller passes.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_COMMENT)
        params.add("topicId", momentId)
        params.add("content", text)
        params.add("replyId", replyId)
        params.add("commentId", commentId)
        params.add("picture", picture)
        params.add("height", height)
        params.add("width", width)
        return YzNetUtils.submitRequest(params, RespSendComment::class.java)
    }

    /** cancel: the comment is liked now and the like is taken back. */
    fun requestLikeComment(momentId: String, commentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIKE_COMMENT)
        params.add("topicId", momentId)
        params.add("commentId", commentId)
        // cancel goes out as 1 or 0: true takes the like back and false adds it.
        params.add("cancel", if (cancel) 1 else 0)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    /**
     * Uses the same 1 or 0 cancel flag, here for the moment's own like.
     */
    fun requestLikeMoment(momentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIKE_MOMENT)
        params.add("topicId", momentId)
        params.add("cancel", if (cancel) 1 else 0)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    /**
     * A comment is named by both the moment id and the comment id.
     */
    fun requestDeleteComment(momentId: String, commentId: String): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DELETE_COMMENT)
        params.add("topicId", momentId)
        params.add("commentId", commentId)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DELETE_MOMENT)
        params.add("topicId", momentId)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    /**
     * MomentDetailMoreDialog shows this option only for one's own video moment with no comment
     * selected.
     */
    fun requestSetVideoCover(momentId: String): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_VIDEO_COVER)
        params.add("topicId", momentId)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    fun requestNotifyComment(momentId: String, commentId: String): ObservableWrapper<RespNotifyComment> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DYNAMIC_NOTIFY_COMMENT)
        params.add("topicId", momentId)
        params.add("commentId", commentId)
        return YzNetUtils.submitRequest(params, RespNotifyComment::class.java)
    }

    /**
     * Fetches one page of replies under one comment of the moment.
     */
    fun requestReplyList(momentId: String, commentId: String, page: Int): ObservableWrapper<RespReplyList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_REPLY_LIST)
        params.add("topicId", momentId)
        params.add("commentId", commentId)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, RespReplyList::class.java)
    }

    fun requestMomentLikeUsers(momentId: String, page: Int): ObservableWrapper<RespLikeUserList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_MOMENT_LIKE_USER)
        params.add("topicId", momentId)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, RespLikeUserList::class.java)
    }

    /**
     * Unlike requestMomentLikeUsers, this call also sends a commentId, which may be null.
     */
    fun requestCommentLikeUsers(momentId: String, commentId: String?, page: Int): ObservableWrapper<RespLikeUserList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_LIKE_USERS)
        params.add("topicId", momentId)
        params.add("commentId", commentId)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, RespLikeUserList::class.java)
    }

    /** Users to @-mention whose nickname or id holds the keyword. */
    fun requestSearchUid(keyword: String?, cityCode: String?, page: Int): ObservableWrapper<AtSearchListBean> {
        // The search is paged and sends the city code alongside the keyword.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEARCH_MOMENT)
        params.add("keyword", keyword)
        params.add("cityCode", cityCode)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, AtSearchListBean::class.java)
    }

    /** One page of the intimate friends offered first when @-mentioning. */
    fun requestIntimacyList(page: Int): ObservableWrapper<AtIntimacyList?> {
        // The response is parsed as AtIntimacyList. The declared type also admits null, matching
        // the AtIntimacyList? that IntimacyListController's onLoadComplete receives.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_INTIMACY_SHARE_LIST)
        params.add("page", page)
        return YzNetUtils.submitRequest(params, AtIntimacyList::class.java)
    }

    /** Follows the moment's author (whose room id is the uid). */
    fun followRoom(uid: String): ObservableWrapper<BaseBean> {
        // Following and unfollowing both send the uid under the name roomId, to the like-room and
        // unlike-room endpoints respectively.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIKE_ROOM)
        params.add("roomId", uid)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    fun cancelFollow(uid: String): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UNLIKE_ROOM)
        params.add("roomId", uid)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
}
