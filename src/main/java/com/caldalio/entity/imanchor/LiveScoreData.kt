package com.caldalio.entity.imanchor

/** The anchor's assessment of one live day (statdate, local midnight in milliseconds). */
data class LiveScoreData(
    var statdate: Long = 0,
    var overall: LiveScore = LiveScore(),
    var runtime: LiveScore = LiveScore(),
    var gift: LiveScore = LiveScore(),
    var popular: LiveScore = LiveScore(),
    var quality: LiveScore = LiveScore(),
)
