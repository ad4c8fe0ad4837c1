package com.caldalio.base

import android.graphics.drawable.Drawable
import com.caldalio.entity.webview.BaseWebEntity

/**
 * An entry of the live room's bottom menu: its icon (a web picture, or a local drawable where
 * there is one), its name, its unread state and how its web page opens.
 */
interface LiveBottomMenuIcon {
    fun iconUrl(): String

    fun iconName(): String

    fun hasChatMessageUnread(): Boolean

    fun unheardCount(): Int

    /** A local icon that stands instead of the web picture; none by default. */
    fun iconDrawable(): Drawable? = null

    /** How the entry's web page opens (popup style); none by default. */
    val ipopupStyle: BaseWebEntity?
        get() = null
}
