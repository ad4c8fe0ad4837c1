package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * The rich score each level starts at.
 */
class LevelHotData : BaseBean() {
    var data: List<Level> = emptyList()

    class Level {
        var level: Int = 0
        var score: Long = 0
        /** The chat bubble this level may use; null for none. */
        var chatPower: String? = null
    }
}
