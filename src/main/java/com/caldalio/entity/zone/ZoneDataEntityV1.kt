package com.caldalio.entity.zone

/**
 * The counts on my own page: follows (myfollow), fans and intimate friends as shown, the rewards
 * waiting in the task centre and the live reward station.
 */
class ZoneDataEntityV1 {
    var myfollow: Int = 0
    var followme: Int = 0
    var followFriend: String = "0"
    var chatWith: ChatWith = ChatWith()

    @JvmField
    var waitReceiveTotal: Int = 0

    @JvmField
    var liveGasStationData: LiveGasStationData? = null

    val followmeString: String
        get() = followme.toString()
}
