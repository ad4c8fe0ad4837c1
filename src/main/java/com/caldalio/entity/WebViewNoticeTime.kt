package com.caldalio.entity

/** A web page's live notice to put into the calendar: when (ms), how long (minutes) and the reminder (minutes before). */
class WebViewNoticeTime {
    var data: Data = Data()

    class Data {
        var title: String = ""
        var content: String = ""
        var time: Long = 0
        var durationTime: Long = 0
        var reminderTime: Int = 15
    }
}
