/*
 * Sends incoming gifts to pop-up and effect animations through a GiftProcessor built from an
 * effect dispatcher and a pop dispatcher. While an effect is playing, show parks each gift. Effect
 * gifts go into a list sorted by level, then arrival order. Pop gifts go into a map keyed by gift
 * key. When the effect dispatcher reports it has finished with nothing left, the callback plays
 * the next parked effect gift. If there is none, it flushes every parked pop gift. A gift counts
 * as an effect only when its level is below 4 and its resource has been downloaded.
 */
package com.live.fusi.ui.biz.live.widget.gift.helper

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.live.common.util.LogUtils
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.ui.biz.live.AlphaPlayerView
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation.GiftDispatcherGroup
import com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation.GiftEffectDispatcher
import com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation.GiftPopDispatcher
import com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation.GiftProcessor
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView

class GiftAnimationHelper2(
    giftUserBarView: GiftUserBarView,
    private val giftPopupViews: Array<GiftPopupView>,
    lottieAnimationView: LottieAnimationView,
    giftFrescoAnimationView: ImageView,
    giftPlayerView: AlphaPlayerView?,
    private val present: BaseLiveContract.BaseLivePresent<*, *>?,
    private val from: Int
) {
    private var popDispatcher: GiftPopDispatcher
    private val effectDispatcher: GiftEffectDispatcher
    private val dispatcherGroup: GiftDispatcherGroup

    private val giftProcessor: GiftProcessor
    private var orderIndex = 0
    private val popGiftPauseQueue = LinkedHashMap<String, UserGiftBean>()
    private val effectGiftPauseQueue: MutableList<UserGiftBean> = ArrayList()

    init {
        // The cast is to a nullable type, so a null present gives the pop dispatcher a null view.
        popDispatcher = GiftPopDispatcher(giftPopupViews, present?.view as BaseLiveContract.BaseLiveView?)
        effectDispatcher = GiftEffectDispatcher(
            present, giftUserBarView, lottieAnimationView, giftFrescoAnimationView, giftPlayerView!!
        )
        dispatcherGroup = GiftDispatcherGroup(effectDispatcher, popDispatcher)
        giftProcessor = GiftProcessor(dispatcherGroup)
        effectDispatcher.setGiftEffectPlayEndAndEmpty {
            // show re-checks isEffectiveAnimPlaying, so if an effect is still running the taken
            // bean is parked again and re-sorted.
            if (effectGiftPauseQueue.isNotEmpty()) {
                val bean = effectGiftPauseQueue.removeAt(0)
                LogUtils.d("从等待队列中取出大礼物进行播放: " + bean.giftBean.name)
                // 播放下一个特效礼物
                show(bean)
            } else {
                LogUtils.i("大禮物列表為空，開始播放小禮物")
                // Each pop gift first passes through onGiftShow(false) so the pop views get their
                // disappear flag before it shows. The map is cleared only after the whole loop.
                for (bean in popGiftPauseQueue.values) {
                    onGiftShow(false)
                    giftProcessor.show(bean)
                }
                popGiftPauseQueue.clear()
            }
        }
        // Lets the effect dispatcher peek at the next parked effect gift without removing it.
        effectDispatcher.setPreGetNextGift { effectGiftPauseQueue.firstOrNull() }
    }

    fun clear() {
        giftProcessor.clear()
        popGiftPauseQueue.clear()
        effectGiftPauseQueue.clear()
    }

    fun isEffectiveAnimPlaying(): Boolean {
        return !effectDispatcher.isGiftAnimationOver
    }

    fun hide() {
        giftProcessor.hide()
    }

    fun resume() {
        giftProcessor.resume()
    }

    private fun enToPauseQueue(giftBean: UserGiftBean) {
        if (effectGift(giftBean)) {
            // The counter rises once per parked effect gift, so equal levels keep arrival order.
            // Parked level-2 gifts numbered 5 and 6 play 5 first, and a level-1 gift numbered 7
            // sorts ahead of both.
            orderIndex++
            giftBean.orderIndex = orderIndex
            effectGiftPauseQueue.add(giftBean)
            effectGiftPauseQueue.sortWith(compareBy({ it.giftBean.level }, { it.orderIndex }))
        } else {
            // A later gift with the same key replaces the value but keeps the earlier entry's
            // place in iteration order.
            popGiftPauseQueue[giftBean.key] = giftBean
        }
    }

    fun show(giftBean: UserGiftBean) {
        if (isEffectiveAnimPlaying()) {
            enToPauseQueue(giftBean)
            return
        }
        // Runs before the level test, so a level-2 gift without a downloaded resource becomes
        // level 4 and plays as a pop gift.
        correctEffectGiftLevelIfNoGiftResource(giftBean)
        val bigEffectGift = giftBean.giftBean.level < 4
        onGiftShow(bigEffectGift)
        if (bigEffectGift) {
            present?.cancelDewAwardEffect()
            present?.cancelMotoringEffect()
        }
        if (bigEffectGift) {
            // Iterates a copy of the receiver list. Each receiver gets its own clone holding a
            // single-entry toUserEntities, marked as a multi-user sender. An empty receiver list
            // shows nothing.
            for (entity in ArrayList(giftBean.toUserEntities)) {
                val sendBean = giftBean.clone()
                sendBean.isMultiUserSender = true
                sendBean.toUserEntities = ArrayList()
                sendBean.toUserEntities!!.add(entity)
                giftProcessor.show(sendBean)
            }
        } else {
            giftProcessor.show(giftBean)
        }
    }

    private fun onGiftShow(bigEffectGift: Boolean) {
        // Pop views are told to disappear when a big effect arrives or an effect is already
        // playing.
        var smallGiftDisappearingOnEffectPlay = bigEffectGift
        LogUtils.i("大禮物來了嗎：$bigEffectGift")
        smallGiftDisappearingOnEffectPlay =
            smallGiftDisappearingOnEffectPlay || isEffectiveAnimPlaying()
        for (view in giftPopupViews) {
            view.setDisappearingOnEffectPlay(smallGiftDisappearingOnEffectPlay)
        }
    }

    private fun correctEffectGiftLevelIfNoGiftResource(giftBean: UserGiftBean) {
        if (giftBean.giftBean.level < 4) {
            if (!isHasResourceGift(giftBean)) {
                giftBean.giftBean.level = 4
            }
        }
    }

    fun cancelSmallGiftAnimation() {
        popDispatcher.clear()
    }

    companion object {
        fun isHasResourceGift(giftBean: UserGiftBean): Boolean {
            return giftBean.giftBean.isHasSuccessDownloadResource
        }

        fun effectGift(giftBean: UserGiftBean): Boolean {
            return giftBean.giftBean.level < 4 && isHasResourceGift(
                giftBean
            )
        }
    }
}
