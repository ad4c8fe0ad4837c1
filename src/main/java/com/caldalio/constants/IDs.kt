/*
 * Holds two compile-time RTC application ID strings, one of them for testing.
 */
package com.caldalio.constants

object IDs {

    const val BYTE_DANCE_RTC_APP_ID: String = "YOUR_BYTE_DANCE_RTC_APP_ID"
    const val BYTE_DANCE_RTC_APP_ID_TEST: String = "YOUR_BYTE_DANCE_RTC_APP_ID_TEST"
}
