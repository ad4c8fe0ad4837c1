package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/**
 * The call-back page's counts: lapsed followers (drainFollow) and lapsed members (drainMember),
 * with the texts shown to the inviter (masterContent) and to the member called back
 * (memberContent), and how long until a lapsed member's tie ends (overTimes, shown as it comes).
 */
class RespBackHuman : BaseBean() {
    var drainFollow: Int = 0
    var drainMember: Int = 0
    var masterContent: String? = null
    var memberContent: String? = null
    var overTimes: String? = null

    fun drainFollowString(): String = drainFollow.toString()

    fun drainMemberString(): String = drainMember.toString()
}
