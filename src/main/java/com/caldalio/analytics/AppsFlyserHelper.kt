package com.caldalio.analytics

import android.app.Application
import android.content.Context
import android.util.Log

/**
 * Stand-in for the install-attribution service (an outside ads/analytics service that is not
 * rebuilt here). It keeps the customer id and writes each event to the log instead of sending it.
 */
class AppsFlyserHelper private constructor() {
    private var application: Application? = null
    private var customerUserId: String? = null

    companion object {
        private val helper by lazy { AppsFlyserHelper() }

        fun getInstance(): AppsFlyserHelper = helper
    }

    fun init(application: Application) {
        this.application = application
    }

    fun setAppFlyersUcid(uid: String?, context: Context?) {
        customerUserId = uid
    }

    fun registerLog(loginType: String?, context: Context?) {
        Log.i("AppsFlyserHelper", "registration $loginType, user $customerUserId")
    }

    fun purchaseLog(price: String?, sku: String?, context: Context?, productName: String?) {
        Log.i("AppsFlyserHelper", "purchase $sku ($productName) for $price, user $customerUserId")
    }
}
