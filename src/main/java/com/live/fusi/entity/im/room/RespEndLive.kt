package com.live.fusi.entity.im.room

import android.graphics.Bitmap
import com.caldalio.base.BaseBean

/**
 * The answer to leaving (or, for its anchor, ending) a room: code and msg; the end-live page keeps
 * the blurred cover it draws in blurBitmap (not sent).
 */
class RespEndLive : BaseBean() {
    /** The page of the anchor's punishment, shown on the end page; null when there is none. */
    var punishUrl: String? = null

    /** The room's rank record of this live, shown on the end page. */
    var rankRecord: String? = null

    @Transient
    var blurBitmap: Bitmap? = null
}
