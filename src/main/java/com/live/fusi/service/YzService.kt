/*
 * An Android started service that runs background work chosen by the action string of each start
 * intent. Callers send an action through the companion start(), and onStartCommand routes it to
 * one branch: the after-login action launches many sync requests, the socket-login action
 * downloads gifts and syncs live status, and other actions refresh hot data, sync the blacklist or
 * turn a notification tap into a MainActivity launch. Every path returns START_STICKY. The two
 * notification fields are shared by showNotification and progressUpdateNotification, so the first
 * must run before the second.
 */
package com.live.fusi.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.SettingManager2
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.entity.AfterLogin
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.net.HttpUtils
import com.caldalio.utils.ScreenshotUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseFlutterFragment
import com.live.common.helper.MainBottomHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.entity.net.settings.RespCheckMomentConfig
import com.live.fusi.helper.AccountManager
import com.live.fusi.helper.GiftDownLoadTimeUtils
import com.live.fusi.helper.LocationHelper
import com.live.fusi.helper.SyncBlacklistHelper
import com.live.common.helper.SyncCommonInfoHelper
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.util.YzToastUtils
import com.taltarex.bag.SettingBagHelper
import kotlinx.coroutines.launch

class YzService : Service() {

    /**
     * Fetched from the system on the first showNotification call, then reused by later calls and
     * by progressUpdateNotification.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Holds the builder of the most recent notification, so a progress update can change only its
     * text and post it again.
     */
    private var notifiBuilder: Notification.Builder? = null
    var hasDownloadApk: Boolean = false


    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Branches on intent.action and returns START_STICKY on every path. After killing a sticky
     * service, the system may restart it with a null intent, which skips straight to the final
     * return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val action = intent.action
            // Runs for every non-null intent before the action is checked, so it also happens for
            // unknown actions.
            ScreenshotUtils.onServiceCommandStart(this, intent, null, R.mipmap.ic_launcher)
            when (action) {
                ACTION_SERVICE_START_AFTER_LOGIN -> {
                    //各种同步
                    SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<Any>() {
                        override fun onSuccess(bean: Any) {
                        }
                    })

                    val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
                    // The !! throws NullPointerException if no IProviderHotData singleton is
                    // registered, which crashes the whole command.
                    singleton!!.checkUpdate()
                    UserConfigHelper.getInstance().startSyncConfig(null)

                    // Posted 5000 ms later on the shared handler, so the live config sync starts
                    // about 5 seconds after the other login work.
                    BaseApplication.commonHandler.postDelayed({ LiveManager.syncLiveConfig(null, false) }, 5000)

                    doSomethingAfterLogin()

                    // Runs buildCustomerService only when SettingManager reports a first run.
                    if (SettingManager.getInstance().isFirstRun()) {
                        buildCustomerService()
                    }
                    LogUtils.i("syncContacts-start")
                    LogUtils.i("syncContacts-end")

                    //同步黑名单
                    com.live.fusi.helper.SyncBlacklistHelper.startSync()
                    return Service.START_STICKY
                }

                ACTION_SERVICE_START_SOCKET_LOGIN -> {
                    doSthAfterSocketLogin()
                    return Service.START_STICKY
                }

                ACTION_SYNC_BLACKLIST -> {
                    //同步黑名单
                    com.live.fusi.helper.SyncBlacklistHelper.startSync()
                    return Service.START_STICKY
                }

                ACTION_UPDATE_HOT_DATE -> {
                    val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
                    singleton!!.checkUpdate()
                    return Service.START_STICKY
                }

                ACTION_GO_ROOM_FROM_NOTIFICATION -> {
                    // 2: 正在直播
                    if (BaseLivePresentImpl.liveState == 2) {
                        YzToastUtils.show(R.string.is_living_now)
                        return Service.START_STICKY
                    }
                    // If the extra is missing, nothing is launched and the command still returns
                    // START_STICKY.
                    val fragmentIntent = intent.getParcelableExtra<FragmentIntent>("extra_fragment_intent")
                    if (fragmentIntent != null) {
                        // A logged-in user goes to the SingleChat action, with the fragment intent
                        // passed along. Otherwise the User_Guide action is used and the fragment
                        // intent is dropped.
                        if (AccountManager.getInstance().initLogin()) {
                            val mainIntent = Intent(BaseApplication.appContext, MainActivity::class.java)
                            mainIntent.action = "com.live.fusi.ui.biz.main.activity.MainActivity.SingleChat"
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                            // A service is not an activity context, so starting an activity from
                            // it needs FLAG_ACTIVITY_NEW_TASK.
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mainIntent.putExtra("extra_fragment_intent", fragmentIntent)
                            startActivity(mainIntent)
                        } else {
                            val mainIntent = Intent(BaseApplication.appContext, MainActivity::class.java)
                            mainIntent.action = "com.live.fusi.ui.biz.main.activity.MainActivity.User_Guide"
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(mainIntent)
                        }

                    }
                    return Service.START_STICKY
                }

                // This branch is empty, so control falls through to the final return.
                ACTION_SYNC_FRIENDS -> {
                }

                // Returns at once without starting any download.
                ACTION_DOWNLOAD_NEW_VERSION -> return Service.START_STICKY

                else -> return Service.START_STICKY
            }
        }

        // Reached for a null intent and for ACTION_SYNC_FRIENDS.
        return Service.START_STICKY
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Called once the socket login is done. Both calls start asynchronous work and neither result
     * is checked here.
     */
    private fun doSthAfterSocketLogin() {
        //发起下载礼物请求
        GiftDownLoadTimeUtils.instance().downLoadGift()
        //同步直播状态
        SyncCommonInfoHelper.syncLiveStatus(null, null)
    }

    /**
     * Starts a chain of independent requests one after another without waiting for any of them.
     * Apart from the init data, the bag title chain and the moment check, their results are not
     * used here.
     */
    private fun doSomethingAfterLogin() {
        LogUtils.logIm("doSomethingAfterLogin")

        // Starts MiniLivePlayerService alongside this service on each after-login command.
        startService(Intent(this, MiniLivePlayerService::class.java))

        MySocketService.afterLogin()
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {
            override fun success(bean: AfterLogin) {
                // Only the exact value 1 turns Flutter on. A value of 0 or 2, for example, sets
                // isFlutter to false.
                val isOpen = bean.openFlutterSwitch == 1
                BaseFlutterFragment.isFlutter = isOpen
                SettingManager2.getInstance().setAfterLogin(bean)
                // 底部导航 版本更新
                MainBottomHelper.updateVersionRedDot(bean.versionUpdate)

            }

            // A failure is ignored, so isFlutter and the stored AfterLogin keep their earlier
            // values.
            override fun fail(msg: String) {

            }
        })

        BaseApplication.applicationScope.launch {
        }


        HttpUtils.getQualification()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<Any?>() {
                override fun onSuccess(bean: Any?) {
                }
            })

        // requestDot runs only when requestBagTitle calls this callback, so if the callback never
        // fires, no dot request is made.
        SettingBagHelper.getInstance().requestBagTitle {
            requestDot()
            null
        }

        SettingBagHelper.getInstance().requestZuoJiaNotice()

        LocationHelper.startLocation()
        syncConfig()
        checkMomentUpdate()
        SyncInfoUtils.syncLiveRightResult().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<Any>() {
            override fun onSuccess(bean: Any) {
            }
        })
    }


    private fun requestDot() {
        com.live.fusi.net.HttpUtils.requestDot().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<Any>() {
            override fun onSuccess(bean: Any) {
            }
        })
    }

    private fun buildCustomerService() {

    }

    /**
     * Sends the config-status request and drops the result.
     */
    private fun syncConfig() {
        com.live.fusi.net.HttpUtils.requestConfigStatus()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<Any>() {
                override fun onSuccess(bean: Any) {
                }
            })
    }

    /**
     * Compares the stored "moment_update" string with the string of bean.topiclds. If the server's
     * value differs, the switch settings are fetched again. The new value is written afterward in
     * every case, so a repeat response with the same ids does not trigger another fetch.
     */
    private fun checkMomentUpdate() {
        com.live.fusi.net.HttpUtils.requestCheckMomentUpdate()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCheckMomentConfig>() {
                override fun onSuccess(bean: RespCheckMomentConfig) {
                    if (bean.httpRequestHasData()) {
                        LogUtils.debug("开屏动态ID" + bean.topiclds)
                        val string = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                            .getString("moment_update", "")
                        LogUtils.debug("开屏动态ID2" + string)
                        // 开屏动态有变化时重新拉取开关配置
                        if (string != bean.topiclds.toString()) {
                            SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<Any> {
                                override fun success(result: Any) {
                                }

                                override fun fail(msg: String) {
                                }
                            })
                        }
                        // This write comes after the comparison on purpose. Writing first would
                        // make the strings always match.
                        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                            .write("moment_update", bean.topiclds.toString())
                    }
                }
            })
    }

    /**
     * intentType 0 wraps the intent as an activity PendingIntent and 1 as a service PendingIntent.
     * Any other type, or a null intent, leaves the notification with no tap action.
     */
    private fun showNotification(noticeId: Int, trackText: String?, title: String?, content: String?,
                                 intent: Intent?, intentType: Int, iconId: Int) {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        var pendingIntent: PendingIntent? = null
        if (intent != null && intentType == 0) { //0页面，1服务
            pendingIntent = PendingIntent.getActivity(BaseApplication.appContext, 0, intent, 0)
        } else if (intent != null && intentType == 1) { //0页面，1服务
            pendingIntent = PendingIntent.getService(BaseApplication.appContext, 0, intent, 0)
        }
        // A new builder replaces the shared one on each call, so later progress updates target the
        // latest notification.
        notifiBuilder = Notification.Builder(BaseApplication.appContext)
        notifiBuilder!!.setWhen(System.currentTimeMillis())
        notifiBuilder!!.setSmallIcon(iconId)
        notifiBuilder!!.setTicker(trackText)
        notifiBuilder!!.setContentTitle(title)
        notifiBuilder!!.setContentText(content)
        notifiBuilder!!.setContentIntent(pendingIntent)

        val notification = notifiBuilder!!.getNotification()
        // FLAG_AUTO_CANCEL makes the notification disappear when the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notificationManager!!.notify(noticeId, notification)
    }

    /**
     * Reuses the saved builder and posts under the same noticeId, which replaces the shown
     * notification's text. If showNotification has not run yet, the !! calls throw
     * NullPointerException.
     */
    fun progressUpdateNotification(noticeId: Int, content: String?) {
        notifiBuilder!!.setContentText(content)
        notificationManager!!.notify(noticeId, notifiBuilder!!.getNotification())
    }

    companion object {

        /**
         * 启动YzService
         */
        fun start(context: Context, action: String?) {
            // The action string is the only thing sent, and onStartCommand switches on it alone.
            val yxService = Intent(context, YzService::class.java)
            yxService.action = action
            context.startService(yxService)
        }

        /**
         * 主动获取补丁文件
         */
        const val ACTION_GET_HOT_FIX_PATCH = "com.live.fusi.service.GET_HOT_FIX_PATCH"

        /**
         * 登录后启动各种同步
         */
        const val ACTION_SERVICE_START_AFTER_LOGIN = "com.live.fusi.service.SERVICE_START"
        /**
         * No branch in onStartCommand matches this action, so sending it through start() reaches
         * the else branch, which only returns START_STICKY.
         */
        const val ACTION_SERVICE_START_STATE = "com.live.fusi.service.ACTION_SERVICE_START_STATE"
        /**
         * socket登录后调用
         */
        const val ACTION_SERVICE_START_SOCKET_LOGIN = "com.live.fusi.service.SOCKET_LOGIN"

        /**
         * This action also has no branch in onStartCommand and ends in the else return.
         */
        const val ACTION_NOTICE_GO_ROOM = "com.live.fusi.service.NOTICE_GO_ROOM"

        /**
         * 同步好友列表
         */
        const val ACTION_SYNC_FRIENDS = "com.live.fusi.service.SYNC_FRIENDS"
        /**
         * 下载新版本
         */
        const val ACTION_DOWNLOAD_NEW_VERSION = "com.live.fusi.service.DOWNLOAD_NEW_VERSION"

        /**
         * 打开某个文件
         */
        const val ACTION_OPEN_FILE = "com.live.fusi.service.OPEN_FILE"
        /**
         * 验证有没有更换用户图标
         */
        const val ACTION_VERIFY_CHANGE_ICON = "com.live.fusi.service.VERIFY_CHANGE_ICON"

        /**
         * 更新热数据
         */
        const val ACTION_UPDATE_HOT_DATE = "com.live.fusi.service.UPDATE_HOT_DATA"

        /**
         * 进入房间操作
         */
        const val ACTION_GO_ROOM_FROM_NOTIFICATION = "com.live.fusi.service.ACTION_GO_ROOM_FROM_NOTIFICATION"


        const val EXTRA_ROOM_ID = "extra_roomId"
        const val EXTRA_DOWNLOAD_URL = "extra_download_url"
        const val EXTRA_FILE_PATH = "extra_file_path"
        /**
         * 后台同步黑名单
         */
        const val ACTION_SYNC_BLACKLIST = "com.live.fusi.service.SYNC_BLACKLIST"
    }


}
