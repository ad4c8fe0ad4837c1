/*
 * Room activity message that carries scrolling-banner image and jump-target data, with a filter
 * for the current app and the user's language area.
 */
package com.live.fusi.entity.im.room.msg

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.BaseRoomMessage
import com.caldalio.utils.CollectionsUtils

class LiveActivityMsg : BaseRoomMessage() {
    /**
     * 左图右文效果gif
     */
    var level: String? = null

    /**
     * 滚动的img
     */
    var url: String? = null

    /**
     * 滚动的img的高度
     */
    var height = 0.0

    /**
     * 滚动的img的宽度
     */
    var width = 0.0

    /**
     * 滚动条的跳转url
     */
    var jumpUrl: String? = null

    /**
     * 滚动条的跳转高度
     */
    var jumpHeight = 0.0

    /**
     * 滚动条的跳转宽度
     */
    var jumpWidth = 0.0

    /**
     * 检查当前消息是否属于当前应用和语言区域
     */
    fun checkMessageInCurrentAppLarea(): Boolean {
        // Returns false if either the app list or the language-area list is empty, and true only
        // when all three checks pass.
        if (!CollectionsUtils.isNotEmpty(showAppList) || !CollectionsUtils.isNotEmpty(
                showLangAreaList
            )
        ) {
            return false
        }
        if (!showAppList!!.contains("android.footseen")) {
            return false
        }
        // Matches the language area from the account's registration language.
        if (!showLangAreaList!!.contains(AccountInfoUtils.getLareaForRegisterLanguage())) {
            return false
        }
        return true
    }

}
