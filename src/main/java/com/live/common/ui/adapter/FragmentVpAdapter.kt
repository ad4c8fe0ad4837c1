package com.live.common.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a fixed list of fragments, with optional page titles in the same order.
 * Only the current page is resumed.
 */
open class FragmentVpAdapter<T : Fragment> @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    private val fragments: List<T>,
    private val titles: Array<String>? = null,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
