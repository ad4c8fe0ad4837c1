package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseView

/**
 * Moments (posts): a post's page and the menu for writing one.
 */
interface IProviderMoment : IProvider {
    fun getMomentDetailFragmentIntent(topicId: String?, showComment: Boolean, commentId: String? = null): FragmentIntent?

    fun showMomentMenu(baseView: BaseView)
}
