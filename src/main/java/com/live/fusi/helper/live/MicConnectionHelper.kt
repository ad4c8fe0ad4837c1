/*
 * Runs the audio mic-seat side of a live room for both anchor and viewer: it tracks who is on a
 * seat, handles seat pushes and HTTP results, sets the seat icon's state and moves a MicRTCKit
 * engine into or out of RTC mic mode. channelIdAvailable must run first, because it sets roomId,
 * channelId and joinRoom, which most later requests read. A server list, from
 * requestMicListAndMicModel or from the pushed syncListLocal, updates the seat view, then
 * checkSwitchToRTC picks a mode and switchMicModel applies it. The fields hasApplyGetMic,
 * isSelfMute, applyTotal, getMicMode and pk all feed checkApplicationMicIconVisibility, which is
 * re-run after each of them changes. release undoes the event-bus registration and resets that
 * state.
 */
package com.live.fusi.helper.live

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.OnAppForegroundChangeEvent
import com.caldalio.ext.findIndex
import com.caldalio.ext.toDp
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.bytedance.beauty.ITalkingUserCallback
import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.utils.LogUtils
import com.caldalio.widget.PopupWindowHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.databinding.ViewAudioConnectionMenuBinding
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.entity.im.mic.BaseUpdateMicUSerBean
import com.live.fusi.entity.im.mic.PushMicUserReplyInviteGetMic
import com.live.fusi.entity.im.room.PushGiftChange
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.helper.HttpUtils
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog
import com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2
import com.live.fusi.ui.biz.live.widget.live.LiveView
import com.live.fusi.ui.widget.MicButton

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * present supplies the context, view, role checks, RTC engine and coroutine scope.
 * audioConnectionUsersView is the only place this class looks up seat users. applicationIcon is
 * the single button whose state is set by checkApplicationMicIconVisibility.
 */
class MicConnectionHelper(
    internal val present: BaseLivePresentImpl<*, *>,
    private val audioConnectionUsersView: AudioConnectionUsersView2,
    private val applicationIcon: MicButton
) {
    /**
     * The engine is built on first access, not in the constructor, and it receives this helper as
     * its second argument.
     */
    private val micRTCEngine by lazy { MicRTCKit(present, this) }
    internal var joinRoom: RespJoinRoom? = null

    /**
     * Stored by channelIdAvailableSuspend. It is invoked with (true, width, height) when the
     * anchor uid's first remote video decodes, and with (false, 0, 0) when that uid goes offline,
     * so the last two parameters carry the frame size or zeros.
     */
    internal var anchorChannelChange: ((mainScreenIsLive: Boolean, mainScreenLiveType: Int, roleMainScreen: Int) -> Unit)? =
        null
    /**
     * Set only by pkChange and reset by release. While true, updateMicUserListUi and
     * onSomeoneCancelGetMic return at once, requestStopMic skips its local cleanup and the icon is
     * hidden.
     */
    private var pk: Boolean = false
    /**
     * Count of pending seat applications. The icon shows state 3 for managers only when this is
     * above 0 and getMicMode is 0.
     */
    var applyTotal: Int = 0
    private var micApplicationManagerDialog: MicApplicationManagerDialog? = null
    /**
     * Only mode 1 has a side effect. Setting it to 1, for example from the anchor's fetched
     * settings, zeroes applyTotal, clears hasApplyGetMic and refreshes the icon. Other values are
     * only stored.
     */
    var getMicMode: Int = 0
        set(value) {
            field = value
            if (value == 1) {
                applyTotal = 0
                hasApplyGetMic = false
                checkApplicationMicIconVisibility()
            }
        }

    /**
     * Returns null when the current user has no seat. isOnMic, isLocalMute, the icon click and the
     * icon state all branch on this.
     */
    fun getMyMicUserIfOnMic(): MicUser? {
        return findUserOnMicList(AccountInfoUtils.getCurrentUid())
    }

    fun findUserOnMicList(uid: String): MicUser? {
        return audioConnectionUsersView.findMicUser(uid)
    }

    /**
     * Both are lateinit and assigned in channelIdAvailableSuspend. Some methods check
     * isInitialized and return early; others, such as showMicApplicationDialog and the mute
     * requests, read them directly and so assume that setup has already run.
     */
    internal lateinit var channelId: String
    internal lateinit var roomId: String
    /**
     * True from a successful apply until a cancel, a refusal, an accepted invite or a seat
     * assignment clears it. It decides whether a click first asks to confirm a cancel, and whether
     * the icon shows state 2 or 1.
     */
    internal var hasApplyGetMic: Boolean = false
    /**
     * Taken once at construction. The mute, gift and offer handlers find a MicUser here by uid,
     * change that object in place and then ask the view to redraw it.
     */
    val currentUsersOnServer: List<MicUser> = audioConnectionUsersView.currentUsersOnServer


    /**
     * The click listener is set on the common handler. Managers open the application dialog.
     * Others toggle their own mute when on mic and otherwise run the apply/cancel flow.
     */
    init {
        log("MicConnectionHelper init, thread: " + Thread.currentThread().name)
        // The listener is posted to commonHandler, so it is installed after the constructor
        // returns rather than during it.
        BaseApplication.commonHandler.post {
            applicationIcon.setOnClickListener {
                if (present.roomMangerLevel() > 0) {
                    showMicApplicationDialog()
                } else {
                    getMyMicUserIfOnMic()?.let {
                        micMuteOrCancelMuteClick(it)
                    } ?: applyGetMicOrCancel(true)
                }
            }
        }

        // Each tap builds a new popup through createPop. It is placed 17dp over the seat when
        // hasControlMicPermission allows control of that user, and 63dp otherwise.
        audioConnectionUsersView.micUserClickListener = { micUser, view ->
            this.pop = createPop(micUser)
            pop?.setDimbackground(false)
            (this.present.view as BaseLiveContract.BaseLiveView).hideKeyboard()
            val px = if (hasControlMicPermission(micUser)) 17.toDp() else 63.toDp()

            pop?.showFromViewTop(view, px, 0)
        }
    }

    /**
     * The !! throws when the view has no liveView. onFirstRemoteVideoFrame calls this inside a try
     * block.
     */
    fun getMainLiveView(): LiveView = (this.present.view as BaseLiveContract.BaseLiveView).liveView!!
    /**
     * Set to true on the first remote video decode and to false on onLeaveChannel. While true,
     * playAnchorRTCLive does not show the loading state.
     */
    internal var micConnected: Boolean = false
    private var joinMicChannel: Boolean = false
    /**
     * The user's own mute choice, kept apart from the server's manager mute. It overrides muteSelf
     * whenever the current user's seat appears in a list, and it is cleared on leaving the mic and
     * on release.
     */
    var isSelfMute = false
    var micEngineInitCallback: (() -> Unit)? = null
    var micEngineDestroyCallback: (() -> Unit)? = null

    companion object {
        fun log(msg: String) {
            // Each message carries a flag for whether it was logged on the main looper.
            // Thread.dumpStack then prints the current stack to standard error on every call.
            LogUtils.logRTC("MicConnectionHelper->主線程${Looper.getMainLooper() == Looper.myLooper()} === $msg")
            Thread.dumpStack()
        }
    }

    /**
     * Binding this helper into the menu layout gives the layout access to its methods.
     * currentPopMicUser is recorded so that onSomeoneCancelGetMic can close this popup when its
     * user leaves.
     */
    private fun createPop(micUser: MicUser): PopupWindowHelper {
        val binding = DataBindingUtil.inflate<ViewAudioConnectionMenuBinding>(
            LayoutInflater.from(present.context!!),
            com.live.fusi.R.layout.view_audio_connection_menu,
            null,
            false
        )
        binding.micUser = micUser
        binding.connectionHelper = this
        currentPopMicUser = micUser
        // Same rule as hasControlMicPermission. The button is shown on the user's own seat, or
        // when the manager level is strictly above the target's threshold: 1 for a manager seat, 0
        // otherwise. For example, level 1 on a manager seat gives 1 > 1, which is false, so the
        // button is hidden.
        binding.showManagerButton =
            AccountInfoUtils.isMe(micUser.getUid()) || present.roomMangerLevel() > if (micUser.isManager() == 1) 1 else 0

        val pop = PopupWindowHelper(
            present.context!!,
            binding.root
        )
        pop.cancelable = true
        return pop
    }

    fun youManagerChange() {
        log("youManagerChange")
        checkApplicationMicIconVisibility()
    }

    private var pop: PopupWindowHelper? = null

    fun playAnchorRTCLive(liveView: LiveView, width: Int, height: Int) {
        log("playAnchorRTCLive")
        if (!micConnected) {
            liveView.showLoading()
        }
        previewRTCAnchorLive(liveView, width, height)
    }

    /**
     * Returns silently when roomId is unset or the engine gives no display view. parseInt throws
     * NumberFormatException if roomId is not numeric.
     */
    private fun previewRTCAnchorLive(liveView: LiveView, w: Int, h: Int) {
        if (!::roomId.isInitialized) return
        log("previewRTCAnchorLive")

        val localView = micRTCEngine.createRTCDisplayView() ?: return

        (present.view as BaseLiveContract.BaseLiveView).attachToLocalLiveView(localView, w, h)
        micRTCEngine.showRTCVideo(Integer.parseInt(roomId), localView)
    }

    fun isOnMic(): Boolean {
        // An anchor counts as on mic even though it holds no seat in the list.
        return isAnchor() || getMyMicUserIfOnMic() != null
    }


    fun isLocalMute(): Boolean {
        // Either mute source is enough. For example, a viewer who has not muted themselves but is
        // manager-muted gets true. For the anchor, the streamer's mute is also checked, with
        // present cast to AnchorPresentImpl.
        val muted = this.isSelfMute || getMyMicUserIfOnMic()?.isManagerMute() == true
        if (isAnchor()) {
            return muted || (present as AnchorPresentImpl).streamer.isMute()
        }
        return muted
    }

    fun cancelAllDialog() {
        pop?.dismiss()
        present.view.cancelDialog(DialogID.MIC_MANAGER_DIALOG)
    }

    fun popClickGoZone(micUser: MicUser) {
        pop?.dismiss()
        present.requestRoomInfoAndShowNameCard(micUser.uid, false, 0)
    }

    fun channelIdAvailable(
        joinRoom: RespJoinRoom,
        anchorChannelChange: ((mainScreenIsLive: Boolean, mainScreenLiveType: Int, roleMainScreen: Int) -> Unit)?
    ) {
        log("channelIdAvailable")
        channelIdAvailableSuspend(joinRoom, anchorChannelChange)
    }

    fun channelIdAvailableSuspend(
        joinRoom: RespJoinRoom,
        anchorChannelChange: ((mainScreenIsLive: Boolean, mainScreenLiveType: Int, roleMainScreen: Int) -> Unit)?
    ) {
        log("channelIdAvailableSuspend")
        // The order matters. joinRoom, roomId and channelId must be stored before
        // syncMicUsersAndMicModel, because the request it launches reads them.
        this.joinRoom = joinRoom
        this.anchorChannelChange = anchorChannelChange
        // Clears seat views left from a previous room before any new list arrives.
        audioConnectionUsersView.removeAllViews()
        roomId = joinRoom.room.roomId.toString()
        channelId = joinRoom.room.channelId
        // The server list is fetched only if the room is in mic mode, or, on the useBytedanceRTC
        // path, if the mic is marked in use.
        if (joinRoom.micMode == 1 || (present.useBytedanceRTC() && joinRoom.micInUse == 1)) {
            syncMicUsersAndMicModel()
        }

        if (isAnchor()) {
            // For roomType 2 the anchor enters mic mode with audio on (muteAudio false), and a
            // viewer enters muted through viewerSwitchToRoomChat.
            if (this.joinRoom?.room?.roomType == 2) {
                anchorSwitchToRoomChat(false)
            }
        } else {
            if (this.joinRoom?.room?.roomType == 2) {
                viewerSwitchToRoomChat()
            }
        }
        syncGetMicModel()
        checkApplicationMicIconVisibility()
        // Needed for the @Subscribe onEvent handler. release unregisters it.
        EventBus.get().register(this)
        present.audioVolumeHelper.talkingUserCallback = object : ITalkingUserCallback {
            override fun onAudioVolumeIndication(
                speakers: List<AudioVolumeUser>,
                totalVolume: Int
            ) {
                for (user in speakers) {
                    // An entry with userId "0" is treated as the local speaker and relabelled with
                    // the current uid so that the seat view can match it.
                    if (user.userId == "0") {
                        user.userId = AccountInfoUtils.getCurrentUid()
                    }
                }

                present.launchRoomScope {
                    onSpeakerTalking(speakers.mapNotNull { it.userId })
                    // The speaker uids are compared with the room id, the same id that
                    // onUserJoined and onUserOffline compare against for the anchor view.
                    if (speakers.any { it.userId == present.roomId().toString() }) {
                        (present.view as BaseLiveContract.BaseLiveView).liveContentTopView.binding.anchorView.startTalkingAnimation()
                    }
                }
            }

        }
    }

    private fun updateMicState() {
    }

    /**
     * Only the anchor fetches these settings. A null result leaves getMicMode unchanged. A value
     * set here goes through the getMicMode setter, so mode 1 also resets the application state.
     */
    private fun syncGetMicModel() {
        log("syncGetMicModel")
        if (isAnchor()) {
            present.launchRoomScope {
                val settings = HttpUtils.getMicSettings(roomId, channelId)
                    .whenAllDone()
                if (settings != null) {
                    getMicMode = settings.mode
                }
            }
        }
    }

    /**
     * Gates onEvent: it is true only while joinMicChannel is set and the user is the anchor.
     */
    fun anchorMicModel() = joinMicChannel && isAnchor()

    fun pushExtendVideoFrame(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int): Boolean {
        return micRTCEngine.pushExternalVideoFrame(data, width, height, textureId, format)
    }

    private fun isAnchor(): Boolean {
        return present.isAnchor()
    }


    /**
     * It acts only when anchorMicModel() is true, so isAnchor() holds here and the foreground
     * condition comes down to !isSelfMute. Going to the background mutes all audio unless the mini
     * player is active.
     */
    @Subscribe
    fun onEvent(event: OnAppForegroundChangeEvent) {
        if (anchorMicModel()) {
            if (event.foreground) {
                if (!isSelfMute) {
                    val mic = getMyMicUserIfOnMic()
                    if ((mic != null && !mic.isManagerMute()) || isAnchor()) {
                        micRTCEngine.muteAllAudio(false)
                    }
                }
            } else {
                if (!MiniLivePlayerHelper.isOnMiniLivePlayer()) {
                    micRTCEngine.muteAllAudio(true)
                }
            }
        }
    }

    private fun showMicApplicationDialog() {
        // A new dialog is built and stored on each open, so that later calls
        // (someoneCancelApplyGetMic, updateOnMicTheme, updateOnMicList) reach the open instance.
        micApplicationManagerDialog = MicApplicationManagerDialog(
            (present as BaseLiveContract.BaseLivePresent<*, *>),
            present.context!!,
            channelId,
            "" + roomId,
            this
        )
        present.view.showDialog(micApplicationManagerDialog!!, DialogID.MIC_MANAGER_DIALOG)
    }

    fun someoneCancelApplyGetMic(uid: Int) {
        // Does nothing until a dialog has been created.
        micApplicationManagerDialog?.someoneCancelApplyGetMic(uid)
    }

    private var currentPopMicUser: MicUser? = null
    fun onSomeoneBeMute(uid: String) {
        log("onSomeoneBeMute:$uid")
        // The anchor on the useBytedanceRTC path changes the mix first, even when the uid is not
        // found in the list below.
        if (isAnchor() && present.useBytedanceRTC()) {
            micRTCEngine.changeMixUserAudio(Integer.parseInt(uid), true)
        }

        val someoneBeMute = currentUsersOnServer.find { it.uid == uid } ?: return

        // Status 2 marks the seat as manager-muted. For the current user, capture stops. For
        // others, playback is muted only off the useBytedanceRTC path.
        someoneBeMute.status = 2
        audioConnectionUsersView.audioUserViewChange(someoneBeMute)
        //自己被闭麦
        if (AccountInfoUtils.isMe(someoneBeMute.uid)) {
            YzToastUtils.show(com.live.fusi.R.string.mute_mic_tips)
            micRTCEngine.stopAudioCapture()
        } else {
            if (!present.useBytedanceRTC())
                micRTCEngine.muteUserAudio(Integer.parseInt(uid), true)
        }
    }


    /**
     * Returns early before setup. A null result from whenAllDone shows nothing here, and only a
     * non-null result shows the success toast.
     */
    fun inviteUserGetMic(uid: String) {
        log("inviteUserGetMic:$uid")
        if (!::roomId.isInitialized) {
            return
        }
        present.launchRoomScope {
            val result = HttpUtils.requestInviteUserGetMic(
                roomId,
                channelId,
                uid
            )?.whenAllDone(present.context)
            if (result != null) {
                YzToastUtils.show(com.live.fusi.R.string.invite_get_mic_success)
            }
        }
    }


    /**
     * On an accepted reply, onAnchorArrowYouGetMicOrIWasAcceptInvite is called with the user's own
     * uid. That call reports to the server and starts capture once the server accepts.
     */
    fun replyInviteYouGetMic(accept: Boolean) {
        log("replyInviteYouGetMic:$accept")
        if (!::roomId.isInitialized) {
            return
        }
        val request = HttpUtils.replyInviteGetMic(
            roomId,
            channelId, accept
        )

        request.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    if (accept) {
                        YzToastUtils.show(com.live.fusi.R.string.agree)
                        // An accepted invite puts the current user on the mic.
                        onAnchorArrowYouGetMicOrIWasAcceptInvite(AccountInfoUtils.getCurrentUid())
                    } else {
                        YzToastUtils.show(com.live.fusi.R.string.decline)
                    }
                } else {
                    bean.toastDetail(present.context!!)
                }
            }

            override fun onFailed(e: Throwable?) = YzToastUtils.showNetWorkError(e)
        })
    }

    /**
     * The icon shows the action the tap will take. On the user's own seat it shows unmute while
     * self-muted; on another seat it shows unmute while that seat is manager-muted. The trailing
     * !! assumes the drawable resolves.
     */
    fun getPopMenuMuteResource(micUser: MicUser): Drawable {
        return if (AccountInfoUtils.isMe(micUser.uid)) {
            if (isSelfMute)
                ResourceUtils.getDrawable(com.live.fusi.R.mipmap.pop_icon_mic_unmute)
            else
                ResourceUtils.getDrawable(com.live.fusi.R.mipmap.pop_icon_mic_mute)
        } else {
            if (micUser.isManagerMute())
                ResourceUtils.getDrawable(com.live.fusi.R.mipmap.pop_icon_mic_unmute)
            else
                ResourceUtils.getDrawable(com.live.fusi.R.mipmap.pop_icon_mic_mute)
        }!!
    }


    /**
     * Nothing is sent until the user confirms. On the user's own seat, requestStopMic(true) is
     * called with a null userId, so a success also runs its local cleanup. Another user's seat
     * gets a remove request and a toast on success.
     */
    fun removeMicClick(micUser: MicUser) {
        pop?.dismiss()
        val dialog = DialogUtils2.getMultiButtonDialog(
            present.context!!,
            null,
            ResourceUtils.getString(com.live.fusi.R.string.sure_remove_mic_user),
            null,
            null,
            null,
            {
                present.view.cancelDialog(DialogID.COMMON)
                if (AccountInfoUtils.isMe(micUser.uid)) {
                    requestStopMic(true)
                } else {
                    HttpUtils.requestRemoveMicUser(roomId, channelId, micUser.uid)
                        .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                if (bean.httpRequestSuccess()) {
                                    YzToastUtils.show(com.live.fusi.R.string.already_removed)
                                } else {
                                    bean.toastDetail(present.context!!)
                                }
                            }

                            override fun onFailed(e: Throwable?) = YzToastUtils.showNetWorkError(e)
                        })
                }

            }, true
        )
        present.view.showDialog(dialog, DialogID.COMMON)
    }

    /**
     * If an application is already pending, the user is asked to confirm before it is cancelled.
     * Otherwise the apply request goes out at once. toast is passed through unchanged.
     */
    fun applyGetMicOrCancel(toast: Boolean) {
        log("applyGetMicOrCancel:$toast")
        if (!::roomId.isInitialized) {
            return
        }
        present.userCommunicate()
        if (hasApplyGetMic) {
            val multiButtonDialog = DialogUtils2.getMultiButtonDialog(
                present.context!!,
                null,
                ResourceUtils.getString(com.live.fusi.R.string.cancel_get_mic),
                null,
                null,
                null,
                {
                    applyOrCancelApplyInternal(toast)
                }, true
            )
            present.view.showDialog(multiButtonDialog, DialogID.COMMON)
        } else {
            applyOrCancelApplyInternal(toast)
        }
    }

    /**
     * Record-audio permission is required even to cancel; if it is denied, only a toast is shown.
     * The request sends !hasApplyGetMic, and the flag flips only on a non-null result. For
     * example, with the flag false the request is sent with true, and on success the flag becomes
     * true, the toast shows if toast is set and the icon moves to state 2.
     */
    private fun applyOrCancelApplyInternal(toast: Boolean) {
        log("applyOrCancelApplyInternal:$toast")
        PermissionMananger.getInstances().requestRecordAudio({
            if (it) {
                present.launchRoomScope {
                    // 已申请则取消申请，否则发起上麦申请
                    val result = HttpUtils.viewerGetMic(roomId, channelId, !hasApplyGetMic)
                        ?.whenAllDone(present.context)
                    if (result != null) {
                        hasApplyGetMic = !hasApplyGetMic
                        if (hasApplyGetMic && toast) YzToastUtils.show(com.live.fusi.R.string.applie_get_mic)
                        checkApplicationMicIconVisibility()
                    }
                }
            } else {
                YzToastUtils.show(com.live.fusi.R.string.please_ensure_that_you_open_the_microphone_permissions)
            }
        }, present.view.baseActivity!!)
    }

    fun setLayoutMode(layoutMode: Int) {
        checkApplicationMicIconVisibility()
    }

    /**
     * On the user's own seat there are three paths. An unmute clears isSelfMute but restarts
     * capture only if the seat is not manager-muted. A manager-muted seat without a self mute asks
     * the server to lift the manager mute. Otherwise the user mutes themselves. Button states 4
     * (open) and 5 (muted) are set only for roomMangerLevel <= 0, matching
     * checkApplicationMicIconVisibility.
     */
    fun micMuteOrCancelMuteClick(micUser: MicUser) {
        log("micMuteOrCancelMuteClick->$micUser")
        pop?.dismiss()
        if (AccountInfoUtils.isMe(micUser.uid)) {
            if (isSelfMute) {
                //取消自己的静音
                isSelfMute = false
                micUser.muteSelf = false
                if (!micUser.isManagerMute()) {
                    log("解除自己的静音")
                    micRTCEngine.startAudioCapture()
                    YzToastUtils.show(com.live.fusi.R.string.mic_cancel_muted)
                    if (present.roomMangerLevel() <= 0) {
                        setMicButtonStatus(4)
                    }
                    micApplicationManagerDialog?.updateOnMicTheme()
                }
            } else {
                if (micUser.isManagerMute()) {
                    log("尝试解除用户闭麦")
                    //取消别人闭麦
                    HttpUtils.requestCancelMuteUser(
                        roomId, channelId, micUser.uid
                    ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                        override fun onSuccess(bean: BaseBean) {
                            if (bean.httpRequestSuccess()) {
                                YzToastUtils.show(com.live.fusi.R.string.mic_cancel_muted)
                                if (present.roomMangerLevel() <= 0) {
                                    setMicButtonStatus(4)
                                }
                                micApplicationManagerDialog?.updateOnMicTheme()
                            } else {
                                bean.toastDetail(present.context!!)
                            }
                        }
                    })
                } else {
                    //闭麦自己
                    isSelfMute = true
                    micUser.muteSelf = true
                    log("自己静音自己")
                    YzToastUtils.show(com.live.fusi.R.string.mic_muted)
                    if (present.roomMangerLevel() <= 0) {
                        setMicButtonStatus(5)
                    }
                    micApplicationManagerDialog?.updateOnMicTheme()
                    micRTCEngine.stopAudioCapture()
                }
            }

            // Works out capture again from both flags and redraws the seat. For example, after a
            // self-unmute on a manager-muted seat, capture stays stopped.
            onSomeoneGetMicOrChange(micUser)
        } else {
            if (micUser.isManagerMute()) {
                log("尝试解除用户闭麦")
                //取消别人闭麦
                HttpUtils.requestCancelMuteUser(
                    roomId, channelId, micUser.uid
                ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            YzToastUtils.show(com.live.fusi.R.string.mic_cancel_muted)
                            micApplicationManagerDialog?.updateOnMicTheme()
                        } else {
                            bean.toastDetail(present.context!!)
                        }
                    }
                })
            } else if (AccountInfoUtils.isMe(micUser.uid)) {
                log("静音自己")
                //自己闭麦
                isSelfMute = true
                micUser.muteSelf = true
                micRTCEngine.stopAudioCapture()
                onSomeoneGetMicOrChange(micUser)
                if (present.roomMangerLevel() <= 0) {
                    setMicButtonStatus(5)
                }
            } else {
                // The toast and the dialog refresh happen before the server answers. A failure
                // only shows the response detail.
                YzToastUtils.show(com.live.fusi.R.string.mic_muted)
                log("闭麦$micUser")
                micApplicationManagerDialog?.updateOnMicTheme()
                HttpUtils.requestMuteUser(
                    roomId, channelId, micUser.uid
                ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (!bean.httpRequestSuccess()) {
                            bean.toastDetail(present.context!!)
                        }
                    }
                })
            }
        }

    }

    /**
     * hasApplyGetMic is cleared whatever uid arrives. Only for the user's own uid is the server
     * told, and capture starts only after a non-null result.
     */
    fun onAnchorArrowYouGetMicOrIWasAcceptInvite(uid: String) {
        log("onAnchorArrowYouGetMic${uid}")
        hasApplyGetMic = false
        checkApplicationMicIconVisibility()
        if (AccountInfoUtils.isMe(uid)) {
            log("通知服务器我即将上麦${uid}")
            present.launchRoomScope {
                val result = HttpUtils.userGetMicStatus(roomId, channelId, true)?.whenAllDone(present.context)
                if (result != null) {
                    log("即将上麦")
                    if (present.roomMangerLevel() == 0) {
                        checkApplicationMicIconVisibility()
                    }
                    micRTCEngine.startAudioCapture()
                }
            }

        }
    }

    fun onManagerCancelMute(uid: String) {
        log("onManagerCancelMute")
        // An unknown uid returns before any engine change, unlike onSomeoneBeMute. Status 1 marks
        // the seat as open again.
        val mu = currentUsersOnServer.find { it.uid == uid } ?: return
        mu.status = 1
        audioConnectionUsersView.audioUserViewChange(mu)
        if (isAnchor()) {
            present.iRTCEngine.changeMixUserAudio(Integer.parseInt(uid), false)
        }
        if (AccountInfoUtils.isMe(mu.getUid())) {
            log("我被解除闭麦")
            YzToastUtils.show(com.live.fusi.R.string.cancel_mute_mic_tips)
            // The local stream is unmuted only when the user has not also muted themselves.
            if (!isSelfMute) {
                log("我被解除闭麦，但是我自己還在閉麥自己，不解開自己的mic")
                present.iRTCEngine.muteLocalAudioStream(false)

            }
        } else {
            log("别人被解除")
            present.iRTCEngine.muteRemoteAudioStream(Integer.parseInt(uid), false)
        }
    }

    //用户主动下麦，需要通知服务器，用户状态
    fun onSomeoneCancelGetMic(uid: String, msgTips: String? = null) {
        log("onSomeoneCancelGetMic:$uid msgTips:$msgTips")
        // Ignored during PK. This changes only the popup and audio; removing the seat from the
        // view is done in removeUserFromMicList.
        if (pk) return
        //有人下麦
        log("有人下麦->$uid")
        if (currentPopMicUser?.uid == uid) {
            pop?.dismiss()
        }
        if (AccountInfoUtils.isMe(uid)) {
            isSelfMute = false
            if (msgTips != null) {
                YzToastUtils.show(msgTips)
            }
            iGetOffMic()
        } else {
            // The uid equal to roomId is the anchor, so the anchor's audio is never muted here.
            if (roomId != uid) {
                present.iRTCEngine.muteRemoteAudioStream(Integer.parseInt(uid), true)
            }
        }
    }


    fun connectedFail() {
        // Recovers by fetching the seat list and mode from the server again.
        syncMicUsersAndMicModel()
    }

    fun iGetOffMic() {
        // Mutes the local stream before the RTC mic model is turned off. baseActivity must be
        // non-null.
        present.iRTCEngine.muteLocalAudioStream(true)
        present.iRTCEngine.setRTCMicModel(false, present.view.baseActivity!!)
    }

    fun requestStopMic(isUserStop: Boolean = true, userId: String? = null) {
        log("requestStopMic:isUserStop $isUserStop userId:$userId")
        // userId defaults to null. The toast appears only when userId is the current uid. A
        // request for a specific user, such as the one from onUserOffline, skips the local cleanup
        // below.
        if (!::roomId.isInitialized || !::channelId.isInitialized) return
        HttpUtils.stopMic(roomId, channelId, isUserStop, userId)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        if (userId == AccountInfoUtils.getCurrentUid()) {
                            if (isAnchor())
                                YzToastUtils.show(com.live.fusi.R.string.offed_anchor)
                            else
                                YzToastUtils.show(com.live.fusi.R.string.offed)
                        }
                        // A stop for one given user, or during PK, leaves local state alone. The
                        // anchor empties the list and clears all mic users; a viewer leaves the mic.
                        if (userId == null && !pk) {
                            if (isAnchor()) {
                                updateMicUserListUi(mutableListOf())
                                clearAllMicUsers()
                            } else {
                                removeUserFromMicList(MicUser(AccountInfoUtils.getCurrentUid()))
                            }
                        }
                    } else {
                        bean.toastDetail(present.context!!)
                    }
                }

                override fun onFailed(e: Throwable?) = YzToastUtils.showNetWorkError(e)
            })
    }

    fun clearAllMicUsers() {
        log("clearAllMicUsers")
        present.iRTCEngine.clearAllMicUsers()
    }

    fun onSomeoneGetMic(uid: String) {
        log("clearAllMicUsers->$uid")
        if (!AccountInfoUtils.isMe(uid)) {
            // Turns remote playback back on for another user who takes a seat. The current user's
            // own uid is skipped.
            present.iRTCEngine.muteRemoteAudioStream(Integer.parseInt(uid), false)
        }
    }

    fun syncMicUsersAndMicModel() {
        // Skipped while pkHelper reports PK. That is a separate check from the local pk flag.
        if (present.pkHelper.isOnPk()) return
        log("syncMicUsersAndMicModel")
        present.launchRoomScope {
            requestMicListAndMicModel()
        }
    }

    private suspend fun requestMicListAndMicModel() {
        log("requestMicListAndMicModel")
        val users = HttpUtils.getMicOnlineUsers(
            roomId,
            channelId
        )?.whenAllDone(present.context)
        // A null result changes nothing. The list is applied before checkSwitchToRTC so that
        // isOnMic and currentUsersOnServer see the new seats when the mode is chosen.
        if (users != null) {
            applyTotal = users.applyTotal
            updateMicUserListUi(users.list)
            log("同步麦位成功")
            val micRTCModel = checkSwitchToRTC(users.micMode == 1)
            switchMicModel(micRTCModel)
            checkApplicationMicIconVisibility()
        }
    }

    private fun viewerNeedToSwitchMicEngine(serviceMicModel: Boolean): Boolean {
        var micModel = serviceMicModel
        if (present.useBytedanceRTC()) {
            micModel = serviceMicModel && isOnMic()
        }
        return micModel
    }

    /**
     * Room chat always uses RTC. Off the useBytedanceRTC path, any seated user forces RTC;
     * otherwise the server's mode decides. On that path, only the anchor or a seated user enters.
     * For example, a seated-less viewer there with server micMode 1 gets false.
     */
    private fun checkSwitchToRTC(serviceMicModel: Boolean): Boolean {
        if (present.isRoomChat()) {
            log("当前用户在mic上或本身就是语音房，需要切换到rtc连麦模式")
            return true
        } else if (!present.useBytedanceRTC()) {
            if (currentUsersOnServer.isNotEmpty()) {
                log("当前是声网模式，麦上有人，进入连麦模式")
                return true
            } else {
                log("当前是声网RTC，听从服务器安排进入RTC模式：$serviceMicModel")
                return serviceMicModel
            }
        } else if (isOnMic()) {
            log("当前我还在mic上，或者我是主播，进入RTC")
            return true
        } else {
            log("当前我是字节RTC，不是主播，也没有上麦，不进入RTC模式")
            return false
        }
    }


    /**
     * Does nothing during PK. For the anchor, the second argument to anchorSwitchMic is true only
     * outside room chat.
     */
    private suspend fun switchMicModel(micModel: Boolean) {
        if (present.pkHelper.isOnPk()) return
        log("当前准备切换到RTC模式吗？=>$micModel")
        if (isAnchor()) {
            if (micModel) {
                //主播
                val hasSound = !(present as AnchorPresentImpl).streamer.isMute()
                log("当前主播开始切换到连麦RTC模式,是否开启音频录制：$hasSound")
                micRTCEngine.anchorSwitchMic(
                    hasSound,
                    !(present as AnchorPresentImpl).isRoomChat(),
                    micEventCallback
                )
            } else {
                // The coroutine waits 1000 ms, so anchorExitMicModel below runs before streaming
                // resumes with the anchor's mute setting.
                present.launchRoomScope {
                    delay(1000)
                    (present as AnchorPresentImpl).streamer.resumeAndStart((present as AnchorPresentImpl).anchorMute)
                    log("当前是主播且不需要进入连麦模式，重新推流")
                }
                log("主播开始退出连麦模式")
                micRTCEngine.anchorExitMicModel()
            }
        } else {
            if (micModel) {
                log("当前观众准备切换进入连麦模式")
                // A viewer without a seat always enters muted. A seated viewer enters muted only
                // if manager-muted or self-muted.
                val muteAudio = if (isOnMic()) {
                    //在麦上：被管理员闭麦或自己闭麦时静音
                    val youMangerMute = getMyMicUserIfOnMic()
                    (youMangerMute?.isManagerMute() == true || isSelfMute)
                } else {
                    //普通观众，
                    true
                }

                log("我是否要静音进入RTC:$muteAudio")
                micRTCEngine.viewerSwitchMic(muteAudio, micEventCallback)
            } else {
                log("当前用户不走连麦模式，模板调用退出连麦模式")
                (present as ViewerPresentImpl).combinePlayerManager.switchToLocalPlayerView(joinRoom!!.pullFlowUrl)
                micRTCEngine.viewerExitMicModel()
            }
        }
    }

    internal fun updateMicUserListUi(list: List<MicUser>) {
        log("updateMicUserListUi" + list.size.toString())
        if (pk) {
            return
        }
        // On the non-Bytedance path, capture follows the local isSelfMute and the manager mute,
        // and playback follows the server flags for each other user.
        // After that, the local isSelfMute overrides the server's muteSelf for the current user,
        // and other users' playback follows their manager mute on every engine.
        list.forEach {
            //在我还在麦位的列表里，我当前闭麦过，就停止采集
            if (!present.useBytedanceRTC()) {
                if (AccountInfoUtils.isMe(it.uid)) {
                    if (!isSelfMute && !it.isManagerMute()) {
                        micRTCEngine.startAudioCapture()
                    } else {
                        micRTCEngine.stopAudioCapture()
                    }
                } else {
                    micRTCEngine.muteUserAudio(Integer.parseInt(it.uid), it.isManagerMute())
                }
            }

            //自己麦已经在列表中，自己被闭麦
            if (AccountInfoUtils.isMe(it.uid)) {
                it.muteSelf = isSelfMute
            } else {
                micRTCEngine.muteUserAudio(Integer.parseInt(it.uid), it.isManagerMute())
            }
        }
        // The view, the engine and any open dialog are updated only after muteSelf has been set
        // for the current user, so all of them see the local mute.
        audioConnectionUsersView.updateMicListIfNeed(list)
        micRTCEngine.onMicUsersUpdate(list)
        micApplicationManagerDialog?.updateOnMicList()
    }

    /**
     * With isSlide true, the count is stored without refreshing the icon.
     */
    fun updateApplyTotal(applyTotal: Int, isSlide: Boolean = false) {
        this.applyTotal = applyTotal
        if (!isSlide) {
            checkApplicationMicIconVisibility()
        }
    }

    fun syncListLocal(baseUpdateMicUSerBean: BaseUpdateMicUSerBean) {
        log("syncListLocal micmodel" + baseUpdateMicUSerBean.micMode)
        present.launchRoomScope {
            updateApplyTotal(baseUpdateMicUSerBean.applyTotal, false)
            updateMicUserListUi(baseUpdateMicUSerBean.list)
            //收到服务器的推送，开始同步连麦模式
            log("收到服务器的推送，开始同步连麦模式")
            val micRTCModel = checkSwitchToRTC(baseUpdateMicUSerBean.micMode == 1)
            switchMicModel(micRTCModel)
            // A seat in the pushed list means the application has been fulfilled, so the pending
            // flag is cleared before the icon refresh.
            if (getMyMicUserIfOnMic() != null) {
                hasApplyGetMic = false
            }
            checkApplicationMicIconVisibility()
        }
    }


    /**
     * Status 1 is applied as a full list push. Status 2 shows a toast only when the current user
     * sent the invite. Any other status does nothing.
     */
    fun userReplyYourInvite(pushMicUserReplyInviteGetMic: PushMicUserReplyInviteGetMic) {
        log("userReplyYourInvite micmodel" + pushMicUserReplyInviteGetMic.micMode)
        if (pushMicUserReplyInviteGetMic.status == 1) {
            syncListLocal(pushMicUserReplyInviteGetMic)
        }

        if (pushMicUserReplyInviteGetMic.status == 2 && "${pushMicUserReplyInviteGetMic.inviteUserId}" == AccountInfoUtils.getCurrentUid()) {
            ToastUtils.show(com.live.fusi.R.string.user_denie_you_invite_mic)
        }
    }

    /**
     * Entering PK clears the application state and closes the manager dialog. Leaving PK only
     * refreshes the icon.
     */
    fun pkChange(isPk: Boolean) {
        this.pk = isPk
        if (isPk) {
            applyTotal = 0
            hasApplyGetMic = false
            present.view.cancelDialog(DialogID.MIC_MANAGER_DIALOG)
        }
        checkApplicationMicIconVisibility()
    }

    internal fun setMicButtonStatus(status: Int) {
        applicationIcon.setState(status)
    }

    /**
     * The work is posted to commonHandler, so it reads the state when it runs, not when it was
     * called. States: PK hides the icon; managers get 3 (applications waiting in mode 0) or 0; a
     * seated non-manager gets 5 if isMuteUser, else 4; a seat-less user gets 2 if applied, else 1.
     */
    fun checkApplicationMicIconVisibility() {
        BaseApplication.commonHandler.post {
            if (pk) {
                applicationIcon.visibility = View.GONE
            } else {
                applicationIcon.visibility = View.VISIBLE

                if (present.roomMangerLevel() > 0) {
                    if (applyTotal > 0 && getMicMode == 0) {
                        setMicButtonStatus(3)
                    } else {
                        setMicButtonStatus(0)
                    }
                } else {
                    getMyMicUserIfOnMic()?.let {
                        if (it.isMuteUser()) {
                            setMicButtonStatus(5)
                        } else {
                            setMicButtonStatus(4)
                        }
                    } ?: let {
                        if (hasApplyGetMic) {
                            setMicButtonStatus(2)
                        } else {
                            setMicButtonStatus(1)
                        }
                    }
                }
            }

        }


    }

    /**
     * For the current user, the application flag is cleared, muteSelf is synced and capture runs
     * only when neither mute is set. For others, playback follows their manager mute. Then the
     * seat view is redrawn.
     */
    private fun onSomeoneGetMicOrChange(micUser: MicUser) {
        log("onSomeoneGetMicOrChange micmodel$micUser")
        //自己麦已经在列表中，自己被闭麦
        if (AccountInfoUtils.isMe(micUser.uid)) {
            hasApplyGetMic = false
            micUser.muteSelf = isSelfMute
            if (!micUser.isManagerMute() && !isSelfMute) {
                micRTCEngine.startAudioCapture()
            } else {
                micRTCEngine.stopAudioCapture()
            }
        } else {
            micRTCEngine.muteUserAudio(Integer.parseInt(micUser.uid), micUser.isManagerMute())
        }
        audioConnectionUsersView.audioUserViewChange(micUser)
    }

    /**
     * Unlike onSomeoneCancelGetMic, this also removes the seat from the view and refreshes the
     * icon.
     */
    internal fun removeUserFromMicList(micUser: MicUser) {
        log("onSomeoneCancelGetMic$micUser")
        if (AccountInfoUtils.isMe(micUser.uid)) {
            isSelfMute = false
            iGetOffMic()
        } else {
            otherUserGetOffMic(micUser)
        }
        audioConnectionUsersView.remove(micUser)
        checkApplicationMicIconVisibility()
    }

    private fun otherUserGetOffMic(mu: MicUser) {
        log("onSomeoneCancelGetMic$mu")
        // The anchor silences the leaver in the mix on the useBytedanceRTC path and mutes playback
        // otherwise. A viewer mutes them only off that path.
        if (isAnchor()) {
            if (present.useBytedanceRTC()) {
                micRTCEngine.changeMixUserAudio(Integer.parseInt(mu.uid), true)
            } else {
                micRTCEngine.muteUserAudio(Integer.parseInt(mu.uid), true)
            }
        } else {
            if (!present.useBytedanceRTC())
                micRTCEngine.muteUserAudio(Integer.parseInt(mu.uid), true)
        }
    }

    /**
     * A manager seat needs level 2 or above to be controlled, any other seat needs level 1 or
     * above, and the user's own seat is always allowed.
     */
    private fun hasControlMicPermission(micUser: MicUser): Boolean {
        val isMe = AccountInfoUtils.isMe(micUser.uid)
        return if (isMe) {
            true
        } else {
            present.roomMangerLevel() > (if (micUser.isManager() == 1) 1 else 0)
        }
    }

    /**
     * An empty list clears every speaking indicator.
     */
    fun onSpeakerTalking(uids: List<String>) {
        if (uids.isEmpty()) {
            audioConnectionUsersView.nobodySpeaker()
        } else {
            audioConnectionUsersView.setSpeakerUid(uids)
        }
    }

    fun newMicApplicationMessage(applyTotal: Int) {
        log("newMicApplicationMessage")
        updateApplyTotal(applyTotal)
    }

    fun sendGift(micUser: MicUser) {
        pop?.dismiss()
        (present.view as BaseLiveContract.BaseLiveView).showGiftDialog(micUser, 0, 0, 0, false)
        YzToastUtils.debugApp("送礼给->" + micUser.nickname)
    }

    /**
     * The order matters: pk is reset before updateMicUserListUi, or its PK check would skip
     * clearing the list. The engine is released in applicationScope, which is not the room's
     * scope.
     */
    fun release() {
        log("release")
        EventBus.get().unregister(this)
        pop?.dismiss()
        BaseApplication.applicationScope.launch {
            micRTCEngine.release()
        }
        pk = false
        hasApplyGetMic = false
        applicationIcon.visibility = View.GONE
        audioConnectionUsersView.release()
        isSelfMute = false
        updateMicUserListUi(mutableListOf())
        present.view.cancelDialog(DialogID.MIC_MANAGER_DIALOG)
    }

    fun onManagerRefuseYourApplication() {
        log("onManagerRefuseYourApplication")
        hasApplyGetMic = false
        // The refusal dialog is shown under its own DialogID, separate from DIALOG_ID COMMON, and
        // the icon then falls back to the not-applied state.
        val dialog = DialogUtils2.getSingleButtonDialog(
            DialogTheme.SingleButtonDialogTheme.NORMAL,
            present.view.context!!,
            null,
            ResourceUtils.getString(com.live.fusi.R.string.anchor_refuse_you_apply_get_mic),
            null, null, null
        )

        present.view.showDialog(dialog, DialogID.MIC_ANCHOR_DENNIE)
        checkApplicationMicIconVisibility()
    }

    /**
     * Each seat user who is among the gift's recipients is flagged and redrawn. A null recipient
     * list flags no one.
     */
    fun onReceivedGift(displayingGift: UserGiftBean) {
        for (to in currentUsersOnServer) {
            displayingGift.getToUserEntities()?.forEach {
                if (to.uid == it.uid) {
                    to.isGetGift = true
                    audioConnectionUsersView.audioUserViewChange(to)
                }
            }
        }
    }

    fun viewerCancelMuteAllRemote() {
        log("viewerCancelMuteAllRemote")
        micRTCEngine.muteAllAudio(false)
    }


    fun giftChange(pushGiftChange: PushGiftChange) {
        val uid = pushGiftChange.userId
        // The index is -1 when the uid has no seat, and then nothing changes.
        val index = currentUsersOnServer.findIndex { it.uid == uid }
        if (index >= 0) {
            currentUsersOnServer[index].userOffer = pushGiftChange.userOffer
            audioConnectionUsersView.notifyDataChangePosition(index)
        }
    }

    fun viewerSwitchToRoomChat() {
        log("viewerSwitchToRoomChat")
        present.launchRoomScope {
            micRTCEngine.viewerSwitchMic(true, micEventCallback)
        }
    }

    /**
     * The second argument is false, unlike the true that switchMicModel passes outside room chat.
     */
    fun anchorSwitchToRoomChat(muteAudio: Boolean) {
        log("anchorSwitchToRoomChat")
        present.launchRoomScope {
            micRTCEngine.anchorSwitchMic(!muteAudio, false, micEventCallback)
        }
    }

    fun viewerMuteAllAudio() {
        log("viewerMuteAllAudio")
        micRTCEngine.muteAllAudio(true)
    }

    //--------------------------------------micKit 回调---------------------------------
    private val micEventCallback = object : ILiveRTCEngine.LiveMicEventCallback {
        override fun onLeaveChannel() {
            BaseApplication.commonHandler.post {
                micConnected = false
                // Only roomType 0 sends a stop request, using the defaults: a user stop with a
                // null userId.
                if (joinRoom?.room?.roomType == 0) {
                    requestStopMic()
                }
            }
            log("onLeaveChannel")
        }

        override fun onForwardStreamAdd(uid: String) {
            log("onForwardStreamAdd uid: $uid")
        }

        override fun onForwardStreamRemove(uid: String) {
            log("onForwardStreamRemove uid: $uid")
        }

        override fun onJoinChannelSuccess(channelId: String, uid: String) {
            log("onJoinChannelSuccess")
            // Only the current user's own join applies capture, following isLocalMute. The anchor
            // also adds its target publish URL.
            if (AccountInfoUtils.isMe(uid)) {
                if (isLocalMute()) {
                    micRTCEngine.stopAudioCapture()
                } else {
                    micRTCEngine.startAudioCapture()
                }
                if (isAnchor()) {
                    (present as AnchorPresentImpl).iRTCEngine.addStreamPublishStreamUrl((present as AnchorPresentImpl).targetStreamUrl)
                }
            }
        }

        override fun onFirstRemoteVideoDecode(uid: String, width: Int, height: Int) {
            super.onFirstRemoteVideoDecode(uid, width, height)
            present.launchRoomScope {
                log("onFirstRemoteVideoDecode uid: $uid width: $width height: $height")
                micConnected = true
                // Only the anchor uid drives anchorChannelChange, passing the decoded width and
                // height.
                if (uid == joinRoom?.room?.roomId?.toString()) anchorChannelChange?.invoke(true, width, height)
            }
        }

        override fun onFirstRemoteVideoFrame(uid: String, width: Int, height: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height)
            log("onFirstRemoteVideoFrame")
            BaseApplication.commonHandler.post {
                // Exceptions, for example from the !! in getMainLiveView, are printed and not
                // rethrown.
                try {
                    if (uid == (joinRoom?.room?.roomId?.toString())) {
                        getMainLiveView().cancelWait()
                    }
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onUserOffline(uid: String, reason: Int) {
            super.onUserOffline(uid, reason)
            BaseApplication.commonHandler.post {
                try {
                    if (uid == roomId) {
                        (present.view as BaseLiveContract.BaseLiveView).liveContentTopView.binding.anchorView.anchorInRoom?.postValue(false)
                    }
                    if (uid == joinRoom?.room?.roomId.toString()) {
                        anchorChannelChange?.invoke(false, 0, 0)
                    }
                    onSomeoneCancelGetMic(uid)
                    // Runs only when the current user is this room's anchor, and reason is 1. It
                    // sends a stop request for that uid.
                    if (AccountInfoUtils.isMe(present.roomId().toString()) && reason == 1) {
                        requestStopMic(true, uid)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            log("onUserOffline")
        }

        override fun onUserJoined(uid: String) {
            log("onUserJoined")
            try {
                // Unlike onUserOffline, this runs on the callback's own thread without posting.
                if (uid == roomId) {
                    (present.view as BaseLiveContract.BaseLiveView).liveContentTopView.binding.anchorView.anchorInRoom.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
