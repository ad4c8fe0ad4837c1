/*
 * Sets up the live-push SDK's environment, licence and logging. It then downloads a licence bag
 * and a resource bundle only when their MD5s differ from the ones stored earlier. init must run
 * first, because it fills the lateinit fields that the other methods read, and downloadCenter is
 * built from dir on first use. downloadResource starts the licence-bag download with a
 * DownloadResourceCallback that carries the bundle url and md5, downloadBundle fetches a bundle
 * through the shared callback, and saveMd5 persists the current pair. currentDownloadUrl and
 * currentResourceCallback record the latest download so removeCallback can detach its listener.
 */
package com.caldalio.lib.bytedance.beauty

import android.app.Application
import android.provider.Settings
import android.util.Log
import com.caldalio.constants.CommonConfig
import com.caldalio.ext.log
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.lib.bytedance.R
import com.caldalio.utils.SystemTool
import com.caldalio.utils.download.DownloadCenter
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.ResourceUtils
import com.pandora.common.env.Env
import com.pandora.common.env.config.Config
import com.pandora.common.env.config.LogConfig
import com.pandora.ttlicense2.LicenseManager
import com.ss.avframework.live.VeLivePusher
import com.ss.avframework.live.VeLivePusherDef
import java.io.File

/**
 * 初始化美颜、滤镜的SDK
 */
object ByteDanceSdkHelper {

    /**
     * Assigned only in init; reading it, or touching downloadCenter, before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dir: String
    internal lateinit var sharedPreferenceHelper: YzSharedPreferenceHelper
    /**
     * Loaded from preferences in init and replaced only by saveMd5.
     */
    internal lateinit var oldMd5: String //过去下载的资源文件MD5
    internal lateinit var oldLicenseMd5: String //过去下载的商用授权资源文件
    /**
     * Created on the first download or removeCallback call, using whatever dir holds at that
     * moment.
     */
    private val downloadCenter by lazy { DownloadCenter(dir) }
    /**
     * Overwritten by both downloadResource and downloadBundle, so removeCallback always targets
     * the most recent download.
     */
    private var currentDownloadUrl = ""  //当前正在下载的url
    private var currentResourceCallback: DownloadResourceCallback? = null
    private const val SHARE_KEY_RESOURCE_MD5 = "SHARE_KEY_BYTEDANCE_RESOURCE_MD5_VERSION2"
    private const val SHARE_KEY_LICENSE_MD5 = "SHARE_KEY_BYTEDANCE_LICENSEBAG_MD5_VERSION2"
    /**
     * MD5s of the download in progress; only saveMd5 copies them into oldMd5 and oldLicenseMd5, so
     * an unfinished download leaves the stored pair unchanged and the next call downloads again.
     */
    internal var currentMd5 = ""
    internal var currentLicMd5 = ""
    internal var sdkResourceCallback: SdkResourceCallback? = null

    interface SdkResourceCallback {
        fun onSuccess()
        fun onFail()
    }

    /**
     * Must run before any other member here, since it assigns dir, sharedPreferenceHelper, oldMd5
     * and oldLicenseMd5.
     */
    fun init(application: Application, resourceDir: String) {
        //1. 设置日志等级
        if (CommonConfig.DEBUG_MODE) {
            VeLivePusher.setLogLevel(VeLivePusherDef.VeLivePusherLogLevel.VeLiveLogLevelDebug);
        } else {
            VeLivePusher.setLogLevel(VeLivePusherDef.VeLivePusherLogLevel.VeLiveLogLevelNone);
        }
        //2. 设置应用信息
        val config = HashMap<String, String>()
        config["appname"] = ResourceUtils.getString(R.string.app_name)
        config["appid"] = "YOUR_APP_ID"
        config["appchannel"] = com.caldalio.center.data.AccountInfoUtils.getCid()
        config["region"] = "china"

        //设置appVersion
        config["appversion"] = com.live.common.helper.BuildConfigUtil.getBuildTime()

        dir = resourceDir
        sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(application)
        oldMd5 = sharedPreferenceHelper.getString(SHARE_KEY_RESOURCE_MD5, "")
        oldLicenseMd5 = sharedPreferenceHelper.getString(SHARE_KEY_LICENSE_MD5, "")
        //3. 初始化SDK Env环境
        Env.setupSDKEnv(object : Env.SdkContextEnv {
            override fun getApplicationContext(): Application {
                return application
            }

            override fun getAppID(): String? {
                return if (config.containsKey("appid")) config["appid"] else null
            }

            override fun getAppName(): String? {
                return if (config.containsKey("appname")) config["appname"] else null
            }

            override fun getUncaughtExceptionHandler(): Thread.UncaughtExceptionHandler {
                // Uncaught exceptions reported through the SDK environment are only printed, not
                // rethrown.
                return Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }

            override fun getAppRegion(): String? {
                return if (config.containsKey("region")) config["region"] else null
            }
        })

        //4. 授权初始化
        LicenseManager.init(application);

        val cacheDir = File(application.cacheDir, "video_cache")

        val builder = LogConfig.Builder(application)
        builder.setEnableConsole(true)
        builder.setEnableLogFile(true)
        // Uses the device's android_id setting as the log device ID.
        builder.setDeviceID(
            Settings.System.getString(
                application.contentResolver,
                "android_id"
            )
        );
        // Caps logs at 10 MB in total and 1 MB per file, and expires them after 24 * 3600 = 86400
        // seconds, one day.
        builder.setMaxLogSizeM(10)
        builder.setSingleLogSizeM(1)
        builder.setLogExpireTimeS(24 * 3600)
        builder.setLogLevel(2)

        //6.初始化Config
        val builder1 = Config.Builder()
        builder1.setApplicationContext(application)
        builder1.appChannel = "GoogleStore"
        builder1.setAppName(config["appname"])
        builder1.setAppRegion(config["region"])
        builder1.appVersion = SystemTool.getAppVersionName(application)
        builder1.setLogConfig(builder.build())
        builder1.appID = config["appid"]
        // The licence is read from byte_license.lic in the app assets, and load results go to
        // mLicenseCallback.
        builder1.licenseUri = "assets:///byte_license.lic"
        builder1.setLicenseCallback(mLicenseCallback)

        //7.初始化
        val pandoraConfig = builder1.build()
        Env.init(pandoraConfig)


    }

    /**
     * Only load success and load error are logged; update and retry events are ignored. The object
     * is built when ByteDanceSdkHelper is first accessed, so it already exists when init passes it
     * to the builder.
     */
    private val mLicenseCallback = object : LicenseManager.Callback {
        override fun onLicenseUpdateError(licenseUri: String, e: Exception, retryAble: Boolean) {
        }

        override fun onLicenseUpdateRetry(licenseUri: String) {
        }


        override fun onLicenseUpdateSuccess(licenseUri: String, licenseId: String) {
        }

        override fun onLicenseLoadSuccess(licenseUri: String, licenseId: String) {
            Log.e("VeLiveQuickStartDemo", "License Load Success$licenseId")
        }

        override fun onLicenseLoadError(licenseUri: String, e: Exception, retryAble: Boolean) {
            Log.e("VeLiveQuickStartDemo", "License Load Error$e")
        }

        override fun onLicenseLoadRetry(licenseUri: String) {
        }
    }

    /**
     * 如果是需要新的资源包，就先下载资源
     */
    fun downloadResource(
        url: String,
        md5: String,
        licbagUrl: String,
        licbagMd5: String,
        sdkResourceCallback: SdkResourceCallback?
    ) {
        // A change in either MD5 triggers the download; for example, stored ("a", "x") with
        // arguments ("a", "y") still starts it.
        if (oldMd5 != md5 || oldLicenseMd5 != licbagMd5) {
            currentMd5 = md5
            currentLicMd5 = licbagMd5
            // The licence bag is fetched here, while the bundle url and md5 only travel inside the
            // DownloadResourceCallback.
            currentDownloadUrl = ResourceUrlGetter.getResourceUrl(licbagUrl)
            this.sdkResourceCallback = sdkResourceCallback
            val resourceCallback = DownloadResourceCallback(sdkResourceCallback, url, md5)
            currentResourceCallback = resourceCallback
            downloadCenter.download(
                currentDownloadUrl,
                resourceCallback, licbagMd5, 3, false
            )
        } else {
            // MD5 is same
            log("没有更新新的resource文件")
            // When both MD5s match, success is reported at once and downloadCenter is not touched.
            sdkResourceCallback?.onSuccess()
        }
    }

    /**
     * Shared listener for bundle downloads, and the one removeCallback detaches when no resource
     * callback is recorded.
     */
    internal val callback = DefaultDownloadCallback()

    /** Fetches the resource bundle once the licence bag is in place. */
    internal fun downloadBundle(url: String, md5: String) {
        currentDownloadUrl = ResourceUrlGetter.getResourceUrl(url)
        // Clearing this makes removeCallback detach the shared callback instead of the licence-bag
        // listener.
        currentResourceCallback = null
        downloadCenter.download(currentDownloadUrl, callback, md5, 3, false)
    }

    /** Remembers the MD5s of the resources now unpacked. */
    internal fun saveMd5() {
        // The in-memory copies are updated too, so later downloadResource calls in the same
        // process compare against the new values.
        oldMd5 = currentMd5
        oldLicenseMd5 = currentLicMd5
        sharedPreferenceHelper.write(SHARE_KEY_RESOURCE_MD5, currentMd5)
        sharedPreferenceHelper.write(SHARE_KEY_LICENSE_MD5, currentLicMd5)
    }

    /**
     * Clears the stored callback and detaches the running listener for currentDownloadUrl; this touches
     * downloadCenter, so init must already have run.
     */
    fun removeCallback() {
        sdkResourceCallback = null
        val resourceCallback = currentResourceCallback
        // Picks the listener that matches the latest download: the licence-bag callback until
        // downloadBundle runs, and the shared callback afterwards.
        if (resourceCallback != null) {
            downloadCenter.removeCallback(resourceCallback, currentDownloadUrl, false)
        } else {
            downloadCenter.removeCallback(callback, currentDownloadUrl, false)
        }
    }

}
