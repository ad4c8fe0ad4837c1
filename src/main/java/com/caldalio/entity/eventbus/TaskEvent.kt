package com.caldalio.entity.eventbus

/**
 * The number of task rewards waiting to be received changed.
 */
class TaskEvent {
    @JvmField
    var waitToReceived: Int = 0

    @JvmField
    var taskType: Int = 0
}
