package com.caldalio.entity

/** The web pages the server configures for this app (VIP, withdrawal, tasks, activities, ...). */
class FusiConfig {
    var vipOpenAddress: String = ""
    var dewFullfAddress: String = ""
    var accumulateAddress: String = ""
    var activitiesAddress: String = ""
    var anchorNovaAddress: String = ""
    var liveTaskAddress: String = ""
    var popularAddress: String = ""
    var withdrawAddress: String = ""
}
