/*
 * Runs one voice or video call for the app's UI. It creates or checks a call order over HTTP, asks
 * for permissions, builds a CallKit whose live-data CallInfo holds the call's state, and tells the
 * peer about each step with numbered IM command messages. Peer and server events come in through
 * the onFriend… and onService… methods, and most of them act only when isCurrentCall matches the
 * order or uid. Almost every way a call ends goes through destroyWithMessage, which holds a mutex,
 * can show a toast, tears down through destroyInternal and then logs a summary on the main thread.
 * UI actions run in the top activity's coroutine scope inside bihavior, so an exception ends the
 * call.
 */
package com.live.fusi.helper.vchat

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.entity.vchat.RespCheckOrder
import com.caldalio.entity.vchat.RespCreateVChatOrder
import com.caldalio.entity.vchat.socket.PushFriendPaid
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.image.FrescoImageLoader
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.permission.manager.PermissionManagerKt
import com.caldalio.span.html.Html2
import com.caldalio.utils.SystemTool
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseActivity
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ImageUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.requestSuccess
import com.live.common.util.ex.runSuspend
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpBinding
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpReceicerBinding
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.entity.im.SinglechatSenderCost
import com.live.fusi.entity.im.msgpush.CallAbnormalMsgBean
import com.live.fusi.entity.im.msgpush.CalleeIncome
import com.live.fusi.helper.SpanTextHelper2
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.net.VChatHttpUtils
import com.live.fusi.service.CallService2
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.biz.chat.fragment.EndCallFragment
import com.live.fusi.ui.widget.VChatViewContainer
import java.lang.ref.SoftReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CallHelper2 {

    /**
     * Filled only by createBlurBitmap. The remote drawable is replaced on each call when the
     * avatar is cached, and destroyInternal resets neither drawable.
     */
    var remoteBlurBackgroundDrawable: Drawable? = null
    var localBlurBackgroundDrawable: Drawable? = null
    /**
     * Set by showPayDialog and dismissed and nulled by cancelPayDialog, which destroyInternal,
     * hangUpClick and onFriendPaidTheCall call.
     */
    private  var payDialog: ViewDialog? = null
    /**
     * Kept together with payDialog and cleared with it in cancelPayDialog.
     */
    private var freeTimeDialogBinding: ViewDataBinding? = null
    /**
     * Raised by onGemCost when againPay is 0. showNextTimeNotEnoughPayDialog clears it before it
     * shows the dialog, and destroyInternal resets it, so one raise gives at most one dialog.
     */
    private var needShowEnoughPayNextMinDialogShown: Boolean = false

    /**
     * Makes destroyWithMessage calls run one at a time, so two end events arriving together, such
     * as a peer hang-up and a network loss, are handled in turn. The isDestroying check inside
     * then lets the later one return early.
     */
    private var muteX = Mutex()

    /**
     * Null whenever no CallKit exists, and most methods here use that to tell that there is no
     * call.
     */
    fun getCallKitInfo(): InitMutableLiveData<CallInfo>? {
        return callKit?.callInfo
    }


    internal fun onCallCreated() {
        callKit?.onCallCreated()
    }

    /**
     * Empty string when there is no call or no call user.
     */
    private fun getCallingUid(): String {
        return getCallKitInfo()?.value?.callUser?.uid ?: ""
    }

    val callingOrderId: String
        get() = getCallKitInfo()?.value?.callUser?.orderId ?: ""

    /**
     * Created in initCallKit and destroyed and nulled only in destroyInternal. Every call action
     * goes through it with safe calls, so once it is null those actions do nothing.
     */
    internal var callKit: CallKit? = null
    /**
     * Created lazily in switchToFloatView and dropped in dismissFloatWindow.
     */
    private var callFloatKit: CallFloatWindowKit? = null

    /**
     * A SoftReference keeps this process-wide object from holding the TextView alive. Passing null
     * clears the existing reference instead of replacing it.
     */
    fun setToastView(textView: TextView?) {
        if (textView != null) {
            CallToast.toastView = SoftReference(textView)
        } else {
            CallToast.toastView?.clear()
        }
    }


    /**
     * No kit gives false. A kit whose info has no value yet gives true. A value in CALL_STATE_NONE
     * gives false, and any other state gives true.
     */
    fun isCalling(): Boolean {
        return if (getCallKitInfo() != null) {
            !(getCallKitInfo()?.value != null && getCallKitInfo()?.value !!.callState == CallConstant.CallSate.CALL_STATE_NONE)
        } else {
            false
        }
    }

    init {
        log("CallHelper开始init")
    }

    /**
     * Every line is tagged with whether it ran on the main thread and passed with the tag
     * "callLog".
     */
    fun log(msg: String) {
        LogUtils.logWithWriteToSdCard("CallHelper2=RTC_LOG=>$msg onMainThread->${isMainThread()}", "callLog")
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * 生成對方與自己頭像的模糊背景
     */
    internal suspend fun createBlurBitmap(remoteUrl: String) {
        // Only bitmaps already in Fresco's cache are used. On a cache miss the remote drawable
        // keeps whatever value it had before.
        FrescoImageLoader.getFrescoCacheBitmapKt(remoteUrl.toResourceUrl())?.let {
            remoteBlurBackgroundDrawable = BitmapDrawable(
                BaseApplication.appContext.resources,
                ImageUtil.getBlurBitmap(ImageUtil.zoomBitmapKeepAspectRatio(it, 100), 10)
            )
        }
        // The local avatar is blurred once per process, and later calls skip it.
        if (localBlurBackgroundDrawable != null) return
        FrescoImageLoader.getFrescoCacheBitmapKt(AccountInfoUtils.getCurrentUser().face.toResourceUrl())?.let {
            localBlurBackgroundDrawable = BitmapDrawable(
                BaseApplication.appContext.resources,
                ImageUtil.getBlurBitmap(ImageUtil.zoomBitmapKeepAspectRatio(it, 100), 10)
            )
        }
    }

    fun switchBigAndSmallView() {
        // Needs call info with a value because of the non-null assertion. It flips the flag and
        // then asks the kit to redraw.
        getCallKitInfo()?.value?.bigViewIsMine = !getCallKitInfo()?.value?.bigViewIsMine!!
        callKit?.updateCallDisplayView()
    }

    /**
     * Needs a top activity. The keep-screen-on flag set here is cleared in destroyInternal. The
     * caller always passes true as the first argument, while receivedCall takes it from the token
     * response.
     */
    internal fun initCallKit(userShengwangSdk: Boolean, token: String, roomId: String) {
        BaseApplication.topActivity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        callKit = CallKit(
            BaseApplication.appContext,
            userShengwangSdk,
            token,
            roomId,
        )
    }


    internal fun topActivity(): BaseActivity<*, *, *>? {
        return BaseApplication.topActivity
    }

    private fun topBaseView(): BaseView? = BaseApplication.topBaseView



    /**
     * The call info is copied before the kit is destroyed, because once callKit is null the info
     * can no longer be reached. destroyWithMessage uses that copy for the end screen and the
     * summary. Returns null when there was no call.
     */
    internal fun destroyInternal():CallInfo?
    {
        log("destroyInternal - 开始销毁通话内部状态")
        needShowEnoughPayNextMinDialogShown = false

        // Runs first so that no pay dialog outlives the call.
        cancelPayDialog()
        val curr = getCallKitInfo()?.value?.copy()
        callKit?.destroy()
        callKit = null
        // Runs after callKit is nulled, so here it only closes the window and drops the float kit.
        dismissFloatWindow()
        // This is the same dialog id that showNextTimeNotEnoughPayDialog opens, so a low-balance
        // prompt closes with the call.
        topActivity()?.cancelDialog(DialogID.DIALOG_CALL_BOTTOM_RECHARGE)
        BaseApplication.topActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        log("destroyInternal - 销毁完成")
        return curr
    }
    
    /**
     * 強制清理通話狀態和懸浮窗（用於應用被劃掉時）
     * 發送掛斷信令給好友
     */
    fun forceCleanup() {
        log("forceCleanup - 应用被划掉，开始清理通话状态和悬浮窗")
        
        // 1. 先取得通話資訊，用於發送掛斷信令
        val uid = getCallKitInfo()?.value?.callUser?.uid ?: ""
        val orderId = getCallKitInfo()?.value?.callUser?.orderId ?: ""
        
        // 2. 發送掛斷信令給好友（在清理狀態前發送）
        if (uid.isNotEmpty()) {
            log("forceCleanup - 发送挂断信令: uid=$uid, orderId=$orderId")
            sendHuanxinCmd(HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL, uid, orderId)
        }
        
        // 3. 立即清理通話狀態
        callKit?.onHangUp()
        
        // 4. 在應用作用域中結束通話
        BaseApplication.applicationScope.launch {
            // This path skips the mutex, the toast delay and destroyFinish that destroyWithMessage
            // would go through.
            callKit?.hangUp("App task removed")
            destroyInternal()
        }
        
        log("forceCleanup - 清理完成")
    }

    /**
     * 開始撥打通話
     * @param callUser 獲取聊天的用戶資訊
     * @param videoCall 是否是視訊通話
     */
    fun call(callUser: CallUser, videoCall: Boolean, view: BaseView) {
        // Ignored while any call is active. The order of steps is: create the order, get
        // permissions, build the kit, post the info, notify the peer, preload, open the screen,
        // then start the call. Every step runs inside bihavior.
        if (isCalling()) return
        topActivity()?.runSuspend(false) {
            bihavior {
                val orderResp = checkYouCanCallThePhone(callUser.uid, videoCall, view)
                // For known error codes, checkYouCanCallThePhone has already shown its dialog or
                // toast.
                if (orderResp == null || !orderResp.httpRequestSuccess()) {
                    destroyWithMessage(R.string.callsendfailed, reason = "建立通話訂單失敗 destroy")
                    return@bihavior
                }

                val requestPermissionSuccess = requestPermission()
                if (!requestPermissionSuccess) {
                    destroyWithMessage(R.string.zone_calling_hint_text, reason = "沒有通話權限 destroy")
                    return@bihavior
                }
                // The token and room come from the order response. The receiver instead uses the
                // order id as the room id.
                val token = orderResp.token
                val roomId = orderResp.roomId


                initCallKit(true, token, roomId)
                // The call's info lives in the kit, so it is posted once the kit exists.
                callUser.orderId = orderResp.callId
                callUser.freeTimeSecond = orderResp.callFreeTime
                callUser.paidConfirmSecond = orderResp.callOverTime
                callUser.isFollowed = orderResp.follow == 1
                callUser.callIncome = orderResp.callIncome
                callUser.callDesc = orderResp.callDescribe
                callUser.callIncomeDesc = orderResp.callIncomeTips
                callUser.price = orderResp.callPrice
                // postValue delivers the value later. Passing the uid and order id from callUser
                // explicitly in the next commands means they do not depend on when the value
                // lands.
                getCallKitInfo()?.postValue(CallInfo(callUser, videoCall, videoCall, isCaller = true))
                onCallCreated()

                //通知對方來電: command 12 announces a video call, 11 a voice call
                sendHuanxinCmd(if (videoCall) 12 else 11, callUser.uid, callUser.orderId)
                // Preload runs with the order id before the call screen opens.
                callKit?.preload(orderResp.callId)
                CallFragment.start(view)
                // A null kit gives 0, which goes to the failure branch. Values below 5 are
                // failures, and 5 or more let the call go on.
                val callResponse = callKit?.startCallVChat(callUser, videoCall) ?: 0
                if (callResponse < 5) {
                    // Uses the default ids from the current info. Worked example: a response of 2
                    // sends 5 and then 14 and logs 對方接聽超時; a response of 3 sends only 5 with empty
                    // text.
                    sendHuanxinCmd(5)
                    // Failure codes other than 1, 2 and 4 end the call with no text.
                    if (callResponse == 2) sendHuanxinCmd(14)
                    val errorMsg = when (callResponse) { 2 -> "對方接聽超時"; 4 -> "我方連接失敗"; 1 -> "對方拒絕"; else -> "" }
                    // errorMsg only goes into the logged reason. With no message resource, no
                    // toast is shown and teardown is immediate.
                    destroyWithMessage(reason = "撥打失敗destroy callResponse：$callResponse $errorMsg")
                }


            }

        }
    }

    /**
     * 檢查是否可以撥打電話（建立通話訂單並依返回碼提示）
     */
    suspend fun checkYouCanCallThePhone(uid: String, isVideoCall: Boolean, view: BaseView): RespCreateVChatOrder? {
        // Returns the response for every code, so the caller still has to check httpRequestSuccess
        // itself.
        val vchatCreateResp = VChatHttpUtils.createVChatOrder(uid, isVideoCall).requestSuccess(view.context)
        when (vchatCreateResp?.code) {
            -100 -> {
                // Requires a top activity. Only a true result opens the recharge page through
                // IProviderApp.
                val multipleDialog = DialogUtilsKt2.showMultipleDialog(
                    topActivity()!!,
                    content = ResourceUtils.getString(R.string.not_enouch_gem_to_start_call),
                    startButtonStr = ResourceUtils.getString(R.string.not_money),
                    endButtonString = ResourceUtils.getString(R.string.recharge)
                )
                if (multipleDialog == true) {
                    get(IProviderApp::class.java)?.appIntent(view, IntentConstants.INTENT_TYPE_RECHARGE, null)
                }
            }

            -3001 -> {
                //-3001 時對方未開放通話，通知對方
                if (isVideoCall) {
                    // Uses the two-argument form, so no order id is sent with this notice.
                    VChatEmMessageUtils.sendCmdMessage(10, uid)
                } else {
                    VChatEmMessageUtils.sendCmdMessage(9, uid)
                }
                // The dialog is shown after the peer has been notified.
                DialogUtilsKt2.showSingleButtonDialog(view, content = ResourceUtils.getString(R.string.not_set_up_call))
            }

            -3017 -> {
                DialogUtilsKt2.showSingleButtonDialog(view, content = ResourceUtils.getString(R.string.zone_calling_hint_text))
            }

            1 -> {}
            else -> vchatCreateResp?.toastDetail(view.context)
        }
        return vchatCreateResp

    }

    /**
     * 請求視訊通話權限，失敗時結束通話並引導到設定頁面
     */
    internal suspend fun requestPermission(): Boolean {
        // On success CallService2 is started from the top activity. On failure the call is ended
        // first and then the settings dialog is offered. The result is returned so callers can
        // stop.
        val vchatPermissions = PermissionManagerKt.requestVChatPermission()
        if (vchatPermissions) {
            BaseApplication.topActivity?.startService(Intent(BaseApplication.topActivity, CallService2::class.java))
        } else {
            destroyWithMessage(reason = "我沒有權限掛斷")
            val multipleDialog = DialogUtilsKt2.showMultipleDialog(
                topActivity()!!,
                ResourceUtils.getString(R.string.sifangtonghua),
                ResourceUtils.getString(R.string.vchat_permission),
                endButtonString = ResourceUtils.getString(R.string.go_to_setting)
            )
            if (multipleDialog == true) {
                // Requires a top activity when the user confirms.
                SystemTool.goAppToSettings(BaseApplication.topActivity!!)
            }
        }
        return vchatPermissions
    }

    /**
     * 收到對方的通話邀請，對方撥打的語音電話還是視頻
     * @param callUser 獲取聊天的用戶資訊
     * @param isVideoCall, 是視頻通話還是音訊通話
     */
    fun receivedCall(callUser: CallUser, isVideoCall: Boolean) {
        // Refused early when already calling, when live or when the caller is blacklisted. The
        // first two cases also reply to the peer.
        if (canICallWithHim(callUser.uid,callUser.orderId)
            .not()
        ) return
        topActivity()?.runSuspend(false) {
            bihavior {
                // The blur runs before the order check, so its drawables can be ready for the
                // ringing screen.
                createBlurBitmap(callUser.avatar)
                // A null order or token result stops quietly before any kit exists, so nothing
                // needs tearing down.
                val orderResp = checkCallValida(callUser.orderId) ?: return@bihavior
                val rtcData = VChatTokenHelper.getToken(callUser.uid) ?: return@bihavior
                BaseApplication.bringToForegroundIfNot()
                // The order id is used as the room id, and a null token becomes an empty string.
                initCallKit(rtcData.useAgoraRTC(), rtcData.rtcToken ?: "", callUser.orderId)
                callKit?.preload(callUser.orderId)
                // Server order values replace the defaults before the kit rings.
                callUser.callIncome = orderResp.callIncome
                callUser.isFollowed = orderResp.follow == 1
                callUser.freeTimeSecond = orderResp.callFreeTime
                callUser.paidConfirmSecond = orderResp.callOverTime
                callUser.price = orderResp.callPrice
                callUser.callDesc = orderResp.callDescribe
                // The kit rings only after the server values above have been copied in.
                callKit?.receivedCall(callUser, isVideoCall)
                sendHuanxinCmd(HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CALL_RECEIVED)
                // The top activity must be a BaseView. A failed cast is an Exception, so bihavior
                // catches it and ends the call.
                CallFragment.start(topActivity()!! as BaseView)
                // Without permission the peer is sent command 13, then the call is torn down.
                if (requestPermission()) {
                    callKit?.startCapture()
                } else {
                    sendHuanxinCmd(13, callUser.uid, callUser.orderId)
                }
            }

        }

    }

    /**
     * The checks run in this order, so a user who is both in a call and live replies only with 7.
     * Blacklisted callers get no reply at all.
     */
    private fun canICallWithHim(uid: String,orderId: String): Boolean {
        if (isCalling()) {
            sendHuanxinCmd(7, uid, orderId)
            log("receivedCall 當前正在和別人打電話")
            return false
        }
        if (LiveManager.isLiving()) {
            sendHuanxinCmd(3, uid, orderId)
            log("receivedCall 當前正在直播")
            return false
        }
        if (BlacklistManager.isBlackUser(uid)) {
            log("receivedCall 撥打方被拉黑")
            return false
        }
        return true
    }

    /**
     * The defaults are read at call time from the current info. After destroyInternal they are
     * empty strings, so callers that send after teardown have to pass the ids themselves.
     */
    internal fun sendHuanxinCmd(
        cmd: Int,
        uid: String = getCallKitInfo()?.value?.callUser?.uid ?: "",
        orderId: String = getCallKitInfo()?.value?.callUser?.orderId ?: ""
    ) {
        // Every peer notification in this object goes through this method, except the two direct
        // sends in checkYouCanCallThePhone.
        VChatEmMessageUtils.sendCmdMessage(cmd, uid, orderId)
    }

    /**
     * The teardown runs in the top activity's lifecycle scope. When the top activity is not a
     * LifecycleOwner, nothing is launched.
     */
    fun onFriendCancelCall(orderId: String?,fromUid: String) {

        log("onFriendCancelCall")
        if (isCurrentCall(orderId,fromUid).not()) return
        topScopeLaunch {
            destroyWithMessage(R.string.hangupjiaodufang, reason = "對方取消通話 destroy")
        }
    }

    /**
     * Only forwards to the kit. Any exception it throws ends the call through bihavior.
     */
    fun onFriendAnswerCall(orderId: String?,fromUid: String) {
        if (isCurrentCall(orderId,fromUid).not()) return
        topActivity()?.runSuspend(false) {
            bihavior { callKit?.onFriendAnswer() }
        }

    }

    fun bindLocalView(localView: VChatViewContainer) {
        callKit?.bindLocalView(localView)
    }

    fun bindRemoteView(remoteView: VChatViewContainer) {
        callKit?.bindRemoteView(remoteView)
    }

    /**
     * refuseClick also calls this after a local refusal, so the same toast appears there.
     */
    fun onFriendRefuseCall(orderId: String?,uid: String) {
        if (isCurrentCall(orderId,uid).not()) return
        topActivity()?.runSuspend(false) {
            bihavior {
                destroyWithMessage(R.string.hangupjiaodufang, reason = "對方取消通話 destroy")
            }
        }

    }

    fun hasOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * 將當前視訊通話切換到懸浮視窗模式
     * @return 是否成功切換
     */
    suspend fun switchToFloatView(baseView: BaseView, showPermissionDialog: Boolean = true): Boolean {
        // Returns false with no call. With overlay permission it marks floatView and shows the
        // window. Before the call connects it binds the local preview, otherwise the remote video.
        // Missing info has a null isConnected, which takes the remote branch.
        if (!isCalling()) return false

        // 確保懸浮窗功能可用
        if (hasOverlayPermission(baseView.context!!)) {
            // 初始化懸浮窗管理器
            if (callFloatKit == null) {
                callFloatKit = CallFloatWindowKit(BaseApplication.appContext)
            }
            getCallKitInfo()?.value?.floatView = true
            log("switchToFloatView==>getCallKitInfo()?.value?.isFloatView")
            val callFloatWindow = callFloatKit?.showWindow()

            // 將通話畫面綁定到懸浮窗口
            callFloatWindow?.let { container ->
                if (getCallKitInfo()?.value?.isConnected == false) {
                    bindLocalView(container)
                } else {
                    bindRemoteView(container)
                }
            }


            // 更新UI狀態
            getCallKitInfo()?.postCurrent()
            return true
        } else {
            if (showPermissionDialog) {
                // Only a true result opens the overlay settings page, with request code 1. This
                // method still returns false in that case.
                val multipleDialog = DialogUtilsKt2.showMultipleDialog(baseView, ResourceUtils.getString(R.string.window_permission), ResourceUtils.getString(R.string.window_tips))
                if (multipleDialog == true) {
                    // 引導用戶到設定頁面授予權限
                    baseView.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${baseView.context?.packageName}")
                        ), 1
                    )
                }
            }
        }

        return false
    }

    /**
     * Can be called when no window is shown. destroyInternal calls it on every teardown.
     */
    fun dismissFloatWindow() {
        getCallKitInfo()?.value?.floatView = false
        callFloatKit?.dismissWindow()
        callFloatKit = null
    }

    /**
     * receivedCall stops when this returns null.
     */
    suspend fun checkCallValida(orderId:String): RespCheckOrder?{
        return VChatHttpUtils.checkOrder(orderId).whenAllDone()
    }

    /**
     * Matched by uid only, because the order id is passed as null.
     */
    fun onFriendCameraStateChange(cameraIsTurnOn: Boolean,fid: String) {
        if (isCurrentCall(null,fid).not()) return
        callKit?.onFriendCameraStateChange(cameraIsTurnOn)
    }

    /**
     * The kit is told first, and the toast and teardown come afterwards.
     */
    fun onFriendRingTimeOut(orderId: String?,fid: String) {
        log("onFriendRingTimeOut")
        if (isCurrentCall(orderId,fid).not()) return

        callKit?.onFriendRingTimeOut()
        log("對方響鈴太久了取消通話 destroy")
        topScopeLaunch {
            destroyWithMessage(R.string.callsendfailed, reason = "對方鈴鐺太久了取消通話 destroy")
        }
    }

    /**
     * Same order as the ring timeout: kit first, then the toast and teardown.
     */
    fun onFriendConnectFail(orderId: String?,fid: String) {
        log("onFriendConnectFail")
        if (isCurrentCall(orderId,fid).not()) return

        callKit?.onFriendConnectFail()
        log("對方連接失敗 destroy")
        topScopeLaunch {
            destroyWithMessage(R.string.callfailed, reason = "對方連接失敗 destroy")
        }
    }

    /**
     * With an order id, only the order id is compared and fid is ignored. Example: order "A"
     * matches isCurrentCall("A", "x") even when the uid is different. Without an order id the uid
     * is compared, and two nulls with no call compare equal.
     */
    fun isCurrentCall(orderId: String?=null,fid: String?=null): Boolean {
        return if (orderId == null)
            getCallKitInfo()?.value?.callUser?.uid  == fid
        else
            getCallKitInfo()?.value?.callUser?.orderId == orderId
    }

    /**
     * isOpen is not read. Missing info does not count as camera off, so the beauty dialog opens,
     * which requires a top activity.
     */
    fun changeBeauty(isOpen: Boolean) {
        if (getCallKitInfo()?.value?.isTurnOnMyCamera == false) {
            ToastUtils.show(R.string.weikaiqishexiangtou)
            return
        }
        BeautyHelper.showBeautyDialog(topActivity()!!, null, null)

    }

    fun changeMic() {
        callKit?.turnSwitchMic()
    }

    fun changeVoice(isOpen: Boolean) {
        callKit?.mute(isOpen)
    }

    suspend fun changeCamera(): Boolean =
        callKit?.turnOnCamera()?:false


    fun isCameraOpen(): Boolean {
        return getCallKitInfo()?.value?.isTurnOnMyCamera ?: false
    }

    /**
     * Same camera-off rule as changeBeauty. A null kit returns false.
     */
    fun exchangeCamera(isOpen: Boolean): Boolean {
        if (getCallKitInfo()?.value?.isTurnOnMyCamera == false) {
            ToastUtils.show(R.string.weikaiqishexiangtou)
            return false
        }
        return callKit?.switchCamera(isOpen) ?: false
    }

    fun isFontCamera(): Boolean {
        return getCallKitInfo()?.value?.isFontCamera ?: false
    }

    /**
     * Same camera-off rule. The result comes from the kit, or false when there is no kit.
     */
    fun changeLight(isOpen: Boolean): Boolean {
        if (getCallKitInfo()?.value?.isTurnOnMyCamera == false) {
            ToastUtils.show(R.string.weikaiqishexiangtou)
            return false
        }
        return callKit?.turnOnToggle() ?: false
    }

    fun isToggle(): Boolean {
        return callKit?.isToggle ?: false
    }

    /**
     * Matched by order id when one is present, otherwise by uid.
     */
    fun onFriendHangUp(orderId: String?,fromUid: String) {
        log("onFriendHangUp")
        if (isCurrentCall(orderId,fromUid).not()) return
        topScopeLaunch {
            destroyWithMessage(R.string.hangupjiaodufang, reason = "對方掛斷電話 destroy")
        }
        log("對方掛斷電話 destroy")
    }

    /**
     * The pay dialog is closed later by destroyInternal and not before the toast-free teardown.
     */
    fun hangupClickFromPayDialog() {
        topScopeLaunch {
            destroyWithMessage(reason = "付費彈窗按掛斷 destroy")
        }
    }

    /**
     * destroyWithMessage waits about two seconds for the toast, so the cancel command reaches the
     * peer after the local teardown has finished. This is the only caller that asks for the end
     * screen.
     */
    fun hangUpClick() {
        cancelPayDialog()
        // Read the ids before destroying, so command 16 still carries them.
        val callUserId = getCallKitInfo()?.value?.callUser?.uid ?: ""
        val callOrderId = getCallKitInfo()?.value?.callUser?.orderId ?: ""
        // Runs on the activity: the call screen closes once the call is marked hung up, and the
        // end screen follows after that.
        topActivity()?.runSuspend(false) {
            bihavior {
                destroyWithMessage(R.string.yiguaduan, toEndCallFragment = true, reason = "自己按取消按鈕 ")
                sendHuanxinCmd(HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL, callUserId, callOrderId)
            }
        }
    }

    /**
     * The kit is told only when confirmPay returns a non-null result. Otherwise the pay dialog
     * stays open.
     */
    fun confirmPayClick() {
        topActivity()?.runSuspend(true) {
            bihavior {
                VChatHttpUtils.confirmPay(callingOrderId).whenAllDone()?.let {
                    callKit?.onPaySuccess()
                }

            }
        }
    }

    /**
     * The ids are read before kit.refuse runs. The server hang-up result is only logged, and the
     * cancel command is sent either way. onFriendRefuseCall then checks the captured order id and
     * ends the call with the refusal toast.
     */
    fun refuseClick() {
        val uid = getCallKitInfo()?.value?.callUser?.uid ?: ""
        val orderId = getCallKitInfo()?.value?.callUser?.orderId ?: ""
        callKit?.refuse()
        log("refuseClick destroy")
        topScopeLaunch {
            val hangupOrderSuccess = VChatHttpUtils.hangUp(orderId, "refuse").whenAllDone()
            log("拒絕套路 hangupOrderSuccess = $hangupOrderSuccess")
            sendHuanxinCmd(HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL, uid,orderId)
            log("拒絕套路 掛斷環信cmd")

            onFriendRefuseCall(orderId,uid)
            log("拒絕套路 onFriendRefuseCall")
        }
    }

    /**
     * The button is disabled here to block repeat taps and is not enabled again in this object.
     */
    fun clickAnswer(view: View) {
        LiveManager.exitMiniLive()
        view.isEnabled = false

        topActivity()?.runSuspend(false) {
            bihavior {
                // When permission is denied, requestPermission has already ended the call.
                if (!requestPermission()) {
                    return@bihavior
                }
                // The answer command goes out only after permissions succeed and the channel is
                // joined, and the call screen opens right after. A null callKit counts as a failed
                // answer and ends the call.
                if (callKit?.answer() == true) {
                    sendHuanxinCmd(HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_ANSWER)
                    CallFragment.start(topActivity()!! as BaseView)
                } else {
                    sendHuanxinCmd(15)
                    destroyWithMessage(R.string.join_channel_fail, reason = "我接聽加入頻道失敗")
                }
            }
        }


    }

    /**
     * Reopens the call screen when the app comes back while the call is still ringing or
     * connecting.
     */
    fun onResume() {
        callKit?.onResume()
        if (isCalling() && topActivity() != null && getCallKitInfo()?.value?.ringOrConnecting() == true) {
                    CallFragment.start(topActivity()!! as BaseView)
        }
    }

    /**
     * Returns null and runs nothing when the top activity is not a LifecycleOwner. The job is
     * cancelled when that activity's lifecycle is destroyed.
     */
    internal fun topScopeLaunch(runU:suspend CoroutineScope.()->Unit): Job? {
        return (BaseApplication.topActivity as? LifecycleOwner)?.lifecycleScope?.launch { runU() }
    }

    /**
     * 加鎖結束通話，避免重複銷毀；有提示文字時先顯示再延遲銷毀
     */
    internal suspend fun destroyWithMessage(
        @StringRes message: Int? = null,
        toEndCallFragment: Boolean = false,
        reason:String
    ) = muteX.withLock {

        log("destroyWithMessage=>當前的狀態：${getCallKitInfo()?.value?.callState}  <====>  ${message?.let { ResourceUtils.getString(it) }}")
        // True when there is no info or when a destroy is already under way, so calling this with
        // no kit does nothing.
        if (getCallKitInfo()?.value?.isDestroying != false) {
            log("已經在Destroy，重複調用Destroy，忽略")
            return@withLock
        }
        log("引發掛斷：$reason")

        // onHangUp runs before hangUp(reason).
        callKit?.onHangUp()
        callKit?.hangUp(reason)
        // With a message, the toast shows while the call UI stays up for 2000 ms before teardown.
        // Without one, teardown is immediate.
        message?.let {
            CallToast.toastText(message)
            delay(2000)
        }
        val destroyInternal = destroyInternal()
        // The fragment and screen work below needs the main thread.
        withContext(Dispatchers.Main) {

            // CallFragment is finished only on request, and the end screen opens when there was call
            // info. destroyFinish runs in both branches.
            if (toEndCallFragment) {
                // Requires the top BaseView and the top activity to be present.
                CallFragment.finish(topBaseView() as BaseView)
                destroyInternal?.let { EndCallFragment.start(topActivity()!!, it) }
                destroyFinish(destroyInternal?.callUser?.uid, destroyInternal?.giftIncome ?: 0L, destroyInternal?.totalIncome ?: 0L, destroyInternal?.callDuration ?: 0L, destroyInternal?.isVideoCall ?: false)
            } else {
                destroyFinish(destroyInternal?.callUser?.uid, destroyInternal?.giftIncome ?: 0L, destroyInternal?.totalIncome ?: 0L, destroyInternal?.callDuration ?: 0L, destroyInternal?.isVideoCall ?: false)
            }
        }
    }

    fun onStop() {
        topScopeLaunch {
            // Only connected video calls that are not already floating qualify. Audio calls and
            // calls still ringing never float automatically.
            if (isCalling() && getCallKitInfo()?.value?.floatView == false && getCallKitInfo()?.value?.isVideoCall == true && getCallKitInfo()?.value?.isConnected == true) {
                // Without overlay permission it returns quietly, with no dialog.
                if (hasOverlayPermission(topActivity()!!).not()) {
                    return@topScopeLaunch
                }
                delay(1200)//延遲後再確認，避免剛切回前台就彈出浮窗
                if (isCalling() and (getCallKitInfo()?.value?.floatView == false) ) {
                    // Requires a top BaseView after the delay.
                    switchToFloatView(topBaseView()!!)
                    log("onStop 自動顯示浮窗")
                }
            }
        }
    }


    fun onFriendLostConnect(uid: String) {
        log("onFriendLostConnect")
        if (isCurrentCall(null,uid).not()) return
        topScopeLaunch {
            // Matched by uid only.
            destroyWithMessage(R.string.callend1, reason = "對方網路斷線 destroy");
        }
    }

    fun lostConnect() {
        log("lostConnect")
        // Not checked against the current call, so it ends whatever call is active.
        topScopeLaunch {
            destroyWithMessage(R.string.callend2, reason = "自己網斷斷線 destroy")
        }
    }

    @Suppress("unused")
    fun onFriendPaidTheCall(bean: PushFriendPaid) {
        log("onFriendPaidTheCall：$bean")
        // Checks the pushed callId against the current uid. Only a match closes the pay dialog and
        // shows the billing-start toast.
        if (isCurrentCall(bean.callId,getCallingUid()).not()) return
        log("onFriendPaidTheCall")
        callKit?.onFriendPaidSuccess()
        cancelPayDialog()
        CallToast.toastText(R.string.jifeikaishi)
    }



    fun showPayDialog(baseView: BaseView) {
        // Callers and receivers get different layouts. The caller's layout is inflated from the
        // top activity, which must exist.
        val viewBinding = if (getCallKitInfo()?.value?.isCaller == true) {
            (DialogCallFreeTimeTimeUpBinding.inflate(
                LayoutInflater.from(topActivity()!!.context)
            ) as ViewDataBinding)
        } else {
            DialogCallFreeTimeTimeUpReceicerBinding.inflate(LayoutInflater.from(baseView.context)) as ViewDataBinding
        }
        freeTimeDialogBinding = viewBinding
        // The binding observes data with the top activity's lifecycle.
        viewBinding.lifecycleOwner = topActivity()
        val root = viewBinding.root

        payDialog = root.toDialog(
            Gravity.CENTER,
            false,
            false
        )
        // The dialog is shown under DialogID.CALL_FREE_TIME_UP on the given view.
        baseView.showDialog(payDialog as YzDialogInterface, DialogID.CALL_FREE_TIME_UP)

    }



    /**
     * Can be called more than once.
     */
    fun cancelPayDialog() {
        payDialog?.dismiss()
        payDialog = null
        freeTimeDialogBinding = null
    }

    fun syncCallInfo() {
        topScopeLaunch {

        }
    }

    /**
     * preId is compared as an order id. The toast text comes from the abnormal type.
     */
    fun onServiceEndCall(callAbnormalMsgBean: CallAbnormalMsgBean) {
        log("onServiceEndCall:$callAbnormalMsgBean")
        if (isCurrentCall(callAbnormalMsgBean.preId).not()) return
        topScopeLaunch {
            destroyWithMessage(callAbnormalMsgBean.type.abnormalMsgRes, reason = "業務端掛斷電話，原因為： ${callAbnormalMsgBean.type}")
        }
    }

    fun onGemCost(singlechatSenderCost: SinglechatSenderCost) {
        log("onGemCost:$singlechatSenderCost")
        val fromHtml = Html2.fromHtml(
            "- ${SpanTextHelper2.getLocalImageHtml(R.mipmap.icon_gem_42)} " + singlechatSenderCost.diamond,
            BaseApplication.appContext
        )
        // A minus sign, a gem icon and the amount spent.
        CallToast.toastText(fromHtml!!, ResourceUtils.getColor(R.color.firefly_text_color), true)
        // againPay 1 clears the bottom text. Any other value sets the low-balance warning, but
        // only 0 also raises the dialog flag.
        onSendGiftCannotPayNextMin(singlechatSenderCost.againPay == 1)
        if (singlechatSenderCost.againPay == 0) {
            needShowEnoughPayNextMinDialogShown = true
            showNotEnoughPayNextMinDialogIfNeed()
        }
        // The total is replaced only when preId is the current order, but the info is posted in
        // every case.
        if (isCurrentCall(singlechatSenderCost.preId)) {
            getCallKitInfo()?.value?.totalIncome = singlechatSenderCost.diamondTotal
        }
        getCallKitInfo()?.postCurrent()
    }

    /**
     * The dialog shows only while CallFragment is on top. Otherwise the flag stays set until it is
     * shown or destroyInternal resets it.
     */
    fun showNotEnoughPayNextMinDialogIfNeed() {
        if (topBaseView() is CallFragment && needShowEnoughPayNextMinDialogShown) {
            topScopeLaunch {
                showNextTimeNotEnoughPayDialog()
            }
        }
    }

    internal suspend fun showNextTimeNotEnoughPayDialog() {
        // Cleared before waiting on the dialog, so repeat triggers during the dialog do not stack
        // more dialogs.
        needShowEnoughPayNextMinDialogShown = false
        val vchatShowMultipleDialog = DialogUtilsKt2.showSingleButtonMiniBottom(
            topActivity()!!,
            title = ResourceUtils.getString(R.string.diamond_no_enough),
            content = ResourceUtils.getString(R.string.qvchuzhi),
            buttonsText = ResourceUtils.getString(R.string.yuebuzuxiacikoufei),
            dialogId = DialogID.DIALOG_CALL_BOTTOM_RECHARGE
        )
        // Only a true result opens recharge, with firstRecharge set to false.
        if (vchatShowMultipleDialog == true) {
            get(IProviderApp::class.java)?.appIntent(
                topActivity(),
                IntentConstants.INTENT_TYPE_RECHARGE,
                hashMapOf("firstRecharge" to false)
            )
        }
    }

    /**
     * An empty string clears the warning line on the call screen.
     */
    fun onSendGiftCannotPayNextMin(canPayNextMin: Boolean) {
        if (!canPayNextMin) {
            getCallKitInfo()?.value?.bottomText = ResourceUtils.getString(R.string.baoshibuzuxiayicikoufei)
        } else {
            getCallKitInfo()?.value?.bottomText = ""
        }
        getCallKitInfo()?.postCurrent()
    }

    /**
     * Overwrites the gift income, which destroyWithMessage passes on to destroyFinish.
     */
    fun onGiftTotalIncomeUpdate(giftTotalIncome: Int) {
        getCallKitInfo()?.value?.giftIncome = giftTotalIncome.toInt()
        getCallKitInfo()?.postCurrent()
    }

    private fun updateTimeTotalIncome(timeTotalIncome: Long) {
        getCallKitInfo()?.value?.totalIncome = timeTotalIncome
        getCallKitInfo()?.postCurrent()
    }

    fun onFriendConnected() {
        topScopeLaunch {
            callKit?.onFriendConnected()
        }
    }

    /**
     * The animation shows this tick's time income, and the total is then replaced with the
     * server's running total.
     */
    fun onCallIncome(callIncomeMsgBean: CalleeIncome) {
        if (isCurrentCall(callIncomeMsgBean.callId).not()) return
        showIncomeAnimator(isGem(callIncomeMsgBean.timeIncome.currency), callIncomeMsgBean.timeIncome.total)
        updateTimeTotalIncome(callIncomeMsgBean.timeIncomeTotal.total)
    }

    /**
     * The currency picks both the icon and the toast colour: gem income uses the gem icon and the
     * firefly colour.
     */
    fun showIncomeAnimator(isGemIncome: Boolean, income: Long) {
        val fromHtml = Html2.fromHtml(
            "+ ${SpanTextHelper2.getLocalImageHtml(if (isGemIncome) R.mipmap.icon_gem_42 else R.mipmap.icon_fires_45)} $income",
            BaseApplication.appContext
        )
        CallToast.toastText(fromHtml!!, ResourceUtils.getColor(if (isGemIncome) R.color.firefly_text_color else R.color.fires_color),true)

    }

    /**
     * Kit first, then the busy toast and teardown.
     */
    fun onFriendBusy(orderId: String?,fromUid: String) {
        log("onFriendBusy")
        if (isCurrentCall(orderId,fromUid).not()) return
        callKit?.onFriendBusy()
        log("對方正忙 destroy")
        topScopeLaunch {
            destroyWithMessage(R.string.callerBusy, reason = "對方正忙 destroy")
        }
    }

    /**
     * Same pattern as onFriendBusy, with the live toast.
     */
    fun onFriendOnLiving(orderId: String?,fromUid: String) {
        if (isCurrentCall(orderId,fromUid).not()) return
        callKit?.onFriendOnLiving()
        log("對方正忙 destroy")
        topScopeLaunch {
            destroyWithMessage(R.string.hujiaofuwu_huanxincallcallback_ise, reason = "對方直播中 destroy")
        }
    }

    /**
     * Same pattern, with the camera-in-use toast.
     */
    fun onFriendCameraBusy(orderId: String?,fromUid: String) {
        log("onFriendCameraBusy")
        if (isCurrentCall(orderId,fromUid).not()) return
        callKit?.onFriendCameraBusy()
        log("對方攝像頭使用中 destroy")
        topScopeLaunch {
            destroyWithMessage(R.string.callerhasnoCamera, reason = "對方攝像頭使用中 destroy")
        }
    }

    fun updateCallDisplayView() {
        callKit?.updateCallDisplayView()
    }

    /**
     * Runs one step of a call action. A step that fails ends the call, so no call is left half set
     * up.
     */
    private suspend fun bihavior(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log("bihavior failed: $e")
            destroyWithMessage(R.string.callfailed, reason = "exception: $e")
        }
    }

    /** The call is over: its summary goes to the call log. */
    private fun destroyFinish(uid: String?, giftIncome: Number, totalIncome: Long, callDuration: Long, isVideoCall: Boolean) {
        log("destroyFinish uid=$uid video=$isVideoCall duration=${callDuration}s income=$totalIncome gift=$giftIncome")
    }

    fun testFrame(){
    }

    fun onCallFragmentShow() {

    }

}
