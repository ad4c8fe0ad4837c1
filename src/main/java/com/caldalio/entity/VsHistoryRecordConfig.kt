package com.caldalio.entity

/**
 * The PK pages: the history of records (url) and the help page (helpUrl).
 */
data class VsHistoryRecordConfig(
    var url: String = "",
    var helpUrl: String = ""
)
