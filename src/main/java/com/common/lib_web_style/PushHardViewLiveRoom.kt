package com.common.lib_web_style

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.utils.CollectionsUtils

/**
 * A room push that shows a picture popup (pictureUrl) or a web page (its own layout, the jump URL
 * in popupStyle) over the live room, only in the apps and language areas it names. display 0
 * also shows it to the anchor.
 */
class PushHardViewLiveRoom : BaseWebEntity() {
    var display: Int = 0
    var popupStyle: BaseWebEntity = BaseWebEntity()
    var showAppList: List<String>? = null
    var showLangAreaList: List<Int>? = null

    fun checkMessageInCurrentAppLarea(): Boolean {
        if (!CollectionsUtils.isNotEmpty(showAppList) || !CollectionsUtils.isNotEmpty(showLangAreaList)) {
            return false
        }
        return showAppList!!.contains("android.footseen") &&
            showLangAreaList!!.contains(AccountInfoUtils.getLareaForRegisterLanguage())
    }
}
