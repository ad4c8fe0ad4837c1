package com.live.fusi.helper.vchat

import com.live.fusi.ui.biz.chat.fragment.EndCallFragment

fun callHelper2DestroyWithMessageEnd(showEnd: Boolean, lastCallInfo: CallInfo?) {
    // The end screen opens only when requested and previous call info exists.
    if (showEnd && lastCallInfo != null) {
        EndCallFragment.start(CallHelper2.topActivity()!!, lastCallInfo)
    }
}
