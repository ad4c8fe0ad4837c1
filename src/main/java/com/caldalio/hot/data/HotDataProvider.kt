package com.caldalio.hot.data

import android.content.Context
import com.live.common.provider.IProviderHotData

/**
 * The app's hot data provider; keeps the application context the start hands it.
 */
class HotDataProvider : IProviderHotData {
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context.applicationContext
    }
}
