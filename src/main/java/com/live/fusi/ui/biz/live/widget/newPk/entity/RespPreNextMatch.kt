/*
 * Wraps a single PKData read from the vsData JSON key, which defaults to a new PKData.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

class RespPreNextMatch  ( @SerializedName("vsData")  val vsData  : PKData   = PKData()):BaseBean()
