package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent

/**
 * The main screen (the tabs after sign-in).
 */
interface IProviderMain : IProvider {
    fun getMainFragmentIntent(): FragmentIntent

    fun mainFragmentExist(): Boolean
}
