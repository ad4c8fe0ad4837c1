package com.caldalio.entity.gembox

import android.os.SystemClock
import com.caldalio.base.BaseBean

/**
 * The gem boxes waiting in a room. Times are in milliseconds from the answer: a box opens after
 * waittime and is gone after exptime; startTime is when the answer came (elapsed realtime).
 */
class RespGemBoxListBean : BaseBean() {
    var list: MutableList<GemBoxItemBean>? = null

    class GemBoxItemBean {
        var rkey: String? = null
        var zid: String? = null
        var rtyp: Int? = null
        var waittime: Long? = null
        var exptime: Long? = null
        var autoOpen: Int = 0
        /** The server's time of the answer. */
        var nowtime: Long? = null
        @Transient
        var startTime: Long = 0
        @Transient
        var showWebpAnim: Boolean = false

        /** Milliseconds since the answer came. */
        fun costTime(): Long = SystemClock.elapsedRealtime() - startTime
    }
}
