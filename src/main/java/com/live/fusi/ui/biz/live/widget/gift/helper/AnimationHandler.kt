/*
 * Abstract base for queueing gift animations for one receiver. putGift adds non-null beans to a
 * blocking deque. Subclasses implement resume and hide to play them and set currentGiftBean for
 * the gift now playing.
 */
package com.live.fusi.ui.biz.live.widget.gift.helper

import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.util.ConditionLinkedBlockingDeque

/**
 * 礼物动画的排队处理
 */
abstract class AnimationHandler {

    protected var toUid: String? = null

    @Volatile
    var currentGiftBean: UserGiftBean? = null
        protected set

    protected var queue: ConditionLinkedBlockingDeque<UserGiftBean> = ConditionLinkedBlockingDeque()

    /**
     * 初始化接收方
     *
     * @param toUid 接收方id，为空时使用空串
     */
    fun init(toUid: String?) {
        // A null receiver is stored as an empty string, so toUid is non-null after init until
        // deinit.
        this.toUid = toUid ?: ""
    }

    /**
     * 清空接收方
     */
    fun deinit() {
        toUid  = null
    }

    abstract fun resume()

    /**
     * 查看队列中的第一个礼物，不移除
     */
    fun firstGift(): UserGiftBean? {
        return queue.peek()
    }

    /**
     * 獲取礼物列表的大小,不包含正在播放的礼物哦
     */
    fun queueSize(): Int {
        return queue.size
    }

    fun contains(giftBean: UserGiftBean): Boolean {
        // && binds tighter than ||, so this is true when the playing gift equals giftBean or the
        // queue holds it.
        return currentGiftBean != null && currentGiftBean == giftBean || queue.contains(giftBean)
    }

    /**
     * 添加一个需要执行的动画
     */
    @Throws(InterruptedException::class)
    fun putGift(giftBean: UserGiftBean?) {
        if (giftBean != null) {
            // put can block and throw InterruptedException; a null bean is dropped without error.
            queue.put(giftBean)

        }
    }

    open fun clear() {
        currentGiftBean = null
        queue.clear()
    }


    @Synchronized
    open fun stop() {
        // Unlike clear, this keeps currentGiftBean.
        queue.clear()
    }

    abstract fun hide()

    open fun hideByHigherPriority() {
        clear()
    }

}
