package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent

/**
 * The in-app top-up (buying gems).
 */
interface IProviderTopUp : IProvider {
    val buyGemStoneFragmentIntent: FragmentIntent
}
