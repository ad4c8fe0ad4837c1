/*
 * Gathers a device fingerprint from build fields, system properties, telephony, network
 * interfaces, sensors, battery, CPU text, marker files and installed packages, scores it locally
 * for emulator traits, passes the result to a caller callback and uploads it. collectFingerprint
 * first checks a stored success flag and returns a skip result if it is set. Otherwise it fills
 * the static sections at once and waits for two results delivered through callbacks, dynamic
 * sensor sampling and the WebView probe, which both write into the same JSONObject. Lock-guarded
 * finish flags plus an AtomicBoolean let finalizeResult run once, after both sides have reported
 * or failed. The server's business code then either stores the skip flag or shows a Toast and
 * exits the app.
 */
package com.live.fusi.helper

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.webview.fragment.YzWebView
import com.live.common.base.BaseApplication
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.util.YzUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 模拟器深度指纹采集与本地判定助手
 *
 * 主要职责：
 * [CheckSimulatorHelper.collectFingerprint] 是对外统一入口，会先判断设备是否已经成功上报过模拟器检测结果；若是，则直接跳过本次采集、评分与上传。
 * 负责采集本地模拟器相关指纹，包括 Build 信息、系统属性、传感器、WebGL、电池、CPU、网络接口、蓝牙标识等。
 * 在动态传感器与 WebView 指纹采集都完成后做本地评分，生成统一判定结果。
 * 评分结束后会通过项目网络模块上传检测结果，服务端未返回成功码时展示 Toast 并 3 秒后退出应用。
 * 上传成功（code=1）时，会把该标记持久化到 SP；设备下次调用检测时会直接跳过后续流程，避免重复采集与上传。
 */
internal object CheckSimulatorHelper {
    /**
     * Log prefixes group entries by stage: entry and collection, upload, and local decision.
     * Filtering logs on "[SimCheck]" shows a whole run.
     */
    private const val TAG_ENTRY = "[SimCheck][Entry]"
    private const val TAG_UPLOAD = "[SimCheck][Upload]"
    private const val TAG_DECISION = "[SimCheck][Decision]"
    /**
     * Gap between posting the Toast and calling YzUtils.exitApp in showToastAndClosePage, so the
     * message stays up for 3000 ms before the app exits.
     */
    private const val CLOSE_DELAY_MS = 3000L

    /**
     * 本地结果结构版本号。
     */
    private const val LOCAL_RESULT_VERSION = 5

    /**
     * 服务端“上报成功”的业务码。
     */
    private const val SERVER_SUCCESS_CODE = 1
    /**
     * Boolean flag that hasUploadedSuccess reads on every entry call. Only markUploadSuccess
     * writes it, when the server answers with SERVER_SUCCESS_CODE. Once it is true, collection,
     * scoring and upload are all skipped.
     */
    private const val SP_KEY_SIMULATOR_UPLOAD_SUCCESS = "sp_key_simulator_upload_success"
    /**
     * Millisecond timestamp written beside the success flag. Nothing in this object reads it back.
     */
    private const val SP_KEY_SIMULATOR_UPLOAD_SUCCESS_TIME = "sp_key_simulator_upload_success_time"

    /**
     * 统一收集回调接口。
     */
    fun interface Callback {

        /**
         * 指纹采集与本地判定完成后的统一回调。
         *
         * @param resultJson 完整指纹 JSON，里面已经带上 localDecision、collectCostMs、resultVersion
         * @param localIsSimulator 本地判定结果：true=模拟器，false=非模拟器
         * @param scoreDetail 命中的模拟器关键点摘要字符串
         */
        fun onResult(resultJson: JSONObject, localIsSimulator: Boolean, scoreDetail: String)
    }

    /**
     * 模拟器指纹采集统一入口。
     *
     * @param context 业务侧 Context
     * @param webView 业务侧已创建好的真实 WebView
     * @param callback 采集与本地判定完成后的统一回调
     */
    @JvmStatic
    fun collectFingerprint(
        context: Context,
        webView: YzWebView?,
        callback: Callback,
    ) {
        // Any throw that escapes the setup below reaches the outer catch, which sends a fallback
        // result so the caller still gets onResult.
        try {
            // The application context is used for collection and SP access, and the passed context
            // is used if it is null. finalizeResult receives the original context, which later
            // reaches the upload and exitApp.
            val appContext = context.applicationContext ?: context
            // An earlier server success ends the call here. The callback gets a skip result and
            // nothing is collected, scored or uploaded.
            if (hasUploadedSuccess(appContext)) {
                LogUtils.i("$TAG_ENTRY 检测到设备已成功上报过模拟器结果，直接跳过本次采集与评分")
                dispatchUploadedSkipResult(callback)
                return
            }

            // Start point for collectCostMs. finalizeResult measures from here to the moment both
            // callback sides are merged, so the cost includes sensor sampling and WebView time.
            val startTimeMs = System.currentTimeMillis()
            LogUtils.i("$TAG_ENTRY 开始采集模拟器指纹，hasWebView=${webView != null}")

            // Static sections are filled now. sensorDynamic and webgl hold {status: pending} until
            // their callbacks overwrite those keys with put.
            val resultJson = buildBaseFingerprintJson(appContext)
            // Set once through compareAndSet in tryFinalize, so at most one finalizeResult runs
            // even when both sides reach tryFinalize together.
            val finalized = AtomicBoolean(false)
            // Plain monitor object for both finish flags. Each flag is written and read only
            // inside synchronized blocks on it.
            val sensorDynamicReady = Any()
            /**
             * 动态传感器开关，采集完毕设置为true
             */
            val sensorDynamicFinished = Ref.BooleanRef().apply { element = false }
            /**
             * WebView开关，采集完毕设置为true
             */
            val webViewFinished = Ref.BooleanRef().apply { element = webView == null }

            // If starting the sampler throws, the catch records an error section and marks the
            // sensor side finished. Finalization is then not held back waiting for that callback.
            try {
                // The sampler reports through this lambda. Whatever happens inside, the finally
                // block sets the flag and calls tryFinalize, and that step is what lets the run
                // complete.
                SimulatorSensorDynamicUtils.collect(appContext) { sensorDynamic ->
                    try {
                        safePut(resultJson, "sensorDynamic", sensorDynamic)
                        LogUtils.i("$TAG_ENTRY 动态传感器采样完成，summary=${sensorDynamic.optJSONObject("summary")}")
                    } catch (throwable: Throwable) {
                        LogUtils.e("$TAG_ENTRY 动态传感器回调处理异常=${throwable.javaClass.simpleName} message=${throwable.message}")
                        // If storing the sampler output fails, an error section takes its place.
                        // buildDecision finds no gyroscope, gravity, accelerometer or summary in
                        // it, so it adds no dynamic-sensor points.
                        safePut(resultJson, "sensorDynamic", buildCollectErrorJson("sensorDynamic", throwable))
                    } finally {
                        // The flag is set under the same lock that tryFinalize uses to read both
                        // flags, so the other side sees this update.
                        synchronized(sensorDynamicReady) {
                            sensorDynamicFinished.element = true
                        }
                        // This finalizes only if the WebView side has already finished. Otherwise
                        // the WebView callback's own tryFinalize call does it.
                        tryFinalize(
                            sensorDynamicReady = sensorDynamicReady,
                            finalized = finalized,
                            context = context,
                            resultJson = resultJson,
                            startTimeMs = startTimeMs,
                            callback = callback,
                            sensorDynamicFinished = sensorDynamicFinished,
                            webViewFinished = webViewFinished
                        )
                    }
                }
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_ENTRY 启动动态传感器采集异常=${throwable.javaClass.simpleName} message=${throwable.message}")
                // Same recovery as inside the callback: an error section, the finished flag, then
                // a finalize attempt.
                safePut(resultJson, "sensorDynamic", buildCollectErrorJson("sensorDynamic", throwable))
                synchronized(sensorDynamicReady) {
                    sensorDynamicFinished.element = true
                }
                tryFinalize(
                    sensorDynamicReady = sensorDynamicReady,
                    finalized = finalized,
                    context = context,
                    resultJson = resultJson,
                    startTimeMs = startTimeMs,
                    callback = callback,
                    sensorDynamicFinished = sensorDynamicFinished,
                    webViewFinished = webViewFinished
                )
            }

            // With no WebView, the webgl section becomes status skipped. buildDecision then adds
            // no WebGL points, because the "WebGL not available" rule also requires status ok.
            if (webView == null) {
                safePut(
                    resultJson,
                    "webgl",
                    JSONObject()
                        .put("status", "skipped")
                        .put("message", "webview_null")
                )
                LogUtils.i("$TAG_ENTRY WebView 为空，跳过 WebGL/GPU 指纹采集")
                // webViewFinished is already true on this path. The run finalizes here if the
                // sensor callback has already come back; otherwise that callback finalizes it.
                tryFinalize(
                    sensorDynamicReady = sensorDynamicReady,
                    finalized = finalized,
                    context = context,
                    resultJson = resultJson,
                    startTimeMs = startTimeMs,
                    callback = callback,
                    sensorDynamicFinished = sensorDynamicFinished,
                    webViewFinished = webViewFinished
                )
                // Returns before any WebView collector is built.
                return
            }

            try {
                // The collector's callback writes the webgl section. Until it calls back,
                // finalization is held back even if sensor sampling is done.
                SimulatorWebViewFingerprintCollector(
                    webView = webView,
                ).collect(
                    object : SimulatorWebViewFingerprintCollector.Callback {
                        /**
                         * WebView 指纹采集完成后的统一回调。
                         */
                        override fun onResult(
                            webglJson: JSONObject
                        ) {
                            try {
                                safePut(resultJson, "webgl", webglJson)
                            } catch (throwable: Throwable) {
                                // If storing the WebView result throws, an error section is stored
                                // under the same key.
                                safePut(resultJson, "webgl", buildCollectErrorJson("webgl", throwable))
                            } finally {
                                // Uses the sensor lock so tryFinalize always sees both flags
                                // together.
                                synchronized(sensorDynamicReady) {
                                    webViewFinished.element = true
                                }
                                tryFinalize(
                                    sensorDynamicReady = sensorDynamicReady,
                                    finalized = finalized,
                                    context = context,
                                    resultJson = resultJson,
                                    startTimeMs = startTimeMs,
                                    callback = callback,
                                    sensorDynamicFinished = sensorDynamicFinished,
                                    webViewFinished = webViewFinished
                                )
                            }
                        }

                    }
                )
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_ENTRY 启动 WebView 指纹采集异常=${throwable.javaClass.simpleName} message=${throwable.message}")
                // A failure to start the WebView probe is recorded like a sensor start failure,
                // and the WebView side is marked finished so the run can still complete.
                safePut(resultJson, "webgl", buildCollectErrorJson("webgl", throwable))
                synchronized(sensorDynamicReady) {
                    webViewFinished.element = true
                }
                tryFinalize(
                    sensorDynamicReady = sensorDynamicReady,
                    finalized = finalized,
                    context = context,
                    resultJson = resultJson,
                    startTimeMs = startTimeMs,
                    callback = callback,
                    sensorDynamicFinished = sensorDynamicFinished,
                    webViewFinished = webViewFinished
                )
            }
        } catch (throwable: Throwable) {
            // Only throws from the setup land here, because the callback bodies have their own try
            // blocks. The fallback path builds a near-empty result, scores it, calls back and
            // uploads it.
            LogUtils.e("$TAG_ENTRY collectFingerprint 总流程异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            safeDispatchFallbackResult(context, callback, throwable)
        }
    }

    /**
     * 尝试完成最终汇总。
     */
    private fun tryFinalize(
        sensorDynamicReady: Any,
        finalized: AtomicBoolean,
        context: Context,
        resultJson: JSONObject,
        startTimeMs: Long,
        callback: Callback,
        sensorDynamicFinished: Ref.BooleanRef,
        webViewFinished: Ref.BooleanRef,
    ) {
        // Both flags are read in one locked step. A pair of true values means each side has
        // already stored its section, since each side writes its section before setting its flag.
        val shouldFinalize = synchronized(sensorDynamicReady) {
            sensorDynamicFinished.element && webViewFinished.element
        }
        // compareAndSet(false, true) lets only the first caller that sees both flags true run
        // finalizeResult, and later callers get false and return. Example: if both callbacks
        // finish together and both read true, only one wins the swap.
        if (shouldFinalize && finalized.compareAndSet(false, true)) {
            finalizeResult(
                context = context,
                resultJson = resultJson,
                startTimeMs = startTimeMs,
                callback = callback,
            )
        }
    }

    /**
     * 仅构建本地基础指纹（不含 WebView 与动态传感器采样结果）。
     */
    @JvmStatic
    fun buildLocalOnlyFingerprint(context: Context): JSONObject {
        // Returns the same static sections that collectFingerprint builds, with sensorDynamic and
        // webgl left as pending. It skips the SP check, the localDecision and the upload.
        return buildBaseFingerprintJson(context.applicationContext ?: context)
    }

    /**
     * 完成最终本地判定并返回结果。
     */
    private fun finalizeResult(
        context: Context,
        resultJson: JSONObject,
        startTimeMs: Long,
        callback: Callback,
    ) {
        try {
            // Scoring runs on the fully merged JSON. If scoring throws, safeBuildDecision returns
            // a zero-score, non-simulator object instead.
            val decisionJson = safeBuildDecision(resultJson)
            safePut(resultJson, "localDecision", decisionJson)
            // Elapsed wall-clock time from entry to the end of merging. Example: a start of 1000
            // and a current time of 4200 store 3200.
            safePut(resultJson, "collectCostMs", System.currentTimeMillis() - startTimeMs)
            // Stamps the payload with LOCAL_RESULT_VERSION so readers can tell which layout of
            // sections and keys it follows.
            safePut(resultJson, "resultVersion", LOCAL_RESULT_VERSION)

            val localIsSimulator = decisionJson.optBoolean("isSimulator")
            // Summary passed to the callback and the upload log, for example
            // score=7，strongHitCount=2，reasons=[...], with reasons in the order the rules fired.
            val scoreDetail = buildString {
                append("score=")
                append(decisionJson.optInt("score"))
                append("，strongHitCount=")
                append(decisionJson.optInt("strongHitCount"))
                append("，reasons=")
                append(decisionJson.optJSONArray("reasons"))
            }
            LogUtils.i("$TAG_DECISION 本地判定完成，isSimulator=$localIsSimulator，$scoreDetail")

            // Exceptions from the caller are swallowed here so the upload below still runs.
            try {
                callback.onResult(resultJson, localIsSimulator, scoreDetail)
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_DECISION 结果回调异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            }

            // The upload starts after the callback returns, so the callback never sees the
            // server's answer.
            uploadSimulatorResult(
                context = context,
                resultJson = resultJson,
                localIsSimulator = localIsSimulator,
                scoreDetail = scoreDetail,
            )
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_DECISION finalizeResult 异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            safeDispatchFallbackResult(context, callback, throwable)
        }
    }

    /**
     * 构造不依赖 WebView 的基础指纹结果。
     */
    private fun buildBaseFingerprintJson(context: Context): JSONObject {
        // Each section is wrapped by safeCollectJsonSection. A failing collector leaves {section,
        // status: error, ...} under its key instead of losing the whole object.
        return JSONObject().apply {
            safePut(this, "timestamp", System.currentTimeMillis())
            safePut(this, "androidId", getAndroidId(context))
            // -1 marks a setting that could not be read, separate from the 0 or 1 these settings
            // normally hold.
            safePut(this, "adbEnabled", getGlobalInt(context, Settings.Global.ADB_ENABLED, -1))
            safePut(
                this,
                "developmentSettingsEnabled",
                getGlobalInt(context, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, -1)
            )
            safePut(this, "app", safeCollectJsonSection("app") { collectAppInfo(context) })
            safePut(this, "build", safeCollectJsonSection("build") { collectBuildInfo() })
            safePut(this, "screen", safeCollectJsonSection("screen") { collectScreenInfo(context) })
            safePut(this, "systemProperties", safeCollectJsonSection("systemProperties") { collectSystemProperties() })
            safePut(this, "telephony", safeCollectJsonSection("telephony") { collectTelephonyInfo(context) })
            safePut(this, "network", safeCollectJsonSection("network") { collectNetworkInfo() })
            safePut(this, "sensor", safeCollectJsonSection("sensor") { collectSensorInfo(context) })
            // Placeholders keep the keys present even if a callback never overwrites them.
            // buildDecision reads nothing from a pending object.
            safePut(this, "sensorDynamic", JSONObject().put("status", "pending"))
            safePut(this, "webgl", JSONObject().put("status", "pending"))
            safePut(this, "battery", safeCollectJsonSection("battery") { collectBatteryInfo(context) })
            safePut(this, "cpu", safeCollectJsonSection("cpu") { collectCpuInfo() })
            safePut(this, "suspiciousFiles", safeCollectJsonSection("suspiciousFiles") { collectSuspiciousFiles() })
            safePut(
                this,
                "emulatorPackages",
                safeCollectJsonSection("emulatorPackages") { collectEmulatorPackageInfo(context) }
            )
        }
    }

    /**
     * 采集应用包信息。
     */
    private fun collectAppInfo(context: Context): JSONObject {
        return JSONObject().apply {
            try {
                // If this lookup throws, the catch stores an empty versionName, versionCode -1 and
                // the exception class name, and the package name is kept.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                put("packageName", context.packageName)
                put("versionName", packageInfo.versionName ?: "")
                put("versionCode", packageInfo.versionCode)
            } catch (throwable: Throwable) {
                put("packageName", context.packageName)
                put("versionName", "")
                put("versionCode", -1)
                put("error", throwable.javaClass.simpleName)
            }
        }
    }

    /**
     * 采集 Build 相关信息。
     */
    private fun collectBuildInfo(): JSONObject {
        // Each nullable Build string falls back to "", so keyword checks see an empty string
        // rather than a missing key. If radioVersion throws or is null, safeValue yields null and
        // JSONObject.put removes that key.
        return JSONObject()
            .put("brand", Build.BRAND ?: "")
            .put("device", Build.DEVICE ?: "")
            .put("fingerprint", Build.FINGERPRINT ?: "")
            .put("hardware", Build.HARDWARE ?: "")
            .put("manufacturer", Build.MANUFACTURER ?: "")
            .put("model", Build.MODEL ?: "")
            .put("product", Build.PRODUCT ?: "")
            .put("board", Build.BOARD ?: "")
            .put("bootloader", Build.BOOTLOADER ?: "")
            .put("host", Build.HOST ?: "")
            .put("tags", Build.TAGS ?: "")
            .put("type", Build.TYPE ?: "")
            .put("user", Build.USER ?: "")
            .put("display", Build.DISPLAY ?: "")
            .put("id", Build.ID ?: "")
            .put("supportedAbis", JSONArray(Build.SUPPORTED_ABIS.toList()))
            .put("sdkInt", Build.VERSION.SDK_INT)
            .put("release", Build.VERSION.RELEASE ?: "")
            .put("incremental", Build.VERSION.INCREMENTAL ?: "")
            .put("radioVersion", safeValue { Build.getRadioVersion() })
    }

    /**
     * 采集屏幕尺寸与 DPI 信息。
     */
    private fun collectScreenInfo(context: Context): JSONObject {
        // density here is later compared in buildDecision against the WebView's devicePixelRatio.
        val metrics = context.resources.displayMetrics
        return JSONObject()
            .put("widthPixels", metrics.widthPixels)
            .put("heightPixels", metrics.heightPixels)
            .put("density", metrics.density)
            .put("densityDpi", metrics.densityDpi)
            .put("scaledDensity", metrics.scaledDensity)
            .put("xdpi", metrics.xdpi)
            .put("ydpi", metrics.ydpi)
    }

    /**
     * 读取模拟器常见系统属性。
     */
    private fun collectSystemProperties(): JSONObject {
        // getSystemProperty yields "" when a property is unset or reflection fails. buildDecision
        // compares ro.kernel.qemu and ro.boot.qemu with the exact string "1" and keyword-matches
        // ro.hardware and ro.build.flavor.
        return JSONObject()
            .put("ro.kernel.qemu", getSystemProperty("ro.kernel.qemu"))
            .put("ro.boot.qemu", getSystemProperty("ro.boot.qemu"))
            .put("ro.hardware", getSystemProperty("ro.hardware"))
            .put("ro.product.board", getSystemProperty("ro.product.board"))
            .put("ro.product.brand", getSystemProperty("ro.product.brand"))
            .put("ro.product.device", getSystemProperty("ro.product.device"))
            .put("ro.product.manufacturer", getSystemProperty("ro.product.manufacturer"))
            .put("ro.product.model", getSystemProperty("ro.product.model"))
            .put("ro.product.name", getSystemProperty("ro.product.name"))
            .put("ro.build.flavor", getSystemProperty("ro.build.flavor"))
            .put("ro.board.platform", getSystemProperty("ro.board.platform"))
            .put("gsm.version.baseband", getSystemProperty("gsm.version.baseband"))
    }

    /**
     * 采集 TelephonyManager 与设备标识相关信息。
     */
    private fun collectTelephonyInfo(context: Context): JSONObject {
        val json = JSONObject()
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // With no TelephonyManager the section only holds available false. buildDecision then
        // finds no deviceIds or operator names and scores nothing for telephony.
        if (telephonyManager == null) {
            json.put("available", false)
            json.put("message", "telephony_manager_null")
            return json
        }

        json.put("available", true)
        json.put(
            "hasReadPhoneStatePermission",
            hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)
        )
        // phoneType is read without safeValue, so a throw there fails the whole section through
        // safeCollectJsonSection. Each other getter is wrapped, and a throw or null result makes
        // put drop just that key.
        json.put("phoneType", telephonyManager.phoneType)
        json.put("networkType", safeValue { telephonyManager.networkType })
        json.put("simState", safeValue { telephonyManager.simState })
        json.put("networkOperatorName", safeValue { telephonyManager.networkOperatorName })
        json.put("simOperatorName", safeValue { telephonyManager.simOperatorName })
        json.put("networkCountryIso", safeValue { telephonyManager.networkCountryIso })
        json.put("simCountryIso", safeValue { telephonyManager.simCountryIso })
        json.put("isNetworkRoaming", safeValue { telephonyManager.isNetworkRoaming })
        json.put("deviceSoftwareVersion", safeValue { telephonyManager.deviceSoftwareVersion })
        // Each identifier is a nested {available, value, error?} object from wrapDeviceIdField.
        // buildDecision reads only the value strings.
        json.put(
            "deviceIds",
            JSONObject().apply {
                put("imei", readImei(telephonyManager))
                put("meid", readMeid(telephonyManager))
                put("deviceId", readLegacyDeviceId(telephonyManager))
            }
        )

        // A throw, a null adapter or a null name all give null, which drops bluetoothName from the
        // section.
        val bluetoothName = safeValue {
            BluetoothAdapter.getDefaultAdapter()?.name
        }
        json.put("bluetoothName", bluetoothName)
        return json
    }

    /**
     * 采集网络接口与 MAC 地址信息。
     */
    private fun collectNetworkInfo(): JSONObject {
        val json = JSONObject()
        val interfaceArray = JSONArray()
        val macAddressMap = JSONObject()

        try {
            // Collections.list throws if the platform returns no enumeration. The catch then
            // records the exception name and keeps any interfaces already added.
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                val item = JSONObject()
                    .put("name", networkInterface.name ?: "")
                    .put("displayName", networkInterface.displayName ?: "")
                    .put("isUp", safeValue { networkInterface.isUp })
                    .put("isLoopback", safeValue { networkInterface.isLoopback })
                    .put("isVirtual", safeValue { networkInterface.isVirtual })

                // Each hardware byte prints as two uppercase hex digits under Locale.US; for
                // example, bytes 02 00 00 00 00 00 give "02:00:00:00:00:00". Formatter treats a
                // negative Byte as unsigned, so -1 prints as FF. An interface without an address
                // gets "".
                val macAddress = networkInterface.hardwareAddress
                    ?.joinToString(":") { byte -> "%02X".format(Locale.US, byte) }
                    .orEmpty()
                item.put("macAddress", macAddress)
                interfaceArray.put(item)

                // Only interfaces with a MAC enter macAddressMap, keyed by name, and a repeated
                // name overwrites the earlier entry. buildDecision uses the keys for the
                // wireless-name check and the values for the default-address check.
                if (macAddress.isNotEmpty()) {
                    macAddressMap.put(networkInterface.name.orEmpty(), macAddress)
                }
            }
        } catch (throwable: Throwable) {
            json.put("error", throwable.javaClass.simpleName)
        }

        json.put("interfaces", interfaceArray)
        json.put("macAddressMap", macAddressMap)
        return json
    }

    /**
     * 采集传感器类型、数量以及全量快照信息。
     */
    private fun collectSensorInfo(context: Context): JSONObject {
        val json = JSONObject()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sensorManager == null) {
            json.put("available", false)
            return json
        }

        // TYPE_ALL returns every sensor the manager reports. Its size becomes sensorCount, which
        // buildDecision buckets into 0..3 and 4..7.
        val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
        val sensorArray = JSONArray()
        for (sensor in sensorList) {
            sensorArray.put(
                JSONObject()
                    .put("name", sensor.name ?: "")
                    .put("vendor", sensor.vendor ?: "")
                    .put("type", sensor.type)
                    .put("version", sensor.version)
            )
        }

        json.put("available", true)
        json.put("sensorCount", sensorList.size)
        json.put("sensors", sensorArray)
        return json
    }

    /**
     * 采集电池状态信息。
     */
    private fun collectBatteryInfo(context: Context): JSONObject {
        val json = JSONObject()
        // Registering a null receiver returns the sticky ACTION_BATTERY_CHANGED intent without
        // subscribing. A null result or a throw marks the section unavailable.
        val batteryIntent = safeValue {
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
        if (batteryIntent == null) {
            json.put("available", false)
            return json
        }

        // -1 is stored for any extra the intent lacks. level is kept raw, not divided by scale,
        // and buildDecision compares it directly with 100.
        val status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        json.put("available", true)
        json.put("status", status)
        json.put("plugged", plugged)
        json.put("level", level)
        json.put("scale", scale)
        // FULL counts as charging too, so a full battery on power gives isCharging true.
        json.put(
            "isCharging",
            status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        )
        return json
    }

    /**
     * 采集 CPU 相关特征。
     */
    private fun collectCpuInfo(): JSONObject {
        val json = JSONObject()
        // A missing or unreadable /proc/cpuinfo gives an empty string, which makes every contains*
        // flag false.
        val cpuInfoText = safeValue {
            val file = File("/proc/cpuinfo")
            if (file.exists()) file.readText() else ""
        }.orEmpty()

        // Only the first 4000 characters are stored. buildDecision's placeholder check reads this
        // preview, while the contains* flags below search the full text.
        json.put("rawPreview", cpuInfoText.take(4000))
        json.put("containsIntel", cpuInfoText.contains("intel", ignoreCase = true))
        json.put("containsAmd", cpuInfoText.contains("amd", ignoreCase = true))
        json.put("containsVirtual", cpuInfoText.contains("virtual", ignoreCase = true))
        json.put("containsHypervisor", cpuInfoText.contains("hypervisor", ignoreCase = true))
        return json
    }

    /**
     * 采集常见模拟器环境特征文件。
     */
    private fun collectSuspiciousFiles(): JSONObject {
        val checkedFiles = listOf(
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/dev/qemu_trace",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/system/bin/androVM-prop",
            "/system/bin/microvirt-prop",
            "/system/bin/nox-prop"
        )

        val existsArray = JSONArray()
        for (path in checkedFiles) {
            // safeValue returns null on a throw, and the == true comparison then treats an
            // unreadable path as absent.
            val exists = safeValue { File(path).exists() } == true
            if (exists) {
                existsArray.put(path)
            }
        }

        // buildDecision only checks whether exists is non-empty, so one hit scores the same as
        // several.
        return JSONObject()
            .put("checked", JSONArray(checkedFiles))
            .put("exists", existsArray)
    }

    /**
     * 采集常见模拟器包名是否已安装。
     */
    private fun collectEmulatorPackageInfo(context: Context): JSONObject {
        val checkedPackages = listOf(
            "com.bluestacks",
            "com.bluestacks.appmart",
            "com.bignox.app",
            "com.bignox.app.store.hd",
            "com.microvirt.guide",
            "com.microvirt.launcher2",
            "com.mumu.launcher",
            "com.vphone.launcher",
            "com.genymotion.superuser"
        )

        val installedArray = JSONArray()
        for (packageName in checkedPackages) {
            // A package counts as installed only when getPackageInfo succeeds for it.
            if (isPackageInstalled(context, packageName)) {
                installedArray.put(packageName)
            }
        }

        return JSONObject()
            .put("checked", JSONArray(checkedPackages))
            .put("installed", installedArray)
    }

    /**
     * 基于完整采集结果执行本地模拟器判定，并输出详细原因。
     */
    private fun buildDecision(resultJson: JSONObject): JSONObject {
        // Every rule adds to one board, and the rule order below fixes the order of reasons and
        // indicators.
        val scoreBoard = ScoreBoard()

        // Each section falls back to an empty object. A missing or error section makes its rules
        // read default values and add nothing.
        val build = resultJson.optJSONObject("build") ?: JSONObject()
        val systemProperties = resultJson.optJSONObject("systemProperties") ?: JSONObject()
        val telephony = resultJson.optJSONObject("telephony") ?: JSONObject()
        val network = resultJson.optJSONObject("network") ?: JSONObject()
        val sensor = resultJson.optJSONObject("sensor") ?: JSONObject()
        val sensorDynamic = resultJson.optJSONObject("sensorDynamic") ?: JSONObject()
        val battery = resultJson.optJSONObject("battery") ?: JSONObject()
        val cpu = resultJson.optJSONObject("cpu") ?: JSONObject()
        val suspiciousFiles = resultJson.optJSONObject("suspiciousFiles") ?: JSONObject()
        val emulatorPackages = resultJson.optJSONObject("emulatorPackages") ?: JSONObject()
        val screen = resultJson.optJSONObject("screen") ?: JSONObject()
        val webgl = resultJson.optJSONObject("webgl") ?: JSONObject()

        val fingerprint = build.optString("fingerprint").lower()
        val model = build.optString("model").lower()
        val manufacturer = build.optString("manufacturer").lower()
        val brand = build.optString("brand").lower()
        val device = build.optString("device").lower()
        val product = build.optString("product").lower()
        val hardware = build.optString("hardware").lower()
        val boardName = build.optString("board").lower()
        val tags = build.optString("tags").lower()
        val supportedAbis = build.optJSONArray("supportedAbis")
        // ABI matching is by substring with ignoreCase, so "x86" also hits x86_64 and "arm" hits
        // arm64-v8a and armeabi-v7a. Example: [x86_64, arm64-v8a] sets both flags and gives the
        // mixed-architecture +4 strong hit.
        val hasX86Abi = supportedAbis.containsAny("x86", "x86_64")
        val hasArmAbi = supportedAbis.containsAny("arm64", "armeabi", "arm")
        val hasMixedArchitectureAbi = hasX86Abi && hasArmAbi
        val cpuPreview = cpu.optString("rawPreview").lower()

        // Build rules: each strong hit weighs 3, BOARD adds 2 and test-keys adds 1. Each rule adds
        // at most once, however many of its keywords match.
        if (fingerprint.containsAny("generic", "vbox", "emulator", "simulator")) {
            scoreBoard.add("build", "Build.FINGERPRINT 命中常见模拟器关键字", 3, strong = true)
        }
        if (model.containsAny("google_sdk", "emulator", "android sdk built for x86", "sdk_gphone", "aosp on ia emulator", "vbox86p")) {
            scoreBoard.add("build", "Build.MODEL 命中常见模拟器型号", 3, strong = true)
        }
        if (manufacturer.containsAny("genymotion", "netease", "bluestacks")) {
            scoreBoard.add("build", "Build.MANUFACTURER 命中模拟器厂商特征", 3, strong = true)
        }
        // Both values must start with generic. A generic brand alone scores nothing here.
        if (brand.startsWith("generic") && device.startsWith("generic")) {
            scoreBoard.add("build", "Build.BRAND 与 Build.DEVICE 同时为 generic", 3, strong = true)
        }
        if (product.containsAny("sdk", "emulator", "simulator", "vbox86p", "genymotion", "sdk_gphone", "google_sdk", "vsoc")) {
            scoreBoard.add("build", "Build.PRODUCT 命中模拟器产品名", 3, strong = true)
        }
        if (hardware.containsAny("goldfish", "ranchu", "vbox86", "ttvm", "nox", "android_x86")) {
            scoreBoard.add("build", "Build.HARDWARE 命中模拟器硬件特征", 3, strong = true)
        }
        if (boardName.containsAny("nox", "goldfish")) {
            scoreBoard.add("build", "Build.BOARD 命中模拟器特征", 2)
        }
        if (tags.contains("test-keys")) {
            scoreBoard.add("build", "Build.TAGS 为 test-keys", 1)
        }
        if (hasMixedArchitectureAbi) {
            scoreBoard.add("build", "supportedAbis 同时包含 x86 与 ARM 架构", 4, strong = true)
        }

        // Exact match: only "1" counts, and an unreadable property ("") never does.
        if (systemProperties.optString("ro.kernel.qemu") == "1") {
            scoreBoard.add("system", "ro.kernel.qemu=1", 4, strong = true)
        }
        if (systemProperties.optString("ro.boot.qemu") == "1") {
            scoreBoard.add("system", "ro.boot.qemu=1", 4, strong = true)
        }
        if (systemProperties.optString("ro.hardware").lower().containsAny("goldfish", "ranchu", "ttvm", "nox")) {
            scoreBoard.add("system", "ro.hardware 命中模拟器关键字", 3, strong = true)
        }
        if (systemProperties.optString("ro.build.flavor").lower().containsAny("vbox", "sdk_gphone", "emulator", "genymotion")) {
            scoreBoard.add("system", "ro.build.flavor 命中模拟器关键字", 3, strong = true)
        }

        // A missing array counts as length 0.
        if ((suspiciousFiles.optJSONArray("exists")?.length() ?: 0) > 0) {
            scoreBoard.add("file", "存在 qemu/模拟器特征文件", 4, strong = true)
        }
        if ((emulatorPackages.optJSONArray("installed")?.length() ?: 0) > 0) {
            scoreBoard.add("package", "检测到已安装的主流模拟器配套包", 4, strong = true)
        }

        val deviceIds = telephony.optJSONObject("deviceIds") ?: JSONObject()
        // Safe calls plus lower() turn a missing field into "", and containsAny on "" is always
        // false.
        val imei = deviceIds.optJSONObject("imei")?.optString("value").lower()
        val meid = deviceIds.optJSONObject("meid")?.optString("value").lower()
        val deviceId = deviceIds.optJSONObject("deviceId")?.optString("value").lower()
        // IMEI and deviceId score 2 each. Before API 26, readImei and readLegacyDeviceId both read
        // deviceId, so one default value can score in both rules.
        if (imei.containsAny("000000000000000", "012345678912345")) {
            scoreBoard.add("telephony", "IMEI 命中常见模拟器默认值", 2)
        }
        if (meid.containsAny("00000000000000")) {
            scoreBoard.add("telephony", "MEID 命中异常默认值", 1)
        }
        if (deviceId.containsAny("000000000000000", "012345678912345")) {
            scoreBoard.add("telephony", "deviceId 命中常见模拟器默认值", 2)
        }
        // Exact match after lowercasing. An operator name that only contains android does not
        // count.
        if (telephony.optString("networkOperatorName").lower() == "android") {
            scoreBoard.add("telephony", "networkOperatorName=android", 2)
        }
        if (telephony.optString("simOperatorName").lower() == "android") {
            scoreBoard.add("telephony", "simOperatorName=android", 2)
        }

        // -1 (missing or unavailable section) is in neither range and scores nothing. Example: 5
        // sensors add 1, and 2 sensors add 2.
        val sensorCount = sensor.optInt("sensorCount", -1)
        if (sensorCount in 0..3) {
            scoreBoard.add("sensor", "传感器数量过少", 2)
        } else if (sensorCount in 4..7) {
            scoreBoard.add("sensor", "传感器数量偏少", 1)
        }

        // 动态传感器专项打分：重点识别“静态/零飘移”信号，而不是仅凭注册状态判断
        applyDynamicSensorRule(scoreBoard, sensorDynamic.optJSONObject("gyroscope"), "陀螺仪", 2)
        // Each sensor rule needs registered, at least 12 samples and suspiciouslyStatic. Gyroscope
        // weighs 2, gravity and accelerometer weigh 1, and none of them is strong.
        applyDynamicSensorRule(scoreBoard, sensorDynamic.optJSONObject("gravity"), "重力传感器", 1)
        applyDynamicSensorRule(scoreBoard, sensorDynamic.optJSONObject("accelerometer"), "加速度传感器", 1)

        val macAddressMap = network.optJSONObject("macAddressMap") ?: JSONObject()
        val macKeys = mutableListOf<String>()
        val macValues = mutableListOf<String>()
        // Keys and values are lowercased into parallel lists. The MAC hex letters become
        // lowercase, which is the form the literal addresses below use.
        val iterator = macAddressMap.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            macKeys.add(key.lower())
            macValues.add(macAddressMap.optString(key).lower())
        }
        if (macValues.any { it == "02:00:00:00:00:00" || it == "00:00:00:00:00:00" }) {
            scoreBoard.add("network", "MAC 地址命中异常默认值", 1)
        }
        // Fires only when some MAC was collected and no interface name contains wlan or wifi. An
        // empty map adds nothing.
        if (macKeys.isNotEmpty() && macKeys.none { it.contains("wlan") || it.contains("wifi") }) {
            scoreBoard.add("network", "未发现常见无线网卡指纹", 1)
        }

        // The Intel and AMD rules each also need an x86 ABI. An x86 device with "intel" in cpuinfo
        // scores 2; an ARM-only device with the same word never does.
        if (cpu.optBoolean("containsIntel") && supportedAbis.containsAny("x86")) {
            scoreBoard.add("cpu", "CPU 信息包含 Intel 且 ABI 为 x86", 2)
        }
        if (cpu.optBoolean("containsAmd") && supportedAbis.containsAny("x86")) {
            scoreBoard.add("cpu", "CPU 信息包含 AMD 且 ABI 为 x86", 2)
        }
        if (cpu.optBoolean("containsHypervisor")) {
            scoreBoard.add("cpu", "CPU 信息包含 hypervisor 关键字", 2)
        }
        // Both spacings are tried, a tab or a space before the colon. Only the 4000-character
        // preview is searched.
        if (cpuPreview.contains("hardware\t: placeholder") || cpuPreview.contains("hardware : placeholder")) {
            scoreBoard.add("cpu", "CPU 硬件字段为 placeholder", 2)
        }

        // Every WebView field defaults to "" or an empty object. With a skipped or failed WebView
        // probe, none of the keyword rules below fire.
        val gpuRenderer = webgl.optString("gpuRenderer").lower()
        val gpuVendor = webgl.optString("gpuVendor").lower()
        val webViewPlatform = webgl.optString("platform").lower()
        val webViewUserAgent = webgl.optString("userAgent").lower()
        val screenFingerprint = webgl.optJSONObject("screen") ?: JSONObject()
        val webglDetail = webgl.optJSONObject("webglDetail") ?: JSONObject()
        val canvas2dFingerprint = webgl.optJSONObject("canvas2d") ?: JSONObject()
        val audioFingerprint = webgl.optJSONObject("audioFingerprint") ?: JSONObject()
        if (gpuRenderer.containsAny("swiftshader", "llvmpipe", "virtualbox", "bluestacks", "translator", "virgl", "mesa")) {
            scoreBoard.add("webgl", "GPU 渲染器命中模拟器/虚拟化关键字", 4, strong = true)
        }
        if (gpuVendor.containsAny("mesa", "vmware", "virtualbox")) {
            scoreBoard.add("webgl", "GPU Vendor 命中虚拟化关键字", 2)
        }
        // Adds a strong +4 when the ABI list is mixed but the WebView still reports ARM-like GPU
        // or platform text. Example: ABIs [x86_64, arm64-v8a] plus a renderer containing adreno
        // add this on top of the +4 ABI rule, 8 in all.
        if (hasMixedArchitectureAbi && (
                gpuRenderer.containsAny("adreno", "mali", "powervr") ||
                    gpuVendor.containsAny("qualcomm", "arm", "imgtec") ||
                    webViewPlatform.containsAny("armv8", "armv81", "aarch64", "arm")
                )
        ) {
            scoreBoard.add(
                "webgl",
                "GPU/平台指纹偏向 ARM 真机，但 supportedAbis 同时包含 x86",
                4,
                strong = true
            )
        }
        // status ok means the probe ran. Only then does a missing webglSupported count, so skipped
        // or error results add nothing.
        if (!webgl.optBoolean("webglSupported") && webgl.optString("status") == "ok") {
            scoreBoard.add("webgl", "WebGL 不可用", 1)
        }
        if (webgl.optBoolean("webdriver")) {
            scoreBoard.add("webgl", "navigator.webdriver=true", 2)
        }
        if (webViewUserAgent.containsAny("sdk_gphone", "emulator", "vbox", "genymotion", "x86_64", "x86")) {
            scoreBoard.add("webgl", "WebView UserAgent 命中模拟器关键字", 2)
        }
        if (webViewPlatform.containsAny("x86_64", "x86", "amd64", "i686")) {
            scoreBoard.add("webgl", "WebView platform 命中桌面/模拟器 CPU 架构特征", 2)
        }
        // extensionCount defaults to 0, so a supported context that reports no count still scores
        // 1.
        if (webglDetail.optBoolean("supported")) {
            val extensionCount = webglDetail.optInt("extensionCount", 0)
            if (extensionCount in 0..5) {
                scoreBoard.add("webgl", "WebGL 扩展数量异常偏少", 1)
            }
        }
        if (canvas2dFingerprint.optString("status") == "context_null") {
            scoreBoard.add("webgl", "Canvas2D 上下文不可用", 1)
        }
        if (audioFingerprint.optString("status") == "timeout") {
            scoreBoard.add("webgl", "AudioContext 指纹采样超时", 1)
        }
        // Both values default to -1.0 and must be positive to be compared. Example: density 2.75
        // against devicePixelRatio 1.0 differs by 1.75 and adds 1; 2.75 against 2.75 adds nothing.
        val nativeDensity = screen.optDouble("density", -1.0)
        val webViewDpr = screenFingerprint.optDouble("devicePixelRatio", -1.0)
        if (nativeDensity > 0.0 && webViewDpr > 0.0 && abs(nativeDensity - webViewDpr) >= 1.0) {
            scoreBoard.add("webgl", "原生 density 与 WebView devicePixelRatio 差异过大", 1)
        }

        val sensorDynamicSummary = sensorDynamic.optJSONObject("summary") ?: JSONObject()
        val registeredDynamicSensorCount = sensorDynamicSummary.optInt("registeredSensorCount", 0)
        val activeDynamicSensorCount = sensorDynamicSummary.optInt("activeSensorCount", 0)
        val suspiciouslyStaticSensorCount = sensorDynamicSummary.optInt("suspiciouslyStaticSensorCount", 0)

        // All three counts from the sampler summary must reach 3. With no summary they read 0 and
        // the rule stays off.
        if (registeredDynamicSensorCount >= 3 && activeDynamicSensorCount >= 3 && suspiciouslyStaticSensorCount >= 3) {
            scoreBoard.add("sensorDynamic", "多类动态传感器均持续输出近乎静止的模板数据", 3, strong = true)
        }

        // level is the raw EXTRA_LEVEL, so a device whose scale is not 100 does not match.
        if (battery.optBoolean("isCharging") && battery.optInt("level") == 100) {
            scoreBoard.add("battery", "电池长期满电且处于充电状态", 1)
        }

        val totalScore = scoreBoard.score
        // Simulator if 6 or more points, or at least two strong hits with 4 or more. Example: a
        // generic fingerprint (+3 strong) and ranchu hardware (+3 strong) give 6, so true.
        // test-keys (+1) plus 3 sensors (+2) give 3, so false.
        val isSimulator = totalScore >= 6 || (scoreBoard.strongHitCount >= 2 && totalScore >= 4)
        // Confidence bands: 10 and up is high, 6 to 9 is medium and below 6 is low. The fallback
        // and skip paths write unknown and skipped instead.
        val confidence = when {
            totalScore >= 10 -> "high"
            totalScore >= 6 -> "medium"
            else -> "low"
        }

        return JSONObject()
            .put("isSimulator", isSimulator)
            .put("score", totalScore)
            .put("strongHitCount", scoreBoard.strongHitCount)
            .put("confidence", confidence)
            .put("reasons", scoreBoard.toReasonArray())
            .put("indicators", scoreBoard.toIndicatorArray())
    }

    /**
     * 采集 ANDROID_ID。
     */
    private fun getAndroidId(context: Context): String {
        // Returns "" when the lookup throws or yields null.
        return safeValue {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.orEmpty()
    }

    /**
     * 判断当前应用是否已授予指定权限。
     */
    private fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 读取 IMEI 字段，并兼容无权限或异常场景。
     */
    private fun readImei(telephonyManager: TelephonyManager): JSONObject {
        // From API 26 the imei getter is used; earlier systems fall back to deviceId. Before O,
        // the imei and deviceId entries therefore hold the same value.
        return wrapDeviceIdField {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
        }
    }

    /**
     * 读取 MEID 字段，并兼容无权限或异常场景。
     */
    private fun readMeid(telephonyManager: TelephonyManager): JSONObject {
        // Before API 26 no MEID is read, and the entry is {available: true, value: ""}.
        return wrapDeviceIdField {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.meid
            } else {
                ""
            }
        }
    }

    /**
     * 读取旧版 deviceId 字段，并兼容无权限或异常场景。
     */
    private fun readLegacyDeviceId(telephonyManager: TelephonyManager): JSONObject {
        return wrapDeviceIdField {
            telephonyManager.deviceId
        }
    }

    /**
     * 统一包装设备标识字段采集结果。
     */
    private fun wrapDeviceIdField(block: () -> String?): JSONObject {
        // block() runs inside the try. A permission denial becomes available false with error
        // SecurityException, and other throws record their class name. A null value becomes ""
        // with available true.
        return try {
            JSONObject()
                .put("available", true)
                .put("value", block().orEmpty())
        } catch (throwable: SecurityException) {
            JSONObject()
                .put("available", false)
                .put("value", "")
                .put("error", "SecurityException")
        } catch (throwable: Throwable) {
            JSONObject()
                .put("available", false)
                .put("value", "")
                .put("error", throwable.javaClass.simpleName)
        }
    }

    /**
     * 通过反射读取系统属性。
     */
    private fun getSystemProperty(key: String): String {
        // android.os.SystemProperties is reached by reflection. Any failure or non-String result
        // gives "".
        return safeValue {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            method.invoke(null, key) as? String ?: ""
        }.orEmpty()
    }

    /**
     * 判断目标包名是否已安装。
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an absent package. safeValue turns that
        // into null, and the elvis operator turns null into false.
        return safeValue {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } ?: false
    }

    /**
     * 读取全局数值设置，并对异常情况提供兜底值。
     */
    private fun getGlobalInt(context: Context, key: String, defaultValue: Int): Int {
        // A thrown exception and an absent setting both end with defaultValue.
        return safeValue {
            Settings.Global.getInt(context.contentResolver, key, defaultValue)
        } ?: defaultValue
    }

    /**
     * 将可能为空的字符串安全转为小写字符串。
     */
    private fun String?.lower(): String {
        // Locale.US keeps lowercasing independent of the device locale, so keyword checks such as
        // "generic" behave the same under every language setting.
        return this.orEmpty().lowercase(Locale.US)
    }

    /**
     * 判断字符串是否包含任意一个关键字。
     */
    private fun String?.containsAny(vararg values: String): Boolean {
        // Both sides are lowercased. A null receiver becomes "", which matches no non-empty
        // keyword.
        val source = this.lower()
        return values.any { target -> source.contains(target.lowercase(Locale.US)) }
    }

    /**
     * 判断 JSONArray 中是否包含指定 ABI 关键字。
     */
    private fun JSONArray?.containsAny(vararg abiKeywords: String): Boolean {
        // A null array never matches, for example when the build section is an error placeholder.
        if (this == null) {
            return false
        }
        for (index in 0 until length()) {
            val abi = optString(index)
            if (abiKeywords.any { keyword -> abi.contains(keyword, ignoreCase = true) }) {
                return true
            }
        }
        return false
    }

    /**
     * 安全执行采样代码块，避免底层 API 差异导致流程中断。
     */
    private inline fun <T> safeValue(block: () -> T): T? {
        // Catches every Throwable, Errors included, and returns null. Callers therefore cannot
        // tell a failure from a real null result.
        return try {
            block()
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 安全写入 JSON 字段，避免极端系统下对象构建阶段再次抛错。
     */
    private fun safePut(target: JSONObject, key: String, value: Any?): JSONObject {
        return try {
            // Null becomes JSONObject.NULL, so the key is kept with an explicit null. A plain put
            // with null would remove the key instead. On a throw, the target comes back unchanged.
            target.put(key, value ?: JSONObject.NULL)
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_ENTRY JSON写入异常 key=$key error=${throwable.javaClass.simpleName} message=${throwable.message}")
            target
        }
    }

    /**
     * 安全采集单个 JSON 分区，避免系统服务返回异常对象导致整包 JSON 构建失败。
     */
    private fun safeCollectJsonSection(sectionName: String, block: () -> JSONObject): JSONObject {
        // On failure the section becomes buildCollectErrorJson's placeholder, and no scoring rule
        // reads its keys.
        return try {
            block()
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_ENTRY 分区采集异常 section=$sectionName error=${throwable.javaClass.simpleName} message=${throwable.message}")
            buildCollectErrorJson(sectionName, throwable)
        }
    }

    /**
     * 统一构造分区级采集异常占位对象，便于上传端识别缺失字段来源。
     */
    private fun buildCollectErrorJson(sectionName: String, throwable: Throwable): JSONObject {
        // message is "" when the exception has none, so the key is always present.
        return JSONObject()
            .put("section", sectionName)
            .put("status", "error")
            .put("error", throwable.javaClass.simpleName)
            .put("message", throwable.message.orEmpty())
    }

    /**
     * 动态传感器因子打分：采样足够且持续静止时计分。
     */
    private fun applyDynamicSensorRule(
        scoreBoard: ScoreBoard,
        sensorJson: JSONObject?,
        sensorDisplayName: String,
        suspiciousWeight: Int,
    ) {
        // A missing or unregistered sensor adds nothing, whatever its other fields say.
        if (sensorJson == null || !sensorJson.optBoolean("registered")) {
            return
        }
        // Fewer than 12 samples counts as too little data. Example: 11 static samples add 0, and
        // 12 add the weight.
        if (sensorJson.optInt("sampleCount", 0) < 12) {
            return
        }
        if (sensorJson.optBoolean("suspiciouslyStatic")) {
            // Not marked strong, so these points raise the score but leave strongHitCount
            // unchanged.
            scoreBoard.add(
                "sensorDynamic",
                "$sensorDisplayName 动态采样长时间几乎没有自然波动",
                suspiciousWeight
            )
        }
    }

    /**
     * 安全构建判定结果，避免某一步分析异常导致采集结果丢失。
     */
    private fun safeBuildDecision(resultJson: JSONObject): JSONObject {
        // The fallback has the same keys as a real decision, so finalizeResult and the fallback
        // path read it the same way. Its isSimulator is false, so a scoring error never reports a
        // simulator.
        return try {
            buildDecision(resultJson)
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_DECISION buildDecision 异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            JSONObject()
                .put("isSimulator", false)
                .put("score", 0)
                .put("strongHitCount", 0)
                .put("confidence", "unknown")
                .put("reasons", JSONArray().put("本地判定过程异常，已降级为兜底结果"))
                .put("indicators", JSONArray())
                .put("error", throwable.javaClass.simpleName)
        }
    }

    /**
     * 上传本地指纹与判定结果，并处理服务端拦截提示逻辑。
     */
    private fun uploadSimulatorResult(
        context: Context,
        resultJson: JSONObject,
        localIsSimulator: Boolean,
        scoreDetail: String,
    ) {
        // If serialization throws, a small JSON holding only localDecision and serializeError is
        // sent instead.
        val data = try {
            resultJson.toString()
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_UPLOAD resultJson 序列化异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            JSONObject()
                .put("localDecision", resultJson.optJSONObject("localDecision") ?: JSONObject())
                .put("serializeError", throwable.javaClass.simpleName)
                .toString()
        }
        // judge field for the server: 1 for a local simulator verdict, 0 otherwise.
        val isSimulator = if (localIsSimulator) 1 else 0
        LogUtils.i("$TAG_UPLOAD 准备上传模拟器检测结果 judge=$isSimulator dataLength=${data.length} scoreDetail=$scoreDetail")

        // Runs in the application-wide coroutine scope, so the request is not tied to the caller's
        // screen. This function returns before the request finishes.
        BaseApplication.applicationScope.launch {
            try {
                // Success carries the response body, which is cast to BaseBean. A failed cast
                // throws ClassCastException and reaches the catch below like any other error.
                when (val result = HttpUtilsKt.requestSimulatorData(
                    judge = isSimulator,
                    data = data
                )) {
                    is YzNetUtilsKt.HttpResult.Success -> {
                        handleUploadSuccess(
                            context = context,
                            response = result.data as BaseBean,
                            judge = isSimulator,
                            dataLength = data.length,
                        )
                    }
                    is YzNetUtilsKt.HttpResult.Failure -> {
                        // Transport failures are only logged. The success flag stays unset, so the
                        // next collectFingerprint call collects and uploads again.
                        val throwable = result.error
                        LogUtils.e("$TAG_UPLOAD 上传失败 error=${throwable.javaClass.simpleName} message=${throwable.message}")
                    }
                }
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_UPLOAD 上传流程异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            }
        }
    }

    /**
     * 按服务端业务码分流上传结果。
     *
     * 规则：
     * - `code=1`：视为成功，记录标记并允许后续流程继续
     * - 其他状态：统一拦截，Toast 展示服务端文案后退出应用
     */
    private fun handleUploadSuccess(
        context: Context,
        response: BaseBean,
        judge: Int,
        dataLength: Int
    ) {
        // A null msg becomes "", so the blank check below can supply the default Toast text.
        val serverMessage = response.msg.orEmpty()
        LogUtils.i(
            "$TAG_UPLOAD 上传完成 code=${response.code} " +
                "msg=$serverMessage judge=$judge dataLength=$dataLength"
        )

        // Only code 1 writes the skip flag. Any other code ends with a Toast and app exit.
        if (response.code == SERVER_SUCCESS_CODE) {
            markUploadSuccess(context)
            return
        }

        // A blank server message is replaced with the default text.
        showToastAndClosePage(
            context = context,
            message = serverMessage.ifBlank { "设备环境校验未通过" }
        )
    }

    /**
     * 统一展示 Toast 并在 3 秒后退出应用。
     */
    private fun showToastAndClosePage(context: Context, message: String) {
        // The Toast and the exit are posted as two separate messages on commonHandler. A failing
        // Toast does not stop the exit 3000 ms later.
        BaseApplication.commonHandler.post {
            try {
                LogUtils.i("$TAG_UPLOAD 服务端返回拦截，准备提示并关闭 message=$message")
                ToastUtils.show(message)
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_UPLOAD Toast 展示异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            }
        }
        BaseApplication.commonHandler.postDelayed({
            try {
                LogUtils.i("$TAG_UPLOAD 开始执行大退 exitApp")
                YzUtils.exitApp(context)
            } catch (throwable: Throwable) {
                LogUtils.e("$TAG_UPLOAD 延迟关闭页面异常=${throwable.javaClass.simpleName} message=${throwable.message}")
            }
        }, CLOSE_DELAY_MS)
    }

    /**
     * 在采集与判定链路异常时，返回最小可用的兜底结果。
     */
    private fun safeDispatchFallbackResult(
        context: Context,
        callback: Callback,
        throwable: Throwable,
    ) {
        // This result carries only a timestamp and error fields. buildDecision finds no sections
        // and scores 0, giving isSimulator false and confidence low.
        val resultJson = JSONObject()
        safePut(resultJson, "timestamp", System.currentTimeMillis())
        safePut(resultJson, "collectError", throwable.javaClass.simpleName)
        safePut(resultJson, "collectErrorMessage", throwable.message.orEmpty())

        // Uses the same scoring and summary steps as finalizeResult, so callers and the server get
        // the same keys. collectCostMs is not added on this path.
        val decisionJson = safeBuildDecision(resultJson)
        safePut(resultJson, "localDecision", decisionJson)
        safePut(resultJson, "resultVersion", LOCAL_RESULT_VERSION)

        val localIsSimulator = decisionJson.optBoolean("isSimulator")
        val scoreDetail = buildString {
            append("score=")
            append(decisionJson.optInt("score"))
            append("，strongHitCount=")
            append(decisionJson.optInt("strongHitCount"))
            append("，reasons=")
            append(decisionJson.optJSONArray("reasons"))
        }

        try {
            callback.onResult(resultJson, localIsSimulator, scoreDetail)
        } catch (callbackThrowable: Throwable) {
            LogUtils.e("$TAG_DECISION fallback 回调异常=${callbackThrowable.javaClass.simpleName} message=${callbackThrowable.message}")
        }

        // Uploads with judge 0. A server code other than 1 still leads to the Toast and exit.
        uploadSimulatorResult(
            context = context,
            resultJson = resultJson,
            localIsSimulator = localIsSimulator,
            scoreDetail = scoreDetail,
        )
    }

    /**
     * 读取当前设备是否已经成功上报过模拟器检测结果。
     */
    private fun hasUploadedSuccess(context: Context): Boolean {
        return try {
            // Reads the same store and key that markUploadSuccess writes. A read failure returns
            // false, so collection runs again instead of being skipped.
            YzSharedPreferenceHelper.buildCommonDefault(context)
                .getBoolean(SP_KEY_SIMULATOR_UPLOAD_SUCCESS, false)
        } catch (throwable: Throwable) {
            LogUtils.e(
                "$TAG_UPLOAD 读取上报成功标记异常=${throwable.javaClass.simpleName} message=${throwable.message}"
            )
            false
        }
    }

    /**
     * 记录当前设备已成功上报模拟器结果。
     */
    private fun markUploadSuccess(context: Context) {
        try {
            // Kotlin apply runs both writes on the helper instance. If a write throws, the log
            // line below is skipped and the flag may be left unset, so the device is checked again
            // next time.
            YzSharedPreferenceHelper.buildCommonDefault(context).apply {
                write(SP_KEY_SIMULATOR_UPLOAD_SUCCESS, true)
                write(SP_KEY_SIMULATOR_UPLOAD_SUCCESS_TIME, System.currentTimeMillis())
            }
            LogUtils.i("$TAG_UPLOAD 已写入设备级上报成功标记，后续将跳过采集与评分")
        } catch (throwable: Throwable) {
            LogUtils.e(
                "$TAG_UPLOAD 写入上报成功标记异常=${throwable.javaClass.simpleName} message=${throwable.message}"
            )
        }
    }

    /**
     * 构造“已上报成功，直接跳过本次流程”的结果对象并回调给业务侧。
     */
    private fun dispatchUploadedSkipResult(callback: Callback) {
        // Uses the normal result layout with a zero-score localDecision, so callers can parse it
        // the same way. No upload follows.
        val resultJson = JSONObject().apply {
            safePut(this, "timestamp", System.currentTimeMillis())
            safePut(this, "resultVersion", LOCAL_RESULT_VERSION)
            safePut(this, "uploadSkipped", true)
            safePut(this, "uploadSkippedReason", "already_uploaded_success")
            safePut(
                this,
                "localDecision",
                JSONObject()
                    .put("isSimulator", false)
                    .put("score", 0)
                    .put("strongHitCount", 0)
                    .put("confidence", "skipped")
                    .put("reasons", JSONArray().put("设备已成功上报过模拟器检测结果，本次跳过采集与评分"))
                    .put("indicators", JSONArray())
            )
        }

        try {
            // The callback gets false and a fixed detail string instead of a score summary.
            callback.onResult(resultJson, false, "skipped=already_uploaded_success")
        } catch (throwable: Throwable) {
            LogUtils.e("$TAG_DECISION 跳过结果回调异常=${throwable.javaClass.simpleName} message=${throwable.message}")
        }
    }

    /**
     * 简单打分板，记录命中原因与总分。
     */
    private class ScoreBoard {
        /**
         * score and strongHitCount change only through add, so they always equal the weight sum
         * and the strong count of indicatorList.
         */
        var score: Int = 0
            private set

        var strongHitCount: Int = 0
            private set

        /**
         * Keeps insertion order, so reasons and indicators list hits in rule order.
         */
        private val indicatorList = mutableListOf<Indicator>()

        /**
         * 新增一条命中原因及其分值。
         */
        fun add(category: String, reason: String, weight: Int, strong: Boolean = false) {
            indicatorList.add(
                Indicator(
                    category = category,
                    reason = reason,
                    weight = weight,
                    strong = strong,
                )
            )
            // Example: add with weight 3 and strong true, then add with weight 1, gives score 4
            // and strongHitCount 1.
            score += weight
            if (strong) {
                strongHitCount += 1
            }
        }

        /**
         * 输出原因字符串数组。
         */
        fun toReasonArray(): JSONArray {
            // Reason strings only, in the same order as toIndicatorArray.
            val array = JSONArray()
            indicatorList.forEach { indicator ->
                array.put(indicator.reason)
            }
            return array
        }

        /**
         * 输出结构化指标数组，便于回溯每项指标的权重。
         */
        fun toIndicatorArray(): JSONArray {
            // One object per hit with category, reason, weight and strong, so the server can
            // rebuild how the score was reached.
            val array = JSONArray()
            indicatorList.forEach { indicator ->
                array.put(
                    JSONObject()
                        .put("category", indicator.category)
                        .put("reason", indicator.reason)
                        .put("weight", indicator.weight)
                        .put("strong", indicator.strong)
                )
            }
            return array
        }
    }

    /**
     * 单条命中指标。
     */
    private data class Indicator(
        val category: String,
        val reason: String,
        val weight: Int,
        val strong: Boolean,
    )
}
