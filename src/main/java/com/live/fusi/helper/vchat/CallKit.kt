/*
 * Runs one voice or video call: it sets up an RTC engine and a camera capture, keeps the call's
 * state in callInfo, and drives the ring tone, the billing timer and the two display views. On the
 * caller side, startCallVChat posts a ringing CallInfo and suspends on responseChannel until
 * onFriendConnected, onFriendRefuse, a failed join or the 60 s timeout supplies a code. On the
 * callee side, receivedCall posts the ringing state and answer joins the channel. Once connected,
 * the per-second countdownTimer refreshes the elapsed time, decides when to show the pay dialog or
 * disconnect, and charges each new minute. destroy tears everything down.
 */
package com.live.fusi.helper.vchat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.ext.notNull
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseActivity
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.cam.ICapture
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccess
import com.live.common.util.ex.runSuspend
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.helper.beauty.BytedanceCameraCapture
import com.live.fusi.helper.vchat.CallConstant.CallSate
import com.live.fusi.net.VChatHttpUtils
import com.live.fusi.service.CallService2
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.biz.chat.widget.CallDisplayView
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.widget.VChatViewContainer
import com.live.fusi.util.BusinessHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

/**
 * Kotlin runs property initializers and init blocks in declaration order, so rtcEngine and capture
 * are assigned before the second init block calls initCaptureWithConfig on capture.
 */
class CallKit(context: Context, useShengwangRTC: Boolean, private val token: String, roomId: String) {
    private var rtcEngine: IVChatRTCEngine
    private val capture: ICapture
    private var lastFrame: ByteArray? = null
    private var lastFrameWidth = 0
    private var lastFrameHeight = 0
    private var hasBeenShownPayDialog = false
    private var paidCall = false

    init {
        // useShengwangRTC picks the engine implementation; only the other branch receives token
        // and roomId.
        rtcEngine = if (useShengwangRTC) AgoraVChatRTCEngine() else ByteDanceVChatRTCEngine(token, roomId)
        // Without the Agora engine the ByteDance engine captures the camera itself
        capture = if (useShengwangRTC) BytedanceCameraCapture(context) else rtcEngine as ICapture
    }

    private val currentRemoteView = CallDisplayView(context).apply {
        tag = "RemoteView"
    }
    private val currentLocalView = CallDisplayView(context).apply {
        tag = "LocalView"
    }

    private val ringPlayer by lazy {
        MediaPlayer.create(BaseApplication.appContext, R.raw.sound_ring)
            .apply {
                isLooping = true
            }
    }

    /**
     * Index of the last minute billed by onTick; it starts at 0, so no charge is made during
     * minute 0 of a paid call.
     */
    var requestMin = 0
    /**
     * Ticks once per second with a span of 1,000,000,000 ms, so in practice it runs until cancel()
     * in showPayDialogLogic or destroy. Example: at 125 s in CONNECTED_PAID, 125 / 60 = 2; if
     * requestMin is 1, it becomes 2 and payMinues charges once for that minute.
     */
    private val countdownTimer = object : CountDownTimer(1000000000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            callInfo.value.timeNow = System.currentTimeMillis()
            callInfo.postCurrent()
            showPayDialogLogic()
            val currentMin = (callInfo.value.currentStateDurationSeconds / 60).toInt()
            if (callInfo.value.isCaller && currentMin != requestMin && callInfo.value.callState == CallSate.CALL_STATE_CONNECTED_PAID && callInfo.value.callUser.price > 0) {
                requestMin = currentMin
                topBaseView()?.launch {
                    payMinues()
                }
            }
        }

        override fun onFinish() {
        }
    }
    /**
     * Every postCurrent or setValueAndPost on this LiveData triggers checkAndPostMediaPlayState
     * through the observer.
     */
    val callInfo = InitMutableLiveData<CallInfo>(CallInfo(isCaller = false, callUser = CallUser(), videoCall = false)).apply {
        observeForever {
            BusinessHelper.checkAndPostMediaPlayState()
        }
    }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched on this
     * Main scope.
     */
    private val vChatScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun preload(chanelId: String) {
        rtcEngine.preload(chanelId)
    }

    /**
     * Passed to the engine by joinRTC, so these callbacks only fire after a join attempt.
     */
    private val lisenter = object : IRTCCallBack() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            log("onUserJoined $uid")
            if (callInfo.value.callUser.uid == uid.toString()) {
                CallHelper2.onFriendConnected()
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            currentRemoteView.onFirstVideoFrame()
            currentLocalView.onFirstVideoFrame()
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            this@CallKit.onVideoEnableChange(!muted, uid.toString())
            callInfo.postCurrent()
        }

        override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
            this@CallKit.onVideoEnableChange(enabled, uid.toString())
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            log("onUserOffline $uid")
            if (callInfo.value.callUser.uid == uid.toString()) {
                this@CallKit.onFriendDisconnected(uid.toString())
            }
        }

        override fun onLeaveChannel() {
            lostConnect()
            stopPushFrameData()
        }

        // Frames are forwarded to the engine only after our own uid has joined; onLeaveChannel
        // detaches the listener again.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            if (AccountInfoUtils.isMe(uid)) {
                log("加入頻道成功，開始自定義推流")
                startPushFrameData()
            }
        }
    }

    init {
        capture.initCaptureWithConfig(context)
    }

    /**
     * Caches the newest frame for getFrameBitmap and forwards every frame to the engine as an
     * external video frame.
     */
    private val listener = object : OnFrameAvailableListener {
        override fun onFrameAvailable(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int) {
            lastFrame = data
            lastFrameWidth = width
            lastFrameHeight = height
            rtcEngine.pushExternalVideoFrame(data, width, height, textureId, format)
        }

        override fun onCameraInit() {

        }
    }

    // Carries the outcome of an outgoing call to isUserAnswer()
    private val responseChannel = Channel<Int>(Channel.BUFFERED)

    /**
     * With free time, the first tick in CONNECTED_FREE_TIME that finds freeTimeRemainSecond at or
     * below 0 opens the pay dialog once. Later ticks in that state end the call when
     * confirmPayTimeRemain reaches 0. Without free time, a caller with a price above 0 gets a
     * single payMinues call, guarded by paidCall.
     */
    private fun showPayDialogLogic() {
        if (callInfo.value.callUser.freeTimeSecond > 0) {
            if (!hasBeenShownPayDialog) {
                if (callInfo.value.callState == CallSate.CALL_STATE_CONNECTED_FREE_TIME && callInfo.value.freeTimeRemainSecond <= 0) {
                    showPayDialogWithFragment()
                }
            } else {
                if (callInfo.value.callState == CallSate.CALL_STATE_CONNECTED_FREE_TIME && callInfo.value.confirmPayTimeRemain <= 0) {
                    countdownTimer.cancel()
                    topBaseView()?.runSuspend(false) {
                        CallHelper2.lostConnect()
                    }
                }
            }
        } else if (callInfo.value.isCaller && callInfo.value.callUser.price > 0 && !paidCall) {
            paidCall = true
            topBaseView()?.launch {
                payMinues()
            }
        }
    }

    /**
     * Sets hasBeenShownPayDialog first, so showPayDialogLogic switches to the disconnect branch on
     * the next tick.
     */
    private fun showPayDialogWithFragment() {
        hasBeenShownPayDialog = true
        callInfo.value.apply {
            showPayDialog = true
        }
        topBaseView()?.let { activity ->
            CallFragment.start(activity as BaseView, true)
        }
    }

    fun onHangUp() {
        callInfo.value.apply {
            callState = CallSate.CALL_STATE_HANG_UP
        }
        callInfo.postCurrent()
    }

    fun log(msg: String) {
        CallHelper2.log(" CallKit==${msg}")
    }

    /**
     * Ignored for olderVersionUser; otherwise only the remote user's uid updates their camera flag
     * and the views.
     */
    private fun onVideoEnableChange(videoEnable: Boolean, uid: String) {
        if (callInfo.value.callUser.olderVersionUser) return
        log("onUserEnableVideo=>${uid} enable:$videoEnable")
        if (uid.toString() == callInfo.value.callUser.uid) {
            log("對方${if (videoEnable) "打開" else "關閉"}了攝像頭")
            callInfo.value.callUser.isTurnOnCamera = videoEnable
            updateCallDisplayView()
        }
    }

    fun startCapture() {
        capture.startVideoCapture()
    }

    /**
     * Does nothing until a frame has arrived; the dialog uses the current top activity's context.
     */
    fun getFrameBitmap() {
        lastFrame?.let {

            val bitamp = byteArrayToBitmap(it, lastFrameWidth, lastFrameHeight)
            topBaseView()?.showDialog(ImageView(topBaseView()!!.context).apply {
                setImageBitmap(bitamp)
            }.toDialog(), DialogID.CALL_FREE_TIME_UP)

        }
    }

    private fun startPushFrameData() {
        capture.setOnFrameAvailableListener(listener)
    }

    private fun byteArrayToBitmap(byteArray: ByteArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val intArray = byteArrayToIntArray(byteArray)
        bitmap.setPixels(intArray, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Reads 4 bytes per pixel in R, G, B, A order and packs them as ARGB for Bitmap.setPixels. The
     * output length is size / 4, so 10 bytes give 2 pixels and the trailing 2 bytes are ignored.
     */
    private fun byteArrayToIntArray(byteArray: ByteArray): IntArray {
        val intArray = IntArray(byteArray.size / 4)
        for (i in intArray.indices) {
            val index = i * 4
            val red = byteArray[index].toInt() and 0xFF
            val green = byteArray[index + 1].toInt() and 0xFF
            val blue = byteArray[index + 2].toInt() and 0xFF
            val alpha = byteArray[index + 3].toInt() and 0xFF
            // Bytes [0x10, 0x20, 0x30, 0xFF] at index, index+1, index+2, index+3 pack to
            // 0xFF102030.
            intArray[i] = alpha shl 24 or (red shl 16) or (green shl 8) or blue
        }
        return intArray
    }

    private fun stopPushFrameData() {
        capture.setOnFrameAvailableListener(null)
    }

    private fun lostConnect() {
        CallHelper2.lostConnect()
    }

    /**
     * Suspends until isUserAnswer returns. The returned code is stored as callState, so the values
     * sent to responseChannel double as state values.
     */
    suspend fun startCallVChat(callUser: CallUser, videoCall: Boolean): Int {
        log("startCallVChat $callUser isVideoCall=>${videoCall}")
        currentLocalView.setCamera(videoCall)
        currentRemoteView.setCamera(videoCall)
        startRing()
        callInfo.setValueAndPost(CallInfo(isCaller = true, callUser = callUser, videoCall = videoCall, callState = CallSate.CALL_STATE_RING))
        updateCallDisplayView()
        val state = isUserAnswer()
        callInfo.value.callState = state
        callInfo.postCurrent()
        return state
    }

    /**
     * Codes come from trySend elsewhere: 1 refuse, 4 join failure, 6 or 7 connected, -1 destroy. A
     * missing reply within 60,000 ms yields 2. The channel is closed after the first result.
     */
    private suspend fun isUserAnswer(): Int {
        val value = withTimeoutOrNull(60 * 1000) {
            responseChannel.receive()
        } ?: 2
        responseChannel.close()
        return value

    }

    /**
     * On a failed join, code 4 is sent so the caller's isUserAnswer resumes at once instead of
     * waiting for the timeout.
     */
    suspend fun onFriendAnswer(): Boolean {
        log("onFriendAnswer")
        callInfo.value.callState = CallSate.CALL_STATE_CONNECTING
        callInfo.postCurrent()
        if (joinRTC()) {
            log("我方加入頻道成功")
            return true
        } else {
            log("我方加入頻道失敗")
            responseChannel.trySend(4)
            return false
        }
    }

    fun onFriendRefuse() {
        responseChannel.trySend(1)
    }

    /**
     * MediaPlayer is started on Main; the lazy ringPlayer is created on the first call, with
     * looping enabled.
     */
    private suspend fun startRing() {
        withContext(Dispatchers.Main) {
            ringPlayer.start()
        }
    }

    fun bindRemoteView(remoteViewContainer: VChatViewContainer) {
        log("bindRemoteView==>：${remoteViewContainer.tag}")
        addViewToContainer(remoteViewContainer, currentRemoteView)
    }

    fun bindLocalView(localView: VChatViewContainer) {
        log("bindLocalView==>:${localView.tag}")
        capture.setCameraRenderView(currentLocalView.callTextureView)
        addViewToContainer(localView, currentLocalView)
    }

    /**
     * Detaches the child only from a VChatViewContainer parent before adding it full-size (-1
     * means MATCH_PARENT). Binding to the same container twice only logs.
     */
    private fun addViewToContainer(container: VChatViewContainer, childView: View) {
        val parent = (childView.parent as? VChatViewContainer)
        if (parent != container) {
            parent?.removeView(childView)
            parent?.run {
                log("先把 ${childView.tag}從 ${this.tag} 解綁")
            }
            container.addView(childView, ViewGroup.LayoutParams(-1, -1))
            log("綁定${childView.tag} 到 ${container.tag}")
        } else {
            log("綁定失敗 ${childView.tag} 當前${childView.tag}已經綁定到${container.tag}")
        }
    }

    /**
     * The ring stops and true is returned only when the hang-up request yields a non-null result.
     */
    suspend fun hangUp(reason: String): Boolean {
        log("hangUp挂断")
        if (VChatHttpUtils.hangUp(callInfo.value.callUser.orderId, reason)
                .whenAllDone() != null) {
            stopRing()
            return true
        }
        return false
    }

    fun stopRing() {
        if (ringPlayer.isPlaying) {
            ringPlayer.stop()
            log("stopRing")
        }
    }

    /**
     * A response code of -100 additionally shows a dialog on the top activity; the result is
     * httpRequestSuccess, or false if the request produced nothing.
     */
    private suspend fun payVChat(): Boolean {
        log("請求支付：${getOrderId()}")
        return VChatHttpUtils.confirmPay(getOrderId()).requestSuccess()?.let {
            if (it.code == -100) {
                DialogUtilsKt2.showBaoshibuzuDialog(topBaseView()!!)
                return@let it
            } else {
                return@let it
            }
        }?.httpRequestSuccess() ?: false
    }

    /**
     * Needs a top activity context; true only when the consume request completes with a non-null
     * result.
     */
    internal suspend fun payMinues(): Boolean {
        log("請求支付：${getOrderId()}")
        return VChatHttpUtils.requestCallConsume(callInfo.value.callUser.orderId)
            .whenAllDone(topBaseView()?.context!!) != null
    }

    suspend fun confirmPayClick(): Boolean {
        log("confirmPayClick")
        return payVChat()
    }

    private fun getOrderId(): String {
        return callInfo.value.callUser.orderId
    }

    /**
     * Free time applies only when both price and freeTimeSecond are above 0, and then code 6 is
     * sent. Otherwise the call is billed from now, CONNECTED_PAID is set and code 7 is sent. The
     * timer start, remote preview and UI refresh run on Main through vChatScope.
     */
    fun onFriendConnected() {
        log("onFriendConnected")
        stopRing()
        callInfo.value.bigViewIsMine = false
        if (callInfo.value.callUser.price > 0 && callInfo.value.callUser.freeTimeSecond > 0) {
            responseChannel.trySend(6)

            callInfo.value.freeTimeConnectTimemills = System.currentTimeMillis()
            callInfo.value.callState = CallSate.CALL_STATE_CONNECTED_FREE_TIME

        } else {
            responseChannel.trySend(7)

            callInfo.value.paidTimeMills = System.currentTimeMillis()
            callInfo.value.callState = CallSate.CALL_STATE_CONNECTED_PAID
        }
        vChatScope.launch {
            countdownTimer.start()
            // The remote uid is a String here and is parsed with toInt, so it must be numeric.
            rtcEngine.previewRemote(callInfo.value.callUser.uid.toInt(), currentRemoteView.callTextureView)
            updateCallDisplayView()
            callInfo.postCurrent()
        }

    }

    /**
     * Launched on the top activity, so no refresh happens when there is none.
     */
    fun updateCallDisplayView() {
        topBaseView()?.launch {
            currentLocalView.imageUrl(AccountInfoUtils.getCurrentUser().face)
            currentLocalView.setCamera(callInfo.value.isTurnOnMyCamera)
            currentLocalView.setImageBackground(CallHelper2.localBlurBackgroundDrawable)
            currentRemoteView.setImageBackground(CallHelper2.remoteBlurBackgroundDrawable)
            currentRemoteView.imageUrl(callInfo.value.callUser.avatar)
            currentRemoteView.setCamera(callInfo.value.callUser.isTurnOnCamera)
            updateSwitchBigView()
        }
    }

    /**
     * Before connection, the big view shows my camera only if it is on, and the small view is
     * hidden. After connection, the big view is always shown. If both cameras are off, the remote
     * side takes the big view and the small view hides; otherwise the small view is shown unless
     * my view is already big.
     */
    private fun updateSwitchBigView() {
        CallHelper2.getCallKitInfo()?.value?.apply {
            if (!isConnected) {
                bigViewIsMine = isTurnOnMyCamera
                hideSmallView = true
                hideBigView = !isTurnOnMyCamera
            } else {
                hideBigView = false
                if (!callUser.isTurnOnCamera && !isTurnOnMyCamera) {
                    bigViewIsMine = false
                    hideSmallView = true
                } else if (!bigViewIsMine) {
                    hideSmallView = false
                }
            }
            CallHelper2.getCallKitInfo()?.postCurrent()
        }
    }

    fun onFriendDisconnected(uid: String) {
        CallHelper2.onFriendLostConnect(uid)
    }

    /**
     * Stops the service, then sends -1 to wake a waiting isUserAnswer; trySend on the channel
     * closed by isUserAnswer is wrapped in try/catch. It then resets the state to NONE and
     * releases the engine, ring player, timer and capture.
     */
    fun destroy() {
        BaseApplication.topActivity?.let { it.stopService(Intent(it, CallService2::class.java)) }
        log("destroy")
        try {
            responseChannel.trySend(-1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callInfo.value.callState = CallSate.CALL_STATE_NONE
        callInfo.postCurrent()
        rtcEngine.releaseFromVChat()
        stopRing()
        ringPlayer.release()
        countdownTimer.cancel()
        capture.onDestroy()
    }

    /**
     * Callee side: starts ringing and replaces callInfo with a ringing, non-caller CallInfo.
     */
    suspend fun receivedCall(callUser: CallUser, isVideoCall: Boolean) {
        log("receivedCall")
        startRing()
        callInfo.setValueAndPost(CallInfo(isCaller = false, callUser = callUser, videoCall = isVideoCall, callState = CallSate.CALL_STATE_RING))
        updateCallDisplayView()
    }

    /**
     * On join failure, CONNECT_FAIL is set without posting. On success, CONNECTING is posted and
     * the ring stops on Main.
     */
    suspend fun answer(): Boolean {
        log("answer")
        if (!joinRTC()) {
            callInfo.value.callState = CallSate.CALL_STATE_CONNECT_FAIL
            return false
        }
        callInfo.value.callState = CallSate.CALL_STATE_CONNECTING
        callInfo.postCurrent()
        withContext(Dispatchers.Main) {
            stopRing()
        }
        return true
    }

    suspend fun joinRTC(): Boolean {
        return rtcEngine.initVChatModeSuspend(
            callInfo.value.videoCall,
            getOrderId(),
            AccountInfoUtils.getIntUid(),
            lisenter
        )
    }

    private fun topBaseView(): BaseActivity<*, *, *>? {
        return BaseApplication.topActivity
    }

    fun onFriendPaidSuccess() {
        paidSuccessInternal()
    }

    fun refuse() {
        stopRing()
        callInfo.value.callState = CallSate.CALL_STATE_REFUSE
    }

    fun onFriendOnLiving() {

    }

    fun onFriendCameraStateChange(cameraIsTurnOn: Boolean) {
        callInfo.value.callUser.isTurnOnCamera = cameraIsTurnOn
        callInfo.postCurrent()
    }

    fun onPaySuccess() {
        paidSuccessInternal()
    }

    /**
     * Shared by the local and remote payment paths: it closes the pay dialog, ends free time and
     * restarts paid timing.
     */
    private fun paidSuccessInternal() {
        callInfo.value.showPayDialog = false
        callInfo.value.freeTimeVChat = false
        callInfo.value.paidTimeMills = System.currentTimeMillis()
        callInfo.value.callState = CallSate.CALL_STATE_CONNECTED_PAID
        callInfo.postCurrent()
    }

    fun onFriendRingTimeOut() {
        log("onFriendRingTimeOut")
    }

    fun onFriendConnectFail() {
        log("onFriendConnectFail")
    }

    fun onFriendCancelCall() {
        log("onFriendCancelCall")
    }

    fun onFriendHangUp() {
        log("onFriendHangUp")
    }

    fun onFriendCameraBusy() {
        log("onFriendCameraBusy")
    }

    fun onFriendBusy() {
        log("onFriendCameraBusy")
    }

    /**
     * open = true means audible; the mute flag and the engine's remote mute are set to the
     * inverse.
     */
    fun mute(open: Boolean) {
        callInfo.value.mute = !open
        rtcEngine.muteAllRemote(!open)//mute global all audio
        callInfo.postCurrent()
    }

    private fun setUiCameraView(enabled: Boolean, isLocal: Boolean) {
    }

    /**
     * Requests the flip from the server first; local state and the engine camera change only on a
     * non-null response. The display is refreshed and posted either way.
     */
    suspend fun turnOnCamera(): Boolean {
        val localUserEnableVideo = !callInfo.value.isTurnOnMyCamera
        var success = false
        if (VChatHttpUtils.switchVChatType(getOrderId(), localUserEnableVideo).whenAllDone(topBaseView()!!.context).notNull()) {
            callInfo.value.isTurnOnMyCamera = localUserEnableVideo
            rtcEngine.closeCamera(!localUserEnableVideo)
            success = true
        }
        updateCallDisplayView()
        callInfo.postCurrent()
        return success
    }

    /**
     * fontCamera is set before switching, and the state is posted whatever switchCamera returns.
     */
    fun switchCamera(open: Boolean): Boolean {
        callInfo.value.fontCamera = !open
        return capture.switchCamera().apply {
            callInfo.postCurrent()
        }
    }

    /**
     * Flips the flash to the opposite of the current toggle and then records the state that
     * capture actually reports.
     */
    fun turnOnToggle(): Boolean {
        return capture.setFlashLight(!capture.isToggle())
            .apply {
                callInfo.value.turnOnToggle = capture.isToggle()
                callInfo.postCurrent()
            }
    }

    val isToggle get() = capture.isToggle()

    /**
     * Flips muteMic and applies the new value to the local audio stream.
     */
    fun turnSwitchMic() {
        val mute = !callInfo.value.muteMic
        rtcEngine.muteLocalAudioStream(mute)
        callInfo.value.muteMic = mute
        callInfo.postCurrent()
    }

    fun onCallCreated() {
        updateCallDisplayView()
    }

    /**
     * The restart is launched on MainActivity.instance, so it is skipped when that instance is
     * null.
     */
    fun onResume() {
        MainActivity.instance?.launch {
            capture.restartVideoCapture()
        }
    }
}
