package com.selvanor.apptheme

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.ThemeResource
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.common.util.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app theme in force: the server's themes (/open/apptheme/getList), the one whose time window
 * holds now (defaultThemeResource), and the colours, dimens and drawables it overrides by key.
 * A key that the theme does not override falls back to the app's own resource of that name.
 */
object ThemeDataCenter {

    /** The server's answer: every theme with its time window. */
    class RespAppThemes : BaseBean() {
        var list: List<ThemeResource>? = null
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The theme the server hands out for now, or null before a sync or when there is none. */
    @Volatile
    var defaultThemeResource: ThemeResource? = null

    /** The theme shown, or null when none is (outside its time window, or none set). */
    @Volatile
    var currentTheme: ThemeResource? = null
        private set

    val themeColors: MutableMap<String, Int> = mutableMapOf()
    val themeDimens: MutableMap<String, Float> = mutableMapOf()
    val themeDrawableResources: MutableMap<String, Any?> = mutableMapOf()

    /** Shows theme if its time window holds now, else none; a changed theme drops the old overrides. */
    @Synchronized
    fun setTheme(theme: ThemeResource?, force: Boolean) {
        val shown = theme?.takeIf { it.aid != ThemeResource.AID_INVALID && it.showThisTheme() }
        if (!force && shown == currentTheme) return
        if (shown != currentTheme) {
            themeColors.clear()
            themeDimens.clear()
            themeDrawableResources.clear()
        }
        currentTheme = shown
    }

    /** Fetches the server's themes and keeps the first whose time window holds now. */
    fun syncTheme() {
        scope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_APP_THEME_RESOURCE)
            val result = YzNetUtilsKt.request<RespAppThemes>(params)
            if (result is YzNetUtilsKt.HttpResult.Success && result.data.code == BaseBean.CODE_SUCCESS) {
                defaultThemeResource = result.data.list?.firstOrNull { it.showThisTheme() }
                setTheme(defaultThemeResource, false)
            }
        }
    }

    /** The app's colour resource named key, or null when there is none. */
    fun getDefaultColor(key: String): Int? {
        val id = resourceId(key, "color")
        return if (id == 0) null else ResourceUtils.getApplicationContext().getColor(id)
    }

    /** The app's dimen resource named key in dp, or null when there is none. */
    fun getDefaultDimens(key: String): Float? {
        val id = resourceId(key, "dimen")
        if (id == 0) return null
        val resources = ResourceUtils.getApplicationContext().resources
        return resources.getDimension(id) / resources.displayMetrics.density
    }

    private fun resourceId(key: String, type: String): Int {
        val context = ResourceUtils.getApplicationContext()
        return context.resources.getIdentifier(key, type, context.packageName)
    }
}
