package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/**
 * The call-back page's counts: lapsed followers (drainFollow) and lapsed members (drainMember),
 * with the texts shown to the inviter (masterContent) and to the member called back
 * (memberContent).
 */
class RespBackHuman : BaseBean() {
    var drainFollow: Int = 0
    var drainMember: Int = 0
    var masterContent: String? = null
    var memberContent: String? = null

    fun drainFollowString(): String = drainFollow.toString()

    fun drainMemberString(): String = drainMember.toString()
}
