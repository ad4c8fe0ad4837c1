package com.caldalio.entity

import com.caldalio.base.BaseBean

/** The reasons a user or a moment may be reported for (/user/inform/getOptions), in display order. */
class RespReportTypeBean : BaseBean() {
    var list: List<ReportType> = emptyList()

    class ReportType {
        var pid: String = ""
        var name: String = ""
    }
}
