/*
 * Groups four read-only integer room settings, each zero unless given.
 */
package com.caldalio.entity

data class PayRoomConfig(
    val previewTime: Int = 0,
    val payUnitPrice: Int = 0,
    val billingTime: Int = 0,
    val liveTimeTarget: Int = 0,
)
