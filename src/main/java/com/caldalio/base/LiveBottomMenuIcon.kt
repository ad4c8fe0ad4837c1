package com.caldalio.base

import android.graphics.drawable.Drawable
import com.caldalio.entity.webview.BaseWebEntity

/** An entry of a live room's bottom menu (a game, a play): its icon, name, unread badge and the page it opens. */
interface LiveBottomMenuIcon {
    fun iconUrl(): String

    fun iconName(): String

    fun hasChatMessageUnread(): Boolean

    fun unheardCount(): Int

    /** A local picture shown instead of iconUrl; none by default. */
    fun iconDrawable(): Drawable? = null

    /** The page the entry opens in a popup; none by default. */
    val ipopupStyle: BaseWebEntity?
        get() = null
}
