/*
 * Fetches style data in the background and shares it. getStyleData requests the styles under a
 * mutex, stores the response, replaces pkStyleDataMap and copies dataMaps into
 * Html2Helper.styleData. startGettingDataIfNeed decides when to launch that fetch.
 */
package com.live.common.helper

import com.caldalio.entity.IconData
import com.caldalio.entity.RespAppStyles
import com.caldalio.span.html.Html2Helper
import com.live.common.base.BaseApplication
import com.live.common.util.ex.whenAllDone
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 请求风格样式
object AppStyleHelper {
    private var respAppStyles: RespAppStyles? = null
    private var isGettingData = false
    private var mutex = Mutex()

    // 重新请求接口
    internal suspend fun getStyleData() {
        isGettingData = true
        mutex.withLock {
            // A null result leaves the earlier data in place, and isGettingData is still cleared.
            HttpUtils.requestAppStyle().whenAllDone<RespAppStyles>()?.apply {
                respAppStyles = this
                pkStyleDataMap = this.pkDataMaps
                Html2Helper.styleData.putAll(dataMaps)
            }
            isGettingData = false
        }
    }

    fun startGettingDataIfNeed() {
        // An empty icon map starts a fetch even while one is running. Otherwise a fetch starts
        // only when there is no stored response and no fetch is running.
        if (pkStyleDataMap.iconData.isEmpty()) {
            BaseApplication.applicationScope.launch { getStyleData() }
        } else if (respAppStyles == null && !isGettingData) {
            BaseApplication.applicationScope.launch { getStyleData() }
        }
    }

    var pkStyleDataMap: IconData = IconData()
}
