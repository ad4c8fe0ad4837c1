package com.caldalio.zone.presenter

import com.caldalio.lib.oss.OssUploadCallback
import com.live.common.base.BaseView
import com.live.common.util.YzToastUtils

/**
 * Reports the upload of a zone video (its thumbnail, then the video) to the presenter: once both
 * are stored their paths go to the server; a failure ends the wait with the network error.
 */
class UpLoadVideoCallback(
    private val videoPath: String,
    private val presenter: ZoneMediaPresenter,
    private val isRenameVideo: Boolean,
    private val isRefreshMediaStore: Boolean,
    private val videoThumbnail: String,
    private val baseView: BaseView,
) : OssUploadCallback {

    override fun onAllComplete(fileMap: HashMap<String, String>) {
        baseView.hideLoading2()
        presenter.startTime = 0L
        presenter.submitOssPathToServer(isRenameVideo, isRefreshMediaStore, videoPath, fileMap[videoPath].orEmpty(), fileMap[videoThumbnail].orEmpty())
    }

    override fun onError(filePath: String?, exception: Exception?) {
        baseView.hideLoading2()
        presenter.startTime = 0L
        YzToastUtils.showNetWorkError(exception)
    }
}
