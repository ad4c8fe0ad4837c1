package com.caldalio.entity.zone

/**
 * The live reward station: shown (show 1) with the bonds received so far and the bonds the target
 * asks for.
 */
class LiveGasStationData {
    var show: Int = 0
    var receiveBonds: Int = 0
    var targetBonds: Int = 0

    fun receiveBonds(): String = receiveBonds.toString()

    fun targetBondsString(): String = targetBonds.toString()
}
