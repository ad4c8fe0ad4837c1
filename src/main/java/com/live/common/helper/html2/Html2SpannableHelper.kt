package com.live.common.helper.html2

import android.net.Uri
import androidx.annotation.ColorInt
import com.caldalio.constants.WebUrl
import com.caldalio.span.html.Html2
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.common.provider.IProviderZone
import com.live.common.util.ResourceUtils

object Html2SpannableHelper {

    private const val defaultHttpUrl = "${Html2Constants.SCHEME}://${Html2Constants.FIREFLY_HOST}"

    /**
     * Each of these constants carries the click_type that doIntentWithUrl maps to a matching web
     * page.
     */
    const val userAgreementUrl = "$defaultHttpUrl?${Html2Constants.CLICK_PARAM}=${Html2Constants.CLICK_TYPE_USER_INFORMATION}"
    const val privacyAgreementUrl = "$defaultHttpUrl?${Html2Constants.CLICK_PARAM}=${Html2Constants.CLICK_TYPE_USER_POLICY}"
    const val childAgreementUrl = "$defaultHttpUrl?${Html2Constants.CLICK_PARAM}=${Html2Constants.CLICK_TYPE_CHILD_AGREEMENT}"

    /**
     * 默认的链接点击监听
     */
    fun getDefaultUrlClickListener(baseView: BaseView):Html2.ClickUrlListener{
        return Html2.ClickUrlListener { url ->
            doIntentWithUrl(baseView,url)
        }
    }

    /**
     * 通过字符串，点击跳转；只有跳转用户主页时返回 true
     */
    fun doIntentWithUrl(baseView: BaseView,url : String) :Boolean {
        val uri = Uri.parse(url)
        // Any URL outside this scheme and host, such as an ordinary https link, is not handled
        // here and the method returns false.
        if (uri.scheme != Html2Constants.SCHEME || uri.host != Html2Constants.FIREFLY_HOST) {
            return false
        }

        // A missing or unknown click_type falls into the empty else branch and ends at return
        // false.
        when(uri.getQueryParameter(Html2Constants.CLICK_PARAM)){
            Html2Constants.CLICK_TYPE_ZONE -> {//点击用户主页
                // A profile link without a uid returns false and does not navigate.
                val uid = uri.getQueryParameter(Html2Constants.CLICK_UID)?:return false
                SingletonServiceHelper.instance.getSingleton(IProviderZone::class.java)?.goZonePage(baseView,uid)
                // The method returns true even when no zone provider is found, because the call
                // above is null-safe.
                return true
            }
            Html2Constants.CLICK_TYPE_USER_INFORMATION -> {
                // The agreement and policy branches open a page but fall through to the final
                // return false.
                SingletonServiceHelper.instance.getSingleton(IProviderApp::class.java)?.reportLog("1_12")
                SingletonServiceHelper.instance.getSingleton(IProviderWebView::class.java)?.goWebDefault(baseView,WebUrl.URL_USER_AGREEMENT1,false)
            }
            Html2Constants.CLICK_TYPE_USER_POLICY -> {
                SingletonServiceHelper.instance.getSingleton(IProviderApp::class.java)?.reportLog("1_11")
                SingletonServiceHelper.instance.getSingleton(IProviderWebView::class.java)?.goWebDefault(baseView,WebUrl.URL_POLICY_AGREEMENT,false)
            }
            Html2Constants.CLICK_TYPE_USER_CONTENT_POLICY -> {
                SingletonServiceHelper.instance.getSingleton(IProviderWebView::class.java)?.goWebDefault(baseView,WebUrl.URL_POLICY_CONTENT,false)
            }
            Html2Constants.CLICK_TYPE_CHILD_AGREEMENT -> {
                SingletonServiceHelper.instance.getSingleton(IProviderApp::class.java)?.reportLog("1_13")
                SingletonServiceHelper.instance.getSingleton(IProviderWebView::class.java)?.goWebDefault(baseView,"https://policy.example/csae",false)
            }
            else ->{

            }
        }
        return false
    }

    /**
     * 获取所有的协议
     */
    fun getAllAgreementPairs() : List<Pair<String,String>>{
        val list = ArrayList<Pair<String,String>>()
        // The order of the pairs sets the order in which the links appear in the text from
        // buildAgreementTips.
        list.add(Pair(ResourceUtils.getString(R.string.用户协议),userAgreementUrl))
        list.add(Pair(ResourceUtils.getString(R.string.隐私协议),privacyAgreementUrl))
        list.add(Pair(ResourceUtils.getString(R.string.caselingrongrenxieyi),childAgreementUrl))
        return list
    }

    fun addColorToSpan(text : String, @ColorInt color : Int) : String{
        // ResourceUtils turns the color int into a hex string, which is placed in the font tag
        // without quotes.
        return "<font color=${ResourceUtils.colorIntToHex(color)} >$text</font>"
    }

    fun addColorToSpan(text : String, color : String) : String{
        return "<font color=${color} >$text</font>"
    }
    /**
     *  添加到主页标签
     */
    fun addGoZoneSpannable(text : String, uid : String) : String{
        // This produces a click_type=1 link, which doIntentWithUrl sends to goZonePage with this
        // uid.
        return "<a href=$defaultHttpUrl?${Html2Constants.CLICK_PARAM}=${Html2Constants.CLICK_TYPE_ZONE}&${Html2Constants.CLICK_UID}=${uid} >${text}</a>"
    }

    /**
     *  添加用户协议和隐私协议标签
     */
    fun addGoUserPolicySpannable(userText : String, policyText : String, contentText : String) : String{
        // The two underlined links are joined by a literal "&", then followed by a line break and
        // a fixed string resource.
        return "${addColorToSpan("<u><a href=$userAgreementUrl>$userText</a></u>", "#01d9e0")}" +
                "&${addColorToSpan( " <u><a href=$privacyAgreementUrl>$policyText</a></u>", "#01d9e0")}" +
                "<br></br>\n${ResourceUtils.getString(R.string.个推纰漏)}"
    }

    /**
     * @param agreements 协议链接
     * @param suffix 后缀提示文字
     */
    fun buildAgreementTips(agreements:List<Pair<String,String>>,suffix:String=""): String {
        // An empty list gives an empty string instead of the template with nothing filled in.
        if(agreements.isEmpty())return ""
        // The joined links are passed as the format argument of guide_bottom_tips. A non-empty
        // suffix is added after a <br>.
        var tip = ResourceUtils.getString(R.string.guide_bottom_tips, getAgreementPair(agreements))
        if (suffix.isNotEmpty()){
            tip+="<br>${suffix}"
        }
        return tip
    }

    fun getAgreementPair(agreements: List<Pair<String,String>>):String{
        // For example, pairs (A,urlA) and (B,urlB) give "<a href=\"urlA\">…A…</a>&<a
        // href=\"urlB\">…B…</a>", with each label underlined and white.
        return agreements.joinToString(separator = "&") { pair ->
            val s = pair.first
            "<a href=\"${pair.second}\"><u><font color=\"#FFFFFF\">${s}</font></u></a>"
        }
    }
}
