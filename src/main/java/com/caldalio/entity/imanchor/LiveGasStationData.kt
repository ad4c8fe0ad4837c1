package com.caldalio.entity.imanchor

/** The reward station of the anchor's month: its record entry shows only when show is 1. */
class LiveGasStationData {
    var show: Int = 0
}
