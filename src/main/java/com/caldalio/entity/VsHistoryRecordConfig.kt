package com.caldalio.entity

/** The pages of the VS (PK) history: the record page and its help page. */
class VsHistoryRecordConfig {
    var url: String = ""
    var helpUrl: String = ""
}
