/*
 * ImageCorner value holding a border width in dip and a color, both defaulting to zero.
 */
package com.caldalio.image

class CircleCorner(val borderDip: Float = 0f, val color: Int = 0) : ImageCorner
