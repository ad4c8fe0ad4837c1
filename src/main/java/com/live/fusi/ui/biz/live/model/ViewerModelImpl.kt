/*
 * Keeps a viewer's room state: the room key, the list of rooms the viewer can swipe through, the
 * current position in that list and a flag for the new-user red packet. The neighbor face lookups
 * wrap around both ends of the list. reset lets one instance be reused for another room by
 * overwriting every field the constructor set and clearing the previous join result.
 */
package com.live.fusi.ui.biz.live.model

import android.graphics.Bitmap

import com.caldalio.entity.main.RoomEntity
import com.caldalio.rx.ObservableWrapper
import com.live.common.util.UiTool
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.entity.net.pk.RespPkRoomInfo
import com.live.fusi.net.HttpUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.contract.ViewerContract

class ViewerModelImpl(
    mLiveType: Int,
    mRoomEntity: RoomEntity?,
    loadingBitmap: Bitmap?,
    roomKey: String,
    roomList: List<RoomEntity>?,
    livePositionInList: Int
) : ViewerContract.ViewerModel(mLiveType, mRoomEntity, loadingBitmap) {

    override var roomKey: String
    override var roomEntity: RoomEntity? = null
        protected set
    override var roomList: List<RoomEntity>? = null
    /**
     * Index of the current room in roomList. A value of -1 also sets the new-user red packet flag,
     * both at construction and in reset.
     */
    override var livePositionInList: Int = -1

    //是否是观众领取新用户红包
    private var mIsNewUserHongbao = false

    init {
        roomEntity = mRoomEntity
        this.roomKey = roomKey
        this.roomList = roomList
        this.livePositionInList = livePositionInList
        this.mIsNewUserHongbao = livePositionInList == -1
    }

    override fun getNextAnchorFaceUrl(): String? {
        if (!canListScroll()) {
            return null
        }
        var target: RoomEntity? = null
        // Wraps past the end of the list: with three rooms at position 2, i becomes 3 and then 0.
        var i: Int = livePositionInList + 1
        if (i == roomList!!.size) {
            i = 0
        }
        target = roomList!![i]
        return UiTool.getSrcPic(target.face)
    }

    override fun getPreAnchorFaceUrl(): String? {
        if (!canListScroll()) {
            return null
        }
        var target: RoomEntity? = null
        var i: Int = livePositionInList - 1
        // Wraps before the start of the list: at position 0, i becomes -1 and then size - 1.
        if (i == -1) {
            i = roomList!!.size - 1
        }
        target = roomList!![i]
        return UiTool.getSrcPic(target.face)
    }

    override fun requestPkRoomInfo(roomId: String): ObservableWrapper<RespPkRoomInfo> {
        return HttpUtils.requestPkRoomInfo(roomId)
    }

    override fun canListScroll(): Boolean {
        // Scrolling needs at least two rooms. A null or single-room list disables it, and both
        // face lookups then return null.
        return if (roomList == null) false else roomList!!.size > 1
    }

    override suspend fun checkPassword(password: String?): Boolean {
        // Returns true only when the request yields a non-null result that reports success; a null
        // result counts as false.
        return HttpUtilsKt.requestVerifyLivePassword(roomId, password).whenAllDoneWithErrorToast()
            ?.httpRequestSuccess() == true
    }

    override fun reset(
        liveType: Int,
        roomEntity: RoomEntity?,
        loadingBitmap: Bitmap?,
        roomKey: String?,
        roomList: List<RoomEntity>?,
        position: Int
    ) {
        this.liveScope = liveType
        this.roomEntity = roomEntity
        this.loadingBitmap = loadingBitmap
        this.roomKey = roomKey ?: ""
        this.roomList = roomList
        this.livePositionInList = position
        // A null entity sets roomId to 0, and a null roomKey has already become an empty string.
        this.roomId = roomEntity?.roomId ?: 0
        // Clears the previous room's join response so it is not read for the new room.
        joinRoomResult = null
        this.mIsNewUserHongbao = livePositionInList == -1
    }

    /**
     * Overrides the flag that was derived from livePositionInList.
     */
    fun setNewUserHongbao(newUser: Boolean) {
        mIsNewUserHongbao = newUser
    }

}
