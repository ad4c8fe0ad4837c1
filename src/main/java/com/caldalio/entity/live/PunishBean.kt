package com.caldalio.entity.live

import java.net.URLDecoder

/**
 * A punishment of the PK loser: its sticker, the resource that set it off and the rescue progress.
 */
data class PunishBean(
    var punishId: Int = 0,
    var sticker: String? = null,
    var resourceId: String = "",
    var progress: PunishProgress = PunishProgress(),
    var type: Int = 0,
    var title: String? = null,
    var describe: String? = null,
    var typeName: String? = null
) {
    /** typeName arrives URL-encoded. */
    val typeNameDecode: String
        get() = typeName?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) } ?: ""
}
