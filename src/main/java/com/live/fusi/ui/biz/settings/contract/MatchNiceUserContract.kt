/*
 * Declares the view, presenter and model for listing share-invite users page by page and sending
 * them match invites. The presenter's two requests mirror the model's two observable calls.
 * Results reach the view through setShareInviteList and afterSendRefresh, which takes a count.
 */
package com.live.fusi.ui.biz.settings.contract

import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.net.RespMatchInviteSendbean
import com.live.fusi.entity.net.RespShareInviteList

interface MatchNiceUserContract {
    interface View : BaseView {
        fun setShareInviteList(bean: RespShareInviteList)

        fun afterSendRefresh(count: Int)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getShareInviteList(page: Int, pageSize: Int)

        /**
         * Recipients are given as one String, matching the parameter of the model's
         * sendShateInviteMsg.
         */
        abstract fun sendMatchInviteMsg(userList: String)
    }

    interface Model : BaseModel {
        fun getShareInviteList(page: Int, pageSize: Int): ObservableWrapper<RespShareInviteList>

        fun sendShateInviteMsg(userList: String): ObservableWrapper<RespMatchInviteSendbean>
    }
}
