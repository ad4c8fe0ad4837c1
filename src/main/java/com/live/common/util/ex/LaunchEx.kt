package com.live.common.util.ex

import androidx.lifecycle.lifecycleScope
import com.live.common.base.BaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view's lifecycle scope (on the main thread), so it is cancelled when the view
 * is destroyed.
 */
fun BaseView.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

@JvmName("launchIn")
fun launch(view: BaseView, block: suspend CoroutineScope.() -> Unit): Job = view.launch(block)
