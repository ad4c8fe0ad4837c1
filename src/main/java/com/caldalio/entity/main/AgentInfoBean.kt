package com.caldalio.entity.main

import com.caldalio.base.BaseBean

/** The answer to marking an agent code as the user's own agent. */
class AgentInfoBean : BaseBean()
