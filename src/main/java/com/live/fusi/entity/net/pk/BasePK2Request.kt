/*
 * Base PK state that bundles elapsed and total time, match data, teams, display state, result info
 * and gift-bomb data, all filled in from the JSON names in SerializedName.
 */
package com.live.fusi.entity.net.pk

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.VSTeam
import com.live.fusi.entity.im.pk.VsGiftBomb
import com.live.fusi.entity.im.pk.WinHostData

open class BasePK2Request(
    /**经过的时间 */
    @SerializedName("difftime")
    val difftime: Int = 0,
    /**总时间*/
    @SerializedName("timeout")
    var timeout: Int = 0,
    @SerializedName("vsData")
    val vsData: PKData? = null,
    @SerializedName("vsTeams")
    val vsTeams: ArrayList<VSTeam> = arrayListOf(),
    /**pk界面显示状态*/
    @SerializedName("pkShow")
    val pkShow: Int = 0,
    /**pk结果提示*/
    @SerializedName("winHostData")
    val winHostData: WinHostData? = null,
    @SerializedName("vsGiftBomb")
    val vsGiftBomb: VsGiftBomb? = null,
) : BaseBean() {
    /**
     * Remaining time is timeout minus difftime, so 300 and 120 give 180. The result goes negative
     * if difftime exceeds timeout, and because timeout is mutable, the value follows any later
     * change to it.
     */
    open val currentTimeout: Int
        get() = timeout - difftime
}
