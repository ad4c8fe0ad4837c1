package com.live.common.helper

import androidx.lifecycle.MutableLiveData
import com.live.common.provider.IProviderFriend

/** Counts the unread messages of all chats again, for the badges that show the count. */
object MessageRefreshHelper {
    val unreadCount = MutableLiveData(0)

    fun refreshUnread() {
        unreadCount.postValue(get<IProviderFriend>()?.allUnreadCount ?: 0)
    }
}
