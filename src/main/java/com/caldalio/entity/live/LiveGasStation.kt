package com.caldalio.entity.live

/**
 * The anchor's gas station: its page (gasStationConfig) and the picture that advertises it
 * (publicizeConfig, with its size in web units and the page it opens).
 */
class LiveGasStation {
    var gasStationConfig: GasStationConfig? = GasStationConfig()
    var publicizeConfig: PublicizeConfig = PublicizeConfig()

    class GasStationConfig {
        var webUrl: String? = null
    }

    class PublicizeConfig {
        var imgUrl: String = ""
        var imgWidth: Int = 0
        var imgHeight: Int = 0
        var jumpUrl: String = ""
    }
}
