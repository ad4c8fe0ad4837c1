package com.caldalio.entity.setting

/**
 * One secret-room price the anchor may pick: its id, the gems a viewer pays and the anchor's
 * income for it, whether it is the current one, and whether it is open (status 1) or still
 * locked (status 0, [nexttips] tells what unlocks it).
 */
class Price(
    var pid: Int? = null,
    var income: TimeIncome? = null,
    var select: Boolean? = false,
    var status: Int? = 1,
    var lock: Boolean = false,
    var nexttips: String? = null
)
