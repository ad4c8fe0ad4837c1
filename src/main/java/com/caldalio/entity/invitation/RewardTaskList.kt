package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The invitation (or recall) tasks with their rewards. Its callers read only the common answer fields. */
class RewardTaskList : BaseBean()
