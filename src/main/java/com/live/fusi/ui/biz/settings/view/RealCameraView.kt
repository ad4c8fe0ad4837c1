package com.live.fusi.ui.biz.settings.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.caldalio.lib.take.FireflyVideoDataAqcuirer
import com.caldalio.lib.take.photo.IVideoDataAcquirer

/**
 * The camera preview of the verification photo step: the camera shows on this view while it is
 * attached to a window and takes the photo through qiniuCameraDataAcquireHelper.
 */
class RealCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    val qiniuCameraDataAcquireHelper: IVideoDataAcquirer = FireflyVideoDataAqcuirer().also { it.bindPreview(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        qiniuCameraDataAcquireHelper.onResume()
    }

    override fun onDetachedFromWindow() {
        qiniuCameraDataAcquireHelper.onPause()
        qiniuCameraDataAcquireHelper.release()
        super.onDetachedFromWindow()
    }
}
