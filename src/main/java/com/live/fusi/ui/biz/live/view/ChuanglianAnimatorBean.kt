package com.live.fusi.ui.biz.live.view

import com.caldalio.resource.entity.GiftMP4Resource

/**
 * The password-room curtain effect: an MP4 copied from the assets to a local file, played like a
 * downloaded gift resource by Mp4GiftPlayerAnimation2.
 */
class ChuanglianAnimatorBean(private val filePath: String) : GiftMP4Resource() {

    override fun getFirstDownloadPath(): String = filePath
}
