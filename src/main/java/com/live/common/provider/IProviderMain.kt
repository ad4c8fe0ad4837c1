package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment
import com.allen.fragmentstack.FragmentIntent

/**
 * The main screen (the tabs after sign-in).
 */
interface IProviderMain : IProvider {
    fun getMainFragmentIntent(): FragmentIntent

    fun mainFragmentExist(): Boolean

    /** A list of a user's moments (type 2: a profile's), for tab 2 shares, 3 photos, 4 likes. */
    fun getDynamicItemFragment(uid: String?, type: Int, tab: Int): Fragment?
}
