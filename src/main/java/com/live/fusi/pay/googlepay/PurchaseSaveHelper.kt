package com.live.fusi.pay.googlepay

import com.android.billingclient.api.Purchase
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.fusi.YzApplication

/**
 * Keeps each consumed store purchase (its store JSON and signature, under its purchase token) for
 * the signed-in user, so that a receipt the server has not yet taken can be sent again.
 */
class PurchaseSaveHelper private constructor() {

    fun savePurchase(purchase: Purchase) {
        YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext())
            .write(KEY_PREFIX + purchase.purchaseToken, purchase.originalJson + "\n" + purchase.signature)
    }

    companion object {
        private const val KEY_PREFIX = "google_purchase_"
        private val instance by lazy { PurchaseSaveHelper() }

        @JvmStatic
        fun getInstances(): PurchaseSaveHelper = instance
    }
}
