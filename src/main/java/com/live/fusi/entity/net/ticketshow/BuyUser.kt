/*
 * Mutable buyer record whose string fields default to null and numeric fields to zero.
 */
package com.live.fusi.entity.net.ticketshow

class BuyUser {
    var uid: String? = null
    var nickname: String? = null
    var face: String? = null
    var level: Int = 0
    var lev: Int = 0
    var realUid: String? = null
    var realLevel: Int = 0
    var realLev: Int = 0
    var inVip: Int = 0
    var inHide: Int = 0
}
