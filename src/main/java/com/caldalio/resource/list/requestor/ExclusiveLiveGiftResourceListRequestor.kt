/*
 * Fetches the exclusive gift list for a room and gift key and merges it with the base gift list
 * held by LiveGiftResourceListRequestor. syncBaseAndExclusiveLiveGift first obtains the base list,
 * then the exclusive list, filters the base gifts by app version and passes both to
 * UnionRespLiveGift.combineNormalGift. roomId and giftKey are singleton state that each entry
 * point sets before requesting. giftKey is also part of the cache key, so the local cache is
 * loaded only after it is set. getAllLiveGiftData wraps the same flow as a suspend call that
 * returns an HttpResult.
 */
package com.caldalio.resource.list.requestor

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.hot.data.HttpUtils
import com.caldalio.http.connection.net.HttpResult
import com.caldalio.resource.download.GiftMp4ResourceDownloadManager
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.RespExclusiveGiftList
import com.caldalio.resource.entity.RespGiftList
import com.caldalio.resource.entity.UnionRespLiveGift
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.YzException
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

//专属礼物比较特殊
//整合了2次请求
//基础数据通过普通的获取
//专属礼物数据必须携带：roomId和giftKey
//所以特殊处理了
object ExclusiveLiveGiftResourceListRequestor : BaseListRequestor<GiftBean, RespExclusiveGiftList>() {

    /**
     * Read by requestHttp at request time, so they must be set before startSyncFromNet; every
     * caller of this singleton shares them.
     */
    private var roomId: String? = ""
    private var giftKey: String? = ""

    override fun requestHttp(md5: String?): ObservableWrapper<RespExclusiveGiftList> {
        LogUtils.i("礼物相关 专属礼物 MD5：$md5 专属礼物key$giftKey")
        return HttpUtils.requestExclusiveGiftList(md5, roomId, giftKey)
    }


    /**
     * Sets the room and key first, so the default md5 comes from the cache entry for the new key;
     * the call then starts a sync or joins the one already running.
     */
    fun forceRequestFromNet(
        roomId: String?,
        giftKey: String?,
        callback: ((bean: RespExclusiveGiftList?, msg: String?) -> Unit)?,
    ) {
        this.roomId = roomId
        this.giftKey = giftKey
        startSyncFromNet(callback)
    }


    suspend fun getAllLiveGiftData(): HttpResult<UnionRespLiveGift> {
        // Reuses the stored roomId but passes a null giftKey, so the cache key becomes "null"
        // followed by the base key.
        return suspendCoroutine { resume ->
            syncBaseAndExclusiveLiveGift(false, roomId, null) { t: UnionRespLiveGift?, s: String? ->
                if (t != null) {
                    resume.resume(HttpResult.Success(t))
                } else {
                    resume.resume(HttpResult.Failure(YzException(s)))
                }
            }
        }
    }

    /**
     * 同时获取基础礼物列表和专属礼物列表
     * giftKey重要
     */
    fun syncBaseAndExclusiveLiveGift(
        refreshData: Boolean,
        roomId: String?,
        giftKey: String?,
        callback: ((bean: UnionRespLiveGift?, msg: String?) -> Unit)?,
    ) {
        this.roomId = roomId
        this.giftKey = giftKey
        // Reloads the cache from preferences under the key that now includes giftKey; calling
        // super skips this class's empty override.
        super.initLocalCache()
        val onListener: (RespGiftList?, String?) -> Unit = { respGiftList, msg ->
            if (respGiftList != null) {
                val onListener: (RespExclusiveGiftList?, String?) -> Unit = { respExclusiveGiftList, newMsg ->

                    val combineNormalGift = respGiftList.list

                    val arrayList = combineNormalGift.filter {
                        // Keeps a base gift whose version is not above the installed version code,
                        // or whose oldShow is 1. For example, a gift with version 120 under app
                        // code 118 is dropped unless oldShow is 1.
                        it.version <= SystemTool.getAppVersionCode(BaseApplication.appContext) || it.oldShow == 1
                    }
                    respGiftList.list = arrayList.toMutableList()
                    UnionRespLiveGift.combineNormalGift(respGiftList, respExclusiveGiftList, AccountInfoUtils.isMe(roomId))
                        .apply {
                            LogUtils.i("礼物相关 服务器返回得到的基础列表 MD5 md5 ${this?.md5} 专属礼物MD5${this?.exGiftMd5} 专属礼物giftkey ${this?.exGiftKey}")
                        }.apply {
                            // Passes on the exclusive request's message; the base request's
                            // message is dropped when the base list exists.
                            callback?.invoke(this, newMsg)
                        }

                }
                // With refreshData true the exclusive list is fetched with a null md5; with false
                // the cached list is reused when present.
                if (refreshData) {
                    startSyncFromNet(onListener, null)
                } else {
                    syncIfNeed(onListener)
                }
            } else {
                // A missing base list ends the flow without requesting the exclusive list.
                callback?.invoke(null, msg)
            }
        }
        if (refreshData) {
            LiveGiftResourceListRequestor.startSyncFromNet(onListener, null)
        } else {
            LiveGiftResourceListRequestor.syncIfNeed(onListener)
        }
    }

    override fun onDataBeanChange(bean: RespExclusiveGiftList, fromNet: Boolean) {
        if (fromNet) {
            // A list from the network also triggers a sync of the download resource list; lists
            // from both the cache and the network are submitted to the mp4 download manager.
            ResourceDownloadListRequestor.startSyncFromNet(null)
        }
        GiftMp4ResourceDownloadManager.submitSyncResourceList(bean.list, this::class.java.simpleName)
    }


    /**
     * Example: giftKey "abc" with base key K gives "abcK", and a null giftKey gives "nullK".
     */
    override fun getListDataKey(): String {
        return "${giftKey}${super.getListDataKey()}"
    }

    fun updateGiftIfNeed(
        roomId: String?,
        baseListMd5: String,
        exGiftMd5: String,
        giftListKey: String,
        callback: ((bean: UnionRespLiveGift?, msg: String?) -> Unit)?,
    ) {
        giftKey = giftListKey
        // Forces a refresh when either cached md5 differs from the supplied one, which includes
        // the case where a cache is empty; otherwise the cached lists are reused.
        if (getLocalGiftList()?.listMd5 != exGiftMd5 || LiveGiftResourceListRequestor.getLocalGiftList()?.listMd5 != baseListMd5) {
            syncBaseAndExclusiveLiveGift(true, roomId, giftListKey, callback)
        } else {
            syncBaseAndExclusiveLiveGift(false, roomId, giftListKey, callback)
        }
    }

    // 本地缓存依赖 giftKey，在 syncBaseAndExclusiveLiveGift 中加载
    override fun initLocalCache() {}

}
