package com.caldalio.gift.dialog.entity.net

import com.caldalio.base.BaseBean
import com.caldalio.entity.Privilege

/**
 * Answer of a gift send: the sender's changed values (cv: the new diamond, chip and level, and
 * the server time they were changed at), the sender's wealth (rich), privileges, the gift's
 * profit for the receiver, the receiver's total bonds, and for calls whether the next minute can
 * still be paid (checkPay 1: it cannot); a send from the bag tells how many of the gift are left
 * (total).
 */
class RespSendGift : BaseBean() {
    var cv: Cv? = null
    var rich: Long? = null
    var privilege: Privilege = Privilege()
    var gift: Gift = Gift()
    var totalbonds: Long = 0
    var checkPay: Int = 0
    var total: Int? = null

    class Cv {
        var lastTime: Long = 0
        var diamond: Long? = null
        var changed: Changed? = null
    }

    class Changed {
        var diamond: Long? = null
        var chip: Long? = null
        var level: Int? = null
    }

    class Gift {
        var gid: Int = 0
        var count: Int = 0
        var profit: Long = 0
    }
}
