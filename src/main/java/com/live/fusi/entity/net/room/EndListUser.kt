/*
 * User entry with profile, privilege and relationship flags; getRichLevel reveals level only for
 * visible VIP users.
 */
package com.live.fusi.entity.net.room

import com.caldalio.entity.Privilege

data class EndListUser(
    val grade:Int,//守护
    val privilege:Privilege = Privilege(),//贵族
    val uid:String = "",
    val nickname:String = "",//用户昵称
    val exp:Int = 0,
    val dau:Int = 0,//是否在线
    val isHide:Int = 0,//选择性隐身
    val intimatePrivateMsgSwitch:Int = 0,//亲密度私聊开关
    val friendIsBlack:Int = 0,//黑名单
    val otherFriendIsBlack: Int = 0,//被拉黑
    val level : Int = 0,
    val face : String = "",//头像
    val score : String = ""
){
    fun getRichLevel():Int{
        // Example: vip true with isHide 1 returns 0, and vip true with any other isHide returns
        // level.
        if(privilege.vip && isHide != 1){
            return level
        }
        return 0
    }

}
