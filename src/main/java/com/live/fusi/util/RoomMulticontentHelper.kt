/*
 * Picks the text of a multilingual content list whose lang matches the current account language.
 */
package com.live.fusi.util

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.MultiContentsBean

object RoomMulticontentHelper {

    fun getContentByLanguage(
        multiContentsBeanList: List<MultiContentsBean?>?,
        defaultContent: String? = null
    ): String? {
        if (multiContentsBeanList != null && multiContentsBeanList.isNotEmpty()) {
            // Codes 2, 7, 8 and 0 are looked up as they are, and any other code falls back to 1;
            // for example, a current language of 5 searches for lang 1.
            val lang = if (AccountInfoUtils.getCurrentLanguage() == 2) {
                2
            } else if (AccountInfoUtils.getCurrentLanguage() == 7) {
                7
            } else if (AccountInfoUtils.getCurrentLanguage() == 8) {
                8
            } else if (AccountInfoUtils.getCurrentLanguage() == 0) {
                0
            } else {
                1
            }
            for (bean in multiContentsBeanList) {
                if (bean?.lang == lang) {
                    return bean.content
                }
            }
            // A non-empty list with no matching entry gives an empty string, while a null or empty
            // list gives defaultContent.
            return ""
        }
        return defaultContent
    }
}
