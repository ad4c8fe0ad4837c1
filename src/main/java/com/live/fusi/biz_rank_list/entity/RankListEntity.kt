/*
 * Holds one rank-list user in nullable, mutable fields and exposes them through IRankListEntity
 * getters, which are computed again on each read.
 */
package com.live.fusi.biz_rank_list.entity

import com.caldalio.entity.Privilege

/** One user of a rank list as the server sends it. */
class RankListEntity(
    var uid: String? = null,
    var nickname: String? = null,
    var face: String? = null,
    var level: Int = 0,
    var privilege: Privilege? = null,
    var isHide: Int = 0,
    var score: Long = 0
) : IRankListEntity {
    /**
     * A null nickname or face reads as an empty string.
     */
    override val iNickName: String get() = nickname ?: ""
    override val iFace: String get() = face ?: ""
    override val iLevel: Int get() = level
    override val iPrivileg: Privilege? get() = privilege
    /**
     * Only 1 means hidden; 0, 2 or -1 all read as false.
     */
    override val iIsHide: Boolean get() = isHide == 1
    override val iScore: Long get() = score
}
