/*
 * Holds the peer and terms of one call as a Parcelable, so it can travel in an Intent or Bundle.
 * It covers identity, order id, price and income, camera and follow state, timers in seconds,
 * descriptions and video or voice type.
 */
package com.live.fusi.helper.vchat

import android.os.Parcelable

import com.caldalio.entity.vchat.CallIncome

import kotlinx.parcelize.Parcelize

@Parcelize
class CallUser(
    //是否是老版本的通话
    val olderVersionUser: Boolean = false,
    val uid: String = "",
    val avatar: String = "",
    val nickname: String = "",
    var orderId: String = "",
    //通话价格
    var price: Int = 0,
    //通话收益
    var callIncome: CallIncome = CallIncome(),
    //初始状态是否打开了摄像头
    var isTurnOnCamera: Boolean = true,
    //对方是否被自己关注
    var isFollowed: Boolean = false,
    //赠送时长（单位：s）
    var freeTimeSecond: Int = 20,
    //通话二次确认时间（单位：s）
    var paidConfirmSecond: Int = 40,
    //通话描述
    var callDesc: String = "",
    //通话收益描述
    var callIncomeDesc: String = "",
    //视频通话还是语音通话
    val isVideoCall: Boolean = false
) : Parcelable
