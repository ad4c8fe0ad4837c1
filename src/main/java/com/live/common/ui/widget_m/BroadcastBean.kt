package com.live.common.ui.widget_m

/**
 * A broadcast pushed while the app runs: its text and tap target (as in [LoopBroadcastBean]),
 * and, for a gift sent in some room, that room and gift.
 */
class BroadcastBean {
    var content: String? = null
    var clickContent: String? = null
    var clickType: Int = 0
    var info: Info? = null

    class Info {
        var roomId: Int = 0
        var gid: Int = 0
    }
}
