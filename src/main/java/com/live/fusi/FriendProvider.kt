package com.live.fusi

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.caldalio.utils.FragmentUtils
import com.live.common.provider.IProviderFriend
import com.live.common.util.LogUtils
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.ui.biz.friend.fragment.IntimacyFriendFragment
import com.live.fusi.ui.biz.friend.fragment.ZhaixinFragment

/**
 * Implements IProviderFriend by delegating to RecentManger, BlacklistManager and FragmentUtils.
 */
class FriendProvider : IProviderFriend {

    override fun init(context: Context) {

    }

    override fun getAllUnreadCount(): Int {
        return RecentManger.getAllUnreadCount()
    }


    override fun isShowFireFlyShareDot(): Boolean {
        return RecentManger.isShowFireFlyShareDot()
    }

    override fun isBlackUser(userId: String): Boolean {
        return BlacklistManager.isBlackUser(userId)
    }

    override fun getKefuUnreadCount(): Int {
        // Reads the recent entry of type 0 with id "1000"; returns 0 when no such entry exists.
        return RecentManger.getRecent(0, "1000")?.unreadCount ?: 0
    }

    override fun getSingleChatUnreadCount(): Int {
        // Counts recent entries of type 0, not the unread messages inside them.
        return RecentManger.getAllRecentByType(0).size
    }

    override fun getZhaixinFragment(fragmentManager: FragmentManager): Fragment {
        LogUtils.d("zhaixinfragment" + fragmentManager)
        // Each fragment type is built through FragmentUtils under its own fixed tag in the given
        // manager.
        return FragmentUtils.buildFragment(
            { ZhaixinFragment() },
            "zhaixinFragment", fragmentManager
        )

    }

    override fun getZhaiYouFragment(fragmentManager: FragmentManager): Fragment {
        return FragmentUtils.buildFragment(
            { IntimacyFriendFragment() },
            "zhaiyouFragment", fragmentManager
        )
    }


}
