package com.caldalio.main.helper

import android.util.SparseArray
import android.view.View
import java.lang.ref.WeakReference

/**
 * Keeps the player view each list row is bound to, by adapter position, so the row in view can
 * play its video. A rebound position replaces its view.
 */
class GSYLiveListPlayerHelper {

    private val players = SparseArray<WeakReference<View>>()

    fun onItemBind(playerView: View, position: Int) {
        players.put(position, WeakReference(playerView))
    }
}
