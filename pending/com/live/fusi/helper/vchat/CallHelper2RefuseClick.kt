package com.live.fusi.helper.vchat

suspend fun callHelper2RefuseClick(uid:String, orderId:String) {
    // Local teardown runs before command 13 reaches the peer.
    CallHelper2.destroyWithMessage(message = "點擊掛斷拒接")
    CallHelper2.sendHuanxinCmd(13, uid, orderId)
}
