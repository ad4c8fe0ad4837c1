package com.caldalio.entity.eventbus

/**
 * The network changed; networkType 2 is the mobile network.
 */
data class NetworkEvent(val networkType: Int)
