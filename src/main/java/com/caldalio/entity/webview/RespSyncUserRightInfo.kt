/*
 * Carries the synced user-rights response: a first-charge offer, recall counters, a new-comer item
 * list and a charge display type. New-comer items can be turned into SuccessData.
 */
package com.caldalio.entity.webview

import com.caldalio.base.BaseBean
import com.caldalio.entity.qtcode.SuccessData

class RespSyncUserRightInfo : BaseBean() {
    var firstCharge: FirstCharge = FirstCharge()
    var recallShow: Int = -1
    var recallOnlineTime: Int = 0
    var recallSendSpeak: Int = 0

    var comerNewData = ArrayList<NewComerData>()

    var showChargeType: Int = -1

    class FirstCharge {
        var isQualifications: Boolean = false
        var icon: String = ""
        var wide: Float = 0f
        var high: Float = 0f
        var url: String? = null
        var receiveUrl: String? = null
        var popupStyle: BaseWebEntity = BaseWebEntity()

        /** 长宽比 **/
        fun getRatio(): Float? {
            // Height-to-width ratio. When wide is 0 it returns 0 instead of dividing by zero; wide
            // 200 and high 100 give 0.5.
            return if (wide == 0f) 0f else high.div(wide)
        }
    }


    data class NewComerData(var status: Int = 0,
                            val pid: String = "",
                            val tid: String = "",
                            val sid: String = "",
                            val itemUrl: String = "",
                            val itemNum: Int,
                            val itemName: String,
                            val classify: Int = 0,) {
        /**
         * Copies only pid, tid and sid, parsing each as a number. Non-numeric or empty ids,
         * including the defaults, throw NumberFormatException.
         */
        fun covertToSuccessData(): SuccessData {
            return SuccessData().apply {
                pid = this@NewComerData.pid.toInt()
                tid = this@NewComerData.tid.toLong()
                sid = this@NewComerData.sid.toLong()
            }
        }


    }

}
