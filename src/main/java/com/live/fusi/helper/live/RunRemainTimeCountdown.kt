/*
 * Publishes the time left until endTime to pkPhaseRemainTime and the gift-bomb helper every 500
 * ms. Within 10.6 s it launches the ten-second callback once, guarded by the shared callback10Sec
 * flag. At zero it calls onTimeUp only if currentPkPhase still equals remainTimePkPhase. Clearing
 * runningCountDownTime or cancelling the coroutine ends the loop early.
 */
package com.live.fusi.helper.live

import com.live.common.util.LogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Counts down the remaining time of the current PK phase every 500 ms until [endTime].
 */
internal suspend fun PkHelper.runRemainTimeCountdown(endTime: Long, remainTime: Int, callback10Sec: Ref.BooleanRef, remainTimePkPhase: Int) {
    runningCountDownTime = true
    while (currentCoroutineContext().isActive && runningCountDownTime) {
        val current = System.currentTimeMillis()
        val left = (endTime - current).coerceAtLeast(0L)
        if (runningCountDownTime) {
            pkPhaseRemainTime.setValueAndPost(left.toInt())
            giftBombHelper.updatePkCountDownTime(left.toInt())
        }
        LogUtils.debug("resetRemainTime1=》$remainTime")
        // The 600 ms margin covers the 500 ms polling step: left = 10,500 passes because 10,500 <=
        // 10,600.
        if (left <= 10 * 1000 + 600 && !callback10Sec.element) {
            tenSecondJob = livePresent.launchRoomScope {
                checkRemainTimeUnder10Second(left)
            }
            callback10Sec.element = true
        }
        if (left <= 0) {
            //执行PK阶段变更
            //执行到这里 说明当前PK倒计时正常执行完毕
            if (currentPkPhase.value == remainTimePkPhase) {
                //只有当前阶段倒计时正常执行完毕后,执行
                PkHelper.log("当前阶段倒计时结束:${currentPkPhase.value}")
                onTimeUp()
            } else {
                PkHelper.log("当前阶段currentPkPhase：${currentPkPhase.value} 倒计时即将完成的阶段：$remainTimePkPhase")
            }
            // The loop stops after reaching zero, whether or not the phase still matches.
            break
        }
        delay(500)
    }
}
