/*
 * Keeps the state for the time-limited ticket collection feature. updateCollectData replaces the
 * whole RespTimeLimitedLiveInfo and the viewer's role. updateCountdown edits the remaining time
 * inside the current value and publishes it again, so observers of collectTicketToggleData see
 * both kinds of change.
 */
package com.live.fusi.v2.features.timelimitedlive.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel
import com.live.common.util.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo

/**
 * 限时直播-票据收集玩法 ViewModel
 * 统一管理收集进度状态与倒计时显示
 */
class TimeLimitedLiveViewModel : BaseViewModel() {

    /**
     * Starts from a default RespTimeLimitedLiveInfo instead of an empty value, and is the one
     * object both update methods publish.
     */
    val collectTicketToggleData = InitMutableLiveData(RespTimeLimitedLiveInfo())

    /**
     * 是否为主播角色（由外部传入）
     */
    val isAnchor = MutableLiveData<Boolean>(false)

    /**
     * 更新收集数据
     * @param data RespTimeLimitedLiveInfo 数据对象
     */
    fun updateCollectData(data: RespTimeLimitedLiveInfo, isAnchorRole: Boolean) {
        val targetTicketNum = data.targetTicketNum
        val finalTicketNum = data.finalTicketNum
        val stageData = data.stageData
        log("updateCollectData 接收到新数据: targetTicketNum=${targetTicketNum}, finalTicketNum=${finalTicketNum}, status=${stageData?.showStatus}")
        // Set before the data so that observers reacting to the new data already read the matching
        // role.
        isAnchor.value = isAnchorRole
        // 更新共享数据，UI 自动更新
        collectTicketToggleData.value = data
        log("UI 绑定数据更新完成，当前进度: ${data.getTicketPercentText()}, 按钮可见性: ${data.isActionButtonVisible(isAnchorRole)}")
    }

    /**
     * 更新倒计时显示
     * @param remainTimeMs 剩余时间（毫秒）
     */
    fun updateCountdown(remainTimeMs: Long) {
        // 直接更新当前数据，UI 自动响应
        collectTicketToggleData.value?.let { data ->
            data.stageData?.let { stageData ->
                stageData.remaintime = Math.max(remainTimeMs, 0L)
                // The same instance is assigned again after the in-place edit, and that assignment
                // is what notifies observers. With no current data or no stageData nothing
                // happens, and an input of -1500 is stored as 0.
                collectTicketToggleData.value = data
            }
        }
    }

    private fun log(msg: String) {
        LogUtils.i("TimeLimitedLiveViewModel: $msg")
    }


}
