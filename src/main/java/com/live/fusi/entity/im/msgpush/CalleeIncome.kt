package com.live.fusi.entity.im.msgpush

import com.caldalio.entity.live.RoomPacket

/**
 * Push to the callee of a paid call: the income of the last charged time and the call's total.
 */
class CalleeIncome : RoomPacket() {
    var callId: String? = null
    var timeIncome: Income = Income()
    var timeIncomeTotal: Income = Income()

    class Income {
        /** The currency the income is counted in. */
        var currency: Int = 0
        var total: Long = 0
    }
}
