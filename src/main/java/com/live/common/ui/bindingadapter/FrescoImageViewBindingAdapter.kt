package com.live.common.ui.bindingadapter

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.frame.FrameScheduler
import com.facebook.imagepipeline.image.ImageInfo
import com.caldalio.entity.Privilege
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.live.common.R
import com.live.common.ui.widget.ClipLightImageView
import com.live.common.util.LogUtils
import kotlin.ranges.IntRange

object FrescoImageViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "img", "logTag", "showImg"
        ]
    )
    fun loadImage(
        frescoImageView: FrescoImageView,
        img: String?,
        logTag: String?,
        showImg: Boolean?
    ) {
        // The image loads only when showImg is explicitly false; a null or true value leaves the
        // view as it is. The log prints the raw img, not the resolved URL.
        if (showImg == false) {
            val imgUrl =
                if (img != null && img.startsWith("res://")) img else ResourceUrlGetter.getSrcPic(img)
            LogUtils.i("tag:$logTag === imgUrl:$img")
            FrescoImageLoader.showImageWithSampleDraweeView(
                frescoImageView,
                imgUrl
            )
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "img", "isDownload", "path"
        ]
    )
    fun loadImage(
        frescoImageView: FrescoImageView,
        img: String?,
        isDownload: Boolean,
        path: String?
    ) {
        // isDownload is a primitive Boolean, so data binding passes false when the attribute is
        // absent and the else branch runs. In the true branch the picture comes from the local
        // file at path. img is only compared with the value stored under R.id.giftResourceId, so
        // binding the same img again keeps the current controller and its animation.
        if (isDownload) {
            if (img != frescoImageView.getTag(R.id.giftResourceId)) {
                val draweeController: DraweeController =
                    Fresco.newDraweeControllerBuilder()
                        .setUri("file://$path")
                        .setControllerListener(
                            object : BaseControllerListener<ImageInfo>() {
                                override fun onFinalImageSet(
                                    id: String,
                                    imageInfo: ImageInfo?,
                                    animatable: Animatable?
                                ) {
                                    // Only an animated result (AnimatedDrawable2) gets playback
                                    // handling; a still image is just shown by the controller. The
                                    // drawable also becomes the view's plain tag, replacing any
                                    // earlier value there.
                                    if (animatable is AnimatedDrawable2) {
                                        val animatedDrawable2 = animatable
                                        animatedDrawable2.start() // 开始播放动画
                                        frescoImageView.setTag(
                                            animatable
                                        )
                                        animatedDrawable2.setDrawListener(object :
                                            AnimatedDrawable2.DrawListener {
                                            var isFirstFrameCaptured: Boolean = false
                                            var cFrameNum: Int = 0

                                            // Playback is restarted here instead of through a loop
                                            // count. Reaching the last frame (frameCount - 1)
                                            // calls start() and returns. A frame number lower than
                                            // the highest seen so far, held in cFrameNum, also
                                            // calls start(). Example with 10 frames: frames 0 to 8
                                            // raise cFrameNum to 8, and frame 9 triggers start()
                                            // and returns before cFrameNum is updated.
                                            override fun onDraw(
                                                animatedDrawable: AnimatedDrawable2,
                                                frameScheduler: FrameScheduler,
                                                frameNumber: Int,
                                                frameDrawn: Boolean,
                                                isAnimationRunning: Boolean,
                                                animationStartTimeMs: Long,
                                                animationTimeMs: Long,
                                                lastFrameAnimationTimeMs: Long,
                                                actualRenderTimeStartMs: Long,
                                                actualRenderTimeEndMs: Long,
                                                startRenderTimeForNextFrameMs: Long,
                                                scheduledRenderTimeForNextFrameMs: Long
                                            ) {
                                                if (!isFirstFrameCaptured && frameDrawn) {
                                                    isFirstFrameCaptured = true
                                                }

                                                // 判断是否到最后一针然后重新调start()
                                                if (frameNumber == animatedDrawable.frameCount - 1) {
                                                    (animatable as AnimatedDrawable2).start()
                                                    return
                                                }
                                                if (cFrameNum <= frameNumber) {
                                                    cFrameNum = frameNumber
                                                } else {
                                                    (animatable as AnimatedDrawable2).start()
                                                }
                                            }
                                        })
                                    }
                                }
                            })
                        .build()
                // The source is recorded only after the new controller is installed. The next bind
                // with an equal img then stops at the tag check above.
                frescoImageView.setController(draweeController)
                frescoImageView.setTag(
                    R.id.giftResourceId,
                    img
                )
            }
        } else {
            val img =
                if (img != null && img.startsWith("res://")) img else ResourceUrlGetter.getSrcPic(
                    img
                )
            FrescoImageLoader.showImageWithSampleDraweeView(
                frescoImageView, img
            )
        }
    }


    /**
     * 直接GIF资源
     */
    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "animImg", "wrapWidth", "wrapHeight", "autoLooping", "logTag"
        ]
    )
    fun loadImageSupportAnim(
        frescoImageView: FrescoImageView,
        img: String?,
        wrapWidth: Boolean?,
        wrapHeight: Boolean?,
        autoLooping: Boolean?,
        logTag:String?
    ) {
        val imgUrl =
            if (img != null && img.startsWith("res://")) img else ResourceUrlGetter.getSrcPic(img)
        LogUtils.i("tag:$logTag === imgUrl:$img")
        // Null wrap and looping flags become false before they reach the loader.
        FrescoImageLoader.showAnimWithDraweeViewWithWrap(
            frescoImageView,
            imgUrl,
            wrapWidth ?: false,
            wrapHeight ?: false,
            autoLooping ?: false
        )
    }


    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "imgPath"
        ]
    )
    fun loadImagePath(
        frescoImageView: FrescoImageView,
        imgPath: String?
    ) {
        FrescoImageLoader.showImageWithSampleDraweeView(
            frescoImageView, imgPath
        )
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "imgL", "light"
        ]
    )
    fun loadImage(
        frescoImageView: FrescoImageView,
        img: String?,
        light: Int
    ) {
        // light is a view id, searched for under the image view's parent. The result is null when
        // the parent is not a ViewGroup or the id is not found. A view of another type makes the
        // cast throw.
        val lightView =
            (frescoImageView.parent as? ViewGroup)?.findViewById<View>(
                light
            ) as ClipLightImageView?
        val imgUrl =
            if (img != null && img.startsWith("res://")) img else ResourceUrlGetter.getSrcPic(img)
        // Only URLs ending in ".webp" take the animated path. Every other URL, including null, is
        // fetched as a bitmap and sized to the light view.
        if (imgUrl?.endsWith(".webp") == true) {
            // carTagResourceId holds the last URL loaded this way, so binding the same URL again
            // keeps the running animation. The tag is written after setController below.
            if (imgUrl != frescoImageView.getTag(R.id.carTagResourceId)) {
                frescoImageView.visibility = View.VISIBLE
                val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(ResourceUrlGetter.getSrcPic(imgUrl)))
                    .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                        override fun onFinalImageSet(
                            id: String,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            if (animatable is AnimatedDrawable2) {
                                val animatedDrawable2: AnimatedDrawable2 = animatable
                                LogUtils.i("frescoImageView宽高：" + frescoImageView.width + " 高：" + frescoImageView.height)
                                // After layout, the width is derived from the measured height and
                                // the image ratio in integer arithmetic. Example: a view 60 high
                                // showing a 200×100 image gives 60*200/100 = 120. The layout
                                // params object is changed in place.
                                imageInfo?.let { info ->
                                    frescoImageView.post {
                                        val controllerLayoutParams =
                                            frescoImageView.layoutParams
                                        controllerLayoutParams.width =
                                            frescoImageView.measuredHeight * info.getWidth() / info.getHeight()
                                        LogUtils.i("frescoImageView宽高：" + frescoImageView.width + " 高：" + frescoImageView.height)
                                    }
                                }

                                // Starting, the plain tag and the draw listener follow the same
                                // restart rules as the gift animation in the isDownload overload.
                                animatedDrawable2.start() // 开始播放动画
                                frescoImageView.setTag(animatable)
                                animatedDrawable2.setDrawListener(object :
                                    AnimatedDrawable2.DrawListener {
                                    var isFirstFrameCaptured: Boolean = false
                                    var cFrameNum: Int = 0


                                    override fun onDraw(
                                        animatedDrawable: AnimatedDrawable2,
                                        frameScheduler: FrameScheduler,
                                        frameNumber: Int,
                                        currentFrameRangeIsFullAnimation: Boolean,
                                        isReset: Boolean,
                                        animationStartTimeMs: Long,
                                        animationTimeMs: Long,
                                        actualTimeMs: Long,
                                        actualRenderTimeStartMs: Long,
                                        lastRenderEndTimeMs: Long,
                                        scheduledRenderTimeForNextFrameMs: Long,
                                        actualRenderTimeForNextFrameMs: Long
                                    ) {
                                        if (!isFirstFrameCaptured && currentFrameRangeIsFullAnimation) {
                                            isFirstFrameCaptured = true
                                        }

                                        // 判断是否到最后一针然后重新调start()
                                        if (frameNumber == animatedDrawable.frameCount - 1) {
                                            (animatable as AnimatedDrawable2).start()
                                            return
                                        }
                                        if (cFrameNum <= frameNumber) {
                                            cFrameNum = frameNumber
                                        } else {
                                            (animatable as AnimatedDrawable2).start()
                                        }
                                    }
                                })
                            }
                        }
                    })
                    .build()
                frescoImageView.setController(draweeController)
                frescoImageView.setTag(
                    R.id.carTagResourceId,
                    imgUrl
                )
            }
        } else {
            // If the cache lookup yields a null bitmap, this adapter shows nothing for a non-WebP
            // image, since the block below only runs with a bitmap.
            FrescoImageLoader.getFrescoCacheBitmap(
                imgUrl, frescoImageView.context, false, false
            ) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    frescoImageView.post {
                        // Example: bitmap 200×100 gives ratio 0.5; with a light view 300 wide,
                        // imageHeight is 150. Without a light view both width and height become 0.
                        val ratio: Float = bitmap.height.toFloat() / bitmap.width.toFloat()
                        val imageHeight: Int =
                            (ratio * (lightView?.measuredWidth ?: 0)).toInt()
                        val controllerWidth =
                            (lightView?.measuredWidth ?: 0)
                        // The method also returns early when the light view's measured width is 0,
                        // for example before its first layout pass, so no zero-sized bitmap is
                        // created.
                        if (controllerWidth <= 0 || imageHeight <= 0) return@post
                        val output =
                            bitmap.let {
                                // The bitmap is scaled with filtering to exactly the light view's
                                // width and the derived height. This scaled copy is what both
                                // views display.
                                Bitmap.createScaledBitmap(
                                    it,
                                    controllerWidth,
                                    imageHeight,
                                    true
                                )
                            }
                        frescoImageView.setImageBitmap(output)

                        val controllerLayoutParams =
                            frescoImageView.getLayoutParams()
                        // The image view and the light view receive the same width and height, so
                        // the two match in size.
                        controllerLayoutParams?.width = lightView?.measuredWidth ?: 0
                        controllerLayoutParams?.height =
                            imageHeight
                        frescoImageView.setLayoutParams(controllerLayoutParams)

                        val lightLayoutParams = lightView?.getLayoutParams()
                        lightLayoutParams?.width = lightView?.measuredWidth ?: 0
                        lightLayoutParams?.height =
                            imageHeight
                        lightView?.setLayoutParams(lightLayoutParams)
                        // updateSBitmap runs at once. setBgBitmap and startMove are posted to the
                        // light view, so they run later, after both sets of layout params have
                        // been assigned.
                        lightView?.updateSBitmap()
                        lightView?.post {
                            lightView.setBgBitmap(output)
                            lightView.startMove()
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "imgWidthWrap"
        ]
    )
    fun loadImageWidthWrap(
        frescoImageView: FrescoImageView,
        url: String?
    ) {
        if (url?.endsWith(".webp") == true) {
            if (url != frescoImageView.getTag(R.id.carTagResourceId)) {
                frescoImageView.visibility = View.VISIBLE
                val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(ResourceUrlGetter.getSrcPic(url)))
                    .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                        override fun onFinalImageSet(
                            id: String,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            if (animatable is AnimatedDrawable2) {
                                val animatedDrawable2: AnimatedDrawable2 = animatable
                                LogUtils.i("frescoImageView宽高：" + frescoImageView.width + " 高：" + frescoImageView.height)
                                imageInfo?.let { info ->
                                    frescoImageView.post {
                                        val controllerLayoutParams =
                                            frescoImageView.layoutParams
                                        controllerLayoutParams.width =
                                            frescoImageView.measuredHeight * info.getWidth() / info.getHeight()
                                        LogUtils.i("frescoImageView宽高：" + frescoImageView.width + " 高：" + frescoImageView.height)
                                    }

                                }

                                animatedDrawable2.start() // 开始播放动画
                                frescoImageView.setTag(animatable)
                                animatedDrawable2.setDrawListener(object :
                                    AnimatedDrawable2.DrawListener {
                                    var isFirstFrameCaptured: Boolean = false
                                    var cFrameNum: Int = 0

                                    override fun onDraw(
                                        animatedDrawable: AnimatedDrawable2,
                                        frameScheduler: FrameScheduler,
                                        frameNumber: Int,
                                        frameDrawn: Boolean,
                                        isAnimationRunning: Boolean,
                                        animationStartTimeMs: Long,
                                        animationTimeMs: Long,
                                        lastFrameAnimationTimeMs: Long,
                                        actualRenderTimeStartMs: Long,
                                        actualRenderTimeEndMs: Long,
                                        startRenderTimeForNextFrameMs: Long,
                                        scheduledRenderTimeForNextFrameMs: Long
                                    ) {
                                        if (!isFirstFrameCaptured && frameDrawn) {
                                            isFirstFrameCaptured = true
                                        }

                                        // 判断是否到最后一针然后重新调start()
                                        if (frameNumber == animatedDrawable.frameCount - 1) {
                                            (animatable as AnimatedDrawable2).start()
                                            return
                                        }
                                        if (cFrameNum <= frameNumber) {
                                            cFrameNum = frameNumber
                                        } else {
                                            (animatable as AnimatedDrawable2).start()
                                        }
                                    }
                                })
                            }
                        }
                    })
                    .build()
                frescoImageView.setController(draweeController)
                frescoImageView.setTag(
                    R.id.carTagResourceId,
                    url
                )
            }
        } else {
            val imgUrl =
                if (url != null && url.startsWith("res://")) url else ResourceUrlGetter.getSrcPic(
                    url
                )
            FrescoImageLoader.getFrescoCacheBitmap(
                imgUrl, frescoImageView.context, false, false
            ) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    frescoImageView.post {
                        // The width follows the measured height and the bitmap ratio. Example: a
                        // 300×150 bitmap in a view measured 50 high gives a width of 300*50/150 =
                        // 100. The params are changed in place before setImageBitmap.
                        frescoImageView.layoutParams.width =
                            bitmap.width * frescoImageView.measuredHeight / bitmap.height
                        LogUtils.i("bitmap：-是否被销毁：" + bitmap.isRecycled)
                        frescoImageView.setImageBitmap(bitmap)
                    }
                } else {
                    // When no bitmap comes back, the loader shows the URL directly instead.
                    FrescoImageLoader.showImageWithAttribute(
                        frescoImageView,
                        imgUrl
                    )
                }
            }
        }
    }


    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "imgHeightWrap"
        ]
    )
    fun loadImageHeightWrap(
        frescoImageView: FrescoImageView,
        url: String?
    ) {
        val imgUrl =
            if (url != null && url.startsWith("res://")) url else ResourceUrlGetter.getSrcPic(
                url
            )
        FrescoImageLoader.getFrescoCacheBitmap(
            imgUrl, frescoImageView.context, false, false
        ) { bitmap ->
            if (bitmap != null) {
                frescoImageView.post {
                    // The height is derived from the layout params width, not the measured width,
                    // so that width must be a fixed pixel size. MATCH_PARENT (-1) or WRAP_CONTENT
                    // (-2) would give a negative height. Example: width 200 and a 400×300 bitmap
                    // give 300*200/400 = 150.
                    frescoImageView.layoutParams.height =
                        bitmap.height * frescoImageView.layoutParams.width / bitmap.width
                    com.caldalio.utils.LogUtils.i("bitmap：-是否被销毁：" + bitmap.isRecycled())
                    frescoImageView.setImageBitmap(bitmap)
                }
            } else {
                // With a null bitmap, the URL is handed to the loader directly, as in the
                // width-wrap adapter.
                FrescoImageLoader.showImageWithAttribute(
                    frescoImageView,
                    imgUrl
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "level", "privilege", "isHideUser", "showNoVipIcon", "isVip"
        ]
    )
    fun loadVipLevel(
        frescoImageView: FrescoImageView,
        level: Int?,
        privilege: Privilege?,
        isHide: Int?,
        showNoVipIcon: Boolean?,
        isVip: Boolean? = true
    ) {
        // An isHideUser value of 1 hides the icon; null or any other value continues.
        if (null == isHide || isHide != 1) {
            // A null level changes nothing, so the view keeps its previous visibility and image.
            if (null != level) {
                // A null privilege counts as VIP, and so does a null isVip. Data binding passes
                // null for an absent boxed attribute, so the default of true applies only to
                // direct Kotlin calls. Example: level 12 with privilege.vip true gives the square
                // icon_vip, while level 45 gives icon_svip drawn at the 1.9230769 width-to-height
                // ratio.
                if ((null == privilege || privilege.vip) && level > 0 && (isVip == null || isVip)) {
                    frescoImageView.visibility = View.VISIBLE
                    if (IntRange(1, 30).contains(level)) {
                        frescoImageView.aspectRatio = 1.0f
                        frescoImageView.loadResourceMipmap(R.mipmap.icon_vip)
                    } else if (IntRange(31, Int.MAX_VALUE).contains(level)) {
                        frescoImageView.aspectRatio = 1.9230769f
                        frescoImageView.loadResourceMipmap(R.mipmap.icon_svip)
                    }
                } else {
                    // This is the non-VIP case: a level of 0 or below, privilege.vip false, or
                    // isVip false. The disabled icon appears only when showNoVipIcon is true;
                    // otherwise the view is removed from layout.
                    if (true == showNoVipIcon) {
                        frescoImageView.visibility = View.VISIBLE
                        frescoImageView.aspectRatio = 1.0f
                        frescoImageView.loadResourceMipmap(R.mipmap.icon_vip_disable)
                    } else {
                        frescoImageView.visibility = View.GONE
                    }
                }
            }
        } else {
            frescoImageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "heightImg"
        ]
    )
    fun loadHeightImage(
        frescoImageView: FrescoImageView,
        img: String?
    ) {
        frescoImageView.aspectRatio = 1.0f
        if (FrescoImageLoader.isDefaultAvatar(img)) {
            FrescoImageLoader.showAnimWithDraweeView(
                frescoImageView,
                "res://mipmap/" + R.mipmap.default_place_holder_circle
            )
        } else {
            FrescoImageLoader.showAnimWithDraweeView(
                frescoImageView,
                ResourceUrlGetter.getSrcPic(img)
            )
        }
    }
}
