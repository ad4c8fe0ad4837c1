/*
 * Holds observable state for a rank screen, each value starting with a default: the selected tab
 * index, whether the user is in the rank, the room id, a RankGongxian value, and the user read
 * from AccountInfoUtils when the view model is built.
 */
package com.caldalio.viewmodel

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.RankGongxian
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.CommonRefreshViewModel

class RankViewModel : CommonRefreshViewModel() {

    /** 当前tab索引 */
    val curType = InitMutableLiveData(0)
    /** 是否在榜单中 */
    val isExitInRank = InitMutableLiveData(false)
    /** 当前房间id */
    val roomId = InitMutableLiveData("")

     val rankGongxian = InitMutableLiveData(RankGongxian())

    /** 当前登录用户 */
    val userAccount = InitMutableLiveData(AccountInfoUtils.getCurrentUser())

}
