/*
 * Immutable record pairing a user id with a long point value and an int total.
 */
package com.live.fusi.entity.im.pk

data class PKPointInfo(val userId: String, val point: Long, val total: Int)
