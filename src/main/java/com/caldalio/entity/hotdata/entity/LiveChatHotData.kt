package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * The quick chat lines a viewer may send with one tap.
 */
class LiveChatHotData : BaseBean() {
    var data: List<DataEntity> = emptyList()

    class DataEntity {
        var id: Int = 0
        var msg: String = ""
    }
}
