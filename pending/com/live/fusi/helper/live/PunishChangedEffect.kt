package com.live.fusi.helper.live

import com.live.fusi.entity.im.pk.PushPunishChange
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper

/**
 * Applies a punishment change pushed during a PK.
 */
internal suspend fun PkHelper.punishChangedEffect(punishChange: PushPunishChange) {
    CalcularSelectCountHelper.instance.run {
        beautyChanged(punishChange.vsPunish, false, this@punishChangedEffect, false)
        // Set before startPunishEffect receives vsPunish, so it starts from the pushed remaining
        // time.
        punishChange.vsPunish.times = punishChange.remaintime
        startPunishEffect(this@punishChangedEffect, punishChange.vsPunish)
    }
    //时间的同步还是以惩罚时间为准
}
