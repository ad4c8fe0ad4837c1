package com.caldalio.entity.live

/**
 * The private-room setting of a live: its password and whether it may be turned on
 * (liveScopeOpen -1: not allowed, with the reason in liveScopeOpenShow).
 */
class EncryptionData {
    var password: String? = null
    var passwordShow: String? = null
    var liveScopeOpen: Int = 1
    var liveScopeOpenShow: String? = null
}
