package com.live.common.entity

import com.caldalio.base.BaseBean

/** The slider check fetched for a phone number: its id, sent back with the answer, and the scale m of the answer's x. */
class AWWBean : BaseBean() {
    var id: Long = 0
    var m: Float? = null
}
