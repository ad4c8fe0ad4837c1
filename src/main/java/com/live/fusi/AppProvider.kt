/*
 * Routes requests from shared modules into this app's screens, dialogs, services, analytics and
 * live-room helpers, implementing IProviderApp. Many methods forward to one helper or start one
 * fragment through the given BaseView. The mini live player is driven by posting LiveMiniEvent
 * codes on EventBus, and those codes are read by subscribers elsewhere. State kept here is small:
 * the Context stored by init, which methods that dereference it with !! need before they run, and
 * at most one pending delayed FCM navigation held in mFCMRunnable. onMainFragmentCreate and
 * onMainFragmentNewIntent feed push-notification extras into processFCMTarget, which may show a
 * loading dialog that FCMRunnable later closes.
 */
package com.live.fusi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.analytics.AppsFlyserHelper
import com.caldalio.analytics.YzLogReporter
import com.caldalio.analytics.mat.MTAHelper
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.common.IModifyNickName
import com.caldalio.entity.eventbus.LiveMiniEvent
import com.caldalio.entity.eventbus.MiniEntity
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.Room
import com.caldalio.entity.task.ITask
import com.caldalio.entity.web.WebViewBeanFirstRecharge
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.entity.webview.WebViewBeanAllIntent
import com.caldalio.entity.webview.WebViewBeanSendKfMessage
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.ext.webValueToSizeValue
import com.caldalio.gembox.widget.GemBoxSecondPageDialogFragment
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.post.fragment.PostDynamicsFragment
import com.caldalio.post.fragment.PostPhotosOrVideosFragment
import com.caldalio.resource.download.ResourceDownloadManager
import com.caldalio.resource.entity.GiftBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.FragmentUtils
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.helper.AppCollaborationHelper
import com.caldalio.webview.helper.FlutterWebViewEnvironment
import com.selvanor.apptheme.AppThemeHelper
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.IFlutterHelper
import com.live.common.callback.WebViewListener
import com.live.common.entity.dynamic.MomentMessageBean
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.UsePropsCallBack
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView
import com.live.common.helper.FirstRunHelper
import com.live.common.helper.InviteCodeDownCountHelper
import com.live.common.helper.NotificationSettingsDialogHelper
import com.live.common.helper.OutLinkHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.dialog.ClickCallBack
import com.live.common.ui.dialog.EditCallBack
import com.live.common.ui.dialog.RewardReceiveDialogView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.runSuspend
import com.live.common.util.ex.requestSuccess
import com.live.fusi.biz_newer_tips.NewerTipsUtils
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.DynamicMessageManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.RegisterSignList
import com.live.fusi.fcm.FCMHelper
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.AppIntentHelper
import com.live.fusi.helper.BindingAccountHelper
import com.live.fusi.helper.FireflyWithdrawHelper
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.LocationHelper
import com.live.fusi.helper.SingleMessageBuildHelper
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.helper.TaskHelper
import com.live.fusi.helper.google.GoogleSignInHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.room.FirstRechargeHelper
import com.live.fusi.helper.live.room.SendGiftGuideHelper
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.helper.vchat.CallUser
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.service.YzService
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity
import com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity
import com.live.fusi.ui.biz.backpack.BackPackFragment
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.chat.fragment.TestVideoFragment
import com.live.fusi.ui.biz.imanchor.IamAnchorFragment
import com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLiveView
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.login.fragment.AfterRegisterFragment
import com.live.fusi.ui.biz.login.fragment.RegisterInputPhoneFragment
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.myinfo.fragment.FriendFragment
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.ui.biz.photo.activity.CropActivity
import com.live.fusi.ui.biz.ranklist.fragment.ZoneDefendRankFragment
import com.live.fusi.ui.biz.ranklist.fragment.ZoneYingHuoRankFragment
import com.live.fusi.ui.biz.settings.fragment.CommunityAccountBindingFragment
import com.live.fusi.ui.biz.settings.fragment.PrivacySettingFragment
import com.live.fusi.ui.biz.settings.fragment.RealVerifiedFirstFragment
import com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.ui.biz.webview.MultipleWebViewFragment
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment
import com.live.fusi.ui.biz.zone.fragment.ReportFragment
import com.live.fusi.ui.biz.zone.fragment.TakeCareContainerFragment
import com.live.fusi.ui.biz.zone.fragment.ZoneFenSiListFragment
import com.live.fusi.ui.biz.zuojiawarehouse.fragment.NewZuojiaFragment
import com.live.fusi.ui.widget.CommonFlutterFragment
import com.live.fusi.ui.widget.dialog.DailySignDialog
import com.live.fusi.ui.widget.dialog.DailySignDialogSucc
import com.live.fusi.ui.widget.dialog.NewRegisterSignDialog
import com.live.fusi.ui.widget.dialog.RegisterRewardDialog
import com.live.fusi.util.BusinessHelper
import com.live.fusi.util.LoginCommendStartUtils
import com.live.fusi.util.MessageRecevieUtil
import com.live.fusi.util.YzUtils
import com.taltarex.bag.ModifyNickNameDialog
import com.taltarex.bag.SettingBagFragment
import com.taltarex.bag.SettingBagHelper

import java.util.ArrayList
import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppProvider : IProviderApp {

    /**
     * Set only by init. Methods that use context!! (onMainFragmentOnResume, pullWeChat,
     * goRoomFromZone) throw NullPointerException if init has not run first.
     */
    private var context: Context? = null

    private val sharePreference =
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())

    /**
     * Keeps the given context for the life of this provider. It is later used for foreground
     * checks, starting services and bitmap loading.
     */
    override fun init(context: Context) {
        this.context = context
    }

    /**
     * The BaseView is not used. Logout goes through YzUtils.exitLogin with true.
     */
    override fun exit(baseView: BaseView) {
        YzUtils.exitLogin(true)
    }

    /**
     * The result of AppIntentHelper decides the returned flag. The !! throws if getInstance() ever
     * yields null.
     */
    override fun appIntent(baseView: BaseView, code: Int, data: Any?): Boolean {
        return AppIntentHelper.getInstance()!!.intent(baseView, code, data)
    }

    override fun startRecommendToLive(baseView: BaseView?, list: List<Room>) {
        LoginCommendStartUtils.getInstance().getStartPageInfo(baseView, list)
    }

    /**
     * Does nothing unless the scan-code flag is set. The flag is cleared only after the
     * bind-success request returns a bean, so a failed request leaves it set and a later call
     * tries again.
     */
    override fun showBindShizheSuccess(baseView: BaseView, onClickCallBack: ClickCallBack?) {
        if (SettingManager2.getInstance().isThroughSaomaCode) {
            //扫码后绑定成功后的提示
            baseView.launch {
                // requestSuccess gives null when the request did not succeed. The launch block
                // then ends without a dialog and without clearing the flag.
                var bean = HttpUtilsKt.requestBindSuccess().requestSuccess(context)
                if (bean == null) return@launch
                SettingManager2.getInstance().isThroughSaomaCode = false
                // The dialog view gets the caller's click callback and the success list, then is
                // wrapped centered, using the flags false and true, under BIND_SHIZHE_SUCCESS.
                var view = RewardReceiveDialogView(baseView)
                view.clickCallBack = onClickCallBack
                view.setBindSuccess(bean!!.successDataList)
                var dialog = view.toDialog(Gravity.CENTER, false, true)
                baseView.showDialog(dialog, DialogID.BIND_SHIZHE_SUCCESS)
            }
        }
    }


    override fun showHalfScreenWebDialog(
        baseView: BaseView?,
        url: String?,
        ratio: Double,
        topgap: Double
    ) {
        // Only live-room views can host the half-screen web dialog. Any other view, or null, makes
        // this a no-op.
        if (baseView is BaseLiveView)
            baseView.showHalfScreenWebDialog(baseView.context, url, ratio, topgap)
    }

    override fun isCalling(): Boolean {
        return CallHelper2.isCalling()
    }

    override fun reportLog(stype: String?) {
        // A null type is reported as an empty string.
        YzLogReporter.logNormal(stype.orEmpty(), null, null)
    }

    override fun restartApp(context: Context) {
        YzUtils.rebootApp(context)
    }


    override fun liveMini(miniEntity: MiniEntity?) {
        // Code 3 carries the mini entity to EventBus subscribers. The other mini methods below
        // post bare codes (4, 5, 6, 8 to 11).
        EventBus.get().post(LiveMiniEvent(3, miniEntity));
    }

    override fun loginCommendStartOnResume() {
        LoginCommendStartUtils.getInstance().onResume()
    }

    override fun loginCommendStartFromBackGround() {
        LoginCommendStartUtils.getInstance().onBackFrom()
    }

    override fun goWeb(baseView: BaseView, url: String) {
        GoWebHelper.getInstance().goWebDefault(baseView, url, true)
    }

    override fun goBag(baseView: BaseView?) {
        // With a null BaseView nothing opens.
        baseView?.run {
            SettingBagFragment.newInstance(this)
        }
    }

    override fun createFlutterHelper(baseView: BaseView): IFlutterHelper {
        // The BaseView is passed as the WebViewListener only when it implements that interface,
        // otherwise null.
        return AppCollaborationHelper(
            baseView,
            null,
            FlutterWebViewEnvironment(),
            baseView as? WebViewListener
        )
    }


    override fun showAppLiveQualityDialog(baseView: BaseView, sid: String) {
        // Always uses mode 1 and does not pass the fromLive flag.
        LiveBaseQualityDialog.showDialog(baseView, sid, 1)
    }

    override fun showAppLiveQualityDialog(
        baseView: BaseView,
        sid: String?,
        fromLive: Boolean
    ) {
        // A null sid is sent as an empty string.
        LiveBaseQualityDialog.showDialog(baseView, sid ?: "", 1, fromLive)
    }

    override fun goIamAnchorFragment(baseView: BaseView?) {
        // Throws NullPointerException on a null BaseView.
        IamAnchorFragment.start(baseView!!)
    }

    override fun BuyGemStoneFragmentStart(baseView: BaseView?, flag: Int) {
        // With a null BaseView nothing opens.
        baseView?.run {
            BuyGemStoneFragment.start(this, flag)
        }
    }

    override fun fALogEvenHelperLog(context: Context?, flag: String) {
        // Tags the top-up page event with the signed-in user's uid.
        FALogEvenHelper.logTopuppageEvent(
            context,
            flag,
            AccountInfoUtils.getCurrentUid()

        )

    }

    override fun goZoneDefendRankFragment(baseView: BaseView?, uid: String?) {
        ZoneDefendRankFragment.newInstance(baseView, uid)
    }

    override fun hideFragment(fragment: Fragment, childFragmentManager: FragmentManager) {
        FragmentUtils.hideFragment(
            childFragmentManager, fragment
        )
    }

    override fun showFragment(
        fragmentManager: FragmentManager,
        id: Int,
        tag: String,
        fragment: Fragment
    ) {
        FragmentUtils.showFragment(
            fragmentManager,
            id,
            tag,
            fragment
        )
    }

    /**
     * Views that are not live rooms get an empty string. For a live view, Objects.requireNonNull
     * throws if respJoinRoom is null. If room or roomId is null, toString() on the null value
     * yields the text null.
     */
    override fun getRoomId(baseView: BaseView): String? {
        return if (baseView is BaseLiveContract.BaseLiveView) {
            Objects.requireNonNull(
                baseView.respJoinRoom
            )
                ?.room?.roomId.toString()
        } else {
            ""
        }
    }

    /**
     * Opens a Flutter page either as a bottom dialog or as a pushed fragment, decided by the
     * popupStyle JSON in the bundle.
     */
    override fun goFlutterFragment(baseView: BaseView?, url: String?, bundle: Bundle?) {
        // A missing bundle is replaced so the page type and URL can always be stored.
        val bundle = bundle ?: Bundle()
        url?.let {
            bundle.putString("pageType", it)
        }
        // A clickUrl already present in the caller's bundle is kept. The URL fills it only when
        // absent and non-empty.
        if (url?.isNotEmpty() == true && !bundle.containsKey(
                "clickUrl"
            )
        ) {
            bundle.putString("clickUrl", url)
        }
        //已经设置了style的会显示成dialog
        var result = 0
        var showAsDialog = false
        // popupStyle is parsed as a BaseWebEntity. Only rType 2 switches to dialog mode.
        bundle.getString("popupStyle")?.run {
            if (this.isNotEmpty()) {
                try {
                    val entity = JsonUtils.getBean(BaseWebEntity::class.java, this)
                    if (entity != null && entity.rType == 2) {
                        showAsDialog = true
                        val screenHeight =
                            ScreenUtils.getScreenHeight(baseView?.context)
                        val iHeight = entity.iHeight
                        // This resolves to the imported webValueToSizeValue extension, because the
                        // one declared inside FCMRunnable is private to that class.
                        result = baseView?.context?.let { entity.heightR().webValueToSizeValue(it) } ?: 0
                        // Fallback height is iHeight as a fraction of screen height. For example,
                        // iHeight 0.6 on a 2000 px screen gives 1200.
                        if (result == 0) {
                            result = (iHeight * screenHeight).toInt()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception resets the height to 0. showAsDialog keeps whatever value it
                    // had reached before the throw.
                    e.printStackTrace()
                    result = 0
                }

            }

        }


        if (showAsDialog) {
            val fragment = CommonFlutterFragment()
            // Dialog mode hides the page header and hands over the computed height, which is 0
            // when none was found.
            bundle.putInt("showHead", 0)
            bundle.putInt("height", result)

            fragment.arguments = bundle
            // baseView!! and context!! make dialog mode require a non-null view with a context.
            val dialog = fragment.toDialog(
                Gravity.BOTTOM,
                baseView!!.context!!,
                true,
                true
            )
            // Prefers the hosting fragment's child manager and falls back to the activity's
            // support manager.
            dialog.fragmentManager =
                baseView.fragment?.childFragmentManager ?: baseView.baseActivity?.supportFragmentManager
            baseView.showDialog(dialog, DialogID.SHOW_FLUTTER_FRAGMENT)
            return
        }
        // Non-dialog path pushes CommonFlutterFragment with the same bundle. A null BaseView makes
        // it a no-op.
        val fragment = FragmentIntent(CommonFlutterFragment::class.java)
        fragment.setArgs(bundle)
        baseView?.startFragment(fragment)
    }


    override fun isBlackUser(baseView: BaseView?, uid: String?): Boolean {
        // Only the uid is checked. A null uid throws NullPointerException.
        return BlacklistManager.isBlackUser(uid!!)
    }

    override fun goBuyVipDialog(baseView: BaseView?) {
        // Fetches VIP info. BuyVipDialogCallback handles the response for the given view.
        HttpUtils.requestVipInfo()
            .subscribeUiHttpRequest(BuyVipDialogCallback(baseView))
    }

    override fun getUnreadFriendCount(): Int {
        return RecentManger.getUnreadFriendCount()
    }

    override fun logTopUpEvent(context: Context, source: String?, currentUid: String?) {
        FALogEvenHelper.logTopuppageEvent(context, source.orEmpty(), currentUid)
    }

    override fun isMini(): Boolean {
        return LiveManager.isOnMiniLive()
    }

    override fun getRewardSuccessDialog(
        baseView: BaseView?,
        awardIcon: String?,
        content: String?,
        award: String?,
        subTips: String?,
        backgroundWebp: String?,//动态背景wepb链接
        isSmall: Boolean
    ): YzDialogInterface {
        // Builds the dialog without showing it. The caller decides when to show it.
        return DailySignDialogSucc.newInstance(
            baseView,
            awardIcon,
            content,
            award,
            subTips,
            backgroundWebp,
            isSmall
        )
    }

    override fun modifyNickName(
        price: Int,
        baseView: BaseView,
        from: Int,
        targetName: String,
        callBack: EditCallBack?
    ): IModifyNickName {
        // Shows the dialog at once under MODIFY_ZONE_NICKNAME_DIALOG and returns it so the caller
        // can keep interacting with it.
        return ModifyNickNameDialog(price, baseView, from, targetName, callBack).apply {
            baseView.showDialog(this, DialogID.MODIFY_ZONE_NICKNAME_DIALOG)
        }
    }

    override fun inffGem(
        baseView: BaseView,
        propsBean: NicknamePropBean,
        name: String,
        desc: String
    ) {
        // Wraps the prop's icon and name plus the given description in a GiftBean, the type the
        // bag info dialog takes.
        GiftBean().apply {
            resource = propsBean.props.icon
            this.name = propsBean.props.name
            describe = desc
        }.run {
            SettingBagHelper.getInstance().inffDialog(baseView, this)
        }

    }

    override fun requestBuy(
        baseView: BaseView,
        roomId: String,
        firstRecharge: WebViewBeanFirstRecharge
    ) {
        FirstRechargeHelper.doRecharge(baseView, roomId, firstRecharge)
    }

    override fun openGiftPanelView(
        view: BaseView,
        roomId: String,
        giftId: Int,
        gcId: Int,
        isFrom: Int,
        jumpToBag: Boolean
    ) {
        // Inside a live room, open dialogs are closed before the gift panel opens, so the panel is
        // not stacked on them.
        if (view is BaseLiveView) {
            view.run {
                dismissAllDialogsIfExist()
                showGiftDialog(giftId, gcId, isFrom, jumpToBag)
            }
        } else {
            // Outside a live room, the user is sent into the room instead. roomId.toInt() throws
            // NumberFormatException for non-numeric text.
            BusinessHelper.goNormalRoom(
                view,
                RoomEntity.buildSimpleEntity(roomId.toInt()).build(),
                "",
                null,
                null,
                0,
                false,
                0,
                true
            )
        }

    }

    override fun sendGift(
        view: BaseView?,
        roomId: String?,
        giftId: Int,
        gcId: Int,
        isFrom: Int,
        count: Int
    ) {
        // Only a live-room view can send a gift. Any other view makes this a no-op.
        if (view is BaseLiveView) {
            view.run {
                dismissAllDialogsIfExist()
                sendGift(giftId, gcId, count)
            }
        }
    }

    override fun onlySendGift(view: BaseView?, count: Int, giftBean: Any?) {
        // Same rule: the gift is sent only from a live-room view.
        if (view is BaseLiveView) {
            view.run {
                onlySendGift(count, giftBean)
            }
        }
    }

    override fun openGiftPanelView(
        view: BaseView,
        roomId: String,
        giftId: Int,
        gcId: Int,
        isFrom: Int
    ) {
        // Same as the six-argument form with jumpToBag false.
        openGiftPanelView(view, roomId, giftId, gcId, isFrom, false)
    }

    override fun isVoiceOpen(): Boolean {
        // Answers from the message receiver's calling state, not from CallHelper2 as isCalling
        // does.
        return MessageRecevieUtil.instance.isCalling()
    }

    override fun exitMini() {
        EventBus.get().post(LiveMiniEvent(4))
    }

    override fun mute(mute: Boolean) {
        if (mute) {
            // true posts code 10 and false posts code 11.
            EventBus.get().post(LiveMiniEvent(10))
        } else {
            EventBus.get().post(LiveMiniEvent(11))
        }
    }

    override fun onMainFragmentOnResume() {
        // The floating mini player needs overlay permission. Without it, the user is taken back
        // into the room.
        if (MiniLivePlayerHelper.isOnMiniLivePlayer() && !MiniLivePlayerHelper.hasOverlayPermission(
                context!!
            )
        ) {
            MiniLivePlayerHelper.goRoom()
        }
        // Starting a service from the background is refused on newer Android versions, so the mini
        // player service is started only while the app is in the foreground.
        if (SystemTool.isAppOnForeground(context)) {
            context!!.startService(Intent(context, MiniLivePlayerService::class.java))
        }
    }

    override fun goCommunityAccountBindingFragment(baseView: BaseView) {
        baseView.startFragment(CommunityAccountBindingFragment::class.java)
    }

    override fun getThemeColor(colorAppThemeKey: String): Int {
        return AppThemeHelper.getColor(colorAppThemeKey)
    }

    override fun dimissLastLoginTypePopWindow() {
        UserGuideFragment.dismissLastLoginTypePopWindow()
    }

    override fun mainFragment(): Class<out Fragment?> {
        return MainFragment2::class.java
    }

    override fun getCompleteUserInfoFragmentIntent(): FragmentIntent {
        return FragmentIntent(CompleteUserInfoFragment::class.java)
    }

    override fun privacySettingFragmentIntent(): FragmentIntent? {
        return FragmentIntent(PrivacySettingFragment::class.java)
    }

    override fun webSendKfMessage(sendKfMessage: WebViewBeanSendKfMessage?) {
        // Builds a text message from id 1000, the same id getKefuId returns. It is put into the
        // recent list with the flags true, true, false. A null message bean throws at the !!.
        RecentManger.recentByMessageBean(
            true,
            true,
            SingleMessageBuildHelper.buildTextMessage(
                "1000",
                sendKfMessage!!.messageData.content
            )!!,
            false
        )
    }

    override fun adjustDownloadSpeed(downloadSpeed: Long) {
        // Stores the speed on the download manager's shared field, so it applies process-wide
        // rather than per call.
        ResourceDownloadManager.speed = downloadSpeed
    }

    override fun testCheckin(baseView: BaseView, json: String) {
        // The !! throws if the JSON does not parse into a RegisterSignList. nextTime is passed to
        // the dialog as its type.
        val respCheckinInfo = JsonUtils.getBean(
            RegisterSignList::class.java,
            json
        )!!
        val type = respCheckinInfo.nextTime
        baseView.showDialog(
            NewRegisterSignDialog(baseView, respCheckinInfo, type),
            DialogID.NEW_REGISTER_SIGN_DIALOG
        )

    }

    override fun goTest(mainFragment2: BaseView) {
        mainFragment2.startFragment(TestVideoFragment::class.java)
    }

    override fun goPopupStyleWeb(baseView: BaseView?, popupStyle: BaseWebEntity?) {
        popupStyle?.run {
            // popupType 1 opens iJumpUrl in a web fragment. Any other type shows an in-room web
            // view, which needs the entity to be a BasePushWebView or the cast throws
            // ClassCastException. Both paths run only in a live-room view.
            if (popupType == 1) {
                if (baseView is BaseLiveView) {
                    baseView.goWebVeiewFragment(iJumpUrl)
                }
            } else {
                if (baseView is BaseLiveView) {
                    baseView.showLiveRoomWebview(this as BasePushWebView)
                }
            }

        }
    }


    override fun exitMiniRoomChat(keepChatRoom: Boolean) {
        // true posts code 8 and false posts code 9.
        if (keepChatRoom) {
            EventBus.get().post(LiveMiniEvent(8))
        } else {
            EventBus.get().post(LiveMiniEvent(9))
        }
    }

    override fun goNotificationFragment(baseView: BaseView) {
        // The helper shows the moment-message notification dialog only when it judges it needed.
        NotificationSettingsDialogHelper(baseView).showNotificationSettingDialogIfNeed(NotificationSettingsDialogHelper.MomentNotificationDialogType.MOMENT_NEW_MESSAGE)
    }

    override fun showNewRegisterSignDialog(baseView: BaseView, type: Int) {
        NewRegisterSignDialog.showNewRegisterSignDialog(baseView, type)
    }

    override fun updateRegisterSignTime() {
        NewRegisterSignDialog.updateTime()
    }

    override fun showStartDialog(baseView: BaseView) {
        LoginCommendStartUtils.getInstance().startHomeScreenDialog(baseView)
    }

    override fun hideMini() {
        EventBus.get().post(
            LiveMiniEvent(5)
        )
    }

    override fun goRecommendRegisterFragment(baseView: BaseView?) {
        // Logs the report event, sets the skip flag to 1 before the phone registration page
        // starts, and then records the skip event. The TalkingData event is sent even with a null
        // BaseView.
        YzLogReporter.logNormal("5_1", null, null)
        val fragmentIntent =
            FragmentIntent(RegisterInputPhoneFragment::class.java)
        SettingManager2.getInstance().setSkip(1)
        baseView?.startFragment(fragmentIntent)
        TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "phoneregistersucess_skip")

    }

    override fun goAfterRegisterFragment(baseView: BaseView?) {
        AfterRegisterFragment.launch(baseView, false)
    }

    override fun getBuyFragmentIntent(baseView: BaseView?): FragmentIntent {
        // The BaseView is not used. The intent is the same for any caller.
        return FragmentIntent(BuyGemStoneFragment::class.java)
    }

    override fun startServiceAfterLogin(baseView: BaseView?) {
        // Runs only in the foreground, for the same background service-start limit. The IM socket
        // is started before YzService gets the start-state action. baseActivity!! throws if the
        // view has no activity.
        if (SystemTool.isAppOnForeground(context)) {
            val appContext = BaseApplication.getAppContext()
            val intent = Intent(appContext, YzService::class.java)
            baseView?.run {
                intent.action = "com.live.fusi.service.ACTION_SERVICE_START_STATE"
                MySocketService.startImSocket(
                    baseView.baseActivity!!
                )
                baseView.baseActivity!!.startService(intent)
            }
        }
    }

    override fun handlerTaskUrl(
        taskBean: ITask,
        baseView: BaseView,
        bindSucListener: IProviderApp.BindSucListener?,
        orin: Int
    ) {
        // The fourth argument is always null here.
        TaskHelper.handlerJumpTask(taskBean, baseView, bindSucListener, null, orin)
    }

    override fun handlerTaskUrl(
        taskUrl: String,
        url: String,
        baseView: BaseView,
        bindSucListener: IProviderApp.BindSucListener?,
        orin: Int
    ) {
        // As above, with a raw task URL instead of a task bean.
        TaskHelper.handlerJumpUrl(taskUrl, url, baseView, bindSucListener, null, orin)
    }

    override fun showMini() {
        EventBus.get().post(
            LiveMiniEvent(6)
        )
    }

    override fun getInviteTimes(): Long? {
        return InviteCodeDownCountHelper.instance().showDownCountTime()
    }

    override fun pullWeChat() {
        // Needs init to have run, or context!! throws.
        FireflyWithdrawHelper.getInstance().startWeixin(context!!)
    }

    override fun getLiveState(): Int {
        // Reads the static live state kept on BaseLivePresentImpl.
        return BaseLivePresentImpl.liveState
    }

    override fun hasWatching(): Boolean {
        return BusinessHelper.hasWatching()
    }

    override fun syncMyInfo(): ObservableWrapper<RespSyncMe> {
        return SyncInfoUtils.syncMyInfo()
    }

    override fun startActiveCar(mid: String, callBack: CarActiveCallBack) {
        // ActiveCarCallback relays the switch result to the given callback.
        HttpUtils.requestSwitchZuojia(mid).subscribeUiHttpRequest(ActiveCarCallback(callBack))
    }

    override fun startUseProps(roomId: Int, sort: Int, gid: Int, total: Int, callBack: UsePropsCallBack?) {
        // UsePropsCallback relays the result. A null callback is passed through as is.
        GiftDialogHttpUtils.requestSendProps(roomId, sort, gid, total)
            .subscribeUiHttpRequest(UsePropsCallback(callBack))
    }

    override fun goCustomService(
        baseView: BaseView,
        uid: String,
        nickname: String?,
        face: String?,
        msg: String?
    ) {
        KeFuFragment.start(baseView, uid, nickname, face, msg, null)
    }

    override fun getKefuId(): String? {
        // Fixed id also used as the sender in webSendKfMessage.
        return "1000"
    }

    override fun isGooglePlayAvailable(context: Context): Boolean {
        // The context argument is ignored. The application context is checked instead.
        return GoogleSignInHelper.isGooglePlayAvailable(BaseApplication.getAppContext())
    }

    /**
     * Main-screen start-up: tag attribution and analytics with the current uid, start the IM
     * socket and YzService, show the account-binding prompt, queue any push target, then run
     * first-run handling and stored out-links.
     */
    override fun onMainFragmentCreate(baseView: BaseView, extra: Bundle?) {
        AppsFlyserHelper.getInstance().setAppFlyersUcid(
            "" + AccountInfoUtils.getCurrentUid(),
            BaseApplication.getAppContext()
        )


        FALogEvenHelper.logLoginEvent(
            baseView.context,
            "auto",
            AccountInfoUtils.getCurrentUid()
        )
        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "ANDROID_USER_MAIN")
        MTAHelper.onRegisterEvent("ANDROID_USER_MAIN")
        val appContext = BaseApplication.getAppContext()
        val starIntent = Intent(appContext, YzService::class.java)
        starIntent.action = "com.live.fusi.service.SERVICE_START"
        // Socket first, then YzService with the SERVICE_START action. baseActivity!! throws
        // without an activity.
        MySocketService.startImSocket(baseView.baseActivity!!)
        baseView.baseActivity!!.startService(starIntent)
        AnalyticsManager.getInstance().setUid(AccountInfoUtils.getCurrentUid())
        AnalyticsManager.getInstance().logLogin()
        BindingAccountHelper.newInstance(baseView.context).showBindingAccountDialog()
        if (GoogleSignInHelper.isGooglePlayAvailable(BaseApplication.getAppContext())) {
            // fragment!! throws if the view has no fragment. A push target is processed only when
            // Google Play is available and an intent exists, with a 1000 ms delay behind a loading
            // dialog.
            if (baseView.fragment!!.intent != null) {
                processFCMTarget(
                    baseView.fragment?.intent?.getBundle("fcminfo"),
                    1000,
                    baseView
                )
            }
        }
        FirstRunHelper.onMainCreate()
        // A room link opened while signed out was kept for the sign-in: the main screen opens it now.
        OutLinkHelper.readFromOutLink(baseView)
    }

    override fun onMainFragmentNewIntent(baseView: BaseView?, extra: Bundle?) {
        // A new intent without a fragment intent is ignored. Otherwise the same 1000 ms push
        // handling as on create applies.
        val systemIntent = baseView?.fragment?.intent
        if (systemIntent == null) {
            return
        }
        if (GoogleSignInHelper.isGooglePlayAvailable(BaseApplication.getAppContext())) {
            processFCMTarget(
                baseView?.fragment?.intent?.getBundle("fcminfo"),
                1000L,
                baseView
            )
        }
    }

    override fun newertipsIsRegister(): Boolean {
        return NewerTipsUtils.getInstance().isRegister()
    }

    override fun showDailyDialog(baseView: BaseView, list: RespStartPageBean.SignData) {
        // Builds the daily sign dialog from the start-page data and shows it on the given view.
        DailySignDialog.newInstance(baseView, list)
            .showDialog(baseView)
    }

    override fun showLoginRewardDialog(
        baseView: BaseView,
        registerData: ArrayList<RespStartPageBean.RegisterData>,
        type: Int
    ) {
        // type 1 becomes dialog mode 2, and any other type becomes mode 1. For example, type 0
        // gives 1.
        RegisterRewardDialog(
            baseView,
            if (type == 1) 2 else 1
        )
            .run {
                setData(registerData)
                baseView.showDialog(
                    this,
                    DialogID.REGISTER_REWARD_DIALOG
                )
            }
    }

    override fun isCallingVChat(): Boolean {
        return CallHelper2.isCalling()
    }

    /**
     * At most one delayed push navigation is pending. processFCMTarget cancels the stored runnable
     * before posting a new one, so only the latest target opens.
     */
    private var mFCMRunnable: FCMRunnable? = null

    /**
     * Opens the FCM target page and closes the loading dialog.
     */
    private inner class FCMRunnable : Runnable {
        /**
         * Captured at construction and read once when the runnable fires.
         */
        private var extras: Bundle? = null
        private var baseView: BaseView? = null

        /**
         * Holds the extras and view until run. As an inner class it also keeps a reference to this
         * provider.
         */
        constructor(extras: Bundle?, baseView: BaseView?) {
            this.extras = extras
            this.baseView = baseView
        }

        /**
         * Navigates first, then cancels the LOADING dialog that processFCMTarget showed before
         * posting. A null view only skips the cancel.
         */
        override fun run() {
            FCMHelper.getInstance().toTargetFragment(extras, baseView)
            if (baseView != null) {
                baseView!!.cancelDialog(DialogID.LOADING)
            }
        }

        /**
         * Converts a percent of screen width to pixels. For example, 50 on a 1080 px wide screen
         * gives 540. A null value or null context gives 0.
         */
        private fun Int?.webValueToSizeValue(context: Context?): Int {
            if (this != null && context != null) {
                return (ScreenUtils.getScreenWidth(context) * (this / 100.0f)).toInt()
            }
            return 0
        }
    }

    /**
     * Opens the page carried by the FCM extras, right away or after [delay] ms behind a loading dialog.
     */
    private fun processFCMTarget(
        extras: Bundle?,
        delay: Long,
        baseView: BaseView?
    ) {
        // Extras that do not carry this app's push data are ignored, with no dialog and no delay.
        if (!FCMHelper.getInstance().hasMyFCMData(extras)) {
            return
        }
        // Zero or negative delay navigates at once without a loading dialog.
        if (delay <= 0) {
            FCMHelper.getInstance().toTargetFragment(extras, baseView)
        } else {
            // Removes the previously posted runnable so two targets never open one after the
            // other.
            if (mFCMRunnable != null) {
                BaseApplication.getCommonHandler().removeCallbacks(mFCMRunnable!!)
            }
            // The loading dialog is shown under DialogID.LOADING, the id FCMRunnable cancels.
            if (baseView != null) {
                baseView.showDialog(
                    CustomDialogUtils.showCommonLoadingDialog(
                        baseView.baseActivity
                    ),
                    DialogID.LOADING
                )
            }
            mFCMRunnable = FCMRunnable(extras, baseView)
            // Posted on the shared application handler, so it fires even if the calling screen has
            // changed.
            BaseApplication.getCommonHandler().postDelayed(mFCMRunnable!!, delay)
        }
    }

    override fun checkUpdateVersion(baseView: BaseView, context: Context) {
    }

    override fun getBagGiftRecorderFragmentIntent(roomId: String): FragmentIntent? {
        return BackPackFragment.buildIntent(roomId)
    }

    override fun getMultiWebView(multipleWebView: WebViewBeanMultipleWebView, baseView: BaseView): Fragment {
        // The fragment is handed the caller's BaseView to reuse.
        return MultipleWebViewFragment.newInstance(multipleWebView)
            .apply { reUseBaseView = baseView }
    }

    override fun goGemBoxSecondDialogFragment(
        baseView: BaseView,
        webViewBeanAllIntent: WebViewBeanAllIntent
    ) {
        // Uses the hosting fragment's child manager, so fragment!! throws without one.
        // resumeOrPauseSingleDialog is called with true on the first-page dialog before the second
        // page is shown.
        GemBoxSecondPageDialogFragment().apply {
            setFragmentManager(baseView.fragment!!.childFragmentManager)
            this.baseView = baseView
            webViewBeanUrl = webViewBeanAllIntent.data.url
            baseView.resumeOrPauseSingleDialog(true, DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView.showDialog(this, DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
        }
    }

    override fun startZuoJiaFragment(baseView: BaseView, zuoJiaType: Int) {
        // Type 1 opens the vehicle page. Any other value opens the bag page with tab argument 2.
        if (zuoJiaType == 1) {
            baseView.startFragment(NewZuojiaFragment::class.java)
        } else {
            SettingBagFragment.newInstance(baseView, 2)
        }
    }

    override fun bringToForegroundIfNot(baseApplication: BaseApplication) {
        baseApplication.run {
            // An Application context needs FLAG_ACTIVITY_NEW_TASK to start an activity. CLEAR_TOP
            // with SINGLE_TOP reuses an existing MainActivity through onNewIntent instead of
            // stacking a new one.
            if (!SystemTool.isAppOnForeground(this)) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                this.startActivity(intent)
            }
        }
    }

    override fun startFollowedFragment(baseView: BaseView, userId: String) {
        val intent = FragmentIntent(TakeCareContainerFragment::class.java)
        // The target page reads the user id under TakeCareContainerFragment.USER_ID.
        intent.putString(TakeCareContainerFragment.USER_ID, userId)
        baseView.startFragment(intent)
    }

    override fun startIntimacyFragment(baseView: BaseView) {
        baseView.startFragment(FriendFragment::class.java)
    }

    override fun goSecretRoom(baseView: BaseView?, priceTag: String?, price: Long) {
        // priceTag is used as the argument key for the price. A null BaseView opens nothing.
        baseView?.run {
            val intent = FragmentIntent(SecretRoomSettingFragment::class.java)
            intent.putLong(priceTag, price)
            startFragment(intent)
        }
    }

    override fun startFansFragment(baseView: BaseView, userId: String) {
        val intent = FragmentIntent(ZoneFenSiListFragment::class.java)
        // Key user_id is what the fans list reads.
        intent.putString("user_id", userId)
        baseView.startFragment(intent)
    }

    override fun startReportFragment(
        baseView: BaseView,
        title: String,
        userId: String,
        reportFrom: Int
    ) {
        val intent = FragmentIntent(ReportFragment::class.java)
        // The report page reads title, user_id and come_from.
        intent.putString("title", title)
        intent.putString("user_id", userId)
        intent.putInt("come_from", reportFrom)
        baseView.startFragment(intent)
    }

    override fun goToCropAct(
        mImageUri: Uri,
        mSaveBitmapPath: String,
        asAvatar: Boolean,
        baseView: BaseView,
        cropActivityRequestCode: Int
    ) {
        CropActivity.goToCropAct(
            mImageUri,
            mSaveBitmapPath,
            asAvatar,
            baseView,
            cropActivityRequestCode
        )
    }

    override fun blackUserSuccess(bean: RespAllToBlack, userUid: String) {
        // Stores the user object from the response in the local blacklist.
        BlacklistManager.addBlackUser(bean.user)
    }

    override fun cancelBlackUserSuccess(userId: String, setid: String) {
        // Removes the entry by user id only.
        BlacklistManager.cancelBlackByUid(
            userId
        )
    }

    override fun goRoomFromZone(
        baseView: BaseView,
        userUid: String,
        nickname: String,
        poi: Int,
        face: String?
    ) {
        // Enter-room analytics are sent right away, before the room opens. When a face is given,
        // the room opens only after the avatar bitmap arrives.
        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "userhomepage_enterroom")
        if (!face.isNullOrEmpty()) {
            // Loads the avatar through Fresco's cache using the stored context, so init must have
            // run first.
            FrescoImageLoader.getFrescoCacheBitmap(
                ResourceUrlGetter.getResourceUrl(face),
                context!!,
                true,
                true
            ) { bitmap ->
                (baseView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {

                    // The bitmap callback switches to the main dispatcher through the view's
                    // lifecycle scope. The cast throws ClassCastException if the view is not a
                    // LifecycleOwner. A non-numeric uid becomes room 0.
                    BusinessHelper.goNormalRoom(
                        baseView,
                        RoomEntity.buildSimpleEntity(StringUtils.toInt(userUid, 0), face),
                        nickname,
                        bitmap,
                        null,
                        poi,
                        false
                    )
                }
            }
        } else {
            // Without a face there is no bitmap to wait for, so the room opens at once with none.
            BusinessHelper.goNormalRoom(
                baseView,
                RoomEntity.buildSimpleEntity(
                    StringUtils.toInt(userUid, 0),
                    face
                ), nickname, null, null, poi, false
            )
        }

        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "userhomepage_streamingtime")
        FALogEvenHelper.logEnterRoomEvent(
            baseView.context,
            "homepage",
            AccountInfoUtils.getCurrentUid(),
            "" + userUid
        )
    }


    override fun goSetting(baseView: BaseView) {
        baseView.startFragment(SettingsFragment2::class.java)
    }

    override fun goZone(baseView: BaseView, userUid: String) {
        BusinessHelper.goZonePage(baseView, userUid)
    }

    override fun logEnterRoomEvent(
        context: Context,
        source: String,
        currentUid: String,
        uid: String
    ) {
        // The uid is concatenated onto an empty string to make it text.
        FALogEvenHelper.logEnterRoomEvent(context, source, currentUid, "" + uid)
    }

    override fun requestCallVideo(
        baseView: BaseView,
        price: Int,
        name: String,
        userId: String,
        face: String
    ) {
        // Identical to requestCallVoice except for the true passed after the CallUser.
        CallHelper2.call(
            CallUser(
                false,
                userId,
                face,
                name,
                price = price
            ), true, baseView
        )
    }

    override fun requestCallVoice(
        baseView: BaseView,
        price: Int,
        name: String,
        userId: String,
        face: String
    ) {
        // Passes false where requestCallVideo passes true.
        CallHelper2.call(
            CallUser(
                false,
                userId,
                face,
                name,
                price = price
            ), false, baseView
        )
    }

    override fun startSingleChatFragment(
        baseView: BaseView,
        fromChatCard: Boolean,
        chatInfo: ChatInfo,
        enterAction: Int
    ) {
        val fragmentIntent = SingleChatFragment.getFragmentIntent(chatInfo, enterAction)
        // From a chat card, the current single-chat instance, if any, is finished first and launch
        // flag 1 is used. Otherwise flag 2 is used.
        if (fromChatCard) {
            SingleChatFragment.getInstance()?.finish()
            fragmentIntent.setLaunchFlag(1)
        } else {
            fragmentIntent.setLaunchFlag(2)

        }
        baseView.startFragment(fragmentIntent)
    }

    override fun startBuyGemFragment(baseView: BaseView) {
        BuyGemStoneFragment.start(baseView, false)
    }

    override fun startVipDetailFragment(baseView: BaseView) {
        // Runs VipDetailFragmentAction through runSuspend with true.
        baseView.runSuspend(true, VipDetailFragmentAction(baseView))
    }

    override fun startZoneYingHuoRankFragment(baseView: BaseView, uid: String) {
        ZoneYingHuoRankFragment.go2ZoneYingHuoRankFragment(baseView, uid)
    }

    override fun startNewVipFragment(baseView: BaseView) {
        baseView.startFragment(
            FragmentIntent(
                NewVipFragment::class.java
            )
        )
    }

    override fun startVipDetailFragmentForLevel(baseView: BaseView, highLevel: Int) {
        // Same as startVipDetailFragment but with VipDetailForLevelAction.
        baseView.runSuspend(true, VipDetailForLevelAction(baseView))
    }

    override fun startAlbumSelectActivityForResult(
        baseView: BaseView,
        count: Int,
        tip: String,
        type: Int,
        videoSize: Int,
        videoSecond: Int,
        isFromZone: Boolean,
        requestCode: Int,
        openCamera: Boolean
    ) {
        // Forwards every selection option unchanged. The request code is returned to the caller
        // with the result.
        AlbumSelectActivity.startFragment(
            baseView,
            count,
            tip,
            type,
            videoSize,
            videoSecond,
            isFromZone,
            requestCode,
            openCamera
        )
    }

    override fun startAlbumPreviewActivityForResult(
        baseView: BaseView,
        entity: AlbumPreviewEntity,
        position: Int,
        enterType: Int,
        isMyMoment: Boolean,
        requestCode: Int
    ) {
        // Preview result comes back under requestCode.
        AlbumPreviewActivity.startFragment(
            baseView,
            entity,
            position,
            enterType,
            isMyMoment,
            requestCode
        )
    }

    override fun showMomentCommentPicture(baseView: BaseView, url: String, enterType: Int) {
        AlbumPreviewActivity.previewSinglePicture(baseView, url, enterType)
    }

    override fun canPlayMedia(autoToast: Boolean): Boolean {
        return BusinessHelper.canPlayMedia(autoToast)
    }

    override fun canRecorderVideo(): Boolean {
        // Recording is allowed only if both the general check and the during-video-call check
        // pass.
        return BusinessHelper.isCanRecorderVideo() && BusinessHelper.isCanRecordWhenVideoCalling()
    }

    override fun canRecordVoice(): Boolean {
        return BusinessHelper.canRecordVoice()
    }

    override fun startPostDynamicFragment(baseView: BaseView, type: Int) {
        postDynamicFragment(baseView, type)
    }

    fun startSelectAllDialog(baseView: BaseView) {
        // Shows a single round-button dialog telling the user to tick each confirmation before
        // posting. The button only closes it.
        baseView.showDialog(
            DialogUtils2.getSingleButtonDialog(
                DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                baseView.context!!,
                null,
                ResourceUtils.getString(R.string.您需要勾選所有確認事項後發布動態),
                ResourceUtils.getString(R.string.confirm)
            ) {},
            DialogID.ROOM_TERM_CONFIRM
        )
    }
    fun postDynamicFragment(baseView: BaseView, type: Int) {
        // 1 opens the text post page. 2 and 3 open the photo/video page with extra_isviedo false
        // or true. Any other value opens nothing.
        when (type) {
            1 -> {
                baseView.startFragment(
                    PostDynamicsFragment::class.java
                )
            }
            2 -> {
                val intent = FragmentIntent(PostPhotosOrVideosFragment::class.java)
                intent.putBoolean("extra_isviedo", false)
                baseView.startFragment(intent)
            }
            3 -> {
                val intent = FragmentIntent(PostPhotosOrVideosFragment::class.java)
                intent.putBoolean("extra_isviedo", true)
                baseView.startFragment(intent)
            }
        }

    }



    override fun startRealVerifiedFirstFragment(baseView: BaseView, faceFilePath: String, from: Int) {
        val intent: FragmentIntent = FragmentIntent(RealVerifiedFirstFragment::class.java)

        // The verify page reads extra_avatar and extra_from.
        intent.putString("extra_avatar",faceFilePath)
        intent.putInt("extra_from",from)
        baseView.startFragment(intent)
    }

    override fun startTaskFragment(baseView: BaseView) {
        baseView.startFragment(
            TaskFragment::class.java
        )
    }

    override fun getRecentDynamicMessages(poi: Int, pageSize: Int): MutableList<MomentMessageBean>? {
        // poi and pageSize are passed through to the message store's paging.
        return DynamicMessageManager.getRecentMessages(poi, pageSize)
    }

    override fun clearUnRead(recentType: Int) {
        // Clears unread for one recent type, passing null as the second argument.
        RecentManger.clearUnread(recentType, null)
    }

    override fun checkNeedShowSendGiftHideDialog() {
        SendGiftGuideHelper.checkNeedShowSendGiftGuideDialog()
    }

    override fun startLocation() {
        LocationHelper.startLocation()
    }

    override fun setMessageRead() {
        // Clears unread counts for every recent entry, unlike clearUnRead which targets one type.
        RecentManger.clearAllUnread()
    }
}
