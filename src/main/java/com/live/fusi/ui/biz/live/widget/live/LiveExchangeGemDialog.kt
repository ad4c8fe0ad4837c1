/*
 * A full-screen, frameless dialog fragment that hosts an ExchangeGemStoneFragment in its bottom
 * container. The dialog builds its binding in onCreateView. It then adds the child fragment in
 * onViewCreated. A top-up click from the child closes the dialog through the overridden dismiss.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.live.fusi.R
import com.live.fusi.databinding.DialogLiveExchangeGemBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.pay.fragment.ExchangeGemStoneFragment

class LiveExchangeGemDialog(private val baseView: BaseLiveContract.BaseLiveView? = null) : DialogFragment() {
    lateinit var binding: DialogLiveExchangeGemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, or the full-screen
        // frameless style would not apply.
        setStyle(STYLE_NO_FRAME, R.style.style_dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_live_exchange_gem,
            container,
            false
        )
        // Exposes this dialog to the layout's data binding, which lets the layout's own handlers
        // call back into it.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val exchangeGemStoneFragment = ExchangeGemStoneFragment()
        // Uses dismiss rather than dismissAllowingStateLoss, so a top-up click also runs the
        // recharge-dialog reopening below.
        exchangeGemStoneFragment.setTopUpClick {
            dismiss()
        }
        // Passes true into the child's arguments bundle before the transaction, so the argument is
        // already there when the child is created.
        exchangeGemStoneFragment.arguments = ExchangeGemStoneFragment.buildBundle(true)
        val fragmentManager = childFragmentManager

        // The child is added to childFragmentManager, so it lives and is destroyed with this
        // dialog. It is added under a fixed tag.
        fragmentManager.beginTransaction()
            .add(
                binding.bottomContainer.id,
                exchangeGemStoneFragment,
                "exchangeGemStoneFragment"
            )
            .commit()
    }

    /**
     * Closing through this method, as the top-up click does, reopens the recharge dialog
     * afterwards, unless the system made this dialog anew without its room view.
     */
    override fun dismiss() {
        super.dismiss()
        baseView?.showRechargeDialog()
    }
}
