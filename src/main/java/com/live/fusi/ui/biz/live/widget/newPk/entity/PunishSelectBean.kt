/*
 * Records a chosen punishment as a punishId, together with the PK data and a VsPunish user, each
 * mapped through SerializedName.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.net.pk.PKData

class PunishSelectBean : BaseBean(){
    @SerializedName("punishId") var punishId = 0
    @SerializedName("vsData") var vsData = PKData()
    @SerializedName("user") var user = VsPunish()
}
