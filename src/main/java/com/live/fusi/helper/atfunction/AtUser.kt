package com.live.fusi.helper.atfunction

/** A user to mention (@) in a room message: whose uid and the nickname shown after the @. */
data class AtUser(val uid: String?, val nickname: String?)
