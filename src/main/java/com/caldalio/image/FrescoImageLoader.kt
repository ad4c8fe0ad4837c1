package com.caldalio.image

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads images into Fresco drawee views and fetches decoded bitmaps through Fresco's pipeline.
 * A url is anything Fresco reads: http(s)://, file://, res://.
 */
object FrescoImageLoader {
    /** Edge in pixels of the small decode asked for by getFrescoCacheBitmap(isSmall = true). */
    private const val SMALL_SIZE = 200

    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
        Fresco.initialize(application)
    }

    /**
     * A missing face counts as the default avatar.
     */
    fun isDefaultAvatar(url: String?): Boolean = url.isNullOrBlank()

    /**
     * Shows the image with the placeholder, failure image and scale type the view's XML gives.
     */
    fun showImageWithAttribute(view: SimpleDraweeView, url: String?) {
        view.setImageURI(url)
    }

    fun showImageWithSampleDraweeView(view: SimpleDraweeView, url: String?) {
        view.setImageURI(url)
    }

    /**
     * placeholderId and failureId of 0 or less leave the view's own; a null scaleType too.
     */
    fun showImageWithSampleDraweeView(
        view: SimpleDraweeView,
        url: String?,
        placeholderId: Int,
        failureId: Int?,
        scaleType: ScalingUtils.ScaleType?
    ) {
        if (placeholderId > 0) view.hierarchy.setPlaceholderImage(placeholderId)
        if (failureId != null && failureId > 0) view.hierarchy.setFailureImage(failureId)
        if (scaleType != null) view.hierarchy.actualImageScaleType = scaleType
        view.setImageURI(url)
    }

    /**
     * Placeholder, then the image, then failureId when it fails; corners rounded by radius
     * pixels (-1 for none).
     */
    fun showImageWithSampleDraweeView1(view: SimpleDraweeView, url: String?, placeholderId: Int, radius: Int, failureId: Int) {
        if (radius > 0) view.hierarchy.roundingParams = RoundingParams.fromCornersRadius(radius.toFloat())
        showImageWithSampleDraweeView(view, url, placeholderId, failureId, null)
    }

    /**
     * Plays an animated image on its own, looping.
     */
    fun showImageWithSampleDraweeView2(view: SimpleDraweeView, url: String?) {
        showAnimWithDraweeView(view, url)
    }

    /** As above, with the placeholder, retry (null: the view's own) and failure images. */
    fun showImageWithSampleDraweeView2(view: SimpleDraweeView, url: String?, placeholderId: Int, retryId: Int?, failureId: Int) {
        if (placeholderId > 0) view.hierarchy.setPlaceholderImage(placeholderId)
        if (retryId != null && retryId > 0) view.hierarchy.setRetryImage(retryId)
        if (failureId > 0) view.hierarchy.setFailureImage(failureId)
        showAnimWithDraweeView(view, url)
    }

    /**
     * Animated images (gif, webp) start playing as soon as they are shown.
     */
    fun showAnimWithDraweeView(view: SimpleDraweeView, url: String?) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setAutoPlayAnimations(true)
            .setOldController(view.controller)
            .build()
    }

    /**
     * Sizes the view to the image along the wrapped edges, keeping its aspect ratio from the
     * other edge; autoLooping plays an animated image.
     */
    fun showAnimWithDraweeViewWithWrap(
        view: SimpleDraweeView,
        url: String?,
        wrapWidth: Boolean,
        wrapHeight: Boolean,
        autoLooping: Boolean
    ) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setAutoPlayAnimations(autoLooping)
            .setOldController(view.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    if (imageInfo == null || imageInfo.width <= 0 || imageInfo.height <= 0) return
                    val params = view.layoutParams ?: return
                    if (wrapWidth && !wrapHeight && view.height > 0) {
                        params.width = view.height * imageInfo.width / imageInfo.height
                    } else if (wrapHeight && !wrapWidth && view.width > 0) {
                        params.height = view.width * imageInfo.height / imageInfo.width
                    } else if (wrapWidth && wrapHeight) {
                        params.width = imageInfo.width
                        params.height = imageInfo.height
                    }
                    view.layoutParams = params
                }
            })
            .build()
    }

    /**
     * The view keeps its height and takes the width of the image at that height.
     */
    fun loadImageWidthWrap(view: SimpleDraweeView, url: String?) {
        showAnimWithDraweeViewWithWrap(view, url, true, false, true)
    }

    /**
     * Fetches the decoded bitmap (from the cache when it is there) and hands a copy to callback on
     * the main thread; null when the url is empty or the fetch fails. isSmall decodes at most
     * SMALL_SIZE pixels a side; isBlur blurs the result.
     */
    fun getFrescoCacheBitmap(
        url: String?,
        context: Context?,
        isSmall: Boolean,
        isBlur: Boolean = false,
        callback: (Bitmap?) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .apply { if (isSmall) resizeOptions = ResizeOptions(SMALL_SIZE, SMALL_SIZE) }
            .apply { if (isBlur) postprocessor = IterativeBoxBlurPostProcessor(10) }
            .build()
        Fresco.getImagePipeline().fetchDecodedImage(request, context).subscribe(
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The pipeline recycles its bitmap once this returns.
                    callback(bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    callback(null)
                }
            }, UiThreadImmediateExecutorService.getInstance()
        )
    }

    suspend fun getFrescoCacheBitmapKt(url: String?): Bitmap? = suspendCancellableCoroutine { continuation ->
        getFrescoCacheBitmap(url, application, false) { continuation.resume(it) }
    }
}
