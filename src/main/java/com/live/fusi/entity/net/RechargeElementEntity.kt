/*
 * Response bean listing recharge elements, each pairing a pid with a diamond count.
 */
package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

class RechargeElementEntity : BaseBean(){
    var elementList: List<ElementListBean>?=null
    class ElementListBean {
        var pid: String? = ""

        var diamond: Int? = 0

    }
}
