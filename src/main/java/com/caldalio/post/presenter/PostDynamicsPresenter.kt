package com.caldalio.post.presenter

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.RespLocation
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.tiny.TinyCompressUtils
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.post.contract.PostDynamicsContract
import com.caldalio.post.model.PostDynamicsModel
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxSchedulers
import com.iceteck.silicompressorr.SiliCompressor
import com.live.common.base.BasePresenter
import com.live.common.entity.setting.ReadingPriceBean
import com.live.common.util.FileDirManager
import com.live.common.util.YzToastUtils
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Posting a moment: finds the user's city, lists the reading prices, compresses and uploads the
 * pictures or the video, and sends the moment. A posted moment closes the screen.
 */
class PostDynamicsPresenter : BasePresenter<PostDynamicsModel, PostDynamicsContract.View>() {

    /** The pictures of the post being sent, by local path, in the order they were given. */
    private val photos = LinkedHashMap<String, PostDynamicsBean.Photo?>()
    private val photoSizes = HashMap<String, IntArray>()

    fun getUserPosition() {
        request {
            model.requestPosition().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespLocation>() {
                override fun onSuccess(bean: RespLocation) {
                    view.setLocation(bean.addr, bean.httpRequestSuccess() && !bean.addr.isNullOrEmpty())
                }

                override fun onFailed(e: Throwable?) {
                    view.setLocation(null, false)
                }
            })
        }
    }

    /** first: the screen opens and shows the price chosen last time; else the list to choose from. */
    fun getReadingPriceList(first: Boolean) {
        request {
            model.requestPriceList().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<ReadingPriceBean>() {
                override fun onSuccess(bean: ReadingPriceBean) {
                    if (!bean.httpRequestSuccess() || bean.dataList.isEmpty()) {
                        if (!first) bean.toastDetail(context)
                        return
                    }
                    if (first) view.setLastPriceList(bean.dataList) else view.showPriceList(bean.dataList)
                }

                override fun onFailed(e: Throwable?) {
                    if (!first) YzToastUtils.showNetWorkError(e)
                }
            })
        }
    }

    /** A paid price needs VIP; free is open to all. */
    fun setMomentPrcie(priceItem: ReadingPriceBean.DataList) {
        if (priceItem.priceType != 0 && AccountInfoUtils.getCurrentUser()?.privilege?.vip != true) {
            view.startVipFragment()
        } else {
            view.setCurrentPrice(priceItem)
        }
    }

    /** Takes a picture of the post with its size; compressLocalImage then sends it. */
    fun upLoadMap(path: String, width: Int, height: Int) {
        photos[path] = null
        photoSizes[path] = intArrayOf(width, height)
    }

    /**
     * Compresses and uploads the picture at path. Once every picture given to upLoadMap is uploaded,
     * onAllUploaded gets them all, in order; a rich-text post gets their full addresses.
     */
    fun compressLocalImage(path: String, isRichText: Boolean, onAllUploaded: (List<PostDynamicsBean.Photo>) -> Unit) {
        if (!photos.containsKey(path)) photos[path] = null
        val tempDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
        val target = File(tempDir, "compressImage_" + System.nanoTime() + "_" + File(path).name).absolutePath
        TinyCompressUtils.compressToFile(path, target) { success, filePath ->
            // A picture that did not compress is sent as it is.
            val toSend = if (success) filePath else path
            upload(arrayOf(toSend)) { fileMap ->
                val ossPath = fileMap[toSend] ?: return@upload
                val size = photoSizes[path] ?: intArrayOf(0, 0)
                photos[path] = PostDynamicsBean.Photo().apply {
                    url = if (isRichText) ResourceUrlGetter.getResourceUrl(ossPath) else ossPath
                    wide = size[0]
                    high = size[1]
                }
                if (photos.isNotEmpty() && photos.values.all { it != null }) {
                    val list = photos.values.filterNotNull()
                    photos.clear()
                    photoSizes.clear()
                    onAllUploaded(list)
                }
            }
        }
    }

    /**
     * Compresses a video over 80 MiB, takes its first frame as the cover, uploads both and gives
     * the video's length in seconds with the cover's and the video's uploaded paths.
     */
    fun compressVideo(path: String, isRichText: Boolean, onUploaded: (Long, String, String) -> Unit) {
        ObservableWrapper.create { emitter: ObservableEmitter<Array<String>> ->
            try {
                var videoPath = path
                val file = File(path)
                if (!file.exists()) throw IOException("file not found: $path")
                if (file.length() > NEED_TO_COMPRESS_SIZE && !CommonConfig.DEBUG_MODE) {
                    videoPath = SiliCompressor.with(context!!).compressVideo(
                        path, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA)
                    )
                }
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(videoPath)
                    val seconds = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
                    val cover = File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP), "cover_" + System.nanoTime() + ".jpg")
                    val frame = retriever.frameAtTime ?: throw IOException("no frame in $videoPath")
                    FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    emitter.onNext(arrayOf(videoPath, cover.absolutePath, seconds.toString()))
                } finally {
                    retriever.release()
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.compose(RxSchedulers.io_main<Array<String>>()).subscribe({ result: Array<String> ->
            val (videoPath, coverPath, seconds) = result
            upload(arrayOf(coverPath, videoPath)) { fileMap ->
                val cover = fileMap[coverPath] ?: return@upload
                val video = fileMap[videoPath] ?: return@upload
                onUploaded(seconds.toLong(), cover, video)
            }
        }, { e: Throwable ->
            view.hideLoading()
            YzToastUtils.showNetWorkError(e)
        }).let { manage.add(it) }
    }

    fun postDynamics(type: Int, content: String, priceId: String?, location: String?, atList: String?, syncAlbum: Int) {
        request {
            model.requestPostDynamics(type, content, priceId, location, atList, syncAlbum)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        view.hideLoading()
                        view.clearBean()
                        if (bean.httpRequestSuccess()) {
                            view.finish()
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        view.hideLoading()
                        view.clearBean()
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        }
    }

    /** Uploads the files; onAllComplete gets local path to uploaded path. A failure ends the posting. */
    private fun upload(files: Array<String>, onUploaded: (HashMap<String, String>) -> Unit) {
        OssUploadHelper().uploadFile(context!!, AccountInfoUtils.getCurrentUid(), files, object : OssUploadCallback {
            override fun onAllComplete(fileMap: HashMap<String, String>) = onUploaded(fileMap)

            override fun onError(filePath: String?, exception: Exception?) {
                photos.clear()
                photoSizes.clear()
                view.hideLoading()
                YzToastUtils.showNetWorkError(exception)
            }
        })
    }

    companion object {
        const val NEED_TO_COMPRESS_SIZE: Long = 80L * 1024 * 1024
    }
}
