package com.live.fusi.helper.live.room

import com.caldalio.entity.main.RoomEntity
import com.live.fusi.ui.biz.live.model.ViewerModelImpl

/**
 * Maps the room pager's endless pages onto the room list: the page the pager starts on shows the
 * list position the room was opened at, and each page further on or back moves as many rooms
 * through the list, wrapping at both ends. The viewer's model is pointed at the room of the page
 * selected.
 */
class RoomSlideHelper private constructor() {
    private var model: ViewerModelImpl? = null

    /** The pager page that shows the model's current list position. */
    private var currentPage = 0

    /** Where the ended room was taken out of the list, until the next page is selected. */
    private var removedAt = -1

    val roomList: List<RoomEntity>?
        get() = model?.roomList

    fun init(model: ViewerModelImpl?, startPage: Int) {
        this.model = model
        currentPage = startPage
        removedAt = -1
    }

    fun onPageSelected(page: Int) {
        val model = model ?: return
        val list = model.roomList
        if (list.isNullOrEmpty()) {
            currentPage = page
            return
        }
        val delta = page - currentPage
        // After a removal the next room has moved into the removed room's place.
        val from = if (removedAt >= 0) (if (delta > 0) removedAt - 1 else removedAt) else model.livePositionInList
        val position = Math.floorMod(from + delta, list.size)
        currentPage = page
        removedAt = -1
        model.reset(model.liveScope, list[position], null, null, list, position)
    }

    /** Puts the room after the current one and makes it current (a room opened from outside the list). */
    fun addRoom(room: RoomEntity) {
        val model = model ?: return
        val list = ArrayList(model.roomList ?: emptyList())
        val position = if (list.isEmpty()) 0 else model.livePositionInList + 1
        list.add(position, room)
        removedAt = -1
        model.reset(model.liveScope, room, null, null, list, position)
    }

    /** The list or position was replaced: the page shown now stands for the model's position. */
    fun listChange() {
        removedAt = -1
    }

    /** Takes the current room, whose live ended, out of the list; the room stays shown. */
    fun deleteEndLiveAnchor() {
        val model = model ?: return
        val list = model.roomList ?: return
        val position = model.livePositionInList
        if (position !in list.indices || list.size <= 1) {
            return
        }
        model.roomList = list.filterIndexed { index, _ -> index != position }
        removedAt = position % model.roomList!!.size
    }

    companion object {
        private val instance = RoomSlideHelper()

        @JvmStatic
        fun getInstance(): RoomSlideHelper = instance
    }
}
