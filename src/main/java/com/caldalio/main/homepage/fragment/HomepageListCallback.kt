package com.caldalio.main.homepage.fragment

/**
 * The page container of the home lists: a list hides the container's top panel while it scrolls
 * up past the panel's height and shows it again when it scrolls down.
 */
interface HomepageListCallback {
    fun hidePanel()

    fun showPanel()

    fun topPanelHeight(): Int
}
