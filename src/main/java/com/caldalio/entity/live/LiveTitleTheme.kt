package com.caldalio.entity.live

/**
 * A title theme of a live room: the theme page shows content over the picture icon. The default
 * entry (no theme) has no id and a local cover.
 */
data class LiveTitleTheme(
    var id: Int = 0,
    var title: String? = null,
    var icon: String? = null,
    var content: String = "",
    var selected: Boolean = false,
    var localImageCoverResId: String? = null,
    var defaultTheme: Boolean = false
) {
    /** The "no theme" entry. */
    fun isNone(): Boolean = defaultTheme || id <= 0
}
