/*
 * Log record holding two codes, a message, request and response text and an extends string, all
 * defaulting to zero or empty.
 */
package com.caldalio.entity.log

class InterfaceLogBean : ILogBean {
    var code: Int = 0
    var logCode: Int = 0
    var msg: String = ""
    var requestString: String = ""
    var responseString: String = ""
    var extends: String = ""
    override var uid: String = "未登入"  // 当前用户uid
    override var currentTime: String = "" // 本次时间
}
