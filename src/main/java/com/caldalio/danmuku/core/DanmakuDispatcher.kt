/*
 * Groups messages by priority in a TreeMap, whose keys stay in ascending order, appending each
 * message to its priority's list in arrival order.
 */
package com.caldalio.danmuku.core

import java.util.ArrayList
import java.util.TreeMap

/**
 * 按弹幕优先级分组排队
 */
class DanmakuDispatcher {
    private val danmakuQueue = TreeMap<Int, ArrayList<IDanmakuMessage>>()
    fun enqueue(message: IDanmakuMessage) {
        // Both branches leave the message at the end of its priority's list.
        if (danmakuQueue.isEmpty()) {
            danmakuQueue.put(message.priority(), ArrayList())
            danmakuQueue.get(message.priority())!!.add(message)
        } else {
            val lisMessage = danmakuQueue.get(message.priority())
            if (lisMessage == null) {
                danmakuQueue.put(message.priority(), arrayListOf(message))
            } else {
                lisMessage.add(message)
            }

        }
    }
}
