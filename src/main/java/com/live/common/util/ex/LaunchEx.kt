package com.live.common.util.ex

import com.live.common.base.BaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** BaseView.launch (BaseViewEx) with the view given first. */
@JvmName("launchIn")
fun launch(view: BaseView, block: suspend CoroutineScope.() -> Unit): Job = view.launch(block)
