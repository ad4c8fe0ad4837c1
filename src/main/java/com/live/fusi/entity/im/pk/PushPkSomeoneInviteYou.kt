package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName

/**
 * Another anchor invites this one to a PK; the invitation lapses after timeout milliseconds.
 */
data class PushPkSomeoneInviteYou(
    @SerializedName("timeout")
    val timeout: Int = 0,
    @SerializedName("data")
    val data: Inviter = Inviter()
) {
    /**
     * The inviting anchor and the PK offered: type 1 is a random match, oncemore 1 a rematch.
     */
    data class Inviter(
        val face: String = "",
        val nickname: String = "",
        val level: Int = 0,
        val pkid: String = "",
        val type: Int = 0,
        val matchid: String = "",
        val oncemore: Int = 0
    )
}
