/*
 * Caches an RTC token per room or user key, so repeated requests only go to the server after a
 * token expires or is invalidated. getToken and setTokenInvalid share one mutex, and subclasses
 * supply the fetch and can change the expiry rule.
 */
package com.live.common.helper

import com.caldalio.entity.live.RtcData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class RTCTokenHelper {

    /**
     * Keyed by roomIdOrToUid. Each entry holds the data and the local time it was fetched.
     */
    private val tokenCache: MutableMap<String, CachedToken> = mutableMapOf()
    private val mutex = Mutex()

    /**
     * 获取 Token，内部加入了缓存逻辑
     * 第一次调用会调用 getTokenFromServer 去服务器获取数据，之后如果没有调用 setTokenInvalid, 会在 CachedToken 有效期内
     * 不再去服务器获取数据，而是直接读取缓存数据
     */
    open suspend fun getToken(roomIdOrToUid: String): RtcData? {
        // The lock is held during the server fetch, so concurrent calls wait, even for different
        // keys.
        mutex.withLock {
            tokenCache[roomIdOrToUid]?.apply {
                // token 未过期则直接使用缓存
                if (!isTokenExpired(this)) {
                    return rtcData
                }
            }

            // A null result is not cached. Any expired entry stays in place and is fetched again
            // on the next call.
            return getTokenFromServer(roomIdOrToUid)?.apply {
                CachedToken(this, System.currentTimeMillis()).apply { tokenCache[roomIdOrToUid] = this }
            }
        }
    }

    /**
     * Reads without the mutex and returns the entry even if it has expired.
     */
    fun getCacheFromLocal(uid: String) = tokenCache[uid]

    suspend fun setTokenInvalid(roomIdOrToUid: String) {
        mutex.withLock {
            tokenCache.remove(roomIdOrToUid)
        }
    }

    protected abstract suspend fun getTokenFromServer(roomIdOrToUid: String): RtcData?

    protected open fun isTokenExpired(cached: CachedToken): Boolean {
        val localCacheTime = System.currentTimeMillis() - cached.fetchTimeMillis
        val serverCacheTime = cached.rtcData.expireTime
        // expireTime is treated as a lifetime in milliseconds since the fetch. For example, with
        // expireTime 60000 and 70000 ms elapsed, the result is -10000, so the token has expired.
        // At exactly 60000 ms it still counts as valid.
        return serverCacheTime - localCacheTime < 0
    }
}
