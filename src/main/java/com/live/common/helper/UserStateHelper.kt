package com.live.common.helper

/**
 * A user's state as the lists and the zone show it, from the server's liveState (1 live, 2 in a
 * chat room), videoState (1 online, 2 in a call) and videoSwitch (1 takes calls):
 * 0 live, 1 can be called, 2 in a call, 3 offline, 4 in a chat room.
 */
class UserStateHelper private constructor() {
    fun getUserState(liveState: Int, videoState: Int, videoSwitch: Int): Int = when {
        liveState == 1 -> 0
        liveState == 2 -> 4
        videoState == 2 -> 2
        videoState == 1 && videoSwitch == 1 -> 1
        else -> 3
    }

    /** The asset of the state's animation; null for the states that show none. */
    fun getUserStateAnim(liveState: Int, videoState: Int, videoSwitch: Int): String? =
        when (getUserState(liveState, videoState, videoSwitch)) {
            0 -> "live_state"
            1 -> "calling_state"
            4 -> "chat_state"
            else -> null
        }

    companion object {
        private val INSTANCE = UserStateHelper()

        @JvmStatic
        fun instance(): UserStateHelper = INSTANCE
    }
}
