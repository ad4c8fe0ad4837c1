/*
 * Holds a type code, a display name and a mutable selection flag, and maps the type to large and
 * small drawables through ResourceUtils. Both image methods test the same four codes, 101 to 104,
 * in the same order.
 */
package com.live.common.entity.pk

import android.graphics.drawable.Drawable
import com.live.common.R
import com.live.common.util.ResourceUtils

data class PkModeBean(
    val type: Int = 0,
    val name: String = "",
    var isSelect: Boolean = false
) {

    fun getBigImage(): Drawable? {
        if (type == 104) {
            return ResourceUtils.getDrawable(R.drawable.icon_pk_gift)
        }
        if (type == 103) {
            return ResourceUtils.getDrawable(R.drawable.icon_big_zan)
        }
        if (type == 102) {
            return ResourceUtils.getDrawable(R.drawable.pk_dialog_vs_game)
        }
        if (type == 101) {
            return ResourceUtils.getDrawable(R.drawable.pk_dialog_vs_qi)
        }
        // Any unmatched code, such as the default type 0, gets the placeholder drawable instead of
        // null.
        return ResourceUtils.getDrawable(R.mipmap.icon_common_place_holder_firefly)
    }

    fun smallImage(): Drawable? {
        if (type == 104) {
            return ResourceUtils.getDrawable(R.mipmap.ic_small_gift)
        }
        if (type == 103) {
            return ResourceUtils.getDrawable(R.mipmap.icon_dianzan)
        }
        if (type == 102) {
            return ResourceUtils.getDrawable(R.mipmap.icon_game)
        }
        if (type == 101) {
            return ResourceUtils.getDrawable(R.mipmap.icon_qi)
        }
        // Unlike getBigImage, an unmatched code returns null here, so callers must handle a
        // missing small image.
        return null
    }
}
