package com.caldalio.invitation.viewmodel

import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel
import com.live.common.entity.invitation.viewmodel.ZurenRewardList

/**
 * @description:  收到的助力
 */
class RewardReceiveViewModel : BaseViewModel() {
    //累计获得Fires（火种）累加
    val totalFires = InitMutableLiveData("")

    //可领取Fires（火种）
    val respRewardFires = InitMutableLiveData(ZurenRewardList())

    //全部领取 判断是否可点击
    //true为可点击状态
    val showAllReceive = InitMutableLiveData(false)
}
