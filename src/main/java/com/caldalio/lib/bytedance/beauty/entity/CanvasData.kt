/*
 * Value object holding a canvas background string plus its height and width.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class CanvasData(val bgnd: String,val h: Int,val w: Int)
