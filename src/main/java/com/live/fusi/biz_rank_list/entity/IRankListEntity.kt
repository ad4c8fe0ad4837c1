package com.live.fusi.biz_rank_list.entity

import com.caldalio.entity.Privilege

/** A row of the rank lists: who (face, name, level, privilege, hidden or not) and the score. */
interface IRankListEntity {
    val iNickName: String
    val iFace: String
    val iLevel: Int
    val iPrivileg: Privilege?
    val iIsHide: Boolean
    val iScore: Long
}
