/*
 * Model for the match-invite screen that fetches one page of share-invite entries and sends an
 * invite message. Each call passes its arguments unchanged to com.live.fusi.net HttpUtils and
 * returns the wrapper for the caller to subscribe.
 */
package com.live.fusi.ui.biz.settings.model

import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespMatchInviteSendbean
import com.live.fusi.entity.net.RespShareInviteList
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.contract.MatchNiceUserContract

class MatchNiceUserMode : MatchNiceUserContract.Model {
    override fun getShareInviteList(
        page: Int,
        pageSize: Int
    ): ObservableWrapper<RespShareInviteList> {
        return HttpUtils.getShareInviteList(page,pageSize)
    }

    override fun sendShateInviteMsg(
        userList: String
    ): ObservableWrapper<RespMatchInviteSendbean> {
        // userList arrives as one String and is forwarded without parsing or checks.
        return HttpUtils.sendMatchInviteMsg(userList)
    }
}
