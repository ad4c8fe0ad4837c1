package com.caldalio.hot.data

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.live.common.provider.IProviderHotData

/**
 * The app's hot data provider; keeps the application context the start hands it.
 */
class HotDataProvider : IProviderHotData {
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun getLevelIconByLevelInLocal(level: Int): Int? = if (level > 0) com.live.fusi.R.drawable.icon_rich_level else null

    override fun updateLevelUiIcon(level: Int, view: ImageView) {
        val icon = getLevelIconByLevelInLocal(level)
        view.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { view.setImageResource(it) }
    }
}
