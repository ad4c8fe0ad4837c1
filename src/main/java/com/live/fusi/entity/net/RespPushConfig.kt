/*
 * Push notification settings response. Each is...Open check reads one Info flag and treats only
 * the value 1 as enabled, so 0 or any other number counts as off.
 */
package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespPushConfig : BaseBean() {
    var info: Info = Info()

    data class Info(
        @SerializedName("activity")
        var activity: Int = 0,
        @SerializedName("im")
        var im: Int = 0,
        @SerializedName("live")
        var live: Int = 0,
        @SerializedName("share")
        var share: Int = 0,
        @SerializedName("uid")
        var uid: Int = 0,
        @SerializedName("unicast")
        var unicast: Int = 0
    )

    /**
     * For example, info.live of 1 yields true and info.live of 2 yields false.
     */
    fun isLiveMessageOpen() = info.live == 1

    fun isShareMessageOpen() = info.share == 1

    fun isPrivateMessageOpen() = info.im == 1

    /**
     * The video setting is read from the unicast flag, not from a field named for video.
     */
    fun isVideoMessageOpen() = info.unicast == 1

    fun isActivityMessageOpen() = info.activity == 1

}
