package com.caldalio.entity.vchat

import com.caldalio.base.BaseBean

/** The server's answer on a call order that is ringing: still valid, with its price and times. */
class RespCheckOrder : BaseBean() {
    var callPrice: Int = 0
    var callFreeTime: Int = 0
    var callOverTime: Int = 0
    var follow: Int = 0
    var callIncome: CallIncome = CallIncome()
    var callDescribe: String = ""
}
