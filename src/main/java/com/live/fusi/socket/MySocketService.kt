/*
 * Runs the background socket service that authenticates with the IM server, keeps the user
 * registered with the live room they are in, and routes every incoming message to its handler.
 * Screens call the companion functions, which send Intents that onStartCommand dispatches by
 * action. Connecting starts in getHostDelay: its thread fetches the socket hosts and IM password
 * over HTTP, then calls startConnection, and onConnected sends the cid 1000 auth message. A
 * successful auth reply starts the handler's room-registration loop and the queued sender.
 * Received messages go through receiveMessage to verifyUserAuth, processOtherMessage or
 * processRoomMessage, which read the shared roomId, roomKey, livingType and flag fields that the
 * intents set.
 */
package com.live.fusi.socket

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import com.caldalio.AppPackageUtils
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.NetRespConstants
import com.caldalio.entity.OldCallBackDialogEvent
import com.caldalio.entity.eventbus.ConnectionEvent
import com.caldalio.entity.im.PushInvitationUser
import com.caldalio.entity.live.RoomPacket
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.span.html.Html2Helper
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.StringUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.live.common.base.BaseApplication
import com.live.common.helper.AppStyleHelper
import com.live.common.helper.GlobalLiveDataHelper
import com.live.common.util.LogUtils
import com.live.common.util.NetworkUtils
import com.live.fusi.constant.EMConstants
import com.live.fusi.constant.RoomCommandID
import com.live.fusi.entity.base.BaseImBean
import com.live.fusi.entity.im.SinglechatSenderCost
import com.live.fusi.entity.im.SocketPacketBean
import com.live.fusi.entity.net.ConfigStatus
import com.live.fusi.entity.net.ImIpAndPort
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.fcm.FCMHelper
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.helper.ImLoginState
import com.live.fusi.helper.PushHelper
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.service.YzService
import com.live.fusi.ui.biz.chat.proxy.SingleChatUtils
import com.live.fusi.util.BusinessHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import org.json.JSONTokener

class MySocketService : BaseSocketService() {

    /**
     * "what" codes for the handler below; handleMessage acts only on WHAT_REGISTER_TO_SERVER and
     * WHAT_HUANXIN_FAIL.
     */
    private val WHAT_REGISTER_TO_SERVER = 1
    private val WHAT_HUANXIN_FAIL = 2
    private val WHAT_REGISTER_TO_SERVER_AND_REFRESH_ROOM = 3
    private val WHAT_SHOW_DIALOG = 3

    /**
     * The no-argument Handler binds to the looper of the thread that builds the service. Both
     * retry loops of this class (room registration and Huanxin login) run through it, and
     * onDestroy clears it with removeCallbacksAndMessages(null).
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_REGISTER_TO_SERVER) {
                // Room-registration loop: while roomId > 0, send REENTER_ROOM and schedule the
                // next attempt in 5000 ms. The loop ends when a REENTER_ROOM reply with code 1
                // removes the pending message in processRoomMessage, or on the next tick once
                // roomId is no longer positive.
                if (isUserInRoom) {
                    // Removing before re-posting keeps at most one pending registration message,
                    // so repeated calls to sendRegisterToServerTask never run two loops at once.
                    removeMessages(WHAT_REGISTER_TO_SERVER)
                    registerToServer()
                    sendEmptyMessageDelayed(WHAT_REGISTER_TO_SERVER, 5000)
                }
            }
            if (msg.what == WHAT_HUANXIN_FAIL) {
                // One-shot Huanxin retry. onError in loginByHuanXin schedules it again via
                // sendRegisterToHuanxinTask, so login is retried every 2000 ms until it succeeds
                // or onDestroy clears the handler.
                removeMessages(WHAT_HUANXIN_FAIL)
                // Retry the Huanxin login with the last known IM password
                if (pwd_huanxin != null) {
                    loginByHuanXin(AccountInfoUtils.getCurrentUid(), pwd_huanxin!!)
                }
            }
        }
    }

    /**
     * Thread running the current host lookup. getHostDelay replaces it and onDestroy interrupts
     * it; an interrupt only has an effect while the thread sleeps for its delay.
     */
    private var gettingHostThread: GettingHostThread? = null

    // true while the IM host address is being requested over http
    var isGettingHost = false
        private set

    private var uid_huanxin: String? = null

    /**
     * IM password taken from the host-lookup response (impwd). The WHAT_HUANXIN_FAIL retry reads
     * it and skips the retry while it is still null.
     */
    var pwd_huanxin: String? = null

    /**
     * Room the user is registered in; isUserInRoom requires a value > 0. The start value -1234
     * also marks "no room entered yet" for the reconnect branch in processRoomMessage, while -1
     * (set on exit or destroy) does not.
     */
    private var roomId = -1234

    private var roomKey: String? = null

    private var livingType = 0

    // Whether the room info is refreshed once re-entering the room succeeds
    private var needRefreshRoomInfo = false

    // false after a business login until the server has been notified
    private var businessLoginFlag = true
    var lastSid: Long = -1L

    /**
     * Builds the cid 1000 auth message carrying the driver id, current token and app version as
     * JSON, plus the int uid. It goes out through sendMessageImmediately, while the queued sender
     * is only started after a successful auth reply in verifyUserAuth.
     */
    private fun sendAuthMessage() {
        val message = YzMessage.Builder()
                .setCid(1000)
                .setJson(JsonUtils.JsonBuilder()
                        .addKV("driverid", AnalyticsManager.getInstance().driverId)
                        .addKV("token", AccountInfoUtils.getCurrentToken())
                        .addKV("appversion", AccountInfoUtils.getAppversion())
                        .buildJson()
                        .toString())
                .setUid(AccountInfoUtils.getIntUid())
                .build()

        sendMessageImmediately(message)
    }

    /**
     * Entry point for each decoded socket message. Auth replies (cid 1000/1001) are handled on the
     * calling thread. All other messages are moved to the Android main thread and tried first as
     * non-room messages, then as room messages.
     */
    override fun receiveMessage(msg: YzMessage) {
        val cid = msg.cid
        try {
            // A body that is not a JSON object throws here and is caught below, so the message is
            // logged and dropped.
            val jsonObject = JSONObject(msg.json)
            // Messages that AppPackageUtils.showInThisApp rejects for their showAppBinary field
            // are dropped before logging or dispatch.
            if (!AppPackageUtils.showInThisApp(jsonObject.optString("showAppBinary"))) {
                return
            }
            LogUtils.logIm("\u6536\u5230\u4e00\u6761\u6d88\u606f\uff1a$msg")
            if (cid == 1000 || cid == 1001) {
                // Answer to the authentication message
                verifyUserAuth(msg)
            } else {
                // Each non-auth message first gives the pending cid 1002 login notice another
                // chance to go out.
                notifyServerAfterLogin()
                // The handlers run on the main thread, and their exceptions are caught inside the
                // subscriber, so a failing handler only logs.
                Observable.just(msg).observeOn(AndroidSchedulers.mainThread()).subscribe { msg1 ->
                    try {
                        val isBusiness = processOtherMessage(msg)
                        if (!isBusiness) {
                            processRoomMessage(msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e("\u68c0\u67e5\u4ee3\u7801\u5f02\u5e38")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("\u63a5\u53d7\u6d88\u606f\u53d1\u751f\u5f02\u5e38:$e")
            e.printStackTrace()
        }
    }

    /**
     * Sends cid 1002 with the same driver id, token and app version payload as the auth message,
     * directly on socketClient. The flag is set only when sendMessage returns true, so a failed
     * send is tried again on the next received message.
     */
    private fun notifyServerAfterLogin() {
        if (!businessLoginFlag) {
            val yzMessage = YzMessage.Builder().setCid(1002).setJson(
                    JsonUtils.JsonBuilder()
                            .addKV("driverid", AnalyticsManager.getInstance().driverId)
                            .addKV("token", AccountInfoUtils.getCurrentToken())
                            .addKV("appversion", AccountInfoUtils.getAppversion())
                            .buildJson().toString()
            )
                    .setUid(AccountInfoUtils.getIntUid()).build()
            if (socketClient.sendMessage(yzMessage))
                businessLoginFlag = true
        }
    }

    private fun processRoomMessage(yzMessage: YzMessage) {
        LogUtils.logIm("\u6536\u5230\u5305\u623f\u670d\u52a1\u7684\u8fd4\u56de\uff1a$yzMessage")
        // Drop messages that belong to another room than the one entered
        if (yzMessage.extend1 != roomId && yzMessage.extend1 != YzMessage.EXTEND1_ROOM_FULL) {

            if (yzMessage.extend1 != 1 && roomId == -1234) {
                HandlerRoomBusiness.reConnectService(yzMessage)
            }
            LogUtils.e("\u8fd4\u56de\u7684RoomId\u4e0d\u662f\u6211\u8fdb\u5165\u7684\u5305\u623f\uff0c\u629b\u5f03==>" + yzMessage.extend1 + " \u6211\u8fdb\u5165\u7684\u5305\u623f\u662f\uff1a" + roomId)
            return
        }
        // Each room command id maps to one HandlerRoomBusiness call; cids not listed here are
        // ignored without logging.
        when (yzMessage.cid) {
            RoomCommandID.GIFT_CHANGE -> HandlerRoomBusiness.pushGiftChange(yzMessage)
            RoomCommandID.SOMEONE_ENTER_ROOM -> HandlerRoomBusiness.pushSomeoneEnterRoom(yzMessage)
            RoomCommandID.PUSH_ROOM_TYPE_CHANGE -> HandlerRoomBusiness.pushRoomTypeChange(yzMessage)
            RoomCommandID.SOMEONE_JOIN_FANS_HOME -> HandlerRoomBusiness.pushSomeoneJoinFansHome(yzMessage)
            RoomCommandID.CHANGE_INTO_PRICE_MODE -> HandlerRoomBusiness.changePriceMode(yzMessage)
            RoomCommandID.SWITCH_LIVE_SCOPE -> HandlerRoomBusiness.pushSwitchLiveScope(yzMessage)
            RoomCommandID.VIDEO_BITRATE_REPORT -> HandlerRoomBusiness.pushTestVideoBitrate(yzMessage)
            RoomCommandID.FANS_HOME_TASK_UPDATE -> HandlerRoomBusiness.pushRoomFansHomeTaskUpdate(yzMessage)
            // Answer to the register-to-room message
            RoomCommandID.REENTER_ROOM -> {
                // Reply to the registration message. Code 1 stops the 5 s loop and refreshes the
                // room info only if needRefreshRoomInfo was set. Any other code leaves the loop
                // running, so registration is sent again after 5000 ms.
                val roomPacket = JsonUtils.getBean(RoomPacket::class.java, yzMessage.json)
                val code = roomPacket.code
                if (code == 1) {
                    handler.removeMessages(WHAT_REGISTER_TO_SERVER)
                    LogUtils.debug("devlog, afresh -> REENTER_ROOM")
                    if (needRefreshRoomInfo) {
                        HandlerRoomBusiness.refreshRoomInfo(yzMessage.extend1)
                    }
                }
            }
            RoomCommandID.PUSH_MSG -> HandlerRoomBusiness.pushMsg(yzMessage)
            RoomCommandID.LEAVE_ROOM -> HandlerRoomBusiness.someOneExitRoom(yzMessage)
            RoomCommandID.TIPS_GAG -> HandlerRoomBusiness.pushSomeoneBeGag(yzMessage)
            RoomCommandID.PUSH_KICK_OUT -> HandlerRoomBusiness.pushKickYouOut(yzMessage)
            // Both gift command ids share one handler.
            RoomCommandID.SEND_GIFT, RoomCommandID.SEND_GIFT_MIC -> HandlerRoomBusiness.pushSendGift(yzMessage)
            RoomCommandID.BE_MANAGER -> HandlerRoomBusiness.pushBeManager(yzMessage)
            RoomCommandID.CANCEL_BE_MANAGER -> HandlerRoomBusiness.pushCancelBeManager(yzMessage)
            RoomCommandID.LIVE_ZUOJIA_ENTER -> HandlerRoomBusiness.pushZuojiaEnterMsg(yzMessage)
            RoomCommandID.LIVE_SHARE_SUCCESS -> HandlerRoomBusiness.pushShareSuccess(yzMessage)
            RoomCommandID.ENTER_EFFECT_WITHOUT_MOTORING -> HandlerRoomBusiness.pushEnterEffectWithoutMotoring(yzMessage)
            RoomCommandID.LIVE_FANS_ENTER -> HandlerRoomBusiness.pushFansEnterMsg(yzMessage)
            RoomCommandID.GEN_BOX_MESSAGE -> HandlerRoomBusiness.pushReceiveGemBox(yzMessage)
            RoomCommandID.PK_ANCHOR_LIVE_STATE_CHANGE -> HandlerRoomBusiness.pkAnchorLiveStateChange(yzMessage)
            RoomCommandID.GRAND_PRIZE -> HandlerRoomBusiness.pushGrandPrizeAnim(yzMessage)
            RoomCommandID.FANS_JIACHENG_CARD -> HandlerRoomBusiness.pushBonusCard(yzMessage)
            RoomCommandID.RENQI_HUDONG_CHANGE -> HandlerRoomBusiness.pushHudongRenqi(yzMessage)
            RoomCommandID.PUNISH_END -> HandlerRoomBusiness.pushPunishEnd(yzMessage)
            RoomCommandID.ANCHOR_REWARD_DATA_CHANGE -> HandlerRoomBusiness.pushAnchorRewardChange(yzMessage)
            RoomCommandID.ANCHOR_BEAUTY_FILTER_CLOSE -> HandlerRoomBusiness.pushAnchorBeautyFilterClose(yzMessage)
            RoomCommandID.ANCHOR_MUTE_MIC -> HandlerRoomBusiness.pushAnchorMuteMic(yzMessage)
            RoomCommandID.UPDATE_THEME -> HandlerRoomBusiness.pushUpdateLiveTheme(yzMessage)
            RoomCommandID.UPDATE_LIVE_GAME_INTERFACE -> HandlerRoomBusiness.updateLiveGameInterface(yzMessage)
            RoomCommandID.GIFT_INTERACTION_STATE_CHANGE -> HandlerRoomBusiness.pushGiftInteractionStateChange(yzMessage)
            RoomCommandID.MIC_MANAGER_INVITE_YOU_TO_GET_MIC -> HandlerRoomBusiness.pushManagerInviteYouGetMic(yzMessage)
            RoomCommandID.MIC_USER_REPLY_INVITE -> HandlerRoomBusiness.pushMicUserReplyInvite(yzMessage)
            RoomCommandID.MIC_CONNECT_FAIL -> HandlerRoomBusiness.pushMicConnectFail(yzMessage)
            RoomCommandID.MIC_STOP_CONNECT -> HandlerRoomBusiness.pushMicStopConnect(yzMessage)
            RoomCommandID.MIC_MANAGER_REPLY_GET_MIC -> HandlerRoomBusiness.pushMicAnchorReplyGetMic(yzMessage)
            RoomCommandID.MIC_CONNECT_SUCCESS -> HandlerRoomBusiness.pushMicConnectSuccess(yzMessage)
            RoomCommandID.MIC_USER_CANCEL_APPLY -> HandlerRoomBusiness.pushMicUserCancelApply(yzMessage)
            RoomCommandID.MIC_SOMEONE_WANT_GET_MIC -> HandlerRoomBusiness.pushMicSomeoneWantToGetMic(yzMessage)
            RoomCommandID.MIC_MUTE_MIC -> HandlerRoomBusiness.pushMicMute(yzMessage)
            RoomCommandID.MIC_CANCEL_MUTE_MIC -> HandlerRoomBusiness.pushMicCancelMute(yzMessage)
            RoomCommandID.MIC_REMOVE_MIC -> HandlerRoomBusiness.pushMicRemoveUser(yzMessage)
            RoomCommandID.MIC_USERS_CHANGE -> HandlerRoomBusiness.pushMicUserChange(yzMessage)
            RoomCommandID.PK2_QI_CHANGE -> HandlerRoomBusiness.pushPK2QiChange(yzMessage)
            RoomCommandID.PK_INVITE -> HandlerRoomBusiness.pushPkSomeInviteYou(yzMessage)
            RoomCommandID.PK2_PK_PUNISH -> HandlerRoomBusiness.pushPK2Punish(yzMessage)
            RoomCommandID.PK_INVITE_CONFUSE -> HandlerRoomBusiness.pushPkInviteRefuse(yzMessage)
            RoomCommandID.PK_CONNECT_SUCCESS -> HandlerRoomBusiness.pushPKConnectSuccess(yzMessage)
            RoomCommandID.PK2_PK_GO_ON -> HandlerRoomBusiness.pushPK2GoOn(yzMessage)
            RoomCommandID.PK2_DESTROY -> HandlerRoomBusiness.pushPK2Destroy(yzMessage)
            RoomCommandID.PK2_PK_END -> HandlerRoomBusiness.pushPK2End(yzMessage)
            RoomCommandID.USER_PUNISH_SELECT -> HandlerRoomBusiness.pushPunishUserSelect(yzMessage)
            RoomCommandID.PK2_MATCH_RESULT -> HandlerRoomBusiness.pushPk2MatchResult(yzMessage)
            RoomCommandID.PK2_LIVE_PAUSE -> HandlerRoomBusiness.pushPK2LivePause(yzMessage)
            RoomCommandID.PK_INVITE_CONFIRM -> HandlerRoomBusiness.pushPkInviteConfirm(yzMessage)
            RoomCommandID.PK_INVITE_CANCEL -> HandlerRoomBusiness.pushPkSomeInviteCancel(yzMessage)
            RoomCommandID.PK2_MUTE_CHANGE -> HandlerRoomBusiness.pushPK2MuteChange(yzMessage)
            RoomCommandID.PUNISH_CHANGE -> HandlerRoomBusiness.pushUserPunishChange(yzMessage)
            RoomCommandID.PK2_RESUME -> HandlerRoomBusiness.pushPK2Resume(yzMessage)
            RoomCommandID.BOMB_GIFT_CHANGE -> HandlerRoomBusiness.pushGiftBombChange(yzMessage)
            RoomCommandID.FULL_DANMAKU -> HandlerRoomBusiness.pushSystemDanmaku(yzMessage)
            RoomCommandID.GLOBAL_LIVE_NOTICE -> HandlerRoomBusiness.pushLiveGlobalNotice(yzMessage)
            RoomCommandID.SYSTEM_CHAT_AREA_MESSAGE -> HandlerRoomBusiness.pushSystemChatAreaMessage(yzMessage)
            RoomCommandID.KEY_WORD_PICTURE -> HandlerRoomBusiness.pushKeyWordPicture(yzMessage)
            RoomCommandID.LIVE_ROOM_HARD_DIALOG -> HandlerRoomBusiness.pushLiveDialog(yzMessage)
            RoomCommandID.LIVE_ACTIVITY_INFO -> HandlerRoomBusiness.pushActivitySuccess(yzMessage)
            RoomCommandID.LIVE_ROOM_WEBVIEW_DIALOG -> HandlerRoomBusiness.pushLiveRoomWebview(yzMessage)
            RoomCommandID.END_UP_LIVE -> HandlerRoomBusiness.pushEndLive(yzMessage)
            RoomCommandID.WARNING -> HandlerRoomBusiness.warningAnchor(yzMessage)
            RoomCommandID.LIKED -> HandlerRoomBusiness.like(yzMessage)
            RoomCommandID.LIVE_STATE_CHANGE -> HandlerRoomBusiness.liveStateChange(yzMessage)
            RoomCommandID.RECOMMEND_LIVE_STATE_CHANGE -> HandlerRoomBusiness.RecommendLiveStateChange(yzMessage)
            RoomCommandID.PAT -> HandlerRoomBusiness.pushPat(yzMessage)
            RoomCommandID.PUNISH_RELIEVE -> HandlerRoomBusiness.pushPunishWasRelieved(yzMessage)
            RoomCommandID.PUNISH_AVAILABLE -> HandlerRoomBusiness.pushPunishAvailable(yzMessage)
            RoomCommandID.PUNISH_SYNC -> HandlerRoomBusiness.pushPunishSync(yzMessage)
            RoomCommandID.SCREENSHOT_STATE_CHANGE -> HandlerRoomBusiness.pushScreenshotStateChange(yzMessage)
            RoomCommandID.SWITCH_PAY_ROOM -> HandlerRoomBusiness.pushSwitchPayRoom(yzMessage)
            RoomCommandID.PAY_ROOM_DATA_PUSH -> HandlerRoomBusiness.pushPayRoomData(yzMessage)
            RoomCommandID.LIMIT_SHOW_DATA_PUSH -> HandlerRoomBusiness.pushLimitShowData(yzMessage)
            RoomCommandID.GIFT_INTERACTIVE_COMPLETE -> HandlerRoomBusiness.pushGiftInteractiveComplete(yzMessage)
            RoomCommandID.GIFT_INTERACTIVE_CHANGE -> HandlerRoomBusiness.pushGiftInteractiveChange(yzMessage)
            RoomCommandID.TIELE_THEME_UPDATE -> HandlerRoomBusiness.pushUpdateTitleLiveTheme(yzMessage)
        }
    }

    /**
     * Handles messages that are not bound to a room.
     *
     * @return false if the message is not one of them
     */
    private fun processOtherMessage(yzMessage: YzMessage): Boolean {
        // Known cids are routed on their JSON body to PushHelper, GlobalLiveDataHelper, EventBus
        // or CallHelper2, and the empty group is only acknowledged. Any other cid returns false
        // without an ack, so receiveMessage passes it to processRoomMessage.
        when (yzMessage.cid) {
            2005, 2006, 2017, 2036 -> {
                PushHelper.getInstance().pushSingleMsg(yzMessage)
            }
            2025, 2026, 2027, 2028, 2031, 2032, 2033, 2035, 2039, 2041, 2042, 2043, 2044, 2045, 2046,
            2051, 2222, 2999, 3000, 4000, 4001, 4006, 5000, 5102, 12000 -> {
                PushHelper.getInstance().pushSystemMsg(yzMessage)
            }
            2029 -> {
                PushHelper.getInstance().pushCall(yzMessage)
            }
            5100 -> {
                PushHelper.getInstance().pushActivityInfoNeedRefresh(yzMessage)
            }
            11033 -> {
                // Parses the body as a PushInvitationUser before handing it on.
                GlobalLiveDataHelper.newZuren(JsonUtils.getBean(PushInvitationUser::class.java, yzMessage.json))
            }
            11034 -> {
                EventBus.get().post(OldCallBackDialogEvent(yzMessage.json))
            }
            // A paid call's charged minute, to its caller: the gems taken and the call's total.
            2030 -> {
                // CallHelper2.onGemCost receives the body parsed as SinglechatSenderCost.
                CallHelper2.onGemCost(JsonUtils.getBean(SinglechatSenderCost::class.java, yzMessage.json))
            }
            // Known messages that are only acknowledged
            2010, 2011, 2014, 2015, 2016 -> {
            }
            else -> return false
        }
        // Acknowledgement for handled messages. If the body has a non-empty msgid and the cid is
        // neither 4000 nor 4001, a cid 1003 message carrying that msgid is sent. For example, cid
        // 2005 with msgid "abc" is acked with msgid "abc", while cid 4000 with a msgid is not
        // acked.
        try {
            val jsonObject = JSONObject(JSONTokener(yzMessage.json))
            val msgid = jsonObject.optString("msgid")
            if (StringUtils.isNotEmpty(msgid) && yzMessage.cid != 4000 && yzMessage.cid != 4001) {
                val ack = YzMessage.Builder()
                        .setCid(1003)
                        .addKV("msgid", msgid)
                        .setUid(AccountInfoUtils.getIntUid())
                        .build()

                // Without a socket client the ack is skipped. Ack errors are only logged, and the
                // method still returns true.
                if (socketClient != null) {
                    socketClient.sendMessage(ack)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i("\u53d1\u578b\u6d88\u606f\u56de\u6267\u5931\u8d25")
        }

        // A true result stops receiveMessage from also trying room dispatch.
        return true
    }

    /**
     * Publishes this service through the companion's instance. sendMessage reads it for connection
     * state, and the host-lookup callbacks compare against it before retrying.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * instance is cleared so a host lookup that finishes later sees instance !== this and does not
     * schedule another attempt. Clearing the handler stops both retry loops, and roomId -1 makes
     * isUserInRoom false.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
        handler.removeMessages(WHAT_HUANXIN_FAIL)
        if (gettingHostThread != null) {
            gettingHostThread!!.interrupt()
            gettingHostThread = null
        }
        handler.removeCallbacksAndMessages(null)
        roomId = -1
    }

    /**
     * Called by the base service when the socket connects; authentication is the first message
     * sent.
     */
    override fun onConnected() {
        sendAuthMessage()
    }

    /**
     * Dispatches on the intent action. A null intent or action does nothing.
     * START_REDELIVER_INTENT asks the system to restart the service and redeliver the last intent
     * if the process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    ACTION_SEND_MESSAGE -> {
                        // Chat packets bypass the queue and are sent immediately. All other
                        // packets are queued under their queue key, and clearQueue can later drop
                        // them (room messages on exit).
                        val socketPacketBean = intent.getParcelableExtra<Parcelable>(EXTRA_SOCKET_BEAN) as SocketPacketBean
                        val queueKey1 = intent.getStringExtra(EXTRA_QUEUE_KEY)
                        val yzMessage = socketPacketBean.yzMessage
                        // Chat messages skip the queue
                        if (queueKey1 == QUEUE_KEY_CHAT_MSG) {
                            sendMessageImmediately(yzMessage)
                        } else {
                            enqueue(socketPacketBean, queueKey1)
                        }
                    }
                    ACTION_STOP_SERVICE -> stopSocketService()
                    ACTION_START_IM_SOCKET_CONNECT ->
                        if (!isConnected) {
                            getHostDelay(-1)
                        }
                    // A missing room extra gives -1. roomId is cleared only if it matches the room
                    // being left, but queued room messages are always discarded.
                    ACTION_EXIT_ROOM -> unregisterRoomId(intent.getIntExtra(EXTRA_ROOM_ID, -1))

                    // Entering a room only records the room state and resets needRefreshRoomInfo.
                    // Registration with the server happens after a later auth success, reconnect
                    // or resume.
                    ACTION_ENTER_ROOM -> {
                        val roomId1 = intent.getIntExtra(EXTRA_ROOM_ID, -1)
                        roomKey = intent.getStringExtra(EXTRA_ROOM_KEY)
                        livingType = intent.getIntExtra(EXTRA_LIVE_TYPE, -1)
                        registerRoomId(roomId1, livingType, roomKey)
                    }
                    // Records the room, starts the registration loop without a room-info refresh,
                    // and starts a host lookup if the socket is down.
                    ACTION_START_IM_SOCKET_RECONNECT -> {
                        val roomId2 = intent.getIntExtra(EXTRA_ROOM_ID, -1)
                        roomKey = intent.getStringExtra(EXTRA_ROOM_KEY)
                        livingType = intent.getIntExtra(EXTRA_LIVE_TYPE, -1)
                        registerRoomId(roomId2, livingType, roomKey)
                        sendRegisterToServerTask(false)
                        if (!isConnected) {
                            getHostDelay(-1)
                        }
                    }
                    // Marks the login notice as pending; notifyServerAfterLogin sends it on the
                    // next non-auth message.
                    ACTION_AFTER_LOGIN -> businessLoginFlag = false
                    // Acts only when the socket is down, not connecting and no host lookup is
                    // running. startImSocket sends a separate connect intent that is handled
                    // later. The room fields are assigned directly, and if roomId > 0 the
                    // registration loop starts with a refresh requested.
                    ACTION_RESUME -> if (!isConnected && !isConnecting && !isGettingHost) {
                        startImSocket(this@MySocketService)
                        roomId = intent.getIntExtra(EXTRA_ROOM_ID, -1)
                        roomKey = intent.getStringExtra(EXTRA_ROOM_KEY)
                        livingType = intent.getIntExtra(EXTRA_LIVE_TYPE, -1)
                        LogUtils.logIm("ACTION_RESUME \u68c0\u6d4b\u5230socket\u5df2\u7ecf\u5931\u6548\uff0c\u5f00\u542f\u91cd\u8fde:$roomId")
                        sendRegisterToServerTask(true)
                    } else {
                        LogUtils.logIm("ACTION_RESUME\u672a\u547d\u4e2d\uff1aisConnecting->$isConnecting isConnected->$isConnected isGettingHost->$isGettingHost")
                    }
                }
            }
        }
        return Service.START_REDELIVER_INTENT
    }

    /**
     * For cid 1000, code 1 or -5 counts as success: start room registration with a refresh and
     * start the queued sender. Any other code shows the auth-fail dialog and stops the service.
     * cid 1001 also forces the user offline before stopping.
     */
    private fun verifyUserAuth(yzMessage: YzMessage) {
        if (yzMessage.cid == 1000) {
            val baseImBean = JsonUtils.getBean(BaseImBean::class.java, yzMessage.json)
            if (baseImBean.code == 1 || baseImBean.code == -5) {
                LogUtils.logIm("\u8eab\u4efd\u6821\u9a8c\u6210\u529f\uff0c\u53d1\u9001\u6d88\u606f")
                sendRegisterToServerTask(true)
                startSendingMsgRunnable()
            } else {
                BusinessHelper.showAuthFailDialog(null)
                stopMySocketService()
            }
        } else if (yzMessage.cid == 1001) {
            BusinessHelper.showAuthFailDialog(null)
            HandlerRoomBusiness.forceToOffLine()
            stopMySocketService()
        }
    }

    /**
     * Stores the room state only; nothing is sent to the server here.
     */
    private fun registerRoomId(roomId: Int, livingType: Int, roomKey: String?) {
        LogUtils.logIm("registerRoomId")
        needRefreshRoomInfo = false
        this.roomId = roomId
        this.livingType = livingType
        this.roomKey = roomKey
    }

    /**
     * Builds REENTER_ROOM with token, uid and roomId in the body. extend1 is set to roomId, the
     * same field processRoomMessage compares on incoming messages. The message is sent immediately
     * and skips the queues.
     */
    private fun registerToServer() {
        LogUtils.logIm("registerToServer")
        if (isUserInRoom) {

            val registerMessage = YzMessage.Builder()
                    .addKV("token", AccountInfoUtils.getCurrentToken())
                    .addKV("uid", AccountInfoUtils.getCurrentUid())
                    .addKV("roomId", roomId)
                    .setCid(RoomCommandID.REENTER_ROOM)
                    .setUid(AccountInfoUtils.getIntUid())
                    .setCid(RoomCommandID.REENTER_ROOM)
                    .setExtend1(roomId)
                    .build()

            sendMessageImmediately(registerMessage)
        }
    }

    /**
     * No-op unless roomId > 0, in which case needRefreshRoomInfo also keeps its old value.
     * Otherwise it posts the first tick of the handler's registration loop.
     */
    private fun sendRegisterToServerTask(refreshRoomInfo: Boolean) {
        if (isUserInRoom) {
            needRefreshRoomInfo = refreshRoomInfo
            handler.sendEmptyMessage(WHAT_REGISTER_TO_SERVER)
        }
    }

    /**
     * True only for a positive roomId, so both -1234 and -1 count as not in a room.
     */
    private val isUserInRoom: Boolean
        private get() = roomId > 0

    /**
     * Starts a host lookup only when none is running and the socket is neither connecting nor
     * connected; otherwise it just logs. delayTime is in milliseconds: -1 starts at once, and
     * retries pass 5000.
     */
    fun getHostDelay(delayTime: Int) {
        if (!isGettingHost&&!isConnecting()&&!isConnected()) {
            if (gettingHostThread != null) {
                gettingHostThread!!.interrupt()
                gettingHostThread = null
            }
            gettingHostThread = GettingHostThread()
            gettingHostThread!!.delayTime=delayTime
            gettingHostThread!!.start()
            isGettingHost = true
            LogUtils.logIm("getHostDelay")
        }else{
            LogUtils.logIm("\u5df2\u7ecf\u5728\u8bf7\u6c42\u5730\u5740isGettingHost :$isGettingHost isConnecting->$isConnecting isConnected->$isConnected")
        }
    }

    /**
     * Sleeps for delayTime, then requests the IM host list. All three callbacks reset
     * isGettingHost. On success it stores the language area, starts YzService with the
     * SOCKET_LOGIN action, connects if the socket list is non-empty, and starts the Huanxin login
     * when an IM password came back.
     */
    private inner class GettingHostThread : Thread() {
        var  delayTime=0
        override fun run() {
            try {
                // An interrupt during this sleep throws InterruptedException, which is caught
                // below, so the request is never made.
                if (delayTime > 0) {
                    Thread.sleep(delayTime.toLong())
                }
                HttpUtils.getImIpAndAddress().subscribeHttpRequest(object : HttpRxCallbackSubscriber<ImIpAndPort>() {
                    override fun onSuccess(result: ImIpAndPort) {
                        isGettingHost = false
                        if (result.httpRequestSuccess()) {
                            AccountInfoUtils.setLangAreaCountry(result.langAreaCountry)
                            YzService.start(this@MySocketService, "com.live.fusi.service.SOCKET_LOGIN")
                            val socketList = result.socketList
                            if (socketList != null && socketList.size > 0) {
                                startConnection(result)
                                LogUtils.i("\u83b7\u53d6ip\u5730\u5740\u548cport\u6210\u529f\uff0c\u5f00\u59cb\u8fde\u63a5result.ip=" + result.getCurrentIp()
                                        + " ipAddress=" + NetworkUtils.getInetAddress(result.getCurrentIp()))
                            }
                            LogUtils.debug("yaoshi---->--------\u8d26\u53f7\uff1a\u5bc6\u7801------" + AccountInfoUtils.getCurrentUid() + ":***")
                            if (result.impwd != null) {
                                LogUtils.debug("yaoshi---->psw:***")
                                pwd_huanxin = result.impwd
                                // The Huanxin login starts only from this config request's
                                // onSuccess; the RespMineConfig result itself is not read.
                                HttpUtils.requestConfigStatus().autoRetryHttpUi(Int.MAX_VALUE, 3000, object : HttpRxCallbackSubscriber<RespMineConfig>() {
                                    override fun onSuccess(configStatus: RespMineConfig) {
                                        loginByHuanXin(AccountInfoUtils.getCurrentUid(), result.impwd)
                                    }
                                })
                            }
                        } else {
                            // An auth failure shows the dialog with the server's message and does
                            // not retry. Other unsuccessful codes retry after 5000 ms, but only
                            // while this service is still the registered instance.
                            if (result.code == NetRespConstants.IM.CODE_AUTH_FAIL) {
                                LogUtils.i("\u83b7\u53d6ip\u5730\u5740\u548cport\u5931\u8d25\uff0c\u9274\u6743\u5931\u8d25")
                                BusinessHelper.showAuthFailDialog(result.msg)
                            } else {
                                LogUtils.i("\u83b7\u53d6ip\u5730\u5740\u548cport\u5931\u8d25\uff0c \u91cd\u8bd5")
                                if (instance === this@MySocketService) getHostDelay(5000)
                            }
                        }
                    }

                    // Network or parse failures also retry after 5000 ms, but only if this service
                    // has not been destroyed or replaced.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        isGettingHost = false
                        LogUtils.i("\u83b7\u53d6ip\u5730\u5740\u548cport\u5931\u8d25\uff0c \u91cd\u8bd5")
                        if (instance === this@MySocketService) {
                            getHostDelay(5000)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        isGettingHost = false
                    }
                })
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Returns roomId to -1 only when the caller leaves the room currently registered.
     */
    private fun unregisterRoomId(roomId: Int) {
        if (this.roomId == roomId) {
            this.roomId = -1
        }
        clearQueue(QUEUE_KEY_ROOM_MSG)
    }

    /**
     * Posts ConnectionEvent(1, 1) on start, (1, 2) on success and (1, 3) on failure. Debug builds
     * switch the Hyphenate app key to match the current host. On success it requests an FCM token
     * send and records the login state. Each failure schedules a retry in 2000 ms that reuses
     * pwd_huanxin.
     */
    fun loginByHuanXin(account: String, password: String) {
        EventBus.get().post(ConnectionEvent(1, 1))
        // Debug builds pick the app key matching the current host
        if (CommonConfig.DEBUG_MODE) {
            try {
                if (HostManager.getInstance().isTestHost) {
                    EMClient.getInstance().changeAppkey(EMConstants.EM_TEST_KEY)
                } else {
                    EMClient.getInstance().changeAppkey(EMConstants.EM_RELEASE_KEY)
                }
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }
        ImLoginState.getInstance().setLoginData(password)
        SingleChatUtils.instance().loginByHuanXin(account, password, object : SingleChatUtils.LoginStateCallback {
            override fun onSuccess() {
                FCMHelper.getInstance().requestSendFCMToken()
                AccountInfoUtils.setIsLoginbyHuanxin(true)
                SingleChatUtils.logHuanxin("\u73af\u4fe1\u767b\u5f55\u6210\u529f")
                ImLoginState.getInstance().type = 1
                EventBus.get().post(1)
                EventBus.get().post(ConnectionEvent(1, 2))
            }

            override fun onError(code: Int, s: String) {
                if (code == 200) {
                    // Error code 200 causes a logout before the retry is scheduled.
                    SingleChatUtils.instance().logout(true)
                }
                SingleChatUtils.logHuanxin("\u73af\u4fe1\u767b\u5f55\u5931\u8d25\uff1a$s code->$code \u5c1d\u8bd5\u91cd\u8bd5")
                EventBus.get().post(ConnectionEvent(1, 3))
                sendRegisterToHuanxinTask()
            }

            override fun onProgress(i: Int, s: String) {}
        })
    }

    /**
     * Replacing any pending retry keeps a single Huanxin retry scheduled at a time.
     */
    private fun sendRegisterToHuanxinTask() {
        handler.removeMessages(WHAT_HUANXIN_FAIL)
        handler.sendEmptyMessageDelayed(WHAT_HUANXIN_FAIL, 2000)
    }

    /**
     * Static entry points that turn calls into Intents for the service, plus the instance
     * reference set in onCreate and cleared in onDestroy.
     */
    companion object {

        val serviceInstance: MySocketService?
            get() = instance
        private var instance: MySocketService? = null

        private val ACTION_START_IM_SOCKET_CONNECT = "com.live.start_im_socket_connect"
        private val ACTION_START_IM_SOCKET_RECONNECT = "com.live.start_im_socket_reconnect"
        private val ACTION_SEND_MESSAGE = "com.live.send_msg"
        private val ACTION_ENTER_ROOM = "com.live.enter_room"
        private val ACTION_EXIT_ROOM = "com.live.exit_room"
        private val ACTION_AFTER_LOGIN = "com.live.after_login"
        private val ACTION_RESUME = "com.live.resume"
        private val ACTION_STOP_SERVICE = "com.live.stop_service"
        private val ACTION_STOP_SERVICE1 = "com.live.stop_service1"
        private val EXTRA_SOCKET_BEAN = "EXTRA_SOCKET_BEAN"
        private val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private val EXTRA_ROOM_KEY = "EXTRA_ROOM_kEY"
        private val EXTRA_LIVE_TYPE = "EXTRA_LIVE_TYPE"
        private val EXTRA_QUEUE_KEY = "EXTRA_QUEUE_KEY"

        private val QUEUE_KEY_CHAT_MSG = "CHAT_MESSAGES"
        private val QUEUE_KEY_ROOM_MSG = "ROOM_MESSAGES"

        /**
         * Starts the service with the connect action only when an account is logged in. Exceptions
         * from startService are printed and swallowed.
         */
        @JvmStatic
        fun startImSocket(activity: Context) {
            LogUtils.i("\u542f\u52a8\u8fde\u63a5startImSocket------")
            if (AccountInfoUtils.isHasLoginAccount()) {
                try {
                    val intent = Intent(ACTION_START_IM_SOCKET_CONNECT)
                    intent.setClass(BaseApplication.appContext, MySocketService::class.java)
                    activity.startService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                LogUtils.logIm("Start ImSocket must to login")
            }
        }

        @JvmStatic
        fun stopMySocketService() {
            val intent = Intent(ACTION_STOP_SERVICE)
            intent.setClass(BaseApplication.appContext, MySocketService::class.java)
            BaseApplication.appContext.startService(intent)
        }

        @JvmStatic
        fun ReRegisterRoom(roomId: Int, livingType: Int, roomKey: String?, activity: Activity) {
            val intent = Intent(ACTION_START_IM_SOCKET_RECONNECT)
            intent.putExtra(EXTRA_ROOM_KEY, roomKey)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            intent.putExtra(EXTRA_LIVE_TYPE, livingType)
            intent.setClass(activity, MySocketService::class.java)
            activity.startService(intent)
            LogUtils.i("MySocketService registerRoom")
        }

        @JvmStatic
        fun onActivityResume(activity: Context, roomId: Int?, roomKey: String?, liveType: Int?) {
            val intent = Intent(ACTION_RESUME)
            intent.putExtra(EXTRA_ROOM_KEY, roomKey)
            intent.setClass(activity, MySocketService::class.java)
            intent.putExtra(EXTRA_LIVE_TYPE, liveType)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            activity.startService(intent)
        }

        @JvmStatic
        fun registerRoom(roomId: Int, livingType: Int, roomKey: String?, activity: Activity) {
            val intent = Intent(ACTION_ENTER_ROOM)
            intent.putExtra(EXTRA_ROOM_KEY, roomKey)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            intent.putExtra(EXTRA_LIVE_TYPE, livingType)
            intent.setClass(activity, MySocketService::class.java)
            activity.startService(intent)
            LogUtils.i("MySocketService registerRoom")
        }

        @JvmStatic
        fun unregisterRoom(roomId: Int, activity: Activity) {
            val intent = Intent(ACTION_EXIT_ROOM)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            intent.setClass(BaseApplication.appContext, MySocketService::class.java)
            activity.startService(intent)
            LogUtils.i("MySocketService unregisterRoom")
        }

        @JvmStatic
        fun sendSingleChatMessage(socketPacketBean: SocketPacketBean): Boolean {
            return MySocketService.sendMessage(socketPacketBean, QUEUE_KEY_CHAT_MSG)
        }

        /**
         * Stamps the packet with the room id in extend1 and queues it under the room key, which
         * unregisterRoomId clears.
         */
        @JvmStatic
        fun sendRoomMessage(socketPacketBean: SocketPacketBean, roomId: Int) {
            socketPacketBean.yzMessage.setExtend1(roomId)

            MySocketService.sendMessage(socketPacketBean, QUEUE_KEY_ROOM_MSG)
        }

        /**
         * Returns false without sending when no account is logged in. Otherwise the result only
         * reports whether the service was connected at call time; the packet is still handed to
         * the service to send or queue later.
         */
        private fun sendMessage(socketPacketBean: SocketPacketBean, queueKey: String): Boolean {

            if (AccountInfoUtils.isHasLoginAccount()) {
                val intent = Intent(ACTION_SEND_MESSAGE)
                intent.putExtra(EXTRA_SOCKET_BEAN, socketPacketBean)
                intent.putExtra(EXTRA_QUEUE_KEY, queueKey)
                intent.setClass(BaseApplication.appContext, MySocketService::class.java)
                BaseApplication.appContext.startService(intent)

                return instance != null && instance!!.isConnected
            } else {
                return false
            }

        }

        /**
         * Starts loading style data and sets the HTML image URL prefix from the current host's
         * photo address. It then tells the service to send the cid 1002 login notice on the next
         * received message.
         */
        @JvmStatic
        fun afterLogin() {
            AppStyleHelper.startGettingDataIfNeed()
            Html2Helper.setImgUrlPre(HostManager.getInstance().get().getPhoto())
            val intent = Intent(ACTION_AFTER_LOGIN)
            intent.setClass(BaseApplication.appContext, MySocketService::class.java)
            BaseApplication.appContext.startService(intent)
        }

    }

}
