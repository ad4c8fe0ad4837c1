/*
 * Shows a user's profile card with a small preview video, and toggles that video between a small
 * layout and a full-video layout when it is tapped. initData creates the player, tied to the
 * lifecycle of a BaseView. setTranData stores the RespZone and fills in the name, avatar, tags,
 * signature and voice sign. setChatData fills in the prices, enables the toggle when there is a
 * video URL, and starts playback. The toggle applies constraints from one of two layout files
 * under an AutoTransition, and the animationRunning flag blocks further taps until that transition
 * ends. dismiss releases the player and slides the card down before hiding it.
 */
package com.caldalio.zone.dialog

import android.animation.Animator
import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.base.BaseBean
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.ZoneData
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.image.FrescoImageLoader
import com.caldalio.rx.NetRxCallback
import com.caldalio.span.html.Html2Helper
import com.caldalio.utils.AnimatorUtils
import com.caldalio.utils.SystemTool
import com.caldalio.zone.R
import com.caldalio.zone.adapter.TagBean
import com.caldalio.zone.adapter.ZoneFlowAdapter
import com.caldalio.zone.databinding.DialogViewZoneTranBinding
import com.caldalio.zone.fragment.EditInfoFragment
import com.caldalio.zone.helper.ZoneMediaPlayer
import com.caldalio.zone.net.HttpUtils
import com.live.common.CommonConstants
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.common.ui.widget.flowlayout.FlowLayoutManager
import com.live.common.ui.widget.flowlayout.SpaceItemDecoration
import com.live.common.util.DensityUtil
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

/**
 * Passed as the listener in playVideo. Every player state callback below has an empty body.
 */
class ZoneTranDialogView : ConstraintLayout, ZoneMediaPlayer.PlayerStateListener {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. Its
     * zoneTranRoot is the ConstraintLayout whose constraints the toggle swaps.
     */
    var binding: DialogViewZoneTranBinding
    /**
     * Both constructors do the same setup, so any change to the listeners must be made in both.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_view_zone_tran,
            this, true
        )!!
        // Keeps the toggle disabled until setChatData finds a non-empty video URL.
        isPermitClick = false
        binding.tranLabel.layoutManager = FlowLayoutManager()
        binding.tranLabel.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5f)))
        // tranLabelAdapter is lazy, so it is created here on first access, and setTranData later
        // reuses the same instance.
        binding.tranLabel.adapter = tranLabelAdapter

        // The empty listener on tranViewBg consumes clicks on the card. The one on tranWhite is
        // replaced by the dismiss listener set below.
        binding.tranWhite.setOnClickListener {}
        binding.tranViewBg.setOnClickListener {}

        binding.tranBtmFollow.setOnClickListener {
            followCallBack?.invoke()
        }
        binding.tranBtmChat.setOnClickListener {
            goChatCallBack?.invoke()
        }
        binding.tranBtmVoice.setOnClickListener {
            // Reports only in the enlarged state. zoneHomeData is lateinit, so this throws if
            // setTranData has not run yet.
            if (isFullScreen && zoneHomeData.zoneInfo != null){
                // The reply is handed to reportOb, which overrides nothing, so the result is not
                // used.
                HttpUtils.requestVideoCoverPlayVChatReport(zoneHomeData.zoneInfo.uid).subscribeUiHttpRequest(reportOb)
                ToastUtils.debugApp("統計放大後撥打聲訊")
            }
            voiceCallBack?.invoke()
        }
        binding.tranBtmVideo.setOnClickListener {
            if (isFullScreen && zoneHomeData.zoneInfo != null){
                HttpUtils.requestVideoCoverPlayVChatReport(zoneHomeData.zoneInfo.uid).subscribeUiHttpRequest(reportOb)
                ToastUtils.debugApp("統計放大後撥打視訊")
            }
            videoCallBack?.invoke()
        }

        binding.tranWhite.setOnClickListener {
            dismiss()
        }

        //點擊后切換版面 是否作用的變數在 setChatData()方法中影響
        binding.fitDisplayView.setOnClickListener {
            // Ignores taps until setChatData has enabled the toggle, and while a transition is
            // still running, so a second ConstraintSet cannot be applied mid-animation.
            if (!isPermitClick || animationRunning) return@setOnClickListener
            val currentIsFull = isFullScreen
            // The flag is flipped before the transition starts, so checkVideoPlayIcon at the end
            // already sees the new state.
            isFullScreen = !currentIsFull

            if (!currentIsFull) {//被縮小的狀態,切換到大的,小的須調用 1.靜音 2.影片停止
                ToastUtils.debugApp("統計點擊放大")
                HttpUtils.requestVideoCoverPlayReport(zoneHomeData.zoneInfo.uid).subscribeHttpRequest(reportOb)
                switchViewToLayoutId(R.layout.dialog_view_zone_tran_full_video, binding.zoneTranRoot, action = {
                    onFullScreenSwitched(it)
                })
                binding.textureView.requestLayout()
                zoneVideoPlayer?.resumeCurrent()
                // Elvis binds tighter than ||, so this reads (isOnLive ?: false) ||
                // (isCallingVChat ?: false). Sound is muted while a live room or a chat call is
                // active; if neither provider exists, sound stays on.
                zoneVideoPlayer?.setMute(YzRouter.get(IProviderRoom::class.java)?.isOnLive
                    ?: false || YzRouter.get(IProviderApp::class.java)?.isCallingVChat
                    ?: false)
                // Stops any voice-sign playback so it does not overlap the enlarged video's sound.
                binding.voiceSign1.stopPlayer(false)
            } else {
                // Mutes before the shrink animation starts, rather than in onSmallScreenSwitched.
                zoneVideoPlayer?.setMute(true)
                switchViewToLayoutId(R.layout.dialog_view_zone_tran, binding.zoneTranRoot, action = {
                    onSmallScreenSwitched(it)
                })
                binding.textureView.requestLayout()
            }
            // Example: full screen gives GONE; small layout on WiFi gives GONE; small layout on
            // cellular gives VISIBLE.
            checkVideoPlayIcon()
        }
        binding.videoPlayIcon.visibility = GONE
    }

    var animator: Animator? = null
    private var zoneVideoPlayer: ZoneMediaPlayer? = null
    private lateinit var zoneHomeData: RespZone
    private var isFullScreen = false
    private var baseView: BaseView? = null
    private var animationRunning = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_view_zone_tran,
            this, true
        )!!
        isPermitClick = false
        binding.tranLabel.layoutManager = FlowLayoutManager()
        binding.tranLabel.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5f)))
        binding.tranLabel.adapter = tranLabelAdapter

        binding.tranWhite.setOnClickListener {}
        binding.tranViewBg.setOnClickListener {}

        binding.tranBtmFollow.setOnClickListener {
            followCallBack?.invoke()
        }
        binding.tranBtmChat.setOnClickListener {
            goChatCallBack?.invoke()
        }
        binding.tranBtmVoice.setOnClickListener {
            if (isFullScreen && zoneHomeData.zoneInfo != null){
                HttpUtils.requestVideoCoverPlayVChatReport(zoneHomeData.zoneInfo.uid).subscribeUiHttpRequest(reportOb)
                ToastUtils.debugApp("統計放大後撥打聲訊")
            }
            voiceCallBack?.invoke()
        }
        binding.tranBtmVideo.setOnClickListener {
            if (isFullScreen && zoneHomeData.zoneInfo != null){
                HttpUtils.requestVideoCoverPlayVChatReport(zoneHomeData.zoneInfo.uid).subscribeUiHttpRequest(reportOb)
                ToastUtils.debugApp("統計放大後撥打視訊")
            }
            videoCallBack?.invoke()
        }

        binding.tranWhite.setOnClickListener {
            dismiss()
        }

        //點擊后切換版面 是否作用的變數在 setChatData()方法中影響
        binding.fitDisplayView.setOnClickListener {
            if (!isPermitClick || animationRunning) return@setOnClickListener
            val currentIsFull = isFullScreen
            isFullScreen = !currentIsFull

            if (!currentIsFull) {//被縮小的狀態,切換到大的,小的須調用 1.靜音 2.影片停止
                ToastUtils.debugApp("統計點擊放大")
                HttpUtils.requestVideoCoverPlayReport(zoneHomeData.zoneInfo.uid).subscribeHttpRequest(reportOb)
                switchViewToLayoutId(R.layout.dialog_view_zone_tran_full_video, binding.zoneTranRoot, action = {
                    onFullScreenSwitched(it)
                })
                binding.textureView.requestLayout()
                zoneVideoPlayer?.resumeCurrent()
                zoneVideoPlayer?.setMute(YzRouter.get(IProviderRoom::class.java)?.isOnLive
                    ?: false || YzRouter.get(IProviderApp::class.java)?.isCallingVChat
                    ?: false)
                binding.voiceSign1.stopPlayer(false)
            } else {//被放大的狀態,切換到小的
                zoneVideoPlayer?.setMute(true)
                switchViewToLayoutId(R.layout.dialog_view_zone_tran, binding.zoneTranRoot, action = {
                    onSmallScreenSwitched(it)
                })
                binding.textureView.requestLayout()
            }
            checkVideoPlayIcon()
        }
        binding.videoPlayIcon.visibility = GONE
    }

    var followCallBack: (() -> Unit)? = null
    var goChatCallBack: (() -> Unit)? = null
    var voiceCallBack: (() -> Unit)? = null
    var videoCallBack: (() -> Unit)? = null

    /**
     * With no player, the comparison with true is false and the cover is hidden. The cover shows
     * only while the player's pause-button flag is set and the small layout is active.
     */
    private fun checkVideoCover() {
        if (zoneVideoPlayer?.playerButtonPause == true && !isFullScreen) {
            binding.videoCover.visibility = VISIBLE
        } else {
            binding.videoCover.visibility = GONE
        }
    }

    private fun checkVideoPlayIcon() {
        // The play icon is shown only in the small layout when the device is not on WiFi.
        binding.videoPlayIcon.visibility = if (SystemTool.isWiFi(context) || isFullScreen) GONE else VISIBLE
    }

    /**
     * The current positions are captured, the constraints from layoutId are applied, and
     * AutoTransition animates the change. action runs from onTransitionEnd, after animationRunning
     * has been cleared.
     */
    private fun switchViewToLayoutId(layoutId: Int,
                                     view: ConstraintLayout, action: (Transition) -> Unit) {
        animationRunning = true
        val transition = AutoTransition().apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    animationRunning = false
                    action.invoke(transition)
                }
            })
        }
        // This must come before applyTo; otherwise the new constraints are applied without being
        // captured and animated.
        TransitionManager.beginDelayedTransition(view, transition)
        ConstraintSet().apply {
            // clone reads the constraints of each view id in that layout file, so both layouts
            // must use the same ids as the views inflated here.
            clone(context, layoutId)
            applyTo(view)
        }
    }

    /**
     * Rebinds the player's display after the TextureView has been resized, and hides the cover
     * because the video has resumed.
     */
    private fun onFullScreenSwitched(it: Transition) {
        zoneVideoPlayer?.setDisplay()
        binding.videoCover.visibility = GONE
    }

    /**
     * Rebinds the display for the smaller view. Off WiFi, it pauses the video and shows the cover
     * image instead.
     */
    private fun onSmallScreenSwitched(it: Transition) {
        zoneVideoPlayer?.setDisplay()
        if (!SystemTool.isWiFi(context)) {//縮小預覽時 如果不是wifi 則暫停並顯示封面
            zoneVideoPlayer?.onPause()
            binding.videoCover.visibility = VISIBLE
        }
        // Shows the voice sign again only when its status equals VOICE_SIGN_PASS, matching the
        // rule in setTranData.
        binding.voiceSign1.visibility =
            if (zoneHomeData.zoneData.voiceChat?.status == EditInfoFragment.VOICE_SIGN_PASS) VISIBLE else GONE
    }


    private var isPermitClick = false
    /**
     * Does nothing if the view is not shown. Nulling the player means a later setChatData plays
     * nothing until initData runs again. Clearing isPermitClick disables the toggle.
     */
    fun dismiss() {
        if (!isShown) return
        zoneVideoPlayer?.onDestroy()
        zoneVideoPlayer = null
        isPermitClick = false
        binding.tranWhite.visibility = GONE
        binding.tranConstraint.background = ResourceUtils.getDrawable(R.color.transparent)
        // Cancels any earlier animation so two translations do not run at once on this view.
        animator?.cancel()
        // Slides from 0 down by 350 dp over 300 ms. The view is set to GONE only when the
        // animation ends.
        animator = AnimatorUtils.createTranslateYAnimator(this, 0f,350.toDp())?.apply {
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }
            })
        }
        // Stops voice-sign playback as the card closes.
        binding.voiceSign1.stopPlayer(true)
        animator?.duration = 300
        animator?.start()
    }

    /**
     * Stores the data that the click handlers and onSmallScreenSwitched read later, then fills in
     * the profile fields and rebuilds the tag list.
     */
    fun setTranData(zoneHomeData: RespZone) {
        val zoneInfo = zoneHomeData.zoneInfo
        this.zoneHomeData = zoneHomeData
        binding.tranName.text = zoneInfo.nickname
        binding.videoCover.setImageUrl(zoneHomeData.zoneData.videoSynopsis?.cover.toResourceUrl())
        FrescoImageLoader.showAnimWithDraweeView(binding.tranHead, ResourceUrlGetter.getResourceUrl(zoneInfo.face))

        // 標簽 start
        val items = ArrayList<TagBean>()
        // The sex tag is added only for the boy or girl ordinal. Its text is an inline icon,
        // followed by the age and a space when the age is above 0. Example: girl aged 24 gives the
        // girl icon plus "24 " with type 1; a boy with age 0 gives the icon alone with type 2.
        if (zoneInfo.sex == CommonConstants.Sex.boy.ordinal || zoneInfo.sex == CommonConstants.Sex.girl.ordinal){
            items.add(TagBean(
                if (zoneInfo.sex == CommonConstants.Sex.boy.ordinal) {
                    Html2Helper.getLocalImageHtml(context, R.mipmap.icon_sex_video_boy, 0, 8.toDp(), false) + if (zoneInfo.age > 0) "" + zoneInfo.age + " " else ""
                } else {
                    Html2Helper.getLocalImageHtml(context, R.mipmap.icon_sex_video_girl, 0, 8.toDp(), false) + if (zoneInfo.age > 0) "" + zoneInfo.age + " " else ""
                },
                if (zoneInfo.sex == CommonConstants.Sex.boy.ordinal) 2 else 1))
        }
        // Tags are added in a fixed order: sex and age, constellation, weight, height, culture,
        // work. Null or blank fields are skipped.
        if (!zoneInfo.constellation.isNullOrBlank()) {
            items.add(TagBean(zoneInfo.constellation!!))
        }
        if (!zoneInfo.weight.isNullOrBlank()){
            // A unit is appended to the raw string, so weight "55" becomes "55kg" and height "170"
            // becomes "170cm".
            items.add(TagBean(zoneInfo.weight + "kg"))
        }
        if (!zoneInfo.height.isNullOrBlank()){
            items.add(TagBean(zoneInfo.height + "cm"))
        }
        if (!zoneInfo.culture.isNullOrBlank()) {
            items.add(TagBean(zoneInfo.culture!!))
        }
        if (!zoneInfo.work.isNullOrBlank()) {
            items.add(TagBean(zoneInfo.work!!))
        }
        // Replaces the whole tag list, so calling this again does not stack tags.
        tranLabelAdapter.refreshTagList(items)
        // 標簽 end
        binding.tranSign.text = zoneInfo.sign
        binding.voiceSign1.voiceChat = zoneHomeData.zoneData.voiceChat
        // hasVoice below follows this visibility, so a voice sign without the pass status counts
        // as no voice.
        binding.voiceSign1.visibility = if (zoneHomeData.zoneData.voiceChat?.status == EditInfoFragment.VOICE_SIGN_PASS) VISIBLE else GONE
        binding.voiceSign1.hasVoice = binding.voiceSign1.visibility == VISIBLE
        binding.voiceSign1.status = 3
        // This is null if initData has not run yet.
        binding.voiceSign1.data = baseView

        binding.sexAgeView.setSexFromVideo(zoneInfo.sex,zoneInfo.age)

        checkVideoPlayIcon()
    }
    /**
     * Lazy, so it is created at the first constructor access and shared by every later refresh.
     */
    private val tranLabelAdapter by lazy { ZoneFlowAdapter() }
    // 博主是否可使用放大功能 = 依據影片網址是否為空來判斷
    fun setChatData(chatData: ZoneData) {
        binding.tranVideoPrice.text =
            "${chatData.chatWith.videoPrice}${ResourceUtils.getString(R.string.per_minutes)}"
        binding.tranVoicePrice.text =
            "${chatData.chatWith.audioPrice}${ResourceUtils.getString(R.string.per_minutes)}"
        binding.tranVideoPrice.visibility = if ("0" == "${chatData.chatWith.videoPrice}") GONE else VISIBLE
        binding.tranVoicePrice.visibility = if ("0" == "${chatData.chatWith.audioPrice}") GONE else VISIBLE

        chatData.videoSynopsis?.let {
            // Only a non-empty URL enables the toggle. If initData has not run, the toggle is
            // still enabled but the safe call starts no playback.
            if (it.url.isNotEmpty() == true) {
                isPermitClick = true
                zoneVideoPlayer?.playVideo(
                    this,
                    ResourceUrlGetter.getVideoUrlPic(it.url),
                    binding.textureView,
                    SystemTool.isWiFi(context),
                    true
                )
            }
        }
        // Runs after playVideo, so the cover reflects the player's pause-button state right after
        // playback starts.
        checkVideoCover()
    }

    // 初始化自體的播放器和資料
    fun initData(baseView: BaseView) {
        this.baseView = baseView
        //簡介頁自己的小播放器
        zoneVideoPlayer = ZoneMediaPlayer(
            baseView as LifecycleOwner, baseView.context!!)
        // The player's own display toggle is disabled; switching here is done only by
        // fitDisplayView's click handler.
        zoneVideoPlayer?.disableFitDisplayView = true
    }

    override fun onCached() {}
    override fun onCaching() {}
    override fun onFirstFrameRender(totalDuration: Long) {}
    override fun onPlayerTikTok(currentDuration: Long) {}
    override fun onPreparing() {}

    fun setVoiceOrVideoEnable(isEnable: Boolean) {
    }

    fun onPause() {
    }
    fun onResume() {
    }

    override fun onVideoPause() {
    }
    override fun onVideoPlaying() {
    }

    override fun onVideoSizeChange(width: Int, height: Int, rotation: Int) {
    }

    /**
     * One shared callback for every report request. It overrides nothing, so reply results are not
     * handled.
     */
    private val reportOb = object : NetRxCallback<BaseBean?>() {}
}
