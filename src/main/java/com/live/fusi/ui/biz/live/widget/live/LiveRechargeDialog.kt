/*
 * Shows a full-screen, frameless dialog that hosts a BuyGemStoneFragment in its bottom container
 * and passes that fragment's first-recharge clicks to the constructor callback. onCreate sets the
 * style, onCreateView inflates the data-bound layout and binds the dialog to it, and onViewCreated
 * attaches the child fragment. When the fragment reports its first-recharge banner as visible, the
 * background grows taller to make room for the banner.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogLiveRechargeBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment

class LiveRechargeDialog(
    private val baseView: BaseLiveContract.BaseLiveView,
    private val firstRechargeCallback: (RespSyncUserRightInfo.FirstCharge) -> Unit
) :
    DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is created, or the
        // no-frame full-screen theme does not take effect.
        setStyle(STYLE_NO_FRAME, R.style.style_dialog_fullscreen)
    }

    lateinit var binding: DialogLiveRechargeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false)
        // Exposes this dialog to the layout's binding expressions so the layout can call its
        // public methods, such as goExchange.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buyGemStoneFragment = BuyGemStoneFragment()
        buyGemStoneFragment.setFirstRechargeCallback(object :
            BuyGemStoneFragment.FirstRechargeCallback {
            // A null first-charge item stops here, so the outer callback only ever receives
            // non-null values.
            override fun firstRechargeClick(firstCharge: RespSyncUserRightInfo.FirstCharge?) {
                firstCharge?.let {
                    firstRechargeCallback.invoke(it)
                }
            }

            override fun firstRechargeVisibility(visibility: Int) {
                // Only VISIBLE changes the height, to the dialog height dimension plus the banner
                // height dimension in pixels; any other value leaves bg at the height it already
                // has.
                if (visibility == View.VISIBLE) {
                    binding.bg.layoutParams.height =
                        ResourceUtils.getDimensionPixelSize(R.dimen.recharge_dialog_height) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.recharge_first_recharge_banner)
                }
            }
        })
        buyGemStoneFragment.arguments = BuyGemStoneFragment.buildBundle(true)
        childFragmentManager.beginTransaction()
            .add(binding.bottomContainer.id, buyGemStoneFragment, "buyGemStoneFragment")
            .commit()
    }

    /**
     * Opens the exchange dialog on the child fragment manager of the live view's fragment, then
     * dismisses this one. showNow commits at once, so the new dialog is added before this one
     * closes; the !! throws if baseView has no fragment.
     */
    fun goExchange() {
        LiveExchangeGemDialog(baseView).showNow(
            baseView.fragment!!.childFragmentManager,
            ""
        )
        dismiss()
    }
}
