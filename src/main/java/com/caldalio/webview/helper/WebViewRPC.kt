/*
 * Bridges a hosted web page and the native app in both directions. The page reaches native code in
 * two ways: navigation URLs go to handleWebRequest, which matches prefixes and suffixes to launch
 * screens, external apps or a browser, and the JavascriptInterface methods receive JSON commands
 * whose numeric "cid" selects an action in appCollaboration. Native code answers through
 * callMethod and callJs, which build a call to the agreed JS function and run it on the web view's
 * thread. Callbacks registered with requestJsFunction take precedence over the built-in cid
 * handlers, and shared time and cid fields drop a repeated command that arrives within 300 ms.
 * Results such as closing the page, title changes and window sizes go to the WebViewListener set
 * through setWebViewRPCListener, and many other results are posted on the event bus.
 */
package com.caldalio.webview.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.HttpUrls
import com.caldalio.constants.IntentConstants
import com.caldalio.constants.WebUrl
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
import com.caldalio.entity.WebViewRichEditFocus
import com.caldalio.entity.eventbus.AutoEnterTextEvent
import com.caldalio.entity.eventbus.OpenRoomGiftDialogEvent
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.eventbus.RichEditFocusEvent
import com.caldalio.entity.eventbus.ShowBuyGuardDialogEvent
import com.caldalio.entity.eventbus.ShowBuyVipDialogEvent
import com.caldalio.entity.eventbus.WebCallBackAwwEvent
import com.caldalio.entity.eventbus.WebImgPreviewEvent
import com.caldalio.entity.eventbus.WebViewActivityEvent
import com.caldalio.entity.eventbus.WebViewCallbackEvent
import com.caldalio.entity.web.WebViewBeanFirstRecharge
import com.caldalio.entity.webview.WebViewBeanAllIntent
import com.caldalio.entity.webview.WebViewBeanBackground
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
import com.caldalio.facebook.FaceBookLoginHelper
import com.caldalio.image.ImageUtil
import com.caldalio.login.ThirdBindHelper
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.utils.CheckExistUtils
import com.caldalio.share.ShareCallback
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.SharedPrefUtils
import com.caldalio.utils.StringUtils
import com.caldalio.webview.R
import com.caldalio.widget.SharePopupWindow
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.IWebView
import com.live.common.callback.WebViewListener
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.helper.ZoneToVipHelper
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.util.ClickUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.lib_event_bus.EventBus

import java.util.HashMap
import java.util.Objects

import org.json.JSONObject

class WebViewRPC (
    private val webView: IWebView,
    private val baseView: BaseView,
) {
    /**
     * Set by CollaborationRunnable2 whenever the page asks for a share sheet, and dismissed by
     * dismissWindow; it holds only the most recently created sheet.
     */
    private var sharePopupWindow: SharePopupWindow? = null
    /**
     * Null until setWebViewRPCListener is called; the forwarding branches below check it before
     * calling, except the title-menu branch (cid 32).
     */
    private var webViewListener: WebViewListener? = null
    /**
     * Callbacks keyed by cid; an entry here replaces the built-in handling of that cid in
     * appCollaboration, and requestJsFunction overwrites any earlier entry for the same cid.
     */
    private val callbackMap: MutableMap<Int, FunctionCallback>

    init {
        // A plain HashMap: it is written by requestJsFunction and read inside appCollaboration's
        // block, which runs on the activity's UI thread.
        callbackMap = HashMap()
    }

    /**
     * Receives the raw JSON string the page sent for a registered cid, including the cid and
     * reqCode fields.
     */
    interface FunctionCallback {
        fun callBack(json: String?)
    }

    /**
     * Callbacks a host can implement for page events such as closing, half-window close requests,
     * title changes and window-size changes.
     */
    interface WebViewRPCListener {
        fun closeWebPage()
        fun isCloseWebPage(isCloseBean: WebViewBeanCloseHalfWeb)
        fun onCloseVoice(type: Int)
        fun onLoadFinishWindowChange(windowChange: WebViewBeanWindowChange)
        fun onInitCid(webViewBeanCid: WebViewBeanCid)
        fun onTitleBarMenuCallback(beanTitleMenu: WebViewBeanTitleMenu)
        fun onRecharge(recharge: WebViewBeanFirstRecharge)
        fun onShowBottomSheet(beanTitleMenu: WebViewBeanBottomSheet)
        fun onTitleReceived(title: WebViewBeanTitle)
        fun showWebpAnimation(webpBean: WebViewBeanShowZuojiaFlash)
        fun hideTitle()
    }

    /**
     * Replaces the current listener; passing null makes the null-checked forwarding branches skip
     * their listener calls.
     */
    fun setWebViewRPCListener(webViewRPCListener: WebViewListener?) {
        this.webViewListener = webViewRPCListener
    }

    fun onDestroy() {}

    /**
     * register a callback for the cid and load the given javascript
     */
    fun requestJsFunction(cid: Int, callback: FunctionCallback, json: String?) {
        // The callback is stored before the script loads, so a command that the script triggers
        // for this cid already finds it.
        callbackMap[cid] = callback
        // The string is handed to loadUrl as it is, so it has to be a javascript: URL or a page
        // address; a null value throws from the !! assertion.
        webView.loadUrl(json!!)
    }


    /**
     * deal with H5 request
     * @param url url
     * @return boolean
     */
    fun handleWebRequest(url: String): Boolean {
        // Returning false tells the caller the URL was not consumed.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Payment-app schemes are checked before any flag suffix, and goAlipays consumes them
        // whether or not an app could be launched.
        if (goAlipays(url)) {
            return true
        }
        // The branches are tested in order and the first match wins; flags are compared with
        // endsWith, so a URL only matches when the flag forms its last characters.
        try {
            if (url.endsWith(HANDLE_URL_WECHAT_FLAG)) {
                // h5 open third account binding
                webView.stopLoading()
                // Binding type 2 is the same value the cid 8 command passes, so both paths start
                // the same binding flow.
                bindThirdAccount(2)

            } else if (url.endsWith(HANDLE_URL_ZONE_FLAG)) {
                // Stops the current load so the web view does not try to show the flag URL as a
                // page.
                webView.stopLoading()
                val bStart = url.indexOf("_")
                val bEnd = url.lastIndexOf("_")

                val yStart = url.indexOf("$")
                val yEnd = url.lastIndexOf("$")
                // An optional number between the first and last "$" is stored as behaviorSrc; with
                // only one "$" the substring is empty, toInt throws, and the empty catch leaves
                // behaviorSrc unchanged.
                if (yStart != -1 && yEnd != -1){
                    var yzId = ""
                    try {
                        yzId = url.substring(yStart + 1, yEnd)
                        val value = yzId.toInt()
                        SettingManager2.getInstance().behaviorSrc = value
                    } catch (e: Exception) {

                    }
                }

                // The uid runs from the first underscore to the underscore that starts the suffix;
                // for example "x$5$p_42_zone" sets behaviorSrc to 5 and opens the zone of uid
                // "42".
                if (bStart != -1 && bEnd != -1) {
                    val zoneOtherUid: String
                    zoneOtherUid = url.substring(bStart + 1, bEnd)
                    LogUtils.i("截取到zone的uid是$zoneOtherUid")
                    // When the only underscore is the suffix's own, bStart equals bEnd, the uid is
                    // empty and nothing opens.
                    if (!StringUtils.isEmpty(zoneOtherUid)) {
                        SingletonServiceHelper.getInstance()
                            .getSingleton(IProviderApp::class.java)!!
                            .appIntent(baseView, IntentConstants.INTENT_TYPE_OTHER_ZONE, zoneOtherUid)
                    }
                }
            } else if (url.endsWith(HANDLE_URL_ROOM_FLAG)) {
                webView.stopLoading()
                val iProviderApp = SingletonServiceHelper.getInstance()
                    .getSingleton(IProviderApp::class.java)
                // When hasWatching returns true the URL is consumed without opening another room.
                if (iProviderApp!!.hasWatching()) {
                    return true
                }
                // Same extraction as the zone branch: "p_77_room" yields room uid "77".
                val uStart = url.indexOf("_")
                val uEnd = url.lastIndexOf("_")
                if (uStart != -1 && uEnd != -1) {
                    val roomUId: String
                    roomUId = url.substring(uStart + 1, uEnd)
                    LogUtils.i("截取到的room的uid是$roomUId")
                    if (!StringUtils.isEmpty(roomUId)) {
                        SingletonServiceHelper.getInstance()
                            .getSingleton(IProviderApp::class.java)!!
                            .appIntent(baseView, IntentConstants.INTENT_TYPE_ROOM, roomUId)
                    }
                }

            } else if(url.endsWith(HANDLE_URL_STORE_CAR)){
                // Opens the store page in a new web screen through GoWebHelper; unlike its sibling
                // branches this one does not call stopLoading.
                val goWebHelper= GoWebHelper()
                goWebHelper.goWeb(baseView, HttpUrls.findUrl(HttpUrls.URL_ZUOJIA_STORE), 0, false, true, null, false)

            } else if (url.endsWith(HANDLE_URL_RECHARGE_FLAG)) {
                webView.stopLoading()
               // A missing IProviderApp makes the !! assertion throw, which the outer catch turns
               // into a false result.
               SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java )!!
                        .appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
            } else if (url.endsWith(HANDLE_URL_OPEN_WECHAT)) {
                webView.stopLoading()
                SingletonServiceHelper.getInstance()
                    .getSingleton(IProviderApp::class.java)!!
                    .pullWeChat()
            } else if (url.endsWith(HANDLE_URL_CUSTOMER_SERVICE)) {
                webView.stopLoading()
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                    .appIntent(baseView, IntentConstants.INTENT_TYPE_KEFU, null)
            } else if (url.startsWith(FACEBOOK_REPLACE_PAGE)) {
                // The stored open id comes from a FaceBookLoginHelper key and defaults to an empty
                // string, which routes to the toast branch.
                val openId = SharedPrefUtils.readString(FaceBookLoginHelper.FACEBOOK_OPENID, "")
                if (StringUtils.isNotEmpty(openId)) {
                    // The replacement page opens outside the web view, with the open id appended
                    // as the OpenId query parameter.
                    val uri = Uri.parse(WebUrlHelper.getInstance()
                        .getUrl(WebUrl.URL_FACEBOOK_REPLACE) + "?OpenId=" + openId)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    ToastUtils.show(R.string.please_login_with_facebook)
                }
            } else {
                // Any scheme not starting with "http" goes to an external handler through
                // browsableViewIntent; if no activity accepts it, startActivity throws and the
                // catch returns false.
                if (!url.startsWith("http")) {
                    val uri =
                        Uri.parse(url)
                    startActivity(browsableViewIntent(uri))
                } else {
                    // A web URL is consumed only when it ends with the close flag; the close
                    // request is posted to the main handler because the listener acts on the UI.
                    if (url.endsWith(HANDLE_URL_CLOSE_WEBVIEW)) {
                        BaseApplication.commonHandler.post {
                            if (webViewListener != null) {
                                webViewListener!!.onCloseWebPage()
                            }
                        }
                    } else {
                        // Other http and https URLs are left for the caller to load normally.
                        return false
                    }
                }
            }
            // Branches that did not return earlier report the URL as consumed.
            return true
        } catch (e: Exception) {
            // Exceptions, such as a missing provider or no activity for an intent, are logged and
            // the URL is reported as not consumed.
            LogUtils.i("handleWebRequest-->$e")
            return false
        }
    }

    private fun finishWebViewFragment() {
        baseView.finish()
    }

    private fun startActivity(intent: Intent) {
      baseView.startActivity(intent)
    }

    /**
     * Adds CATEGORY_BROWSABLE and clears the component and selector, so the intent resolves only
     * through its data to activities that declare the browsable category.
     */
    private fun browsableViewIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }

    /**
     * On success the page is reloaded so it can show the new binding; on failure the helper's
     * message is shown as a toast and the page stays as it is.
     */
    private fun bindThirdAccount(logType: Int) {
        ThirdBindHelper.getInstance()
            .bindThirdLoginAccount(logType,baseView.fragment, object : ThirdBindHelper.ThirdBindCallBack {
                override fun onBindSuccess(thirdUserInfoBean: ThirdUserInfoBean) {
                    ToastUtils.show(R.string.binding_third_succeed)
                    webView.reload()
                }

                override fun onBindFailed(str: String) {
                    ToastUtils.show(str)
                }
            })
    }

    /**
     * Returns true for any URL starting with either payment-app prefix, so handleWebRequest never
     * loads these in the web view; when launching throws, usually because the app is absent, a
     * dialog offers to open an install page in the browser or to cancel.
     */
    private fun goAlipays(url: String): Boolean {
        val context: Activity? = baseView.baseActivity
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                context!!.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(url)
                    )
                )
            } catch (e: Exception) {
                AlertDialog.Builder(context)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton(
                        "立即安装"
                    ) { _, _ ->
                        val uri =
                            Uri.parse("https://d.alipay.com")
                        context!!.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                uri
                            )
                        )
                    }.setNegativeButton("取消", null).show()
            }
            return true
        }
        return false
    }

    /**
     * Replies go through the agreed function name; for example
     * callJs("{\"reqCode\":7,\"result\":true}") runs appCallback('{"reqCode":7,"result":true}').
     */
    fun callJs(jsonStr: String) {
        callMethod(JS_METHOD_NAME, jsonStr)
    }

    /**
     * call javascript method
     * @param methodName method name
     * @param callParam param
     */
    fun callMethod(methodName: String, callParam: String) {
        try {
            val sdkInt = Build.VERSION.SDK_INT
            // escape the param so it stays inside the single-quoted js string
            val safeParam = callParam.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
            val callStr: String = "$methodName('$safeParam')"
            // Posted to the web view's own thread because WebView calls must run there, and
            // callers such as the JavascriptInterface methods run on another thread.
            webView.getWebView().post {
                // evaluateJavascript exists only from API 19, so API 18 and below run the call as
                // a javascript: URL and get no result; newer versions log the returned value.
                if (sdkInt <= 18) {
                    webView.loadUrl("javascript:$callStr")

                } else {
                    webView.evaluateJavascript(callStr) { s ->
                        LogUtils.debug(
                            s)
                    }
                }
                LogUtils.i("callMethod=>$callStr")
            }
        } catch (e: Exception) {
            // Only errors while building or posting the call land here; failures inside the posted
            // block are not caught by this try.
            e.printStackTrace()
        }
    }

    /**
     * call javascript method
     * @param methodString javascript
     */
    fun jsCallAllMethodJson(methodString: String) {
        try {
            val sdkInt = Build.VERSION.SDK_INT
            webView.getWebView().post {
                if (sdkInt <= 18) {
                    webView.loadUrl("javascript:$methodString")
                } else {
                    webView.evaluateJavascript(methodString) { s ->
                        LogUtils.debug(
                            s)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * js call App
     * @param json json string
     */
    @JavascriptInterface
    fun sendAppVerificationMsg(json: String?) {
        try {
            // JavascriptInterface methods run on a background thread; "id", "phone" and
            // "countryCode" are all required, and a missing key throws before anything is posted,
            // leaving the page open.
            val jsonObject = JSONObject(json)
            val requestCode= jsonObject.getInt("id")
            val phone = jsonObject.getString("phone")
            val countryCode = jsonObject.getString("countryCode")
            // send msg
            EventBus.get().post(WebCallBackAwwEvent(requestCode, phone, countryCode))
            // close webView Layout
            BaseApplication.commonHandler.post {
                if (webViewListener != null) {
                    webViewListener!!.onCloseWebPage()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * js call App
     * @param json json string
     */
    @JavascriptInterface
    fun appCollaboration(json: String?) {
        // Commands are dropped once the fragment is detached or has lost its host; a view without
        // a fragment goes on to use the activity.
        if (baseView.fragment != null && baseView.fragment!!.isDetached) return
        if (baseView.fragment != null && baseView.fragment!!.host == null) return

        // All dispatch runs on the activity's UI thread because the call arrives on the web view's
        // background thread.
        baseView.baseActivity!!.runOnUiThread {
            try {
                val jsonObject = JSONObject(json)
                // "cid" is required, and a missing one throws so the command is dropped by the
                // catch below; "reqCode" is optional, defaults to 0 and is echoed back in replies
                // such as cid 10.
                val cid =jsonObject.getInt("cid")
                val reqCode = jsonObject.optInt("reqCode").toLong()
                val url = (webView.getWebView() as? WebView)?.url?:""
                LogUtils.debug(
                    "$url 調用cid方法$cid ;$reqCode json=>$json")
                // The repeat filter runs before the callback lookup, so registered callbacks are
                // filtered as well.
                if (isQuickOnclick(cid)) {
                    LogUtils.debug("调用CID方法快速点击过滤")
                    return@runOnUiThread
                }
                // A registered callback handles the command instead of the built-in branch for the
                // same cid.
                if (callbackMap.containsKey(cid)) {
                    callbackMap[cid]!!.callBack(json)
                    return@runOnUiThread
                }

                // Unknown cids fall through to the empty else branch and are ignored.
                when (cid) {
                    12 -> {
                        val beanAllIntent = JsonUtils.getBean(WebViewBeanAllIntent::class.java, json)
                        // When the user arrived from a zone, the pending buy-dialog flag is reset
                        // to 0 before jumping.
                        if(ZoneToVipHelper.isJumpFromZone() == 1){
                            ZoneToVipHelper.setShowBuyDialog(0)
                        }
                        // Box entries open the gem box dialog; otherwise a non-empty topicId is
                        // used as the jump target, with data.url as the fallback.
                        if (beanAllIntent.data.isBox) {
                            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                                .goGemBoxSecondDialogFragment(baseView,beanAllIntent)
                        } else{
                            if (beanAllIntent.data.topicId == null || beanAllIntent.data.topicId.isEmpty()) {
                                SingletonServiceHelper.getInstance().getSingleton(
                                        IProviderApp::class.java
                                    )!!.appIntent(baseView, beanAllIntent.data.jumptype, beanAllIntent.data.url)
                            } else {
                                get(IProviderApp::class.java)?.appIntent(
                                    baseView,
                                    beanAllIntent.data.jumptype,
                                    beanAllIntent.data.topicId
                                    )
                            }
                        }
                    }
                    5 -> {
                        val webViewBeanIntentToBrowser = JsonUtils.getBean(WebViewBeanIntentToBrowser::class.java, json)
                        // Opens data.url outside the app with a browsable-only intent.
                        startActivity(browsableViewIntent(Uri.parse(webViewBeanIntentToBrowser.data.url)))
                    }
                    7 -> {
                       SingletonServiceHelper.getInstance()
                            .getSingleton(IProviderApp::class.java)!!
                            .appIntent(baseView, IntentConstants.INTENT_TYPE_PHONE_BIND,null)
                    }
                    16 -> {
                        val beanTransferGolden = JsonUtils.getBean(
                            WebViewBeanTransferGoldenFirefly::class.java,
                            json)
                        // Posts the transfer result as callback type 1, then closes the page.
                        EventBus.get().post(WebViewCallbackEvent(1, beanTransferGolden))
                        BaseApplication.commonHandler.post {
                            if (webViewListener != null) {
                                webViewListener!!.onCloseWebPage()
                            }
                        }
                    }
                    2 -> {
                        val webViewBeanGoWebView = JsonUtils.getBean(WebViewBeanGoWebView::class.java, json)
                        // Opens data.url in a new web screen.
                        GoWebHelper().goWebDefault(baseView,webViewBeanGoWebView.data.url,false)
                    }
                    // Closes the page without any other action.
                    14 -> BaseApplication.commonHandler.post {
                        if (webViewListener != null) {
                            webViewListener!!.onCloseWebPage()
                        }
                    }
                    6 -> {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                            .appIntent(
                                baseView,
                                IntentConstants.INTENT_TYPE_EXCHANGE_GEMSTONE,
                                null
                            )
                    }
                    13 -> {
                        val closeBean = JsonUtils.getBean(
                            WebViewBeanHSCloseVoice::class.java,
                            json)
                        if (webViewListener != null) {
                            // Runs directly on the UI thread instead of being posted, passing
                            // jumptype as the voice-close type.
                            webViewListener!!.onCloseVoice(closeBean.data.jumptype)
                        }
                    }
                    15 -> {
                        val dialogBean = JsonUtils.getBean(
                            WebViewBeanMultipleWebView::class.java,
                            json
                        )
                        // The whole multiple-web-view bean is handed to the provider as the intent
                        // payload.
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                            .appIntent(baseView, IntentConstants.INTENT_MULTIPLE_WEB_VIEW, dialogBean)
                    }

                    24 -> {
                        val imgIndexEvent = JsonUtils.getBean(
                            WebViewGetWebImgIndex::class.java,
                            json)
                        // Posts the image index for preview as event type 1.
                        EventBus.get().post(WebImgPreviewEvent(1, imgIndexEvent))
                    }
                    18 -> {
                        val vipOderListBean = JsonUtils.getBean(
                            WebViewBeanVipOderList::class.java,
                            json
                        )
                        // Coming from a zone, the page stays open and the buy-dialog flag is set
                        // to 1; otherwise the page closes; the VIP dialog event is posted in both
                        // cases.
                        if(ZoneToVipHelper.isJumpFromZone() == 1){
                            ZoneToVipHelper.setShowBuyDialog(1)
                        } else{
                            BaseApplication.commonHandler.post {
                                if (webViewListener != null) {
                                    webViewListener!!.onCloseWebPage()
                                }
                            }
                        }
                        EventBus.get().post(ShowBuyVipDialogEvent(
                                0,
                                vipOderListBean
                            ))
                    }
                    19 -> {
                        val openGuardBean = JsonUtils.getBean(
                            WebViewBeanOpenGuardDialog::class.java,
                            json)
                        // Posts the guard purchase dialog event, then closes the page.
                        EventBus.get().post(ShowBuyGuardDialogEvent(0, openGuardBean))
                        BaseApplication.commonHandler.post {
                            if (webViewListener != null) {
                                webViewListener!!.onCloseWebPage()
                            }
                        }
                    }
                    21 -> {
                        BaseApplication.commonHandler.post {
                            // Skipped when the view has no fragment.
                            if (baseView.fragment != null) {
                                ActivityUtils.requestFullScreenDialog(baseView.fragment!!)
                            }
                        }
                    }
                    20 -> {
                        val showZuojiaFlash = JsonUtils.getBean(
                            WebViewBeanShowZuojiaFlash::class.java, json
                        )
                        // The animation plays on this web view itself; a null bean makes the !!
                        // assertion throw, and the catch below drops the command.
                        webView.showWebpAnimation(showZuojiaFlash!!)
                    }
                    3 -> {
                        // The share sheet is built later on the main handler;
                        // CollaborationRunnable2 catches its own errors, so they never reach this
                        // try.
                        BaseApplication.commonHandler
                            .post(CollaborationRunnable2(json, this))
                    }
                    17 -> {
                        EventBus.get().post(OpenRoomGiftDialogEvent())
                        BaseApplication.commonHandler.post {
                            if (webViewListener != null) {
                                webViewListener!!.onCloseWebPage()
                            }
                        }
                    }
                    10 -> {
                        val beanJudgeApp = JsonUtils.getBean(
                            WebViewBeanJudgeApp::class.java,
                            json)
                        // Replies through callJs with the request's reqCode and the app check
                        // result; for example reqCode 7 produces
                        // appCallback('{"reqCode":7,"result":...}'), and a null bean sends no
                        // reply at all.
                        if (beanJudgeApp != null) {
                            val jsonObject2 = JSONObject()
                            jsonObject2.put("reqCode", reqCode)
                            jsonObject2.put(
                                "result",
                                WebViewHelper.getInstance()
                                    .checkAppIsExits(beanJudgeApp, baseView.context))
                            val callParam = jsonObject2.toString()
                            callJs(callParam)
                        }
                    }
                    23 -> {
                        val autoEnterText = JsonUtils.getBean(
                            WebViewAutoText::class.java, json
                        )
                        // closeType 0 closes the page right away, without posting; any other
                        // closeType or missing data keeps it open; the text event is posted either
                        // way.
                        if (webViewListener != null && autoEnterText.data?.closeType == 0) {
                            webViewListener!!.onCloseWebPage()
                        }
                        EventBus.get().post(AutoEnterTextEvent(0, autoEnterText)
                        )
                    }
                    25 -> {
                        val richEditText = JsonUtils.getBean(
                            WebViewRichEditFocus::class.java, json
                        )
                        // Forwards the focus request as event type 1.
                        EventBus.get().post(RichEditFocusEvent(1, richEditText))
                    }
                    40 -> {
                        val taskActivity  = JsonUtils.getBean(
                            WebViewBeanTask::class.java, json
                        )
                        // If the router has no provider, the call is skipped with no error.
                        val iProviderApp = YzRouter.get(IProviderApp::class.java)
                        iProviderApp?.appIntent(
                            baseView,
                            IntentConstants.INTENT_TYPE_MISSION_CENTER,
                            taskActivity
                        )
                    }
                    4 -> {
                        val beanMessage = JsonUtils.getBean(
                            WebViewBeanCustomerService::class.java, json
                        )
                        // Opens customer service with the uid, nickname, face and message that the
                        // page supplied.
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                            .goCustomService(baseView,
                                beanMessage.data.uid,
                                beanMessage.data.nickname,
                                beanMessage.data.face,
                                beanMessage.data.msg)
                    }
                    44 -> {
                        val openId = JsonUtils.getBean(
                            WebViewBeanGetOpenId::class.java, json)
                        // The open id request goes to the listener and is skipped when no listener
                        // is set.
                        webViewListener?.onRequestOpenID(openId)
                    }
                    46 -> {
                        val downLoadBean = JsonUtils.getBean(
                            WebViewBeanDownloadPicture::class.java, json
                        )
                        // Saves the image at data.imgUrl; see savePicture for the permission and
                        // threading steps.
                        savePicture(downLoadBean.data.imgUrl)
                    }
                    45 -> {
                        val kfMessageBean = JsonUtils.getBean(
                            WebViewBeanSendKfMessage::class.java, json)
                        YzRouter.get(IProviderApp::class.java)?.webSendKfMessage(kfMessageBean)
                    }
                    28 -> {
                        val closeHalfBean = JsonUtils.getBean(
                            WebViewBeanCloseHalfWeb::class.java, json
                        )
                        // Only requests that carry data reach the listener, which decides whether
                        // to close.
                        if (closeHalfBean.data != null) {
                            BaseApplication.commonHandler.post {
                                if (webViewListener != null) {
                                    webViewListener!!.isCloseWebPage(closeHalfBean)
                                }
                            }
                        }
                    }
                    27 -> {
                        val firstRecharge = JsonUtils.getBean(
                            WebViewBeanFirstRecharge::class.java, json
                        )
                        // The purchase runs on the main handler together with the room id that the
                        // web view reports.
                        BaseApplication.commonHandler.post {
                            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                                .requestBuy(baseView, webView.getRoomId(), firstRecharge)
                        }
                    }
                    43 -> {
                        val liveWindowChange = JsonUtils.getBean(
                            WebViewBeanLiveWebWindowChange::class.java,
                            json)
                        webViewListener?.onLiveWebViewWindowSizeChange(liveWindowChange)
                    }
                    47 -> {
                        webViewListener?.let {
                            it.onGashNewMessage()
                        }
                    }
                    41 -> {
                        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so
                        // "#80FF0000" gives a half-transparent red; an invalid string throws, and
                        // the background stays unchanged.
                        val backgroundColor = Color.parseColor(JsonUtils.getBean(
                            WebViewBeanBackground::class.java, json).data.aHEX)
                        webView.getWebView().setBackgroundColor(backgroundColor)
                    }
                    34 -> {
                        val title = JsonUtils.getBean(
                            WebViewBeanTitle::class.java, json
                        )
                        if (webViewListener != null) {
                            // The true flag is passed along with the title bean.
                            webViewListener!!.onTitleReceived(title, true)
                        }
                    }
                    37 -> {
                        val windowChange = JsonUtils.getBean(
                            WebViewBeanWindowChange::class.java, json
                        )
                        if (webViewListener != null) {
                            // Forwards only the reported width and height.
                            webViewListener!!.onLoadingFinishWindowSizeChange(
                                windowChange.data.width,
                                windowChange.data.height)
                        }
                    }
                    38 -> {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                            .goNotificationFragment(baseView)
                    }
                    42 -> {
                        val shake = JsonUtils.getBean(
                            WebViewBeanShake::class.java, json
                        )
                        // The duration is given in seconds and converted to milliseconds, so 2
                        // vibrates for 2000 ms; nothing happens when the view has no context.
                        if (baseView.context != null) {
                            val vibrator = baseView.context!!
                                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrator.vibrate(shake.data.duration * 1000L)
                        }
                    }
                    32 -> {
                        val beanTitleMenu = JsonUtils.getBean(
                            WebViewBeanTitleMenu::class.java, json
                        )
                        // The menu update is posted to the main handler, and unlike the other
                        // branches it asserts the listener is set.
                        BaseApplication.commonHandler.post {
                            webViewListener!!.webViewTitleMenu(beanTitleMenu)
                        }
                    }
                    36 -> {
                        val gift = JsonUtils.getBean(
                            WebViewGiftBag::class.java, json)
                        val rewardAnimation = RewardAnimation()
                        // ifAutoUse is true only for the value 1; requireNonNull throws when the
                        // URL or name is null, and the catch then drops the event.
                        rewardAnimation.ifAutoUse = (gift.data.protoInfo.ifAutoUse == 1)
                        rewardAnimation.animatorType = gift.data.animateName
                        rewardAnimation.goodsType = gift.data.protoInfo.goodsType
                        rewardAnimation.resourceUrl = Objects.requireNonNull(
                            gift.data.protoInfo.proptUrl)
                        rewardAnimation.resrouceName = Objects.requireNonNull(
                            gift.data.protoInfo.proptName)
                        // The animation event is posted only while a listener is set.
                        if (webViewListener != null) EventBus.get().post(rewardAnimation)
                    }
                    30 -> {
                        // A missing provider makes the !! assertion throw, and the command is
                        // dropped.
                        YzRouter.get(IProviderApp::class.java)!!.exit(baseView)
                    }

                    31 -> {
                        // The raw command JSON goes out unparsed for subscribers to read
                        // themselves.
                        if (json != null) EventBus.get().post(WebViewActivityEvent(json))
                    }

                    39 -> {
                        val webViewBeanCid = JsonUtils.getBean(
                            WebViewBeanCid::class.java,
                            json
                        )
                        webViewListener?.let {
                            it.onInitCid(webViewBeanCid)
                        }
                    }
                    8 -> {
                        // Stops with a toast when the messaging client is not installed, then
                        // again on a global double click, before starting the same binding (type
                        // 2) as the matching URL flag.
                        if (!CheckExistUtils.isAvilible(
                                BaseApplication.appContext,
                                CheckExistUtils.WECHAT_PAGENMAE)
                        ) {
                            ToastUtils.show(ResourceUtils.getString(R.string.please_install_weichat_client))
                            return@runOnUiThread
                        }
                        if (ClickUtil.isFastDoubleClick()) return@runOnUiThread
                        ToastUtils.show(ResourceUtils.getString(R.string.bein_binding_third))
                        bindThirdAccount(2)
                    }
                    60 -> {
                        try {
                            val data = jsonObject.optJSONObject("data")
                            // isHide 1 hides the title; any other value, including a missing
                            // "data" object, shows it.
                            val isHide = data?.optInt("isHide", 0)?:0
                            BaseApplication.commonHandler.post {
                                    webViewListener?.let {
                                        if (isHide == 1) {
                                            it.webViewHideTitle()
                                        } else {
                                            it.webViewShowTitle()
                                        }
                                    }
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else->{
                    }
                }
            } catch (e: Exception) {
                // Parse and dispatch errors are swallowed, so one bad command does not affect
                // later ones.
                e.printStackTrace()
            }

        }
    }

    /**
     * Asks for storage permission through the activity; once granted, loading is shown, the image
     * is saved on a new thread, and the result is posted back to the web view's thread to hide
     * loading and show a toast.
     */
    private fun savePicture(imgUrl: String) {
        PermissionMananger.getInstances()
            .requestReadAndWriteExternalStorage(object : PermissionMananger.PermissionGrantedListener {
                /**
                 * 對権限請求結果回調
                 * @param isGranted true表示権限授与 反之，権限被拒絶
                 */
                override fun granted(isGranted: Boolean) {
                    if (isGranted) {
                        baseView.showLoading()
                        // Saving reads from imgUrl and writes to the gallery, so it runs off the
                        // UI thread.
                        object : Thread() {
                            override fun run() {
                                val result = ImageUtil.saveImageToGallery(baseView.context!!, imgUrl)
                                try {
                                    // The loading and toast calls touch the UI, so they go through
                                    // the web view's post.
                                    webView.getWebView().post {
                                        baseView.hideLoading()
                                        if (result) {
                                            ToastUtils.show(R.string.save_image_to_photo_album_success)
                                        } else {
                                            ToastUtils.show(R.string.net_error)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }.start()
                    } else {
                        // When permission is denied, only a toast is shown and nothing is saved.
                        ToastUtils.show(R.string.accept_permission_before_use_function)
                    }
                }
            },baseView.baseActivity)
    }

    fun dismissWindow() {
        // Dismisses the most recent share sheet, if any; the reference stays set afterwards.
        if (sharePopupWindow != null) {
            sharePopupWindow!!.dismiss()
        }

    }

    /**
     * The time and cid fields form the repeat-filter state shared across calls to isQuickOnclick.
     */
    var currentTime = -1L //防快速点击过滤
    /**
     * The time of the last accepted command; -1 means no command has been accepted yet.
     */
    var lastClickTime = -1L //上次点击button的时间
    var currentCid = -1
    var lastCid = -1

    /**
     * Returns true only when the same cid repeats within 300 ms of the last accepted command;
     * rejected calls leave lastClickTime as it is, so with repeats every 200 ms, t=0 is accepted,
     * t=200 rejected and t=400 accepted, while exactly 300 ms is still rejected.
     */
    private fun isQuickOnclick(cid: Int): Boolean {
        currentTime = System.currentTimeMillis()
        currentCid = cid

        if (lastClickTime == -1L) {
            lastClickTime = currentTime
            lastCid = currentCid
            return false
        }

        if ((currentTime - lastClickTime) > 300) {
            lastClickTime = currentTime
            lastCid = currentCid
            return false
        }

        // A different cid is always accepted and restarts the window, even inside 300 ms.
        if (currentCid != lastCid) {
            lastClickTime = currentTime
            lastCid = currentCid
            return false
        }
        return true
    }

    /** Opens the share sheet that the page asks for (cid 3) with the page's content and platforms. */
    private class CollaborationRunnable2(private val json: String?, private val rpc: WebViewRPC) : Runnable {
        /**
         * Runs on the main handler; a missing shareData or shareContent throws and the catch drops
         * the request.
         */
        override fun run() {
            try {
            val shareBean = JsonUtils.getBean(WebViewBeanShareTo2::class.java, json)
            val content = shareBean.shareData.shareContent
            val type = shareBean.shareData.shareType
            // whichShare equal to 1 sets the constructor's flag, and the new sheet replaces
            // rpc.sharePopupWindow so dismissWindow acts on it; loading is shown and hidden
            // through the host view.
            rpc.sharePopupWindow = SharePopupWindow(rpc.baseView, content.whichShare == 1, object : ShareCallback() {
                override fun showLoadingDialog() {
                    rpc.baseView.showLoading()
                }

                override fun hideLoadingDialog() {
                    rpc.baseView.hideLoading()
                }
            }, false, content.shareCode)
            // Each shareType flag decides whether that platform appears, and localized picture and
            // page fields are passed along with the defaults.
            rpc.sharePopupWindow!!.showWithCustomShareType(
                content.pic, content.picEN, content.webpage, content.webpageEN, content.title, content.text,
                type.facebook, type.twitter, type.wechat, type.wechatMoment, type.whatsApp, type.line, type.link
            )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**js&app约定的交互方法名 */
        const val JS_METHOD_NAME = "appCallback"

        /**
         * Suffix flags are compared with endsWith, so "...?a=1_recharge" matches while
         * "..._recharge?a=1" does not.
         */
        private const val HANDLE_URL_RECHARGE_FLAG = "_recharge"
        private const val HANDLE_URL_ROOM_FLAG = "_room"
        private const val HANDLE_URL_ZONE_FLAG = "_zone"
        private const val HANDLE_URL_CUSTOMER_SERVICE = "_customer_service"
        private const val HANDLE_URL_STORE_CAR = "_store_car"
        private const val HANDLE_URL_WEIXIN_PAY = "weixin://"
        /**
         * Compared with startsWith, so any path or query that follows this prefix still matches.
         */
        private const val FACEBOOK_REPLACE_PAGE = "https://firefly.facebook_count_replace.io"
        private const val HANDLE_URL_OPEN_WECHAT = "_weixin"
        private const val HANDLE_URL_WECHAT_FLAG = "_lockWx"
        private const val HANDLE_URL_CLOSE_WEBVIEW = "_closeweb"
        private const val CODE_RECHARGE = 4
        const val HANDLE_URL_APK_FLAG = ".apk"
    }
}
