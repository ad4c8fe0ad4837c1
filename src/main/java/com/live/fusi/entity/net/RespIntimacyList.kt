/*
 * Paged list of intimacy friends. The BaseNextPageEntity base receives each page from followList.
 * Each entry holds a friend's profile, level, video and live states, and a chat summary.
 */
package com.live.fusi.entity.net

import com.live.common.entity.BaseNextPageEntity

class RespIntimacyList : BaseNextPageEntity<RespIntimacyList.IntimacyFriendBean>() {
    var followList: List<IntimacyFriendBean>? = null
    override fun getPageData(): List<IntimacyFriendBean>? {
        return followList
    }

    class IntimacyFriendBean{
        var uid: String =""
        var nickname: String? = null
        var face: String? = null
        var lev: Int = 0
        var level: Int = 0
        var videoState: Int = 0
        var liveState: Int = 0
        /**
         * lastChatTime is 0 until a time is set.
         */
        var lastChatTime: Long = 0
        /**
         * unReadCount starts at zero.
         */
        var unReadCount: Int = 0
        var draft : String? = null
        var recentContent : String? = null
    }
}
