/*
 * Sends UI clicks to their target screens through provider interfaces looked up at runtime. It
 * also submits reward claims. The smartFlutterRoute variants all call smartFlutterRoute. That
 * method opens a registered Flutter route or, if there is none, runs a fallback supplied by the
 * caller, usually the same URL shown as a web page or a half-screen dialog. The wrappers only fill
 * the Bundle, adding "showHead" and "popupStyle" when the caller has not set them. Banner clicks
 * branch on opentype, and claimed rewards can become a single animation event posted on the event
 * bus.
 */
package com.live.common.helper

import android.os.Bundle

import com.caldalio.analytics.YzLogReporter
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.eventbus.RewardAnimation2
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.BannerData
import com.caldalio.entity.qtcode.SuccessData
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseFlutterFragment
import com.live.common.base.BaseView
import com.live.common.base.start
import com.live.common.entity.pk.ReceiveRewardList
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderRoom
import com.live.common.provider.IProviderWebView
import com.live.common.provider.IProviderZone
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.lib_event_bus.EventBus

object CommonClickHelper {
    /**
     * A null routeUrl goes straight to the fallback. If getSingleton yields null, the null-safe
     * call opens nothing and the fallback is not run either.
     */
    fun smartFlutterRoute(
        baseView: BaseView,
        routeUrl: String?,
        bundle: Bundle? = null,
        fallbackAction: (() -> Unit)? = null
    ) {
        baseView.launch(){
            if (routeUrl == null) {
                fallbackAction?.invoke()
                return@launch
            }

            // The route lookup and both outcomes all run inside the block passed to
            // baseView.launch.
            val exists = BaseFlutterFragment.checkFlutterRouteExists(routeUrl)
            if (exists) {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.goFlutterFragment(baseView, routeUrl, bundle)
            } else {
                fallbackAction?.invoke()
            }
        }
    }


    fun smartFlutterRouteOrWeb(
        baseView: BaseView,
        routeUrl: String,
        bundle: Bundle? = null,
        showHead: Int = 1 // 是否显示头部
    ) {

        // A showHead value already in the bundle wins for the Flutter page. The web fallback still
        // branches on the showHead parameter, so the two can differ.
        val b = bundle ?: Bundle()
        if (!b.containsKey("showHead")) {
            b.putInt("showHead", showHead)
        }
        smartFlutterRoute(baseView, routeUrl, b) {
            // A showHead of 0 opens the web page without a top bar. Any other value opens the
            // shareable web page.
            if (showHead == 0) {
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                    ?.goWebHideTopBar(baseView, routeUrl, 0, false, true, null)
            } else {
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                    ?.goWebShare(
                        baseView, routeUrl, true, false,
                        7
                    )
            }
        }
    }

    /**
     *次函数只适用于半屏的url 点击时 有没有配置路由都走半屏
     */
    fun smartFlutterRouteOrWebHalf(
        baseView: BaseView,
        routeUrl: String,//此处可以传递半屏的url
        heightRatio: Double? = 0.82,
        bundle: Bundle? = null,
        fallbackAction: (() -> Unit)? = null
    ) {
        val b = bundle ?: Bundle()

        // A null heightRatio falls back to 0.82. The ratio is turned into a percentage for heightR
        // by truncation, so 0.5 gives 50 and 0.75 gives 75.
        val h = heightRatio ?: 0.82
        // The popup style and showHead=0 are added only when the bundle has no "popupStyle". A
        // caller-supplied style therefore keeps whatever showHead the caller set, or none.
        if (!b.containsKey("popupStyle")) {
            val entity = BaseWebEntity()
            entity.popupType = 2
            entity.widthR = 100
            entity.heightR = (100 * h).toInt()
            entity.clickBlank = 0
            b.putInt("showHead", 0)
            b.putString("popupStyle", JsonUtils.formatToJson(entity))
        }
        smartFlutterRoute(baseView, routeUrl, b) {
            // A caller fallback replaces the half-screen dialog entirely. Without one, the dialog
            // uses the same ratio h as the Flutter popup.
            if (fallbackAction != null) {
                fallbackAction?.invoke()
            } else {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.showHalfScreenWebDialog(baseView, routeUrl, h, 0.0)
            }
        }
    }

    /**
     * Uses fixed sizes whatever the arguments are: the Flutter popup height is 92 percent, from
     * (100 * 0.92).toInt(), and the web dialog ratio is 0.82.
     */
    fun smartFlutterRouteOrWebHalfTemp(
        baseView: BaseView,
        routeUrl: String,//此处可以传递半屏的url
        heightRatio: Double? = 0.82,
        bundle: Bundle? = null,
        fallbackAction: (() -> Unit)? = null
    ) {
        val b = bundle ?: Bundle()

        if (!b.containsKey("popupStyle")) {
            val entity = BaseWebEntity()
            entity.popupType = 2
            entity.widthR = 100
            entity.heightR = (100 * 0.92).toInt()
            entity.clickBlank = 0
            b.putInt("showHead", 0)
            b.putString("popupStyle", JsonUtils.formatToJson(entity))
        }
        smartFlutterRoute(baseView, routeUrl, b) {
            if (fallbackAction != null) {
                fallbackAction?.invoke()
            } else {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.showHalfScreenWebDialog(baseView, routeUrl, 0.82, 0.0)
            }
        }
    }

    /**
     * 主页点击banner  正常流程
     */
    fun onBannerClick(bannerData: BannerData, baseView: BaseView) {
        // Opentype chooses how url is read. 1 means a room id, 2 a user id, 3 a web address and 4
        // a moment id. Any other value only logs the click.
        val opentype = bannerData.opentype
        //banner事件统计
        val map = HashMap<String, String>()
        map["hot_banner_URL"] = bannerData.url
        // Both analytics calls run before the branch, so a click is reported even if its url later
        // fails to parse or is empty.
        YzLogReporter.logNormal("10_15", bannerData.bid.toString(), "")
        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "hot_banner", map)
        if (1 == opentype) {//直播间
            try {
                val `object` = bannerData.url
                // A non-numeric url such as "abc" throws NumberFormatException here. The catch
                // prints the stack trace and no room opens.
                val rid = Integer.parseInt(`object`)
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
                    ?.goNormalRoom(baseView, RoomEntity.Builder().roomId(rid).build(), null, null, null, 0, false)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        } else if (2 == opentype) {//空间页面
            val uid = bannerData.url
            SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)?.goZonePage(baseView, uid)
        } else if (3 == opentype) {//H5页面
            // An empty url opens nothing. Exceptions thrown while opening the page are caught and
            // printed.
            if (!StringUtils.isEmpty(bannerData.url)) {
                try {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebShare(
                        baseView,
                        bannerData.url,
                        true,
                        false,
                        7
                    )


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else if (4 == opentype) {//动态详情
            val intent = get(IProviderMoment::class.java)?.getMomentDetailFragmentIntent(
                bannerData.url, false
            )
            // The moment page starts only when the provider returns an intent.
            if (intent != null) {
                start(intent, baseView)
            }
        }
    }


    fun startShangBo(baseView: BaseView) {
        baseView.launch(){
        }
    }

    fun goZone(baseView: BaseView, uid: String) {
        get(IProviderZone::class.java)?.goZonePage(baseView, uid, false)
    }

    /**
     *  跳转至普通web
     */
    fun clickNormalWeb(baseView: BaseView, url: String?) {
        // A null or empty url is ignored.
        url?.let {
            if (it.isNotEmpty()) {
                YzRouter.get(IProviderWebView::class.java)?.goWebDefault(baseView, url, true)
            }

        }
    }

    /**
     *  --------------兑奖--------------
     * */
    fun receiveReward(
        baseView: BaseView,
        listData: List<SuccessData>,
        isPk: Boolean = false,
        callBack: (List<SuccessData>) -> Unit
    ) {
        // Each sid is converted to text so it can be quoted in the ids string.
        val listIds = ArrayList<String>()
        listData.forEach {
            listIds.add(it.sid.toString())
        }
        // An empty list sends no request, invokes no callback and leaves the dialog open.
        if (listData.isNotEmpty()) {
            // ids are sent as a JSON-like array of quoted strings
            val ids = listIds.toTypedArray().joinToString(",", "[", "]") { "\"$it\"" }
            HttpUtils.receiveTaskNew(listData.first().tid, ids, listData.first().pid, isPk)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<ReceiveRewardList>() {
                    override fun onSuccess(bean: ReceiveRewardList) {
                        // Loading is hidden on every success. The callback receives resultList
                        // only when the response reports data.
                        if (bean.httpRequestHasData()) {
                            baseView.hideLoading()
                            callBack(bean.resultList)
                        } else {
                            baseView.hideLoading()
                        }

                    }

                    // Runs the base failure handling first, then shows the network-not-connected
                    // toast.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(ResourceUtils.getString(com.caldalio.basic.lib.R.string.net_not_connected))
                    }
                })
            // Cancelling this dialog happens in the same call that sets up the request, and only
            // for a non-empty list.
            baseView.cancelDialog(DialogID.BIND_SHIZHE_SUCCESS)
        }
    }

    /**
     * Builds one RewardAnimation with an entry per SuccessData. A null realUrl or rewardContent
     * becomes an empty string. The animation is posted once, so an empty list still posts an
     * animation with an empty list.
     */
    fun getRewardAnim(it: List<SuccessData>) {
        val animation = RewardAnimation()
        it.forEach {
            val animation1 = RewardAnimation2()
            animation1.goodsType = it.classify
            animation1.fromType = 1
            animation1.resourceUrl = it.realUrl ?: ""
            animation1.resrouceName = it.rewardContent() ?: ""
            animation.list.add(animation1)
        }
        EventBus.get().post(animation)

    }


    fun goYeShow() {

    }
}
