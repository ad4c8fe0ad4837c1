/*
 * Shows a live player's display view inside a ScaleLayout, with a loading and pause overlay on top
 * that splits into a local half and a remote half for mixed streams. A caller attaches the
 * player's view with attachTargetView, which puts it at index 0 under the overlay. The caller then
 * passes each SEI packet to receivedSeiData, which sets multipleVideosOnStream from the number of
 * video regions and sets the PK state from the app data. Changes to those values, to
 * isBusinessOnPk or to fromFloatWindow rewrite the layout params of the display view and the
 * overlay container. reset clears the stream state so that the next SEI is compared from scratch.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.lib.bytedance.beauty.entity.PlayerSeiData
import com.caldalio.lib.bytedance.beauty.view.IPlayerView
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.widget.ScaleLayout
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.ss.bytertc.engine.live.MixedStreamConfig

/**
 * 直播播放展示View
 * 通过ScaleLayout来进行缩放的处理
 */
class LiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScaleLayout(context, attrs),
    IPlayerView {
    /**
     * Horizontal overlay container, null until initLiveWaitView builds it. Its child 1 is the
     * remote half that updateChildVisibility shows or hides.
     */
    private var liveWaitContainer: LinearLayout? = null
    private val localLiveWaitView: LiveLoadingView by lazy {
        LiveLoadingView(context).also {
            // The lazy block first runs from init, so it copies whatever tag this view has at that
            // point.
            it.setTag(tag)
        }
    }
    private val remoteLiveWaitView: LiveLoadingView by lazy {
        LiveLoadingView(context).also { it.setTag("合流对方") }
    }

    /**
     * Null and false are treated the same. Only true shows the remote half and gives the display
     * view FIT_WIDTH; anything else gives it CENTER_CROP. The setter runs on every assignment,
     * even when the value is unchanged; updateIsMultipleStream is what skips unchanged values.
     */
    var multipleVideosOnStream: Boolean? = null
        set(value) {
            field = value
            updateChildVisibility()
            //适配视频比例
            if (multipleVideosOnStream == true) {
                targetDisplayView?.layoutParams?.apply {
                    when (this) {
                        is LayoutParams -> scaleMode = ScaleLayout.ScaleMode.FIT_WIDTH
                    }
                }
            } else {
                targetDisplayView?.layoutParams?.apply {
                    when (this) {
                        is LayoutParams -> scaleMode = ScaleLayout.ScaleMode.CENTER_CROP
                    }
                }
            }
            // Runs after the field is set, because the PK branch of updateLiveWaitContainer picks
            // its scaleMode from this value.
            updateLiveWaitContainer()
        }

    /**
     * Only setting it to true does anything here: both overlays switch to mini float mode, and
     * setting false calls nothing. The value also decides the first branch of checkPkStreamCorrect
     * and the early return in setIsStreamOnPk.
     */
    var fromFloatWindow: Boolean = false
        set(value) {
            field = value
            if (fromFloatWindow) {
                localLiveWaitView.setMiniFloatWindow()
                remoteLiveWaitView.setMiniFloatWindow()
            }
        }

    /**
     * Acts only on the local overlay; the remote overlay is driven by the Remote methods below.
     */
    fun setLoadingType(loadingType: LiveLoadingView.LoadingType) {
        localLiveWaitView.loadingType = loadingType
        log("setLoadingType${loadingType}")
    }

    override fun cancelWait() {
        localLiveWaitView.cancel()
        log("cancelWait()")
    }
    fun hideLoadingOnly(){
        localLiveWaitView.hideLoadingOnly()
        log("hideLoadingOnly()")
    }

    override fun showLoading() {
        localLiveWaitView.showLoading()
        log("showLoading()")
    }

    override fun showPause() {
        log("showPause()")
        localLiveWaitView.showPause()
    }

    private fun testDump() {
        LogUtils.i("${tag}当前是否显示${visibility == View.VISIBLE}")
    }

    fun setBlurBitmap(bitmap: Bitmap?, isBlur: Boolean) {
        localLiveWaitView.setBlurBitmap(bitmap, isBlur)
    }

    fun setBlurAvatarUrl(url: String?) {
        log("setBlurAvatarUrl->${url}")
        // A null url becomes an empty string before it is resolved through ResourceUrlGetter.
        localLiveWaitView.setBlurAvatarUrl(ResourceUrlGetter.getResourceUrl(url.orEmpty()))
    }

    /**
     * The caller's PK flag, separate from _isVideoStreamOnPk, which comes from SEI. Every
     * assignment re-runs checkPkStreamCorrect, even if the value is unchanged.
     */
    var isBusinessOnPk: Boolean = false
        set(value) {
            field = value
            checkPkStreamCorrect()
        }

    //是否开播播放器使用了合流播放器
    var isCombineStreamDisplayView: Boolean = false

    private var lastSeiData: PlayerSeiData? = null

    init {
        initLiveWaitView()
    }

    private fun initLiveWaitView() {
        // Build guard: the first run gives the lazy local overlay a parent, so the container is
        // created only once.
        if (localLiveWaitView.parent == null) {
            liveWaitContainer = LinearLayout(context).also {
                it.orientation = LinearLayout.HORIZONTAL
            }
            // Zero width with weight 1 makes the two halves share the width equally. When the
            // remote half is GONE, the local half takes the full width.
            val lp = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT
            ).also {
                it.weight = 1f
            }

            val localLoadingFrameLayout = FrameLayout(context)
            localLoadingFrameLayout.addView(
                localLiveWaitView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Both overlays start in the cancelled state and are shown only by the loading or
            // pause calls.
            localLiveWaitView.cancel()
            liveWaitContainer?.addView(localLoadingFrameLayout, lp)


            val remoteLoadingFrameLayout = FrameLayout(context)
            remoteLoadingFrameLayout.addView(
                remoteLiveWaitView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            remoteLiveWaitView.cancel()
            liveWaitContainer?.addView(remoteLoadingFrameLayout, lp)

            // addView appends the container as the last child, so it draws above the display view
            // that attachTargetView inserts at index 0.
            addView(
                liveWaitContainer, LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ).also {
                    it.scaleMode = ScaleLayout.ScaleMode.NONE
                }
            )
            // multipleVideosOnStream is still null here, so this hides the remote half.
            updateChildVisibility()
        }
    }

    /**
     * 取消远端的合流等待
     */
    fun cancelWaitRemote() {
        log("cancelWaitRemote")
        remoteLiveWaitView.cancel()
    }

    /**
     * 显示远端的暂停页
     */
    fun showPauseRemote() {
        log("showPauseRemote")
        remoteLiveWaitView.showPause()
    }

    /**
     * 显示远端的加载页
     */
    fun showRemoteLoading() {
        log("showRemoteLoading")
        remoteLiveWaitView.showLoading()
    }

    /**
     * 设置远端的模糊头像地址
     */
    fun setRemoteBlurAvatarUrl(url: String? = null) {
        remoteLiveWaitView.setBlurAvatarUrl(ResourceUrlGetter.getResourceUrl(url.orEmpty()))
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    var targetDisplayView: View? = null

    override fun targetDisplayView(): View? {
        return targetDisplayView
    }

    override fun getIdTag(): String {
        return ""
    }

    /**
     * 根据视频大小比例，调节界面大小
     */
    override fun updateVideoSize(videoWidth: Int, videoHeight: Int) {
        // contentWidth and contentHeight hold the last size that was applied. Repeated frames at
        // the same size, for example 720x1280 each time, skip both the resize and the log.
        if (videoHeight != contentHeight
            || videoWidth != contentWidth
        ) {
            updateContentSize(videoWidth, videoHeight)
            log("updateVideoSize: videoWidth$videoWidth videoHeight:${videoHeight}")
        }
    }

    private fun updateChildVisibility() {
        liveWaitContainer?.apply {
            // Index 1 is the remote FrameLayout, the second child added in initLiveWaitView.
            val remoteChild = this.getChildAt(1)
            remoteChild?.apply {
                if (multipleVideosOnStream == true) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
    /**
     * PK state from the latest SEI; only setIsStreamOnPk and reset change it.
     */
    private var _isVideoStreamOnPk = false

    private fun updateLiveWaitContainer() {
        liveWaitContainer?.apply {
            val layoutParams = this.layoutParams
            // Only params of the layout's own type carry gravity and scaleMode. Any other params
            // type returns without changing anything.
            val layoutParam = when (layoutParams) {
                is LayoutParams -> {
                    layoutParams
                }

                else -> {
                    null
                }
            } ?: return
            // In PK the overlay is pinned to the top. In a float window it fills the view;
            // otherwise it drops by pk_player_marginTop and spans the screen width, keeping its
            // current height. Outside PK it is centred with no offset, and width and height are
            // left as they are.
            if (_isVideoStreamOnPk) {
                if (fromFloatWindow) {
                    layoutParam.gravity = Gravity.TOP
                    layoutParam.topMargin = 0
                    layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    layoutParam.gravity = Gravity.TOP
                    layoutParam.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.pk_player_marginTop)
                    layoutParam.width = ScreenUtils.getScreenWidth(context)
                }
                if (multipleVideosOnStream == true) {
                    layoutParam.scaleMode = ScaleLayout.ScaleMode.FIT_WIDTH
                } else {
                    layoutParam.scaleMode = ScaleLayout.ScaleMode.CENTER_CROP
                }
            } else {
                layoutParam.gravity = Gravity.CENTER
                layoutParam.topMargin = 0
                layoutParam.scaleMode = ScaleLayout.ScaleMode.NONE
            }
        }
        liveWaitContainer?.requestLayout()
    }

    /**
     * 根据SEI中的PK状态切换视频流的PK显示模式
     */
    private fun setIsStreamOnPk(isOnPk: Boolean) {
        //浮窗且不是合流时不切换PK模式
        if (fromFloatWindow && multipleVideosOnStream != true) {
            return
        }
        // Only a real change reapplies layouts, so repeated SEIs with the same flag do nothing.
        // The display view is laid out first, then the overlay.
        if (isOnPk != _isVideoStreamOnPk) {
            _isVideoStreamOnPk = isOnPk
            checkPkStreamCorrect()
            updateLiveWaitContainer()
            needToUpdate = true
        }
    }

    private fun updateIsMultipleStream(isMultipleStream: Boolean) {
        // After reset the field is null, so the first SEI always assigns it, even when the result
        // is false.
        if (multipleVideosOnStream != isMultipleStream) {
            multipleVideosOnStream = isMultipleStream
            needToUpdate = true
        }
    }

    private var needToUpdate = false

    fun receivedSeiData(playerSeiData: PlayerSeiData) {
        lastSeiData = playerSeiData
        val regions = playerSeiData.regions
        //混流流的数量
        var size = 0
        // Counts regions carrying video, either video-only or audio and video. For example,
        // regions of audio+video, video-only and audio-only give size 2, so the stream is
        // multiple. A null list or a single video region gives false.
        if (regions != null) {
            size = regions.filter { data ->
                data.contentControl == MixedStreamConfig.MixedStreamMediaType.MIXED_STREAM_MEDIA_TYPE_VIDEO_ONLY.value || data.contentControl == MixedStreamConfig.MixedStreamMediaType.MIXED_STREAM_MEDIA_TYPE_AUDIO_AND_VIDEO.value
            }.size
        }
        // Runs before the PK update, so the float window check and the overlay scaleMode in
        // setIsStreamOnPk see the new stream count.
        updateIsMultipleStream(size > 1)
        //当前是否是pk合流模式
        val appDataEntity = playerSeiData.appDataEntity
        // A missing appDataEntity counts as not on PK.
        val setIsStreamOnPk = appDataEntity != null && appDataEntity.onPk
        setIsStreamOnPk(setIsStreamOnPk)
        if (needToUpdate) {
            needToUpdate = false
        }
    }

    /**
     * 根据浮窗模式、业务PK状态和流的PK状态调整目标显示View的布局
     */
    private fun checkPkStreamCorrect() {
        log("checkPkStreamCorrect isCombineStreamDisplayView:${isCombineStreamDisplayView}")
        log("checkPkStreamCorrect isBusinessOnPk:${isBusinessOnPk}")
        log("checkPkStreamCorrect _isVideoStreamOnPk:${_isVideoStreamOnPk}")
        log("checkPkStreamCorrect fromFloatWindow:${fromFloatWindow}")
        // A float window always fills the view with FIT_WIDTH and no offset, whatever the PK flags
        // are. Both PK branches below also need isCombineStreamDisplayView. With no target view,
        // or params of another type, no branch changes anything.
        if (fromFloatWindow) {
            (targetDisplayView?.layoutParams as? LayoutParams)?.apply {
                scaleMode = ScaleLayout.ScaleMode.FIT_WIDTH
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                topMargin = 0
                requestLayout()
                log("checkPkStreamCorrect浮窗模式，正常显示")
            }
            return
        }
        if (isCombineStreamDisplayView && isBusinessOnPk && !_isVideoStreamOnPk) {
            log("checkPkStreamCorrect当前是业务上是PK模式，可是流没有适配到PK模式，激活PK容错模式")
            (targetDisplayView?.layoutParams as? LayoutParams)?.apply {
                scaleMode = ScaleLayout.ScaleMode.NONE
                // Half the screen width in portrait 16:9; for example, a 1080 px screen gives
                // width 540 and height 540*16/9 = 960.
                width = ScreenUtils.getScreenWidth(context) / 2
                height = (width * 16.0f / 9.0f).toInt()
                topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.pk_player_marginTop)
                requestLayout()
            }
        } else if (isCombineStreamDisplayView && _isVideoStreamOnPk) {
            log("checkPkStreamCorrect当前流已经适配到PK模式，启动PK模式下的视频模式")
            (targetDisplayView?.layoutParams as? LayoutParams)?.apply {
                scaleMode = ScaleLayout.ScaleMode.FIT_WIDTH
                //额外下移1dp
                topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.pk_player_marginTop) + 1.toDp()
                width = ScreenUtils.getScreenWidth(context)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
        } else {
            log("checkPkStreamCorrect当前没有PK,或者没有当前没有拉合流的配置")
            (targetDisplayView?.layoutParams as? LayoutParams)?.apply {
                scaleMode = ScaleLayout.ScaleMode.CENTER_CROP
                topMargin = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                requestLayout()
            }
        }
    }

    private fun log(msg: String) {
        LogUtils.i("LiveView->fromFloatWindow${fromFloatWindow} ${tag} ->$msg")
        Thread.dumpStack()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        log("visibility:${visibility}")
    }

    fun attachTargetView(targetDisplayView: View, width: Int, height: Int, multipleVideoStream: Boolean = false) {
        log("attachTargetView：width=${width} height=>${height} - >${multipleVideoStream}")
        // The previous display view is removed first. If the same view is passed again, it is
        // therefore re-added, and its size is reapplied when both values are positive.
        removeView(this.targetDisplayView)
        if (indexOfChild(targetDisplayView) < 0) {
            // Index 0 keeps the player under the overlay container.
            addView(targetDisplayView, 0)
            this.targetDisplayView = targetDisplayView
            if (width > 0 && height > 0) {
                updateContentSize(
                    width, height
                )
            }
        }
        // Assigned last so that its setter sets the scaleMode on the newly attached view.
        multipleVideosOnStream = multipleVideoStream
    }

    /**
     * Setting null runs the setter, which hides the remote half and restores CENTER_CROP. The PK
     * flag is cleared and the non-PK layout restored, so the next PK SEI registers as a change.
     */
    override fun reset() {
        // Cleared before multipleVideosOnStream is set, because that setter's
        // updateLiveWaitContainer reads this flag to choose the non-PK overlay layout.
        _isVideoStreamOnPk = false
        multipleVideosOnStream = null
        checkPkStreamCorrect()
    }
}
