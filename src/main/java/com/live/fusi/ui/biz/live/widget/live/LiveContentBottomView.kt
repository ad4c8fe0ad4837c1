package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.caldalio.entity.ShareBean
import com.caldalio.widget.SharePopupWindow
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveBottomBinding
import com.live.fusi.databinding.ViewLivePasswordBinding
import com.live.fusi.entity.net.UserList
import com.live.fusi.entity.net.room.PKGame
import com.live.fusi.entity.net.room.RespBarrageCardBean
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.helper.atfunction.AtUser
import com.live.fusi.helper.live.NetInstance
import com.live.common.util.LogUtils
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.widget.BaseCustomView
import com.live.fusi.ui.biz.live.widget.LiveBottomMenuDialog
import com.live.fusi.ui.biz.live.widget.LiveShareChatDialog
import com.live.fusi.ui.biz.live.widget.RoomSettingsBottomMenuDialog
import com.live.fusi.ui.biz.live.widget.RoomSettingsPopView
import com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog
import com.live.fusi.ui.biz.live.widget.SenderEditView
import com.live.fusi.ui.biz.live.widget.getLiveTypeDialog
import com.live.fusi.ui.biz.live.widget.getLiveTypes
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkDialogHelper
import com.live.fusi.ui.widget.MicButton
import com.live.fusi.util.YzToastUtils
import com.live.fusi.v2.features.interactivegift.InteractiveGiftSettingsComposeFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.security.SecureRandom

/**
 * The bottom bar of the room (the anchor's or the viewer's buttons) and the text input over the
 * keyboard. The buttons follow the LiveData here through the bar's bindings; what is typed goes to
 * the room as chat or barrage, with the users picked by @ and the barrage type chosen.
 */
class LiveContentBottomView : BaseCustomView {

    lateinit var binding: ViewLiveBottomBinding
        private set
    private var roomPkDialogHelper: PkDialogHelper? = null

    /** The PK dialogs of the room, made on first use with the room's PK helper (again for the next room). */
    val pkDialogHelper: PkDialogHelper
        get() = roomPkDialogHelper?.takeIf { it.pkHelper === present.pkHelper }
            ?: PkDialogHelper(view, present.pkHelper!!).also { roomPkDialogHelper = it }

    val isEditorModel = InitMutableLiveData(false)
    val roomChat = InitMutableLiveData(false)
    val liveType = InitMutableLiveData(0)
    val hasPk = InitMutableLiveData(false)
    val isPkMatching = InitMutableLiveData(false)
    val gameEnterInterface = InitMutableLiveData(0)
    val gameEntrance = InitMutableLiveData<RespGameEntrance?>(null)
    val gameEntranceIsNull = InitMutableLiveData(true)
    val pkGameEntrance = InitMutableLiveData<PKGame?>(null)
    val hasFirstCharge = InitMutableLiveData(false)
    val hasTaskUnread = InitMutableLiveData(false)
    val hasChatMessageUnread = InitMutableLiveData(false)
    /** The anchor's settings button's picture (its binding sets it over the theme's icon). */
    val bottomSettingButtonDrawable = InitMutableLiveData<Drawable?>(ResourceUtils.getDrawable(R.drawable.icon_live_live_settings))

    /** The users picked with @ for the text being typed; the first one goes with it. */
    private val atUsers = mutableListOf<AtUser>()
    private var barrageType = 0
    private var dialogsAllowed = true
    private var sharePopupWindow: SharePopupWindow? = null
    private var lastChatUid: String? = null

    val sendCallback = object : SenderEditView.SendCallback {
        override fun onSend(text: String) {
            send(text, if (barrageType > 0) 1 else 0, atUsers.firstOrNull()?.uid?.toIntOrNull() ?: -1, null)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val micButton: MicButton
        get() = if (isAnchor) binding.anchorBottom.micButtonAnchor else binding.viewerBottom.micButtonViewer

    val isKeyboardShow: Boolean
        get() = isEditorModel.value == true

    val isSharePopupViewShowing: Boolean
        get() = sharePopupWindow?.isShowing == true

    override fun initView() {
        binding = ViewLiveBottomBinding.inflate(LayoutInflater.from(context), this, true)
        binding.isAnchor = isAnchor
        binding.bottomView = this
        binding.lifecycleOwner = view as LifecycleOwner
    }

    override fun onJoinRoom() {
        clearInput()
        hasTaskUnread.reset()
        hasChatMessageUnread.reset()
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        binding.isSuccess = true
        roomChat.setValueAndPost(present.isRoomChat())
    }

    override fun onExitRoom() {
        hideKeyboard()
        dismissAllDialogsOrPopupWins()
        binding.isSuccess = false
        gameEntrance.reset()
        gameEntranceIsNull.reset()
        pkGameEntrance.reset()
    }

    fun onResume() {
        binding.isAnchor = isAnchor
    }

    fun onLiveTypeUpdate() {
        liveType.setValueAndPost(getRespJoinRoom()?.room?.liveScope ?: liveType.value ?: 0)
    }

    /** The icon of the anchor's live type button; a plain live shows the settings icon. */
    fun getLiveTypeIcon(type: Int?): Drawable? =
        ResourceUtils.getDrawable(if ((type ?: 0) == 0) R.drawable.live_bottom_menu_live_settings else R.drawable.live_bottom_menu_room_setting)

    // ---- input ----

    fun showKeyboard() {
        isEditorModel.setValueAndPost(true)
        binding.senderView.showKeyboard()
    }

    private fun hideKeyboard() {
        if (isEditorModel.value == true) {
            binding.senderView.hideKeyboard()
            isEditorModel.setValueAndPost(false)
        }
    }

    fun clearInput() {
        binding.senderView.clear()
        atUsers.clear()
        barrageType = 0
    }

    fun showKeyboardAndAtUer(user: AtUser) {
        atUsers.removeAll { it.uid == user.uid }
        atUsers.add(0, user)
        binding.senderView.insert("@${user.nickname} ")
        showKeyboard()
    }

    /** The share sheet's "friend" entry: the room shared to chat users. */
    private var shareChatDialog: LiveShareChatDialog? = null

    /** A user picked on the share search page (opened from the share to chat users) joins the users chosen there. */
    fun addSearchUser(user: UserList) {
        shareChatDialog?.addSearchUser(user)
    }

    fun showKeyboardSwitchDanmakuType(danmakuType: Int) {
        barrageType = danmakuType
        showKeyboard()
    }

    fun showKeyBoardFromGemBox(keyword: String?) {
        keyword?.let { binding.senderView.insert(it) }
        showKeyboard()
    }

    /** [danmu] 1 sends a barrage; [atUid] -1 is nobody; [id] names the quick text that was picked. */
    fun send(msg: String, danmu: Int, atUid: Int, id: String?) {
        present.sendText(msg, danmu, id ?: "", atUid, barrageType)
        clearInput()
        hideKeyboard()
    }

    // ---- buttons and their pages ----

    fun showGiftDialog() {
        view.showGiftDialog(0, null)
    }

    fun showFirstChargeDialog() {
        view.showFirstRechargeDialog()
    }

    /** The first recharge entry shows while the user still qualifies for it. */
    fun showFirstRechargeEnter(firstCharge: RespSyncUserRightInfo.FirstCharge) {
        hasFirstCharge.setValueAndPost(firstCharge.isQualifications)
    }

    /** The tickets panel lists the stickers the server shows there (the present's opener filters them). */
    fun openTicketsDialog() {
        present.openTicketsDialog(present.roomId().toString(), false)
    }

    /** The anchor's settings menu: the live's settings (interactive gifts), the room's, the ticket show and PK. */
    fun showRoomSettingsDialog() {
        val menu = RoomSettingsBottomMenuDialog(isAnchor, liveType.value ?: 0, isPkMatching.value == true, false, false, hasPk.value == true, context)
        menu.itemClick = { item ->
            view.cancelDialog(DialogID.ROOM_SETTING_DIALOG)
            when (item.any) {
                RoomSettingsBottomMenuDialog.LIVE_SETTINGS -> view.startFragment(FragmentIntent(InteractiveGiftSettingsComposeFragment::class.java)
                    .putString(InteractiveGiftSettingsComposeFragment.KEY_ROOM_ID, present.roomId.toString())
                    .putString(InteractiveGiftSettingsComposeFragment.KEY_CHANNEL_ID, respJoinRoom?.channelId)
                    .putString(InteractiveGiftSettingsComposeFragment.KEY_ROUND_ID, respJoinRoom?.roundId)
                    .putBoolean(InteractiveGiftSettingsComposeFragment.KEY_GIFT_INTERACTION_STATE, respJoinRoom?.stateSwitch?.giftinteractionstate == 1))
                RoomSettingsBottomMenuDialog.ROOM_SETTINGS -> showRoomSettingsPop()
                RoomSettingsBottomMenuDialog.LIMITED_TIME_PERFORMANCE -> present.timeLimitedLiveHandler.onShowCollectTicketDialog()
                RoomSettingsBottomMenuDialog.PK -> showReadyPkDialog()
            }
        }
        view.showDialog(menu, DialogID.ROOM_SETTING_DIALOG)
    }

    /** The room's settings (RoomSettingsPopView, titled as the menus' entry): its switches start from the joined room's; the anchor's, the quick messages' editor. */
    private fun showRoomSettingsPop() {
        val state = respJoinRoom?.stateSwitch
        val pop = RoomSettingsPopView(view as BaseView, isAnchor, state?.liveGameState ?: 0, state?.screenshotState ?: 0)
        pop.gameSwitchCallback = { state?.liveGameState = it }
        pop.screenshotSwitchCallback = { state?.screenshotState = it }
        pop.clickExit = OnClickListener { view.cancelDialog(DialogID.ROOM_SETTING_DIALOG) }
        // The anchor edits the room's quick messages, which the viewers' quick-message strip offers.
        if (isAnchor) pop.findViewById<View>(R.id.tv_edit_quick_message).apply { visibility = VISIBLE }.setOnClickListener {
            view.cancelDialog(DialogID.ROOM_SETTING_DIALOG)
            view.showDialog(QuickLiveMessageSettingView.showQuickMessageSettingDialog(view as AnchorContract.AnchorView<*>), DialogID.QUICK_LIVE_MESSAGE)
        }
        view.showDialog(pop.toDialog(), DialogID.ROOM_SETTING_DIALOG)
    }

    fun showSharePopupWindow() {
        if (!dialogsAllowed) return
        val room = getRespJoinRoom()?.room
        sharePopupWindow = SharePopupWindow(view as BaseView, null, true).also {
            it.setStateChangeCallback(object : SharePopupWindow.PopWindowStateChangeCallback {
                override fun onchange(showing: Boolean) {}
                override fun onItemClick(share: ShareBean) {}
                // True for the sheet's "friend" entry (each entry first reports false).
                override fun onItemClick(showPkDialog: Boolean) {
                    if (!showPkDialog) return
                    shareChatDialog = LiveShareChatDialog(context, view as BaseView).apply { setLiveScope(room?.liveScope ?: 0) }
                    view.showDialog(shareChatDialog, DialogID.LIVE_SHARE_DIALOG)
                }
            })
            it.showFromRoom(isAnchor, present.roomId.toString(), room?.face, room?.nickName)
        }
    }

    fun showChatMessageDialogByUid(uid: String?) {
        lastChatUid = uid
        hasChatMessageUnread.setValueAndPost(false)
        view.startFragment(SingleChatFragment.getFragmentIntent1(ChatInfo(null, null, uid, 0)))
    }

    /** Opens the last chat opened from the room again. */
    fun showChatMessageDialogWithData() {
        lastChatUid?.let { showChatMessageDialogByUid(it) }
    }

    fun showBarrageCardBean(barrageCardBean: RespBarrageCardBean?) {
        barrageCardBean?.let { showKeyboardSwitchDanmakuType(BARRAGE_CARD) }
    }

    fun updateGameEntrance(respGameEntrance: RespGameEntrance?) {
        gameEntrance.setValueAndPost(respGameEntrance)
        gameEntranceIsNull.setValueAndPost(respGameEntrance?.entranceMsg2 == null)
    }

    fun updateGameEntranceIfNull() {
        if (gameEntrance.value == null) updateGameEntrance(null)
    }

    /** The bottom bar's menu (messages, tasks, dew, screenshot, then live chat or room settings). */
    fun showBottomMenu() {
        if (!dialogsAllowed) return
        val menu = LiveBottomMenuDialog(context, isAnchor, hasChatMessageUnread.value == true, hasTaskUnread.value == true, false)
        menu.itemClick = { item ->
            view.cancelDialog(DialogID.ROOM_SETTING_DIALOG)
            when (item.any) {
                LiveBottomMenuDialog.PRIVATE_CHAT -> showChatMessageDialogWithData()
                LiveBottomMenuDialog.TASK -> {
                    hasTaskUnread.setValueAndPost(false)
                    view.showLiveTaskDialog(false, null)
                }
                LiveBottomMenuDialog.EXCHANGE_DEW -> view.showDewDialog()
                LiveBottomMenuDialog.SCREEN_SHOT -> present.registerScreenShotListenManager()
                LiveBottomMenuDialog.LIVE_CHAT -> view.showDialog(SwitchRoomChatDialog(present as AnchorContract.AnchorPresent<*, *>), DialogID.SWITCH_ROOM_CHAT)
                LiveBottomMenuDialog.ROOM_SETTING -> showRoomSettingsPop()
            }
        }
        view.showDialog(menu, DialogID.ROOM_SETTING_DIALOG)
    }

    /** The anchor's live type (open, paid, password) for the running room. */
    fun showLiveTypeDialog() {
        val scope = respJoinRoom?.room?.liveScope ?: 0
        val current = getLiveTypes().firstOrNull { it.liveType == scope } ?: getLiveTypes().first()
        view.showDialog(getLiveTypeDialog(context, LiveTypeSwitchHandler(this), current) { true }, DialogID.LIVE_TYPE_DIALOG)
    }

    /** Asks the anchor for the password room's password (four characters at least); null when left. */
    suspend fun showPasswordDialog(): String? = suspendCancellableCoroutine { continuation ->
        val bind = ViewLivePasswordBinding.inflate(LayoutInflater.from(context))
        val random = SecureRandom()
        bind.password.setText((1..4).joinToString("") { random.nextInt(10).toString() })
        val dialog = bind.root.toCommonDialog(context, ResourceUtils.getString(R.string.shezhisixiangwumima))
        dialog.setOnDismissListener { if (continuation.isActive) continuation.resume(null) }
        bind.confirm.setOnClickListener {
            if (bind.password.length() >= 4) {
                continuation.resume(bind.password.text?.toString())
                view.cancelDialog(DialogID.SIXIANGWU_PASSWORD_DIALOG)
            } else {
                YzToastUtils.show(context.getString(R.string.mimashezhicuowu))
            }
        }
        view.showDialog(dialog, DialogID.SIXIANGWU_PASSWORD_DIALOG)
    }

    /** The room's games, loaded once, in a menu over the bottom bar. */
    fun showGameMenu() {
        present.launchRoomScope {
            val games = NetInstance.getGameList(view) ?: return@launchRoomScope
            val menu = LiveGameMenuView(context, games) { game ->
                LogUtils.i("LiveContentBottomView game chosen: ${game.gameId}")
                view.cancelDialog(DialogID.BOTTOM_GAME)
            }
            view.showDialog(menu.toCommonDialog(context), DialogID.BOTTOM_GAME)
        }
    }

    /** The game entrance opens the game menu. */
    fun updateGameEntranceClick(respGameEntrance: RespGameEntrance?) {
        respGameEntrance ?: return
        showGameMenu()
    }

    private var tip: TextView? = null

    /** A tip over the share button (a viewer's first visits); it goes with a tap. */
    fun showShareTips() {
        showTip(binding.viewerBottom.ivShare, R.string.room_share_tips)
    }

    /** A tip over the gift button; the presenter takes it away after a while. */
    fun showGiftTips() {
        showTip(binding.viewerBottom.imgGiftOrCameraMenu, R.string.gift_news_tips)
    }

    fun hideGiftTips() {
        tip?.let { removeView(it) }
        tip = null
    }

    private fun showTip(target: View, text: Int) {
        hideGiftTips()
        val at = IntArray(2)
        val self = IntArray(2)
        target.getLocationInWindow(at)
        getLocationInWindow(self)
        tip = TextView(context).apply {
            setText(text)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            x = (at[0] - self[0]).toFloat()
            y = (at[1] - self[1] - target.height).toFloat()
            setOnClickListener { hideGiftTips() }
        }
        addView(tip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun canPk(): Boolean =
        isAnchor && roomChat.value != true && isPkMatching.value != true &&
            (view as? AnchorContract.AnchorView<*>)?.showCannotPkWhenHasMicUsers() != true

    fun showReadyPkDialog() {
        val pkHelper = present.pkHelper ?: return
        // Held by the dialog helper, which moves it to the PK's states and closes it when the PK connects.
        if (canPk()) pkDialogHelper.pkDialogView = PkDialogView.showDialog(view, present.roomId.toString(), pkHelper)
    }

    fun manualDialogsState(toShowOrHide: Boolean) {
        dialogsAllowed = toShowOrHide
        if (!toShowOrHide) dismissAllDialogsOrPopupWins()
    }

    fun dismissAllDialogsOrPopupWins() {
        sharePopupWindow?.dismiss()
        sharePopupWindow = null
    }

    companion object {
        /** The barrage type of a barrage card. */
        private const val BARRAGE_CARD = 2
    }
}
