package com.caldalio.main

import android.content.Context
import androidx.fragment.app.Fragment
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.main.dynamic.fragment.DynamicSquareFragment
import com.caldalio.main.homepage.fragment.MainFragment2
import com.live.common.provider.IProviderMain

/**
 * The main screen for the code outside this module: how to open it and whether it is open, and
 * the moments lists of a zone.
 */
class MainProvider : IProviderMain {

    override fun init(context: Context) = Unit

    override fun getMainFragmentIntent(): FragmentIntent = FragmentIntent(MainFragment2::class.java)

    override fun mainFragmentExist(): Boolean = MainFragment2.created

    /** The user's moments of the zone tab (2 shares, 3 photos, 4 likes). */
    override fun getDynamicItemFragment(uid: String?, type: Int, tab: Int): Fragment? =
        DynamicSquareFragment.newInstance(uid, tab)
}
