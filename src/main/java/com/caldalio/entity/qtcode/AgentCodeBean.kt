package com.caldalio.entity.qtcode

import com.caldalio.base.BaseBean

/** The answer to looking up the agent code behind a scanned QR code: code, msg and the agent code. */
class AgentCodeBean : BaseBean() {
    var agentCode: String? = null
}
