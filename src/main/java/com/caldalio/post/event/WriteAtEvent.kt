package com.caldalio.post.event

/** A user picked to @-mention in the moment being written. */
data class WriteAtEvent(val nickName: String?, val uid: Int)
