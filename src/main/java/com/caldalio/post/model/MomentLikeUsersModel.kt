package com.caldalio.post.model

import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.post.contract.MomentLikeUsersContract
import com.caldalio.post.helper.HttpUtils
import com.caldalio.rx.ObservableWrapper

/** The likers of the comment when there is one, else of the moment. */
class MomentLikeUsersModel : MomentLikeUsersContract.Model {
    override fun requestLikeUsers(momentId: String, commentId: String?, page: Int): ObservableWrapper<RespLikeUserList> =
        if (commentId.isNullOrEmpty()) HttpUtils.requestMomentLikeUsers(momentId, page)
        else HttpUtils.requestCommentLikeUsers(momentId, commentId, page)
}
