package com.caldalio.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /**
     * The fragment already added under tag, else a new one from creator.
     */
    @JvmStatic
    fun <T : Fragment> buildFragment(creator: () -> T, tag: String, fragmentManager: FragmentManager): T {
        @Suppress("UNCHECKED_CAST")
        return fragmentManager.findFragmentByTag(tag) as? T ?: creator()
    }

    /** Shows fragment in containerId under tag: adds it when it is not added yet, else shows it. */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, containerId: Int, tag: String, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    /** Hides fragment, which stays added to fragmentManager. */
    @JvmStatic
    fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }
}
