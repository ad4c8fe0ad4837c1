package com.caldalio.entity.live

/**
 * The user a chat line mentions: uid, the nickname in each language and the colour the mention
 * is drawn in for the mentioned user.
 */
data class AtWordVoBean(
    var uid: Int = 0,
    var nickNames: List<MultiContentsBean>? = null,
    var colour: String? = null
)
