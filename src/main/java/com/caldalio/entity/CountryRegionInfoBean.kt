package com.caldalio.entity

/**
 * One country of the phone-number country list: its name, dialling code (digits) and region code,
 * with the index letter and selection state of the country picker.
 */
class CountryRegionInfoBean(var country: String, var countryCode: String, var regionCode: String) {
    var sortLetters: String = "#"
    var isCurrentSelected: Boolean = false
}
