/*
 * Keeps process-wide mutable banner and ShangboBean values. Its suspend loader returns
 * CommonHttp.loadShangBo awaited through whenAllDone.
 */
package com.live.common.helper

import com.caldalio.entity.main.list.NewRespBanner
import com.live.common.base.BaseView
import com.live.common.entity.setting.ShangboBean
import com.live.common.util.ex.whenAllDone

object CommonGlobalValue {

    var newRespBanner: NewRespBanner? = null

    var shangBoBean: ShangboBean? = null


    suspend fun loadShangBo(baseView: BaseView?) : ShangboBean? =
        CommonHttp.loadShangBo().whenAllDone()
}
