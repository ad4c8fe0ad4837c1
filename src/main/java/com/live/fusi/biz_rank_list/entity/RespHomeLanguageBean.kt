package com.live.fusi.biz_rank_list.entity

/** One language area: its name, its id (larea) and whether it is the chosen one. */
class RespHomeLanguageBean {
    var name: String = ""
    var larea: Int = 0
    var isSelect: Boolean = false
}
