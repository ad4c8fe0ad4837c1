package com.live.fusi.helper.live

import com.live.fusi.entity.im.pk.VsPunish

suspend fun PkHelper.syncPkStatePushEffects(
    punishList: List<VsPunish>,
    otherSidePunishList: List<VsPunish>
) {
    // Own side's list goes first and the other side's second; swapping them would mix up the
    // sides.
    searchAndPushEffect(punishList.toMutableList(), otherSidePunishList.toMutableList())
}
