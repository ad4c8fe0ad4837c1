/*
 * Turns JSON command messages, from a web page or a Flutter method channel, into native app
 * actions chosen by their integer "cid" field. Each message passes a fragment-state check, moves
 * to the activity's UI thread, and is dropped if the same cid arrived within 300 ms. A callback
 * registered for that cid takes precedence; otherwise a fixed branch parses a typed bean and acts
 * through the environment, the listener, the app provider, the event bus or the system. Only cid
 * 10 replies to the page, through environment.callJs with the echoed "reqCode". The Flutter
 * channel must be set up by initFlutter before sendDataToFlutter does anything, and onDestroy
 * detaches it.
 */
package com.caldalio.webview.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64

import androidx.fragment.app.Fragment

import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.entity.ThirdUserInfoBean
import com.caldalio.entity.WebViewAutoText
import com.caldalio.entity.WebViewBeanCustomerService
import com.caldalio.entity.WebViewBeanGoWebView
import com.caldalio.entity.WebViewBeanHSCloseVoice
import com.caldalio.entity.WebViewBeanIntentToBrowser
import com.caldalio.entity.WebViewBeanJudgeApp
import com.caldalio.entity.WebViewBeanOpenGuardDialog
import com.caldalio.entity.WebViewBeanTitleMenu
import com.caldalio.entity.WebViewBeanTransferGoldenFirefly
import com.caldalio.entity.WebViewBeanVipOderList
import com.caldalio.entity.WebViewGetWebImgIndex
import com.caldalio.entity.WebViewNoticeTime
import com.caldalio.entity.WebViewRichEditFocus
import com.caldalio.entity.eventbus.AutoEnterTextEvent
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.entity.eventbus.FollowWeb
import com.caldalio.entity.eventbus.OpenRoomGiftDialogEvent
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.eventbus.RewardAnimation2
import com.caldalio.entity.eventbus.RichEditFocusEvent
import com.caldalio.entity.eventbus.ShowBuyGuardDialogEvent
import com.caldalio.entity.eventbus.ShowBuyVipDialogEvent
import com.caldalio.entity.eventbus.WebImgPreviewEvent
import com.caldalio.entity.eventbus.WebViewActivityEvent
import com.caldalio.entity.eventbus.WebViewCallbackEvent
import com.caldalio.entity.web.WebViewBeanFirstRecharge
import com.caldalio.entity.webview.WebViewBeanAllIntent
import com.caldalio.entity.webview.WebViewBeanBackground
import com.caldalio.entity.webview.WebViewBeanBase64File
import com.caldalio.entity.webview.WebViewBeanBottomSheet
import com.caldalio.entity.webview.WebViewBeanCid
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.entity.webview.WebViewBeanDownloadPicture
import com.caldalio.entity.webview.WebViewBeanGetOpenId
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.entity.webview.WebViewBeanSendKfMessage
import com.caldalio.entity.webview.WebViewBeanShake
import com.caldalio.entity.webview.WebViewBeanShareTo2
import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash
import com.caldalio.entity.webview.WebViewBeanTask
import com.caldalio.entity.webview.WebViewBeanTitle
import com.caldalio.entity.webview.WebViewBeanWindowChange
import com.caldalio.entity.webview.WebViewGiftBag
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.image.ImageUtil
import com.caldalio.login.ThirdBindHelper
import com.caldalio.permission.manager.PermissionManagerKt
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.share.ShareCallback
import com.caldalio.utils.CalendarUtils
import com.caldalio.utils.CheckExistUtils
import com.caldalio.utils.JsonUtils
import com.caldalio.webview.R
import com.caldalio.webview.view.WebViewDialogSheet
import com.caldalio.widget.SharePopupWindow
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.IFlutterHelper
import com.live.common.base.IWebView
import com.live.common.callback.WebViewListener
import com.live.common.entity.WebFinishBack
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView
import com.live.common.helper.YzRouter
import com.live.common.helper.ZoneToVipHelper
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.util.ClickUtil
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.lib_event_bus.EventBus

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

import java.io.OutputStream
import java.time.Duration
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Holds the view used for navigation, dialogs and loading, the optional web view (used here only
 * for logging its URL), and the environment that receives replies, reloads and page changes; the
 * listener is nullable, so every listener-based branch silently does nothing until setListener
 * supplies one.
 */
class AppCollaborationHelper(
    private val baseView: BaseView,
    private val iWebView: IWebView?,
    private val environment: IWebViewEnvironment,
    private var webViewListener: WebViewListener? = null
) : IFlutterHelper {

    /**
     * Receives the complete raw JSON of a message, including "cid", so the receiver parses its own
     * payload.
     */
    interface FunctionCallback {
        fun callBack(json: String)
    }

    /**
     * Replaces the listener used by later messages; passing null turns the listener-driven cids
     * into no-ops rather than errors.
     */
    fun setListener(webViewListener: WebViewListener?) {
        this.webViewListener = webViewListener
    }

    private var sharePopupWindow: SharePopupWindow? = null
    /**
     * Maps a cid to a callback that overrides the built-in branch for that cid; the map is read on
     * the UI thread inside handleAppCollaboration.
     */
    private val callbackMap: MutableMap<Int, FunctionCallback> = HashMap()

    /**
     * Registering the same cid twice keeps only the latest callback; there is no removal, so the
     * override lasts for the helper's lifetime.
     */
    fun registerCallback(cid: Int, callback: FunctionCallback) {
        callbackMap[cid] = callback
    }

    /**
     * Entry point for every message; it returns before the work runs, because the work is queued
     * with runOnUiThread, so callers get no result or error from it.
     */
    fun handleAppCollaboration(json: String) {
        // 优先检查 fragment 策略
        baseView.fragment?.let { fragment ->
            if (fragment.isDetached) return
            // A detached fragment or one without a host drops the message; when the view has no
            // fragment at all the check is skipped and processing continues.
            if (fragment.host == null) return
        }

        // 在主线程执行处理逻辑
        baseView.baseActivity!!.runOnUiThread {
            try {
                val jsonObject = JSONObject(json)
                val cid = jsonObject.getInt("cid")
                // The request code defaults to 0 when absent; only cid 10 echoes it back so the
                // page can match the reply to its request.
                val thiscdid = jsonObject.optLong("reqCode")
                LogUtils.debug("url" + iWebView?.getCurrentUrl() + " 調用cid方法" + cid + " " + thiscdid + " json=>" + json)
                // The repeat filter runs before the callback lookup, so registered callbacks are
                // throttled exactly like the built-in branches.
                if (isQuickOnclick(cid)) {
                    LogUtils.debug("调用CID方法快速点击过滤")
                    return@runOnUiThread
                }
                // 检查是否有注册的匿名回调
                if (callbackMap.containsKey(cid)) {
                    // An override short-circuits the when below, so no built-in behavior for this
                    // cid runs alongside the callback.
                    val callback = callbackMap[cid]
                    callback?.callBack(json) // 传递 json 参数
                    return@runOnUiThread
                }
                // Cids with no branch here, such as 1, 9 or 11, fall through and are silently
                // ignored; a missing "cid" key makes getInt throw and the catch at the end
                // swallows it.
                when (cid) {
                    2 -> {
                        // 打开网页
                        val bean = JsonUtils.getBean(WebViewBeanGoWebView::class.java, json)
                        val url = bean.data.url
                        // The false argument is passed as is to GoWebHelper; its meaning is
                        // defined there.
                        GoWebHelper().goWebDefault(baseView, url, false)
                    }
                    3 -> {
                        // 分享
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            // This block runs later on the handler, after the outer try has
                            // returned, so it needs its own catch; a malformed share payload is
                            // only printed.
                            try {
                            val shareBean = JsonUtils.getBean(WebViewBeanShareTo2::class.java, json)
                            // The popup is kept in a field so dismissWindow can close it later;
                            // whichShare equal to 1 becomes the boolean second argument, and
                            // shareCode is passed last.
                            sharePopupWindow = SharePopupWindow(
                                baseView.fragment as BaseView?, shareBean.shareData.shareContent.whichShare == 1, object : ShareCallback() {
                                    override fun showLoadingDialog() {
                                        baseView.showLoading()
                                    }

                                    override fun hideLoadingDialog() {
                                        baseView.hideLoading()
                                    }
                                }, false, shareBean.shareData.shareContent.shareCode
                            )
                            sharePopupWindow!!.initView()
                            sharePopupWindow!!.showWithCustomShareType(
                                shareBean.shareData.shareContent.pic,
                                shareBean.shareData.shareContent.picEN,
                                shareBean.shareData.shareContent.webpage,
                                shareBean.shareData.shareContent.webpageEN,
                                shareBean.shareData.shareContent.title,
                                shareBean.shareData.shareContent.text,
                                shareBean.shareData.shareType.facebook,
                                shareBean.shareData.shareType.twitter,
                                shareBean.shareData.shareType.wechat,
                                shareBean.shareData.shareType.wechatMoment,
                                shareBean.shareData.shareType.whatsApp,
                                shareBean.shareData.shareType.line,
                                shareBean.shareData.shareType.link,
                            )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    4 -> {
                        // 个人客服
                        val bean = JsonUtils.getBean(WebViewBeanCustomerService::class.java, json)
                        // The provider lookup is cast without a null check, so an unregistered
                        // provider throws and the outer catch ends this message.
                        val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                        `is`.goCustomService(
                            baseView,
                            bean.data.uid,
                            bean.data.nickname,
                            bean.data.face,
                            bean.data.msg
                        )
                    }
                    5 -> {
                        // 进入其他浏览器打开
                        val bean = JsonUtils.getBean(WebViewBeanIntentToBrowser::class.java, json)
                        val data = bean.data
                        val content_url = data.url
                        val uri = Uri.parse(content_url)
                        val it = Intent(Intent.ACTION_VIEW, uri)
                        // The URL is handed to whichever app handles ACTION_VIEW for it; no check
                        // is made that such an app exists.
                        startActivity(it)
                    }
                    6 -> {
                        val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                        `is`.appIntent(baseView, IntentConstants.INTENT_TYPE_EXCHANGE_GEMSTONE, null)
                    }
                    8 -> {
                        // 原生绑定微信号
                        if (!CheckExistUtils.isAvilible(BaseApplication.appContext, CheckExistUtils.WECHAT_PAGENMAE)) {
                            ToastUtils.show(ResourceUtils.getString(R.string.please_install_weichat_client))
                            return@runOnUiThread
                        }
                        // The install check comes first, so the install prompt still shows on a
                        // rapid second tap, while the binding itself is throttled by ClickUtil.
                        if (ClickUtil.isFastDoubleClick()) return@runOnUiThread
                        ToastUtils.show(ResourceUtils.getString(R.string.bein_binding_third))
                        // Login type 2 is the value this branch always passes to bindThirdAccount;
                        // success reloads the environment.
                        bindThirdAccount(2)
                    }
                    7 -> {
                        val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                        `is`.appIntent(baseView, IntentConstants.INTENT_TYPE_PHONE_BIND, null)
                    }
                    10 -> {
                        //判断app存在
                        val bean = JsonUtils.getBean(WebViewBeanJudgeApp::class.java, json)
                        if (bean != null) {
                            // The reply has the shape {"reqCode": <echoed code>, "result": <check
                            // outcome>}; a null bean sends no reply at all.
                            val jsonObject1 = JSONObject()
                            jsonObject1.put("reqCode", thiscdid)
                            jsonObject1.put(
                                "result",
                                WebViewHelper.getInstance().checkAppIsExits(bean, baseView.context)
                            )
                            environment.callJs(jsonObject1.toString())
                        }
                    }
                    12 -> {
                        //指定页面跳转
                        baseView.launch {
                            // Runs inside a coroutine launched on the view, so parsing errors here
                            // happen after the outer try has returned and are not caught by it.
                            val routerBean = JsonUtils.getBean(WebViewBeanAllIntent::class.java, json)
                            // Coming from the zone flow clears the show-buy flag to 0 before
                            // navigating, the opposite of cid 18, which sets it to 1.
                            if (ZoneToVipHelper.isJumpFromZone() == 1) {
                                ZoneToVipHelper.setShowBuyDialog(0)
                            }
                            // 宝箱页面
                            if (routerBean.data.isBox) {
                                // Box pages go to a dedicated dialog and skip the jump-type
                                // routing entirely.
                                val iProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                                iProvider.goGemBoxSecondDialogFragment(baseView, routerBean)
                                return@launch
                            }

                            // With no topic ID the URL is passed as the target; with one, the
                            // topic ID replaces the URL, and the null-tolerant get lookup skips
                            // the call if the provider is missing.
                            if (routerBean.data.topicId.isNullOrEmpty()) {
                                // Jump type 45 finishes the current page but still falls through
                                // to appIntent, so a navigation with type 45 is also requested.
                                if (routerBean.data.jumptype == 45) {//关闭当前页面
                                    environment.finishPage()
                                }
                                val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                                `is`.appIntent(baseView, routerBean.data.jumptype, routerBean.data.url)
                            } else {
                                get(IProviderApp::class.java)?.appIntent(baseView, routerBean.data.jumptype, routerBean.data.topicId)
                            }
                        }
                    }
                    13 -> {
                        //关闭声音 播放前声音跳转页面
                        val bean = JsonUtils.getBean(WebViewBeanHSCloseVoice::class.java, json)
                        // The jump type from the payload is forwarded unchanged; what it selects
                        // is decided by the listener.
                        webViewListener?.onCloseVoice(bean.data.jumptype)
                    }
                    14 -> {
                        // 关闭页面
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            webViewListener?.onCloseWebPage()
                        }
                    }
                    15 -> {
                        // 打开多标签的web
                        val bean = JsonUtils.getBean(WebViewBeanMultipleWebView::class.java, json)
                        val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                        `is`.appIntent(baseView, IntentConstants.INTENT_MULTIPLE_WEB_VIEW, bean)
                    }
                    16 -> {
                        // 发送金色萤火虫
                        val bean = JsonUtils.getBean(WebViewBeanTransferGoldenFirefly::class.java, json)
                        // Event type 1 tags this payload for event-bus subscribers; the page is
                        // then closed on the handler after the event is posted.
                        EventBus.get().post(WebViewCallbackEvent(1, bean))
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            webViewListener?.onCloseWebPage()
                        }
                    }
                    17 -> {
                        // 打开礼物弹框
                        val bean = JsonUtils.getBean(OpenRoomGiftDialogEvent::class.java, json)
                        EventBus.get().post(bean)
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            webViewListener?.onCloseWebPage()
                        }
                    }
                    18 -> {
                        //判断是否从区域弹窗跳转来的
                        val bean = JsonUtils.getBean(WebViewBeanVipOderList::class.java, json)
                        // From the zone flow the page stays open and the buy-dialog flag is set to
                        // 1; otherwise the page is closed. The VIP dialog event below is posted in
                        // both cases.
                        if (ZoneToVipHelper.isJumpFromZone() == 1) {
                            ZoneToVipHelper.setShowBuyDialog(1)
                        } else {
                            //主线程调用
                            BaseApplication.commonHandler.post {
                                webViewListener?.onCloseWebPage()
                            }
                        }
                        // Event type 0 carries the VIP order bean to whichever screen subscribes
                        // to ShowBuyVipDialogEvent.
                        EventBus.get().post(ShowBuyVipDialogEvent(0, bean))
                    }
                    19 -> {
                        // 打开购买守护弹框
                        val bean = JsonUtils.getBean(WebViewBeanOpenGuardDialog::class.java, json)
                        EventBus.get().post(ShowBuyGuardDialogEvent(0, bean))
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            webViewListener?.onCloseWebPage()
                        }
                    }
                    20 -> {
                        //显示座驾的flash
                        val bean = JsonUtils.getBean(WebViewBeanShowZuojiaFlash::class.java, json)
                        environment.showWebpAnimation(bean)
                    }
                    21 -> {
                        //主线程调用
                        BaseApplication.commonHandler.post {
                            webViewListener?.webViewHideTitle()
                        }
                    }
                    23, 50 -> {
                        // 自动输入文本
                        val bean = JsonUtils.getBean(WebViewAutoText::class.java, json)
                        // The page closes only when data is present and closeType is exactly 0;
                        // any other value, or missing data, keeps it open, and the text event is
                        // posted either way. Cids 23 and 50 share this branch.
                        if (bean.data != null && bean.data?.closeType == 0) {
                            webViewListener?.onCloseWebPage()
                        }
                        EventBus.get().post(AutoEnterTextEvent(0, bean))
                    }
                    24 -> {
                        // 切换图片
                        val bean = JsonUtils.getBean(WebViewGetWebImgIndex::class.java, json)
                        EventBus.get().post(WebImgPreviewEvent(1, bean))
                    }
                    25 -> {
                        // 是否可以编辑的回调
                        val bean = JsonUtils.getBean(WebViewRichEditFocus::class.java, json)
                        EventBus.get().post(RichEditFocusEvent(1, bean))
                    }
                    27 -> {
                        //直接购买
                        val bean = JsonUtils.getBean(WebViewBeanFirstRecharge::class.java, json)
                        //主线程回调
                        BaseApplication.commonHandler.post {
                            val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                            `is`.requestBuy(baseView, environment.getRoomId(), bean)
                        }
                    }
                    28 -> {
                        //关闭半屏webview
                        val bean = JsonUtils.getBean(WebViewBeanCloseHalfWeb::class.java, json)
                        if (bean.data != null) {
                            BaseApplication.commonHandler.post {
                                webViewListener
                                    ?.isCloseWebPage(bean)
                            }
                        }
                    }
                    30 -> {
                        // 退出登录
                        val iProvider = YzRouter.get(IProviderApp::class.java)!!
                        iProvider.exit(baseView)
                    }
                    31 -> {
                        BaseApplication.commonHandler.post {
                            if (json != null) {
                                EventBus.get().post(WebViewActivityEvent(json))
                            }
                        }
                    }
                    32 -> {
                        // 右上角菜单栏
                        val bean = JsonUtils.getBean(WebViewBeanTitleMenu::class.java, json)
                        BaseApplication.commonHandler.post {
                            webViewListener?.webViewTitleMenu(bean)
                        }
                    }
                    33 -> {
                        // 底部弹窗
                        val bean = JsonUtils.getBean(WebViewBeanBottomSheet::class.java, json)
                        webViewListener?.bottomSheetDialog(bean)
                        baseView.showDialog(WebViewDialogSheet(baseView.context!!, bean, environment), DialogID.WEB_BOTTOM_SHEET);
                    }
                    34 -> {
                        // 更改webview标题
                        val bean = JsonUtils.getBean(WebViewBeanTitle::class.java, json)
                        webViewListener?.onTitleReceived(bean, true)
                    }
                    36 -> {
                        val bean = JsonUtils.getBean(WebViewGiftBag::class.java, json)
                        val rewardAnimation = RewardAnimation()
                        // A null list or a list of exactly one item uses the single-item fields on
                        // protoInfo; an empty list goes to the loop, adds nothing, and posts an
                        // animation with an empty list.
                        if (bean.data.protoInfo.propList == null || bean.data.protoInfo.propList!!.size == 1) {
                            rewardAnimation.ifAutoUse = (bean.data.protoInfo.ifAutoUse == 1)
                            rewardAnimation.animatorType = bean.data.animateName
                            rewardAnimation.goodsType = bean.data.protoInfo.goodsType
                            rewardAnimation.resourceUrl =
                                Objects.requireNonNull(bean.data.protoInfo.proptUrl)
                            // The single-item label is the bare count, for example 3 gives "3",
                            // while list items below get "x3"; a missing count gives "x1" in both
                            // paths.
                            rewardAnimation.resrouceName = bean.data.protoInfo.propCount?.toString() ?: "x1"
                        } else {
                            for (moreInfo in bean.data.protoInfo.propList) {
                                val rewardAnimation2 = RewardAnimation2()
                                rewardAnimation2.goodsType = moreInfo.goodsType
                                // A null URL makes requireNonNull throw; the outer catch then ends
                                // the branch and no animation event is posted.
                                rewardAnimation2.resourceUrl =
                                    Objects.requireNonNull(moreInfo.realUrl)
                                rewardAnimation2.resrouceName =
                                    moreInfo.propCount?.let { "x$it" } ?: "x1"
                                rewardAnimation.list.add(rewardAnimation2)
                            }
                        }
                        EventBus.get().post(rewardAnimation)
                    }
                    37 -> {
                        //设置WebView的窗口大小
                        val bean = JsonUtils.getBean(WebViewBeanWindowChange::class.java, json)
                        webViewListener?.onLoadingFinishWindowSizeChange(bean.data.width, bean.data.height)
                    }
                    38 -> {
                        //跳转通知页面
                        val `is` = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp
                        `is`.goNotificationFragment(baseView)
                    }
                    39 -> {
                        val bean = JsonUtils.getBean(WebViewBeanCid::class.java, json)
                        webViewListener?.onInitCid(bean)
                    }
                    40 -> {
                        //任务完成
                        val bean = JsonUtils.getBean(WebViewBeanTask::class.java, json)
                        val iProvider = YzRouter.get(IProviderApp::class.java)
                        if (iProvider != null) {
                            iProvider.appIntent(baseView, IntentConstants.INTENT_TYPE_MISSION_CENTER, bean)
                        }
                    }
                    41 -> {
                        val bean = JsonUtils.getBean(WebViewBeanBackground::class.java, json)
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException otherwise, which the outer catch
                        // absorbs, leaving the background unchanged.
                        val parseColor = Color.parseColor(bean.data.aHEX)
                        environment.setBackgroundColor(parseColor)
                    }
                    42 -> {
                        // 震动
                        val bean = JsonUtils.getBean(WebViewBeanShake::class.java, json)
                        if (baseView.context != null) {
                            val vibrator = baseView.context!!
                                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // The payload duration is in seconds and is converted to milliseconds,
                            // for example 2 becomes 2000 ms.
                            vibrator.vibrate(bean.data.duration * 1000L)
                        }
                    }
                    43 -> {
                        val bean = JsonUtils.getBean(WebViewBeanLiveWebWindowChange::class.java, json)
                        webViewListener?.onLiveWebViewWindowSizeChange(bean)
                    }
                    44 -> {
                        val bean = JsonUtils.getBean(WebViewBeanGetOpenId::class.java, json)
                        webViewListener?.onRequestOpenID(bean)
                    }
                    45 -> {
                        val bean = JsonUtils.getBean(WebViewBeanSendKfMessage::class.java, json)
                        val iProvider = YzRouter.get(IProviderApp::class.java)
                        if (iProvider != null) {
                            iProvider.webSendKfMessage(bean)
                        }
                    }
                    46 -> {
                        //下载图片到本地
                        val bean = JsonUtils.getBean(WebViewBeanDownloadPicture::class.java, json)
                        val imgUrl = bean.data.imgUrl
                        savePicture(imgUrl)
                    }
                    47 -> {
                        //webview中关注动态
                        val bean = JsonUtils.getBean(FollowWeb::class.java, json)
                        EventBus.get().post(
                            FollowEvent(
                                bean.data?.state ?: 0,
                                bean.data?.uid
                            )
                        )
                    }
                    49 -> {
                        // 保存base64格式图片
                        val bean = JsonUtils.getBean(WebViewBeanBase64File::class.java, json)
                        val success = saveImageFromBase64(baseView.context!!, bean.data.base64Url)
                        if (success) ToastUtils.show(R.string.save_bigimage_success)
                        else ToastUtils.show(R.string.save_bigimage_fail)
                    }
                    51 -> {
                        val bean = JsonUtils.getBean(WebViewBeanLiveWebWindowChange::class.java, json)
                        webViewListener?.onLiveWebViewWindowSizeChange(bean)
                    }
                    53 -> {
                        //任务完成
                        val bean = JsonUtils.getBean(WebViewBeanTask::class.java, json)
                        val iProvider = YzRouter.get(IProviderApp::class.java)
                        iProvider?.appIntent(baseView, IntentConstants.WEB_GO_TASK_FULL_SCREEN, bean)
                    }
                    54 -> {
                        //创建日历提醒
                        baseView.launch {
                            // Suspends until the calendar permission request finishes; the bean is
                            // parsed only when permission is granted.
                            val hasCalendarPermission = PermissionManagerKt.requestCalendarPermission()
                            if (hasCalendarPermission) {
                                val bean = JsonUtils.getBean(WebViewNoticeTime::class.java, json)
                                // Stays 0 below API 26, because java.time.Duration is only
                                // available from Android O.
                                var duration = 0L
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // The duration is given in minutes, for example 30 becomes
                                    // 1,800,000 ms.
                                    duration = Duration.ofMinutes(bean.data.durationTime).toMillis()
                                }
                                baseView.context?.let { context ->
                                    if (
                                        CalendarUtils.addCalendarEvent(
                                            context,
                                            bean.data.title,
                                            bean.data.content,
                                            bean.data.time,
                                            duration,
                                            bean.data.reminderTime,
                                        )
                                    ) {
                                        ToastUtils.show(context.getString(R.string.kaiboyugaoyitianjiazhirili))
                                    } else {
                                        ToastUtils.show(context.getString(R.string.rilishijiantianjiashibai))
                                    }

                                }
                            } else {
                                val title = ResourceUtils.getString(R.string.chuangjianzhiboyugao)
                                val content = ResourceUtils.getString(R.string.yuyuezhiboyugao_tips)
                                val isJump = DialogUtilsKt2.showMultipleDialog(baseView, title, content)
                                // Only an explicit true from the dialog opens settings; false or
                                // null, for a cancelled dialog, does nothing further.
                                if (isJump == true && baseView.context != null) {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", baseView.context?.packageName, null)
                                    intent.data = uri
                                    baseView.startActivity(intent)
                                }
                            }
                        }
                    }
                    56 -> {
                        baseView.finish()
                    }
                    58 -> {
                        val bean = JsonUtils.getBean(WebFinishBack::class.java, json)
                        BaseApplication.commonHandler.post {
                            // A missing bean or data field defaults to 0 before reaching the
                            // listener.
                            webViewListener?.onFinishEnable(bean?.data?.enabled ?: 0)
                        }
                    }
                    71 -> {
                        val iProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                        iProvider?.appIntent(baseView, IntentConstants.GO_SHIZHE, null)
                    }
                    72 -> {
                        // The "data" field is forwarded as a raw string, and optString yields an
                        // empty string when it is absent.
                        val data = JSONObject(json).optString("data")
                        val iProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                        iProvider?.appIntent(baseView, IntentConstants.GO_USERINFO, data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Launches through the view rather than a Context so the view decides how to start the intent.
     */
    private fun startActivity(it: Intent) {
        baseView.startActivity(it)
    }

    /**
     * Binding runs through the view's fragment; on success the environment is reloaded, and on
     * failure the message from ThirdBindHelper is shown as a toast.
     */
    fun bindThirdAccount(loginType: Int) {
        ThirdBindHelper.getInstance()
            .bindThirdLoginAccount(loginType, baseView.fragment as Fragment?, object : ThirdBindHelper.ThirdBindCallBack {
                override fun onBindSuccess(thirdUserInfoBean: ThirdUserInfoBean) {
                    ToastUtils.show(R.string.binding_third_succeed)
                    environment.reload()
                }

                override fun onBindFailed(failedMsg: String) {
                    ToastUtils.show(failedMsg)
                }
            })
    }

    // 提取MIME类型和真正的Base64编码数据
    fun extractMimeTypeAndBase64(dataUrl: String): Pair<String?, String> {
        // 如果以data:开头且包含;base64，则提取MIME类型
        return if (dataUrl.startsWith("data:") && dataUrl.contains(";base64,")) {
            // Skips the 5 characters of "data:", so "data:image/png;base64,XYZ" yields the MIME
            // type "image/png".
            val mimeType = dataUrl.substring(5, dataUrl.indexOf(";base64,"))
            // Adds 8 for the length of ";base64,", so the same example yields "XYZ" as the
            // payload.
            val base64Data = dataUrl.substring(dataUrl.indexOf(";base64,") + 8)
            Pair(mimeType, base64Data)
        } else {
            // Anything not in data-URL form is treated as plain base64 with an unknown MIME type.
            Pair(null, dataUrl)
        }
    }

    /**
     * A null type or any type other than JPEG or PNG maps to "jpg"; lowercasing makes "IMAGE/PNG"
     * give "png".
     */
    fun getExtensionFromMimeType(mimeType: String?): String {
        return when (mimeType?.lowercase(Locale.getDefault())) {
            "image/jpeg", "image/jpg" -> "jpg"
            "image/png" -> "png"
            else -> "jpg"  // 默认
        }
    }

    /**
     * Returns null when the decoded bytes are not an image BitmapFactory can read; malformed
     * base64 makes Base64.decode throw instead of returning null.
     */
    fun base64ToBitmap(base64Str: String): Bitmap? {
        val bytes = Base64.decode(base64Str, Base64.DEFAULT)
        // Decodes the full byte array at full size with no sampling, so a very large image is kept
        // in memory whole.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun saveImageFromBase64(context: Context, dataUrl: String): Boolean {
        // Runs on the calling thread; cid 49 calls it on the UI thread.
        val (mimeType, base64Data) = extractMimeTypeAndBase64(dataUrl)
        // Decoding happens outside the try below, so a base64 error propagates to the caller while
        // an undecodable image returns false.
        val bitmap = base64ToBitmap(base64Data) ?: return false

        var fos: OutputStream? = null
        return try {
            // The file name is the current time in milliseconds plus the extension, for example
            // 1700000000000.png, which keeps names distinct between saves.
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.${getExtensionFromMimeType(mimeType)}")
                // Only PNG is kept as PNG; every other type, such as image/webp, is recorded as
                // JPEG, matching the compression chosen below.
                put(MediaStore.Images.Media.MIME_TYPE, if (mimeType?.equals("image/png", ignoreCase = true) == true) "image/png" else "image/jpeg")
                // RELATIVE_PATH exists only from Android Q, so older versions store the image in
                // MediaStore's default location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${context.packageName}")
                }
            }

            // A null URI from insert leaves the stream null, and the non-null assertions below
            // then throw, which turns into a false result.
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // The stream is kept in a variable outside the try so the finally block can close it
            // whether or not compression succeeded.
            fos = uri?.let { context.contentResolver.openOutputStream(it) }

            // Quality 100 is ignored by PNG, which is lossless, and gives the highest JPEG
            // quality.
            if (mimeType?.equals("image/png", ignoreCase = true) == true) {
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fos!!
                )
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
            }
            // Success means compress returned without throwing; its boolean result is not checked.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Closing a null stream is skipped; an exception while closing propagates out of this
            // method.
            fos?.close()
        }
    }

    /**
     * The image is fetched by URL in a coroutine on the application scope, so it continues even if
     * this view goes away, while the results are shown through the view's activity.
     */
    private fun savePicture(imgUrl: String) {
        // 主线程请求读写权限
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage(object :
            PermissionMananger.PermissionGrantedListener {
            override fun granted(permission: Boolean) {
                // A denied permission only shows a toast; nothing is downloaded.
                if (permission) {
                    // 显示loading
                    baseView.showLoading()
                    //1.保存图片
                    BaseApplication.applicationScope.launch {
                        // Requires a non-null context at launch time; the success or failure flag
                        // is then handed back to the UI thread.
                        val result = ImageUtil.saveImageToGallery(
                            baseView.context!!, imgUrl
                        )
                        //2.在主线程
                        baseView.baseActivity!!.runOnUiThread {
                            //关闭loading
                            baseView.hideLoading()
                            if (result) {
                                ToastUtils.show(R.string.save_image_to_photo_album_success)
                            } else {
                                // Every failure from saveImageToGallery shows the network error
                                // string, whatever its cause.
                                ToastUtils.show(R.string.net_error)
                            }
                        }
                    }
                } else {
                    ToastUtils.show(R.string.accept_permission_before_use_function)
                }
            }
        }, baseView.baseActivity)
    }

    /**
     * Safe to call before any share popup exists; it only dismisses the last popup created by cid
     * 3.
     */
    fun dismissWindow() {
        if (sharePopupWindow != null) {
            sharePopupWindow!!.dismiss()
        }
    }

    /**
     * These fields carry the repeat filter's state between calls; they are public and mutable, so
     * outside writes change the filter's result.
     */
    var currentTime: Long = -1
    var lastClickTime: Long = -1
    var currentCid = -1
    var lastCid = -1

    // 300ms 内重复调用同一 cid 视为快速点击
    private fun isQuickOnclick(cid: Int): Boolean {
        // currentTime is refreshed on every call, including calls that end up rejected.
        currentTime = System.currentTimeMillis()
        // The first call ever is always accepted and starts the timing window.
        if (lastClickTime == -1L) {
            lastClickTime = currentTime
            lastCid = cid
            return false
        } else {
            // Strictly more than 300 ms is needed to pass, so a call exactly 300 ms later with the
            // same cid is rejected; an accepted call here restarts the window.
            if (currentTime - lastClickTime > 300) {
                lastClickTime = currentTime
                lastCid = cid
                return false
            } else {
                // A different cid inside the window is accepted but does not restart the window.
                // Example: cid 5 at 1000 ms is accepted, cid 7 at 1200 ms is accepted, cid 7 at
                // 1250 ms is rejected, and cid 7 at 1350 ms is accepted because 350 exceeds 300.
                currentCid = cid
                if (currentCid != lastCid) {
                    lastCid = currentCid
                    return false
                }
            }
        }
        // Reached only for the same cid within 300 ms of the last window start; lastClickTime is
        // left unchanged, so steady rapid repeats stay blocked until the window expires.
        return true
    }

    /**
     * Must run before any Flutter message or sendDataToFlutter call; a second call replaces the
     * stored channel without clearing the handler on the old one.
     */
    override fun initFlutter(messenger: BinaryMessenger, channelName: String) {
        // 1. 创建 MethodChannel
        val channel = MethodChannel(messenger, channelName)
        // The same channel is shared with a Flutter environment so its replies, such as callJs, go
        // back over this channel.
        methodChannel = channel
        // For any other environment type, only this helper keeps the channel.
        if (environment is FlutterWebViewEnvironment) {
            environment.methodChannel = channel
        }
        // 2. 设置方法调用回调（接收 Flutter 的调用）
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "appCollaboration" -> {
                    // 假设参数是 JSON 字符串
                    val json = call.arguments as? String
                    // A non-string argument, including a map or null, is rejected with the error
                    // result below instead of being converted.
                    if (json != null) {
                        handleAppCollaboration(json)
                        // Success is reported right after the message is queued, before it is
                        // processed and whether or not its cid has a handler.
                        result.success(null) // 返回成功
                    } else {
                        // "INVALID_ARGUMENT" is the error code the Flutter side receives, with no
                        // details object.
                        result.error("INVALID_ARGUMENT", "Argument must be a JSON string", null)
                    }
                }
                else -> result.notImplemented() // 未实现的方法
            }
        }
    }

    /**
     * Does nothing before initFlutter or after onDestroy, because the channel is null then; the
     * result of the call is not awaited.
     */
    override fun sendDataToFlutter(method: String, arguments: Any?) {
        methodChannel?.invokeMethod(method, arguments)
    }

    // 销毁
    override fun onDestroy() {
        // Removing the handler stops further Flutter calls from reaching this helper; the channel
        // shared with a Flutter environment is not cleared here.
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
    }

    /**
     * Set only by initFlutter and cleared by onDestroy; it is read by sendDataToFlutter and
     * onDestroy.
     */
    private var methodChannel: MethodChannel? = null
}
