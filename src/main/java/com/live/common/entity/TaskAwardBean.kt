package com.live.common.entity

import com.caldalio.base.BaseBean

/** The answer to receiving a task's award: the callers read only whether it has data. */
class TaskAwardBean : BaseBean()
