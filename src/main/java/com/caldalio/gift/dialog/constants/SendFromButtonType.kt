package com.caldalio.gift.dialog.constants

/**
 * The control a gift was sent from: the panel's send button, its combo button, or the countdown
 * view that resends the last gift after the panel closed.
 */
enum class SendFromButtonType {
    BUTTON_TYPE_SEND,
    BUTTON_TYPE_COMBO,
    BUTTON_TYPE_CD_GIFT_VIEW
}
