/*
 * Answers the common module's hot-data questions. Level icons, colours and icon URLs are worked
 * out locally, while level and voice-sign data are fetched through CommonHotDataGetter and handed
 * back through a HotDataCallback. init must run before context is read, since it is lateinit.
 */
package com.caldalio.hot.data

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.caldalio.base.BaseBean
import com.caldalio.base.INet
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.hotdata.entity.HotDataType
import com.caldalio.entity.hotdata.entity.LevelHotData
import com.caldalio.http.connection.CommonHotDataGetter
import com.caldalio.http.connection.HotDataGetterCallback
import com.live.common.callback.hotdata.HotDataCallback
import com.live.common.provider.IProviderHotData

/**
 * The app's hot data provider; keeps the application context the start hands it.
 */
class HotDataProvider : IProviderHotData {
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Every level above 0 shares the one rich-level drawable; 0 or below gets none.
     */
    override fun getLevelIconByLevelInLocal(level: Int): Int? = if (level > 0) com.live.fusi.R.drawable.icon_rich_level else null

    override fun updateLevelUiIcon(level: Int, view: ImageView) {
        val icon = getLevelIconByLevelInLocal(level)
        // With no icon the view is hidden, rather than left showing an earlier image.
        view.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { view.setImageResource(it) }
    }

    /**
     * Delegates to the shared level colour table.
     */
    override fun getColorByLevel(level: Int, whiteBg: Boolean): Int = LevelHotDataUiUpdateUtils.getInstance().getColorByLevel(level, whiteBg)

    override fun getIconUrlByLevel(level: Int): String = "Lv://$level"

    override fun getChatPowerByLevel(level: Int, powerType: Int): String {
        var power = ""
        getHotDataObjByType(LevelHotData::class.java, HotDataType.LEVEL_DATA, object : HotDataCallback<LevelHotData> {
            override fun success(result: LevelHotData) {
                power = result.data.firstOrNull { it.level == level }?.chatPower.orEmpty()
            }

            override fun fail(baseBean: BaseBean?, e: Throwable?) {}
        })
        return power
    }

    override fun checkUpdate() {
        // Fetches the level data and drops the result.
        getHotDataObjByType(LevelHotData::class.java, HotDataType.LEVEL_DATA, object : HotDataCallback<LevelHotData> {
            override fun success(result: LevelHotData) {}

            override fun fail(baseBean: BaseBean?, e: Throwable?) {}
        })
    }

    override fun <T : INet> getHotDataObjByType(clazz: Class<T>, type: Int, callback: HotDataCallback<T>) {
        // Voice-sign data has its own URL; every other type, level data included, goes to the
        // level URL.
        val urlId = if (type == HotDataType.VOICE_SIGN_DATA) HttpUrls.URL_VOICE_SIGN_SUGGESTION else HttpUrls.URL_HOT_DATA_LEVEL
        CommonHotDataGetter.getInstance().get(urlId, object : HotDataGetterCallback<T> {
            override fun success(data: T) = callback.success(data)

            // The getter yields only a message, so the failure reaches the callback with no
            // BaseBean and the message wrapped in an Exception.
            override fun fail(msg: String?) = callback.fail(null, Exception(msg))
        }, clazz)
    }
}
