/*
 * On start it shows the balance and fetches the recharge hot data, turning each price into a
 * button. A click first asks the server for an order; only on success does it hand the offer and
 * order to GooglePayImpl2, whose pay listener reports whether the store payment went through. The
 * static paidCallback is shared by every instance: each start overload writes it, and a paid
 * purchase calls it and then redraws the balance.
 */
package com.live.fusi.ui.biz.pay.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.hotdata.entity.RechargeHotData
import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.caldalio.http.connection.CommonHotDataGetter
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentBuyGemstoneBinding
import com.live.fusi.entity.net.pay.YzPayOrderBean
import com.live.fusi.pay.googlepay.GooglePayImpl2
import com.live.fusi.pay.inter.IPay

/**
 * Buys gems: the recharge offers, each bought through an order of the server paid in the store.
 * Gems are added by the server once the store's purchase is verified, never here.
 */
class BuyGemStoneFragment : YzBaseFragment<FragmentBuyGemstoneBinding, NullModel, NullPresenter>() {

    /**
     * Implemented by a host that shows a first-recharge offer; the fragment stores it through
     * setFirstRechargeCallback.
     */
    interface FirstRechargeCallback {
        fun firstRechargeClick(firstCharge: RespSyncUserRightInfo.FirstCharge?)
        fun firstRechargeVisibility(visibility: Int)
    }

    private var firstRechargeCallback: FirstRechargeCallback? = null

    /**
     * Gives the pay code the host activity, and shows a payment failure as a toast of its message.
     */
    private val pay = object : IPay {
        // requireActivity throws if the fragment is no longer attached when the pay code asks.
        override fun getActivity(): Activity = requireActivity()

        override fun onPayFail(msg: String?, productId: String?) {
            ToastUtils.show(msg)
        }
    }

    fun setFirstRechargeCallback(callback: FirstRechargeCallback) {
        firstRechargeCallback = callback
    }

    override fun getLayoutId(): Int = R.layout.fragment_buy_gemstone

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        showBalance()
        CommonHotDataGetter.getInstance().get(HttpUrls.URL_HOT_DATA_RECHARGE, object : HotDataGetterCallback<RechargeHotData> {
            override fun success(data: RechargeHotData) {
                // Clears earlier buttons, so a second delivery of the hot data does not double the
                // offers.
                binding.gemPrices.removeAllViews()
                // With null data or null prices, no button is added.
                data.data?.prices?.forEach { price ->
                    binding.gemPrices.addView(Button(context).apply {
                        // Each button fills buy_gem_offer with the offer's gems, price and
                        // currency, in that order.
                        text = getString(R.string.buy_gem_offer, price.gems, price.price, price.currency)
                        setOnClickListener { buy(price) }
                    })
                }
            }

            override fun fail(msg: String?) {
                ToastUtils.show(msg)
            }
        }, RechargeHotData::class.java)
    }

    private fun showBalance() {
        // Reads the diamond count of the saved current user; it is read again after a paid
        // purchase.
        binding.gemBalance.text = getString(R.string.buy_gem_balance, AccountInfoUtils.getCurrentUser().diamond)
    }

    /** The server opens an order for the offer; the store then pays it. */
    private fun buy(price: RechargeHotData.DataEntity.PriceEntity) {
        // The offer's name goes out as productId with its price and currency; the same name is the
        // product passed to the store below.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PAY)
            .add("productId", price.name).add("price", price.price).add("currency", price.currency)
        YzNetUtils.submitRequest(params, YzPayOrderBean::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<YzPayOrderBean>() {
                override fun onSuccess(order: YzPayOrderBean) {
                    // A refused order is toasted and the store is not opened for it.
                    if (!order.httpRequestSuccess()) {
                        order.toastDetail(context)
                        return
                    }
                    GooglePayImpl2.initGooglePay(price.name, price)
                    // The listener is set before pay is called, so the result of this purchase
                    // reaches it.
                    GooglePayImpl2.setPayListener { paid ->
                        if (paid) {
                            // paidCallback is read when the payment ends, so it is the callback of
                            // the latest start, not necessarily the one that opened this page.
                            paidCallback?.invoke()
                            showBalance()
                        }
                    }
                    GooglePayImpl2.pay(this@BuyGemStoneFragment, pay, order)
                }
            })
    }

    companion object {
        private const val IS_DIALOG = "is_dialog"
        private const val FROM = "from"

        /** Told when a purchase opened by [start] with a callback is paid. */
        private var paidCallback: (() -> Unit)? = null

        /**
         * Carries only the dialog flag; the from key is not set.
         */
        @JvmStatic
        fun buildBundle(isDialog: Boolean): Bundle = Bundle().apply { putBoolean(IS_DIALOG, isDialog) }

        @JvmStatic
        @JvmOverloads
        fun start(baseView: BaseView, isDialog: Boolean, callback: (() -> Unit)? = null) {
            // Replaces any callback left by an earlier start; a null callback clears it.
            paidCallback = callback
            baseView.startFragment(FragmentIntent(BuyGemStoneFragment::class.java).apply { putBoolean(IS_DIALOG, isDialog) })
        }

        /** from names the entry that opened the page. */
        @JvmStatic
        fun start(baseView: BaseView, from: Int) {
            // Opening by entry clears the callback, so a purchase here tells no earlier caller.
            paidCallback = null
            baseView.startFragment(FragmentIntent(BuyGemStoneFragment::class.java).apply { putInt(FROM, from) })
        }
    }
}
