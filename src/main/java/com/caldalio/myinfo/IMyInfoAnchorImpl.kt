package com.caldalio.myinfo

/** The clicks of the anchor's "me" page. */
interface IMyInfoAnchorImpl {
    fun back()
    fun goSiFang()
    fun getMoney()
    fun goIamAnchor()
    fun anchorTask()
    fun goRenQi()
    fun totalFire()
    fun anchorLive()
    fun game()
}
