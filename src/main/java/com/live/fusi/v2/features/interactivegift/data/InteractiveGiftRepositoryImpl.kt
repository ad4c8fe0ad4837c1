/*
 * Keeps the interactive gift list and the master switch in the local data source and exposes them
 * as flows, while each change goes to the remote data source first. Room, channel and round ids
 * are stored by updateRoomInfo and attached to the requests, so that call must come before
 * loadData or any toggle, add or delete. Local state changes only when whenAllDoneWithErrorToast
 * returns a non-null result, and a null result leaves the local flows as they were. Adding or
 * deleting a gift refreshes the list by calling loadData again instead of editing it locally.
 */
package com.live.fusi.v2.features.interactivegift.data

import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity
import com.live.fusi.v2.features.interactivegift.data.local.InteractiveGiftLocalDataSource
import com.live.fusi.v2.features.interactivegift.data.remote.InteractiveGiftRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class InteractiveGiftRepositoryImpl(
    private val localDataSource: InteractiveGiftLocalDataSource = InteractiveGiftLocalDataSource(),
    private val remoteDataSource: InteractiveGiftRemoteDataSource = InteractiveGiftRemoteDataSource
) : InteractiveGiftRepository {

    private var isOpen = false
    /**
     * Set only by updateRoomInfo; each request reads whatever values are current when it is
     * called.
     */
    private var roomId: String = ""
    private var channelId: String = ""
    private var roundId: String = ""

    /**
     * These flows come straight from the local source, so collectors see each updateGiftList or
     * toggle made below.
     */
    override val giftListFlow: Flow<List<InteractiveGiftEntity>> = localDataSource.giftList
    override val masterSwitchFlow: Flow<Boolean> = localDataSource.masterSwitch

    override fun updateMasterSwitch(isOn: Boolean) {
        isOpen = isOn
        localDataSource.updateMasterSwitch(isOn)
    }

    override fun updateRoomInfo(roomId: String, channelId: String, roundId: String) {
        this.roomId = roomId
        this.channelId = channelId
        this.roundId = roundId
    }

    override suspend fun loadData() {
        // 执行网络请求
        val body = remoteDataSource.getInteractiveGiftList(roomId, channelId, roundId)
        // 结果在主线程处理
        val result = withContext(Dispatchers.Main) { body.whenAllDoneWithErrorToast() }
        // A null result or a null dataList keeps the previous list. A status of 1 maps to isOpen
        // true, and any other value maps to false.
        result?.dataList?.let { list ->
            val entities = list.map { bean ->
                InteractiveGiftEntity(
                    id = bean.sid.toString(),
                    title = bean.name.orEmpty(),
                    giftName = bean.giftName.orEmpty(),
                    giftCount = bean.giftNum,
                    giftIcon = bean.giftIcon,
                    isOpen = bean.status == 1
                )
            }
            localDataSource.updateGiftList(entities)
        }
    }

    override suspend fun toggleMasterSwitch() {
        // 在调用接口前先计算下一状态，若接口成功则更新本地
        val nextState = !localDataSource.masterSwitch.value
        val body = remoteDataSource.setGiftInteractionSwitch(if (nextState) 1 else 0, roomId, channelId, roundId)
        val resp = body.whenAllDoneWithErrorToast()
        if (resp != null) {
            localDataSource.toggleMasterSwitch()
        }
    }

    override suspend fun toggleItemSwitch(entity: InteractiveGiftEntity) {
        val nextState = !entity.isOpen
        // Sends the inverse of the entity's current flag, so an open entity sends 0. This request
        // does not include roundId.
        val body = remoteDataSource.updateInteractiveGiftStatus(entity.id, if (nextState) 1 else 0, roomId, channelId)
        val resp = withContext(Dispatchers.Main) { body.whenAllDoneWithErrorToast() } ?: return
        localDataSource.toggleItemSwitch(entity)
    }

    override suspend fun addGift(entity: InteractiveGiftEntity) {
        val body = remoteDataSource.addInteractiveGift(
            giftName = entity.giftName,
            giftCount = entity.giftCount,
            name = entity.title,
            roomId = roomId,
            channelId = channelId,
            roundId = roundId
        )
        val resp = withContext(Dispatchers.Main) { body.whenAllDoneWithErrorToast() } ?: return
        // The whole list is fetched again rather than appended to locally, so the local list
        // follows the server's.
        loadData()
    }

    override suspend fun deleteGift(entity: InteractiveGiftEntity) {
        val body = remoteDataSource.deleteInteractiveGift(
            sid = entity.id,
            roomId = roomId,
            channelId = channelId,
            roundId = roundId
        )
        val resp = withContext(Dispatchers.Main) { body.whenAllDoneWithErrorToast() } ?: return
        // As with addGift, the list is refetched only after a non-null response.
        loadData()
    }
}
