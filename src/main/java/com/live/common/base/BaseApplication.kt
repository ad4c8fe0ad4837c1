/*
 * Keeps process-wide state in a companion object: the app context, a main-thread coroutine scope,
 * default SmartRefreshLayout header and footer factories, and a list of open BaseActivity
 * instances whose last entry is treated as the top screen. onCreate stores the instance. In the
 * main process only, it starts a Flutter engine, registers plugins through reflection, runs the
 * default Dart entry point and caches the engine for later screens.
 */
package com.live.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler

import com.caldalio.Basic
import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.LogUtils
import com.caldalio.utils.SystemTool
import com.live.common.R
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget.FireflyRefreshFooter
import com.live.common.ui.widget.FireflyRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application 基类
 */
@SuppressLint("StaticFieldLeak")
open class BaseApplication : Application() {

  companion object {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Nothing here
     * cancels the scope, so it lives as long as the process.
     */
    val applicationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    lateinit var appContext: Context
      /**
       * Only setContext assigns this. Reading it earlier throws
       * UninitializedPropertyAccessException, as reading application or commonHandler before
       * assignment does.
       */
      private set
    lateinit var application: BaseApplication
    lateinit var commonHandler: Handler

    /** The call form of appContext that part of the Kotlin callers write. */
    @JvmName("appContextOf")
    fun getAppContext(): Context = appContext

    /** The call form of commonHandler that part of the Kotlin callers write. */
    @JvmName("commonHandlerOf")
    fun getCommonHandler(): Handler = commonHandler

    /**
     * Runs once when the class is loaded, before onCreate. Each SmartRefreshLayout built after
     * that gets this header and footer unless it sets its own.
     */
    init {
      SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
        layout.setPrimaryColorsId(R.color.black15, android.R.color.white)
        FireflyRefreshHeader(context)
      }
      SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
        FireflyRefreshFooter(context).setDrawableSize(20f)
      }
    }

    /**
     * 啟用前台
     *
     */
    fun bringToForegroundIfNot() {
      get(IProviderApp::class.java)?.bringToForegroundIfNot(application)
    }

    @JvmStatic
    fun addActivity(activity: BaseActivity<*, *, *>) {
      // Add order is stack order, and topActivity reads the last entry.
      activityStacks.add(activity)
    }
    @JvmStatic
    fun removeActivity(activity: Activity?) {
      // Takes Activity?, so null or an activity that is not in the list matches nothing.
      activityStacks.remove(activity)
    }
    @JvmStatic
    fun finishAllActivity() {
      // finish only asks the activity to close. Entries leave the list through removeActivity.
      for (activity in activityStacks) {
        activity.finish()
      }
    }

    /**
     *
     * set context
     */
    @JvmStatic
    fun setContext(context: Context) {
      appContext = context
      // Both Basic classes get the same context.
      Basic.setContext(context)
      com.caldalio.base.Basic.setContext(context)
      LogUtils.i("attachBaseContext setContext:$context")
    }

    @JvmStatic
    val activityStacks = mutableListOf<BaseActivity<*, *, *>>()

    /**
     * 獲取當前最頂端的所屬的Activity
     *
     */
    @JvmStatic
    val topActivity: BaseActivity<*, *, *>? get() = if (!CollectionsUtils.isEmpty(activityStacks)) run {
      // last() cannot throw here because emptiness was checked first.
      activityStacks.last().also {
        LogUtils.i("當前頂端Activity:$it")
      }
    } else null

    /**
     *
     * 獲取當前頂端的所屬的BaseView(Fragment實例)
     */
    val topBaseView: BaseView? get() = topActivity?.supportFragmentManager?.fragments?.filterIsInstance<BaseView>()?.lastOrNull()
  }

  override fun onCreate() {
    super.onCreate()
    // Assigned before anything else, so companion helpers such as bringToForegroundIfNot can use
    // it.
    application = this
    // onCreate runs in every process of the app. For example, a process named "<package>:push"
    // fails the name check and starts no engine.
    if(isMainProcess()){
      initFlutterEngine()
    }
  }

  private fun isMainProcess(): Boolean {
    val processName = SystemTool.getCurProcessName(this)
    return packageName == processName
  }

  private fun initFlutterEngine() {
    try {
      val flutterEngine = FlutterEngine(this)

      // 获取 FlutterEngine 实例后，安全地尝试注册所有插件
      try {
        // 尝试使用反射调用 GeneratedPluginRegistrant 类
        val registrantClass = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
        // registerWith is static, so invoke gets a null receiver. If the class or method is
        // absent, the error is only printed and the engine runs without plugins.
        val registerWithMethod = registrantClass.getDeclaredMethod("registerWith", FlutterEngine::class.java)
        registerWithMethod.invoke(null, flutterEngine)
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // The default entry point runs Dart's main. The engine is then cached under
      // "default_engine", the id that other screens must use to reuse it.
      val entrypoint = DartExecutor.DartEntrypoint.createDefault()
      // 只有在获取到 FlutterEngine 后才执行 Dart 代码入口。
      flutterEngine.dartExecutor.executeDartEntrypoint(
        entrypoint
      )

      // 将引擎放入缓存
      FlutterEngineCache.getInstance().put("default_engine", flutterEngine)
      LogUtils.i("BaseApplication initFlutterEngine success")

    } catch (e: Exception) {
      // On failure nothing is cached, so a cache lookup for "default_engine" finds no engine.
      LogUtils.e("BaseApplication initFlutterEngine failed: ${e.message}")
    }
  }
  /**
   * Only logs the new font scale, density and keyboard state.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    LogUtils.i(" Application onConfigurationChanged fontScale" + newConfig.fontScale)
    LogUtils.i(" Application onConfigurationChanged densityDpi" + newConfig.densityDpi)
    LogUtils.i(" Application onConfigurationChanged hardKeyboardHidden" + newConfig.hardKeyboardHidden)
  }

  override fun getResources(): Resources {
    // Returns the framework resources unchanged.
    return super.getResources()
  }
}
