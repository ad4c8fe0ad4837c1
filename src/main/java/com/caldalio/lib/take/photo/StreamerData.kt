/*
 * Holds a streamer's settings: frame rate, bitrate limits, resolution and codec mode.
 */
package com.caldalio.lib.take.photo

data class StreamerData(
    val fps: Int,
    val targetBitrate: Int,
    val autobitrate: Int,
    val maxbitrate: Int,
    val minbitrate: Int,
    val resolution: Int,
    val codecmode:Int,
)
