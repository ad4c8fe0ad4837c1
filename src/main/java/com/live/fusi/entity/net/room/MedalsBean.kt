package com.live.fusi.entity.net.room

/** A medal a user wears; its tail icon shows behind the name. */
data class MedalsBean(
    var tailIcon: String? = null,
)
