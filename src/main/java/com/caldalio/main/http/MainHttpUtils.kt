/*
 * Builds and sends the main module's HTTP requests, one method per endpoint. Each method gets a
 * basic parameter set for NetParamHelper.HOST_API and an HttpUrls action, adds its own fields, and
 * sends it. Most methods return an ObservableWrapper from YzNetUtils.submitRequest, which is given
 * the response class to parse into. The suspend methods use YzNetUtilsKt.request with a type
 * argument and return an HttpResult, so they must be called from a coroutine. The object holds no
 * state of its own; the current user id is read from AccountInfoUtils each time a method runs.
 */
package com.caldalio.main.http

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.main.HomePageRoomDataBean
import com.caldalio.entity.main.RespCountryListBean
import com.caldalio.entity.main.RespOpenScreen
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.entity.main.list.LanguageBean
import com.caldalio.entity.main.list.NewRespBanner
import com.caldalio.entity.main.list.RespBanner
import com.caldalio.entity.main.list.RespFollowList
import com.caldalio.entity.main.list.RespNewStarList
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.entity.main.list.RespVChatList
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.live.common.entity.SuccessRecommendResultBean
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.entity.home.NotifyReconmmendAnchorEntity
import com.live.common.ui.widget_m.RespNewStartBroadcastBean

import kotlin.jvm.JvmStatic

/**
 * 主模块接口请求
 */
object MainHttpUtils {


    /**
     * 开屏帖请求
     */
    fun requestOpenScreen(): ObservableWrapper<RespOpenScreen> {
        // Sends no fields beyond the basic parameters for the open-screen URL, and the response is
        // parsed into RespOpenScreen.
        return YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OPEN_SCREEN),
            RespOpenScreen::class.java
        )
    }



    /**
     * Suspend function: it builds the parameter set and awaits the request, so it can only be
     * called from a coroutine or another suspend function.
     */
    suspend fun clearMessageUnread(): YzNetUtilsKt.HttpResult<BaseBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CLEAR_UNREAD)
        // The HttpResult is returned as it comes back, with no check for success or failure, so
        // callers must handle both outcomes themselves.
        return YzNetUtilsKt.request<BaseBean>(basicNetParam)
    }

    
    /**
     * 推荐点击成功
     */
    suspend fun successRecommendResult(roomId: String): YzNetUtilsKt.HttpResult<SuccessRecommendResultBean?> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SUCCESS_RECOMMEND_RESULT)
        // roomId is added exactly as given, with no check, so an empty id is still sent.
        basicNetParam.add("roomId", roomId)
        return YzNetUtilsKt.request<SuccessRecommendResultBean>(basicNetParam)
    }

    /**
     * 获取启动页广告数据
     */
    fun requestStartPage(): ObservableWrapper<RespStartPageBean> {
        // Takes no arguments, so every call sends the same request for start-page ad data.
        return YzNetUtils.submitRequest(
            NetParamHelper.getInstance()
                .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INDEX_START_PAGE),
            RespStartPageBean::class.java
        )
    }

    /**
     *推荐
     */
     fun requestRecommendList(): ObservableWrapper<NotifyReconmmendAnchorEntity> {
        // The response class NotifyReconmmendAnchorEntity comes from the common module, not this
        // module's entity package.
        return YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECOMMEND_LIST),
            NotifyReconmmendAnchorEntity::class.java
        )
    }

    /**
     * 日志推送
     */
    fun requestLogOpenScreen(oid: String): ObservableWrapper<BaseBean> {
        val basicNetParam = NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OPEN_SCREEN_LOG)
        // oid is the only field added to the open-screen log request, and the reply is read only
        // as a BaseBean.
        basicNetParam.add("oid", oid)

        return YzNetUtils.submitRequest(
            basicNetParam,
            BaseBean::class.java
        )
    }

    /**
     * Returns one page of the follow list for userId, and the endpoint depends on whose list it
     * is.
     */
    fun getFollowList(
        page: Int,
        userId: String
    ): ObservableWrapper<RespFollowList> {
        // 自己与他人的关注列表使用不同接口
        val actionId =
            if (AccountInfoUtils.isMe(userId)) HttpUrls.REQUEST_HOME_LIKE_LIST else HttpUrls.URL_ZONE_GET_CARE_ROOM_LIST
        // Both endpoints get the same fields, so switching between the two actions changes only
        // the URL.
        val basicNetParam = NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, actionId)
        basicNetParam.add("userId", userId)
        basicNetParam.add("page", page)
        // The page size is fixed at 20 here, so callers can choose the page but not its length.
        basicNetParam.add("pageSize", 20)
        return YzNetUtils.submitRequest(
            basicNetParam,
            RespFollowList::class.java
        )
    }

    /**
     * 分类筛选接口
     */
    fun requestThemeRoomList(
        cache: Boolean,
        uid: String,
        themeId: Int,
        pageSize: Int,
        page: Int
    ): ObservableWrapper<HomePageRoomDataBean> {
        val param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_THEME_LIVE_LIST)
        // All four fields are added before the cache choice, so both branches send the same
        // parameters.
        param.add("uid", uid)
        param.add("themeId", themeId)
        param.add("pageSize", pageSize)
        param.add("page", page)
        // With cache false, the plain submitRequest(param, class) overload is used.
        val respData = if (!cache) {
            YzNetUtils.submitRequest(
                param,
                HomePageRoomDataBean::class.java
            )
        } else {
            // With cache true, a different submitRequest overload is called with the extra leading
            // arguments 1, true, true; the method only picks which call to make.
            YzNetUtils.submitRequest(
                1, true, true,
                param,
                HomePageRoomDataBean::class.java
            )
        }
        // Both branches return ObservableWrapper<HomePageRoomDataBean>, so callers get the same
        // type either way.
        return respData
    }

    /**
     * 长时间未开播，用于推荐直播
     */
    @JvmStatic
    fun requestEndliveRecommendsLives(): ObservableWrapper<HomePageRoomDataBean> {
        // Because of @JvmStatic, Java callers can call this as
        // MainHttpUtils.requestEndliveRecommendsLives() without going through INSTANCE.
        return YzNetUtils.submitRequest(
            NetParamHelper.getInstance()
                .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECOMMEND_LIVE_LIST),
            HomePageRoomDataBean::class.java
        )
    }

    /**
     * 签到/领奖
     */
    fun requestSignState(): ObservableWrapper<BaseBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_CHECKIN_STATE)
        // Uses put rather than add for uid. The value is the account's current uid at the moment
        // of the call.
        basicNetParam.put("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(
            basicNetParam,
            BaseBean::class.java
        )
    }

    /**
     * Returns one page of the list, with pageSize fixed at 20 and the type passed through
     * unchanged.
     */
    fun  getVChatList(
        pageIndex: Int,
        type:Int,
    ): ObservableWrapper<RespVChatList> {
        val netParams =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.QUERY_UNICAST_LIST)
        netParams.add("page", pageIndex)
        netParams.add("type", type)
        netParams.add("pageSize", 20)

        // Uses the submitRequest overload that takes two leading true flags before the parameters,
        // unlike most methods here.
        return YzNetUtils.submitRequest(
            true,true,
            netParams,
            RespVChatList::class.java
        )
    }

    /**
     * 新的请求
     */
    fun getCountryShow(
            page: Int,pageSize: Int,type: Int
    ): ObservableWrapper<RespCountryListBean> {
        val param =
                NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_COUNTRY_SHOW)
        // uid is read from the current account when the method runs, not passed in by the caller.
        param.put(
                "uid",
                AccountInfoUtils.getCurrentUid()
        )
        param.add("page", page)
        param.add("pageSize", pageSize)
        // Only type is turned into a string, while page and pageSize are added as Int. For
        // example, type 3 is sent as "3".
        param.add("type", "$type")
        return YzNetUtils.submitRequest(
                param,
                RespCountryListBean::class.java
        )
    }

    /**
     * 获取动态
     */
    fun getMomentsList(
        page: Int,
        type: Int,
    ): ObservableWrapper<RespDynamicList> {
        val netParams =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.QUERY_DYNAMIC_LIST)
        netParams.add("page", page)
        netParams.add("type",type)
        netParams.add("pageSize", 20)
        // Like getVChatList, pageSize is fixed at 20 and only page and type vary.
        return YzNetUtils.submitRequest(  netParams,
            RespDynamicList::class.java)
    }


    /**
     * 获取当前分类下所有Room
     * @param page 第几次请求
     * @param pageSize 每页数量
     * @param type 房间类型
     */
    fun getLiveList(
        page: Int,
        pageSize: Int,
        type: Int,
        language: Int
    ): ObservableWrapper<RespRoomList> {
        val netParam =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.QUERY_LIVE_ROOM_LIST)
        // type, page and pageSize are turned into strings by concatenation, while language is put
        // as an Int. For example, page 2 is put as "2".
        netParam.put("type", "" + type)
        netParam.put("page", "" + page)
        netParam.put("language", language)
        netParam.put("pageSize", "" + pageSize)
        return YzNetUtils.submitRequest(netParam, RespRoomList::class.java)
    }

    /**
     * 获取当前分类下所有Room
     * @param page 第几次请求
     * @param pageSize 每页数量
     * @param type 房间类型
     */
    fun getLiveFollow(
            page: Int,
            pageSize: Int,
            type: Int,
    ): ObservableWrapper<RespRoomList> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.QUERY_LIVE_ROOM_FOLLOW_LIST)
        // Only type and page are put into the request.
        netParam.put("type", "" + type)
        netParam.put("page", "" + page)
        return YzNetUtils.submitRequest(netParam, RespRoomList::class.java)
    }

    /**
     * 筛选 直播下大分类
     */
    fun getChatList(
        page: Int,
        pageSize: Int,
        type: Int
    ): ObservableWrapper<RespRoomList> {
        val netParam =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.QUERY_CHAT_ROOM_LIST)
        // Builds the same fields as getLiveList, without language, against the chat-room action.
        netParam.put("type", "" + type)
        netParam.put("page", "" + page)
        netParam.put("pageSize", "" + pageSize)
        return YzNetUtils.submitRequest(netParam, RespRoomList::class.java)
    }

    /**
     * 设置陌生人消息接收或者拒绝
     * @param switchState 0关闭，1开启
     */
    fun requestStrangerMessage(switchState: Int): ObservableWrapper<BaseBean> {
        val netParam =
                NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_STRANGER_MESSAGE)
        // switchState is sent as given: 0 to turn stranger messages off and 1 to turn them on.
        // Other values are not checked.
        netParam.add("switchState", switchState)
        // The current uid is sent under the key "userid", while other methods here use "uid".
        netParam.add("userid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    /**
     * 获取 首页Banner 数据
     */
    fun getBannerData(): ObservableWrapper<RespBanner> {
        // The home banner request adds no fields and is parsed into RespBanner.
        return YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_HOT_DATA_BANNER),
            RespBanner::class.java
        )
    }

    /**
     * 获取 聊天大厅下面的
     */
    fun getSecondBannerData(): ObservableWrapper<NewRespBanner> {
        // Parsed into NewRespBanner, the same class used by getLiveChatBannerData, but against a
        // different action.
        return YzNetUtils.submitRequest(
                NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SECOND_DATA_BANNER),
                NewRespBanner::class.java
        )
    }

    /**
     * 获取聊天室下面的热门标签
     */
    fun getLiveChatBannerData(): ObservableWrapper<NewRespBanner> {
        // Adds no fields. Only the action differs from getSecondBannerData.
        return YzNetUtils.submitRequest(
                NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_CHAT_BANNER),
                NewRespBanner::class.java
        )
    }

    /**
     * 新人直播间接口
     */
    fun requestNewStarLiveList(
        timeOrder: Boolean, //是否是按照开播时间排序
        page: Int,
        pageSize: Int
    ): ObservableWrapper<RespNewStarList> {
        val netParams =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_NEW_STAR)
        // The Boolean is mapped to a number: sort 1 when timeOrder is true (order by start time)
        // and sort 2 when it is false.
        netParams.add("sort", if (timeOrder) 1 else 2)
        netParams.add("page", page)
        netParams.add("pageSize", pageSize)
        return YzNetUtils.submitRequest(netParams, RespNewStarList::class.java)
    }

    /**
     * 监听主播开播
     */
    fun mutileCareAboutAnchor(mark: String): ObservableWrapper<BaseBean> {
        val netParams =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_APP_FOLLOW_ALL_NEW_START)
        // mark is the only field added, and the reply is read only as a BaseBean.
        netParams.add("mark", mark)

        return YzNetUtils.submitRequest(
            netParams,
            BaseBean::class.java
        )
    }

    /**
     * 获取以及监听的正在播放的主播
     */
    suspend fun getNewStarBroadcast(
    ): YzNetUtilsKt.HttpResult<RespNewStartBroadcastBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_NEW_STAR_BROADCAST)
        // Sends no fields beyond the basic parameters, and the HttpResult is returned to the
        // caller without being checked.
        return YzNetUtilsKt.request<RespNewStartBroadcastBean>(basicNetParam)
    }

    /**
     * 获取首页指示器数据
     */
    suspend fun getHomeIndicator(
    ): YzNetUtilsKt.HttpResult<LanguageBean?> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_HOME_INDICATOR)
        // Adds the current account's uid, read when the method runs, to the home indicator
        // request.
        basicNetParam.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtilsKt.request<LanguageBean>(basicNetParam)
    }
}
