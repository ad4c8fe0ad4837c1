/*
 * Open holder for a PK participant's profile; decodeName returns the nickname URL-decoded,
 * decoding it again on every read.
 */
package com.live.fusi.entity.im.pk

import com.caldalio.utils.URLEncodeUtils

open class PK2User(
    val uid: String = "",
    val face: String = "",
    val nickname: String = "",
    val level: Int = 0,
    val realLevel: Int = 0,
    val inHide: Int = 0,
    val lev: Int = 0,
    val age: Int = 0,
    val sex: Int = 0,
    val vip: Int = 0
) {


    val decodeName: String
        get() = URLEncodeUtils.decodeURL(nickname)
}
