/*
 * Collects the profile-space network requests as functions on one singleton object. Most functions
 * get a parameter set from NetParamHelper for the API host and an HttpUrls code, add their fields,
 * and pass it to YzNetUtils.submitRequest or uploadFile. They return an ObservableWrapper that the
 * caller subscribes to. requestInfoChangedKt does the same job as requestInfoChanged but runs the
 * call itself: it sends an OkHttp form post on Dispatchers.IO, decodes and parses the body,
 * reports to the interface log, and returns a HttpResult. The object keeps no state between calls,
 * and every call builds fresh parameters.
 */
package com.caldalio.zone.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespCheckCallPermissionBean
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.entity.zone.CultureConfBean
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.entity.zone.RespVideoUpLoadEntity
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.entity.zone.SexConfBean
import com.caldalio.entity.zone.VerifyStatusBean
import com.caldalio.entity.zone.ZoneUpLoadPicEntity
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxProgressSubscriber
import com.caldalio.utils.LogUtils
import com.live.common.entity.credit.RespAnchorSingleLiveCommentDetails
import com.live.common.entity.credit.RespSingleLiveCommentRecordBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * 空间相关的网络请求。
 */
object HttpUtils {

    /**
     * The endpoint depends on whether fid is the logged-in account. Your own space sends only the
     * basic parameters. Another user's space also sends fid and source.
     */
    fun getZoneInfo(fid: String?, source: Int?): ObservableWrapper<RespZone?> {
        return if (AccountInfoUtils.isMe(fid)) {
            // 个人空间
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MY_ZONE)
            YzNetUtils.submitRequest(params, RespZone::class.java)
        } else {
            // 他人的空间
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OTHER_ZONE)
            params.put("fid", fid)
            // A null source is sent as 0, so the other-space request always carries a source
            // field.
            params.put("source", source ?: 0)
            YzNetUtils.submitRequest(params, RespZone::class.java)
        }
    }
    
    /**
     * fid is passed through unchanged, including null.
     */
    fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_MEDIA)
        params.put("fid", fid)
        return YzNetUtils.submitRequest(params, RespZoneMediaBean::class.java)
    }
    
    /**
     * 上报视频封面播放
     */
    fun requestVideoCoverPlayReport(
        fid: Int,
    ): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PLAY_ZONE_VIDEO_COVER_REPORT)
        // The user id travels under the key "targetId", not "fid".
        params.put("targetId", fid)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    /**
     * 上报视频封面播放[视频聊天]
     */
    fun requestVideoCoverPlayVChatReport(
        fid: Int,
    ): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PLAY_ZONE_VIDEO_COVER_VCHAT_REPORT)
        // Same parameters as requestVideoCoverPlayReport, but sent to the video-chat report URL
        // code.
        params.put("targetId", fid)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    fun getCommentRecordList(
        page: Int, pageSize: Int, userUid: String?,
    ): ObservableWrapper<RespSingleLiveCommentRecordBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ANCHOR_SINGLE_LIVE_COMMENT_RECORD)
        // Paged request: page and pageSize go to the server as given, and the user is sent as
        // "ruid".
        params.add("page", page)
        params.add("pageSize", pageSize)
        params.add("ruid", userUid)
        return YzNetUtils.submitRequest(params, RespSingleLiveCommentRecordBean::class.java)
    }
    
    fun getCommentDetails(userUid: String?): ObservableWrapper<RespAnchorSingleLiveCommentDetails> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ANCHOR_SINGLE_LIVE_COMMENT_DETAILS)
        // Unlike most functions here, the declared element type is non-null
        // RespAnchorSingleLiveCommentDetails.
        params.add("ruid", userUid)
        return YzNetUtils.submitRequest(params, RespAnchorSingleLiveCommentDetails::class.java)
    }
    
    /**
     * The params start on the mark-black URL and are replaced by the cancel URL when enableBlack
     * is false. For example, blackOperation("12", false) posts fid=12 to
     * URL_ZONE_CANCEL_MARK_BLACK_FRIEND.
     */
    fun blackOperation(fid: String?, enableBlack: Boolean): ObservableWrapper<RespAllToBlack> {
        // 默认是成为黑名单操作
        var params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_MARK_BLACK_ALL)
        if (enableBlack.not()) {
            // 解除黑名单操作
            params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_CANCEL_MARK_BLACK_FRIEND)
        }
        // fid is added only after the URL is chosen; added earlier, it would sit on the params
        // object that gets thrown away.
        params.add("fid", fid)
        return YzNetUtils.submitRequest(params, RespAllToBlack::class.java)
    }
    
    /**
     * 取消或关注用户
     */
    fun doFollowOrCancel(follow: Int, userUid: String?): ObservableWrapper<BaseBean?> {
        val code: Int
        // follow == 1 means the user is already followed, so an unlike (unfollow) request is sent.
        // Any other value, such as 0, logs the "followed_other" event and sends a like request.
        // The event fires before the request goes out, whatever the server then answers.
        if (follow == 1) {
            code = HttpUrls.URL_UNLIKE_ROOM
        } else {
            AnalyticsManager.getInstance().logEvent2("followed_other")
            code = HttpUrls.URL_LIKE_ROOM
        }
    
        val param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, code)
        // The target user's id is sent under the key "roomId".
        param.add("roomId", userUid)
        return YzNetUtils.submitRequest(param, BaseBean::class.java)
    }
    
    fun requestInfoChanged(): ObservableWrapper<InfoChangedBean?> {
        // Rx form of the info-changed query; requestInfoChangedKt posts to the same URL code.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INFO_CHANGED)
        return YzNetUtils.submitRequest(params, InfoChangedBean::class.java)
    }
    
    /**
     * 协程版本的 requestInfoChanged。
     */
    suspend fun requestInfoChangedKt(): YzNetUtilsKt.HttpResult<InfoChangedBean> {
        // The !! throws NullPointerException if getBasicNetParam returns null, before any network
        // work begins.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INFO_CHANGED)!!
        // 请求选项
        val autoRetryTime = 0
        val quickly = false
        val ensureNetworkAvailable = false
        val serverEncryption = true
        val urlcode = true
        LogUtils.debug("YZ_NET", "KT请求的连接：" + params.getFullUrl())
        // The blocking execute() runs on the IO dispatcher; the labelled returns below give the
        // value of this withContext block.
        return withContext(Dispatchers.IO) {
            val builder = FormBody.Builder()
            // Each entry of the params map becomes a form field. The post goes to getUrl(), while
            // the debug log above prints getFullUrl().
            for ((key, value) in params.getParamsMap()) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // True only when the app singleton and its report manager both exist and the flag is
            // set; a null anywhere gives false.
            val recordInterfaceLog = app?.getReportManager()?.recordInterfaceLog == true
            val request = Request.Builder().post(builder.build()).url(params.getUrl()).build()
            var retry = 0
            // Allows up to autoRetryTime + 1 attempts. With autoRetryTime = 2, attempts run at
            // retry 0, 1 and 2, and an IOException at retry 2 returns Failure.
            while (retry <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response after the body is read, including on the early
                    // return from inside the block.
                    client.newCall(request).execute().use { response ->
                        var json = response.body?.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            // Decoding happens before the debug log and the Gson parse, so both
                            // see the decoded text.
                            json = ObfuseTableBase64.ObfuseBase64(json)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl()
                            )
                        }
                        // The parsed bean is tagged with the request's url id; the raw json is
                        // attached only in debug mode.
                        val bean = HttpGson.getBean(InfoChangedBean::class.java, json, urlcode)
                        bean.setUrlId(params.getUrlId())
                        if (CommonConfig.DEBUG_MODE) {
                            bean.setOrgJson(json)
                        }
                        // The connection listener hears of success before the log report, so a
                        // report failure cannot undo it.
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                        // Any error while reporting is swallowed. The log entry takes the bean's
                        // code, and its msg, or an empty string when msg is null.
                        if (recordInterfaceLog) {
                            try {
                                val logBean = app?.findLogBean(params.getUrlId())
                                logBean?.code = bean.code
                                logBean?.msg = bean?.msg ?: ""
                                app?.getReportManager()?.upLoad(2, logBean)
                            } catch (e: Exception) {
                                // 日志上报失败不影响请求结果
                            }
                        }
                        // Success leaves withContext at once, which also ends the retry loop.
                        return@withContext YzNetUtilsKt.HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第" + retry + "次重试: " + params.getFullUrl())
                    // When enabled, this polls every 2000 ms until the network is back. A fixed
                    // 3000 ms pause then comes before every retry.
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (recordInterfaceLog) {
                        try {
                            val logBean = app?.findLogBean(params.getUrlId())
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = params.getUrlId()
                            app?.getReportManager()?.upLoad(2, logBean)
                        } catch (e2: Exception) {
                            // 日志上报失败不影响请求结果
                        }
                    }
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
                }
            }
            // Never reached: each pass either returns, or increments retry only while retry <
            // autoRetryTime, which keeps the loop condition true. The throw only satisfies the
            // block's return type.
            throw IllegalStateException("Unexpected code path")
        }
    }
    
    fun requestGenderList(): ObservableWrapper<SexConfBean?> {
        // Gender configuration list; sends only the basic parameters.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEX_CONF)
        return YzNetUtils.submitRequest(params, SexConfBean::class.java)
    }
    
    /**
     * 修改头像
     */
    fun requestEditUploadPhoto(
        face: String,
        width: Int,
        height: Int,
    ): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CHANGE_AVATAR)
        // The new avatar reference is sent with its width and height as given; the values are not
        // checked here.
        params.put("face", face)
        params.put("width", width)
        params.put("height", height)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    /**
     * 一键完善资料[全部保存]
     */
    fun requestSaveAllChangedInfo(
        param: MutableMap<String, String?>,
    ): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATED_USER_INFO)
        // Copies every entry of the caller's map into the request. This function and
        // requestUpdateUserInfo differ only in the URL code.
        params.putAlls(param)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    fun requestUpdateUserInfo(
        param: MutableMap<String, String?>,
    ): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_USER_INFO2)
        params.putAlls(param)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    fun requestUploadOssVideoZone(
        mediaOssUrl: String,
        mediaImgOssUrl: String,
        mediaSize: Long,
        width: Int,
        height: Int,
    ): ObservableWrapper<RespVideoUpLoadEntity?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OSS_ZONE_VIDEO_UPLOAD)
        // Reports a video already stored on OSS by its media and cover URLs, with mediaSize sent
        // as a Long.
        params.add("mediaOssUrl", mediaOssUrl)
        params.add("mediaImgOssUrl", mediaImgOssUrl)
        params.add("mediaSize", mediaSize)
        params.add("width", width)
        params.add("height", height)
        return YzNetUtils.submitRequest(params, RespVideoUpLoadEntity::class.java)
    }
    
    fun upLoadZoneVideo(
        videoImage: String,
        videoPath: String,
        videLength: Long,
    ): ObservableWrapper<RxProgressSubscriber.Progress<RespVideoUpLoadEntity?>?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_UPLOAD_VIDE)
        // Multipart upload. Paths and field names pair by position: videoPath goes as "media" and
        // videoImage as "mediaImg", with videLength sent as mediaSize. Upload progress arrives as
        // RxProgressSubscriber.Progress items.
        params.add("mediaSize", videLength)
        return YzNetUtils.uploadFile(
            params,
            arrayOf(videoPath, videoImage), arrayOf("media", "mediaImg"), RespVideoUpLoadEntity::class.java
        )
    }
    
    /**
     * @param filePathArray 待上传图片的本地路径
     */
    fun zoneUploadImg(filePathArray: Array<String>): ObservableWrapper<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity?>?> {
        // All paths are handed over with the single field name "file"; uploadFile decides how
        // several paths share that one name.
        return YzNetUtils.uploadFile(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_UPLOAD_PHOTO),
            filePathArray, arrayOf("file"), ZoneUpLoadPicEntity::class.java
        )
    }
    
    fun deleteMediaData(mid: Long): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DELETE_MEDIA_DATA)
        // The media item is named by its numeric mid.
        params.add("mid", mid)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    fun zoneDeletePhoto(resource: String?): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_DELETE_IMAGE)
        params.add("resource", resource)
        // The only call here that passes a leading 1 to submitRequest; how that argument is used
        // is decided inside YzNetUtils.
        return YzNetUtils.submitRequest(1, params, BaseBean::class.java)
    }
    
    fun zoneSettingHeader(resourceKey: String?): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_SET_HEADER_IMAG)
        // The resource key is sent under "resource", the same key zoneDeletePhoto uses.
        params.add("resource", resourceKey)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
    
    /**
     * 获取文化程度配置
     */
    fun requestCultureList(): ObservableWrapper<CultureConfBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZONE_EDIT_CULTURE_LIST)
        return YzNetUtils.submitRequest(params, CultureConfBean::class.java)
    }
    
    fun getVerifyStatus(): ObservableWrapper<VerifyStatusBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_VIRIFY_STATUS)
        return YzNetUtils.submitRequest(params, VerifyStatusBean::class.java)
    }
    
    fun syncMyInfo(): ObservableWrapper<RespSyncMe?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_MY_INFO)
        // The current uid and token are sent explicitly as form fields, besides whatever the basic
        // parameters hold.
        params.put("uid", AccountInfoUtils.getCurrentUid())
        params.put("token", AccountInfoUtils.getCurrentToken())
        return YzNetUtils.submitRequest(params, RespSyncMe::class.java)
    }
    
    /**
     * 修改昵称
     */
    fun modifyNickName(nickname: String): ObservableWrapper<NicknamePropBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MODIFY_NICKNAME)
        // The nickname goes with the current uid; the reply is parsed as NicknamePropBean.
        params.put("uid", AccountInfoUtils.getCurrentUid())
        params.put("nickname", nickname)
        return YzNetUtils.submitRequest(params, NicknamePropBean::class.java)
    }
    
    fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean?>? {
        // Delegates to the same-named function in com.live.common.helper.HttpUtils. Because of
        // generic erasure, the cast checks only the ObservableWrapper class, not its element type.
        @Suppress("UNCHECKED_CAST")
        return com.live.common.helper.HttpUtils.getSingleLiveSettingData(userId) as ObservableWrapper<RespSingleLiveSettingBean?>
    }
    
    fun getCallPermission(toUid: Long, category: Int): ObservableWrapper<RespCheckCallPermissionBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CHECK_CAN_CALL)
        // The caller's id comes from AccountInfoUtils.getLongUid(); the target and call category
        // are sent as given.
        params.add("uid", AccountInfoUtils.getLongUid())
        params.add("toUid", toUid)
        params.add("category", category)
        return YzNetUtils.submitRequest(params, RespCheckCallPermissionBean::class.java)
    }
    
    /**
     * 上报已上传到 OSS 的空间图片地址
     */
    fun requestUploadOssImageZone(
        imgOssUrl: String,
    ): ObservableWrapper<ZoneUpLoadPicEntity?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OSS_ZONE_IMAGE_UPLOAD)
        // Sends only the OSS image URL; the reply is parsed as the same ZoneUpLoadPicEntity used
        // by zoneUploadImg.
        params.add("imgOssUrl", imgOssUrl)
        return YzNetUtils.submitRequest(params, ZoneUpLoadPicEntity::class.java)
    }
    
    /**
     * 主播设置 声音签名
     *
     * @param voiceUrl 声音签名的链接
     * @param duration 声音时长
     */
    fun setVoiceSing(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean?> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_VOICE_SIGN)
        // Sends the current uid with the voice URL and duration as given.
        params.add("uid", AccountInfoUtils.getLongUid())
        params.add("url", voiceUrl)
        params.add("duration", duration)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
}
