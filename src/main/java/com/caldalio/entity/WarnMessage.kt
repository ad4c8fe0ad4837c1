package com.caldalio.entity

/**
 * A warning the server sends the user; showConfirm 0 shows it without a confirm button.
 */
class WarnMessage {
    var showConfirm: Int = 0
}
