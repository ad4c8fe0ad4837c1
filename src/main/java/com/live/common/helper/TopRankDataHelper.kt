/*
 * Caches two leaderboards, wealth and charm, as maps from uid to zero-based position held in
 * LiveData, and answers rank lookups against them. Each board is filled either from the network
 * through the update methods or by pushing a uid list into the matching RankChange method. Because
 * postValue is asynchronous, a lookup made right after an update may still read the previous map.
 */
package com.live.common.helper

import androidx.lifecycle.MutableLiveData
import com.caldalio.entity.common.RespTop50
import com.live.common.net.myinfo.HttpUtils
import com.live.common.util.ex.whenAllDone

object TopRankDataHelper {
    /**
     * 财富榜单
     */
    var topRich50= MutableLiveData<Map<String, Int>>()
    suspend fun onJoinRoomSuccess(){
        //首先需要更新自己的排名信息
        if (topRich50.value?.isEmpty() != false){
            updateTopRich50()
        }
        if(topCharm.value?.isEmpty() != false){
            updateTopCharm()
        }
    }

    /**
     * 更新 top50 的财富榜单信息
     */
    suspend fun updateTopRich50(){
        HttpUtils.top50List().whenAllDone<RespTop50>()?.apply {
            top50RankChange(this.topList)
        }
    }

    /**
     * 接收系统贡献榜信息变更
     */
    fun top50RankChange(top50 : List<String>) {
        // Position in the list becomes the value, e.g. ["a","b"] gives {a=0, b=1}; if a uid
        // appears twice, its last index wins.
        topRich50.postValue(top50.withIndex().associate { it.value to it.index })
    }

    /**
     * 在财富榜中的下标，不在榜单中返回 -1
     */
    fun getIndexFromTop50(uid: String) : Int {
        return topRich50.value?.get(uid) ?: -1
    }

    /**
     * 在财富榜中的下标，不在榜单中返回 0
     */
    fun getRichFromTopRich50(uid: String) :Int{
        return topRich50.value?.get(uid) ?: 0
    }

    /**
     * 魅力值排行榜
     */
    var topCharm= MutableLiveData<Map<String, Int>>()

    /**
     * 更新魅力榜单列表
     */
    suspend fun updateTopCharm(){
       HttpUtils.topCharmList().whenAllDone<RespTop50>()?.apply {
           topCharmRankChange(this.topList)
       }
    }

    /**
     * 如果有变更更新自己本次的缓存
     */
    fun topCharmRankChange(top50 : List<String>) {
        topCharm.postValue(top50.withIndex().associate { it.value to it.index })
    }

    /**
     * 在魅力榜中的名次（从 1 开始），不在榜单中返回 0
     */
    fun getIndexFromTopCharm(uid: String) : Int {
        val value = topCharm.value?.get(uid)
        // The index is shifted to a 1-based rank, e.g. index 2 gives 3; a missing uid or a null
        // map gives -1 + 1 = 0.
        return (topCharm.value?.let { map ->
            value
        } ?: -1) + 1
    }
}
