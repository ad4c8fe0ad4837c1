/*
 * Drives the splash screen. On creation it picks a country-code list from the device locale or a
 * server IP check, then starts ad-picture verification. It then either records launch analytics
 * or, when the activity is not the task root, forwards push data to MainActivity and closes.
 * Later, goIn or goMainFromAdv choose between the main screen and the user guide by login state,
 * after first letting isFromBrowser consume deep links. The ad-loading callback and the delayed
 * navigation in sleepAndGoMain share showAdv and stayTime. It also offers helpers that hash the
 * signing certificate and the installed package.
 */
package com.live.fusi.ui.biz.splash.presenter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64

import com.caldalio.analytics.AnalyticsManager
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.CommonConfig
import com.caldalio.rx.RxCommonSubscriber
import com.caldalio.utils.CountryRegionInfoUtils
import com.caldalio.utils.LogUtils
import com.caldalio.utils.StringUtils
import com.selvanor.apptheme.AppThemeHelper
import com.live.common.util.DefaultAccountUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.entity.net.RoomInfoEntity
import com.live.fusi.fcm.FCMHelper
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.AccountManager
import com.live.fusi.helper.AdvertisePicHelper
import com.live.fusi.helper.DownloadSuccess1
import com.live.fusi.helper.google.GoogleSignInHelper
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.splash.contract.SplashContract

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

class SplashPresenter : SplashContract.Presenter() {

    /**
     * Set once a local ad image has loaded; while true, sleepAndGoMain schedules no timed
     * navigation.
     */
    private var showAdv: Boolean = false
    /**
     * Delay in milliseconds before sleepAndGoMain calls goMain; it starts at 2000 and becomes 5000
     * when an ad loads.
     */
    private var stayTime: Long = MIN_STAY_TIME.toLong()

    override fun onCreate(args: Bundle?, savedInstance: Bundle?, isTaskRoot: Boolean) {

        // The steps below run in order inside the block passed to view.launch, so the ad check and
        // task-root handling come after the country decision.
        view.launch {

            val isInChina = isInMainlandChina(Resources.getSystem().configuration)
            val idRes: Int
            // Stays null when the locale already says China, so the debug report can tell a
            // skipped IP check from a server result.
            var check: Boolean? = null

            if (isInChina) {
                idRes = R.array.country_code_cn
                CountryRegionInfoUtils.setCurrentCountryList(idRes)
            } else {
                // Only non-Chinese locales ask the server, and the response may be null.
                val respCheckIp = HttpUtilsKt.requestCheckIp().whenAllDone()
                val checkResult = respCheckIp?.checkResult
                // check is true unless the server returned exactly 0: a result of 0 selects the
                // general list, while 1 or a null response selects the China list.
                check = !(checkResult != null && checkResult == 0)
                if (check) {
                    idRes = R.array.country_code_cn
                    CountryRegionInfoUtils.setCurrentCountryList(idRes)
                } else {
                    idRes = R.array.country_code
                    CountryRegionInfoUtils.setCurrentCountryList(idRes)
                }
            }
            // Debug builds pass the locale decision and the IP-check outcome to the view.
            if (CommonConfig.DEBUG_MODE) {
                view.onCheckAreaResult(false, isInChina, check)
            }

            // loadLocalWhenDownload runs when the ad-picture download callback fires.
            AdvertisePicHelper.getInstance().verifyAdPic(view.baseActivity, DownloadSuccess1 { loadLocalWhenDownload() })

            log("测试闪屏页-->onCreate:isTaskRoot=$isTaskRoot")
            // A task-root launch is a fresh start: analytics and location setup run here and the
            // splash stays open for later navigation. Otherwise the splash was opened on top of an
            // existing task and finishes right away.
            if (isTaskRoot) {

                TalkingDataHelper.updateTalkingDataSwitch()
                AnalyticsManager.getInstance().setUid(AccountInfoUtils.getCurrentUid())
                AnalyticsManager.getInstance().logRunApp()

                // Location is requested from the server only when no default country name is
                // stored.
                if (StringUtils.isEmpty(DefaultAccountUtils.getDefaultCountryName(""))) {
                    DefaultAccountUtils.initLocationFromServer()
                } else {
                    log("不用启动本地定位")
                }
            } else {
                val intent = view.intent.extras
                // Only intents carrying this app's FCM data trigger navigation. Logged-in users
                // get the FCM action with the extras unless isFromBrowser already handled a deep
                // link; other users go to the user guide.
                if (FCMHelper.getInstance().hasMyFCMData(intent)) {
                    if (AccountManager.getInstance().initLogin()) {
                        if (!isFromBrowser) {
                            MainActivity.start(view.context!!, "com.live.fusi.ui.biz.main.activity.MainActivity.FCM", intent)
                        }
                    } else {
                        MainActivity.start(view.context!!, "com.live.fusi.ui.biz.main.activity.MainActivity.User_Guide")
                    }
                }
                // Finishes whether or not push data was present.
                view.finish()
            }
        }
    }

    /**
     * Compares the first locale's country with the exact code CN; onCreate passes
     * Resources.getSystem(), so this is the system configuration, not the app's.
     */
    fun isInMainlandChina(configuration: Configuration): Boolean {
        return "CN" == configuration.locales[0].country
    }

    //签名证书 SHA-256，仅调试模式
    fun getSigningKeyHash(): String? {
        // Outside debug mode nothing is hashed and the result is an empty string.
        if (!CommonConfig.DEBUG_MODE) {
            return ""
        }

        var androidSigningKeyHash: String? = null
        try {
            val packageInfo = context!!.packageManager.getPackageInfo(
                    context!!.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                TODO("VERSION.SDK_INT < P")
            } else {
                // Android P and later expose the signers through signingInfo; only the first
                // signer is hashed.
                packageInfo?.signingInfo?.apkContentsSigners
            }
            val sha256 = MessageDigest.getInstance("SHA-256")
            val asn1Cert = signingInfo?.get(0)
            sha256.update(asn1Cert!!.toByteArray())
            val applicationKeyHash = sha256.digest()
            // Each digest byte becomes two lowercase hex digits joined by colons, e.g. bytes 0x0a
            // and 0xff give 0a:ff.
            androidSigningKeyHash = applicationKeyHash.joinToString(
                    separator = ":",
                    transform = { eachByte -> "%02x".format(eachByte) }
            )
        } catch (e: Exception) {
            // Any exception caught here leaves the result null.
            e.printStackTrace()
        }
        return androidSigningKeyHash
    }

    //安装包 SHA-256
    fun calculateSHA256Hash(): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // Streams the installed APK in 1024-byte chunks, so the whole file is never loaded
            // into memory at once.
            FileInputStream(context!!.packageCodePath).use { file ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (file.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
            val hash = digest.digest()
            val formattedHash = StringBuilder()
            for (byte in hash) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a zero-padded pair,
                // e.g. byte 0x0a gives 266, then 10a, then 0a. The result is 64 characters with no
                // separators.
                val hex = Integer.toString((byte.toInt() and 0xFF) + 0x100, 16).substring(1)
                formattedHash.append(hex)
            }
            return formattedHash.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when reading or hashing threw.
        return null
    }

    private fun log(message: String) {
        LogUtils.i("启动：$message")
    }

    /**
     * Logged-in users go to the main screen after the delay unless isFromBrowser has already
     * started a deep-link target; other users are sent to the user guide. Each path logs an
     * open-app event tagged with the login state.
     */
    fun goIn() {
        log("goIn!!!")
        if (AccountManager.getInstance().initLogin()) {
            FALogEvenHelper.logOpenApplicationEvent(context, "haslogin")
            if (!isFromBrowser) {
                log("!isFromBrowser")
                sleepAndGoMain("com.live.fusi.ui.biz.main.activity.MainActivity.Main")
            }
            log("isFromBrowser")
        } else {
            FALogEvenHelper.logOpenApplicationEvent(context, "nologin")
            log("FALogEvenHelper.logOpenApplicationEvent")
            sleepAndGoMain("com.live.fusi.ui.biz.main.activity.MainActivity.User_Guide")
        }
    }

    /**
     * A getter with side effects: each read inspects the launch intent, and for a handled deep
     * link it starts MainActivity and finishes the splash before returning true.
     */
    private val isFromBrowser: Boolean
        get() {
            try {
                val intent = view.intent
                //deeplink
                if (intent != null && Intent.ACTION_VIEW == intent.action) {
                    val uri = intent.data!!
                    //alicallback
                    if (TextUtils.equals("alicallback", uri.scheme)) {
                        view.finish()
                        return true
                    }
                    val actionType = uri.getQueryParameter("action_type")!!.toInt()
                    // action_type 1 opens a zone by fid, and 2 opens a room by fid with living
                    // type 0; any other number is left unhandled and returns false.
                    when (actionType) {
                        1 -> {
                            val enterZoneId = uri.getQueryParameter("fid")!!.toInt()
                            val zoneInfoEntity = RoomInfoEntity.RoomInfoBuilder()
                                    .setRoomId(enterZoneId).build()
                            MainActivity.start(context!!, "com.live.fusi.enter_zone", zoneInfoEntity)
                            view.finish()
                            return true
                        }
                        2 -> {
                            val roomId = uri.getQueryParameter("fid")!!.toInt()
                            val roomInfoEntity = RoomInfoEntity.RoomInfoBuilder()
                                    .setRoomId(roomId)
                                    .setLivingType(0)
                                    .build()
                            MainActivity.start(context!!, "com.live.fusi.enter_room", roomInfoEntity)
                            view.finish()
                            return true
                        }
                        else -> return false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    private fun sleepAndGoMain(action: String) {
        log("sleepAndGoMain")
        playLaunchSound()
        // showAdv is read only at this moment, so an ad that loads after the timer is scheduled
        // does not cancel it.
        if (!showAdv) {
            log("showAdv")
            // The timer subscription is added to manage, and goMain runs on the main thread after
            // stayTime milliseconds.
            manage.add(Observable.timer(stayTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        log("accept")
                        goMain(action)
                    })
        }
    }

    /**
     * Same routing as goIn, but it navigates at once, with no delay and no analytics event.
     */
    fun goMainFromAdv() {
        if (AccountManager.getInstance().initLogin()) {
            if (!isFromBrowser) {
                goMain("com.live.fusi.ui.biz.main.activity.MainActivity.Main")
            }
        } else {
            goMain("com.live.fusi.ui.biz.main.activity.MainActivity.User_Guide")
        }
    }

    /**
     * Loads the ad picture through the model on the io scheduler and delivers the result on the
     * main thread, with the subscriber tied to manage.
     */
    fun loadLocalWhenDownload() {
        (model as SplashContract.Model).loadLocalAdPic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxCommonSubscriber<File>(manage) {
                    override fun onNext(file: File) {
                        LogUtils.debug("取到广告")
                        view.loadLocalAdPicSuccess(file)
                        // Marks the ad as shown so later sleepAndGoMain calls schedule no timer,
                        // and raises stayTime to 5000 ms.
                        showAdv = true
                        stayTime = SHOW_ADV_STAY_TIME.toLong()
                        playLaunchSound()
                    }

                    override fun onFail(message: String) {
                        LogUtils.debug("测试闪屏页--获取广告失败--->SplashActivity")
                        LogUtils.debug(message)
                        // Both failure callbacks go to the view so it can handle the absent ad.
                        view.loadLocalAdPicFailed(message)
                        view.startLocalAnimationPicFailed()
                    }
                })
    }

    fun goMain(action: String) {
        log("accept")

        // Launch extras are forwarded only for the main action when Google Play services are
        // available; the user guide and all other cases start without them.
        if ("com.live.fusi.ui.biz.main.activity.MainActivity.Main" == action && GoogleSignInHelper.isGooglePlayAvailable(context)) {
            log("ACTION_MAIN")
            val enterExtras = view.intent.extras
            if (enterExtras == null) {
                log("fcmlog: extras is null")
                MainActivity.start(view.context!!, action)
            } else {
                MainActivity.start(view.context!!, action, enterExtras)
            }
        } else {
            log("ACTION_MAIN2")
            MainActivity.start(view.context!!, action)
        }
        // The splash always finishes after starting MainActivity.
        view.finish()
    }

    /**
     * Enables the component without killing the app process; disableComponent below sets the
     * disabled state the same way.
     */
    private fun enableComponent(context: Context, componentName: ComponentName) {
        context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    private fun disableComponent(context: Context, componentName: ComponentName) {
        context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    private fun playLaunchSound() {
        SettingManager.getInstance().isLaunchSoundNotify
    }

    /**
     * Delegates to a theme sync from the server.
     */
    override fun getInsteadIcon() {
        AppThemeHelper.syncThemeFromServer()
    }

    override fun loadLocalAdPic() {}

    companion object {

        /**
         * Default splash delay in milliseconds.
         */
        private const val MIN_STAY_TIME = 2000

        /**
         * Delay in milliseconds once an ad has loaded.
         */
        const val SHOW_ADV_STAY_TIME = 5000

        private const val INSTAD_ICON = "com.live.fusi.ui.biz.splash.activity.changedIcon"

        /**
         * Hashes the first legacy signature with SHA-1 and Base64-encodes it with DEFAULT flags,
         * which adds a trailing line break. It returns an empty string when the package is not
         * found or has no signatures.
         */
        fun getKeyHash(context: Context): String {
            var keyHash = ""
            try {
                val info = context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                )
                val signatures = info.signatures!!
                if (signatures.isNotEmpty()) {
                    val signature = signatures[0]
                    val md = try {
                        MessageDigest.getInstance("SHA")
                    } catch (e: NoSuchAlgorithmException) {
                        // A missing SHA provider is rethrown unchecked instead of being swallowed
                        // like NameNotFoundException.
                        throw RuntimeException(e)
                    }
                    md.update(signature.toByteArray())
                    keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return keyHash
        }
    }
}
