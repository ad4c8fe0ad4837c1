package com.caldalio.myinfo

/** The clicks of the "me" page's header. */
interface IMyInfoHeader {
    fun goZone()
    fun openVip()
    fun copy(nickName: String)
    fun sendPost()
    fun startSaoMa()
    fun showSaoMa(): Boolean
    fun getBonds(): String
}
