package com.caldalio.entity.hotdata.entity

/**
 * The stream settings of the anchor's side of a PK: where it is pushed, the frame rate, the
 * mixed picture's size, the RTC user and channel and the target bitrate.
 */
class PkProfile(
    var publishUrl: String?,
    var fps: Int,
    var finalWidth: Int,
    var finalHeight: Int,
    var agoraUid: Int,
    var chanelId: String?,
    var targetbitrate: Int
)
