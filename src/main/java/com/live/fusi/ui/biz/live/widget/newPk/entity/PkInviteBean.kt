/*
 * Carries a PK invitation's channel, match and user ids plus its status and timeout.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean

class PkInviteBean : BaseBean(){
    val vsChannelId  = ""
    val matchId      = ""
    val pkUserId     = ""
    var status       = 0
    var timeout      = 0L
}
