package com.live.common.helper

/**
 * The red dots the bottom bar's "me" tab sums up, kept for the whole process.
 */
object MainBottomHelper {

    @get:JvmName("redDotValue")
    val redDot = MineRedDot()

    @JvmStatic
    fun getRedDot(): MineRedDot = redDot

    /** The init data's versionUpdate: 1 when a newer version can be installed. */
    @JvmStatic
    fun updateVersionRedDot(versionUpdate: Int) {
        redDot.needUpdateDot = versionUpdate == 1
    }

    /** The user opened the update page: the version dot goes away. */
    @JvmStatic
    fun onClickUpdateVersionRedDot() {
        redDot.needUpdateDot = false
    }
}
