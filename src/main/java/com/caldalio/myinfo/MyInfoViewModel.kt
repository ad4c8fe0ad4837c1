package com.caldalio.myinfo

import com.caldalio.entity.MyZoneHomePageDataEntity
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel

/** What the "me" page shows: my page data, the red dots and the invite-code countdown. */
class MyInfoViewModel : BaseViewModel() {
    val myInfoPageData = InitMutableLiveData(MyZoneHomePageDataEntity())
    val rewardHtmlText = InitMutableLiveData("")
    val showBagDot = InitMutableLiveData(false)
    val settingDot = InitMutableLiveData(false)
    val showTaskDot = InitMutableLiveData(false)
    val showInviteDot = InitMutableLiveData(false)
    val showInviteCode = InitMutableLiveData(false)
    val showQrCodeEntrance = InitMutableLiveData(false)
    val countDownTime = InitMutableLiveData("")
    val unreadNum = InitMutableLiveData("")
    val showUnReadNum = InitMutableLiveData(false)
}
