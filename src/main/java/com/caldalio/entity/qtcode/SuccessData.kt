package com.caldalio.entity.qtcode

/**
 * A reward to receive or received: the task (tid, pid), the reward (sid) and what it is.
 */
class SuccessData {
    var pid: Int = 0
    var tid: Long = 0
    var sid: Long = 0
    var classify: Int = 0
    var url: String? = null
    var name: String? = null
    var num: Int = 0
    var agentUserName: String? = null

    /** Currency rewards show the bundled pictures, others their url. */
    val realUrl: String?
        get() = when (classify) {
            4 -> "res:///2131690018"
            5 -> "res:///2131689945"
            6 -> "res:///2131689998"
            else -> url
        }

    fun rewardContent(): String? = name?.let { if (num > 1) "$it x$num" else it }
}
