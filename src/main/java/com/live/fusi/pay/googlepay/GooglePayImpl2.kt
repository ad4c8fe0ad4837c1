/*
 * Handles one-time in-app purchases through Google Play Billing as a single shared object.
 * Creating the object builds the billing client and starts its connection, and the connected flag
 * set by that connection gates pay and queryPurchases. pay first consumes any leftover purchases,
 * then looks up the product set by initGooglePay and opens the purchase flow with the order id
 * attached. New purchases arrive in onPurchasesUpdated and are consumed one at a time; each
 * success logs analytics, saves the purchase and reports it to the server. initGooglePay must run
 * before any consume succeeds, because that path reads the lateinit price entity.
 */
package com.live.fusi.pay.googlepay

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryProductDetails
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.analytics.AppsFlyserHelper
import com.caldalio.entity.hotdata.entity.RechargeHotData
import com.caldalio.entity.hotdata.entity.YzPayType
import com.caldalio.rx.NetRxCallback
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ex.toResString
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.entity.net.pay.YzPayOrderBean
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.pay.IPayOperate
import com.live.fusi.pay.inter.IPay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 作为 单例对象
object GooglePayImpl2 : IPayOperate, PurchasesUpdatedListener {


    /**
     * Payment screen that receives failure messages; replaced on every pay call.
     */
    private var iPay: IPay? = null
    private var yzPayOrderBean: YzPayOrderBean? = null
    /**
     * Written only by the connection listener in init: it is false until setup reports OK, and
     * false again after a disconnect, with no reconnect made here.
     */
    private var isConnectedPayServer = false
    /**
     * Receives true for each consumed purchase and false for each failure.
     */
    private var payListener: ((Boolean) -> Unit)? = null
    /**
     * Product id used by the detail query and echoed back in every onPayFail call.
     */
    internal var productId = ""
    /**
     * Reading this before initGooglePay throws, and consumePurchases reads it outside its try
     * block.
     */
    private lateinit var priceEntity: RechargeHotData.DataEntity.PriceEntity

    fun initGooglePay(productId: String, logParam: RechargeHotData.DataEntity.PriceEntity) {
        this.productId = productId
        this.priceEntity = logParam
    }

    fun setPayListener(payListener: ((Boolean) -> Unit)?) {
        this.payListener = payListener
    }

    private fun querySkuDetailAndPay(orderId: String, activity: Activity) {
        // Uses a main-thread coroutine because queryProductDetails suspends; when no product comes
        // back, nothing further happens.
        GlobalScope.launch(Dispatchers.Main) {
            // 查询当前商品详情后拉起支付
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                ).build()
            // The query names one product id, so only the first match matters.
            val productDetails = billingClient.queryProductDetails(params).productDetailsList?.firstOrNull()
            if (productDetails != null) {
                payInternal(orderId, productDetails, activity)
            }
        }
    }

    /**
     * Reports the failure to both the listener and the pay screen, so callers only need to return
     * on false.
     */
    private fun checkConnection(): Boolean {
        if (isConnectedPayServer) {
            return true
        }
        payListener?.invoke(false)
        iPay?.onPayFail(toResString(R.string.net_error), productId)
        return false
    }

    // 拉起支付弹窗
    private fun payInternal(orderId: String, skuDetails: SkuDetails, activity: Activity) {
        log("开始拉起支付")

        val obj: BillingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(orderId)
            .build()

        val responseCode = billingClient.launchBillingFlow(activity, obj).responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            log("开始拉起支付失败")
            payListener?.invoke(false)
            iPay?.onPayFail(
                toResString(R.string.net_error) + "code:" + responseCode, productId

            )
        }
    }

    /**
     * The overload that querySkuDetailAndPay calls.
     */
    private fun payInternal(orderId: String, productDetails: ProductDetails, activity: Activity) {
        log("开始拉起支付")

        productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString()

        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
            mutableListOf()

        productDetailsParamsList.add(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val price = BillingFlowParams.newBuilder().setObfuscatedAccountId(orderId)
            .setProductDetailsParamsList(productDetailsParamsList).build()
        // OK only means the dialog opened; the purchase outcome arrives later in
        // onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, price)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            log("开始拉起支付失败")
            payListener?.invoke(false)
            iPay?.onPayFail(
                toResString(R.string.net_error) + "code:" + result.responseCode, productId
            )
        }
    }


    /**
     * The screen and order are stored before the connection check, so an early failure reaches
     * this screen.
     */
    override fun pay(baseView: BaseView, payActivity: IPay, yzPayOrderBean: YzPayOrderBean) {
        iPay = payActivity
        this.yzPayOrderBean = yzPayOrderBean
        log("调用pay方法")
        if (checkConnection()) {
            // The block runs when no leftover purchase is found or after a leftover consume
            // succeeds; a failed consume skips it.
            queryPurchases {

                querySkuDetailAndPay(yzPayOrderBean.orderId, payActivity.getActivity())
            }
        }
    }

    //链接管理类
    internal val billingClient = BillingClient.newBuilder(YzApplication.getAppContext())
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Properties initialize in declaration order, so billingClient already exists when this block
     * starts the connection.
     */
    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any non-OK setup code leaves payments blocked, because checkConnection will then
                // fail.
                isConnectedPayServer =
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK
            }

            override fun onBillingServiceDisconnected() {
                isConnectedPayServer = false
            }
        })
    }

    // 通知支付结果
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        //谷歌支付 监听
        log("发起成功")
        val responseCode = billingResult.responseCode
        // Only an OK result with purchases goes on; other codes, such as a user cancel, trigger no
        // callback from here.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // The cast is needed because consumePurchases removes items from the list as it works;
            // null means nothing runs afterwards.
            consumePurchases(purchases as MutableList<Purchase>, null)
            AnalyticsManager.getInstance().logEvent2("purchased_user")
        }
    }

    // 查询已支付订单
    fun queryPurchases(finishCallback: (() -> Unit)?) {
        if (!checkConnection()) {
            return
        }

        val subsPurchaseQueryParams = QueryPurchasesParams.newBuilder().setProductType(
            BillingClient.ProductType.INAPP
        ).build()
        // billingResult is not checked; an empty list goes straight to finishCallback.
        billingClient.queryPurchasesAsync(subsPurchaseQueryParams) { billingResult, purchaseList ->
            if (purchaseList.isNotEmpty()) {
                consumePurchases(purchaseList, finishCallback)
            } else {
                finishCallback?.invoke()
            }
        }
    }

    // 消耗所有已支付订单
    private fun consumePurchases(purchases: MutableList<Purchase>, finishCallback: (() -> Unit)?) {

        // Takes the head of the list and recurses from the consume callback, so consumes run
        // strictly one after another. For example, with two purchases the first success starts the
        // second, and the third call finds the list empty and stops.
        if (purchases.isEmpty()) {
            log("消耗完所有商品，释放连接")
            return
        }
        val purchase = purchases.removeAt(0)
        log("当前这一笔交易的状态：-> ${purchase.purchaseState}")
        log("尝试消耗商品：${purchase.orderId} token->${purchase.purchaseToken}")
        // Consuming by purchase token is what lets the same in-app product be bought again.
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { param, msg ->
            log("尝试消耗商品结果msg->$msg ：result -> ${param.toString()}")
            if (param.responseCode == BillingClient.BillingResponseCode.OK) {

                finishCallback?.invoke()
                payListener?.invoke(true)
                //谷歌支付 成功 数据

                val price = priceEntity.price
                val value = priceEntity.gems
                val currency = priceEntity.currency
                val pays = mapOf(
                    Pair("price", price),
                    Pair("GEMs", value),
                    Pair("Currency", currency)
                )
                // The try covers only the analytics calls, so a failure there still lets the save,
                // the server report and the next consume run.
                try {
                    AppsFlyserHelper.getInstance()
                        .purchaseLog(priceEntity.price, purchase.skus.let { if (it.size > 0) it[0] else "" }, YzApplication.getAppContext(), priceEntity.name)
                    FALogEvenHelper.logPaySuccessEvent(
                        YzApplication.getAppContext(), YzPayType.GOOGLEPAY, pays
                    )
                    FALogEvenHelper.logPaySuccessFireEvent(
                        YzApplication.getAppContext(), YzPayType.GOOGLEPAY, pays
                    )
                    AnalyticsManager.getInstance().sendPurchaseEvent(
                        purchase.skus.let { if (it.size > 0) it[0] else "" },
                        purchase.purchaseToken,
                        priceEntity.currency,
                        priceEntity.price.toDouble(), purchase.signature
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // After saving, the order id is read back from the purchase's account identifiers
                // and falls back to an empty string when absent.
                PurchaseSaveHelper.getInstances().savePurchase(purchase)
                //谷歌支付 right 数据上传
                requestServer(purchase, purchase.accountIdentifiers?.obfuscatedAccountId ?: "")
                //递归调用
                consumePurchases(purchases, finishCallback)

            } else {
                // A failed consume ends the chain: the remaining purchases stay unconsumed and
                // finishCallback is not called.
                payListener?.invoke(false)
                iPay?.onPayFail(
                    toResString(R.string.net_error) + "code:" + param.responseCode, productId
                )
            }
        }
    }

    // 上报订单到服务器
    private fun requestServer(purchase: Purchase, orderId: String) {
        log("开始上报谷歌当前订单" + orderId)

        // Sends the order id, signature and original JSON, with a retry count and delay given to
        // autoRetryHttpUi; the empty callback leaves results to its defaults.
        HttpUtils.googlePayAuthen(orderId, purchase.signature, purchase.originalJson)
            .autoRetryHttpUi(3, 3000, object : NetRxCallback<Any>() {})
    }

    /**
     * Every billing log line shares one prefix so it can be filtered.
     */
    internal fun log(msg: String) {
        LogUtils.i("谷歌支付： $msg")
    }
}
