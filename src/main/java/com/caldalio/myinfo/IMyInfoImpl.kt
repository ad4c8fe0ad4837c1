package com.caldalio.myinfo

/** The clicks of the "me" page's entries. */
interface IMyInfoImpl {
    fun hidePop()
    fun goAnchorSetting()
    fun writeInviteCode()
    fun goShare()
    fun goTask()
    fun goSendGem()
    fun goGemRank()
    fun goDewRank()
    fun goBag()
    fun goHelp()
    fun goSetting()
    fun goFriend()
    fun goCare()
    fun goFans()
    fun goIamAnchor()
}
