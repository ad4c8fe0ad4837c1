package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.caldalio.entity.fanshome.Member
import com.google.gson.annotations.SerializedName

/**
 * 珍爱团
 */
class RespEndLiveNewZhenaiMemberList(
    /**
     * 珍爱团成员
     */
    val memberList: List<Member> = ArrayList(),
    @SerializedName("batchSendImMaxNum")
    val batchSendImMaxNum: Int = 0, //可选择用户数
    @SerializedName("batchSendImSwitch")
    val batchSendImSwitch: Int = 0,//可选择多发私信开关按钮   0不显示 1显示
    @SerializedName("batchSendImTips")
    val batchSendImTips: String = "", //多发私信按钮临近显示的描述语
    @SerializedName("groupId")
    val groupId: String = "", //粉丝团id
    @SerializedName("groupName")
    val groupName: String? = null //粉丝团名
    ) : BaseBean()
