package com.caldalio.proxy

import com.caldalio.entity.ViewerUser

/**
 * The room behind a rank dialog: a tapped user of the list is handed back to it (the room shows
 * the user's name card).
 */
interface IRoomRankDialog {
    fun clickRankUser(viewerUser: ViewerUser)
}
