package com.caldalio.entity.eventbus

/**
 * A screenshot of the network check was saved at filePath.
 */
data class OnNetworkDetectScreenShotEvent(val filePath: String?)
