/*
 * Drives a live room's gift panel and the floating resend view (cdGiftView) that appears after a
 * gift is sent. onJoinRoomSuccess must run first: it stores the room and builds the
 * LiveGiftSender, and showGiftDialog does nothing while joinRoom is null. Opening the panel loads
 * the room's gift list, attaches a sending callback when the list differs from the cached one, and
 * shows the panel aimed at the room owner or a chosen mic user. The sending callback routes by
 * panel type: normal gifts go to LiveGiftSender, bag gifts go through sendBagGift to the bag API,
 * and tool, ZHOUBIAN and ZUOJIA items go to SettingBagHelper. A successful send sets hasSendGift
 * and relies on currentGift, which refreshCdGiftView shows on the resend view and resend replays.
 */
package com.live.fusi.helper.gift

import android.app.Activity
import android.view.View
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.RespSyncMe
import com.caldalio.ext.findIndex
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.GiftTopUiBean
import com.caldalio.gift.dialog.entity.GiftUser
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.gift.dialog.sender.GiftComboHelper
import com.caldalio.gift.dialog.widget.CdGiftView2
import com.caldalio.gift.dialog.widget.GiftPanelView.GiftPanelType
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.resource.download.ResourceDownloadManager
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.UnionRespLiveGift
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.selvanor.apprating.RatingDialogHelper
import com.live.common.base.BaseView
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DateUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.eventbus.UpdateAccountEvent
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.AccountSycnHelper
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.live.LiveGiftPanelView
import com.live.fusi.util.YzToastUtils
import com.taltarex.bag.SettingBagHelper

class LiveGiftPanelHelper(
    private val presenter: BaseLiveContract.BaseLivePresent<*, *>,
    internal val baseView: BaseLiveContract.BaseLiveView,
    internal val liveGiftPanelView: LiveGiftPanelView,
    internal val cdGiftView: CdGiftView2
) {
    /**
     * Built lazily, and only the success callback for currency 3 gifts touches it, so the activity
     * cast runs on the first such send.
     */
    private val ratingDialogHelper by lazy {
        RatingDialogHelper(
            baseView?.baseActivity as Activity
        )
    }

    /**
     * Set by onJoinRoomSuccess; several methods dereference its room with !!, so they must run
     * after that call.
     */
    private var joinRoom: RespJoinRoom? = null
    /**
     * The gift last chosen for sending, with its count, slot and receivers; cleared on each panel
     * open and on release, and replayed by resend.
     */
    internal var currentGift: CurrentGift? = null
    /**
     * The last loaded gift list; showGiftDialogWithNum compares each new result against it by
     * equality to decide whether the sending callback must be attached again, and resend reads its
     * md5 values.
     */
    private var unionRespLiveGift: UnionRespLiveGift? = null
    private var giftSender: LiveGiftSender? = null
    /**
     * Throttles the account sync in showGiftDialogWithNum to one per 60000 ms; starting at 0 makes
     * the first panel open always sync.
     */
    private var lastSyncMyInfoTime: Long = 0
    /**
     * Reset on every panel open and set on a successful send; the dismiss callback refreshes the
     * resend view only when it is true.
     */
    private var hasSendGift = false
    /**
     * One combo state shared by the LiveGiftSender, the resend view's touch handling, the panel's
     * combo text and bag sends, so a combo in any of them is seen by all.
     */
    internal val comboHelper = GiftComboHelper()

    init {
        liveGiftPanelView?.visibility = View.GONE
        cdGiftView.visibility = View.GONE
        liveGiftPanelView?.baseView = baseView
        // A plain tap on the resend view replays currentGift; onJoinRoomSuccess later adds a touch
        // listener that sends through comboHelper as well.
        cdGiftView.setOnClickListener {
            LogUtils.i("resend1")
            resend()
        }
        liveGiftPanelView?.onDismissCallback = {
            if (hasSendGift) {
                refreshCdGiftView()
            }
        }
        // When the user reselects the gift held in currentGift, its previous count is restored;
        // any selection then recomputes the send button theme.
        liveGiftPanelView?.giftSelectedCallback = {
            if (it == currentGift?.giftBean) {
                liveGiftPanelView.updateGiftCount(currentGift?.giftNum ?: 1)
            }
            checkSendButtonState()
        }

        // After a combo ends or is cancelled, the fans dialog is requested only for a currency 3
        // gift not sent from the bag while the room's fansGroup selfExp is 0, negative or missing.
        liveGiftPanelView?.comboTextCancelOrFinish = {
            if (currentGift?.giftBean?.currency == 3 && currentGift?.giftPanelType != GiftPanelType.GIFT_PANEL_TYPE_BAG && (presenter?.respJoinRoom?.fansGroup?.selfExp
                    ?: 0) <= 0
            ) {
                showJoinFansSuccessDialog(currentGift?.giftBean?.fans ?: 0)
            }
        }
    }

    private fun showJoinFansSuccessDialog(fans: Int) {}


    /**
     * Because && binds tighter than ||, the button is enabled when the gift can be sent, ZhuanShu
     * allows it and the JiaChengKa check passes, or when the panel type is not normal.
     * isCanNotSendZuojia overrides both and forces the disabled theme. Example: on the normal
     * panel with canSendTheGift false, the button is disabled. A missing giftTopUiBean counts as
     * not sendable for canSendTheGift and as allowed for isZhuanShuCanSend.
     */
    private fun checkSendButtonState() {
        setSendButtonDisableTheme(
            if (isCanNotSendZuojia()) true else !((liveGiftPanelView?.giftTopUiBean?.canSendTheGift()
                ?: false) && (liveGiftPanelView?.giftTopUiBean?.isZhuanShuCanSend()
                ?: true) && isCanSendJiaChengKa() || isCanSendProps())
        )

    }

    /**
     * True for every panel type except normal, and also when the panel type is null, since null
     * differs from NORMAL.
     */
    private fun isCanSendProps(): Boolean {
        return liveGiftPanelView?.giftPanelView?.giftPanelType != GiftPanelType.GIFT_PANEL_TYPE_NORMAL
    }

    /**
     * A selected ZUOJIA item whose state is 0 cannot be sent, whatever the other checks say.
     */
    private fun isCanNotSendZuojia(): Boolean {
        return liveGiftPanelView?.giftPanelView?.giftPanelType == GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA && liveGiftPanelView.currentGiftSelected?.state == 0
    }

    /**
     * Only a target gift with classify 3 is restricted; it passes when the presenter reports the
     * user as anchor, or when the presenter is null.
     */
    private fun isCanSendJiaChengKa(): Boolean {
        return if (liveGiftPanelView?.giftTopUiBean?.getTargetGift()?.classify != 3) {
            true
        } else {
            presenter?.isAnchor() ?: true
        }


    }


    /**
     * Theme 2 is used for the disabled look and theme 1 for the enabled look.
     */
    private fun setSendButtonDisableTheme(disableTheme: Boolean) {
        if (disableTheme) {
            liveGiftPanelView?.send?.setFireflyButtonTheme(2)
        } else {
            liveGiftPanelView?.send?.setFireflyButtonTheme(1)
        }
    }

    /**
     * Called on each room join. It replaces the sender and all of its callbacks, and it fails at
     * roomId!! when the room has no id.
     */
    fun onJoinRoomSuccess(joinRoom: RespJoinRoom) {
        this.joinRoom = joinRoom

        giftSender = LiveGiftSender(comboHelper, joinRoom.room.roomId!!, baseView).apply {
            // When the sender reports its update finished, the resend view stops and the panel
            // closes.
            onUpdateFinishCallback = {
                cdGiftView.cancel()
                dismissLiveGiftDialog(false)
            }
        }
        // Success is applied to the panel and account only when AccountSycnHelper accepts the
        // response's lastTime (0 when absent). presenter.userCommunicate runs after every success
        // either way.
        giftSender?.onSendGiftSuccessCallback = { sendGiftResult, sendFromButtonType, giftBean ->
            if (giftBean.currency == 3) {
                ratingDialogHelper.onGiftSend()
            }
            if (AccountSycnHelper.instance().checkLastSyncTime(sendGiftResult.cv?.lastTime ?: 0L))
                onSendGiftSuccess(sendGiftResult, sendFromButtonType, giftBean)
            presenter?.userCommunicate()
        }
        // Touch events on the resend view are passed to comboHelper, tagged as coming from the
        // resend view, with resend as the send action.
        cdGiftView.setOnTouchListener { view, event ->
            comboHelper.onTouchEvent(
                event!!,
                SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW
            ) {
                LogUtils.i("resend2")
                resend()
            }
        }
        // A failure from the normal sender is handled the same way as a bag gift failure.
        giftSender?.onSendGiftFail = { onSendGiftFail(it) }
        // Opening the guardian page or the gem stone store first closes the gift panel.
        giftSender?.openGuardianCallback = {
            dismissLiveGiftDialog(false)
        }
        giftSender?.goGemStoneBuyPageCallback = {
            dismissLiveGiftDialog(false)
        }

        // The panel's combo text drives the same comboHelper as the resend view.
        liveGiftPanelView?.giftPanelView?.comboText?.giftComboHelper = comboHelper
    }

    /**
     * Every close path in this class passes through here except closePanel; releasing comboHelper
     * also ends any running combo.
     */
    fun dismissLiveGiftDialog(isbag : Boolean) {
        liveGiftPanelView?.dismiss(isbag)
        comboHelper.release()
    }

    /**
     * Runs after a normal or bag gift succeeds. The panel combo animation plays only for the send
     * and combo buttons, not for resends from the resend view.
     */
    internal fun onSendGiftSuccess(
        t: RespSendGift,
        sendFromButtonType: SendFromButtonType,
        giftBean: GiftBean
    ) {
        hasSendGift = true
        if (sendFromButtonType == SendFromButtonType.BUTTON_TYPE_SEND || SendFromButtonType.BUTTON_TYPE_COMBO == sendFromButtonType) {
            liveGiftPanelView?.combo()
        }
        refreshCdGiftView()
        // Each receiver id is joined with a leading comma, so fid [5, 9] gives ",5,9".
        var userList = ""
        giftSender?.fid?.forEach {
            userList = "$userList,$it"
        }
        FALogEvenHelper.sendGiftSuccessEvent(
            giftBean.gid,
            giftBean.level,
            giftBean.senderId,
            userList,
            DateUtils.formatDateTime(System.currentTimeMillis())
        )
        val cv = t.cv
        // The diamond, chip and level changes from the response, plus rich, are written to the
        // cached account; the event is then posted and the panel's balance is redrawn from that
        // cache.
        AccountInfoUtils.updateAccount(cv?.changed?.diamond, cv?.changed?.chip, cv?.changed?.level, t.rich)
        EventBus.get().post(UpdateAccountEvent(603))
        liveGiftPanelView?.updateAccount(AccountInfoUtils.getCurrentUser())
    }

    /**
     * Opens the panel with a default count of 1.
     */
    fun showGiftDialog(
        jumpGiftId: Int = 0,
        jumpGCid: Int? = 0,
        targetMicUser: MicUser?,
        allMicUser: List<MicUser>,
        isFrom: Int = 0,
        jumpToBag: Boolean = false
    ) {
        showGiftDialogWithNum(
            jumpGiftId,
            jumpGCid,
            targetMicUser,
            allMicUser,
            isFrom,
            jumpToBag,
            1
        )
    }

    /**
     * Resets the send state, sets the default count, then asks for the base and exclusive gift
     * lists. All later work happens in the callback, which ignores a null result.
     */
    fun showGiftDialogWithNum(
        jumpGiftId: Int = 0,
        jumpGCid: Int? = 0,
        targetMicUser: MicUser?,
        allMicUser: List<MicUser>,
        isFrom: Int = 0,
        jumpToBag: Boolean = false,
        giftNum:Int
    ) {
        hasSendGift = false
        currentGift = null
        liveGiftPanelView?.giftPanelView?.defaultGiftNum = giftNum
        joinRoom?.let {
            ExclusiveLiveGiftResourceListRequestor.syncBaseAndExclusiveLiveGift(
                false,
                joinRoom?.room!!.roomId.toString(),
                joinRoom?.giftKey
            ) { result, fromNetwork ->
                result?.let {
                    liveGiftPanelView?.isFrom = isFrom
                    // Uses jumpGCid when it is non-null; otherwise it uses the category of
                    // jumpGiftId, and 0 when that gift is not found.
                    val jumpGCidVar = jumpGCid ?: result.findGiftBeanByGid(jumpGiftId.toString())?.category ?: 0
                    // A jumpGCid of 0 together with a gift id means "find the category": with
                    // jumpGiftId 12 in category 4 this gives 4, and 0 when gift 12 is absent.
                    val finalJumpGCidVar = if (jumpGCid == 0 && jumpGiftId != 0) result.data.find { it.gid == jumpGiftId }?.category ?: 0 else jumpGCidVar

                    val findJumpPositionAndPage = findJumpPositionAndPage(result, jumpGiftId, finalJumpGCidVar)

                    val findJumpTabIndexByGCid = findJumpTabIndexByGCid(result, finalJumpGCidVar)
                    // The same list as last time already has its sending callback attached, so
                    // only the receivers and the start page are set up again.
                    if (unionRespLiveGift == result) {
                        showGiftInternal(targetMicUser, allMicUser)
                        // A jump to the bag passes the raw jumpGCid (0 when null), not the
                        // category derived above.
                        if(isFrom == 1 || jumpToBag){
                            liveGiftPanelView?.jumpToBag(jumpGiftId, jumpGCid ?: 0)
                        }else{
                            liveGiftPanelView?.initData(
                                joinRoom?.room!!.roomId.toString(),
                                joinRoom?.room!!.micDivide,
                                GiftPanelType.GIFT_PANEL_TYPE_NORMAL,
                                findJumpPositionAndPage,
                                findJumpTabIndexByGCid,
                            )
                        }
                    } else {
                        // A new or changed list is cached and the sending callback is attached
                        // again, so the callback captures this result's md5 values.
                        unionRespLiveGift = result
                        liveGiftPanelView?.setGiftSendingCallback { giftBean, weight, giftNum, panelType, sendFromButtonType ->
                            if (!giftBean.isHasSuccessDownloadResource && giftBean.isAResource) {
                                if (CommonConfig.DEBUG_MODE) {
                                    YzToastUtils.debugShowToast("禮物${giftBean.gid}被提到下載隊列最前面")
                                } else {
                                    YzToastUtils.show(R.string.tips_gift_resource_downloading)
                                }
                                giftBean.weight = Int.MAX_VALUE
                                ResourceDownloadManager.primaryGiftToTop(giftBean.gid)
                                return@setGiftSendingCallback
                            }
                            // A currency 6 gift is not sent here; the panel closes and the gem box
                            // dialog opens with this list's md5 values.
                            if (giftBean.currency == 6) {
                                dismissLiveGiftDialog(false)
                                baseView?.showSendGemBoxDialog(
                                    result.md5,
                                    joinRoom?.giftKey,
                                    result.exGiftMd5
                                )
                                return@setGiftSendingCallback
                            }
                            // Tool, ZHOUBIAN and ZUOJIA items leave the previous currentGift
                            // unchanged. For bag gifts, sendBagGift replaces this record again
                            // with the room owner as receiver.
                            if (panelType != GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS && panelType != GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN && panelType != GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA) {
                                val toGiftUsers =
                                    liveGiftPanelView?.giftTopUiBean?.getGiftSenderUser() ?: ArrayList()
                                currentGift = CurrentGift(
                                    giftBean,
                                    weight,
                                    giftNum,
                                    panelType,
                                    toGiftUsers
                                )
                            }
                            joinRoom?.let { join ->
                                when (panelType) {
                                    GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> {
                                        // fid is set from the selected receivers before the
                                        // canSend check, so it changes even when the send is
                                        // refused; onSendGiftSuccess reads it for logging.
                                        giftSender?.fid =
                                            liveGiftPanelView?.giftTopUiBean?.getGiftSenderUser()?.map {
                                                it.uid.toInt()
                                            }?.toMutableList() ?: ArrayList()
                                        // return@let leaves the whole joinRoom block, so a refused
                                        // send also skips the currency 5 event below.
                                        if (!liveGiftPanelView?.giftTopUiBean?.canSendTheGift()!!) {
                                            return@let
                                        }
                                        giftSender?.sendGift(
                                            giftBean,
                                            giftNum,
                                            join.giftKey,
                                            result.exGiftMd5,
                                            result.md5,
                                            result.categorymd5,
                                            sendFromButtonType
                                        )

                                        // Logged as soon as the send is requested, whatever its
                                        // result.
                                        val map = HashMap<String, String>()
                                        map["giftType"] = "normal"
                                        TalkingDataHelper.getINSTANCE().onEvent(
                                            baseView?.context,
                                            "room_gift_send",
                                            map
                                        )
                                    }
                                    GiftPanelType.GIFT_PANEL_TYPE_BAG -> {
                                        if (!liveGiftPanelView?.giftTopUiBean?.canSendTheGift()!!) {
                                            return@let
                                        }
                                        // The room id is passed as the fid argument.
                                        sendBagGift(
                                            join.room.roomId!!.toLong(),
                                            giftBean,
                                            giftNum,
                                            weight,
                                            sendFromButtonType
                                        )
                                    }
                                    GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA, GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS, GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN -> {
                                        SettingBagHelper.getInstance()
                                            .clickButton(
                                                join.room?.roomId ?: 0,
                                                giftBean,
                                                baseView as BaseView,
                                                giftBean.mid ?: "",
                                                object : CarActiveCallBack {
                                                    // Activating an item redraws the car state in the
                                                    // panel.
                                                    override fun success() {
                                                        liveGiftPanelView?.updateCarState()
                                                    }

                                                    // A used prop closes the panel and shows its
                                                    // multiple and timeDiff on the room's top view.
                                                    override fun successUseProps(props: RespPropsUse) {
                                                        dismissLiveGiftDialog(false)
                                                        baseView.liveContentTopView?.setBonusCard(
                                                            props.multiple,
                                                            props.timeDiff
                                                        )
                                                    }
                                                })
                                    }
                                }
                                // Reached for every panel type unless a canSend check returned
                                // early above.
                                if (giftBean.currency == 5) {
                                    TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_gift_dew")
                                }
                            }
                        }
                        showGiftInternal(targetMicUser, allMicUser)
                        // The panel is in anchor mode when the current user's id equals the room
                        // id, with 0 used when the id is missing.
                        liveGiftPanelView?.isAnchor = AccountInfoUtils.isMe(joinRoom?.room?.roomId?.toLong()?:0)
                        liveGiftPanelView?.unionRespLiveGift = result
                        if(isFrom == 1 || jumpToBag){
                            liveGiftPanelView?.jumpToBag(jumpGiftId, jumpGCid ?: 0)
                        }else{
                            liveGiftPanelView?.initData(
                                joinRoom?.room!!.roomId.toString(),
                                joinRoom?.room!!.micDivide,
                                GiftPanelType.GIFT_PANEL_TYPE_NORMAL,
                                findJumpPositionAndPage,
                                findJumpTabIndexByGCid,
                            )
                        }
                        // Draws the cached balance first; the throttled sync below can overwrite
                        // it with server data.
                        liveGiftPanelView?.updateAccount(AccountInfoUtils.getCurrentUser())
                    }
                    // Example: with the last sync at 10000 ms and now at 65000 ms, the gap is
                    // 55000, so no request is made.
                    if (System.currentTimeMillis() - lastSyncMyInfoTime > 60000) {
                        lastSyncMyInfoTime = System.currentTimeMillis()
                        SyncInfoUtils.syncMyInfo()
                            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                                override fun onSuccess(t: RespSyncMe) {
                                    liveGiftPanelView?.updateAccount(t.user)
                                }
                            })
                    }
                }
            }
        }
    }

    //这里增加多选礼物逻辑
    private fun showGiftInternal(
        targetMicUser: MicUser?,
        allMicUser: List<MicUser> = ArrayList()
    ) {
        // The default receiver is built from the room's owner fields; the room must have a level,
        // or the !! fails.
        val toGiftUser = GiftUser(
            joinRoom!!.room!!.uid.toString(),
            joinRoom!!.room!!.nickName,
            joinRoom!!.room!!.face,
            joinRoom!!.room!!.privilege.vip,
            joinRoom!!.room!!.level!!,
            0
        )
        // A chosen mic user takes the first slot; otherwise the owner fills both slots.
        val fromUser = targetMicUser?.convertToGiftUser() ?: toGiftUser
        val giftTopUiBean =
            GiftTopUiBean(
                fromUser, null, AccountInfoUtils.isMe(
                    joinRoom?.room?.roomId?.toLong()!!
                ), toGiftUser, allMicUser.map { it.convertToGiftUser() }.toMutableList(), false
            )

        // With a target, every receiver is first deselected, the mic list is set again, and only
        // the target is selected, so just that user starts selected.
        if (targetMicUser == null) {
            liveGiftPanelView?.show(giftTopUiBean)
        } else {
            giftTopUiBean.setAllSelected(false)
            giftTopUiBean.setAllMicUser(allMicUser.map { it.convertToGiftUser() }.toMutableList())
            giftTopUiBean.setTargetSend(targetMicUser.convertToGiftUser())
            liveGiftPanelView?.show(giftTopUiBean)

        }
    }

    /**
     * Returns only the gift's position inside its category; the category itself comes from
     * findJumpTabIndexByGCid.
     */
    private fun findJumpPositionAndPage(
        result: UnionRespLiveGift?,
        jumpGiftId: Int,
        jumpGCid: Int?
    ): Int {
        val categoryDataGiftLists = result?.categoryDataGiftLists
        var findIndex = if (result != null && categoryDataGiftLists != null) {
            categoryDataGiftLists.findIndex {
                it.gcid == jumpGCid
            }
        } else {
            0
        }
        // A category that is not found falls back to the first category. The gift is then searched
        // there, and the result is 0 when it is absent.
        if (findIndex < 0) {
            findIndex = 0
        }
        // index of the jump gift inside its category, 0 if not found
        return (if (!categoryDataGiftLists.isNullOrEmpty() && categoryDataGiftLists!!.get(findIndex)?.giftList != null && jumpGiftId > 0) ((
            (
                giftIndex@ {
                    // The labeled lambda is called at once, and return@giftIndex exits it at the
                    // first match. Example: with categories gcid 3 [10, 11] and gcid 7 [20, 21,
                    // 22], jumpGCid 7 and jumpGiftId 22 give 2.
                    categoryDataGiftLists.get(findIndex)?.giftList!!.forEachIndexed { index, giftBean ->
                        if (giftBean.gid == jumpGiftId) {
                            return@giftIndex index
                        }
                    }
                    0
                }
            )() ))

        else 0)
    }

    /**
     * The tab of the gCid's category; 0 (the first tab) also for no match, no category list, or
     * gCid <= 0. For example, gcids [3, 7] with gCid 7 gives 1.
     */
    private fun findJumpTabIndexByGCid(result: UnionRespLiveGift?, gCid: Int): Int {
        if (gCid <= 0 || result?.categorydata?.isNotEmpty() != true) {
            return 0
        }
        // When gcids repeat, the first matching category wins.
        result.categorydata.indices.forEach {
            if (gCid == result.categorydata!![it].gcid) {
                return it
            }
        }
        return 0
    }

    /**
     * Records the bag gift as currentGift with the room owner as its only receiver, then sends it
     * or asks the user to send everything that is left. The receiver id here is the roomId,
     * whereas showGiftInternal uses the room uid.
     */
    private fun sendBagGift(
        fid: Long,
        giftBean: GiftBean,
        giftCount: Int,
        position: Int,
        sendFromButtonType: SendFromButtonType
    ) {
        if (joinRoom?.room == null) return
        currentGift = CurrentGift(
            giftBean, position, giftCount, GiftPanelType.GIFT_PANEL_TYPE_BAG,
            arrayListOf(
                GiftUser(
                    joinRoom!!.room!!.roomId.toString(),
                    joinRoom!!.room!!.nickName,
                    joinRoom!!.room!!.face,
                    joinRoom!!.room!!.privilege.vip,
                    joinRoom!!.room?.level!!,
                    0
                )
            )
        )
        // When the bag holds fewer than requested, the combo is released and the dialog shows the
        // stock; with total 3 and count 10, confirming sends 3.
        if (giftBean.total < giftCount) {
            comboHelper.release()
            baseView?.showDialog(
                CustomDialogUtils.showTitleVisibleTwoBtnDialog(
                    baseView.context,
                    false,
                    "",
                    "${ResourceUtils.getString(
                        R.string.bag_gift_not_enough
                    )}[${giftBean.total}]",
                    null,
                    ResourceUtils.getString(R.string.all_send)
                ) {
                    baseView.cancelDialog(DialogID.BAG_GIFT_NOT_ENOUGH)
                    requestSendGift(fid, giftBean, giftBean.total, position, sendFromButtonType)
                }, DialogID.BAG_GIFT_NOT_ENOUGH
            )
        } else {
            requestSendGift(fid, giftBean, giftCount, position, sendFromButtonType)
        }

        // Logged on every call, including when only the shortage dialog was shown.
        val map = HashMap<String, String>()
        map["giftType"] = "baggage"
        TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_gift_send", map)
    }

    /**
     * The HTTP request runs inside the block passed to comboHelper.doSend, after startSend.
     * RequestSendBagGiftCallback gets this helper, so its results can reach onSendGiftSuccess and
     * onSendGiftFail.
     */
    private fun requestSendGift(
        fid: Long,
        giftBean: GiftBean,
        giftCount: Int,
        position: Int,
        sendFromButtonType: SendFromButtonType
    ) {
        comboHelper.doSend(sendFromButtonType) {
            comboHelper.startSend()
            GiftDialogHttpUtils
                .requestSendBagGift(fid, giftBean.gid, giftCount)
                .subscribeUiHttpRequest(
                    RequestSendBagGiftCallback(
                        this,
                        giftBean,
                        position,
                        sendFromButtonType
                    )
                )
        }
    }

    /**
     * The panel combo is cancelled for every failure, including a null response. Code -20087
     * closes the panel and the resend view without a toast; any other response shows its own
     * detail.
     */
    internal fun onSendGiftFail(it: RespSendGift?) {
        liveGiftPanelView?.giftPanelView?.cancelCombo()
        if (it?.code == -20087) {
            dismissLiveGiftDialog(false)
            cdGiftView.cancel()
            return
        }
        it?.toastDetail(baseView?.context)
    }

    /**
     * Clearing unionRespLiveGift means the next panel open attaches the sending callback again,
     * even for an identical list.
     */
    fun release() {
        dismissLiveGiftDialog(false)
        cdGiftView.cancel()
        currentGift = null
        unionRespLiveGift = null
    }

    /**
     * Hides the panel without releasing comboHelper, unlike closeGiftPanel.
     */
    fun closePanel() {
        liveGiftPanelView?.panelGone()
    }


    fun closeGiftPanel() {
        dismissLiveGiftDialog(false)
    }

    fun onBackKeyPress(): Boolean {
        return liveGiftPanelView?.onBackKeyPress() ?: false
    }

    fun isShow(): Boolean {
        return liveGiftPanelView?.isShow() ?: false
    }

    /**
     * Replays currentGift, tagged as sent from the resend view; nothing happens when no gift was
     * recorded. The bag path rebuilds currentGift through sendBagGift, while the other path reuses
     * the cached list md5 values.
     */
    private fun resend() {
        currentGift?.let {
            if (it.giftPanelType == GiftPanelType.GIFT_PANEL_TYPE_BAG) {
                sendBagGift(
                    joinRoom?.room?.roomId!!.toLong(),
                    it.giftBean,
                    it.giftNum,
                    it.position,
                    SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW
                )
            } else {
                giftSender?.sendGift(
                    it.giftBean,
                    it.giftNum,
                    joinRoom?.giftKey,
                    unionRespLiveGift?.exGiftMd5,
                    unionRespLiveGift?.md5,
                    unionRespLiveGift?.categorymd5,
                    SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW
                )
            }
        }
    }

    /**
     * Does nothing until onJoinRoomSuccess has created the sender.
     */
    fun onlySendGift(giftCount: Int, giftBean: GiftBean) {
        giftSender?.onlySendGift(giftCount, giftBean)
    }

    /**
     * The resend view shows only when currentGift has at least one receiver. The level from the
     * first receiver is passed only when that receiver is a VIP, otherwise 0.
     */
    private fun refreshCdGiftView() {
        currentGift?.let {
            if (it.toGiftUsers.size > 0) {
                val vip = if (it.toGiftUsers[0].isVip) {
                    it.toGiftUsers[0].level
                } else {
                    0
                }

                //如果麥上無人, 連續禮物總數變為一人
                if ((baseView.presenter as BaseLiveContract.BaseLivePresent<*, *>).micConnectionHelper!!.currentUsersOnServer.isEmpty()) {
                    cdGiftView.refresh(
                        30000,
                        ResourceUrlGetter.getResourceUrl(it.giftBean.resource),
                        false,
                        null,
                        0
                    )
                } else {
                    // Here the multi-receiver flag is set when more than one user received the
                    // gift, with the first receiver's avatar shown.
                    cdGiftView.refresh(
                        30000,
                        ResourceUrlGetter.getResourceUrl(it.giftBean.resource),
                        it.toGiftUsers.size > 1,
                        it.toGiftUsers[0].avatar,
                        vip
                    )
                }
            }
        }
    }
}
