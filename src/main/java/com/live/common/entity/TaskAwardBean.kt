package com.live.common.entity

import com.caldalio.base.BaseBean

/**
 * The answer to receiving a task's reward: only whether it was granted (code and data) is read.
 */
class TaskAwardBean : BaseBean()
