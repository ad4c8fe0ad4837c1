package com.live.fusi.helper

import com.caldalio.resource.entity.MotoringMp4ResourceBean
import com.live.fusi.entity.im.room.PushEmptyEffectEnter
import com.live.fusi.entity.im.room.PushFansEnter
import com.live.fusi.entity.im.room.PushZuojiaEnter
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.MotoringUserBar
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.Constants
import com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView
import java.io.File

/**
 * The room's entry effects: a user riding in on a car (the banner, the car's picture, or its
 * downloaded MP4 with the rider's bar), an expedition member coming online, and an entry with no
 * car. cancel stops whichever is running.
 */
class MotoringEffectHelper(
    private val present: BaseLiveContract.BaseLivePresent<*, *>?,
    private val zuojiaView: ZuoJiaEnterRoomView?,
    private val bigMotoringTipsView: MotoringUserBar?
) {
    private val hideTips = Runnable { bigMotoringTipsView?.hide() }

    fun showMotoring(zuojiaEnter: PushZuojiaEnter?, motoringBean: MotoringMp4ResourceBean?, anchorMode: Int) {
        zuojiaView ?: return
        // An entry of a grade no higher than the one playing is dropped, with its car's video.
        val shown = zuojiaView.targetZuojiaLevel < (zuojiaEnter?.carGrade ?: 0)
        zuojiaView.showZuojiaEnterNormalEffect(zuojiaEnter)
        val video = motoringBean?.takeIf { it.isHasSuccessDownloadResource }?.firstDownloadPath
        if (zuojiaEnter != null && shown && video != null && File(video).isFile) {
            zuojiaView.getTargetCarView(zuojiaEnter.carGrade).setMp4Url(video)
            bigMotoringTipsView?.let {
                it.removeCallbacks(hideTips)
                it.show(zuojiaEnter.tips?.getContent(false) ?: "")
                it.postDelayed(hideTips, Constants.DELAY.toLong())
            }
        }
    }

    fun showFansEnter(fansEnter: PushFansEnter?) {
        fansEnter ?: return
        zuojiaView?.setMessageText(fansEnter.currentContent)
        zuojiaView?.show(1, fansEnter.user.isHide == 1)
    }

    fun showEnterEffectWithoutMotoring(enter: PushEmptyEffectEnter?) {
        zuojiaView?.showEnterEffectWithoutMotoring(enter)
    }

    fun cancel() {
        zuojiaView?.clean()
        bigMotoringTipsView?.removeCallbacks(hideTips)
        bigMotoringTipsView?.hide()
    }
}
