/*
 * Stores the user's default country dial code, country name, phone and ID in shared preferences.
 * It fills the country from a server lookup and falls back to a device-side lookup. Both paths
 * write through the defaultCountryCode and defaultCountryName setters, so every code written here
 * gets the same "+" handling. A server country is taken only while no default phone is stored. A
 * response without data, or a failed request, uses the local lookup instead.
 */
package com.live.common.util

import com.caldalio.entity.MyCountryBean
import com.caldalio.ext.replaceTw1
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.CountryRegionInfoUtils
import com.caldalio.utils.SharedPrefUtils
import com.caldalio.utils.StringUtils
import com.live.common.R
import com.live.common.base.BaseApplication
import com.live.common.helper.HttpUtils

object DefaultAccountUtils {

    /**
     * 本地软件初始化时，从服务器取回坐标定位返回的国家国码和国家名
     */
    @JvmStatic
    fun initLocationFromServer() {
        LogUtils.i("启动本地定位")

        HttpUtils.requestGetCountry("", "")
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<MyCountryBean>() {
                override fun onSuccess(bean: MyCountryBean) {
                    if (bean.httpRequestHasData() && bean.country != null) {
                        val countryCode = "+" + bean.country.cid
                        val locationName = bean.country.locname

                        // A stored default phone stops the server country from replacing the saved
                        // one, and in that case the local fallback is not used either.
                        if (StringUtils.isEmpty(defaultPhone)) {
                            if (StringUtils.isNotEmpty(countryCode) && StringUtils.isNotEmpty(locationName)) {
                                defaultCountryCode = countryCode
                                defaultCountryName = locationName
                            }
                        }
                    } else {
                        // A response with no data or no country uses the device-derived country
                        // instead.
                        initFromLocal()
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    initFromLocal()
                }
            })
    }

    private fun initFromLocal() {
        // A null lookup writes nothing, so any stored code and name stay as they were.
        CountryRegionInfoUtils.getCountryRegionInfo(BaseApplication.appContext)?.let {
            defaultCountryCode = it.countryCode
            defaultCountryName = it.country
        }
    }

    @JvmStatic
    var defaultCountryCode: String
        get() = getDefaultCountryCode("886")
        set(defaultCountryCodeValue) {
            var defaultCountryCode = defaultCountryCodeValue
            // An empty code is stored as an empty string, and any other code gets a leading "+":
            // "886" becomes "+886", while "+886" is stored unchanged.
            if (com.caldalio.utils.StringUtils.isEmpty(defaultCountryCode)) {
                defaultCountryCode = ""
            } else {
                if (!defaultCountryCode!!.startsWith("+")) {
                    defaultCountryCode = "+$defaultCountryCode"
                }
            }
            LogUtils.i("设置默认国家码：$defaultCountryCode")
            SharedPrefUtils.write("defaultCountryCode", defaultCountryCode)
        }

    fun getDefaultCountryCode(defaultCode: String): String {
        // Removes every "+" and then any leading zeros, so a stored "+0886" reads back as "886".
        // The fallback passed to readString goes through the same stripping.
        return SharedPrefUtils.readString("defaultCountryCode", defaultCode).replace("+", "")
            .trimStart('0')
    }

    /**
     * Parses the code after the getter has already stripped it, so a stored "+886" gives 886.
     */
    @JvmStatic
    val defaultCountryCodeInt: Int
        get() = StringUtils.toInt(defaultCountryCode.replace("+", ""))

    /**
     * Falls back to the default_tw string resource and runs replaceTw1 on every read, while the
     * setter stores the name unchanged.
     */
    @JvmStatic
    var defaultCountryName: String
        get() = getDefaultCountryName(ResourceUtils.getString(R.string.default_tw)).replaceTw1()
        set(defaultCountryName) {
            LogUtils.i("设置默认国家名字：$defaultCountryName")
            SharedPrefUtils.write("defaultCountryName", defaultCountryName)
        }

    @JvmStatic
    fun getDefaultCountryName(defaultCountryNanme: String): String {
        return SharedPrefUtils.readString("defaultCountryName", defaultCountryNanme)
    }

    /**
     * The key "DefaultPhone" differs in case from the other keys, so reads and writes must use
     * exactly this spelling.
     */
    @JvmStatic
    var defaultPhone: String?
        get() = StringUtils.getNotNullString(SharedPrefUtils.readString("DefaultPhone"))
        set(phone) {
            SharedPrefUtils.write("DefaultPhone", phone)
        }

    @JvmStatic
    var defaultID: String?
        get() = StringUtils.getNotNullString(SharedPrefUtils.readString("defaultID"))
        set(defaultID) {
            SharedPrefUtils.write("defaultID", defaultID)
        }

    /**
     * True only when both the stored code and the stored name read back non-empty with empty
     * fallbacks.
     */
    private val isLocationFromGoogleMap: Boolean
        get() = StringUtils.isNotEmpty(getDefaultCountryCode(""))
                && StringUtils.isNotEmpty(getDefaultCountryName(""))
}
