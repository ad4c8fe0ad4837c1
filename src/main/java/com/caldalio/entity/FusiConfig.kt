package com.caldalio.entity

/**
 * The addresses of the app's web pages that the init data hands out.
 */
data class FusiConfig(
    var dewFullfAddress: String = "",
    var vipOpenAddress: String = "",
    var accumulateAddress: String = "",
    var activitiesAddress: String = "",
    var anchorNovaAddress: String = "",
    var liveTaskAddress: String = "",
    var popularAddress: String = "",
    var withdrawAddress: String = ""
)
