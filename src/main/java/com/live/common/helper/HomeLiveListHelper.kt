package com.live.common.helper

import com.caldalio.entity.main.list.Room

/**
 * The rooms of the home page's live list, kept while the app runs: a room whose live ended is
 * taken out, so it is not offered again until the list is loaded anew.
 */
object HomeLiveListHelper {
    val rooms = mutableListOf<Room>()

    @Synchronized
    fun onLiveListChange(list: List<Room?>) {
        rooms.clear()
        rooms.addAll(list.filterNotNull())
    }

    @Synchronized
    fun onLiveEnd(roomId: Int) {
        rooms.removeAll { it.roomId == roomId }
    }
}
