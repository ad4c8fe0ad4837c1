/*
 * Response wrapping one nullable UserData read from the userData key.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespTrialBean(
    @SerializedName("userData")
    val userData: UserData?
) : BaseBean()
