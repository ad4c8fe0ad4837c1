package com.live.common.entity.pk

import android.graphics.drawable.Drawable
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import java.net.URLDecoder

/**
 * One PK punishment of the pick list: its id, kind (1 face, 2 action, 3 voice, 4 picture), texts
 * (URL-encoded) and the pick state of this side and of the other side's anchor.
 */
class PunishBean {
    var pid: String = ""
    var type: Int = 0
    var name: String? = null
    var desc: String? = null
    var typeName: String? = null
    var icon: String? = null
    var resourceId: String = ""
    var isSelect: Boolean = false
    var isOtherSideSelect: Boolean = false
    /** The punishment is running on the loser now. */
    @get:JvmName("isEffect")
    var effect: Boolean = false
    /** The other side's anchor who picked it too. */
    var face: String? = null
    var nickname: String? = null

    private fun decode(s: String?): String = s?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) } ?: ""

    fun nameDecode(): String = decode(name)
    fun descDecode(): String = decode(desc)
    fun typeNameDecode(): String = decode(typeName)
    fun nickNameDecode(): String = decode(nickname)

    /** The kind's picture. */
    fun iconImage(): Drawable? = ResourceUtils.getDrawable(
        when (type) {
            2 -> R.mipmap.ic_punish_dance_small
            3 -> R.mipmap.ic_punish_voice_small
            4 -> R.mipmap.ic_punish_huamian_small
            else -> R.mipmap.ic_face_big_punish
        }
    )
}
