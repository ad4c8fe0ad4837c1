package com.live.fusi.ui.biz.login.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseFragment
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.databinding.FragmentAfterRegisterBinding
import com.live.fusi.util.YzUtils

/**
 * The screen after registering: the user is told the account exists and goes on to complete the
 * profile (the app's complete-user-info screen); once that closes, the app starts anew signed in, as
 * a phone sign-in does, at the main screen.
 */
class AfterRegisterFragment : BaseFragment<FragmentAfterRegisterBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_after_register

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val root = binding.root as LinearLayout
        root.addView(TextView(context).apply { setText(R.string.after_register_done) })
        root.addView(Button(context).apply {
            setText(R.string.invite_code_next)
            setOnClickListener {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.let {
                    startFragmentForResult(it.getCompleteUserInfoFragmentIntent(), 0)
                }
            }
        })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent?) {
        YzUtils.rebootApp(requireContext())
    }

    companion object {
        private const val EXTRA_THIRD = "from_third"

        /** [fromThird]: the account came from a third-party sign-in rather than a phone registration. */
        @JvmStatic
        fun launch(baseView: BaseView?, fromThird: Boolean) {
            baseView?.startFragment(FragmentIntent(AfterRegisterFragment::class.java).putBoolean(EXTRA_THIRD, fromThird))
        }
    }
}
