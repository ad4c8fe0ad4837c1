package com.live.fusi.entity.biz

import java.io.Serializable

/**
 * A photo attached to a feedback report: url is the original picture and cacheUrl the reduced
 * copy that is uploaded. addTag 1 marks the "add photo" tile of the grid instead of a photo.
 */
class ReportPhotoBean(var url: String = "", var cacheUrl: String = "") : Serializable {
    var addTag: Int = 0
}
