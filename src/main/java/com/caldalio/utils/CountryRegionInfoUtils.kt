package com.caldalio.utils

import android.content.Context
import com.caldalio.basic.lib.R
import com.caldalio.entity.CountryRegionInfoBean
import java.util.Locale

/**
 * The device's language and region as the app codes them.
 */
object CountryRegionInfoUtils {

    /**
     * The app's language code for the device locale (type 1: the language list of LanguageHelper:
     * 0 simplified Chinese, 1 English, 2 traditional Chinese, 3 Thai, 4 Japanese, 5 Indonesian,
     * 7 Arabic, 8 Vietnamese); English when the device language is none of them.
     */
    @JvmStatic
    fun getLanguageInfo(type: Int, context: Context): Int {
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return when (locale.language) {
            "zh" -> if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) 2 else 0
            "th" -> 3
            "ja" -> 4
            "in", "id" -> 5
            "ar" -> 7
            "vi" -> 8
            else -> 1
        }
    }

    /** A user in mainland China (device region CN): shares and texts use the mainland forms. */
    val isChineseMainlandUser: Boolean
        get() = Locale.getDefault().country == "CN"

    /** The device locale as a BCP 47 tag, such as "en-US". */
    fun getSystemLanguageTag(): String = Locale.getDefault().toLanguageTag()

    /** The country list in use (a string-array of "name,dialling code,region"), set at the start. */
    private var currentCountryList: Int = R.array.country_code

    @JvmStatic
    fun setCurrentCountryList(arrayRes: Int) {
        currentCountryList = arrayRes
    }

    /** Every country of the list in use, in its order. */
    @JvmStatic
    fun getCountryCodeWithoutBan(context: Context): List<CountryRegionInfoBean> =
        context.resources.getStringArray(currentCountryList).mapNotNull { item ->
            item.split(",").takeIf { it.size == 3 }?.let { CountryRegionInfoBean(it[0], it[1], it[2]) }
        }

    /** The country of the list whose region is the device's, or null when the list has none. */
    @JvmStatic
    fun getCountryRegionInfo(context: Context): CountryRegionInfoBean? {
        val region = (context.resources.configuration.locales[0] ?: Locale.getDefault()).country
        return getCountryCodeWithoutBan(context).firstOrNull { it.regionCode.equals(region, true) }
    }
}
