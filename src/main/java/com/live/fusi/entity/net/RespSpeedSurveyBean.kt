/*
 * Response bean carrying two URLs and a lastCdn number, all nullable.
 */
package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

class RespSpeedSurveyBean : BaseBean() {
    var wsUrl: String? = ""
    var bsUrl: String? = ""
    var lastCdn: Int? = 0
}
