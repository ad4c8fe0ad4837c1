package com.live.fusi.ui.biz.login.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.databinding.FragmentUserGuideBinding

/**
 * The screen a user who is not signed in lands on (MainActivity's ACTION_USER_GUIDE, or any start
 * without a saved account).
 */
class UserGuideFragment : BaseFragment<FragmentUserGuideBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_user_guide

    /** The guide leads on to the recommended registration, by phone, to signing in by phone and to the sign-in feedback. */
    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        (binding.root as LinearLayout).addView(Button(context).apply {
            setText(R.string.register_submit)
            setOnClickListener { get<IProviderApp>()?.goRecommendRegisterFragment(this@UserGuideFragment) }
        })
        (binding.root as LinearLayout).addView(Button(context).apply {
            setText(R.string.phone_login_entry)
            setOnClickListener { startFragment(UserPhoneLoginFragment::class.java) }
        })
        (binding.root as LinearLayout).addView(Button(context).apply {
            setText(R.string.login_feedback_entry)
            setOnClickListener { startFragment(UserLoginFeedBackFragment::class.java) }
        })
    }

    companion object {
        /** The guide here shows no pop window pointing at the last sign-in type: nothing to dismiss. */
        @JvmStatic
        fun dismissLastLoginTypePopWindow() {
        }
    }
}
