package com.live.fusi.helper.live

/**
 * Reports a local RTC error as a PK exception.
 */
internal fun PkHelper.reportLocalRtcError(err: Int) {
    // -100 marks local RTC failures; err goes only into the message.
    reportPKException(-100, "本地RTC发生错误，$err")
}
