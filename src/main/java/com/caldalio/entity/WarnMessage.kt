package com.caldalio.entity

import com.caldalio.entity.live.MultiContentsBean

/**
 * A warning the server sends the user; showConfirm 0 shows it without a confirm button. Its
 * title, text and confirm button come in several languages each.
 */
class WarnMessage {
    var showConfirm: Int = 0
    var title: List<MultiContentsBean>? = null
    var text: List<MultiContentsBean>? = null
    var confirmText: List<MultiContentsBean>? = null

    fun getTitleTextContent(language: Int, defaultLanguage: Int) = pick(title, language, defaultLanguage)

    fun getTextContent(language: Int, defaultLanguage: Int) = pick(text, language, defaultLanguage)

    fun getConfirmTextContent(language: Int, defaultLanguage: Int) = pick(confirmText, language, defaultLanguage)

    /** The text in language, else in defaultLanguage, else the first one; null when there is none. */
    private fun pick(list: List<MultiContentsBean>?, language: Int, defaultLanguage: Int): MultiContentsBean? =
        list?.firstOrNull { it.lang == language } ?: list?.firstOrNull { it.lang == defaultLanguage } ?: list?.firstOrNull()
}
