package com.live.common.callback.hotdata

import com.caldalio.base.BaseBean

/** The answer of a hot data lookup by type (IProviderHotData.getHotDataObjByType). */
interface HotDataCallback<T> {
    fun success(result: T)

    /** baseBean: the server's refusal, null when the request itself failed (e). */
    fun fail(baseBean: BaseBean?, e: Throwable?)
}
