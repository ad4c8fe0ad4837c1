package com.live.common.helper

import androidx.lifecycle.MutableLiveData
import com.caldalio.entity.im.PushInvitationUser

/**
 * App-wide live data fed by the IM socket, for any screen to observe.
 */
object GlobalLiveDataHelper {
    /** The latest user invited by the current user (a new "zuren") that the server announced. */
    val zuren = MutableLiveData<PushInvitationUser?>()

    fun newZuren(user: PushInvitationUser?) {
        zuren.postValue(user)
    }
}
