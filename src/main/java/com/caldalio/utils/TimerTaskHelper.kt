package com.caldalio.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object TimerTaskHelper {
    /**
     * Runs task on the main thread every periodMillis until the owner is destroyed (or the job is
     * cancelled).
     */
    @JvmStatic
    fun scheduleLooper(periodMillis: Long, owner: LifecycleOwner, task: () -> Unit): Job =
        owner.lifecycleScope.launch {
            while (isActive) {
                delay(periodMillis)
                task()
            }
        }
}
