/*
 * Drives a PK gift-bomb phase machine from the PK countdown. Each tick of updatePkCountDownTime
 * checks the bomb's wait and execution windows, posts a state code and a remaining-seconds text,
 * and dispatches to the abstract step hooks that subclasses implement. When a window has passed,
 * it schedules one delayed server sync and feeds the result back through updateGiftBomb. State
 * codes are -1 none, 2 and 3 pre-start, 4 bombing and 5 finish.
 */
package com.live.fusi.helper.live

import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.entity.im.pk.VsGiftBomb
import com.live.fusi.entity.net.room.PushGiftBombChange
import com.live.fusi.helper.HttpUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseGiftBombHelper(var pkHelper: PkHelper) {

    val state = InitMutableLiveData<Int>(-1)
    val vsBombText = InitMutableLiveData("")
    val vsBombTimeText = InitMutableLiveData("")
    val vsBombMuti= InitMutableLiveData("")

    protected var vsGiftBomb: VsGiftBomb? = null
    protected var localQiValue: Long = 0
    protected var qiValue: Long = 0
    /**
     * Remaining PK time in whole seconds, written only while the PK phase is PK_PHASE_ON_GO.
     */
    private var pkCountTime = 0 //总PK时间倒计时
    private var syncJob: Job? = null

    companion object{
        /**
         * Shared by every instance: while true, syncGiftBomb may schedule one request; scheduling
         * clears it and each non-push updateGiftBomb sets it again.
         */
        var loadFirst = true
    }
    fun updateLocalQiValue(localQiValue: Long, qiValue: Long) {
        this.localQiValue = localQiValue
        this.qiValue = qiValue
        // Only the pre-start state re-runs its step, so the subclass sees the new qi values there.
        if (state.value == 2) {
            syncBombState()
        }
    }

    fun updateGiftBomb(vsGiftBomb: VsGiftBomb?, isPush: Boolean = false) {
        vsGiftBomb?.run {
            this@BaseGiftBombHelper.vsGiftBomb = vsGiftBomb
            // A fresh bomb payload supersedes any pending delayed sync.
            cancelSyncJob()
            if (!isPush) loadFirst = true
            // Status 1 leaves the state untouched, and the next countdown tick derives it; any
            // other status resets to -1.
            if (this.status == 1) {
                log("updateGiftBomb 更新GiftBomb的VsGiftBomb 上一次状态-->${state.value}")
                log("updateGiftBomb 更新GiftBomb的VsGiftBomb 现在状态-->${state.value}")
            } else updateState(-1)
        }
    }

    fun updatePkCountDownTime(pkCountTime: Int) {
        if (pkHelper.currentPkPhase.value == PkHelper.PK_PHASE_ON_GO)  {
            // The countdown arrives in milliseconds, and integer division truncates, e.g. 12999
            // becomes 12.
            this.pkCountTime = (pkCountTime / 1000)
        }
        if (pkHelper.currentPkPhase.value==PkHelper.PK_PHASE_ON_GO)
        vsGiftBomb?.run {
            when (this.status) {
                1 -> {
                    // The wait window is checked before the execution window, so the execution
                    // call's outcome is applied after the wait call's outcome on the same tick.
                    calTime(this.waitTimeStart.toInt(), this.waitTimeEnd.toInt(),
                        true)
                    calTime(this.execTimeStart.toInt(),  this.execTimeEnd.toInt(), false)
                }
                else -> updateState(-1)
            }
        }
    }

    /**
     *轰炸准备开始倒计时
     * 如果isPre 并且是可见人就直接更新状态 // 3轰炸即将开始    否则2
     * 如果不是isPre 并且是可见人就直接更新状态 // 4轰炸中
     */
    private fun calTime(startTime: Int, endTime: Int, isPre: Boolean) {
        // Offsets are subtracted from inpktime because pkCountTime counts down: with inpktime 300,
        // startTime 60 and endTime 90, the window is 210 to 240 seconds remaining.
        val willStart = (vsGiftBomb?.inpktime ?: 0L) - startTime
        val willEnd = (vsGiftBomb?.inpktime ?: 0L) - endTime
        if (!(willEnd <= pkCountTime && pkCountTime <= willStart)) {
            countDownWhenFinish(willEnd, isPre)
            return
        }
        log("开始倒计时 isPre" + isPre + "-->" + (endTime - startTime - (willStart - pkCountTime)) + "--pkCountTime" + pkCountTime)
        if (isPre) {
            if (vsGiftBomb?.compliant == 1) updateState(3) else updateState(2)
        } else {
            if (vsGiftBomb?.compliant == 1) {
                updateState(4)
            }
        }
        // This expression equals pkCountTime - willEnd; at pkCountTime 225 in the example above it
        // gives 15 seconds left.
        if ((endTime - startTime - (willStart - pkCountTime)) > 0) {
            // Non-compliant viewers get no execution countdown text.
            if (!isPre && vsGiftBomb?.compliant != 1) return
            vsBombTimeText.setValueAndPost(String.format(ResourceUtils.getString(R.string.vsbombtime),
                (endTime - startTime - (willStart - pkCountTime)).toString()))
        } else {
            if ((endTime - startTime - (willStart - pkCountTime)) == 0L) {
                vsBombTimeText.setValueAndPost(String.format(ResourceUtils.getString(R.string.vsbombtime),
                    (endTime - startTime - (willStart - pkCountTime)).toString()))
            }
            countDownWhenFinish(willEnd, isPre)
        }
    }

    fun countDownWhenFinish(willEnd: Long, isPre: Boolean) {
        // An active bomb whose execution window no longer contains the countdown ends and the
        // progress bar returns to normal; otherwise, once the window end has passed, a sync is
        // requested at most once per loadFirst cycle.
        if (state.value == 4 && !isPre) {
            updateState(-1)
            updatePkProgressMove(false)
        } else if (pkCountTime <= willEnd && loadFirst) {
            log("同步后台接口500ms前")
            syncGiftBomb()
        }
    }

    fun updatePkProgressMove(isBaoji: Boolean) {
        pkHelper.pkView?.binding?.pkProgress?.updatePkProgressMove(isBaoji, false)
        pkHelper.pkDialogHelper.pkRenQiDialog?.updatePkProgress(isBaoji)
    }

    fun syncGiftBomb() {
        if (loadFirst) {
            loadFirst = false
            cancelSyncJob()
            syncJob = pkHelper.livePresent.roomScope.launch {
                // Waits 5 seconds before querying; a cancelSyncJob during that delay, e.g. from
                // updateGiftBomb, drops the request.
                delay(5000)
                log("更新接口同步状态")
                val change: PushGiftBombChange? = HttpUtils.requestSyncGiftBomb(pkHelper.livePresent.roomId().toString(), pkHelper.pkData.matchId)
                    ?.whenAllDone()
                // Success re-enters updateGiftBomb, which sets loadFirst again; failure or a null
                // result moves to the finish state 5.
                if (change?.httpRequestSuccess() == true) {
                    updateGiftBomb(change.vsGiftBomb, false)
                } else updateState(5)
            }
        }
    }

    protected fun updateState(state: Int) {
        this.state.setValueAndPost(state)
        syncBombState()
    }

    protected fun syncBombState() {
        // Values without their own case, as well as 5, run stepFinish.
        when (state.value) {
            -1 -> stepNone()
            2 -> stepPreStart()
            3 -> stepPreStartIng()
            4 -> stepIng()
            5 -> stepFinish()
            else -> stepFinish()
        }
    }

    /**
     * -1 未开始
     * 2轰炸即将开始
     * 3 提示开始
     * 4 轰炸中
     */

    /**
     * 空白初始状态
     */
    abstract fun stepNone()

    /**
     * 轰炸准备开始
     */
    abstract fun stepPreStart()

    /**
     * 轰炸准备开始进行中
     */
    abstract fun stepPreStartIng()

    /**
     * 轰炸进行中
     */
    abstract fun stepIng()

    /**
     * 轰炸结束
     */
    abstract fun stepFinish()

    protected fun cancelSyncJob() {
        // Clearing the reference lets the next sync launch a new job.
        if (syncJob?.isActive == true) syncJob?.cancel()
        syncJob = null
    }
    fun log(log: String) {
        LogUtils.debug("GiftBomb---->$log")
    }
}
