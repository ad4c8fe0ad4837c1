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

class PkHelper(val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {

    var isShowPunishModel: InitMutableLiveData<Int> = InitMutableLiveData(-1)

    @SuppressLint("StaticFieldLeak")
    val pkDialogHelper by lazy { (livePresent.view as BaseLiveContract.BaseLiveView).liveContentBottomView.pkDialogHelper }

    var flyAnimHelper = DropFlyAnimHelper()
    val selectPunishHelper by lazy { CalcularSelectCountHelper.getInstance() }

    var giftBombHelper = GiftBombHelper(this)

    private var currentPushQiChange: PushPk2QiChange? = null

    private lateinit var pkProfile: PkProfile

    private val mutlRoundBinder = object : RecyclerViewBindingAdapter.ViewBinder2 {
        override fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any,
            viewParent: ViewGroup?
        ) {
            binding.setVariable(93, leftPink)
            // When localRoom has no value, the fallback string is bound instead of a room id.
            binding.setVariable(141, localRoom.value?.roomId?.toString() ?: "")
            binding.setVariable(16, item)
        }
    }

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }

        /**
         * Results are seen from the local side; NONE sits outside the -1..1 range so it cannot be
         * mistaken for a real outcome.
         */
        const val PK_RESULT_NONE = -100
        const val PK_RESULT_REMOTE_WIN = -1
        const val PK_RESULT_DRAW = 0
        const val PK_RESULT_LOCAL_WIN = 1

        /**
         * Negative phases come before the connection is made; 0 and above are connection and
         * in-match states.
         */
        const val PK_PHASE_NONE = -1
        const val PK_PHASE_MATCHING = -2
        const val PK_PHASE_INVITING = -3
        const val PK_PHASE_PK_CONNECTING = 0
        const val PK_PHASE_ON_GO = 1
        const val PK_PHASE_PUNISHMENT = 2
        const val PK_PHASE_END = 3
    }

    var vsTeams: ArrayList<VSTeam> = ArrayList()

    // 本地队伍信息
    val localRoom = MutableLiveData<EnterRoomResult>()
    val localPause = InitMutableLiveData(false)
    val remotePause = InitMutableLiveData(false)
    var localTeam = 1

    var pkEngineInitCallback: (() -> Unit)? = null
    var pkEngineReleaseCallback: (() -> Unit)? = null

    /**
     * Without a fragment a standalone view model is created, which is not shared with other
     * holders of the fragment's store.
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
    var remoteUser: InitMutableLiveData<PK2User> = InitMutableLiveData(PK2User())
    var connected = false // 是否建立连接
    var leftPink = false // 左方是否是粉队

    var pkData: PKData = PKData()
    private var nextMatchId = ""

    val pkResult = InitMutableLiveData(PK_RESULT_NONE)

    val localMute = InitMutableLiveData(false)
    val remoteMute = InitMutableLiveData(false)

    val anchorRemoteLoading = InitMutableLiveData(true)
    val againButtonShow = InitMutableLiveData(false)

    val pkShow = InitMutableLiveData(0)
    var winHostData: WinHostData? = null
    val winStreak = InitMutableLiveData(0)

    val vsGameplayGameId = InitMutableLiveData("")
    /**
     * Starting is allowed in NONE, MATCHING, INVITING and CONNECTING; it is refused once the match
     * is running, in punishment or ended.
     */
    private fun canStartPk(): Boolean{
        return currentPkPhase.value != PK_PHASE_ON_GO && currentPkPhase.value != PK_PHASE_PUNISHMENT && currentPkPhase.value != PK_PHASE_END
    }
    val phaseText = InitMutableLiveData("")
    val pkPunish = InitMutableLiveData(VsPunish())
    val pkPhaseRemainTime = InitMutableLiveData(0)


    val currentPkPhase = InitMutableLiveData<Int>(PK_PHASE_NONE)
    fun syncPkLiveView() {
        val liveViewRemote = pkView?.binding?.liveViewRemote
    }

    fun liveBinding(): FragmentLiveBaseBinding {
        return ((livePresent.view as BaseLiveContract.BaseLiveView).liveFragment as BaseLiveFragment<*>).binding as FragmentLiveBaseBinding
    }

    var showingWeb = false
    private var arrowAgain = false
    var currentWebPush: RoomPushWebView? = null

    private var timeJob: Job? = null
    var timeAgentJob: Job? = null
    private var tenSecondJob: Job? = null
    private var lastSyncPkStateTime: Long = 0

    private var streamOnPk = false
    private var destroyingPk = false

    var pkView: PKView2? = null
    /**
     * PK mode is tracked only by whether pkView is attached.
     */
    fun isOnPk() = pkView != null

    fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ) = livePresent.IRTCEngine.pushExternalVideoFrame(data, width, height, textureId, format)


    val showPkTips = InitMutableLiveData(false)

    private var runningCountDownTime = true
    private var showPkResultMatchIdMask = ""

    private val tipsRunnable = Runnable {
        // The phase is rechecked when the delayed runnable fires; the tip is shown only to
        // viewers, never to the anchor, while the match is running.
        if (currentPkPhase.value == PK_PHASE_ON_GO && !livePresent.isAnchor()) {
            showPkTips.setValueAndPost(true)
            GuideTipsHelper.getInstance()
                .savePre("PK_TIPS")
            // The shown tip is dismissed automatically after 10 seconds.
            BaseApplication.getCommonHandler().postDelayed(cancelRunnable, 10000)
        }
    }
    private val cancelRunnable = Runnable {
        cancelGuideTips()
    }

    fun updateVsBomb(pushChange: PushGiftBombChange) {
        // Pushes carrying an older match id are dropped so a previous match cannot change the
        // current bomb state.
        if (isNewestMatchId(pushChange.vsData.matchId)) {
           giftBombHelper.updateGiftBomb(pushChange.vsGiftBomb, true)
        }
    }

    /**
     * Requires pkProfile to be set first; reading the lateinit field before assignment throws
     * UninitializedPropertyAccessException.
     */
    suspend fun initRTCEngine() {
        log("初始化RTC引擎: chanelId=${pkProfile.chanelId}, localTeam=${localTeam}, remoteUserUid=${remoteUser.value.uid}, finalWidth=${pkProfile.finalWidth}, finalHeight=${pkProfile.finalHeight}")

        livePresent.IRTCEngine.initToPkMode(
            pkProfile.chanelId,
            localTeam,
            arrayListOf(
                StreamUser(
                    livePresent.roomId().toString(),
                    isPk = false,
                    isMute = remoteMute.value,
                    tag = if (leftPink) 2 else 1
                ).apply { userId = remoteUser.value.uid }),
            pkProfile.finalWidth,
            pkProfile.finalHeight,
            anchorPresenter()?.anchorMute == true
        )

        onMuteLocal(anchorPresenter()?.anchorMute == true)

        // Remote mute is applied again after init because the engine is rebuilt for PK mode.
        if (remoteMute.value) {
            muteRemote()
        }
    }

}
