/*
 * ImageCorner value holding one corner size in dip, which callers must always supply.
 */
package com.caldalio.image

class RoundCorner(val cornerDip: Float) : ImageCorner
