package com.caldalio.image

/**
 * The corner shape an image is cut to: RoundCorner or CircleCorner.
 */
interface ImageCorner
