package com.caldalio.zone.bean

/**
 * A picture on its way to the photo wall: its local path, the compressed copy, and how far
 * compressing and uploading got (0 pending, 1 done, 2 failed).
 */
data class ZoneUploadMediaBean(
    var originalPath: String?,
    var compressFilePath: String = "",
    var compressState: Int = 0,
    var uploadState: Int = 0
)
