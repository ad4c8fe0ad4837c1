package com.caldalio.entity.eventbus

/**
 * 描述 定义 首页Tab点击事件是否清空
 */
data class HomeEmptyClickEvent(val item: Int)
