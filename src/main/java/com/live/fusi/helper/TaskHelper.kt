package com.live.fusi.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.task.ITask
import com.caldalio.entity.task.TaskBean
import com.caldalio.rx.NetRxCallback
import com.caldalio.utils.SystemTool
import com.caldalio.webview.helper.WebUrlHelper
import com.caldalio.zone.fragment.EditInfoFragment
import com.live.common.base.BaseView
import com.live.common.helper.CommonClickHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderFansHome
import com.live.common.ui.dialog.ThirdRegisterSetInviterDialog
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.runSuspend
import com.live.fusi.R
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.ui.biz.settings.fragment.PhoneNumberBindFragment
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.ui.biz.settings.fragment.UpdateVersionFragment
import com.live.fusi.util.BusinessHelper

/**
 * 任务跳转处理类
 */
object TaskHelper {
    const val CODE_DATA_TASK_IS_NULL = -60001

    const val CODE_DATA_TASK_DONE = -60002 //任务已完成

    const val CODE_DATA_TASK_HAS_RECEIVE = -60004

    const val CODE_DATA_TASK_NOT_DONE = -60003 //任务未完成


    /**
     * Every jump string below except HOST_ANCHOR_CENTER starts with this scheme, and
     * handlerIntent2 tests the scheme against the same literal text, so the two must change
     * together.
     */
    private const val SCHEME = "yazhai"

    private const val BIND_PHONE = "$SCHEME://_bind_phone"

    private const val LIVE_START = "$SCHEME://_live_started"

    private const val H5_SHARE = "$SCHEME://_h5_share"

    private const val ROOM_SHARE = "$SCHEME://_room_share"

    private const val ROOM_CHAT = "$SCHEME://_room_chat"


    private const val ROOM_CHIP = "$SCHEME://_room_chip"

    private const val BIND_INVIT_CODE = "$SCHEME://_bind_invitecode"

    private const val INVITE_H5_SHARE = "$SCHEME://_invite_h5_share"

    private const val CHECK_IN = "$SCHEME://_check_in"

    private const val JUMP_URL = "$SCHEME://_jump_url"


    //跳转粉丝主页
    private const val JUMP_GROUP = "$SCHEME://_jump_group"

    //账号设置
    private const val JUMP_SETTING = "$SCHEME://_account_set"

    //个人资料编辑
    private const val JUMP_USER_INFO_EDIT = "$SCHEME://_user_info_edit"

    //个人资料编辑-自动进入头像编辑
    private const val JUMP_USER_INFO_FOR_AVATAR = "$SCHEME://_user_face_rename"

    //群昵称重命名
    private const val GROUP_RENAME = "$SCHEME://_group_rename"

    //签名
    private const val USER_RENAME = "$SCHEME://_user_rename"

    //customerService
    private const val CUSTOMER_SERVICE = "$SCHEME://_customer_service"

    //room money
    private const val GEM_BOX = "$SCHEME://_room_red_packet"

    //主播中心：弹出直播质量弹窗
    private const val HOST_ANCHOR_CENTER = "_anchor_center"

    //指定礼物
    private const val ROOM_SEND_SPECIFY_GIFT = "$SCHEME://_send_specify_gift"

    //指定直播间
    private const val ROOM_JUMP = "$SCHEME://_jump_room"

    //检查更新(应用内更新)
    private const val GO_UPDATE = "$SCHEME://_version_update"

    //应用商店去评分
    private const val APP_STORE_REVIEW = "$SCHEME://_app_store_review"

    //点石充值
    private const val ROOM_RECHARGE = "$SCHEME://_room_recharge"


    //房间聊天面板
    private const val ROOM_CHAT_PANEL = "$SCHEME://_room_chat_panel"

    //弹出礼物面板
    private const val ROOM_GIFT_PANEL = "$SCHEME://_room_gift_panel"

    //分享面板
    private const val ROOM_SHARE_PANEL = "$SCHEME://_room_share_panel"

    //键盘切换到弹幕面板
    private const val ROOM_CHAT_PANEL_101 = "$SCHEME://_room_chat_panel_101"
    /**
     * The 101, 102 and 103 variants differ only in the number each one passes to
     * showKeyboardAndSwitchDanmakuType.
     */
    private const val ROOM_CHAT_PANEL_102 = "$SCHEME://_room_chat_panel_102"
    private const val ROOM_CHAT_PANEL_103 = "$SCHEME://_room_chat_panel_103"

    //app分享
    private const val APP_SHARE = "$SCHEME://_app_share"

    //私聊
    private const val IM_CHAT = "$SCHEME://_im_chat"


    //新增任务需要在 TaskJump 数组中添加
    const val POSITION_BIND_PHONE = 0 //绑定手机号
    const val POSITION_LIVE_START = 1 //开播 初始位置
    const val POSITION_H5_SHARE = 2 //H5分享初始位置
    const val POSITION_ROOM_SHARE = 3 //房间分享初始位置
    const val POSITION_ROOM_CHAT = 4 //房间聊天初始位置
    const val POSITION_ROOM_CHIP = 5 //礼物金币 聊币
    const val POSITION_BIND_INVIT_CODE = 6 //绑定邀请码
    const val POSITION_INVITE_H5_SHARE = 7 //任务-邀请好友-立即邀请
    const val POSITION_CHECK_IN = 8 //首页-签到窗口初始位置
    const val POSITION_JUMP_URL = 9 //跳转链接
    const val POSITION_APP_SHARE = 10 //app分享
    /**
     * An element's index in this array is its task position, so each element must stay at the
     * index of its POSITION_ constant (for example, CHECK_IN at 8). Jump strings not listed here,
     * such as ROOM_JUMP, map to -1.
     */
    @JvmField
    var TaskJump = arrayOf(
        BIND_PHONE,
        LIVE_START,
        H5_SHARE,
        ROOM_SHARE,
        ROOM_CHAT,
        ROOM_CHIP,
        BIND_INVIT_CODE,
        INVITE_H5_SHARE,
        CHECK_IN,
        JUMP_URL,
        APP_SHARE
    )

    /**
     * Looks up jumpUrl by equality. It returns -1 for null or for any string not in TaskJump, and
     * the first index if a string were listed twice.
     */
    private fun getJumpTaskPosition(jumpUrl: String?): Int {
        return TaskJump.indexOf(jumpUrl)
    }

    /**
     * Dispatches an ITask on its exact jumpUrl(). A string that carries a query part, or that no
     * branch lists, matches nothing and the call does nothing. This overload differs from
     * handlerJumpTask in several ways: it runs InviteH5ShareAction for INVITE_H5_SHARE, sends the
     * review report and opens the store for APP_STORE_REVIEW, and always enters a room for
     * ROOM_SHARE and APP_SHARE. It also has no GEM_BOX or GO_UPDATE branch. orin is only forwarded
     * to jumpToTopOneOrTargetRoom, which uses it for join logging.
     */
    fun handlerJumpUrl(
        item: ITask, baseView: BaseView,
        bindSucListener: IProviderApp.BindSucListener? = null,
        refreshCallBack: (() -> Unit)? = null,
        orin: Int? = 0
    ) {
        // Room-dependent branches test baseView against BaseLiveView. Inside a room, most of them
        // cancel ROOM_TASK_DIALOG before opening the room panel they target.
        when (item.jumpUrl()) {
            CHECK_IN -> {
            }
            BIND_PHONE -> baseView.startFragment(PhoneNumberBindFragment::class.java)
            ROOM_SHARE -> {
                jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
            }
            // ROOM_CHAT and ROOM_CHAT_PANEL share one branch. In a room, the keyboard opens from
            // the task. Elsewhere the user is taken to a room chosen by targetUid, or by a
            // top-room request for tid.
            ROOM_CHAT, ROOM_CHAT_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.showKeyFromRoomTask()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            // ROOM_CHIP opens the gift panel with argument 1, while ROOM_GIFT_PANEL below uses 0.
            // Outside a room, both fall back to entering a room.
            ROOM_CHIP -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.openGiftPanel(1)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            // The bind listener may be null. It is handed to the dialog as given, and the dialog
            // is shown under THIRD_REGISTER_INVITE_DIALOG.
            BIND_INVIT_CODE -> {
                val dialog = ThirdRegisterSetInviterDialog.newInstance(baseView);
                dialog.setBindSucListener(bindSucListener)
                baseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_DIALOG)
            }
            INVITE_H5_SHARE -> {
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                // runSuspend gets false and an InviteH5ShareAction built around baseView.
                // handlerJumpTask instead opens the share page directly.
                baseView.runSuspend(false, InviteH5ShareAction(baseView))
            }
            ROOM_GIFT_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.openGiftPanel(0)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_SHARE_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.showSharePopupWindow()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_CHAT_PANEL_101 -> {
                // The gift panel is closed before the keyboard opens with danmaku type 101.
                // Outside a room, only a toast is shown.
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        101
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            ROOM_CHAT_PANEL_102 -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        102
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            ROOM_CHAT_PANEL_103 -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        103
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            // Calls LiveManager.startLive whether or not baseView is in a room.
            LIVE_START -> LiveManager.startLive(baseView)
            ROOM_JUMP -> {
                // The task dialog is closed in both cases, and inside a room the user is never
                // moved. The current roomId, turned into text, is compared with item.url() only to
                // pick which toast appears. A missing respJoinRoom or room yields the text "null",
                // which leads to the second toast.
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                if (baseView is BaseLiveContract.BaseLiveView) {
                    if (baseView.respJoinRoom?.room?.roomId.toString() == item.url()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.ninyizaidangqianfangjian))
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.nindangqianzhengzaiguankanzhibo))
                    }

                } else {
                    // Outside a room, the target comes from targetUid or tid; item.url() is not
                    // used.
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_SEND_SPECIFY_GIFT -> {
                // The gift panel opens through the IProviderApp singleton with targetParam
                // converted to Int. The task dialog is cancelled only after that call returns.
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (SingletonServiceHelper.getInstance()
                        .getSingleton(IProviderApp::class.java) as IProviderApp).openGiftPanelView(
                        baseView,
                        null,
                        item.targetParam.toInt(),
                        0,
                        0
                    )
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            H5_SHARE -> {
            }
            USER_RENAME -> {
                //签名
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (baseView as BaseLiveContract.BaseLiveView).closeGiftPanel()
                }
                //采用自动能够弹出键盘的方式
                val intent = FragmentIntent(EditInfoFragment::class.java)
                // USER_RENAME sets IS_AUTO_EDITTEXT and JUMP_USER_INFO_FOR_AVATAR sets
                // IS_AUTO_AVATAR. JUMP_USER_INFO_EDIT opens the same EditInfoFragment with neither
                // key.
                intent.putBoolean("IS_AUTO_EDITTEXT", true)
                baseView.startFragment(intent)
            }
            GROUP_RENAME -> {
                //群昵称
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (baseView as BaseLiveContract.BaseLiveView).closeGiftPanel()
                }
                // GROUP_RENAME and JUMP_GROUP both open the current user's fans home page; the
                // second argument is true here and false for JUMP_GROUP. With no IProviderFansHome
                // registered, startFragment receives null.
                baseView.startFragment(YzRouter.get(IProviderFansHome::class.java)?.getFansHomepageFragmentIntent(AccountInfoUtils.getCurrentUid().toString() + "", true))
            }
            JUMP_USER_INFO_FOR_AVATAR -> {
                //跳转个人页+自动进入头像编辑页
                val intent = FragmentIntent(EditInfoFragment::class.java)
                intent.putBoolean("IS_AUTO_AVATAR", true)
                baseView.startFragment(intent)
            }
            JUMP_USER_INFO_EDIT -> {
                //个人资料编辑
                baseView.startFragment(FragmentIntent(EditInfoFragment::class.java))
            }
            JUMP_SETTING -> {
                //账号设置
                baseView.startFragment(SettingsFragment2::class.java)
            }
            JUMP_GROUP -> {
                //跳转粉丝主页
                baseView.startFragment(YzRouter.get(IProviderFansHome::class.java)?.getFansHomepageFragmentIntent(AccountInfoUtils.getCurrentUid().toString() + "", false))
            }
            JUMP_URL -> {
                // In a room, the page opens half-screen with ratio 4.0 / 3 and no bundle;
                // elsewhere it opens full-screen. A null url does nothing in either case.
                if (baseView is BaseLiveContract.BaseLiveView) {
                    item.url()?.let { CommonClickHelper.smartFlutterRouteOrWebHalf(baseView, it, 4.0 / 3, null) }
                } else {
                    item.url()?.let {
                        CommonClickHelper.smartFlutterRouteOrWeb(baseView, it)
                    }
                }
            }
            ROOM_RECHARGE -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    // In a room, the room's recharge dialog appears. Elsewhere, a top-up event
                    // with source "others" and the current uid is logged, BuyGemStoneFragment
                    // opens, and then a second analytics event is sent.
                    baseView.showRechargeDialog()
                } else {
                    FALogEvenHelper.logTopuppageEvent(
                        baseView.context,
                        "others",
                        AccountInfoUtils.getCurrentUid()
                    )
                    BuyGemStoneFragment.start(baseView, false)
                    TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "room_gift_dew_dewexchange")
                }
            }
            APP_STORE_REVIEW -> {
                // The review report starts before the store opens and completes asynchronously.
                // refreshCallBack fires only if the report succeeds.
                reviewAppStore(refreshCallBack)
                goAppMarket(baseView)
            }
            // Opens customer service with an empty second argument.
            CUSTOMER_SERVICE ->
                KeFuFragment.startDefault(baseView, "")
            // Here APP_SHARE always enters a room, even inside one. handlerJumpTask instead shows
            // the share popup in a room when tid is 0.
            APP_SHARE -> {
                jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
            }
        }
    }

    /**
     * 处理跳转链接
     */
    fun handlerJumpUrl(
        jumpUrl: String,
        url: String? = null,
        baseView: BaseView,
        bindSucListener: IProviderApp.BindSucListener? = null,
        refreshCallBack: (() -> Unit)? = null,
        orin: Int? = 0,
        showHead: Int = 1,
        bundle: Bundle? = null
    ): Boolean {
        // The item is prefilled with the raw string, tid 0 and the url argument. handlerIntent2
        // reads only the raw string, and the fields are overwritten below once the string is
        // split.
        val item = TaskBean()
            .apply {
                this.jumpurl = jumpUrl
                tid = 0
                this.url = url
            }
        // Strings that handlerIntent2 handles return true here and never reach handlerJumpTask.
        val isIntent = handlerIntent2(baseView, jumpUrl)
        if (isIntent) {
            return true
        } else if (!isIntent) {
            try {
                val uri = Uri.parse(jumpUrl)
                // Path and query are dropped, so only scheme plus host has to equal a constant. A
                // string with no scheme or host becomes text containing "null" and matches no
                // branch.
                item.jumpurl = uri.scheme + "://" + uri.host
                item.tid = uri.getQueryParameter("tid")?.toLongOrNull() ?: 0
                item.url = uri.getQueryParameter("url") ?: url
                item.position = uri.getQueryParameter("position")?.toIntOrNull() ?: 0
                // handlerJumpTask always returns true, so any string that gets this far returns
                // true, even when no branch matched. A null orin is passed on as 0.
                return handlerJumpTask(item, baseView, bindSucListener, refreshCallBack, orin ?: 0, showHead, bundle)
            } catch (e: Exception) {
                // After an exception the method falls through and returns isIntent, which is false
                // at this point.
                e.printStackTrace()
            }
        }
        return isIntent
    }

    /**
     * Acts only when the scheme is literally yazhai and the host equals HOST_ANCHOR_CENTER, a bare
     * host rather than a full scheme string. It passes the optional sid query value and whether
     * the caller is a live-room view to showAppLiveQualityDialog. It returns true even when no
     * IProviderApp is registered. Any other string, or an exception while parsing, returns false.
     */
    private fun handlerIntent2(baseView: BaseView, url: String) : Boolean {
        try {
            val uri = Uri.parse(url)
            if (uri.scheme != "yazhai") {
                return false
            }
            val host = uri.host
            if (host == HOST_ANCHOR_CENTER) {
                val sid = uri.getQueryParameter("sid")
                val isRoom = baseView is BaseLiveContract.BaseLiveView
                get(IProviderApp::class.java)?.showAppLiveQualityDialog(baseView, sid, isRoom)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun handlerJumpTask(
        item: ITask,
        baseView: BaseView,
        bindSucListener: IProviderApp.BindSucListener? = null,
        refreshCallBack: (() -> Unit)? = null,
        orin: Int,
        showHead: Int = 1,
        bundle: Bundle? = null
    ): Boolean {
        when (item.jumpUrl()) {
            CHECK_IN -> {
            }
            BIND_PHONE -> baseView.startFragment(PhoneNumberBindFragment::class.java)
            // GEM_BOX acts only inside a room, with all three dialog arguments null; elsewhere it
            // does nothing.
            GEM_BOX -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.showSendGemBoxDialog(null, null, null)
                }
            }
            ROOM_SHARE, APP_SHARE -> {
                // A room view with tid 0 (for example, a jump string without tid) opens the share
                // popup. Any nonzero tid, or a view outside a room, goes to a room instead; for
                // example, tid 7 inside a room still enters a room.
                if (baseView is BaseLiveContract.BaseLiveView && item.tid() == 0L) {
                    baseView.showSharePopupWindow()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_CHAT, ROOM_CHAT_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.showKeyFromRoomTask()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_CHIP -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.openGiftPanel(1)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            BIND_INVIT_CODE -> {
                val dialog = ThirdRegisterSetInviterDialog.newInstance(baseView);
                dialog.setBindSucListener(bindSucListener)
                baseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_DIALOG)
            }
            INVITE_H5_SHARE -> {
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                // The share page opens directly, at an address that WebUrlHelper builds from this
                // relative path.
                GoWebHelper.getInstance().goWebDefault(
                    baseView,
                    WebUrlHelper.getInstance().getUrl("/vestApp/newShare/index.html"),
                    true
                )
            }
            ROOM_GIFT_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.openGiftPanel(0)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_SHARE_PANEL -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.showSharePopupWindow()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_CHAT_PANEL_101 -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        101
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            ROOM_CHAT_PANEL_102 -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        102
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            ROOM_CHAT_PANEL_103 -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.closeGiftPanel()
                    (baseView as BaseLiveContract.BaseLiveView).showKeyboardAndSwitchDanmakuType(
                        103
                    )
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            }
            LIVE_START -> LiveManager.startLive(baseView)
            ROOM_JUMP -> {
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                if (baseView is BaseLiveContract.BaseLiveView) {
                    if (baseView.respJoinRoom?.room?.roomId.toString() == item.url()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.ninyizaidangqianfangjian))
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.nindangqianzhengzaiguankanzhibo))
                    }

                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            ROOM_SEND_SPECIFY_GIFT -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (SingletonServiceHelper.getInstance()
                        .getSingleton(IProviderApp::class.java) as IProviderApp).openGiftPanelView(
                        baseView,
                        null,
                        item.targetParam.toInt(),
                        0,
                        0
                    )
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView, orin)
                }
            }
            H5_SHARE -> {
            }
            USER_RENAME -> {
                //签名
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (baseView as BaseLiveContract.BaseLiveView).closeGiftPanel()
                }
                //采用自动能够弹出键盘的方式
                val intent = FragmentIntent(EditInfoFragment::class.java)
                intent.putBoolean("IS_AUTO_EDITTEXT", true)
                baseView.startFragment(intent)
            }
            GROUP_RENAME -> {
                //群昵称
                if (baseView is BaseLiveContract.BaseLiveView) {
                    (baseView as BaseLiveContract.BaseLiveView).closeGiftPanel()
                }
                baseView.startFragment(YzRouter.get(IProviderFansHome::class.java)?.getFansHomepageFragmentIntent(AccountInfoUtils.getCurrentUid().toString() + "", true))
            }
            JUMP_USER_INFO_FOR_AVATAR -> {
                //跳转个人页+自动进入头像编辑页
                val intent = FragmentIntent(EditInfoFragment::class.java)
                intent.putBoolean("IS_AUTO_AVATAR", true)
                baseView.startFragment(intent)
            }
            JUMP_USER_INFO_EDIT -> {
                //个人资料编辑
                baseView.startFragment(FragmentIntent(EditInfoFragment::class.java))
            }
            JUMP_SETTING -> {
                //账号设置
                baseView.startFragment(SettingsFragment2::class.java)
            }
            JUMP_GROUP -> {
                //跳转粉丝主页
                baseView.startFragment(YzRouter.get(IProviderFansHome::class.java)?.getFansHomepageFragmentIntent(AccountInfoUtils.getCurrentUid().toString() + "", false))
            }
            JUMP_URL -> {
                // Inside a room, bundle is forwarded as given and showHead is not used.
                if (baseView is BaseLiveContract.BaseLiveView) {
                    item.url()?.let {
                        // The room's half-screen dialog opens the page only when no routed page
                        // does; both use the same 4.0 / 3 value.
                        CommonClickHelper.smartFlutterRouteOrWebHalf(baseView, it, 4.0 / 3, bundle) {
                            baseView.showHalfScreenWebTrueDialog(baseView.context, it, 4.0 / 3, 0.0)
                        }
                    }
                } else {
                    item.url()?.let {
                        // The caller's bundle is changed in place: "uid" is set to the current
                        // user id as text before the page opens. With no bundle, no uid is added.
                        if (bundle != null) {
                            bundle.putString("uid", AccountInfoUtils.getCurrentUid().toString())
                        }
                        CommonClickHelper.smartFlutterRouteOrWeb(baseView, it, bundle, showHead)
                    }
                }
            }
            ROOM_RECHARGE -> {
                if (baseView is BaseLiveContract.BaseLiveView) {
                    baseView.showRechargeDialog()
                } else {
                    FALogEvenHelper.logTopuppageEvent(
                        baseView.context,
                        "others",
                        AccountInfoUtils.getCurrentUid()
                    )
                    BuyGemStoneFragment.start(baseView, false)
                    TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "room_gift_dew_dewexchange")
                }
            }
            // GO_UPDATE and APP_STORE_REVIEW both open UpdateVersionFragment here. Neither sends
            // the review report nor opens the store, unlike the ITask overload.
            GO_UPDATE -> {
                baseView.startFragment(UpdateVersionFragment::class.java)
            }
            APP_STORE_REVIEW -> {
                baseView.startFragment(UpdateVersionFragment::class.java)
            }
            CUSTOMER_SERVICE ->
                KeFuFragment.startDefault(baseView, "")
        }
        // Reached for every jump string, whether or not a branch matched.
        return true
    }

    /**
     * Any exception from toGooglePlay, such as a failing startActivity or a null context, is
     * caught and shown as a toast.
     */
    private fun goAppMarket(baseView: BaseView) {
        try {
            toGooglePlay(baseView)
        } catch (e: Exception) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market))
            e.printStackTrace()
        }
    }

    /**
     * Sends the review report. refreshCallBack may be null and runs only on success; failures are
     * dropped without a message.
     */
    private fun reviewAppStore(refreshCallBack: (() -> Unit)?) {
        HttpUtils.reviewAppStore().subscribeUiHttpRequest(object : NetRxCallback<String>() {
            override fun onSuccess(data: String?) {
                refreshCallBack?.invoke()
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * If the package com.google.market is installed, a market details link for this app's package
     * opens with NEW_TASK and is limited to that package. Otherwise the Google Play web details
     * page for the same id opens in whatever handles the link. Both branches use !!, so a null
     * context throws, and goAppMarket catches it.
     */
    private fun toGooglePlay(baseView: BaseView) {
        if (SystemTool.isAppInstalled(
                baseView.context,
                "com.google.market"
            )
        ) {
            val uri =
                Uri.parse("market://details?id=" + baseView.context!!.getPackageName());
            val intent = Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.google.market");
            baseView.startActivity(intent);
        } else {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + baseView.context!!.getPackageName())
            baseView.startActivity(Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Hands orin and the room id text to LogJoinRoomBehavior through baseView.launch. A missing
     * room id arrives as the text "null".
     */
    private fun logJoinRoomBehavior(baseView: BaseView, orin: Int?, roomId: String) {
        baseView.launch(LogJoinRoomBehavior(orin, roomId))
    }

    /**
     * Sends a task_enterroom event with rank taken from position and id from tid, then picks a
     * room. With no targetUid, it requests the top room for tid; with one, it enters that user's
     * room directly, with no join log or dialog closing. Example: position 2, tid 5 and no
     * targetUid send rank "2" and id "5", then request the top room for 5.
     */
    private fun jumpToTopOneOrTargetRoom(iTask: ITask, isInTask: Int, baseView: BaseView, orin: Int?) {
        val map = HashMap<String, String>()
        map["rank"] = iTask.position().toString()
        map["id"] = iTask.tid().toString()
        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "task_enterroom", map);
        // isNullOrEmpty treats both null and an empty string as having no target.
        if (iTask.targetUid().isNullOrEmpty()) {
            HttpUtils.requestTopOneRoom(iTask.tid())
                .subscribeUiHttpRequest(object : NetRxCallback<RespJoinRoom>() {
                    override fun onSuccess(data: RespJoinRoom?) {
                        // A null response, or a failure, leaves the task dialog open and shows
                        // nothing. On success, the join is logged before the room is entered. The
                        // task dialog is then cancelled, and if baseView is itself a
                        // DialogFragment, it is dismissed allowing state loss.
                        if (data != null) {
                            logJoinRoomBehavior(baseView, orin, "${data.room?.roomId}")
                            // 进入房间
                            BusinessHelper.goNormalRoom(baseView, data, null)
                            //跳转关闭弹窗
                            baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                            if (baseView is DialogFragment) (baseView as DialogFragment).dismissAllowingStateLoss()
                        }
                    }
                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
        } else {
            // targetUid is parsed with toInt, so it must be plain integer text. All other
            // arguments here are fixed values.
            BusinessHelper.goNormalRoom(
                baseView,
                RoomEntity.buildSimpleEntity(iTask.targetUid()?.toInt()?: 0),
                null,
                null,
                null,
                0,
                false,
                -1,
                false
            )
        }
    }
}
