/*
 * Invite-code entry screen. Next is enabled only while the field holds text; tapping it hands the
 * text to the shared static callback and closes the screen. Skip shows a toast and closes without
 * calling the callback. Both paths go through finish, which hides the keyboard first.
 */
package com.live.fusi.ui.biz.login.fragment

import android.os.Bundle
import com.caldalio.utils.StringReplaceHelper
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launchWithLoading
import com.live.fusi.R
import com.live.fusi.databinding.FragmentInputRegisterCodeBinding
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

/**
 * 输入邀请注册码Fragment
 */
class InputInviteRegisterCodeFragment :
    BaseFragment<FragmentInputRegisterCodeBinding, NullModel, NullPresenter>() {

    companion object {

        /**
         * 提交邀请注册码时的回调
         */
        var registerInviteCallback: RegisterInviteCallback? = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_input_register_code

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.inviteRegisterCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Null or empty text disables Next. Until the first edit, the button keeps
                // whatever enabled state the layout gives it.
                binding.next.isEnabled = !s.isNullOrEmpty()
            }
        })

        binding.yzTitleBarPhoneLogin.rightView?.setText(R.string.invite_code_skip)
        binding.yzTitleBarPhoneLogin.rightView?.setOnClickListener {
            // The skip path never calls registerInviteCallback.
            ToastUtils.show(StringReplaceHelper.replaceString(ResourceUtils.getString(R.string.ninsuozaidedaludituwufa)))
            finish()
        }

        binding.next.setOnClickListener {
            launchWithLoading {
                // The text is read inside the launchWithLoading block. The callback and finish
                // then run in that same block.
                val inputCode = binding.inviteRegisterCode.text.toString()
                registerInviteCallback?.onCallback(inputCode)
                finish()
            }
        }
    }

    override fun finish() {
        // The keyboard is hidden while binding.root is still attached, before the base class
        // closes the screen.
        KeyboardUtil.hideKeyboard(binding.root)
        super.finish()
    }
}
