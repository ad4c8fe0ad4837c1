package com.caldalio.entity.eventbus

/**
 * 描述 定义 首页-关注-分类刷新事件
 */
data class HomeRefreshSubEvent(val item: Int)
