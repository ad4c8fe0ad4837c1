package com.live.fusi.biz_rank_list.entity

import com.caldalio.base.BaseBean

/** The language areas the home live list can be filtered by (URL_HOME_INDICATOR). */
class RespHomeLanguage : BaseBean() {
    var lareaVos: List<RespHomeLanguageBean> = emptyList()
}
