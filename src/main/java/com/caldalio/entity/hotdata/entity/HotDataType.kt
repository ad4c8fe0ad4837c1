package com.caldalio.entity.hotdata.entity

/**
 * The kinds of hot data the app keeps and refreshes from the server.
 */
object HotDataType {
    /** The rich score each level starts at. */
    const val LEVEL_DATA = 1

    /** Example texts for the voice signature. */
    const val VOICE_SIGN_DATA = 2
}
