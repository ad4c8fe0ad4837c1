package com.live.common.util.ex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.live.common.base.BaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs block in the view's lifecycle scope (cancelled when the view is destroyed); the view must
 * be a LifecycleOwner (an activity or fragment).
 */
fun BaseView.launch(block: suspend CoroutineScope.() -> Unit): Job = runSuspend(false, block)

/**
 * As launch, with the loading dialog shown until block ends.
 */
fun BaseView.launchWithLoading(block: suspend CoroutineScope.() -> Unit): Job = runSuspend(true, block)

fun BaseView.runSuspend(withLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
    (this as LifecycleOwner).lifecycleScope.runJob(withLoading, block, this)
