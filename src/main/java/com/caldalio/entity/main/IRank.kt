package com.caldalio.entity.main

import com.caldalio.entity.Privilege

interface IRank {
    /**
     * Unless overridden, this is always the string "0", and iMvp is always 0, so implementers may
     * omit both.
     */
    val iScore: String
        get() = "0"
    val iNickName: String
    val iFaceIcon: String
    val iTag: String
    val isex: Int
    val iLev: Int
    val iPrivilege: Privilege
    val iTotal: Int?
    val iInPay: Int?
    val iMvp: Int?
        get() = 0

    val iLevel: Int
    val iAge: String
    val iUid: String
    val iIsHide: Boolean

    fun isINews(): Int?
}
