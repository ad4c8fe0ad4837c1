package com.live.fusi.util

/**
 * The friends the user is about to delete; a chat with one of them sends nothing and shows a tip.
 */
class DeletFriendListUtils private constructor() {
    private val toBeDeleted: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    fun isToBeDeletFriend(uid: String?): Boolean = uid != null && toBeDeleted.contains(uid)

    companion object {
        private val instance = DeletFriendListUtils()

        @JvmStatic
        fun getInstance(): DeletFriendListUtils = instance
    }
}
