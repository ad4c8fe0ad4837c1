package com.caldalio.entity.eventbus

/**
 *
 *  描述 : 电话事件   data class 系统自带的equal,hashcode,toString方法
 */

data class CallEvent(val isCallComing: Boolean=true, val callState: Int) {
    /**
     * callState is expected to hold one of these values; isCallComing defaults to true.
     */
    companion object {
        /** 通话状态，静止  */
        const val CALL_STATE_IDLE = 0
        /** 通话状态，振铃  */
        const val CALL_STATE_RINGING = 1
        /** 通话状态，摘机  */
        const val CALL_STATE_OFFHOOK = 2
    }
}
