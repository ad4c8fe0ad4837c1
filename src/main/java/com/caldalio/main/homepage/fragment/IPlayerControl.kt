package com.caldalio.main.homepage.fragment

/** A home page whose previews play only while it is shown. */
interface IPlayerControl {
    fun isShow(): Boolean

    fun checkResume()

    fun checkPause()
}
