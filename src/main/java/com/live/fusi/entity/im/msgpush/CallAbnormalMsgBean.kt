package com.live.fusi.entity.im.msgpush

import androidx.annotation.StringRes
import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName
import com.live.fusi.R

/**
 * Push from the server that ends a call on its side: the order (preId) and why it was ended.
 */
class CallAbnormalMsgBean : RoomPacket() {
    var preId: String? = null
    var type: Type = Type.UNKNOWN

    enum class Type(@StringRes val abnormalMsgRes: Int) {
        @SerializedName("0") UNKNOWN(R.string.callend1),
        @SerializedName("1") BALANCE_NOT_ENOUGH(R.string.diamond_no_enough),
        @SerializedName("2") TIMEOUT(R.string.callsendfailed),
        @SerializedName("3") VIOLATION(R.string.call_abnormal_violation),
    }
}
