package com.live.fusi.helper.vchat

/**
 * The call signals sent between the two sides as IM command messages (cmd_type); the other codes
 * (busy 7, hang-up 17, camera 18/19, ...) are written as numbers where they are sent and read.
 */
object HuanxinCmdID {
    /** The caller's order is ready: the callee is told of the call. */
    const val HUANXIN_CMD_SEND_RTC_MESSAGE = 1001

    /** The callee got the call and rings. */
    const val HUANXIN_CMD_SEND_RTC_MESSAGE_CALL_RECEIVED = 100

    const val HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL = 16
    const val HUANXIN_CMD_SEND_RTC_MESSAGE_ANSWER = 24
}
