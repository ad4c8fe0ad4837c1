/*
 * Gathers the app's server calls in one stateless Kotlin object. Nearly every method asks
 * NetParamHelper for a base parameter set, keyed by a host constant and an endpoint id, and then
 * adds its own fields. It passes that set and a response class to a YzNetUtils submit or upload
 * helper and returns the ObservableWrapper that helper gives back. requestAppStyle is the
 * exception: a suspend function that builds an OkHttp form POST itself on the IO dispatcher,
 * post-processes and parses the body, and returns a YzNetUtilsKt.HttpResult. The object holds no
 * fields, so calls share only the singletons they read, such as the current account uid.
 */
package com.live.common.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.MyCountryBean
import com.caldalio.entity.RespAppStyles
import com.caldalio.entity.RespReportTypeBean
import com.caldalio.entity.dailysign.DailySignEntity
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.AgentInfoBean
import com.caldalio.entity.main.HomePageRoomDataBean
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.entity.moments.RespLikeMomentResult
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxProgressSubscriber
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseApplication
import com.live.common.entity.AWWBean
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.entity.medal.entity.RespInitConfig
import com.live.common.entity.pk.ReceiveRewardList
import com.live.common.ui.widget_m.LoopBroadcastBean
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 *
 * 网络接口
 */
object HttpUtils {

    /**
     * 国家和地区
     */
    fun requestGetCountry(
        lat: String?,
        lng: String?
    ): ObservableWrapper<MyCountryBean> {
        // The base set already carries this endpoint's url and urlId.
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_COUNTRYCODE)
        // Both coordinates go in with put, unchanged and possibly null, where most other methods
        // use add.
        net_param.put("lat", lat)
        net_param.put("lng", lng)
        return YzNetUtils.submitRequest(
            net_param,
            MyCountryBean::class.java
        )
    }

    /**
     * 获取APP风格样式
     */
    suspend fun requestAppStyle(): YzNetUtilsKt.HttpResult<RespAppStyles> {
        // The request below is rebuilt from this set's url and paramsMap, so a field only reaches
        // the server if it is in paramsMap.
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_APP_STYLE)
        LogUtils.debug("YZ_NET", "KT请求的连接：" + net_param.fullUrl)
        // These fixed settings shape the loop. autoRetryTime 0 lets the body run once, quickly
        // false picks OkHttpProvider.api() over the 3000 ms client, and ensureNetworkAvailable
        // false skips the network wait. serverEncryption and urlcode turn on the body
        // post-processing and the urlcode flag of HttpGson.getBean.
        val autoRetryTime = 0
        val quickly = false
        val ensureNetworkAvailable = false
        val serverEncryption = true
        val urlcode = true
        return withContext(Dispatchers.IO) {
            val formBuilder = FormBody.Builder()
            // Each paramsMap entry becomes one form field; the body and Request are built once and
            // reused on every attempt.
            for ((key, value) in net_param.paramsMap) {
                formBuilder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Read once before the loop, so every attempt uses the same logging decision; a
            // missing INetApp or report manager gives false.
            val recordLog = app?.reportManager?.recordInterfaceLog == true
            val request = Request.Builder().post(formBuilder.build()).url(net_param.url).build()
            var retryCount = 0
            // IO 异常时按 autoRetryTime 重试，其他异常直接返回失败
            while (retryCount <= autoRetryTime) {
                try {
                    // The client is chosen inside the loop, so each attempt asks OkHttpProvider
                    // again.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response when the block ends, throws or returns early with
                    // the success result below.
                    client.newCall(request).execute().use { response ->
                        var body = response.body?.string() ?: throw Exception("Empty response body")
                        // The raw text passes through ObfuseTableBase64.ObfuseBase64 before any
                        // logging or parsing, so both see the processed form.
                        if (serverEncryption) {
                            body = ObfuseTableBase64.ObfuseBase64(body)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + net_param.url
                            )
                        }
                        // A parse error thrown here is not an IOException, so it goes to the
                        // general failure branch without retrying.
                        val bean = HttpGson.getBean(RespAppStyles::class.java, body, urlcode)
                        // The endpoint's urlId is always stored on the bean; the body text is
                        // attached only in debug mode.
                        bean.setUrlId(net_param.urlId)
                        if (CommonConfig.DEBUG_MODE) {
                            bean.setOrgJson(body)
                        }
                        // The shared connection listener hears of success only after parsing has
                        // worked, and the call is skipped if no listener is set.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (recordLog) {
                            // Log upload has its own try so that a failure there is swallowed and
                            // the parsed result is still returned. A null logBean leaves its
                            // fields unset but is still handed to upLoad.
                            try {
                                val logBean = app?.findLogBean(net_param.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (ignored: Exception) {
                                // 日志上报异常不影响请求结果
                            }
                        }
                        // Returning from withContext here also ends the retry loop.
                        return@withContext YzNetUtilsKt.HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // With autoRetryTime 0, the first IOException already meets retryCount 0 >= 0,
                    // so failure is reported at once. With 2, attempts would run at retryCount 0,
                    // 1 and 2, and only the third failure would return.
                    if (retryCount >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, net_param.urlId))
                    }
                    retryCount++
                    LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + net_param.fullUrl)
                    // When enabled, this polls every 2000 ms for as long as the network stays
                    // unavailable, and the fixed 3000 ms pause below still follows.
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    delay(3000L)
                } catch (e: Exception) {
                    // Any other exception, including the empty-body error and parse errors, fails
                    // at once without retry. Its log entry gets code -2, the stack trace as
                    // message and the urlId as logCode.
                    e.printStackTrace()
                    if (recordLog) {
                        try {
                            val logBean = app?.findLogBean(net_param.urlId)
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = net_param.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (ignored: Exception) {
                            // 日志上报异常不影响请求结果
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, net_param.urlId))
                }
            }
            // This gives the block a value the compiler accepts. Each loop branch returns on its
            // last pass, so the loop does not end on its own.
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 同步主播中心和和个人中心数据（应用升级或者其他操作之后，同步数据）
     */
    fun requestSyncCommonInfo(): ObservableWrapper<RespAllData> {
        // Targets the API host like most calls here.
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_COMMON_INFO)
        // beautyVersion is a fixed value written into the call, not read from anywhere.
        net_param.add("beautyVersion", 443)
        return YzNetUtils.submitRequest(
            net_param,
            RespAllData::class.java
        )
    }



    /**
     * 关注某个直播间
     */
    @JvmStatic
    fun followRoom(room_id: Int): ObservableWrapper<BaseBean> {
        // The analytics event is logged as soon as this method runs, whatever the request later
        // returns.
        AnalyticsManager.getInstance()
        .logEvent2("followed_other")
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIKE_ROOM)
        net_param.add("roomId", room_id)
        return YzNetUtils.submitRequest(
            net_param,
            BaseBean::class.java
        )
    }

    /**
     * 获取后台配置的信息
     */
    @JvmStatic
    val initConfig: ObservableWrapper<RespInitConfig>
        get() {
            // As a property getter, every read of initConfig builds a fresh parameter set and a
            // new wrapper; nothing is cached in this object.
            val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INIT_CONFIG)
            net_param.add("pkg", BaseApplication.appContext.packageName)
            // The two leading true arguments select a different submitRequest overload from the
            // plain one used by most methods.
            return YzNetUtils.submitRequest(
                true,
                true,
                net_param,
                RespInitConfig::class.java
            )
        }

 /**
     * 检测用户是否有发布动态的权限
     * @param openType  0表示直接跳转到动态发布页 1表示跳转到动态发布的确认界面
     */
    fun checkMomentPost(openType:Int): ObservableWrapper<BaseBean> {
        // openType is forwarded unchanged as type, and the uid comes from getLongUid rather than
        // getCurrentUid.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MOMENT_POST_ENABLE)
        params.add("uid", AccountInfoUtils.getLongUid())
        params.add("type", openType)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }

    /**
     * 获取 Aww
     */
    fun getAww(phone: String?, countycode: String?): ObservableWrapper<AWWBean> {
        // Uses the HOST_OPEN host and a different submit helper from the one most other methods
        // call.
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_OPEN, HttpUrls.URL_AWW_BG)
        net_param.add("countrycode", countycode)
        net_param.add("phone", phone)
        return YzNetUtils.submitRequestWithoutUrlDecodeAndEncyped(
            net_param,
            AWWBean::class.java
        )
    }


    /**
     * 校验第三方登录openid
     */
    fun checkAWWData(
        openid: String?,
        timeStample: Int,
        loginType: Int
    ): ObservableWrapper<BaseBean> {
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_OPEN, HttpUrls.URL_AWW_CHECK)
        net_param.add("checktype", loginType)
        // data is plain string concatenation: openid "abc" with timeStample 1700 gives "abc1700",
        // and a null openid gives "null1700".
        net_param.add("data", openid + timeStample)
        // false, true select the same overload as initConfig but with a different first flag.
        return YzNetUtils.submitRequest(
            false,
            true,
            net_param,
            BaseBean::class.java
        )
    }

    // type  1:推荐 2:热门 3:最新 4收藏
    fun requestHomepageHouseByType(
        forceCache: Boolean,
        cityCode: String?,
        page: Int,
        page_size: Int,
        type: Int, //分区ID  分区连接和分区主播列表获取API有关
        dataKey: String?,
        subtype: Int// 子分区 ID
    ): ObservableWrapper<HomePageRoomDataBean> {
        // Starts from the default endpoint id and replaces it for types 2, 3 and 4. Type 1 and any
        // other value keep the default, which is built even when it is later replaced.
        var netParam: YzNetParams = NetParamHelper.getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                276 //房间
            )
        when (type) {
            2 -> {
                netParam = NetParamHelper.getInstance()
                    .getBasicNetParam(
                        NetParamHelper.HOST_API,
                        270 //热门
                    )
            }
            3 -> {
                netParam = NetParamHelper.getInstance()
                    .getBasicNetParam(
                        NetParamHelper.HOST_API,
                        269 //最新
                    )
            }
            4 -> {
                netParam = NetParamHelper.getInstance()
                    .getBasicNetParam(
                        NetParamHelper.HOST_API,
                        271//收藏
                    )
            }
        }
        // These fields are added after the endpoint is chosen, so every type sends the same set.
        // The Int values become strings first, e.g. page 2 is sent as "2", and subtype, not type,
        // goes out as "type".
        netParam.put("cityCode", cityCode)
        netParam.put("type", subtype.toString() + "")
        netParam.put("dataKey", dataKey)
        netParam.put("page", page.toString() + "")
        netParam.put("pageSize", page_size.toString() + "")
        // forceCache only picks the submitRequest overload. false uses the plain one; true uses
        // the one taking the extra 1, true, true arguments.
        if (!forceCache) {
            return YzNetUtils.submitRequest(
                netParam,
                HomePageRoomDataBean::class.java
            )
        }
        return YzNetUtils.submitRequest(
            1,
            true,
            true,
            netParam,
            HomePageRoomDataBean::class.java
        )
    }

    /**
     * 获取配置的疑问相关内容
     * @param userid 用户ID
     */
    @JvmStatic
    fun getSingleLiveSettingData(userid: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_SINGLE_LIVE_SUER_SETTING_DATA)
        // userid is sent as a Long with add.
        net_param.add("userid", userid)
        return YzNetUtils.submitRequest(
            net_param,
            RespSingleLiveSettingBean::class.java
        )
    }

    /**
     * 请求签到列表
     */
    fun requestSignList(): ObservableWrapper<DailySignEntity>{
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,HttpUrls.URL_SIGN_LIST)
        // Uses getCurrentUid, while the moment-post checks send getLongUid.
        net_param.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(
            net_param,
            DailySignEntity::class.java
        )
    }
    /**
     * 请求标记为自己的代理
     */
    @JvmStatic
    fun requestAgentIfnfo(agentCode:String?): ObservableWrapper<AgentInfoBean>{
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,HttpUrls.URL_GET_GENTINFO)
        // agentCode is passed to add as given, including null.
        net_param.add("agentCode",agentCode)
        return YzNetUtils.submitRequest(
            net_param,
            AgentInfoBean::class.java
        )
    }


    /** ---------------------------------- 动态 --------------------------------------------*/

    /**
     * 请求动态列表
     */
    fun requestDynamicList(
        userId: String?,
        from:Int,
        page: Int
    ): ObservableWrapper<RespDynamicList>{
        // from chooses the endpoint. 0 or any unlisted value keeps the default id, 1 switches
        // without a zoneId, and 2 to 4 switch and also send userId as zoneId. For example, from 3
        // uses the 556 endpoint plus zoneId.
        var parms : YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,549)//我的关注
        when(from){
            1 -> {
                parms = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,554)//最新
            }
            2 -> {
                parms = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,555)//它的关注
                parms.add("zoneId",userId)
            }
            3 -> {
                parms = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,556)//它的赞过的
                parms.add("zoneId",userId)
            }
            4 -> {
                parms = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API,557)//它买的
                parms.add("zoneId",userId)
            }
        }
        // uid, page and a fixed pageSize of 20 are added after the branch, so every from value
        // sends them.
        parms.add("uid", AccountInfoUtils.getCurrentUid())
        parms.put("page", page)
        parms.put("pageSize", 20)
        return YzNetUtils.submitRequest(
            parms,
            RespDynamicList::class.java
        )
    }
    /**
     * 获取举报类型
     */
    @JvmStatic
    fun requestReportType(): ObservableWrapper<RespReportTypeBean>{
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_INFORM_OPTIONS)
        // No fields are added beyond the base set.
        return YzNetUtils.submitRequest(
            params,
            RespReportTypeBean::class.java
        )
    }
    /**
     * 点赞
     */
    fun requestDynamicTopicUp(
        topicId:String?,
        upType : Int
    ): ObservableWrapper<RespLikeMomentResult>{
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DYNAMIC_TOPIC_UP)
        // upType is sent under the name cancel, unchanged.
        params.put("uid", AccountInfoUtils.getCurrentUid())
        params.put("topicId", topicId)
        params.put("cancel", upType)
        return YzNetUtils.submitRequest(
            params,
            RespLikeMomentResult::class.java
        )
    }
    /**
     * 购买
     */
    fun requestDynamicTopicBuy(
        topicId:String?
    ): ObservableWrapper<BaseBean>{
        // Sends the same uid and topicId pair as the like request, but with no cancel field.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DYNAMIC_TOPIC_BUY)
        params.put("uid", AccountInfoUtils.getCurrentUid())
        params.put("topicId", topicId)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }

    fun requestAllRadioBroadcast():ObservableWrapper<LoopBroadcastBean>{
        // Sends only the base parameter set.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_HOME_BROADERCAST_LIST)
        return YzNetUtils.submitRequest(
            params,
            LoopBroadcastBean::class.java
        )
    }

    /**
     * 举报
     */
    @JvmStatic
    fun requestReportUser(
        userId: String?,
        etype: String?,
        reportPid : String?,
        images : String?,
        content : String?
    ):ObservableWrapper<BaseBean>{
        // userId goes out as suspectId and images as medias; all five values are passed through as
        // given and may be null.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPORT_USER)
        params.add("suspectId", userId)
        params.put("etype", etype)
        params.put("pid", reportPid)
        params.put("medias", images)
        params.put("content", content)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }

    /** ---------------------- 举报主题和 举报话题使用同一个接口 --------------------------------------*/
    fun requestReportTopicOrComment(
        topicId: String?,
        commentId: String?,
        reportPid : String?,
        type : String?, // 类型：1 话题 2评论
        reason : String?
    ):ObservableWrapper<BaseBean>{
        // Topics and comments share this endpoint. type tells them apart, and both topicId and
        // commentId are sent whichever type is chosen.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPORT_DYNAMIC)
        params.add("reason", reason)
        params.add("topicId", topicId)
        params.put("type", type)
        params.put("pid", reportPid)
        params.put("commentId", commentId)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }
    /**
     * 校验当前用户是否有权限发布并且最新进度
     */
    fun checkMomentPostPower(postType:Int): ObservableWrapper<BaseBean> {
        // Builds the same request as checkMomentPost: same endpoint, uid from getLongUid, and
        // postType as type.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MOMENT_POST_ENABLE)
        params.add("uid", AccountInfoUtils.getLongUid())
        params.add("type", postType)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }


    /** -------------------------------- 用户反馈接口 ----------------------------------------*/
    /**
     * @return 用户反馈信息提交
     * @param question 内容
     * @param contact 联系方式
     * @param email 邮箱
     * @param files 文件地址
     */
    fun requestLoginFeedback(
        question: String?,
        contact: String?,
        email: String?,
        files: Array<String>?,
        useway: Int
    ): ObservableWrapper<RxProgressSubscriber.Progress<BaseBean?>?> {
        // Text fields go into the parameter set, while files go to uploadFile under the single
        // field name "file" and may be null.
        val net_param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LOGIN_FEEDBACK)
        net_param.put("useWay", useway)
        net_param.put("contact", contact)
        net_param.put("content", question)
        net_param.put("email", email)
        // The result is an RxProgressSubscriber.Progress of BaseBean rather than a bare bean.
        return YzNetUtils.uploadFile(
            net_param,
            files,
            arrayOf("file"),
            BaseBean::class.java
        )
    }
    /**
     * 玩一下：选择主播，调用选择主播接口
     */
    fun paiUser(
        toUserId : String?,
        roomId : String?
    ):ObservableWrapper<BaseBean>{
        // Both ids are strings sent with add; the response is parsed only as a BaseBean.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PAT)
        params.add("toUserId", toUserId)
        params.add("roomId", roomId)
        return YzNetUtils.submitRequest(
            params,
            BaseBean::class.java
        )
    }

    /**
     * 任务领取奖励
     */
    fun receiveTaskNew(
        tid: Long,
        sidList : String,
        pid: Int,//任务类型
        isPk:Boolean
    ): ObservableWrapper<ReceiveRewardList>{
        // isPk picks the endpoint: false uses URL_TASK_RECEIVE_NEW1, and true uses the fixed id
        // 1024.
        val params = if (!isPk){
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_RECEIVE_NEW1)
        }else{
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, 1024)
        }
        // sidList is sent the same way whichever endpoint was chosen.
        params.add("sidList", sidList)
        return YzNetUtils.submitRequest(
            params,
            ReceiveRewardList::class.java
        )
    }
}
