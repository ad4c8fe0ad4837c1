/*
 * Immutable data holder for a region keyed by uid: position, size, z-order, alpha and two mode
 * integers.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class RegionData(
    val alpha: Float,
    val contentControl: Int,
    val height: Int,
    val locationX: Int,
    val locationY: Int,
    val renderMode: Int,
    val uid: String,
    val width: Int,
    val zorder: Int
)
