/*
 * Declares a capture abstraction covering camera and microphone: setup with a size and frame rate
 * (720x1280 at 15 fps by default), a render view, start, restart and destroy, plus mute, mirror,
 * flash and front/back camera controls and a frame listener.
 */
package com.live.common.helper.cam

import android.content.Context
import android.view.View

interface ICapture {
    /*
     * 按配置初始化采集
     */
    fun initCaptureWithConfig(context: Context, videoWidth: Int = 720, videoHeight: Int = 1280, fps: Int = 15)

    /**
     * 是否是静音
     * @return
     */
    fun isMute(): Boolean

    /**
     * 是否开启镜像
     * @return
     */
    fun isMirror(): Boolean

    /*
     * 是否切换镜像
     * @param enable
     */
    fun mirror(enable: Boolean)

    /*
     * 是否切换静音
     * @param enable
     */
    fun mute(enable: Boolean)

    /*
     * 是否切换前后摄像头
     * true为前置true, false为后置
     */
    fun isToggle(): Boolean
    fun setFlashLight(flashLight: Boolean): Boolean
    fun switchCamera(): Boolean
    fun setCameraRenderView(textureOrSurfaceView: View)
    fun startVideoCapture()
    fun onDestroy()
    fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?)
    /**
     * This is a suspend function, so it can only be called from a coroutine or from another
     * suspend function.
     */
    suspend fun restartVideoCapture()
}
