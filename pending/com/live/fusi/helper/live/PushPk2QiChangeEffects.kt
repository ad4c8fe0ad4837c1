package com.live.fusi.helper.live

import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * Shows the view effects of a pushed PK score change.
 */
internal fun PkHelper.pushPk2QiChangeEffects(pk2QiChange: PushPk2QiChange) {
    //一血
    if (1 == pk2QiChange.firstblood && pk2QiChange.roomId == livePresent.roomId()) {
        //播放一血动画
        val view = livePresent.view as BaseLiveContract.BaseLiveView
        // The cast throws if the view is not a BaseLiveView.
        view.livePanelView.showFirstKill(pk2QiChange.vsPoint.face)
    }
    // Any change for this room shows one like pop, whether it is first blood or not.
    if (pk2QiChange.roomId == livePresent.roomId()) {
        //播放点赞数
        (livePresent.view as BaseLiveContract.BaseLiveView).showLikedPop(1)
    }
}
