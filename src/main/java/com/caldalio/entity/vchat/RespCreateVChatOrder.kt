package com.caldalio.entity.vchat

import com.caldalio.base.BaseBean

/**
 * The server's answer to placing a call: the call order (callId), its price per minute, the free
 * time and the time the callee has to confirm paying, and the RTC room to join.
 */
class RespCreateVChatOrder : BaseBean() {
    var callId: String = ""
    var callPrice: Int = 0
    var callFreeTime: Int = 0
    var callOverTime: Int = 0
    var follow: Int = 0
    var callIncome: CallIncome = CallIncome()
    var callDescribe: String = ""
    var callIncomeTips: String = ""
    var token: String = ""
    var roomId: String = ""
}
