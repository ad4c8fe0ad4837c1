/*
 * Wraps an Android WebView in a frame that also holds a WebP animation view and its close button.
 * The constructors run initView, which inflates the layout and sets up the settings, clients and
 * download handling. initData must run next: it builds the URL, registers the WebViewRPC bridge as
 * the "yazhai" JavaScript interface and observes the host's lifecycle, so that onDestroy tears the
 * WebView down. Page events go from MyWebViewClient and webChromeClient to the WebViewListener.
 * File-chooser replies come back through onActivityResult to the stored callbacks. Each loadUrl
 * rebuilds the query in appendBaseParam from roomId, category and needAuth.
 */
package com.caldalio.webview.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash
import com.caldalio.entity.webview.WebViewBeanTitle
import com.caldalio.ext.getIdStr
import com.caldalio.image.YzImageView
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.resource.list.requestor.MotoringResourceListRequestor
import com.caldalio.utils.FileUtil
import com.caldalio.utils.MD5Utils
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.R
import com.caldalio.webview.databinding.ViewWebviewBinding
import com.caldalio.webview.helper.WebViewErrorHandler
import com.caldalio.webview.helper.WebViewRPC
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.IWebView
import com.live.common.callback.WebViewListener
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.LanguageHelper
import com.live.common.helper.LanguageUtils
import com.live.common.helper.get
import com.live.common.provider.IProviderRoom
import com.live.common.ui.widget.YZTitleBar
import com.live.common.util.DirManager
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils

import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * WebView 的封装控件
 *
 */
open class YzWebView : FrameLayout, DownloadListener, View.OnClickListener, IWebView,
    DefaultLifecycleObserver {
    /**
     * appendBaseParam adds this as the roomId query parameter when it is non-null, and getRoomId
     * reports an unset value as an empty string.
     */
    private var roomId: String? = null// 直播间房间号
    /**
     * Holds the last URL handed to the WebView, with the parameters from appendBaseParam already
     * appended.
     */
    private var webViewUrl: String? = null
    private var showLoadingView = false
    /**
     * Set to true in onPageStarted and to false in onPageFinished, only while showLoadingView is
     * on. postValue lets the WebView callbacks update it.
     */
    @JvmField
    var loadingAnim = InitMutableLiveData<Boolean>(false)
    /**
     * Created in initData. While it is null, onReceivedError skips the whitelist check and
     * forwards every main-frame error.
     */
    private var errorHandler: WebViewErrorHandler? = null
    /**
     * Read only by onInterceptTouchEvent.
     */
    private var disallowTouch = false// 父布局是否拦截事件
    private lateinit var binding: ViewWebviewBinding

    private var category: String? = null // 直播分类

    /**
     * When true, initData removes any interface registered as "yazhai" before adding the bridge
     * again.
     */
    private var jsToAndroidSupport = false
    private var baseView: BaseView? = null
    /**
     * appendBaseParam reads this during loadUrl, so it must be set before the load for uid and
     * token to be added.
     */
    private var needAuth = false
    /** True when the page's title is shown on the title bar beside this view. */
    private var fitWebViewTitle = false
    /**
     * Taken from the binding in initView and cleared by destroy. Every accessor checks it for
     * null, so calls made after destroy do nothing or return a default.
     */
    private var webView: WebView? = null
    private var webViewListener: WebViewListener? = null
    private var isBgtransparent = false

    /**
     * Assigned only in initData, so onClick and the animation paths that dereference it with !!
     * need initData to have run first.
     */
    @JvmField
    var closeFlash: YzImageView? = null
    /**
     * Assigned in initView. Changes to the animation are posted through this view so that they run
     * on its UI thread.
     */
    @JvmField
    var webAnView: WebpAnimationView2? = null

    /**
     * 设置背景为透明
     */
    fun setBackgroundColorTran(bgTrans: Boolean) {
        // Passing false only records the flag; the background colour the WebView already has is
        // left in place.
        isBgtransparent = bgTrans
        if (bgTrans) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    /**
     * Created by the first initData and reused by later calls. It is the same object that is
     * registered as the "yazhai" JavaScript interface.
     */
    var webViewRPC: WebViewRPC? = null
        private set

    /**
     * A null context fails immediately at the !! before any view is built.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    override fun getWebView(): View {
        return webView!!
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Returns 0 once the WebView has been destroyed.
     */
    override fun getContentHeight(): Int {
        return if (webView != null) {
            webView!!.contentHeight
        } else 0
    }

    /**
     * Returns an empty string both when there is no WebView and when the page has no URL.
     */
    override fun getCurrentUrl(): String {
        return if ((webView == null) || (webView!!.url == null)) {
            ""
        } else {
            webView!!.url!!
        }
    }

    override fun getScale(): Float {
        return if (webView == null) {
            0f
        } else {
            webView!!.getScale()
        }
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String?,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        if (webView != null) {
            webView!!.loadDataWithBaseURL(
                baseUrl,
                data,
                mimeType,
                encoding,
                historyUrl
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Loads an empty HTML page before destroying the WebView so the current page stops, then drops
     * the reference. It is called from onDestroy of the observed lifecycle, and a second call only
     * logs.
     */
    fun destroy() {
        LogUtils.i("webview destroy:" + webView?.getIdStr())
        if (webView != null) {
            webView!!.loadDataWithBaseURL(
                null, "", "text/html",
                "utf-8", null
            )
        }
        if (webView != null) {
            webView!!.destroy()
        }
        webView = null
    }

    fun setDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        disallowTouch = disallowIntercept
    }

    /**
     * While disallowTouch is set, ACTION_DOWN asks every ancestor not to intercept the gesture,
     * and ACTION_UP or ACTION_CANCEL releases that request. This view's own interception result is
     * always taken from super.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (disallowTouch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> requestDisallowInterceptTouchEvent(
                    false
                )
            }
            LogUtils.i("onInterceptTouchEvent===" + MotionEvent.actionToString(ev.action))
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * WebView加载的时候是否显示一个加载框
     */
    fun setShowLoadingView(show: Boolean) {
        showLoadingView = show
    }

    /**
     * 初始化WebView的内容<br></br>
     * <br></br>
     *
     * @param baseView           父页面
     * @param httpUrl            要加载的地址
     * @param webViewListener    WebViewListener
     * @param needAuth           如果为true，url中会拼接上uid、token
     * @param jsToAndroidSupport 为true时先移除已注册的js接口
     * @param fitWebViewTitle    为true时网页标题显示在同级的标题栏上
     * @param showloading        为true时加载中显示加载框
     */
    fun initData(
        baseView: BaseView?, httpUrl: String, webViewListener: WebViewListener?, needAuth: Boolean = false,
        jsToAndroidSupport: Boolean = false, fitWebViewTitle: Boolean = false, showloading: Boolean = false
    ) {
        // Does nothing when baseView is null. The room provider may first swap the URL for a
        // version with live parameters. needAuth, roomId and category feed appendBaseParam inside
        // loadUrl, which is why those fields are stored before the load is issued.
        var url = httpUrl
        baseView ?: return
        this.fitWebViewTitle = fitWebViewTitle
        if (showloading) setShowLoadingView(true)
        // The room provider is optional. When it is absent, or returns null, the URL is used
        // unchanged.
        val handler = get(IProviderRoom::class.java)
        if (handler != null) {
            val bindLive = handler.appendWebUrlLiveBasicParam(baseView, url)
            if (bindLive != null) {
                url = bindLive
            }
        }
        errorHandler = WebViewErrorHandler()
        this.webViewListener = webViewListener
        this.needAuth = needAuth
        this.jsToAndroidSupport = jsToAndroidSupport
        this.baseView = baseView
        closeFlash = binding.zuojiaClose
        closeFlash!!.setOnClickListener(this)
        // Reusing the existing bridge keeps a single WebViewRPC instance across repeated initData
        // calls.
        if (webViewRPC == null) {
            webViewRPC = WebViewRPC(this, baseView)
        }
        ResourceUtils.setContext(
            LanguageUtils.createNewLocalContext(
                BaseApplication.appContext,
                LanguageHelper.getInstance().currentLocal
            )
        )
        webViewRPC!!.setWebViewRPCListener(webViewListener)
        webViewListener?.onLoadUrl(url)
        loadUrl(url)
        // Removing first clears any earlier registration under the same name before the current
        // bridge is added. The interface is added after loadUrl has been issued.
        if (jsToAndroidSupport) {
            webView?.removeJavascriptInterface("yazhai")
        }
        webView?.addJavascriptInterface(webViewRPC!!, "yazhai")
        binding.webView = this
        // baseView must also be a LifecycleOwner; otherwise the cast throws ClassCastException.
        binding.lifecycleOwner = baseView as LifecycleOwner
        // Removing the observer before adding it keeps one registration when initData runs more
        // than once, so destroy runs once when the lifecycle ends.
        baseView.lifecycle?.removeObserver(this)
        baseView.lifecycle?.addObserver(this)
    }

    fun setBgtransparent(bgTrans: Boolean) {
        isBgtransparent = bgTrans
        if (bgTrans) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Registered on the host's lifecycle in initData, so the WebView is destroyed together with
     * the host.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroy()
    }

    /**
     * Runs from both constructors. Property initializers, webChromeClient among them, have already
     * run, so the client exists when it is set here. isBgtransparent still holds its false default
     * at this point, so the white background is chosen and transparency is applied later through
     * setBgtransparent. Any Exception or Error raised during setup is printed rather than
     * rethrown.
     */
    private fun initView() {
        try {
            ResourceUtils.setContext(
                LanguageUtils.createNewLocalContext(
                    BaseApplication.appContext,
                    LanguageHelper.getInstance().currentLocal
                )
            )
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.view_webview, this, true
            )
            LanguageUtils.createNewLocalContext(context, LanguageHelper.getInstance().currentLocal)
            webView = binding.viewWebView
            ResourceUtils.setContext(
                LanguageUtils.createNewLocalContext(
                    BaseApplication.appContext,
                    LanguageHelper.getInstance().currentLocal
                )
            )
            webAnView = binding.webpAnimationView
            webView?.setOnClickListener(this)
            webAnView!!.setOnClickListener(this)
            if (isBgtransparent) {
                webView?.let { view -> view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent)) }
            } else {
                webView?.let { view -> view.setBackgroundColor(ResourceUtils.getColor(R.color.white)) }
            }
            CookieManager.getInstance().acceptCookie()
            webView?.let { view -> view.setWebViewClient(MyWebViewClient()) }
            webView?.let { view -> view.setWebChromeClient(webChromeClient) }
            val settings = webView?.settings
            settings?.javaScriptEnabled = true
            ResourceUtils.setContext(
                LanguageUtils.createNewLocalContext(
                    BaseApplication.appContext,
                    LanguageHelper.getInstance().currentLocal
                )
            )
            // File URLs may load, but scripts in a file page cannot read other file URLs or
            // content from other origins.
            settings?.allowFileAccessFromFileURLs = false
            settings?.allowFileAccess = true
            settings?.allowUniversalAccessFromFileURLs = false
            // 启用DOM存储
            settings?.domStorageEnabled = true
            // 启用数据库
            settings?.databaseEnabled = true
            // 取消媒体播放需要手动点击 onclick 之类的
            settings?.mediaPlaybackRequiresUserGesture = false
            // 文字的相对大小
            settings?.textZoom = 100
            // 设置 application 数据库 的路径
            settings?.setDatabasePath(DirManager.getCacheDir("webview").absolutePath)
            // 不阻止加载网络图片
            settings?.blockNetworkImage = false
            // http 与 https 混合内容使用兼容模式
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 启用内置缩放控件
            settings?.builtInZoomControls = true
            // Downloads are routed to onDownloadStart, which hands the URL to another app.
            webView?.setDownloadListener(this)
            isHorizontalScrollBarEnabled = true
            ResourceUtils.setContext(
                LanguageUtils.createNewLocalContext(
                    BaseApplication.appContext,
                    LanguageHelper.getInstance().currentLocal
                )
            )
        } catch (e: InvocationTargetException) {
            e.cause
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    fun setBackgroundColorResource(colorRes: Int) {
        webView?.setBackgroundColor(ResourceUtils.getColor(colorRes))
    }

    /**
     * Colours only the inner WebView; the frame itself keeps its own background.
     */
    override fun setBackgroundColor(color: Int) {
        webView?.setBackgroundColor(color)
    }

    fun setSupportZoom(isZoom: Boolean) {
        webView?.let { view -> view.settings.setSupportZoom(isZoom) }
    }

    // 获取最佳宽度视图和比例，以适应屏幕宽度
    fun setSupportScreenWidth() {
        webView?.let { view -> view.settings.setSupportZoom(true) }
        webView?.let { view -> view.settings.useWideViewPort = true }
        webView?.let { view -> view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN }
        webView?.let { view -> view.settings.loadWithOverviewMode = true }
    }

    /**
     * Forwards progress and page titles to webViewListener. For file choosers, it stores the
     * page's callback before opening the picker, and the picked result comes back through
     * onActivityResult.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            webViewListener?.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            LogUtils.i(
                "ConsoleMessage===>" + consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId()
            )
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Looks for the first YZTitleBar among this view's siblings. Nothing happens when the
            // parent is not a ViewGroup or holds no title bar.
            if (fitWebViewTitle) {
                (this@YzWebView.parent as? ViewGroup)?.children?.filterIsInstance<YZTitleBar>()?.firstOrNull()?.setTitleText(title)
            }
            if (webViewListener != null) {
                webViewListener?.onTitleReceived(
                    WebViewBeanTitle.createTitle(
                        title
                    ), false
                )
            }
        }

        // The openFileChooser overloads keep a single-Uri callback in uploadMessage, while
        // onShowFileChooser keeps the array callback in uploadMessageAboveL. onActivityResult
        // answers whichever one is set.
        fun openFileChooser(valueCallback: ValueCallback<Uri?>?) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        fun openFileChooser(
            valueCallback: ValueCallback<*>?,
            acceptType: String?
        ) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<Uri?>?, acceptType: String?,
            capture: String?
        ) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            // Returning true tells the WebView that the app owns the callback and will answer it,
            // with null when the pick is cancelled.
            return true
        }
    }

    /**
     * These lifecycle and timer hooks have empty bodies; only the two timer methods are open for
     * subclasses.
     */
    fun onPause() {}
    fun onResume() {}
    open fun pauseTimers() {}
    open fun resumeTimers() {}

    /**
     * Only REQUEST_CODE_VIP is handled, and the page close is posted for any result code.
     */
    fun onFragmentResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_VIP) {
            BaseApplication.commonHandler.post { if (webViewListener != null) webViewListener!!.onCloseWebPage() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FILE_CHOOSER_RESULT_CODE -> {
                // With no pending callback, the result is ignored.
                if ((null == uploadMessage) && (null == uploadMessageAboveL)) return
                var result: Uri? = null
                // A cancelled pick or a missing intent leaves result null, and the callback is
                // still answered with that null.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    result = data.data
                }
                // The array callback is checked first. Each callback is set to null after it is
                // answered, so a later result is not delivered to it again.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                } else if (uploadMessage != null) {
                    (uploadMessage as ValueCallback<Uri?>).onReceiveValue(result)
                    uploadMessage = null
                }
            }
            REQUEST_CODE_VIP -> {
                // The close runs later on the common handler rather than inside the result
                // dispatch.
                BaseApplication.commonHandler
                    .post { if (webViewListener != null) webViewListener!!.onCloseWebPage() }
            }
        }
    }

    /**
     * Builds the URI array: clip data gives one entry per item, but a non-null data string then
     * replaces it with a single parsed URI. For example, two picked images in clipData and no data
     * string give a two-element array, while a pick reported only as data gives one element. A
     * non-OK result sends null.
     */
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Every load rebuilds the query through appendBaseParam from the current roomId, category and
     * needAuth. Passing an already-appended URL adds the common parameters a second time.
     */
    override fun loadUrl(url: String) {
        webViewUrl = appendBaseParam(url)
        LanguageUtils.createNewLocalContext(context, LanguageHelper.getInstance().currentLocal)
        if (webView != null) {
            webView!!.loadUrl(webViewUrl!!)
        }
    }

    fun setCateGory(categoryStr: String?) {
        category = categoryStr
    }

    val webUrlWithoutToken: String?
        get() {
            var url: String? = null
            if (webView != null) {
                url = webView!!.url
            }
            val parse =
                Uri.parse(url ?: "")
            val token = parse.getQueryParameter("token")
            // The token value is replaced by "0" wherever that text occurs in the URL, not only in
            // the token parameter.
            if (!StringUtils.isEmpty(token)) {
                url = parse.toString().replace(token!!, "0")
            }
            try {
                if (url != null) {
                    // Cuts from the character just before the first "token" to the end, which
                    // drops the separator and every later parameter. If "token" is absent, indexOf
                    // returns -1, substring throws, and the catch leaves the URL whole.
                    url = url.substring(0, url.indexOf("token") - 1)
                }
            } catch (e: Exception) {
                LogUtils.i(ResourceUtils.getString(R.string.sub_webview_share_url_error))
            }
            LogUtils.i("分享的url：$url")
            return url
        }

    fun appendBaseParam(url: String): String {
        val uri = Uri.parse(url)
        val keySet = uri.queryParameterNames
        val builder = uri.buildUpon()
        // uid and token are added together, and only when needAuth is set and the URL carries
        // neither. If either one is already present, neither is added.
        if (needAuth && !keySet.contains("uid") && !keySet.contains("token")) {
            builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid())
                .appendQueryParameter("token", AccountInfoUtils.getCurrentToken())
                .build()
        }
        if (roomId != null) {
            builder.appendQueryParameter("roomId", roomId.toString() + "")
        }

        if (category != null) {
            builder.appendQueryParameter("category", category.toString() + "")
        }
        // These parameters are appended unconditionally, so a key that is already in the URL ends
        // up appearing twice.
        builder.appendQueryParameter("lang", AccountInfoUtils.getCurrentLanguage().toString() + "")
        builder.appendQueryParameter("cid", AccountInfoUtils.getCid().toString() + "")
        builder.appendQueryParameter(
            "pkg",
            "android.footseen"
        )
        builder.appendQueryParameter("appname", context.packageName)
        builder.appendQueryParameter("oriPay", BuildConfigUtil.isGooglePlay().toString())
        builder.appendQueryParameter("appversion", SystemTool.getAppVersionCode(context).toString() + "")
        return builder.toString()
    }

    /**
     * While a WebView exists, the bundle must be non-null, because it is asserted with !!.
     */
    fun restoreState(savedInstance: Bundle?) {
        if (webView != null) {
            webView!!.restoreState(savedInstance!!)
        }
    }

    /**
     * Asks the page to run its own refresh script through the bridge. This needs webViewRPC, which
     * initData creates.
     */
    override fun reloadWithJS() {
        webViewRPC!!.jsCallAllMethodJson("\$firefly.refreshWeb()")
    }

    override fun reload() {
        if (webView != null) {
            webView!!.reload()
        }
    }

    fun getTitle(): String? {
        return if (webView != null) {
            webView!!.title
        } else {
            null
        }
    }

    /**
     * Like restoreState, this requires a non-null bundle whenever a WebView exists.
     */
    open fun saveState(outState: Bundle?) {
        if (webView != null) {
            webView!!.saveState(outState!!)
        }
    }

    fun canGoBack(): Boolean {
        return if (webView != null) {
            webView!!.canGoBack()
        } else {
            false
        }
    }

    fun goBack() {
        if (webView != null) {
            webView!!.goBack()
        }
    }

    /**
     * Holds at most one pending callback of each kind; a new chooser request overwrites the stored
     * one.
     */
    private var uploadMessage: ValueCallback<*>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri?>?>? = null

    /**
     * 监听网页加载的时候是否出错，当加载出错时，可根据 参数errorCode 选择性的加载其他网页
     */
    private inner class MyWebViewClient : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            LogUtils.i("加载网页:$url")
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // A non-null response from the listener replaces the normal load, and null falls back
            // to the default handling.
            return if (webViewListener != null) {
                val response = webViewListener!!.shouldInterceptRequest(
                    view, request
                )
                response ?: super.shouldInterceptRequest(view, request)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (showLoadingView) {
                loadingAnim.postValue(true)
            }
            if (webViewListener != null) {
                (webViewListener as WebViewListener).onPageStart(view, url, favicon)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (webViewListener != null) {
                (webViewListener as WebViewListener).onPageFinish()
            }
            if (showLoadingView) {
                loadingAnim.postValue(false)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.i("shouldOverrideUrlLoading$url")
            // True means the bridge consumed the URL and the WebView does not navigate to it.
            // Without a bridge, every URL loads normally.
            return (webViewRPC != null) && webViewRPC!!.handleWebRequest(url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
            val errorCode = error.errorCode
            // Errors that the handler whitelists for the current page URL and error code are
            // dropped. The rest reach the listener only for the main frame, so failed subresources
            // do not trigger onPageError.
            if ((errorHandler != null) && errorHandler!!.handlerWhiteListError(
                    view.url,
                    errorCode
                )
            ) {
                return  // 白名单内的错误不处理
            }
            if (request.isForMainFrame) {
                if (webViewListener != null) {
                    (webViewListener as WebViewListener).onPageError(errorCode)
                }
            }
        }


        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView, request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors are likewise forwarded only for the main frame.
            if (webViewListener != null && request.isForMainFrame) {
                (webViewListener as WebViewListener).onHttpError(
                    view, request,
                    errorResponse
                )
            }
        }
    }

    /**
     * 播放座驾动画，本地没有资源时先下载
     */
    override fun showWebpAnimation(beanWebp: WebViewBeanShowZuojiaFlash) {
        // Syncs the resource list if needed and looks the mid up in it. A listed resource plays
        // from its downloaded path only when its download has succeeded; a listed but undownloaded
        // one plays nothing. An unlisted mid downloads the URL on a new thread into a cache file,
        // and WebpDownloadListener plays that file on success.
        val mid = beanWebp.data.mid
        val cacheDir = DirManager.getCacheDir("webview_webp")
        // Naming the file by the 32-character MD5 of the URL gives each animation URL one stable
        // file in the cache directory.
        val path =
            cacheDir.toString() + File.separator + MD5Utils.getMD5Str32byte(beanWebp.data.url) + ".webp"
        val webpFile = File(path)
        MotoringResourceListRequestor.syncIfNeed { respMotoringList, _ ->
            if (respMotoringList == null) {
                return@syncIfNeed
            }
            val mp4ResourceBean = respMotoringList.findMotoringByMid(mid.toString())
            if (mp4ResourceBean != null) {
                if (mp4ResourceBean.isHasSuccessDownloadResource) {
                    // Posting to the animation view runs the path change, playback and
                    // close-button display on its UI thread.
                    webAnView!!.post {
                        webAnView!!.setWebpResourceLocalPath("file://" + mp4ResourceBean.firstDownloadPath)
                        webAnView!!.startAnimation()
                        closeFlash!!.visibility = VISIBLE
                    }
                }
            } else {
                // Each call starts a new thread for the download, and the listener posts its
                // results back through the animation view.
                object : Thread() {
                    override fun run() {
                        FileUtil.downloadFile(
                            beanWebp.data.url,
                            webpFile,
                            WebpDownloadListener(this@YzWebView, webpFile)
                        )
                    }
                }.start()
            }
        }
    }

    override fun stopLoading() {
        webView?.stopLoading()
    }

    override fun evaluateJavascript(methodStr: String, valueCallback: ValueCallback<String>) {
        webView?.evaluateJavascript(methodStr, valueCallback)
    }

    override fun getRoomId(): String {
        return roomId ?: ""
    }

    /**
     * 运行在主线程
     */
    override fun onClick(v: View) {
        // Clicking the page, the animation or the close button stops the animation and hides the
        // button. closeFlash must already have been set by initData.
        if (v.id == R.id.view_webView || v.id == R.id.webp_animation_view || v.id == R.id.zuojia_close) {
            webAnView!!.stopAnimation()
            closeFlash!!.visibility = GONE
        }
    }

    /**
     * Offers only images, whatever the page asked to accept. FILE_CHOOSER_RESULT_CODE routes the
     * reply to onActivityResult, which the host must forward to this view.
     */
    private fun openImageChooserActivity() {
        Intent(Intent.ACTION_GET_CONTENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            it.type = "image/*"
            baseView!!.startActivityForResult(Intent.createChooser(it, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
        }
    }

    /**
     * Downloads are not handled in-app: the URL is opened with ACTION_VIEW, and when no app can
     * handle it the attempt is only logged.
     */
    override fun onDownloadStart(
        url: String, userAgent: String, contentDisposition: String,
        mimetype: String, contentLength: Long
    ) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            baseView!!.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.i("no activity for download url:$url")
        }
    }

    fun dismissWindow() {
        webViewRPC?.dismissWindow()
    }

    fun setTransparentWebView() {
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setMainBgColor() {
        webView?.setBackgroundColor(ResourceUtils.getColor(R.color.black15))
    }

    /**
     * While a WebView exists, a null text fails at the !!.
     */
    fun setRichText(text: String?) {
        if (webView != null) {
            webView!!.loadDataWithBaseURL(null, text!!, "text/html", "utf-8", null)
        }
    }

    companion object {
        private const val FILE_CHOOSER_RESULT_CODE = 10000

        @JvmStatic
        fun addParam(key: String?, value: String?, url: String?): String {
            val builder = Uri.parse(url).buildUpon()
            builder.appendQueryParameter(key, value)
            return builder.toString()
        }

        /**
         * Passes the string through Uri parsing and rebuilding without adding anything to it.
         */
        fun addUrl(url: String?): String {
            return Uri.parse(url).buildUpon().toString()
        }

        @JvmStatic
        fun addParam(param: MutableMap<String, String>, url: String?): String {
            val builder = Uri.parse(url).buildUpon()
            for (key in param.keys) {
                builder.appendQueryParameter(key, param[key])
            }
            return builder.toString()
        }

        /**
         * onFragmentResult and onActivityResult both answer this code by closing the page.
         */
        const val REQUEST_CODE_VIP: Int = 22
    }
}
