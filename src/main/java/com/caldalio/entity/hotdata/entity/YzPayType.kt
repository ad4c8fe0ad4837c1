package com.caldalio.entity.hotdata.entity

/**
 * The ways a purchase is paid, for the purchase events.
 */
enum class YzPayType {
    GOOGLEPAY
}
