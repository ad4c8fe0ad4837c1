/*
 * Wraps a single duration, which is zero unless given.
 */
package com.caldalio.entity.webview

data class ShakeData(var duration: Long = 0)
