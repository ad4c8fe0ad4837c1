/*
 * Turns media the user captures or picks into uploads for a zone, and loads a zone's existing
 * media. Photos go through a shared map keyed by source path: each entry is compressed, and once
 * none is pending, all files go to OSS in one batch and each result is submitted to the server. A
 * video takes a separate path: it is compressed only when large, its thumbnail and file are
 * uploaded through the stored helper, and its OSS URLs and metadata are submitted. Compression and
 * upload states in the map decide when the success callback fires and the waiting dialog closes.
 * onDestroy detaches the video upload and the slow-progress tip.
 */
package com.caldalio.zone.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.zone.RespVideoUpLoadEntity
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.entity.zone.ZoneUpLoadPicEntity
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.RxCallbackSubscriber
import com.caldalio.image.tiny.TinyCompressUtils
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.lib.take.photo.CameraActivity
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxSchedulers
import com.caldalio.rx.RxSubscriber
import com.caldalio.utils.FileUtil
import com.caldalio.utils.MD5Utils
import com.caldalio.zone.R
import com.caldalio.zone.bean.ZoneUploadMediaBean
import com.caldalio.zone.contract.ZoneMediaListContract
import com.caldalio.zone.dialog.ZoneMediaSelectDialog
import com.iceteck.silicompressorr.SiliCompressor
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.FileDirManager
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.VideoUtils
import com.live.common.util.YzToastUtils
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import kotlin.math.ceil

class ZoneMediaPresenter : ZoneMediaListContract.Presenter() {

    companion object {

        /**
         * Request codes passed to startActivityForResult; the hosting view has to route its
         * results back by these values.
         */
        const val REQUEST_CODE_CHOOSE_PHOTO = 0x001
        const val REQUEST_CODE_FROM_CAMERA = 0x002
        /**
         * Size limit in bytes for video compression: 80 * 1024 * 1024 = 83,886,080, so a 100 MiB
         * file is compressed and a 50 MiB file is uploaded as is.
         */
        const val NEED_TO_COMPRESS_SIZE: Int = 80 * 1024 * 1024
        const val COMPRESS_QUALITY = 50
    }

    /**
     * Holds only the video upload helper, so upLoadVideo and cancelUpload can detach and cancel
     * the previous one.
     */
    var ossUploadHelper: OssUploadHelper? = null
    /**
     * Set when video compression starts and reset to 0 on compression error or destroy.
     */
    var startTime: Long = 0L
    var disposable: Disposable? = null

    /**
     * Lazy, so the name is fixed on first access and every later capture from this presenter
     * reuses it; the number is the current thread's CPU time in milliseconds, from
     * SystemClock.currentThreadTimeMillis.
     */
    private val photoPath: String by lazy {
        val imgDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
        imgDir + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg"
    }

    private val videoPath: String by lazy {
        val videoDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO)
        videoDir + File.separator + SystemClock.currentThreadTimeMillis() + ".mp4"
    }

    /**
     * Class.cast passes null through unchanged but throws if the registered singleton has another
     * type.
     */
    private val iProviderApp: IProviderApp? by lazy {
        IProviderApp::class.java.cast(SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java))
    }

    /**
     * One entry per source image path, holding its compression and upload state; each new photo
     * batch clears it, and a duplicate path leaves only one entry.
     */
    private val uploadPhotoMap: HashMap<String, ZoneUploadMediaBean> by lazy {
        HashMap<String, ZoneUploadMediaBean>()
    }

    /**
     * The view is updated only when the response reports success; the subscription is added to
     * manage with the other requests.
     */
    override fun getZoneMedia(fid: String) {
        manage.add(
            model.getZoneMedia(fid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespZoneMediaBean>() {
                override fun onSuccess(t: RespZoneMediaBean) {
                    if (t.httpRequestSuccess()) {
                        view.updateZoneMedia(t)
                    }
                }
            })
        )
    }

    /**
     * The camera and video options do nothing unless the provider exists and allows recording;
     * they pass the same two capture paths and differ only in the last flag given to
     * CameraActivity. Each option closes the dialog right after asking for permission, without
     * waiting for the answer, and the id used to close it must match the one used to show it.
     */
    override fun showMediaSelectDialog() {
        val mediaSelectDialog = ZoneMediaSelectDialog(view, context!!)
        mediaSelectDialog.cameraCallBack = {
            if (iProviderApp?.canRecorderVideo() == true) {
                PermissionMananger.getInstances().requestCameraAudioRecorderAndExternalStorage({ isGrant ->
                    if (isGrant) {
                        val cameraIntent = CameraActivity.getIntent(context!!, photoPath, videoPath, true)
                        view.startActivityForResult(cameraIntent, REQUEST_CODE_FROM_CAMERA)
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, view.getBaseActivity() as Activity)
                view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
            }
        }
        mediaSelectDialog.videoCallBack = {
            if (iProviderApp?.canRecorderVideo() == true) {
                PermissionMananger.getInstances().requestCameraAudioRecorderAndExternalStorage({ isGrant ->
                    if (isGrant) {
                        val cameraIntent = CameraActivity.getIntent(context!!, photoPath, videoPath, false)
                        view.startActivityForResult(cameraIntent, REQUEST_CODE_FROM_CAMERA)
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, view.getBaseActivity() as Activity)
                view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
            }
        }
        // The album option needs only storage permission and is not gated by canRecorderVideo.
        mediaSelectDialog.albumCallBack = {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ isGrant ->
                if (isGrant) {
                    iProviderApp?.startAlbumSelectActivityForResult(
                        view,
                        6,
                        ResourceUtils.getString(R.string.zone_media_upload_select_hint),
                        0,
                        1000,
                        900,
                        true,
                        1,
                        false
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                }
            }, view.getBaseActivity() as Activity)
            view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        view.showDialog(mediaSelectDialog, DialogID.ZONE_EDIT_AVATAR_DIALOG)
    }

    /**
     * Any result type other than 2 is handled as a photo, including a missing extra, which
     * defaults to 1.
     */
    override fun uploadMediaFromCamera(data: Intent?) {
        data?.apply {
            // result type: 1 = photo, 2 = video
            val type = getIntExtra("EXTRA_INT_RESULT_TYPE", 1)
            if (type == 2) {
                compressVideo(videoPath, true)
            } else {
                // The map is reset to the single capture path, so the batch is complete as soon as
                // that one compression reports back.
                uploadPhotoMap.clear()
                uploadPhotoMap[photoPath] = ZoneUploadMediaBean(photoPath)
                compressLocalImage(photoPath)
            }
        }
    }

    override fun uploadMediaFromAlbum(data: Intent?) {
        data?.apply {
            // The !! throws if the result has no list under this key.
            val mediaList = getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")!!
            if (mediaList.isNotEmpty()) {
                val media = mediaList[0]
                // mime type 1 = image
                if (media.mimeType == 1) {
                    uploadPhotoMap.clear()
                    mediaList.forEach { album ->
                        LogUtils.i("ZoneMediaResult---->" + album.originalPath)
                        uploadPhotoMap[album.originalPath] = ZoneUploadMediaBean(album.originalPath, "")
                    }
                    // All entries go into the map before any compression starts, so an early
                    // finishing callback cannot find an incomplete map that looks finished.
                    mediaList.forEach { album ->
                        val originalPath = album.originalPath
                        compressLocalImage(originalPath)
                    }
                } else {
                    compressVideo(media.originalPath, false)
                }
            }
        }
    }

    /**
     * Results for paths no longer in the map, such as after a newer batch cleared it, are not
     * recorded, though the completion check still runs. The batch upload starts from whichever
     * callback finds no entry with compressState 0; state 1 uses the compressed file and state 2
     * falls back to the source path.
     */
    private fun compressLocalImage(originalPath: String) {
        val imgTempDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
        val item = originalPath.substring(originalPath.lastIndexOf("/") + 1)
        // The output name includes a hash of the full source path, so two sources with the same
        // name in different folders write different output paths.
        val localFilePath = "compressImage_${MD5Utils.getMD5Str32byte(originalPath)}_$item"
        TinyCompressUtils.compressToFile(
            originalPath,
            File(imgTempDir, localFilePath).absolutePath
        ) { success, filepath ->
            if (uploadPhotoMap.containsKey(originalPath)) {
                if (success) {
                    uploadPhotoMap[originalPath]!!.compressFilePath = filepath
                    uploadPhotoMap[originalPath]!!.compressState = 1
                } else {
                    uploadPhotoMap[originalPath]!!.compressState = 2
                }
            }
            if (checkCompressAllFinish()) {
                // Paths are taken in HashMap iteration order, not selection order.
                val valueArray = uploadPhotoMap.values.toTypedArray()
                val array = arrayOfNulls<String>(uploadPhotoMap.values.size)
                valueArray.forEachIndexed { index, zoneUploadMediaBean ->
                    array[index] = if (zoneUploadMediaBean.compressState == 1) {
                        zoneUploadMediaBean.compressFilePath
                    } else {
                        zoneUploadMediaBean.originalPath ?: ""
                    }.toString()
                }
                // This helper is a fresh instance, not the ossUploadHelper field, so cancelUpload
                // does not reach it.
                OssUploadHelper().apply {
                    uploadFile(context!!, AccountInfoUtils.getCurrentUid(), array, object : OssUploadCallback {
                        override fun onAllComplete(fileMap: HashMap<String, String>) {
                            // Each key is passed on as the upload key, and setUploadImageState
                            // later matches it against either an entry's original or compressed
                            // path.
                            fileMap.keys.forEach { key ->
                                LogUtils.i("ZoneMediaResult---->onAllComplete:$key")
                                val ossFilePath = fileMap[key] ?: ""
                                startSubmitUploadImage(key, ossFilePath)
                            }
                        }

                        override fun onError(filePath: String?, exception: Exception?) {
                            LogUtils.i("ZoneMediaResult---->onError:$filePath")
                            YzToastUtils.showNetWorkError(null)
                            // A null path becomes blank, which setUploadImageState matches to no
                            // entry.
                            setUploadImageState(filePath ?: "", 2)
                        }

                        override fun onFileUploadComplete(localPath: String, ossPath: String) {
                        }

                        override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
                        }

                        override fun onUploadStart() {
                        }

                    })
                }
            }
        }
    }

    /**
     * Marks the entry 1 on a successful response and 2 on a failed one or a request error. Because
     * checkUploadAllFinish treats 2 as finished too, the waiting dialog closes after the last
     * response, even a failure, while uploadMediaSuccess fires only from a successful last
     * response.
     */
    private fun startSubmitUploadImage(uploadKey: String, uploadOssPath: String) {
        manage.add(
            model.submitUploadImage(uploadOssPath).subscribeUiHttpRequest(object :
                RxCallbackSubscriber<ZoneUpLoadPicEntity>() {
                override fun onSuccess(t: ZoneUpLoadPicEntity) {
                    if (t.httpRequestSuccess()) {
                        setUploadImageState(uploadKey, 1)
                        LogUtils.i("ZoneMediaResult---->requestUploadImage" + t.path)
                        if (checkUploadAllFinish()) {
                            view.uploadMediaSuccess()
                            LogUtils.i("ZoneMediaResult---->uploadMediaSuccess")
                        }
                    } else {
                        ToastUtils.show(t.msg)
                        setUploadImageState(uploadKey, 2)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    if (checkUploadAllFinish()) {
                        view.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING)
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    super.onFailed(code, msg)
                    setUploadImageState(uploadKey, 2)
                }
            })
        )
    }

    /**
     * Only the first matching entry changes, and a blank key matches nothing.
     */
    private fun setUploadImageState(uploadKey: String, uploadState: Int) {
        val it = uploadPhotoMap.values.firstOrNull {
            uploadKey.isNotBlank() && (uploadKey == it.originalPath || uploadKey == it.compressFilePath)
        }
        it?.uploadState = uploadState
    }

    /**
     * An empty map counts as finished, as it does in checkUploadAllFinish.
     */
    private fun checkCompressAllFinish(): Boolean {
        if (uploadPhotoMap.isNotEmpty()) {
            val unFinishItem = uploadPhotoMap.values.firstOrNull { it.compressState == 0 }
            return unFinishItem == null
        }
        return true
    }

    private fun checkUploadAllFinish(): Boolean {
        if (uploadPhotoMap.isNotEmpty()) {
            val unFinishItem = uploadPhotoMap.values.firstOrNull { it.uploadState == 0 }
            return unFinishItem == null
        }
        return true
    }

    /**
     * Fires once, a minute after video compression starts, with no sizes, so the tip shows 1%.
     */
    private var compressSlowlyTipsRunnable = Runnable {
        updateProgressText()
    }

    private fun updateProgressText(downloadedSize: Long? = null, totalSize: Long? = null) {
        view.updateLoadingDialog2Text(
            String.format(
                ResourceUtils.getString(R.string.uploading_slowly_tips), uploadProgress(downloadedSize, totalSize)
            )
        )
    }

    /**
     * Integer percentage, floored and raised to at least 1: 30 of 120 bytes gives 25%, 0 of 500
     * gives 1%, and null sizes give 1%.
     */
    private fun uploadProgress(downloadedSize: Long?, totalSize: Long?): String {
        var progress: Long = 0
        if (downloadedSize != null && totalSize != null) {
            progress = downloadedSize * 100 / totalSize
        }
        if (progress < 1) progress = 1
        return "$progress%"
    }

    /**
     * The compression runs on the io scheduler and the result is delivered on the main thread. The
     * video parameter shadows the videoPath property throughout, including in onNext.
     */
    private fun compressVideo(videoPath: String, isRefreshMediaStore: Boolean) {
        view.showLoading2()
        startTime = SystemClock.elapsedRealtime()
        // The tip is removed in onError and onDestroy.
        BaseApplication.getCommonHandler().postDelayed(compressSlowlyTipsRunnable, 1000 * 60)
        var currentPath = videoPath
        ObservableWrapper.create { subscriber: ObservableEmitter<String> ->
            try {
                val videoFile = File(currentPath)
                if (videoFile.exists()) {
                    // Compression is skipped in debug mode, whatever the size, and SiliCompressor
                    // returns the path of its output in the no-media video directory.
                    if (videoFile.length() > NEED_TO_COMPRESS_SIZE && !CommonConfig.DEBUG_MODE) {
                        currentPath = SiliCompressor.with(context!!).compressVideo(
                            currentPath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA)
                        )
                    }
                    subscriber.onNext(currentPath)
                } else {
                    subscriber.onError(IOException("file not found!"))
                }
            } catch (ex: URISyntaxException) {
                ex.printStackTrace()
                subscriber.onError(ex)
            } finally {
                // Under RxJava emitter rules, this onComplete is ignored when onError has already
                // ended the stream.
                subscriber.onComplete()
            }
        }.compose(RxSchedulers.io_main()).subscribe(object : RxSubscriber<String>(manage) {

            override fun onComplete() {
                LogUtils.i("compressVideo--->end")
            }

            override fun onError(e: Throwable) {
                ToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail))
                e.printStackTrace()
                view.hideLoading2()
                BaseApplication.getCommonHandler().removeCallbacks(compressSlowlyTipsRunnable)
                startTime = 0L
            }

            override fun onNext(renameVideoPath: String) {
                // The last flag is true only when compression wrote a new file, because only then
                // does the emitted path differ from the input.
                upLoadVideo(view, renameVideoPath, isRefreshMediaStore, renameVideoPath != videoPath)
            }

        })
    }

    /**
     * Detaches and cancels any earlier video upload before storing the new helper, so only one
     * video upload reports back at a time. The thumbnail path comes first in the upload array,
     * followed by the video.
     */
    fun upLoadVideo(baseView: BaseView, videoPath: String, isRefreshMediaStore: Boolean, isRenameVideo: Boolean) {
        val videoThumbnail = VideoUtils.getVideoThumbnail(videoPath)
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()
        val helper = OssUploadHelper()
        ossUploadHelper = helper
        helper.uploadFile(
            BaseApplication.getAppContext(),
            AccountInfoUtils.getCurrentUid(),
            arrayOf(videoThumbnail, videoPath),
            UpLoadVideoCallback(videoPath, this, isRenameVideo, isRefreshMediaStore, videoThumbnail, baseView)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelUpload()
        startTime = 0L
        BaseApplication.getCommonHandler().removeCallbacks(compressSlowlyTipsRunnable)
    }

    /**
     * The callback is detached before cancelling, and the video-uploading dialog is closed whether
     * or not an upload was running.
     */
    private fun cancelUpload() {
        LogUtils.e("uploadFile--->cancelUpload")
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()
        disposable?.dispose()
        view.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
    }

    /**
     * Reads the width, height and duration of the local file, then submits them with the two OSS
     * URLs. A missing duration, width or height throws at the !! checks.
     */
    fun submitOssPathToServer(
        isRenameVideo: Boolean,
        isRefreshMediaStore: Boolean,
        localVideoPath: String,
        ossVideoUrl: String,
        ossImageUrl: String
    ) {
        //获取视频时长
        val retriever = MediaMetadataRetriever()
        val width: String?
        val height: String?
        val duration: String
        try {
            retriever.setDataSource(localVideoPath)
            // 视频宽(单位pixel)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            // 视频高(单位pixel)
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            //时长 (单位：毫秒)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
        } finally {
            // Release runs even when setDataSource or extraction throws.
            retriever.release()
        }
        // upDuration rounds up and only goes to the log, while mediaDuration floors; a duration of
        // "61500" ms gives 62.0 and 61.
        val upDuration = ceil(duration.toLong() / 1000.0)
        val mediaDuration = if (duration.isBlank()) 0L else duration.toLong() / 1000
        LogUtils.i("uploadFile--->width:$width--height:$height--duration:$duration--mediaDuration:$mediaDuration  upDuration=$upDuration")

        model.submitUploadVideo(ossVideoUrl, ossImageUrl, mediaDuration, width!!.toInt(), height!!.toInt())
            .subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespVideoUpLoadEntity>() {
                override fun onSuccess(t: RespVideoUpLoadEntity) {
                    if (t.httpRequestSuccess()) {
                        view.uploadMediaSuccess()
                        // The media-store scan runs only when both flags are set, and it uses the
                        // path returned by the rename.
                        if (isRenameVideo) {
                            val renameVideoName = renameUpLoadVideoName(videoPath, t.downUrl)
                            if (isRefreshMediaStore) {
                                updateMedia(context!!, renameVideoName)
                            }
                        }
                    } else {
                        t.toastDetail(context!!)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    ToastUtils.show(ResourceUtils.getString(R.string.net_error))
                }

                override fun onComplete() {
                    super.onComplete()
                    // The uploading dialog closes when the request completes, whichever branch
                    // ran.
                    view.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
                }
            })

    }

    /**
     * 重命名视频文件名为下载地址的MD5
     */
    fun renameUpLoadVideoName(videoPath: String, netUrl: String?): String {
        // The path must contain "/": with "/a/b/c.mp4" the directory is "/a/b", the old name is
        // "c.mp4", and the new name is the MD5 of the download URL plus ".mp4".
        val videoDir = videoPath.substring(0, videoPath.lastIndexOf("/"))
        val oldName = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length)
        return FileUtil.renameFile(videoDir, oldName, MD5Utils.getMD5Str32byte(netUrl) + ".mp4")
    }

    fun updateMedia(context: Context, filePath: String?) {
        // File(null) throws, so filePath must not be null; the ACTION_MEDIA_SCANNER_SCAN_FILE
        // broadcast asks the media scanner to index this single file.
        val mediaFile = File(filePath)
        val uri = Uri.fromFile(mediaFile)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }


}
