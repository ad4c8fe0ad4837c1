/*
 * Runs a two-anchor PK match inside a live room, on both the anchor's and the viewers' clients.
 * Server pushes (match or invite results, go-on, punish, end, destroy) and HTTP replies are first
 * checked against pkData.matchId. They are then routed into the phase handlers onPkConnecting,
 * onPKOnGo, onPKPunish and onPKEnd, which set currentPkPhase, restart the countdown and refresh
 * the PKView2 overlay. On the anchor side, startRTCConnect and the RTC callbacks manage the media
 * link, and onTimeUp asks the server for the next stage when a countdown expires; viewers re-read
 * the state through syncPkState or viewerSyncPhaseInfo instead. A non-null pkView is the "on PK"
 * flag, and stopPkUi tears down the view, the timers and the engine's PK mode in one place.
 */
package com.live.fusi.helper.live

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.caldalio.entity.hotdata.entity.PkProfile
import com.caldalio.lib.bytedance.beauty.entity.StreamUser
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.ui.widget.guideTips.GuideTipsHelper
import com.live.common.util.LogUtils
import com.live.fusi.databinding.FragmentLiveBaseBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.VSTeam
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.im.pk.WinHostData
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.room.PushGiftBombChange
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.widget.RoomPushWebView
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import com.live.fusi.ui.biz.live.widget.pk.anim.DropFlyAnimHelper
import kotlinx.coroutines.Job
import android.graphics.Bitmap
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl
import com.caldalio.ext.toJson
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import com.caldalio.constants.DialogID
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.net.pk.WinUser
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.live.common.util.ex.whenAllDone
import com.live.fusi.entity.net.pk.RoundResult
import com.live.fusi.entity.net.pk.VsMultiRound
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import kotlinx.coroutines.delay
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.ScreenUtils
import com.live.common.util.Base64
import com.live.fusi.entity.im.pk.PushPk2Resume
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.entity.net.pk.Camp
import com.caldalio.center.data.SettingManager
import com.live.common.util.ClickUtil
import com.live.common.util.ToastUtils
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.net.pk.RespPK2Connected
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.caldalio.base.BaseBean
import com.live.common.util.ex.requestSuccess
import com.live.fusi.entity.net.pk.RespPK2Info
import com.live.fusi.entity.net.pk.RespPK2Start
import com.live.fusi.entity.net.pk.RespPK2Sync
import com.live.fusi.helper.HttpUtils
import com.caldalio.entity.qtcode.SuccessData
import com.live.common.base.BaseView
import com.live.common.helper.CommonClickHelper
import com.live.fusi.entity.im.pk.PK2LivePause
import com.live.fusi.entity.im.pk.PushPk2End
import com.live.fusi.entity.im.pk.PushPk2GoOn
import com.live.fusi.entity.im.pk.PushPk2MuteChange
import com.live.fusi.entity.im.pk.PushPk2Punish
import com.live.fusi.entity.im.pk.PushPunishChange
import com.live.fusi.entity.net.pk.RespPK2NextStep
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.entity.im.pk.PushPk2Destory
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean

/**
 * Holds all PK state for one room presenter. Every request, dialog and coroutine it starts goes
 * through livePresent, which also supplies the room id, the anchor or viewer role, the view and
 * the RTC engine.
 */
class PkHelper(val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {

    /**
     * Starts at -1 and takes vsData.inPunish from the start reply, the go-on push and syncPkState;
     * pkStart falls back to -1 when the reply carries no vsData.
     */
    var isShowPunishModel: InitMutableLiveData<Int> = InitMutableLiveData(-1)

    /**
     * Resolved on first use by casting livePresent.view to BaseLiveView, so nothing may touch it
     * before the view is of that type; the same dialog helper is then kept for the helper's
     * lifetime.
     */
    @delegate:SuppressLint("StaticFieldLeak")
    val pkDialogHelper by lazy { (livePresent.view as BaseLiveContract.BaseLiveView).liveContentBottomView.pkDialogHelper }

    /**
     * Plays the winners' fly animation in showPkResultWithVictory, which happens only for
     * issueType 1 results that have a non-empty winner list.
     */
    var flyAnimHelper = DropFlyAnimHelper()
    val selectPunishHelper by lazy { CalcularSelectCountHelper.getInstance() }

    /**
     * Updated from the connect, start and sync replies and from gift bomb pushes of the current or
     * a newer match; clearPKInfo resets it.
     */
    var giftBombHelper = GiftBombHelper(this)

    /**
     * Last score push of the current match; it is replayed into the game web page when that page
     * finishes loading, and stopPkUi clears it.
     */
    private var currentPushQiChange: PushPk2QiChange? = null

    /**
     * Set only by initPkProfile; initRTCEngine and the join-channel callback read it, so
     * initPkProfile has to run first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var pkProfile: PkProfile

    /**
     * Binds each row of the multi-round list with three values read at bind time: the current
     * leftPink, the local room id as text (empty while localRoom has no value) and the row item,
     * so a refresh after a side change picks up the new side.
     */
    val mutlRoundBinder = object : RecyclerViewBindingAdapter.ViewBinder2 {
        override fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any,
            viewParent: ViewGroup?
        ) {
            binding.setVariable(93, leftPink)
            binding.setVariable(141, localRoom.value?.roomId?.toString() ?: "")
            binding.setVariable(16, item)
        }
    }

    companion object {
        /**
         * Shared log helper; every message gets the "pkHelper=>" prefix so PK logs can be filtered
         * together.
         */
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }

        /**
         * Values stored in pkResult. Only PK_RESULT_LOCAL_WIN (1) lets receiveGift claim the
         * reward, and PK_RESULT_NONE means no result is on screen.
         */
        const val PK_RESULT_NONE = -100
        const val PK_RESULT_REMOTE_WIN = -1
        const val PK_RESULT_DRAW = 0
        const val PK_RESULT_LOCAL_WIN = 1

        /**
         * Negative phases come before the connecting stage; phases 0 to 3 are what toPkPhase maps
         * the server stage codes 3 to 6 onto, and anything else maps to PK_PHASE_NONE.
         */
        const val PK_PHASE_NONE = -1
        const val PK_PHASE_MATCHING = -2
        const val PK_PHASE_INVITING = -3
        const val PK_PHASE_PK_CONNECTING = 0
        const val PK_PHASE_ON_GO = 1
        const val PK_PHASE_PUNISHMENT = 2
        const val PK_PHASE_END = 3

        /**
         * These share the values 0 to 3 with PK_PHASE_PK_CONNECTING through PK_PHASE_END, so
         * onTimeUp and remainTimeLessThan10Second compare currentPkPhase with them directly; for
         * example STAGE_PK (2) is the same value as PK_PHASE_PUNISHMENT.
         */
        const val STAGE_INTRO = 0
        const val STAGE_WAIT_OPPOSITE = 1
        const val STAGE_PK = 2
        const val STAGE_PK_AGAIN = 3
        private const val logTag = "pkHelper=>"
    }

    /**
     * Team list from the match or invite result; readyPkStart reads the local room's sideColor
     * from it to set leftPink.
     */
    var vsTeams: ArrayList<VSTeam> = ArrayList()

    // 本地队伍信息
    val localRoom = MutableLiveData<EnterRoomResult>()
    /**
     * Set from pkLivePause pushes by comparing the pushed roomId with the local room and with the
     * opponent's uid; clearPKInfo resets both flags to false.
     */
    val localPause = InitMutableLiveData(false)
    val remotePause = InitMutableLiveData(false)
    /**
     * Either 1 or 2, set together with remoteTeam by updatePkTeam from leftPink, and passed to the
     * engine as the local team in initRTCEngine.
     */
    var localTeam = 1

    var pkEngineInitCallback: (() -> Unit)? = null
    /**
     * Invoked once near the end of stopPkUi, right after the engine has left PK mode.
     */
    var pkEngineReleaseCallback: (() -> Unit)? = null

    /**
     * Taken from the fragment's ViewModelStore so the PK dialogs on the same fragment share one
     * instance; without a fragment a private instance is created that nothing else sees.
     */
    val pkViewModel: PkDialogViewModel by lazy {
        livePresent.view.fragment?.let {
            ViewModelProvider(it as ViewModelStoreOwner).get(
                PkDialogViewModel::class.java
            )
        } ?: PkDialogViewModel()
    }

    // 远程队伍信息
    var remoteTeam = 1
    /**
     * Starts as an empty PK2User. Several paths call uid.toInt(), which throws
     * NumberFormatException on an empty or non-numeric uid, so those paths depend on a real
     * opponent having been set by readyPkStart or syncPkState.
     */
    var remoteUser: InitMutableLiveData<PK2User> = InitMutableLiveData(PK2User())
    /**
     * Set by the onForwardStreamAdd callback and cleared on leave, on removal of the opponent's
     * stream and in engineRelease; when the connecting countdown runs out, onTimeUp starts the PK
     * only while this is true.
     */
    var connected = false // 是否建立连接
    /**
     * True when the local room's side has sideColor 1; it decides localTeam and remoteTeam and the
     * team given to the opponent's stream.
     */
    var leftPink = false // 左方是否是粉队

    /**
     * Replaced as a whole by readyPkStart, pkResumeInternal and syncPkState; its matchId is the
     * reference that isNewestMatchId and every push filter compare against.
     */
    var pkData: PKData = PKData()
    /**
     * Match id of a rematch that was accepted before the current match reached its end; onTimeUp
     * switches to it when the punishment countdown expires and then empties it.
     */
    private var nextMatchId = ""

    val pkResult = InitMutableLiveData(PK_RESULT_NONE)

    val localMute = InitMutableLiveData(false)
    val remoteMute = InitMutableLiveData(false)

    /**
     * Stays true until the first remote frame is decoded or shown, and goes back to true when a
     * remote stream is removed or the PK is cleared.
     */
    val anchorRemoteLoading = InitMutableLiveData(true)
    val againButtonShow = InitMutableLiveData(false)

    /**
     * Server's pkShow value, taken from the connect, sync and connect-success data and reset to 0
     * in stopPkUi.
     */
    val pkShow = InitMutableLiveData(0)
    /**
     * Reward record of the last winning host; onPKEnd keeps the previous value when the new one is
     * null, and receiveGift clears it after a claim.
     */
    var winHostData: WinHostData? = null
    val winStreak = InitMutableLiveData(0)

    /**
     * Compared with gameId.toString() of each game list entry to pick the PK game page and the
     * game entrance icon.
     */
    val vsGameplayGameId = InitMutableLiveData("")
    /**
     * True for every phase except ON_GO, PUNISHMENT and END, so a start is allowed while idle,
     * matching, inviting or connecting.
     */
    private fun canStartPk(): Boolean{
        return currentPkPhase.value != PK_PHASE_ON_GO && currentPkPhase.value != PK_PHASE_PUNISHMENT && currentPkPhase.value != PK_PHASE_END
    }
    val phaseText = InitMutableLiveData("")
    val pkPunish = InitMutableLiveData(VsPunish())
    /**
     * Remaining time of the current phase in milliseconds, since resetRemainTime adds it to
     * System.currentTimeMillis() to get the end time.
     */
    val pkPhaseRemainTime = InitMutableLiveData(0)


    /**
     * The single phase value every handler writes; pkPhaseObserver forwards each change except
     * PK_PHASE_NONE to the game web page.
     */
    val currentPkPhase = InitMutableLiveData<Int>(PK_PHASE_NONE)
    fun syncPkLiveView() {
        val liveViewRemote = pkView?.binding?.liveViewRemote
    }

    /**
     * Reaches the fragment binding through three casts; a ClassCastException results if the view
     * or fragment is not of the expected type.
     */
    fun liveBinding(): FragmentLiveBaseBinding {
        return ((livePresent.view as BaseLiveContract.BaseLiveView).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding
    }

    /**
     * True while the game web page is meant to be open; the page's close listener sets it back,
     * and openGameWeb() does nothing while it is set.
     */
    var showingWeb = false
    /**
     * Server's isOncemore flag (1 means a rematch is allowed); it decides whether
     * updateAgainButton may show the again button.
     */
    private var arrowAgain = false
    var currentWebPush: RoomPushWebView? = null

    /**
     * Countdown coroutine of the current phase; resetRemainTime cancels the old one before
     * assigning a new one, and clearPKInfo cancels it.
     */
    private var timeJob: Job? = null
    /**
     * Anchor-only delayed call to readyToNextMatch after a match ends; clearAgent and stopPkUi
     * cancel it.
     */
    var timeAgentJob: Job? = null
    /**
     * Started by syncPkState when it finds the match in progress; after 10 s it starts the VS
     * countdown at 0. clearPKInfo cancels it.
     */
    internal var tenSecondJob: Job? = null
    /**
     * Time of the last accepted reconnect sync, used by syncPkState to drop reconnect syncs that
     * come within 2000 ms of it.
     */
    private var lastSyncPkStateTime: Long = 0

    /**
     * Viewer flag set by newRTCViewerPkViewSwitch; when useBytedanceRTC() is true, join and
     * connect-success syncs for viewers happen only while it is set.
     */
    private var streamOnPk = false
    private var destroyingPk = false

    /**
     * Created by addPkView and set to null by clearPKInfo and stopPkUi; isOnPk is simply whether
     * this is non-null.
     */
    var pkView: PKView2? = null
    fun isOnPk() = pkView != null

    /**
     * Passes frames straight to the RTC engine; getRTCEngine throws a NullPointerException when
     * the presenter has no engine.
     */
    fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ) = getRTCEngine().pushExternalVideoFrame(data, width, height, textureId, format)


    val showPkTips = InitMutableLiveData(false)

    /**
     * Set to false before each countdown restart and in clearPKInfo.
     */
    internal var runningCountDownTime = true
    /**
     * Match id whose result has already been shown, so a push and a reply for the same match show
     * the result only once; clearPKInfo empties it.
     */
    private var showPkResultMatchIdMask = ""

    private val tipsRunnable = Runnable {
        // Viewers only, and only while the match is in progress; savePre records that the tip was
        // shown, and the tip hides itself 10 s later through cancelRunnable.
        if (currentPkPhase.value == PK_PHASE_ON_GO && !livePresent.isAnchor()) {
            showPkTips.setValueAndPost(true)
            GuideTipsHelper.getInstance()
                .savePre("PK_TIPS")
            BaseApplication.commonHandler.postDelayed(cancelRunnable, 10000)
        }
    }
    private val cancelRunnable = Runnable {
        cancelGuideTips()
    }

    /**
     * Pushes for an older match than pkData are ignored; equal or newer ones update the bomb.
     */
    fun updateVsBomb(pushChange: PushGiftBombChange) {
        if (isNewestMatchId(pushChange.vsData.matchId)) {
           giftBombHelper.updateGiftBomb(pushChange.vsGiftBomb, true)
        }
    }

    /**
     * Sets up one StreamUser for the opponent, with the local room id as its stream id and the
     * opponent's uid as its user id. Its team is the opposite of localTeam: with leftPink true the
     * local team is 1 and the remote stream gets team 2. The anchor's own mute is then applied,
     * and an existing remote mute is sent to the server and the engine again through muteRemote.
     */
    suspend fun initRTCEngine() {
        log("初始化RTC引擎: chanelId=${pkProfile.chanelId}, localTeam=${localTeam}, remoteUserUid=${remoteUser.value.uid}, finalWidth=${pkProfile.finalWidth}, finalHeight=${pkProfile.finalHeight}")

        getRTCEngine().initToPkMode(
            pkProfile.chanelId,
            localTeam,
            arrayListOf(
                StreamUser(
                    livePresent.roomId().toString(),
                    muteVideo = false,
                    muteAudio = remoteMute.value == true,
                    team = if (leftPink) 2 else 1
                ).apply { userId = remoteUser.value?.uid ?: "" }),
            pkProfile.finalWidth,
            pkProfile.finalHeight,
            anchorPresenter()?.anchorMute == true
        )

        onMuteLocal(anchorPresenter()?.anchorMute == true)

        if (remoteMute.value) {
            muteRemote()
        }
    }


    /**
     * 上报PK异常
     * @param reasonCode 错误码
     * @param reasonMsg 错误原因
     */
    internal fun reportPKException(reasonCode: Int, reasonMsg: String, stopErrorToast: String = "") {
        log("上报PK异常: code=$reasonCode, msg=$reasonMsg")
        // The report and its handling run in the room scope, so this can be called from
        // non-suspending code such as timer and RTC callbacks.
        livePresent.launchRoomScope {
            reportPkExceptionAndHandle(reasonMsg, reasonCode, stopErrorToast)
        }
    }

    /**
     * 注册PK期间的RTC事件回调
     */
    private fun setCallbacks() {

        // Replaces the engine's live callback with a PK-aware one; onJoinRoomSuccess installs it
        // on every successful join.
        getRTCEngine().setRTCLiveCallback(object : ILiveRTCEngine.LiveMicEventCallback {
            override fun onError(err: Int) {
                log("RTC回调-发生错误: err=$err")
                livePresent.launchRoomScope {
                    reportLocalRtcError(err)
                }
            }

            override fun onLeaveChannel() {
                super.onLeaveChannel()
                log("RTC回调-离开频道(onLeaveChannel)")
                connected = false
                // Leaving the channel while a match is active (phase neither NONE nor END) asks
                // whether to reconnect; declining stops the PK through showRetryDialogSuspend, and
                // accepting runs startRTCConnect in reconnect mode.
                if (currentPkPhase.value != PK_PHASE_NONE && currentPkPhase.value != PK_PHASE_END) {
                    showRetryDialog {
                        startRTCConnect(true)
                    }
                }
            }

            override fun onForwardStreamAdd(uid: String) {
                // Marks the link as connected, so the connecting countdown can call pkStart; the
                // follow-up work runs only on an anchor presenter.
                connected = true
                log("RTC回调-对方加入直播间(ForwardStreamAdd): uid=$uid")
                connected = true

                LogUtils.i("previewRemote---->1->${anchorPresenter()}")

                anchorPresenter()?.let { anchorPresenterImpl ->
                    anchorPresenterImpl.launchRoomScope {
                        setCallbacksOnForwardStreamAdd()
                    }
                }
            }

            override fun onForwardStreamRemove(uid: String) {
                log("RTC回调-对方流移除: uid=$uid")
                // Only the current opponent's stream removal is reported, as exception code 2 with
                // a stop toast; any removal brings the loading overlay back.
                if (remoteUser.value!!.uid == uid) {
                    log("有人离开频道")
                    reportPKException(2, "对方失去连接", ResourceUtils.getString(R.string.others_stop_pk))
                    connected = false
                }
                anchorRemoteLoading.postValue(true)
            }

            override fun onFirstRemoteVideoDecode(uid: String, width: Int, height: Int) {
                super.onFirstRemoteVideoDecode(uid, width, height)
                log("RTC回调-首帧解码: uid=$uid width=$width height=$height")
                // The first decoded frame hides the loading overlay before the size handling runs
                // in the room scope.
                anchorRemoteLoading.postValue(false)

                livePresent.launchRoomScope {
                    setCallbacksOnFirstRemoteVideoDecode(width, height)
                }
            }

            override fun onFirstRemoteVideoFrame(uid: String, width: Int, height: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height)
                log("RTC回调-首帧显示: uid=$uid width=$width height=$height")
                anchorRemoteLoading.postValue(false)

                livePresent.launchRoomScope {
                    setCallbacksOnFirstRemoteVideoFrame(width, height)
                }
            }

            override fun onUserJoined(uid: String) {
                super.onUserJoined(uid)
                log("RTC回调-用户加入: uid=$uid")
            }

            override fun onJoinChannelSuccess(channelId: String, uid: String) {
                super.onJoinChannelSuccess(channelId, uid)
                log("RTC回调-加入频道成功: channelId=$channelId, uid=$uid")
                // Only the local user's own join adds the publish URL from pkProfile, and nothing
                // is added when that URL is null.
                if (AccountInfoUtils.isMe(uid)) {
                    pkProfile.publishUrl?.let { getRTCEngine().addStreamPublishStreamUrl(it) }
                }
            }

        })

    }

    /**
     * The callback runs only when the user confirms; a refusal has already stopped the PK inside
     * showRetryDialogSuspend.
     */
    fun showRetryDialog(userSelectRetryCallback: () -> Unit) {
        livePresent.launchRoomScope {
            if (showRetryDialogSuspend()) {
                userSelectRetryCallback()
            }
        }
    }

    private suspend fun showRetryDialogSuspend(): Boolean{
        return if (confirmRetry()) {
            log("用户想要重试PK连接")
            true
        } else {
            // Refusing a reconnect stops the PK as an exceptional stop, marked as the first
            // stopper, with reason code -9.
            stop(true, true, -9, "用户选择不重连终结")
            false
        }
    }


    /**
     * 将对方画面渲染到这个view
     */
    fun previewRemote(surfaceOrTextureView: View?): Boolean {
        log("previewOther  uid:${remoteUser.value!!.uid} surfaceOrTextrueView:$surfaceOrTextureView")
        // uid.toInt() throws on a non-numeric uid, so this must run after the opponent is known.
        return getRTCEngine().previewRemote(remoteUser.value!!.uid.toInt(), surfaceOrTextureView)
    }


    private suspend fun confirmRetry(): Boolean  {
        // A dismissed dialog returns null, which counts as a refusal, so the caller stops the PK.
        return DialogUtilsKt2.showConfirmDialog(
            livePresent.view as BaseLiveContract.BaseLiveView,
            ResourceUtils.getString(R.string.wangluoyichang),
            ResourceUtils.getString(R.string.wangluolianjieshibaishifouchangshichongxinlianjie),
            ResourceUtils.getString(R.string.jieshupk),
            ResourceUtils.getString(R.string.chongxinlianjie)
        ) ?: false
    }

    fun isAnchor(): Boolean {
        return livePresent.isAnchor()
    }


    /**
     * Null on viewer clients, so every anchor-only call made through it is skipped there.
     */
    fun anchorPresenter(): AnchorPresentImpl? {
        return livePresent as? AnchorPresentImpl
    }

    /**
     * 初始化pk_profile
     */
    fun initPkProfile() {
        // Picks urlNew or url from the create-room response depending on useBytedanceRTC(); on
        // viewer clients both paths give null.
        val rtmp: String? = if (anchorPresenter()?.useBytedanceRTC() == true) {
            anchorPresenter()?.respCreateRoom?.urlNew
        } else {
            anchorPresenter()?.respCreateRoom?.url
        }
        // The channel comes from pkData.vsChannelId, so pkData must already hold the current match
        // when this runs.
        pkProfile = PkProfile(rtmp, 15, 360, 640, AccountInfoUtils.getIntUid(), pkData.vsChannelId, 1200).apply {
            agoraUid = AccountInfoUtils.getIntUid()
        }
    }

    private fun loadBg() {
        // An empty background name falls back to the pk_bg drawable; otherwise the image is
        // fetched through the Fresco cache and set when its callback delivers the bitmap.
        if ("" == pkData.background) {
            ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveRootBg.setBackgroundResource(R.drawable.pk_bg)
        } else {
            FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getSrcPic(pkData.background), livePresent.context ?: BaseApplication.appContext, false
            ) { bitmap: Bitmap? ->
                ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveRootBg.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Builds the PK overlay in a fixed order: background first, then the base live view is hidden
     * for viewers when useBytedanceRTC() is false, then the overlay is added at index 0 of the
     * widget container and sized to fill it, and finally the mic helper and engine are told the
     * room is in PK.
     */
    private fun addPkView()
    {
        log("添加PK视图(addPkView)")
        loadBg()
        log("addPkView1")


        val liveWidgetContainer = (livePresent.view as BaseLiveContract.BaseLiveView).livePanelView.findChildViewById(R.id.liveWidgetContainer) as ViewGroup
        if (!livePresent.isAnchor() && !livePresent.useBytedanceRTC()) {
            ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveView.visibility = View.GONE            //用户端
            log("addPkView2")
        }
        log("addPkView3")

        // An existing overlay is removed before it is added again, because Android's addView
        // throws IllegalStateException for a view that still has a parent.
        if (pkView != null) {
            liveWidgetContainer.removeView(pkView)
        }

        if (pkView == null) {
            log("addPkView4")
            // The overlay is created and initialised only once; a later call reuses it with its
            // earlier leftPink side.
            pkView = PKView2(livePresent.context!!).apply {
                initView(this@PkHelper, leftPink , pkDialogHelper)
            }
            log("addPkView5")
        }
        log("addPkView6")
        liveWidgetContainer.addView(pkView, 0)
        // Layout params are read after addView because the container assigns default params when
        // the view is added.
        val pkViewLayoutParams = pkView!!.layoutParams
        pkViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        pkView!!.setLayoutParams(pkViewLayoutParams)
        pkView!!.binding.vChatRecyclerHeight.setOnHeightChangedListener { _, _ ->
            (livePresent.view as BaseLiveContract.BaseLiveView).pkViewChange()
        }
        log("addPkView7")

        log("addPkView9")
        anchorPresenter()?.view?.setAnchorPreviewToPk()

        // By now pkView is non-null, so the mic helper and engine are told the room is in PK mode.
        pkViewChange()
        (livePresent.view as BaseLiveContract.BaseLiveView).livePanelView.hideUpdateRewardFlipShow()
        log("addPkView8")
    }

    /**
     * The overlay is added first, so isOnPk is already true when the RTC connection and its
     * callbacks start.
     */
    private fun startRTCConnectSwitchPkUi() {
        addPkView()
        startRTCConnect()
    }

    /**
     * 连接RTC
     */
    private fun startRTCConnect(reconnect: Boolean = false) {
        // Only anchors prepare and connect; on viewer clients anchorPresenter is null and nothing
        // happens.
        anchorPresenter()?.startRTCPrepare {
            livePresent.launchRoomScope {
                startRtcConnectTask(reconnect)
            }
        }
    }

    /**
     * 点击再次邀请(inviteAgain)
     */
    fun inviteAgain() {
        log("再次邀请(inviteAgain)")
        // Anchors only; a failed request returns early and leaves the again button as it was,
        // while success hides it.
        if (isAnchor()) {
            livePresent.launchRoomScope {
                val bean = requestPkAgain() ?: return@launchRoomScope
                updateAgainButton(false)
            }
        }
    }

    /**
     * 重置PK倒计时
     */
    private fun resetRemainTime(remainTime: Int, remainTimePkPhase: Int) {
        LogUtils.i("resetRemainTime=》$remainTime")
        // A pending next-match call is cancelled first, because a new phase time means the
        // previous end-of-match wait no longer applies.
        clearAgent()
        livePresent.roomScope.launch {
            runningCountDownTime = false
            // The previous countdown is cancelled before the new one is stored, so timeJob refers
            // to a single running countdown.
            timeJob?.cancel()
            val lastSecondReached = kotlin.jvm.internal.Ref.BooleanRef()
            // Worked example: remainTime 30000 at now = T gives endTime T + 30000, and 30000 is
            // published at once before the countdown ticks.
            val endTime = System.currentTimeMillis() + remainTime
            pkPhaseRemainTime.setValueAndPost(remainTime)
            timeJob = livePresent.launchRoomScope {
                runRemainTimeCountdown(
                    endTime,
                    remainTime,
                    lastSecondReached,
                    remainTimePkPhase
                )
            }
        }
    }

    /**
     * PK倒计时少于10秒
     */
    internal suspend fun remainTimeLessThan10Second(remainTime: Int) {
        // STAGE_INTRO equals PK_PHASE_PK_CONNECTING, so the VS countdown starts only during the
        // connecting phase.
        if (currentPkPhase.value == STAGE_INTRO) {
            log("remainTimeLessThan10Second=>$remainTime")
            pkView?.startVSCountdown(remainTime)
        }
    }

    /**
     * 倒计时结束时：
     * @param pkPhase 如果传了phase，就强制以phase为准
     */
    internal fun onTimeUp(pkPhase: Int = currentPkPhase.value) {
        log("倒计时结束(onTimeUp):  currentPhase=${currentPkPhase.value}")

        // Viewers never move the server on; they re-read the state and re-arm the guide tip.
        if (!livePresent.isAnchor()) {
            // 观众端
            livePresent.launchRoomScope {
                viewerSyncPhaseInfo()
                showGuideTips()
            }
            return
        }
        log("onTimeUp1")

        when (pkPhase) {
            STAGE_INTRO -> {
                // When connecting runs out, the match starts only if the RTC link is up; otherwise
                // the failure is reported with code -7.
                if (connected) {
                    pkStart()
                } else {
                    reportPKException(-7, "连接中倒计时结束未连接")
                }
            }
            STAGE_WAIT_OPPOSITE, STAGE_PK -> {
                livePresent.launchRoomScope rooScope@{
                    // STAGE_PK equals PK_PHASE_PUNISHMENT, so a waiting rematch id is taken only
                    // when the punishment countdown ends; it becomes the current match and is
                    // started directly.
                    if (nextMatchId.isNotEmpty() && currentPkPhase.value == STAGE_PK) {
                        pkData.matchId = nextMatchId
                        nextMatchId = ""
                        pkStart()
                    } else {
                        // Otherwise the server is asked for the next stage; requestPkNextStep
                        // sends 1 from the in-progress phase and 2 from any other.
                        val resp = requestPkNextStep()
                        if (resp == null) {
                            showRetryDialog { syncPkState(true) }
                            return@rooScope
                        }
                        val matchId = resp.vsData?.matchId
                        // A reply without a match id or for an older match is only logged, but the
                        // win streak and again button below are still updated from it.
                        if (matchId == null || !isNewestMatchId(matchId)) {
                            log(
                                "请求pk下一步的接口返回结果已经是过期结果，当前matchId=${pkData.matchId}不采纳${
                                    resp.toJson()
                                }"
                            )
                        } else {
                            //成功
                            if (resp.httpRequestSuccess()) {
                                pkViewModel.finalResult = resp.finalResult
                                arrowAgain = resp.isOncemore == 1
                                updateWinStreak(resp.winStreak)
                                // Server stage 5 maps to punishment and 6 to end; any other stage
                                // in the reply changes nothing here.
                                when (resp.stageStatus.toPkPhase()) {
                                    STAGE_PK -> {
                                        updatePkMultiRound(resp.vsMultiRound)
                                        onPKPunish(
                                            resp.vsPunish,
                                            resp.findTargetWinItemList(),
                                            resp.issueType,
                                            resp.winner,
                                            resp.currentTimeout,
                                            resp.winStreak,
                                            true,
                                            resp.effectType,
                                            resp.winUserList
                                        )

                                    }
                                    STAGE_PK_AGAIN -> {
                                        onPKEnd(
                                            resp.currentTimeout, resp.winner, resp.winStreak,
                                            resp.effectType, true, resp.vsMultiRound, resp.timeoutAgent,
                                            resp.issueType, resp.winUserList, resp.winHostData
                                        )
                                        //根据winner判断平局
                                        if (resp.winner <= 0) {
                                            // A winner of 0 or below is shown as a draw in
                                            // addition to what onPKEnd does with the winner.
                                            showPkResultWithDraw(resp.winStreak, true)
                                        }
                                    }
                                }
                            } else {
                                reportPKException(
                                    -3,
                                    "请求下一个阶段接口异常:${resp.toJson()}"
                                )
                            }
                        }
                        updateWinStreak(resp.winStreak)
                        updateAgainButton(resp.isOncemore == 1)
                    }
                }
            }
            STAGE_PK_AGAIN -> {
                /**
                 * 多长PK最后一场的最后一个阶段结束，才会触发结束，
                 * 单场PK的最后一个阶段结束
                 */
                if (pkViewModel.multiRound.value > 1) {
                    if (pkViewModel.finalResult == 1) {
                        livePresent.launchRoomScope { stop(false, true, 0, "多长PK最后一场的最后一个阶段结束") }
                    } else {
                        syncPkState(true)
                    }
                } else {
                    livePresent.launchRoomScope { stop(false, true, 0, "单场PK的最后一个阶段结束") }
                }

            }
        }
    }

    /**
     * 跳转到帮助
     */
    fun goPkHelperWeb() {
        PkTypeConfig.clickQuestWebDialog(pkDialogHelper)
    }

    /**
     * The JVM name avoids a clash with the setter that the public var leftPink already generates
     * under the name setLeftPink.
     */
    @JvmName("changeLeftPink")
    fun setLeftPink(leftPink: Boolean) {

        this.leftPink = leftPink
    }

    fun setArrowAgain(arrowAgain: Boolean) {
        this.arrowAgain = arrowAgain
    }


    /**
     * Requests the current PK state and moves the viewer into the matching phase.
     */
    private fun viewerSyncPhaseInfo() {
        livePresent.launchRoomScope {
            requestPkSync()?.also {

                // A negative currentTimeout is replaced with 1000 ms, so a reply with -1 still
                // gives a one-second countdown.
                val remainTime = if (it.currentTimeout >= 0) it.currentTimeout else 1000

                // A failed reply removes the PK UI, and a null reply (network failure) ends in a
                // dialog that exits the room.
                if (it.httpRequestSuccess()) {

                    pkShow.setValueAndPost(it.pkShow)

                    updatePkMultiRound(it.vsMultiRound)

                    // 0: connecting, 1: on going, 2: punish, 3: end
                    when (it.stageStatus.toPkPhase()) {
                        // Branches compare the mapped phase with the raw values 0 to 3 instead of
                        // the PK_PHASE constants, which have the same values.
                        0 -> {
                            onPkConnecting(remainTime)
                        }

                        1 -> {
                            onPKOnGo(remainTime, it.streakWins)
                        }

                        2 -> {
                            onPKPunish(
                                it.vsPunish,
                                it.findTargetWinItemList(),
                                it.issueType,
                                it.winner,
                                remainTime,
                                it.streakWins,
                                withAnimator = true,
                                it.effectType,
                                it.winUserList
                            )
                        }

                        3 -> {
                            onPKEnd(
                                remainTime, it.winner, it.streakWins,
                                it.effectType, true, it.vsMultiRound, issueType = it.issueType,
                                winUserList = it.winUserList, winHostData = it.winHostData
                            )
                        }
                    }

                } else {
                    stopPkUi()
                }
            }?:livePresent.view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.net_error))
        }
    }

    /**
     * Requests the start of the PK.
     * @param reconnect whether this request follows a reconnect
     */
    private fun pkStart(reconnect:Boolean = false) {
        // The reconnect flag only appears in the log; the request is the same either way.
        log("请求PK开始: reconnect=" + reconnect)
        livePresent.launchRoomScope {

            requestPkStart()?.also {
                // A reply for an older match is ignored; a failed reply is reported with code -3,
                // and a null reply opens the retry dialog, which syncs again on confirm.
                if (isNewestMatchId(it.vsData?.matchId)) {
                    if (it.httpRequestSuccess()) {
                        giftBombHelper.updateGiftBomb(it.vsGiftBomb)
                        isShowPunishModel.setValueAndPost(it.vsData?.inPunish ?: -1)
                        onPKOnGo(it.currentTimeout, it.winStreak)
                    }else{
                        reportPKException(-3, "PK开始的接口调用失败,${it.toJson()}")
                    }
                } else {
                    log("当前matchId" + pkData.matchId)
                    log("请求开始pk的接口返回结果matchId已过期，不采纳" + it.toJson())
                }
            }?: showRetryDialog {
                syncPkState(true)
            }

        }
    }
    private fun showPkResultWithVictory(
        winner: Int,
        streakWins: Int?,
        winItemList: List<PKReward>? = null,
        issueType: Int = 0,
        withAnimator: Boolean = true,
        effectType: Int = 0,
        winUserList: List<WinUser>? = mutableListOf(),
    ) {

        // The result is shown at most once per match id, since both a push and a reply can lead
        // here.
        if (showPkResultMatchIdMask == pkData.matchId) return
        if (!isNewestMatchId(pkData.matchId)) return
        showPkResultMatchIdMask = pkData.matchId

        updateWinStreak(streakWins)

        log("胜利者是：$winner")
        val localUid = livePresent.respJoinRoom?.room?.roomId
        log("本地是：$localUid")

        // Example: a remote uid of "123" and winner 123 gives REMOTE_WIN; winner equal to the
        // joined room id gives LOCAL_WIN; anything else, including a non-numeric remote uid,
        // counts as a draw.
        var result = when (winner) {
            remoteUser.value!!.uid.toIntOrNull() -> {
                PK_RESULT_REMOTE_WIN
            }
            localUid -> {
                PK_RESULT_LOCAL_WIN
            }
            else -> {
                PK_RESULT_DRAW
            }
        }

        pkResult.setValueAndPost(result)

        // The first callback handles issueType 1 with animation and winners: the fly animation
        // plays and the punish list is pushed once, even if its callback fires again. The trailing
        // callback pushes the list for every other issueType when animating.
        pkView?.showPkResult(result, withAnimator, {
            if (issueType == 1 && withAnimator && !winUserList.isNullOrEmpty()) {
                // the punishment is pushed only once
                var pending = true
                flyAnimHelper.show(this, effectType, result == 1, winUserList) {
                    if (pending) {
                        pending = false
                        pkDialogHelper.pushPkPunish(winItemList ?: emptyList(), issueType, winStreak.value!!)
                    }
                }
            }
        }) {
            log("失败或者胜利：" + pkPunish.value)

            if (withAnimator && issueType != 1) {
                pkDialogHelper.pushPkPunish(winItemList ?: emptyList(), issueType, winStreak.value!!)
            }
        }
    }


    private fun clearPKInfo() {
        // Resets every per-match value; after this pkView is null, so isOnPk is false for anything
        // that runs next.
        streamOnPk = false

        pkViewModel.curGameId.setValueAndPost("0")

        CalcularSelectCountHelper.getInstance().reset(this)

        pkResult.setValueAndPost(PK_RESULT_NONE)

        pkView?.clear()

        // The PK dialog is closed before the overlay leaves its parent, so nothing stays bound to
        // the removed view.
        livePresent.view.cancelDialog(DialogID.PK_DIALOG)

        if (pkView != null) {
            log("removePkView--->baselive--->開始移除pkview")
            (pkView?.parent as? ViewGroup)?.removeView(pkView)
            pkView = null
            log("pkviewnull2")
            cancelGuideTips()
        }

        giftBombHelper.reset()

        localPause.postValue(false)
        remotePause.postValue(false)
        remoteMute.postValue(false)
        remotePause.postValue(false)
        anchorRemoteLoading.postValue(true)


        tenSecondJob?.cancel()

        // Clearing the mask lets the next match show its result again, even if the server reuses
        // the match id.
        showPkResultMatchIdMask = ""

        timeJob?.cancel()

        runningCountDownTime = false
    }

    fun test() {
        // Shows a local-win result with animation and an empty callback on the current overlay.
        pkView?.showPkResult(1, true) {}
    }

    fun test2() {
        // Makes both result overlays visible at once.
        pkView?.binding?.localResultWebP?.visibility = View.VISIBLE
        pkView?.binding?.remoteResultWebP?.visibility = View.VISIBLE
    }

    /**
     * Shows a drawn PK result.
     */
    private fun showPkResultWithDraw(streakWins: Int?, withAnimator: Boolean) {
        updateWinStreak(streakWins)
        pkView?.showPkResult(0, withAnimator) {
            if (!isAnchor()) {
                pkDialogHelper.pushPkPunish(mutableListOf(), -1, streakWins ?: winStreak.value!!)
            }
        }
        pkResult.setValueAndPost(PK_RESULT_DRAW)
    }
    private fun clearAgent() {
        // Only a job that is still active is cancelled; the reference itself is kept.
        if (timeAgentJob != null && timeAgentJob!!.isActive) {

            timeAgentJob?.cancel()
        }
    }


    private fun onPkConnecting(remainTime: Int) {

        log("PK状态变更-连接中(onPkConnecting): remainTime=" + remainTime)

        clearAgent()

        // Selection counts reset only for a new single-round match: match id "200" against a
        // helper still on "199" resets, while a three-round match keeps its counts.
        if (!(pkData.matchId == CalcularSelectCountHelper.getInstance().matchId) && pkData.multiRound <= 1) {
            // a new match that is not a later round starts its counts from zero
            CalcularSelectCountHelper.getInstance().reset(this)
        }

        // The countdown restarts before the phase changes, and the phase is set last so that
        // onPKPhaseChange reads the connecting phase.
        resetRemainTime(remainTime, PK_PHASE_PK_CONNECTING)
        pkResult.setValueAndPost(PK_RESULT_NONE)
        pkView?.clear()
        pkPunish.postValue(VsPunish())
        phaseText.postValue(ResourceUtils.getString(R.string.lianxianzhong))

        currentPkPhase.setValueAndPost(PK_PHASE_PK_CONNECTING)

        onPKPhaseChange()

    }

    private fun onPKPhaseChange(){
        // The like pop uses its PK style in every phase except connecting and none.
        livePresent.view.switchLikePopToPk(!(currentPkPhase.value!! == PK_PHASE_PK_CONNECTING || currentPkPhase.value!! == PK_PHASE_NONE), leftPink)
        updateAgainButton()

        pkViewChange()

        // Entering the in-progress phase closes any punish dialog and reopens the game page if
        // needed.
        if (currentPkPhase.value == PK_PHASE_ON_GO){
            pkDialogHelper.closePunishDialog()
            openGameWeb()
        }
    }

    /**
     * Shows the "again" button only to the anchor once the PK has ended.
     */
    private fun updateAgainButton(arrowAgain : Boolean? = null){
        // A passed value overrides the stored rematch flag; the button then shows only to the
        // anchor while the phase is END.
        if (arrowAgain ?: this.arrowAgain)
            againButtonShow.postValue(currentPkPhase.value!! == PK_PHASE_END && livePresent.isAnchor())
        else
            againButtonShow.postValue(false)

    }


    private fun onPKOnGo(remainTime: Int, streakWins: Int?) {
        log("PK状态变更-进行中(onPKOnGo): remainTime=$remainTime, streakWins=$streakWins")
        // The old result is cleared and the phase set before onPKPhaseChange, so openGameWeb sees
        // the in-progress phase.
        pkView?.clearPkResult()
        currentPkPhase.setValueAndPost(PK_PHASE_ON_GO)

        onPKPhaseChange()
        resetRemainTime(remainTime, PK_PHASE_ON_GO)
        updateWinStreak(streakWins)

    }

    private fun updateWinStreak(streakWins: Int?) {
        // A null streak keeps the last known value.
        if (streakWins != null) {
            winStreak.postValue(streakWins)
        }
    }

    private fun updatePkTimeText(total: Int) {
        // The label is always the fixed text "Win" next to the won-round count.
        pkViewModel.pkTimeText.setValueAndPost("Win")
        pkViewModel.pkTimeTextCount.setValueAndPost(total.toString())
    }


    private fun refreshMultiRoundRecyclerView() {
        (pkView?.binding?.viewPkWintimeContainer?.pkMultiRoundRecyclerview?.adapter as? BaseBindingAdapter2<*>)?.apply {
            dataSource.clear()
            @Suppress("UNCHECKED_CAST")
            addAllData(pkViewModel.mutiPkList as List<Nothing>)
            notifyDataSetChanged()
        }
    }

    private fun completionPkMultiRound(vsMultiRound: VsMultiRound) {
        (vsMultiRound.roundResult.size - vsMultiRound.allTotal).apply {
            if (this < 0) {
                repeat((vsMultiRound.allTotal - vsMultiRound.roundResult.size).toInt()) {
                    pkViewModel.mutiPkList.add(RoundResult(null, null, null, false))
                }
            }
        }
    }

    private fun updatePkMultiRound(vsMultiRound: VsMultiRound?) {
        // A null round record or an allTotal of -1 leaves the multi-round state untouched.
        if (vsMultiRound == null) return
        //多轮pk结果
        if (vsMultiRound.allTotal != -1L) {
            pkViewModel.apply {
                pkVsMultiRound = vsMultiRound
                //设置总局数
                multiRound.setValueAndPost(vsMultiRound.allTotal.toInt())
                //设置左边分数
                updatePkTimeText(vsMultiRound.winTotal.toInt())
                //清空数据
                mutiPkList.clear()

                if (vsMultiRound.roundResult.isNotEmpty()) {
                    log("updatePkMultiRound： =======>${vsMultiRound}")
                    mutiPkList.addAll(vsMultiRound.roundResult)
                }
            }
            //没有的轮次默认补全
            completionPkMultiRound(vsMultiRound)
            //刷新rv
            refreshMultiRoundRecyclerView()
        }
    }

    /**
     * pk懲罰中
     */
    private fun onPKPunish(
        punishInfo: VsPunish?,
        winItemList: List<PKReward>?,
        issueType: Int,
        winner: Int,
        remainTime: Int,
        streakWins: Int?,
        withAnimator: Boolean,
        effectType: Int,
        winUserList: List<WinUser>?
    ) {
        log("PK状态变更-惩罚中(onPKPunish): winner=$winner, remainTime=$remainTime, punishInfo=$punishInfo")
        pkPunish.setValueAndPost(punishInfo ?: VsPunish())
        log("更新PK懲罰信息：${pkPunish.value.toString()} =======>${punishInfo}")

        // A winner of -1 is a draw; a winner that matches neither room nor -1 (such as 0) shows no
        // result here. uid.toInt() throws if the opponent's uid is not numeric.
        val isLiveWin = winner == livePresent.roomId()
        val isRemoteWin = winner == remoteUser.value.uid.toInt()
        val isDraw = winner == -1
        if (isLiveWin || isRemoteWin) {
            showPkResultWithVictory(
                winner,
                streakWins,
                winItemList,
                issueType,
                withAnimator,
                effectType,
                winUserList
            )
        }

        // The punish effect is updated with an empty VsPunish when the server sent none.
        CalcularSelectCountHelper.instance.updatePunishEffect(punishInfo ?: VsPunish())

        //更新pk懲罰信息
        if (livePresent.punishHelper?.currentPunish == null) {
            // With no punishment currently shown, the selected punishment's beauty change is
            // applied in the room scope; otherwise the punish helper shows its current one.
            if (CalcularSelectCountHelper.instance.curVsPunish != null) {
                livePresent.roomScope.launch {
                    CalcularSelectCountHelper.instance.beautyChanged(
                        CalcularSelectCountHelper.instance.curVsPunish!!, false, this@PkHelper, false
                    )
                }
            }
        } else {
            livePresent.punishHelper?.showPunish()
        }

        if (isDraw) {
            showPkResultWithDraw(streakWins, withAnimator)
        }

        // Countdown, phase text and phase are set after the result, then onPKPhaseChange and the
        // guide tip cancel follow.
        resetRemainTime(remainTime, PK_PHASE_PUNISHMENT)
        val punishPhaseText =
            ResourceUtils.getString(R.string.punishing)
        phaseText.postValue(punishPhaseText)

        currentPkPhase.setValueAndPost(PK_PHASE_PUNISHMENT)
        onPKPhaseChange()
        cancelGuideTips()

        // Only logs, 10 s later, whether the punishment still targets each side while the phase is
        // still punishment.
        livePresent.launchRoomScope {
            delay(10_000)
            log(
                "顯示右邊懲罰:${
                    pkPunish.value.roomId == remoteUser.value.uid && currentPkPhase.value == PK_PHASE_PUNISHMENT
                }"
            )
            log(
                "顯示左邊懲罰:${
                    pkPunish.value.roomId == localRoom.value?.roomIdStr && currentPkPhase.value == PK_PHASE_PUNISHMENT
                }"
            )
        }
        log(
            "顯示右邊懲罰:${
                pkPunish.value.roomId == remoteUser.value.uid && currentPkPhase.value == PK_PHASE_PUNISHMENT
            }"
        )
        log(
            "顯示左邊懲罰:${
                pkPunish.value.roomId == localRoom.value?.roomIdStr && currentPkPhase.value == PK_PHASE_PUNISHMENT
            }"
        )
    }

    /**
     * pk结束
     */
    private fun onPKEnd(
        remainTime: Int,
        winner: Int,
        streakWins: Int? = null,
        effectType: Int,
        withAnimator: Boolean,
        vsMultiRound: VsMultiRound?,
        timeoutAgent: Long = -1,
        issueType: Int,
        winUserList: List<WinUser>?,
        winHostData: WinHostData?
    ) {
        log("PK状态变更-结束(onPKEnd): winner=$winner, remainTime=$remainTime timeoutAgent->${timeoutAgent}")
        // A null winHostData keeps the previous record, so an unclaimed reward is not erased.
        winHostData?.apply {
            this@PkHelper.winHostData = this
        }
        //更新pk多轮信息
        updatePkMultiRound(vsMultiRound)
        //更新时间显示
        resetRemainTime(remainTime, PK_PHASE_END)

        // Only -1 is a draw here; any other winner goes through showPkResultWithVictory without a
        // reward list, so an empty list is pushed.
        if (winner == -1) {
            showPkResultWithDraw(streakWins, withAnimator)
        } else {
            showPkResultWithVictory(
                winner,
                streakWins,
                issueType = issueType,
                withAnimator = withAnimator,
                effectType = effectType,
                winUserList = winUserList
            )
        }

        val endPhaseText =
            ResourceUtils.getString(R.string.end_time)
        phaseText.postValue(endPhaseText)
        currentPkPhase.setValueAndPost(PK_PHASE_END)
        onPKPhaseChange()

        //清除特效
        CalcularSelectCountHelper.instance.clearEffectWhenPkEnd(this)

        // Anchors with a positive agent timeout wait that many milliseconds (5000 means 5 s) and
        // then ask for the next match themselves.
        if (isAnchor() && timeoutAgent > 0) {
            //开启代理检测
            timeAgentJob = livePresent.launchRoomScope {
                delay(timeoutAgent)
                readyToNextMatch()
            }
        }
    }

    /**
     * 请求下一场pk数据
     */
    internal suspend fun readyToNextMatch(reconnect: Boolean = false) {
        log("多轮PK，准备请求下一场")
        val roomId = localRoom.value?.roomIdStr ?: ""

        // Uses the local room id, or an empty string while localRoom is unset, with the current
        // match id.
        val res = HttpPk.loadAgentPlay(
                roomId,
                pkData.matchId
            ).whenAllDone(livePresent.context)
        // A null reply opens the retry dialog; a stale match is ignored; a failed reply stops the
        // PK with code -3; success switches pkData to the new match id and reconnects.
        if (res == null) {
            //显示错误处理弹窗
            showRetryDialog {
                syncPkState(true)
            }
        } else {
            if (isNewestMatchId(res.vsData.matchId)) {
                if (res.httpRequestSuccess()) {
                    log("请求下一场成功，开始准备下一场")
                    preNextMatch(res.vsData.matchId)
                } else {
                    stop(
                        true,
                        true,
                        -3,
                        "接口请求异常：URL_AGENT_PLAY${res.toJson()}"
                    )
                }
            } else {
                log("请求下一轮的接口matchId已经过期，抛弃${res.toJson()}")
            }
        }
    }

    /**
     * 是否是最新的matchId
     */
    private fun isNewestMatchId(matchId: String?): Boolean {
        // Ids are compared as numbers, with null or non-numeric ids counted as 0: current "105"
        // rejects "104", accepts "105" and "106", and rejects null unless the current id is also 0
        // or non-numeric.
        val currentMatchId = matchId?.toLongOrNull() ?: 0
        val newestMatchId = pkData.matchId.toLongOrNull() ?: 0
        return currentMatchId >= newestMatchId
    }

    // Each observer is a single instance, so observing it again with the same owner adds nothing.
    private val localPauseObserver = Observer<Boolean> {
    }

    private val remotePauseObserver = Observer<Boolean> {
        // Any change in the opponent's pause state makes the presenter sync its live view state.
        livePresent.syncLiveViewState()
    }

    private val pkPhaseObserver = Observer<Int> {
        // Every phase except -1 is sent to the game page, so leaving the PK does not send progress
        // "0".
        if (it == null || it != -1) {
            updateGamePkPhase(it)
        }
    }

    private val curGameIdObserver = Observer<String> {
        // Copies the game id into PkTypeConfig only when it differs from the stored value.
        if (it != PkTypeConfig.pkGameType) {
            PkTypeConfig.pkGameType = it
        }
    }

    /**
     * 加入房间成功初始化pk数据
     */
    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        // Viewers sync only when the joined room reports pkinfo 1, and when useBytedanceRTC() is
        // true only once streamOnPk is set.
        if (!isAnchor() && (!livePresent.useBytedanceRTC() || streamOnPk) && respJoinRoom.pkinfo == 1) {
            syncPkState(false)
        }

        //刷新enterRoom的方法只用于推流设备中
        if (isRefreshEnterRoom && isAnchor()) {
            // A refreshed join on the anchor forces a reconnect sync, which the 2000 ms limit in
            // syncPkState can drop.
            syncPkState(true)
        }

        // Callbacks are installed before localRoom and the observers, so RTC events can arrive as
        // soon as the join completes.
        setCallbacks()

        localRoom.postValue(respJoinRoom.room)
        if (!livePresent.isAnchor()) {
            localPause.observe(livePresent.view as LifecycleOwner, localPauseObserver)
            showGuideTips()
        }
        // The selection helper is initialised on every successful join, for anchors and viewers
        // alike.
        CalcularSelectCountHelper.instance.init()

        remotePause.observe(livePresent.view as LifecycleOwner, remotePauseObserver)

        currentPkPhase.observe(livePresent.view as LifecycleOwner, pkPhaseObserver)

        pkViewModel.curGameId.observe(livePresent.view as LifecycleOwner, curGameIdObserver)
    }
    private fun viewerPresenter(): ViewerPresentImpl? = livePresent as? ViewerPresentImpl

    private fun updateGamePkPhase(phase: Int) {
        // Phase 0 to 3 is sent as pkProgress "3" to "6", the same codes the server uses for
        // stages; any other phase sends "0". The JSON goes through UTF-8 and Base64 to
        // refreshLoadJs under "PkProgress".
        val json: String = when (phase) {
            0 -> {
                "{\"data\": { \"pkProgress\" :  \"3\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            1 -> {
                "{\"data\": { \"pkProgress\" :  \"4\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            2 -> {
                "{\"data\": { \"pkProgress\" :  \"5\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            3 -> {
                "{\"data\": { \"pkProgress\" :  \"6\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            else -> {
                "{\"data\": { \"pkProgress\" :  \"0\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }
        }
        currentWebPush?.refreshLoadJs(Base64.encode(json.toByteArray(Charsets.UTF_8)), "PkProgress")
    }

    private fun refreshWebQi(qiChange: PushPk2QiChange) {
        // The score push is serialised to JSON, then Base64-encoded and handed to the page under
        // "PKLiveStreamingSocket".
        currentWebPush?.refreshLoadJs(
            Base64.encode(JsonUtils.formatToJson(qiChange).toString().toByteArray(Charsets.UTF_8)),
            "PKLiveStreamingSocket"
        )
    }

    private fun measureOpenGameWeb(height: Int?, url: String, popupStyle: BaseWebEntity) {
        livePresent.context?.let { context ->
            popupStyle.height = ((height?.toFloat() ?: 0f) / ScreenUtils.getScreenHeight(context))
            popupStyle.heightR = 0
            (livePresent.view as BaseLiveContract.BaseLiveView).showLiveRoomWebview(popupStyle as BasePushWebView, false)
            currentWebPush = this.livePresent.liveActivityWebViewHelper?.getCurrentPushWebView()
            currentWebPush?.needControlHeight = true
            // The page's close clears showingWeb, and each page load sends the current phase and,
            // if one was received, the last score push.
            currentWebPush?.closeListener = { showingWeb = false }
            currentWebPush?.onWebPageFinish = {
                updateGamePkPhase(currentPkPhase.value!!)
                currentPushQiChange?.let { change -> refreshWebQi(change) }
            }
        }
    }

    // 打开游戏webview
    fun openGameWeb(url: String, popupStyle: BaseWebEntity) {
        // Without the overlay's web slot the page opens at 40% of the screen height at once; with
        // it, post waits for layout so the measured height is known.
        if (pkView?.binding?.webTag == null) {
            measureOpenGameWeb(
                (ScreenUtils.getScreenHeight(livePresent.context) * 0.4f).toInt(),
                url,
                popupStyle
            )
        }
        showingWeb = true
        pkView?.binding?.webTag?.post { measureOpenGameWeb(pkView?.binding?.webTag?.measuredHeight, url, popupStyle) }
    }

    fun openGameWeb() {
        // 如果游戏webview未在展示，则点击按钮重新打开游戏
        if (!showingWeb && (pkData.gameplay == "102" || pkViewModel.prePkConnectBean.value!!.vsData.gameplay == "102")) {
            if ("" != pkData.gameplay) pkViewModel.curGameId.setValueAndPost(pkData.gameplay)
            else if ("" != pkViewModel.prePkConnectBean.value!!.vsData.gameplay) pkViewModel.curGameId.setValueAndPost(
                pkViewModel.prePkConnectBean.value!!.vsData.gameplay
            )
            livePresent.roomScope.launch {
                // The game entry is the one whose id matches vsGameplayGameId. Popup type 2 opens
                // inside the room; any other type moves a viewer to a web fragment and does
                // nothing for an anchor.
                NetInstance.getGameList(livePresent.view)?.pkGameList?.firstOrNull { gameInfoEntry -> gameInfoEntry.gameId.toString() == vsGameplayGameId.value }
                    ?.let {
                        if (it.ipopupStyle.popupType == 2) {
                            openGameWeb(it.gameUrl, it.ipopupStyle)
                        } else {
                            // 如果是webFragment打开，则直接跳转webViewFragment
                            viewerPresenter()?.view?.goWebVeiewFragment(it.gameUrl)
                        }
                    }
            }
        }
    }

    // 初始化PK玩法图标
    private suspend fun loadPkGameIcon() {
        // Sets the bottom bar's game entrance to the matching game entry; nothing changes when
        // none matches.
        NetInstance.getGameList(livePresent.view)?.pkGameList?.firstOrNull { it.gameId.toString() == pkDialogHelper.pkHelper.vsGameplayGameId.value }
            ?.let { (livePresent.view as BaseLiveContract.BaseLiveView).liveContentBottomView.pkGameEntrance.setValueAndPost(it) }
    }

    private fun updatePkTeam() {
        // Example: leftPink true gives local team 1 and remote team 2; false swaps them.
        if (leftPink) {
            localTeam = 1
            remoteTeam = 2
        } else {
            localTeam = 2
            remoteTeam = 1
        }
    }

    // 收到恢复信令
    fun pushPk2Resume(pushPk2Resume: PushPk2Resume) {
        log("收到PK恢复信令：" + (pushPk2Resume.vsData))
        pkResumeInternal(pushPk2Resume.vsData)
    }

    fun pkResumeInternal(pkData: PKData) {
        // pkData is replaced before the unthrottled sync, so the sync's stale-match check compares
        // against the resumed match.
        this.pkData = pkData
        pkViewModel.curGameId.setValueAndPost(pkData.gameplay)
        syncPkState(false)
    }

    fun syncPkState(reconnectRefreshInfo: Boolean) {
        //同步PK状态加个频率限制
        if (reconnectRefreshInfo) {
            val now = System.currentTimeMillis()
            if (now - lastSyncPkStateTime < 2000) {
                log("同步PK状态(syncPkState): 频率限制，忽略此次调用")
                return
            }
            lastSyncPkStateTime = now
        }

        log("同步PK状态(syncPkState): reconnectRefreshInfo=$reconnectRefreshInfo")
        livePresent.launchRoomScope {
            val info = requestPkInfo(if (reconnectRefreshInfo) 1 else 0)
            // A failed request asks anchors whether to retry; viewers just stop here.
            if (info == null) {
                //请求失败，弹出重试的弹窗，让用户选择重试
                if (isAnchor()) {
                    showRetryDialog(
                        userSelectRetryCallback = { syncPkState(true) }
                    )
                }
                return@launchRoomScope
            }
            currentPkPhase.setValueAndPost(info.stageStatus.toPkPhase())

            if (reconnectRefreshInfo) {
                //重新连接时同步处罚状态
                livePresent.punishHelper?.syncPunishStatus(true)
            }

            //首先检查一下matchId是不是最新了
            val vsData = info.vsData
            // A reply without vsData skips the stale-match check.
            if (vsData != null && !isNewestMatchId(vsData.matchId)) {
                log("同步的pk状态不是最新的，抛弃掉:${info.toJson()}")
                return@launchRoomScope
            }

            if (!info.httpRequestSuccess()) {
                stopPkUi()
                return@launchRoomScope
            }

            //礼物炸弹信息
            giftBombHelper.updateGiftBomb(info.vsGiftBomb)

            val curGameId = pkViewModel.curGameId
            // The game id is published before pkData is replaced by the reply's vsData, which
            // takes the same gameplay value.
            curGameId.setValueAndPost(info.vsData?.gameplay ?: "")
            pkData.gameplay = info.vsData?.gameplay ?: ""
            info.vsData?.let { pkData = it }

            pkShow.setValueAndPost(info.pkShow)
            loadBg()

            updatePkMultiRound(info.vsMultiRound)

            PkTypeConfig.pkGameType = info.vsData?.gameplay ?: ""

            //更新队伍信息
            val campList: List<Camp> = info.campList
            // leftPink is true when the camp holding the local room has sideColor 1; no such camp
            // gives false.
            setLeftPink(campList.find { c -> c.users.any { u -> u.uid == livePresent.roomId().toString() } }?.sideColor == 1)

            updatePkTeam()

            vsGameplayGameId.setValueAndPost(info.vsGameplayGameId)

            loadPkGameIcon()

            //对方主播：所有阵营中第一个不是本房间主播的用户
            val user = info.campList.flatMap { it.users }
                .find { u -> u.uid != livePresent.roomId().toString() } ?: return@launchRoomScope
            // The opponent is the first member of any camp whose uid is not the local room; with
            // no such member the coroutine has already returned before any PK UI is built.
            remoteUser.setValueAndPost(user)
            createOppoLiveData(user)
            livePresent.view.liveView?.setRemoteBlurAvatarUrl(user.face)
            remoteMute.postValue(info.muteflag == 1)

            //双方阵营各自的惩罚列表
            val punishList = info.campList.find { c -> c.users.any { u -> u.uid == livePresent.roomId().toString() } }?.punishList
            // Punish lists come from the camp holding the local room and the camp holding the
            // chosen opponent.
            val otherSidePunishList = info.campList.find { c -> c.users.any { u -> u.uid == user.uid } }?.punishList

            isShowPunishModel.setValueAndPost(pkData.inPunish)

            // The PK UI is built only once: anchors add the overlay and connect RTC, while viewers
            // add the overlay and start the combined player with their own pull URL and the
            // opponent's.
            if (pkView == null) {
                if (isAnchor()) {
                    startRTCConnectSwitchPkUi()
                } else {
                    addPkView()
                    viewerPresenter()?.combinePlayerManager?.startPkPlayer(
                        livePresent.respJoinRoom?.pullFlowUrl ?: "",
                        user.pullUrl,
                        false,
                        remotePause.value
                    )
                }
            }

            //本方阵营和对方阵营的积分
            val selfCamp = info.campList.find { c -> c.users.find { u -> u.uid == livePresent.roomId().toString() } != null }!!
            // Each side's point list, total and score come from the first camp holding the local
            // room and the first camp holding some other user.
            val otherCamp = info.campList.find { c -> c.users.find { u -> u.uid != livePresent.roomId().toString() } != null }!!
            val selfPoint = selfCamp.point
            val otherPoint = otherCamp.point
            pkView?.showQiUsers(selfCamp.vsPointList, selfCamp.total, otherCamp.vsPointList, otherCamp.total)
            pkView?.showQiValue(selfPoint, otherPoint)

            updateWinStreak(info.streakWins)
            muteRemotePlayer(info.muteflag == 1)
            log("失败或者胜利viewerGetPkInfo：${pkPunish.value}")

            // The in-progress branch also starts the 10-second VS countdown job. Punishment uses
            // remaintime and no animation. An END with no time left removes the UI, and any other
            // END is shown without animation or rewards.
            when (info.stageStatus.toPkPhase()) {
                PK_PHASE_PK_CONNECTING -> onPkConnecting(info.currentTimeout)
                PK_PHASE_ON_GO -> {
                    onPKOnGo(info.currentTimeout, info.streakWins)
                    tenSecondJob = livePresent.launchRoomScope {
                        delay(10_000L)
                        pkView?.startVSCountdown(0)
                    }
                }
                PK_PHASE_PUNISHMENT -> onPKPunish(
                    info.vsPunish, info.winItemList, info.issueType, info.winner,
                    info.remaintime, info.streakWins, false, 0, null
                )
                PK_PHASE_END -> {
                    if (info.remaintime <= 0) {
                        stopPkUi()
                        return@launchRoomScope
                    }
                    onPKEnd(
                        info.remaintime,
                        info.winner,
                        effectType = 0,
                        withAnimator = false,
                        vsMultiRound = info.vsMultiRound,
                        issueType = info.issueType,
                        winUserList = null,
                        winHostData = null
                    )
                }
                else -> currentPkPhase.setValueAndPost(PK_PHASE_NONE)
            }

            // Punish effects start in their own coroutine, after the phase handlers have run.
            livePresent.roomScope.launch {
                searchAndPushEffect(punishList?.toMutableList(), otherSidePunishList?.toMutableList())
            }
        }
    }

    suspend fun searchAndPushEffect(punishList: MutableList<VsPunish>?, otherSidePunishList: MutableList<VsPunish>?) {
        // Both lists go to the selection helper first, then each side starts the effect of its
        // first active punishment (status 1) unless that punishment has times -1.
        selectPunishHelper.pushSelectPunish(punishList, otherSidePunishList, this)

        if (punishList != null) {
            val punish = punishList.find { x -> x.status == 1 }
            if (punish != null && punish.times != -1L) {
                CalcularSelectCountHelper.getInstance().startPunishEffect(this, punish)
            }
        }
        if (otherSidePunishList != null) {
            val punish = otherSidePunishList.find { x -> x.status == 1 }
            if (punish != null && punish.times != -1L) {
                CalcularSelectCountHelper.getInstance().startPunishEffect(this, punish)
            }
        }
    }

    private fun updateJoinMsgDisplay(bean: RespPK2Connected) {
        // isControl 1 turns each setting on; the state values are copied as they are.
        SettingManager.getInstance()
            .setRealFoldLiveComingMessage(bean.joinMsgDisplayData.isControl == 1)

        SettingManager.getInstance()
            .setForceStateFoldComingMessage(bean.joinMsgDisplayData.state)

        SettingManager.getInstance().setFCmcData(bean.cmcData.isControl == 1)

        SettingManager.getInstance().setFCmcDataState(bean.cmcData.state)

    }

    /**请求服务器停止PK **/
    private suspend fun stopPkWithServerInternal(exceptionStop: Boolean, isIFirstStopPk: Boolean, reasonCode: Int, reasonMsg: String,reconnect : Boolean = false) {
        log("请求服务器停止PK(stopPkWithServerInternal): exceptionStop=$exceptionStop, isIFirstStopPk=$isIFirstStopPk, reasonCode=$reasonCode, reasonMsg=$reasonMsg")
        ToastUtils.debugShowToast(reasonMsg)
        // Nothing is sent when the overlay is already gone, and nothing is sent once the phase is
        // back to none.
        if(!isOnPk())return


        livePresent.view.livePanelView.ifShowRewardFlip()
        log("stop")
        // -1 表示PK已结束
        if (currentPkPhase.value == PK_PHASE_NONE) return
        // Type 2 marks an exceptional stop and 1 a normal one; remote stop type 0 means this side
        // stopped first. Toasts are allowed only for normal stops.
        val result = requestPkStop(if (exceptionStop) 2 else 1, if (isIFirstStopPk) 0 else 1, !exceptionStop, reasonCode, reasonMsg)
        log("请求结束PK结果：${if(result != null)result.toJson() else null}")
        // The UI is removed only after the server accepts the stop; a null reply opens the retry
        // dialog, which syncs again.
        if (result != null) {
            //服务器通知成功后，自行停止PK
            stopPkUi()
            if(reconnect){
                syncPkState(true)
            }
        }else{
            showRetryDialog {
                syncPkState(true)
            }
        }

    }


    /**主动停止PK UI **/
     internal fun stopPkUi() {
         // The guard makes a second call a no-op. The phase goes to none, the view switches back,
         // the dialogs and state are reset, then the engine leaves PK mode before the release
         // callback runs.
         if (isOnPk()) {
            log("停止PK UI(stopPkUi)")

            timeAgentJob?.let { if (it.isActive) it.cancel() }
            pkViewModel.finalResult = 0  //关闭弹框


            currentPkPhase.setValueAndPost(PK_PHASE_NONE)
            changeToNormalLiveView()
            setLocalViewToLiveMode()//切换为普通直播上下麦模式
            pkShow.setValueAndPost(0)

            pkPhaseRemainTime.postValue(0)
            pkPunish.setValueAndPost(VsPunish())
            pkDialogHelper.pkStop()
            currentPushQiChange = null
            pkViewModel.state.setValueAndPost(0)


            engineRelease()

            pkEngineReleaseCallback?.invoke()

            // Anchors resume their own streamer with the current local mute; viewers have no
            // streamer here.
            anchorPresenter()?.streamer?.resumeAndStart(localMute.value)
            pkView = null
             log("pkViewnull1")
        }


    }

    fun stop(
        exceptionStop: Boolean,
        isFirstStop: Boolean,
        reasonCode: Int = 0,
        reasonMsg: String = ""
    ) {

        log("stop")
        // Stops are ignored when no PK is showing, and a repeat within the double-click window is
        // dropped.
        if (!isOnPk()) return

        if(ClickUtil.isFastDoubleClick())return

        destroyingPk = true

        log("stop 防止多次調用 ---->$exceptionStop---->isFirstStop---->$isFirstStop")

        livePresent.launchRoomScope(false) {
            stopPkWithServerInternal(exceptionStop, isFirstStop, reasonCode, reasonMsg)
        }

    }


    /**匹配成功**/
    fun onPkMatchSuccess(pk2MatchResult: PushPk2MatchResult) {
        log("匹配成功(onPkMatchSuccess): matchId=${pk2MatchResult.vsData.matchId}, remoteUser=${pk2MatchResult.pkUser.uid}")
        // A match result goes through the same start path as a fresh invite.
        readyPkStart(pk2MatchResult.vsData, pk2MatchResult.pkUser, pk2MatchResult.vsTeams)
    }

    fun onRemoteUserAcceptYourPkInvite(confirmBean: PushInviteSuccessBean) {

        log("对方接受邀请(onRemoteUserAcceptYourPkInvite): matchId=${confirmBean.vsData.matchId}, remoteUser=${confirmBean.pkUser.uid}, oncemore=${confirmBean.oncemore}")
        // A rematch (oncemore 1) is ignored when no PK is showing. At END with the same opponent
        // it switches at once; otherwise its id waits in nextMatchId for onTimeUp.
        if (confirmBean.oncemore == 1) {
            if (isOnPk()) {
                if (currentPkPhase.value == PK_PHASE_END && confirmBean.pkUser.uid == remoteUser.value.uid) {
                    preNextMatch(confirmBean.vsData.matchId)
                } else {
                    nextMatchId = confirmBean.vsData.matchId
                }
            }
        } else {
            readyPkStart(confirmBean.vsData, confirmBean.pkUser, confirmBean.vsTeams)
        }
    }

    /**再来一局：切换到下一场比赛 **/
    private fun preNextMatch(matchId: String) {
        // The new id is set first, so replies for it pass isNewestMatchId and late replies for the
        // old match are rejected.
        pkData.matchId = matchId

        livePresent.launchRoomScope(false) {
            startConnectingPkPhaseWithServer()
        }
    }

    fun cancelMuteRemote() {
        log("取消静音对方(cancelMuteRemote)")

        livePresent.launchRoomScope(false) {
            // The engine is unmuted only after the server accepts; a failed request changes
            // neither the stream nor remoteMute.
            if (requestPkMute(false) != null) {
                getRTCEngine().muteRemoteAudioStream(remoteUser.value.uid.toInt(), false)
                getRTCEngine().changeMixUserAudio(remoteUser.value.uid.toInt(), false);
                ToastUtils.show(ResourceUtils.getString(R.string.quxiaojinyin_tips))
                remoteMute.postValue(false)
            }
        }


    }

    /**
     * Throws a NullPointerException when the presenter has no engine.
     */
    private fun getRTCEngine(): ILiveRTCEngine = livePresent.iRTCEngine!!

    fun muteRemote() {
        log("静音对方(muteRemote)")

        livePresent.launchRoomScope(false) {
            // The server is told first; the stream, the mix and remoteMute change only after it
            // accepts.
            if (requestPkMute(true) != null) {
                getRTCEngine().muteRemoteAudioStream(remoteUser.value.uid.toInt(), true)
                getRTCEngine().changeMixUserAudio(remoteUser.value.uid.toInt(), true);
                ToastUtils.show(ResourceUtils.getString(R.string.pk_jingyin_tips))
                remoteMute.postValue(true)
            }
        }

    }

    /**初始化pk环境**/
    private fun readyPkStart(
        pkData: PKData,
        remoteUser: PK2User,
        vsTeams: ArrayList<VSTeam>,
        oncemore: Boolean = false
    ) {
        log("readyPkStart")

        // Room-chat mode never enters PK.
        if (livePresent.isRoomChat()) return


        this.pkData = pkData
        loadBg()
        this.remoteUser.setValueAndPost(remoteUser)
        createOppoLiveData(remoteUser)

        this.vsTeams = vsTeams
        // leftPink is true only when the local room's entry in vsTeams has sideColor 1.
        leftPink = this.vsTeams?.find { it.userId == livePresent.roomId().toString() }?.sideColor == 1
        updatePkTeam()
        livePresent.launchRoomScope(false) {
            val connected = startConnectingPkPhaseWithServer()
            // The UI and RTC link start only after the server accepts the connecting stage, and
            // not for a rematch, which keeps the existing UI.
            if (connected && !oncemore) {
                startRTCConnectSwitchPkUi()

            }
        }
    }


    //region 通知服务器的pk流程

    internal suspend fun startConnectingPkPhaseWithServer(): Boolean {
        // Returns true on success. A server failure is reported and returns false; a null reply is
        // reported, then the retry dialog reruns this handshake, and false is returned.
        requestPkConnected()?.let {
            log("通知服务器进入连线阶段")
            if (it.httpRequestSuccess()) {
                updateJoinMsgDisplay(it)
                pkShow.setValueAndPost(it.pkShow)
                giftBombHelper.updateGiftBomb(it.vsGiftBomb)

                onPkConnecting(it.currentTimeout)
                return true
            } else {
                reportPKException(-3, "请求连接成功接口失败:${it.toJson()}")
                return false
            }
        } ?: reportPKException(-3, "请求连接成功接口失败网络层")


        // Network failure: let the user decide whether to retry the handshake
        showRetryDialog {
            livePresent.launchRoomScope {
                startConnectingPkPhaseWithServer()
            }
        }
        return false
    }

    private suspend fun requestPkConnected(): RespPK2Connected? {
        // Needs respJoinRoom; the !! throws if the room was never joined.
        val kResult = HttpUtils.onPk2Connected(
            pkData.matchId,
            livePresent.respJoinRoom!!.room.roomId.toString(),
            true
        )

        return kResult?.requestSuccess()
    }

    private suspend fun requestPkStart(): RespPK2Start? {
        val kResult = HttpUtils.onPk2Start(pkData.matchId, livePresent.respJoinRoom!!.room.roomId.toString())
        return kResult?.requestSuccess(livePresent.context)
    }

    private suspend fun requestPkStop(
        type: Int,
        remoteStopType: Int,
        toastToast: Boolean,
        reasonCode: Int,
        reasonMsg: String?
    ): BaseBean? {
        val kResult = HttpUtils.stopPK2(
            livePresent.roomId().toString(),
            pkData.matchId,
            type,
            currentPkPhase.value,
            remoteStopType,
            reasonCode,
            reasonMsg
        )

        // The context is passed only when toastToast is true, and null otherwise.
        return kResult?.requestSuccess(livePresent.context.takeIf { toastToast })
    }

    private suspend fun requestPkInfo(reconnectRefreshInfo: Int): RespPK2Info? {
        // When respJoinRoom is null the room id becomes the text "null", since Kotlin's toString
        // on a null Int gives that.
        val kResult = HttpUtils.getPK2Info(
            livePresent.respJoinRoom?.room?.roomId.toString(),
            reconnectRefreshInfo
        )

        return kResult?.requestSuccess()
    }


    private suspend fun requestPkAgain(): BaseBean? {
        val kResult = HttpUtils.onPk2Again(pkData.matchId, remoteUser.value.uid)
        return kResult?.whenAllDone(livePresent.context)
    }

    private suspend fun requestPkMute(mute: Boolean): BaseBean? {
        val kResult = HttpUtils.onPk2Mute(
            remoteUser.value.uid,
            if (!mute) 1 else 0
        )
        return kResult?.whenAllDone(livePresent.context)
    }

    private suspend fun requestPkSync(): RespPK2Sync? {
        val kResult = HttpUtils.pk2Sync(livePresent.roomId().toString())
        return kResult?.requestSuccess(livePresent.context)
    }

    internal suspend fun requestReportPkException(reasonMsg: String?, reasonCode: Int): RespPK2Connected? {
        return HttpUtils.onPk2Exception(pkData.matchId, livePresent.roomId().toString(), reasonMsg, reasonCode)
            ?.requestSuccess(livePresent.context)
    }

    /**
     * 请求下一步
     */
    private suspend fun requestPkNextStep(): RespPK2NextStep? {
        val result = HttpUtils.onPk2NextStep(
            pkData.matchId.toString(),
            livePresent.respJoinRoom!!.room.roomId.toString(),
            if (currentPkPhase.value == PK_PHASE_ON_GO) 1 else 2
        )
        return result?.requestSuccess()
    }

    fun exitRoom() {

        // Selection counts and guide tips are reset for both roles before any PK teardown.
        CalcularSelectCountHelper.getInstance()
            .reset(this)

        cancelGuideTips()

        if (isOnPk() && livePresent.isAnchor()) {
            // The engine leaves the PK, and connected is cleared with it. The server call starts
            // at once, so it reads the PK's phase before stopPkUi below clears it, and outside the
            // room scope, which the exit cancels.
            engineRelease()
            GlobalScope.launch(Dispatchers.Main.immediate) {
                requestPkStop(1, 0, true, -4, "我方从PK中结束直播")
            }
        }

        // Runs for both roles; for a viewer this is the whole PK exit.
        stopPkUi()

        // The like pop goes back to its normal style with no pink side.
        livePresent.view.switchLikePopToPk(false, false)
    }

    private fun engineRelease() {
        // Leaving PK mode also clears connected, so no later timeout can start a match on the
        // released link.
        getRTCEngine().releaseFromPk()
        connected = false
    }


    private fun changeToNormalLiveView() {
        // Wrapped so a failure while tearing down views is only printed and stopPkUi still
        // releases the engine. clearPKInfo nulls pkView, so the pkViewChange calls afterwards
        // report that PK is off.
        try {
            log("changeToNormalLiveView")
            currentPkPhase.setValueAndPost(PK_PHASE_NONE)
            onPKPhaseChange()
            liveBinding().liveRoot.background = null
            clearPKInfo()
            log("removePkView")
            livePresent.view.liveView?.visibility = View.VISIBLE
            pkDialogHelper.pkRenQiDialog?.closeDialog()

            if (!livePresent.useBytedanceRTC()) {
                MiniLivePlayerService.instance?.updateWindowView(false)
            }

            if (!livePresent.isAnchor()) {
                viewerPresenter()?.combinePlayerManager?.stopPkResumeLive()
            }
            pkViewChange()

            livePresent.view.pkViewChange()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun pkViewChange() {
        // Both receive isOnPk, so this has to run after pkView is set or cleared.
        livePresent.micConnectionHelper?.pkChange(isOnPk())
        getRTCEngine().pkStateChange(isOnPk())
    }

    private fun setLocalViewToLiveMode() {
        // Skipped when the view has no context, which avoids touching a detached binding.
        if (livePresent.view.context == null) return
        (liveBinding().liveView.layoutParams as ViewGroup.MarginLayoutParams).run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            topMargin = 0
        }
        liveBinding().liveView.requestLayout()
    }


    //region 房间推流暂停或恢复
    //主播本地暂停直播
    fun localAnchorPause() {
        log("localAnchorPause")
        // The local pause flag is always updated; the pause overlay is shown only when
        // useBytedanceRTC() is true.
        localPause.postValue(true)
        if (livePresent.useBytedanceRTC())
            livePresent.view.liveView?.showPause()
    }

    //主播本地恢复直播
    fun localAnchorResume() {
        log("localAnchorResume")
        localPause.postValue(false)
        if (livePresent.useBytedanceRTC())
            livePresent.view.liveView?.cancelWait()
    }

    //收到pk信令： PK直播暂停/恢复
    fun pkLivePause(pk2LivePause: PK2LivePause) {
        // Status 1 means paused; a push for neither the local room nor the opponent is ignored.
        if (livePresent.roomId().toString() == pk2LivePause.roomId) {
            localPause.postValue(pk2LivePause.status == 1)
            log("localPause pkLivePause1->${pk2LivePause.status == 1}")
        } else if (remoteUser.value?.uid == pk2LivePause.roomId) {
            remotePause.postValue(pk2LivePause.status == 1)
            log("remotePause pkLivePause2->${pk2LivePause.status == 1}")
        }
    }
    //endregion

    //region PK信令
    /*
    开始PK广播
     */
    fun pushPK2GoOn(pushPK2GoOn: PushPk2GoOn) {
        log("收到信令-PK进行中(pushPK2GoOn): " +
                "matchId=${pushPK2GoOn.vsData.matchId}, currentMatchId=${pkData.matchId}")
        // Pushes must match the current id exactly, not just be newer. The remaining time is
        // timeout minus difftime (60000 and 500 give 59500), and only anchors move to the
        // in-progress phase.
        if (pushPK2GoOn.vsData.matchId != pkData.matchId) {
            log("pushPK2GoOn推送了不是我的matchId：${pushPK2GoOn.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        //设置连胜数
        updateWinStreak(pushPK2GoOn.winStreak)
        isShowPunishModel.setValueAndPost(pushPK2GoOn.vsData.inPunish)
        if (isAnchor()) {
            onPKOnGo(pushPK2GoOn.timeout - pushPK2GoOn.difftime, pushPK2GoOn.winStreak)
        }
    }

    /*
    开始惩罚广播
     */
    fun pushPk2Punish(pushPk2Punish: PushPk2Punish) {
        log("收到信令-PK惩罚(pushPk2Punish): " +
                "matchId=${pushPk2Punish.vsData.matchId}, currentMatchId=${pkData.matchId}")
        // Only the current match is accepted. finalResult, the round data and any winHostData are
        // stored before onPKPunish, since onTimeUp later reads finalResult.
        if (pushPk2Punish.vsData.matchId != pkData.matchId) {
            log("pushPk2Punish推送了不是我的matchId：${pushPk2Punish.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        log("失败或者胜利pushPk2Punish：${pkPunish.value}")
        log("失败或者胜利2pushPk2Punish：$pushPk2Punish")

        pkViewModel.finalResult = pushPk2Punish.finalResult
        updatePkMultiRound(pushPk2Punish.vsMultiRound)
        pushPk2Punish.winHostData?.let { winHostData = it }

        onPKPunish(
            pushPk2Punish.vsPunish,
            pushPk2Punish.findTargetWinItemList(),
            pushPk2Punish.issueType,
            pushPk2Punish.winner,
            pushPk2Punish.timeout - pushPk2Punish.difftime,
            pushPk2Punish.winStreak,
            true,
            pushPk2Punish.effectType,
            pushPk2Punish.winUserList,
        )
    }


    /*
    PK结束广播
     */
    fun pushPk2End(pushPk2End: PushPk2End) {
        log("收到信令-PK结束(pushPk2End): " +
                "matchId=${pushPk2End.vsData.matchId}, currentMatchId=${pkData.matchId}, winner=${pushPk2End.winner}")
        if (pushPk2End.vsData.matchId != pkData.matchId) {
            log("pushPk2End推送了不是我的matchId：${pushPk2End.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        //是否再来一局 0-否 1-是
        arrowAgain = pushPk2End.isOncemore == 1
        // finalResult is stored before onPKEnd so the END timeout can tell the last round of a
        // multi-round PK.
        pkViewModel.finalResult = pushPk2End.finalResult
        onPKEnd(
            pushPk2End.timeout - pushPk2End.difftime,
            pushPk2End.winner,
            pushPk2End.winStreak,
            pushPk2End.effectType,
            true,
            pushPk2End.vsMultiRound,
            pushPk2End.timeoutAgent,
            pushPk2End.issueType,
            pushPk2End.winUserList,
            pushPk2End.winHostData,
        )
    }


    /*
    PK连线麦克风禁闭切换
     */
    fun pushPK2MuteChange(pushPk2MuteChange: PushPk2MuteChange) {
        // The flag is stored for both roles; only viewers also mute the opponent's audio in their
        // player.
        remoteMute.postValue(pushPk2MuteChange.muteflag == 1)

        //本地观众拉流播放混流 设置对方禁麦/开麦 --> 观众本地生效
        if (!isAnchor()) {
            muteRemotePlayer(pushPk2MuteChange.muteflag == 1)
        }
    }

    //观众，禁麦 PK 对方 主播对方的流
    private fun muteRemotePlayer(mute: Boolean) {
        // Applies only when useBytedanceRTC() is false; on an anchor viewerPresenter is null and
        // nothing happens.
        if (!livePresent.useBytedanceRTC()) {
            viewerPresenter()?.combinePlayerManager?.mutePlayer("remote", mute)
        }
    }

    /*
    领取结果奖励
     */
    fun receiveGift() {
        // Claims only after a local win with a stored record; on success the button hides and
        // winHostData is cleared so it cannot be claimed twice.
        if (pkResult.value == PK_RESULT_LOCAL_WIN) { //胜利才能领取
            livePresent.launchRoomScope {
                winHostData?.run {
                    val successDataList = arrayListOf<SuccessData>().apply {
                        val data = SuccessData().apply {
                            sid = winHostData?.sid ?: 0L
                        }
                        add(data)
                    }
                    CommonClickHelper.receiveReward(pkDialogHelper.baseView as BaseView,
                        successDataList, true
                    ) { list ->
                        pkView?.binding?.localReceiveRewardBtn?.visibility = View.GONE
                        CommonClickHelper.getRewardAnim(list)
                        winHostData = null
                    }
                }
            }
        }
    }
    //endregion

    /**
     * 新的PK惩罚规则配置 ， 点击按钮 出惩罚选择dialog
     */
    fun clickPunishItem(isOtherSide: Boolean?) {
        // While connecting, a null side does nothing; the anchor's own side opens the selection
        // panel, anything else the details. In the punishment and in-progress phases details open
        // even for a null side.
        if (currentPkPhase.value == PK_PHASE_PK_CONNECTING) { //进入PK准备、匹配阶段
            isOtherSide?.run {
                if (isAnchor() && !this) {
                    pkDialogHelper.showPunishPanel(this)
                } else {
                    pkDialogHelper.showPunishDetailDialog(this)
                }
            }
        } else if (currentPkPhase.value == PK_PHASE_PUNISHMENT || currentPkPhase.value == PK_PHASE_ON_GO) {
            //进入PK惩罚中 、PK进行阶段
            pkDialogHelper.showPunishDetailDialog(isOtherSide)
        }
    }

    /*
    惩罚项剩余次数改变
     */
    fun onPunishChanged(punishChange: PushPunishChange) {
        //主播收到对方房间的惩罚项变化时，放到房间协程中处理
        if (isAnchor() && punishChange.vsPunish.roomId != localRoom.value?.roomId.toString()) {
            // An anchor receiving the opponent's change restarts that effect with the pushed
            // remaining count and leaves its own beauty look untouched.
            livePresent.roomScope.launch {
                punishChange.vsPunish.times = punishChange.remaintime
                CalcularSelectCountHelper.getInstance().startPunishEffect(this@PkHelper, punishChange.vsPunish)
            }
            return
        }
        livePresent.roomScope.launch {
            // The old look is switched off before the effect restarts from the pushed remaining time.
            CalcularSelectCountHelper.instance.beautyChanged(punishChange.vsPunish, false, this@PkHelper, false)
            punishChange.vsPunish.times = punishChange.remaintime
            CalcularSelectCountHelper.getInstance().startPunishEffect(this@PkHelper, punishChange.vsPunish)
        }
    }

    /**
     * 点击本地view
     */
    fun clickLocalLiveView() {
        // Taps are ignored while the keyboard is showing.
        if (KeyboardUtil.isKeybordShowing()) return
        showInformationCard(livePresent.roomId().toString(), 0)
    }

    /**
     * 点击另一个主播view
     */
    fun clickRemoteLiveView() {
        if (KeyboardUtil.isKeybordShowing()) return
        showInformationCard(remoteUser.value!!.uid, 0)
    }

    /**
     * 显示信息卡
     */
    fun showInformationCard(uid: String, isInHide: Int) {
        // An empty uid opens no card.
        if (uid == "") return
        livePresent.requestRoomInfoAndShowNameCard(uid, false, isInHide)
    }

    fun showContribute(isLocal: Boolean) {
        pkView?.showContributeInPk(isLocal)
    }

    private fun showGuideTips() {
        // The tip is scheduled 10 s later only while GuideTipsHelper still allows it.
        if (GuideTipsHelper.getInstance().getPre("PK_TIPS")) {
            //延迟10s显示提示
            BaseApplication.commonHandler.postDelayed(tipsRunnable, 10 * 1000)
        }
    }

    fun clipLightInRoom() {
        cancelGuideTips()
    }

    fun createOppoLiveData(pkUser: PK2User) {
        // Copies the opponent's profile fields into the view model's opponent data.
        val pkDataList = PkDataList().apply {
            uid = pkUser.uid
            nickname = pkUser.nickname
            face = pkUser.face
            lev = pkUser.lev
            level = pkUser.level
            sex = pkUser.sex
            vip = pkUser.vip
            age = pkUser.age
            inHide = pkUser.inHide
        }
        pkViewModel.oppoLiveData.setValueAndPost(pkDataList)
    }

    private fun cancelGuideTips() {
        // Removes both pending runnables and hides the tip, so a tip scheduled before a phase
        // change cannot appear afterwards.
        BaseApplication.commonHandler.removeCallbacks(tipsRunnable)
        BaseApplication.commonHandler.removeCallbacks(cancelRunnable)
        showPkTips.setValueAndPost(false)
    }

    fun onPkDestroy(pushPk2Destory: PushPk2Destory) {
        log("收到信令-PK销毁(onPkDestroy): matchId=${pushPk2Destory.matchId}, currentMatchId=${pkData.matchId}")
        log("onPkDestroy:" + pushPk2Destory.toJson())
        // Only the current match is destroyed. Viewers tear down locally; anchors stop through the
        // server as the non-first stopper with code -2. The dialog helper is told in both cases.
        if (pushPk2Destory.matchId == pkData.matchId) {
            log("onPkDestroy1")
            if (!isAnchor()) {
                cancelGuideTips()
                stopPkUi()
                streamOnPk = false
            } else {
                stop(false, false, -2, "我方收到服务器推送PK已结束")
            }
            pkDialogHelper.onPkDestroy()
        }
    }

    fun newRTCViewerPkViewSwitch(onPk: Boolean) {
        // Viewers only; state is synced only when the stream switches into PK.
        if (isAnchor()) return
        streamOnPk = onPk
        if (onPk) syncPkState(false)
    }

    /////////////////////////////////////////////////////////////////////////////////////

    //展示 pk页面
    fun pushPkConnectSuccess(connectBean: PushPk2MatchResult) {
        log("收到信令-PK连接成功(pushPkConnectSuccess): matchId=${connectBean.vsData.matchId}")
        // Clears both scores and rebuilds the round list, padding and redraw included, before the
        // viewer sync, which uses the same conditions as the join.
        PkRenQiDialog.closeRenQiDialog(pkDialogHelper.baseView)
        pkView?.localValue = 0
        pkView?.remoteValue = 0
        pkShow.setValueAndPost(connectBean.pkShow)
        pkViewModel.mutiPkList.clear()
        pkViewModel.pkVsMultiRound = connectBean.vsMultiRound
        updatePkTimeText(connectBean.vsMultiRound.winTotal.toInt())
        pkViewModel.mutiPkList.addAll(connectBean.vsMultiRound.roundResult)
        completionPkMultiRound(connectBean.vsMultiRound)
        refreshMultiRoundRecyclerView()
        giftBombHelper.updateGiftBomb(connectBean.vsGiftBomb)
        pkViewModel.multiRound.setValueAndPost(connectBean.vsData.multiRound)
        vsGameplayGameId.setValueAndPost(connectBean.vsGameplayGameId)
        livePresent.roomScope.launch { loadPkGameIcon() }
        if (!isAnchor()) {
            if (!livePresent.useBytedanceRTC() || streamOnPk) {
                syncPkState(false)
            }
        }
    }

    fun goPunishPanel() {
        // Opens the panel for the current punishment id.
        pkDialogHelper.pkPunishPanel(pkPunish.value.punishId)
    }
    fun pushPk2QiChange(pk2QiChange: PushPk2QiChange) {
        // First-blood and the like pop depend only on the room id; the score update also needs the
        // current match id and is kept for web page reloads.
        if (pk2QiChange.roomId == livePresent.roomId()) {
            // First blood plays its animation; every change for this room shows one like pop.
            if (1 == pk2QiChange.firstblood) (livePresent.view as BaseLiveContract.BaseLiveView).livePanelView.showFirstKill(pk2QiChange.vsPoint.face)
            (livePresent.view as BaseLiveContract.BaseLiveView).showLikedPop(1)
        }
        if (pk2QiChange.vsData.matchId == pkData.matchId) {
            currentPushQiChange = pk2QiChange
            pkView?.showQiChange(pk2QiChange)
            refreshWebQi(pk2QiChange)
            livePresent.launchRoomScope {
                pkDialogHelper.refreshPkRenQi(pk2QiChange)
            }
        }
    }

    fun onMuteLocal(mute: Boolean) {
        // The flag and the engine's local audio are changed together, with no server request.
        localMute.postValue(mute)
        getRTCEngine().muteLocalAudioStream(mute)
    }

    fun onAnchorLiveEnd() {
        // Ending the broadcast during a PK stops it as a normal stop, marked as first stopper,
        // with code -4.
        if (isOnPk()) {
            stop(false, true, -4, "我方从PK中结束直播2")
        }
    }

    fun onAcceptPkInvite(bean: PkSomeOneInviteBean, replyInviteResult: PushInviteSuccessBean) {
        log("接受邀请(onAcceptPkInvite): pkUserId=${bean.pkUserId}, remoteUser=${replyInviteResult.pkUser.uid}")
        // A rematch accept (oncemore 1) connects with the server without rebuilding the UI or the
        // RTC link.
        readyPkStart(replyInviteResult.vsData, replyInviteResult.pkUser, replyInviteResult.vsTeams, bean.oncemore == 1)
        pkDialogHelper.preConnectPk(replyInviteResult)
    }

    fun curPkViewUpdate() {
    }

    // 服务端状态转换为PK阶段：3->0, 4->1, 5->2, 6->3，其他为-1
    fun Int.toPkPhase(): Int = when (this) {
        3 -> PK_PHASE_PK_CONNECTING
        4 -> PK_PHASE_ON_GO
        5 -> PK_PHASE_PUNISHMENT
        6 -> PK_PHASE_END
        else -> PK_PHASE_NONE
    }
}
