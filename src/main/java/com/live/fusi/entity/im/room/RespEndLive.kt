package com.live.fusi.entity.im.room

import android.graphics.Bitmap
import com.caldalio.base.BaseBean

/**
 * The answer to leaving (or, for its anchor, ending) a room: code and msg; the end-live page keeps
 * the blurred cover it draws in blurBitmap (not sent).
 */
class RespEndLive : BaseBean() {
    @Transient
    var blurBitmap: Bitmap? = null
}
