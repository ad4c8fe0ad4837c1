package com.live.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.WebViewBeanTitleMenu
import com.caldalio.entity.webview.WebViewBeanBottomSheet
import com.caldalio.entity.webview.WebViewBeanCid
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.entity.webview.WebViewBeanTitle
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.utils.SystemTool
import com.live.common.R
import com.live.common.callback.WebViewListener
import com.live.common.databinding.FragmentFlutterBaseBinding
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.fusi.lib_event_bus.EventBus
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterTextureView
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts a full Flutter engine inside a fragment and wires its lifecycle, navigation and activity
 * results to the fragment, while also acting as a WebViewListener whose callbacks are mostly empty
 * here.
 */
abstract class BaseFlutterFragment :
    YzBaseFragment<FragmentFlutterBaseBinding, NullContract.NullModel, NullContract.NullPresenter>(),
    WebViewListener, ExclusiveAppComponent<Activity> {

    /**
     * Created in initFlutter only when null, then destroyed and reset to null in onDestroyView, so
     * every new view of this fragment builds a fresh engine.
     */
    protected var flutterEngine: FlutterEngine? = null
    protected var flutterView: FlutterView? = null
    /**
     * Stays null when getFlutterChannelName returns an empty string or the provider returns no
     * helper, and then every sendDataToFlutter call does nothing.
     */
    protected var flutterHelper: IFlutterHelper? = null

    /**
     * Set by onFinishEnable; while true, onBackPressed hands the back key to Flutter instead of
     * the normal handling.
     */
    var isBack = false


    /**
     * The activity returned here is the one passed to attachToActivity, so the engine and its
     * plugins see the host activity rather than the fragment.
     */
    override fun getAppComponent(): Activity {
        return requireActivity()
    }

    override fun getLayoutId(): Int = R.layout.fragment_flutter_base

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The engine and view must exist before the EventBus registration, so events handled in
        // this fragment can already reach Flutter.
        initFlutter()
        EventBus.get().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tells the Dart side the app is resumed; the call does nothing while no engine exists.
        flutterEngine?.lifecycleChannel?.appIsResumed()
    }

    private fun initFlutter() {

        // An engine that already exists is reused, so plugin registration, activity attach and
        // Dart startup run once per engine.
        if (flutterEngine == null) {

            flutterEngine = FlutterEngine(requireContext())
            try {
                // The plugin registrant is looked up by name at runtime; when the class or method
                // is missing, the exception is only printed and the engine runs without plugins.
                val method = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", io.flutter.embedding.engine.FlutterEngine::class.java)
                method.invoke(null, flutterEngine)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Attaching with the fragment's lifecycle lets plugins receive activity results and
            // permission results forwarded further down.
            flutterEngine?.activityControlSurface?.attachToActivity(
                this,
                lifecycle
            )
            val initialRoute = getInitialRoute()

            // The initial route has to be set before the entrypoint runs, because the Dart app
            // reads it when it starts.
            flutterEngine?.navigationChannel?.setInitialRoute(initialRoute)

            flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        }

        flutterView = createFlutterView(requireContext()).also {
            // Clearing the container first keeps exactly one FlutterView in it, also when the view
            // is recreated over a reused layout.
            binding.flutterContainer.removeAllViews()

            // Both -1 values mean MATCH_PARENT, so by default the Flutter view fills the
            // container.
            binding.flutterContainer.addView(it, FrameLayout.LayoutParams(-1, -1))

//设置高度
            val height = arguments?.getInt("height", 0)
            // A positive "height" argument turns the page into a bottom sheet: with height 600 the
            // container becomes 600 pixels tall and sits at the bottom over a transparent parent;
            // a missing or zero value keeps the full-size layout.
            if (height != null && height > 0) {
                binding.flutterParent.setBackgroundColor(Color.TRANSPARENT)
                binding.flutterContainer.layoutParams =
                    (binding.flutterContainer.layoutParams as FrameLayout.LayoutParams).apply {
                        this.height = height

                        gravity = Gravity.BOTTOM
                    }

                // Tapping the transparent area above the sheet closes the page.
                binding.flutterParent.setOnClickListener {
                    finish()
                }
                // This empty listener makes the container consume clicks, so taps inside the sheet
                // do not fall through to the parent and close it.
                binding.flutterContainer.setOnClickListener {

                }
            }

            // The !! holds because the block above has just created the engine whenever it was
            // null.
            it.attachToFlutterEngine(flutterEngine!!)
        }

        flutterEngine?.dartExecutor?.binaryMessenger?.let { messenger ->
            val channelName = getFlutterChannelName()

            // An empty channel name skips the helper and the first-frame listener, so no startup
            // data is ever sent.
            if (channelName.isNotEmpty()) {
//运行 flutter 入口
                flutterHelper = createFlutterHelper()
                flutterHelper?.initFlutter(messenger, channelName)
// Associate a listener that can be triggered once the Flutter
// UI has been rendered
                flutterEngine?.renderer?.addIsDisplayingFlutterUiListener(object : FlutterUiDisplayListener {
                    override fun onFlutterUiDisplayed() {

                        flutterEngine?.renderer?.removeIsDisplayingFlutterUiListener(this)

                        setDefaultDataToFlutter()
                        setExtraDataToFlutter()
                    }

                    override fun onFlutterUiNoLongerDisplayed() {
// not used
                    }
                })
            }
        }
    }

    open fun setDefaultDataToFlutter() {
        // The JSON is sent as a string, so the Dart side must decode it.
        sendDataToFlutter("getUserData", createDefaultDataToFlutter().toString())
    }

    /**
     * When the provider lookup returns null, the helper stays null and nothing is sent to Flutter.
     */
    open fun createFlutterHelper() = get<IProviderApp>()?.createFlutterHelper(this)

    /**
     * FlutterEngine channel name
     */
    open fun getFlutterChannelName(): String = "com.yazhai.community/flutter"

    /**
     * 应用给到Flutter的engine
     */
    open fun provideFlutterEngine(context: Context): FlutterEngine? {
        return null
    }

    /**
     * 设置子类额外追加的参数给到flutter
     */
    open fun setExtraDataToFlutter() {

    }

    abstract fun getInitialRoute(): String

    /**
     * Returns true to mark the back press as handled; Flutter gets an "onBackPressed" call with an
     * empty string and decides itself whether to pop or close.
     */
    override fun onBackPressed(): Boolean {
        if (!isBack) {
            return super.onBackPressed()
        }
        sendDataToFlutter("onBackPressed", "")
        return true
    }

    fun sendDataToFlutter(method: String, arguments: Any?) {
        // A no-op until the helper exists, for example before the view is created.
        flutterHelper?.sendDataToFlutter(method, arguments)
    }

    open fun createDefaultDataToFlutter(): JSONObject {
        // Numbers and booleans such as oriPay and appversion are turned into strings by the
        // templates, while isDebug is always the number 0.
        return JSONObject().apply {
            put("uid", AccountInfoUtils.getCurrentUid())
            put("token", AccountInfoUtils.getCurrentToken())
            put("lang", "${AccountInfoUtils.getCurrentLanguage()}")
            put("cid", AccountInfoUtils.getCid())
            put("pkg", "android.footseen")
            put("appname", requireContext().packageName)
            put("oriPay", "${BuildConfigUtil.isGooglePlay()}")
            put("appversion", "${SystemTool.getAppVersionCode(requireContext())}")
            put("api", HostManager.getInstance().get().api)
            put("web", HostManager.getInstance().get().web)
            put("isDebug", 0)
            put("subscribeCdn", HostManager.getInstance().get().subCdn)
            // Runs last, so a subclass can add keys or replace default ones, since put overwrites
            // an existing key.
            appendExtraDataToFlutter(this)
        }
    }

    /**
     * 给默认数据追加扩展数据
     */
    @Throws(JSONException::class)
    open fun appendExtraDataToFlutter(json: JSONObject) {

    }

    /**
     * The context parameter is ignored and the host activity is used instead; a texture-backed
     * view is drawn inside the normal view hierarchy, which suits the transparent bottom-sheet
     * mode.
     */
    open fun createFlutterView(context: Context): FlutterView {

        val back = FlutterTextureView(requireActivity())
        return FlutterView(requireActivity(), back)
    }

    /**
     * The fragment lifecycle is mapped onto Flutter's app lifecycle: start and resume report
     * resumed, pause reports inactive and stop reports paused.
     */
    override fun onStart() {
        super.onStart()
        flutterEngine?.lifecycleChannel?.appIsResumed()
    }

    override fun onResume() {
        super.onResume()
        flutterEngine?.lifecycleChannel?.appIsResumed()
    }

    override fun onPause() {
        super.onPause()
        flutterEngine?.lifecycleChannel?.appIsInactive()
    }

    override fun onStop() {
        super.onStop()
        flutterEngine?.lifecycleChannel?.appIsPaused()
    }

    /**
     * Resends the same data as the first frame, then tells Dart to refresh with "onPageRefresh".
     */
    open fun refreshData() {
        setDefaultDataToFlutter()
        setExtraDataToFlutter()
        sendDataToFlutter("onPageRefresh", null)
    }

    /**
     * This can run before the view exists; then the engine and helper are null and both calls do
     * nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            flutterEngine?.lifecycleChannel?.appIsResumed()
            sendDataToFlutter("onPageShow", null)
        } else {
            flutterEngine?.lifecycleChannel?.appIsInactive()
            sendDataToFlutter("onPageHide", null)
        }
    }

    /**
     * Show and hide use the same lifecycle states and page events as setUserVisibleHint.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            flutterEngine?.lifecycleChannel?.appIsResumed()
            sendDataToFlutter("onPageShow", null)
        } else {
            flutterEngine?.lifecycleChannel?.appIsInactive()
            sendDataToFlutter("onPageHide", null)
        }

    }

    /**
     * The order matters: "resetNavigation" must go out while the helper and engine still exist,
     * and the view is detached before the engine is destroyed.
     */
    override fun onDestroyView() {
        EventBus.get().unregister(this)

        //重置一下flutter导航
        sendDataToFlutter("resetNavigation", null)

        flutterHelper?.onDestroy()

        flutterView?.detachFromFlutterEngine()

        flutterEngine?.destroy()
        // Nulling the engine makes the next onViewCreated build and start a new one.
        flutterEngine = null

        super.onDestroyView()
    }

    //把回调返回Flutter侧
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so Flutter plugins that started the request get the result too.
        flutterEngine?.activityControlSurface?.onActivityResult(requestCode, resultCode, data)
    }

    //把回调返回Flutter侧
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        flutterEngine?.activityControlSurface?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Called when another component takes over the engine; only the activity link is removed, the
     * engine keeps running.
     */
    override fun detachFromFlutterEngine() {
        flutterEngine?.activityControlSurface?.detachFromActivity()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onFinishEnable(enable: Int) {
        // A value of 1 restores normal back handling; any other value forwards back presses to
        // Flutter.
        isBack = enable != 1
    }

    /**
     * Most of the remaining WebViewListener callbacks are empty here and can be overridden by
     * subclasses.
     */
    override fun bottomSheetDialog(webViewBeanBottomSheet: WebViewBeanBottomSheet?) {

    }

    override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {

    }

    override fun onCloseVoice(type: Int) {

    }

    override fun onInitCid(webViewBeanCid: WebViewBeanCid?) {
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onPageError(error: Int) {

    }

    override fun onPageFinish() {

    }

    override fun onCloseWebPage() {
        // Closing from the web bridge ends the page just like a tap outside the bottom sheet.
        finish()
    }

    override fun onLoadingFinishWindowSizeChange(width: Float, height: Float) {

    }

    override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanTitleMenu?) {

    }

    override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange?) {
    }

    override fun onTitleReceived(title: WebViewBeanTitle?, fromJs: Boolean) {
    }

    override fun webViewHideTitle() {
    }

    companion object {

        /**
         * When false, checkFlutterRouteExists answers false at once without asking Dart.
         */
        var isFlutter = true

        /**
         * Asks the engine cached as "default_engine", not this fragment's engine, whether Dart can
         * handle the route; a missing engine, an error, an unimplemented method or a non-Boolean
         * reply all give false. The isActive checks keep a cancelled caller from being resumed,
         * and with no reply from Dart the call stays suspended until cancelled.
         */
        suspend fun checkFlutterRouteExists(route: String): Boolean = suspendCancellableCoroutine { continuation ->
            if (!isFlutter) {
                if (continuation.isActive) continuation.resume(false)
                return@suspendCancellableCoroutine
            }
            val flutterEngine = FlutterEngineCache.getInstance().get("default_engine")
            if (flutterEngine == null) {
                if (continuation.isActive) continuation.resume(false)
                return@suspendCancellableCoroutine
            }
            val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.yazhai.community/flutter")
            channel.invokeMethod("canHandleWebUrl", route, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    if (continuation.isActive) {
                        continuation.resume(result as? Boolean ?: false)
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun notImplemented() {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            })
        }
    }
}
