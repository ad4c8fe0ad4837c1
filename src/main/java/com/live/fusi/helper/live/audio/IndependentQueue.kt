/*
 * A bounded queue built on a coroutine Channel that counts the items accepted by produce or
 * tryProduce. Consumers receive directly from the channel that consume returns.
 */
package com.live.fusi.helper.live.audio

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * 独立队列（线程安全的生产者-消费者队列）
 */
class IndependentQueue<T>(private val bufferSize: Int = 64) {
    private val channel = Channel<T>(capacity = bufferSize)
    val itemCount = AtomicInteger(0)  // 计数器

    suspend fun produce(item: T) {
        // Suspends while bufferSize items are waiting, so the count rises only after the send is
        // accepted.
        channel.send(item)
        itemCount.incrementAndGet()
    }

    /**
     * 返回 true = 成功入队，false = 入队失败（队列已满或已关闭）
     */
    fun tryProduce(item: T): Boolean {
        val result = channel.trySend(item)
        if (result.isSuccess) {
            itemCount.incrementAndGet()
            return true
        } else {
            return false
        }
    }

    fun consume(): ReceiveChannel<T> {
        return channel
    }

    fun close(): Boolean {
        // Returns true only for the call that closes the channel.
        return channel.close()
    }

    // 队列大小监控
    fun size(): Int = itemCount.get()
    fun isEmpty(): Boolean = itemCount.get() == 0
}
