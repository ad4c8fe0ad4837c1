/*
 * Response holding four reminder counts: bonds, chip, gem and invite. Each is mutable and defaults
 * to zero when not supplied.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespRemind(
    @SerializedName("bondsRemindSum")
    var bondsRemindSum: Int = 0,
    @SerializedName("chipRemindSum")
    var chipRemindSum: Int = 0,
    @SerializedName("gemRemindSum")
    var gemRemindSum: Int = 0,
    @SerializedName("inviteRemindSum")
    var inviteRemindSum: Int = 0,
) : BaseBean()
