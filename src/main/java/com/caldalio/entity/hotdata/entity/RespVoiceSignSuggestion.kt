package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * Example texts to read for the voice signature.
 */
class RespVoiceSignSuggestion : BaseBean() {
    val data: List<Suggestion>? = null

    class Suggestion {
        var msg: String = ""
    }
}
