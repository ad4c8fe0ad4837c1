package com.live.fusi.lib_key_board.keyboardswitch

/**
 * Posted on the app's EventBus when the soft keyboard opens or closes.
 */
class KeyboardEvent(val keyboardShowing: Boolean)
