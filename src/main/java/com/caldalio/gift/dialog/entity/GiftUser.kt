/*
 * Holds one gift recipient's identity, VIP flag, level and mic position.
 */
package com.caldalio.gift.dialog.entity

data class GiftUser(
        val uid: String,
        val name: String,
        val avatar: String,
        val isVip: Boolean,
        val level: Int,  //等级
        val micIndex: Int //麦上位置
)
