package com.caldalio.entity.eventbus

/**
 * 定义 最新任务的广播事件类型
 */
data class BroadcastEvent(val item: Int)
