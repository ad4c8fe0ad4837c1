package com.caldalio.entity.main

import com.caldalio.base.BaseBean
import java.text.MessageFormat

/**
 * What the start page offers: the check-in rewards of registration and of the daily sign.
 */
class RespStartPageBean : BaseBean() {
    var result: ResultBean? = null

    class ResultBean {
        var checkInData: ArrayList<RegisterData> = ArrayList()
    }

    /** One reward: content holds {0} for the award count. */
    class RegisterData {
        var tid: Long = 0
        var award: Int = 0
        var title: String? = null
        var content: String? = null
        var icon: String? = null

        fun getRealContent(): String = content?.let { MessageFormat.format(it, award) } ?: ""
    }

    /** The daily sign's rewards. */
    class SignData {
        var checkInData: ArrayList<RegisterData> = ArrayList()
    }
}
