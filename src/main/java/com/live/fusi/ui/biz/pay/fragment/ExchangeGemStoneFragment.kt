/*
 * Shows the signed-in user's gem balance and a recharge entry that runs the callback given by
 * setTopUpClick. Both rows are TextViews added in code to the layout's root, which must be a
 * ViewGroup. The balance is read once in initView, so it does not refresh while the fragment stays
 * shown.
 */
package com.live.fusi.ui.biz.pay.fragment

import android.os.Bundle
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentExchangeGemstoneLayoutBinding

/**
 * The gem exchange page of the recharge dialog: the gem balance and the way back to topping up.
 */
class ExchangeGemStoneFragment : YzBaseFragment<FragmentExchangeGemstoneLayoutBinding, NullModel, NullPresenter>() {

    /**
     * Stays null until setTopUpClick is called, so a tap on the recharge row before that does
     * nothing.
     */
    private var topUpClick: (() -> Unit)? = null

    fun setTopUpClick(click: () -> Unit) {
        topUpClick = click
    }

    override fun getLayoutId(): Int = R.layout.fragment_exchange_gemstone_layout

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val root = binding.root as android.view.ViewGroup
        root.addView(TextView(context).apply {
            text = getString(R.string.buy_gem_balance, AccountInfoUtils.getCurrentUser().diamond)
        })
        root.addView(TextView(context).apply {
            text = getString(R.string.recharge)
            setPadding(0, 24, 0, 24)
            setOnClickListener { topUpClick?.invoke() }
        })
    }

    companion object {
        private const val IS_DIALOG = "is_dialog"

        /**
         * Builds the fragment's arguments with the dialog flag stored under IS_DIALOG.
         */
        @JvmStatic
        fun buildBundle(isDialog: Boolean): Bundle = Bundle().apply { putBoolean(IS_DIALOG, isDialog) }
    }
}
