package com.caldalio.danmuku.core

import com.caldalio.danmaku.widget.DanmakuView
import com.caldalio.danmaku.widget.IDanmakuItemView

/**
 * Creates the item view for a barrage type; null when the type has none.
 */
interface IDanmakuItemViewFactory {
    fun create(danmakuType: Int, danmakuView: DanmakuView): IDanmakuItemView?
}
