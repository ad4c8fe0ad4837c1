package com.caldalio.main.homepage.fragment

/** A page of a container that is told when it becomes the shown page and when it stops being it. */
interface IFragmentShow {
    fun targetFragmentShow()

    fun targetFragmentHide()
}
