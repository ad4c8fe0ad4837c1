/*
 * Presenter of the zone page. getZoneInfo caches the owner's call prices, nickname and face and
 * decides showMediaButton. The call dialog and startVoiceOrVideoChat later read those cached
 * values, so until getZoneInfo succeeds the prices are 0 and the names are empty. Requests go
 * through model or HttpUtils and are added to manage. All of them except getZoneMedia show the
 * answer's message when it reports failure. The more menu leads to block (after a confirm dialog),
 * unblock or report, and follow and block changes are reported back to the view as 1 or 0.
 */
package com.caldalio.zone.presenter

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.zone.R
import com.caldalio.zone.contract.ZoneContract
import com.caldalio.zone.dialog.ZoneVoiceOrVideoChatDialog
import com.live.common.base.BaseView
import com.live.common.helper.HttpUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderCall
import com.live.common.provider.IProviderMoment
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

/**
 * Loads the zone and its media, and runs the page's actions: follow, chat, block or report from
 * the more menu, calls and posting a moment.
 */
class ZonePresenter : ZoneContract.Presenter() {
    /**
     * The getter looks the provider up on every access instead of storing it. The result can be
     * null, and each caller uses ?. so the action is then skipped.
     */
    private val app: IProviderApp?
        get() = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)

    /** The owner's call prices, for the call dialog. */
    private var voicePrice = 0
    /**
     * Read by showVocalOrVideoChatDialog; it stays 0 until getZoneInfo succeeds.
     */
    private var videoPrice = 0
    /**
     * nickname and face are handed to readyToCall and stay empty until a zone loads.
     */
    private var nickname = ""
    private var face = ""

    override fun getZoneInfo(userUid: String?, source: Int) {
        manage.add(model.getZoneInfo(userUid, source).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespZone>() {
            override fun onSuccess(bean: RespZone) {
                if (bean.httpRequestSuccess()) {
                    val chatWith = bean.zoneData.chatWith
                    // The button shows only on someone else's zone where at least one switch is
                    // on. For example, audioSwitch 0 and videoSwitch 1 on another user's zone
                    // gives true, while on my own zone the result is false whatever the switches
                    // are.
                    showMediaButton = !AccountInfoUtils.isMe(userUid) && (chatWith.audioSwitch == 1 || chatWith.videoSwitch == 1)
                    voicePrice = chatWith.audioPrice
                    videoPrice = chatWith.videoPrice
                    nickname = bean.zoneInfo.nickname
                    face = bean.zoneInfo.face
                    // The cached values are set before the view update, so anything the view
                    // starts from it reads the new prices and names.
                    view.updateZoneInfo(bean)
                } else {
                    bean.toastDetail(context)
                }
            }
        }))
    }

    override fun getZoneMedia(userUid: String?) {
        manage.add(model.getZoneMedia(userUid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespZoneMediaBean>() {
            override fun onSuccess(bean: RespZoneMediaBean) {
                // A failed answer is dropped without a message, unlike the other requests.
                if (bean.httpRequestSuccess()) view.updateZoneMedia(bean)
            }
        }))
    }

    /** isFollow is the current state: 1 unfollows, anything else follows. */
    override fun doFollowOrCancel(isFollow: Int, userUid: String?) {
        manage.add(model.doFollowOrCancel(isFollow, userUid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    // For example, isFollow 0 sends a follow and, on success, the view gets 1.
                    // isFollow 1 sends an unfollow and the view gets 0.
                    view.invokeFollowOrCancelSuccess(if (isFollow == 1) 0 else 1)
                } else {
                    bean.toastDetail(context)
                }
            }
        }))
    }

    /** A friend not blocked is chatted with; anyone else is followed first, then chatted with. */
    override fun doAddOrChat(baseView: BaseView, isFriend: Boolean, userUid: String?, nickname: String?, face: String?, isFromChatCard: Boolean) {
        // When opened from a chat card, the page just closes: nothing is followed and no new chat
        // starts.
        if (isFromChatCard) {
            baseView.finish()
            return
        }
        // The follow is sent without waiting for it, and the chat opens straight away whatever
        // that request's result.
        if (!isFriend) doFollowOrCancel(0, userUid)
        app?.startSingleChatFragment(baseView, false, ChatInfo.build(userUid, nickname, face, 0), 0)
    }

    override fun operatedMore(baseView: BaseView, isBlack: Boolean, nickname: String?, userUid: String?) {
        val items = arrayOf(
            ResourceUtils.getString(if (isBlack) R.string.zone_more_unblock else R.string.zone_more_block),
            ResourceUtils.getString(R.string.zone_more_report)
        )
        // context!! throws if the view has no context at this point.
        val dialog = ListPopDialog(context = baseView.context!!, listPop = items)
        // Position 0 is block or unblock, depending on isBlack. Any other position is report.
        dialog.onItemClick = { position ->
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MORE)
            if (position == 0) {
                // Unblocking runs at once, while blocking first asks for confirmation through
                // confirmBlack.
                if (isBlack) black(userUid, nickname, false) else confirmBlack(baseView, userUid, nickname)
            } else {
                // The report title is the report label, a space and the nickname. A null nickname
                // leaves just the label followed by a trailing space.
                app?.startReportFragment(baseView, items[1] + " " + (nickname ?: ""), userUid ?: "", 1)
            }
        }
        baseView.showDialog(dialog, DialogID.ZONE_OPERATE_MORE)
    }

    private fun confirmBlack(baseView: BaseView, userUid: String?, nickname: String?) {
        // The first action only closes the dialog. The second closes it and then blocks with
        // enableBlack true.
        val dialog = CustomDialogUtils.showTextTwoButtonDialog(baseView.context,
            ResourceUtils.getString(R.string.zone_black_confirm),
            { baseView.cancelDialog(DialogID.BLACK_FRIEND) },
            {
                baseView.cancelDialog(DialogID.BLACK_FRIEND)
                black(userUid, nickname, true)
            })
        baseView.showDialog(dialog, DialogID.BLACK_FRIEND)
    }

    private fun black(userUid: String?, nickname: String?, enableBlack: Boolean) {
        manage.add(model.blackOperation(userUid, enableBlack).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespAllToBlack>() {
            override fun onSuccess(bean: RespAllToBlack) {
                if (bean.httpRequestSuccess()) {
                    // On a successful block the whole answer goes to the app provider. On an
                    // unblock only the uid and nickname are passed.
                    if (enableBlack) app?.blackUserSuccess(bean, userUid) else app?.cancelBlackUserSuccess(userUid, nickname)
                    // 1 tells the view the user is now blocked, 0 that they are unblocked.
                    view.invokeBlackOrCancelSuccess(if (enableBlack) 1 else 0)
                } else {
                    bean.toastDetail(context)
                }
            }
        }))
    }

    override fun showVocalOrVideoChatDialog(userUid: String, baseView: BaseView) {
        // The prices come from the last successful getZoneInfo, and are 0 if there was none.
        val dialog = ZoneVoiceOrVideoChatDialog(baseView.context!!, voicePrice, videoPrice)
        dialog.onVocalCallingClick = {
            baseView.cancelDialog(DialogID.ZONE_CALLING_SELECT_DIALOG)
            startVoiceOrVideoChat(userUid, false, baseView)
        }
        dialog.onVideoCallingClick = {
            baseView.cancelDialog(DialogID.ZONE_CALLING_SELECT_DIALOG)
            startVoiceOrVideoChat(userUid, true, baseView)
        }
        baseView.showDialog(dialog, DialogID.ZONE_CALLING_SELECT_DIALOG)
    }

    override fun startVoiceOrVideoChat(userUid: String, isVideo: Boolean, baseView: BaseView) {
        // readyToCall gets the cached nickname and face, not fresh ones. Nothing happens if no
        // IProviderCall is registered.
        SingletonServiceHelper.getInstance().getSingleton(IProviderCall::class.java)
            ?.readyToCall(baseView, nickname, face, userUid, isVideo)
    }

    /** Posting needs the server's leave: success opens the moment menu, else its message shows. */
    override fun checkPostEnable(baseView: BaseView, currentTab: Int?) {
        // A null tab is sent as 0.
        manage.add(HttpUtils.checkMomentPost(currentTab ?: 0).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)?.showMomentMenu(baseView)
                } else {
                    // On failure this shows bean.msg through ToastUtils, where the other requests
                    // use toastDetail.
                    ToastUtils.show(bean.msg)
                }
            }
        }))
    }
}
