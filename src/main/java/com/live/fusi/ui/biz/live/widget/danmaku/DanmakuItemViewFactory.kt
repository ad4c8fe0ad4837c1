/*
 * Picks a barrage item view by type code. Only FLUORESCENCE (102) gets
 * DanmakuFluorescenceItemView; every other code, including 103 and unknown ones, gets
 * DanmakuEasyItemView with the room's view, the anchor flag and the optional callback. Each item
 * is attached to the DanmakuView that asked for it before it is returned.
 */
package com.live.fusi.ui.biz.live.widget.danmaku

import com.caldalio.danmaku.widget.DanmakuView
import com.caldalio.danmaku.widget.IDanmakuItemView
import com.caldalio.danmuku.core.IDanmakuItemViewFactory
import com.live.common.base.BaseView

/**
 * Makes the room's barrage items: fluorescence barrages get their own view, every other type the
 * plain one.
 */
class DanmakuItemViewFactory(
    private val baseView: BaseView,
    private val isAnchor: Boolean,
    private val danmuGoCallBack: ((com.live.fusi.entity.im.room.TextRoomMessage) -> Unit)? = null
) : IDanmakuItemViewFactory {

    /**
     * barrageType is the code that create compares against the danmakuType it receives.
     */
    enum class DanmakuType(val barrageType: Int) {
        NORMAL(101),
        FLUORESCENCE(102),
        GLOBAL(103)
    }

    override fun create(danmakuType: Int, danmakuView: DanmakuView): IDanmakuItemView? {
        val item = if (danmakuType == DanmakuType.FLUORESCENCE.barrageType) {
            DanmakuFluorescenceItemView(danmakuView.context)
        } else {
            DanmakuEasyItemView(danmakuView.context, baseView, isAnchor).also { it.danmuGoCallBack = danmuGoCallBack }
        }
        item.setDanmakuView(danmakuView)
        return item
    }
}
