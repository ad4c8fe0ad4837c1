/*
 * Maps the base class's gift-bomb step callbacks onto UI values: remaining power, the multiplier
 * text and progress-bar movement. reset returns the state to NONE_GIFT_BOMB.
 */
package com.live.fusi.helper.live

import com.live.fusi.entity.im.pk.VsGiftBomb

/**
 * 礼物爆
 */
class GiftBombHelper(helper: PkHelper) : BaseGiftBombHelper(helper) {
    companion object {
        /**
         * 礼物爆无状态
         */
        const val NONE_GIFT_BOMB = -1
        const val INIT_BOMB_STATE = 1 //礼物爆准备，初始化状态
        const val PRE_BOMB_STATE = 2 //进度条显示，礼物威力还未达到点燃条件，=threshold
        const val PRE_BOMB_STATE_ING = 3 //礼物威力达到点燃条件，=threshold,等待服务器通知礼物爆的正式开始
        const val ING_BOMB_STATE = 4 //ing礼物爆正式开始
        const val END_BOMB_STATE = 5 //结束，重置
    }

    var helper: PkHelper

    init {
        this.helper = helper
    }

    override fun stepNone() {

    }

    override fun stepIng() {
        vsGiftBomb?.run {
            updatePkProgressMove(true)
            vsBombMuti.setValueAndPost("${multiple}x")
        }
    }

    override fun stepPreStart() {
        vsGiftBomb?.let { vsGiftBomb ->
            //距离点燃还差的威力值
            val diff = vsGiftBomb.threshold - localQiValue
            if (diff >= 0) {
                updatePkProgressMove(false)
                vsBombText.setValueAndPost(diff.toString())
            }
            // This check uses qiValue rather than localQiValue, so a sync can start while the
            // local countdown still shows power left.
            if (vsGiftBomb.threshold - qiValue <= 0) {
                syncGiftBomb()
            }
        }

    }

    override fun stepPreStartIng() {
        vsBombText.setValueAndPost("礼物暴击即将开始")
    }

    override fun stepFinish() {
        reset()
    }

    /**
     * Clears only the power values; the current state and the sync job are kept.
     */
    fun resetReConnect() {
        qiValue = 0L
        localQiValue = 0L
    }


    /**
     * Stops the progress movement, cancels the sync job, sets loadFirst and clears both power
     * values before publishing the none state.
     */
    fun reset() {
        updatePkProgressMove(false)
        loadFirst = true
        cancelSyncJob()
        qiValue = 0
        localQiValue = 0
        state.setValueAndPost(NONE_GIFT_BOMB)
    }

}
