package com.caldalio.post.contract

import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** The list of users who liked a moment, or one of its comments when a comment id is given. */
class MomentLikeUsersContract {
    interface View : BaseView {
        fun getCurrentMomentId(): String

        fun getCurrentCommentId(): String?

        fun onDataRequestSuccess(page: Int, respLikeUserList: RespLikeUserList)

        fun goZone(uid: String)

        fun loadMore()

        fun refresh()
    }

    interface Model : BaseModel {
        fun requestLikeUsers(momentId: String, commentId: String?, page: Int): ObservableWrapper<RespLikeUserList>
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun loadData(page: Int)
    }
}
