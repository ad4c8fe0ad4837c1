package com.live.common.base

import com.allen.fragmentstack.FragmentIntent

/**
 * Opens the page of the intent in the fragment stack of baseView.
 */
fun start(intent: FragmentIntent, baseView: BaseView) {
    baseView.startFragment(intent)
}

@JvmName("startIn")
fun FragmentIntent.start(baseView: BaseView) {
    baseView.startFragment(this)
}
