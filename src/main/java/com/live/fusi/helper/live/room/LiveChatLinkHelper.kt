package com.live.fusi.helper.live.room

import com.caldalio.constants.HttpUrls
import com.caldalio.entity.hotdata.entity.LiveChatHotData
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.NetRxCallback

/**
 * The quick chat lines offered to a new viewer in a room: loaded once from the server, then handed
 * out one after the other, every [interval] ms, until [TIME_OUT_MS] after they were loaded.
 */
class LiveChatLinkHelper private constructor() {
    var data: List<LiveChatHotData.DataEntity> = emptyList()
        private set
    val interval: Int = INTERVAL_MS
    private var loadedAt = 0L
    private var next = 0

    val isTimeOut: Boolean
        get() = System.currentTimeMillis() - loadedAt > TIME_OUT_MS

    /** The next line to offer, round the list. */
    val msg: LiveChatHotData.DataEntity?
        get() = if (data.isEmpty()) null else data[next++ % data.size]

    fun initData() {
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATELIVECHAT), LiveChatHotData::class.java)
            .subscribeUiHttpRequest(object : NetRxCallback<LiveChatHotData>() {
                override fun accept(t: LiveChatHotData) {
                    if (t.httpRequestSuccess()) {
                        data = t.data
                        next = 0
                        loadedAt = System.currentTimeMillis()
                    }
                }
            })
    }

    companion object {
        private const val INTERVAL_MS = 10_000
        private const val TIME_OUT_MS = 5 * 60_000L
        private val INSTANCE = LiveChatLinkHelper()

        @JvmStatic
        fun instance(): LiveChatLinkHelper = INSTANCE
    }
}
