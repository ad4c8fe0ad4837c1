/*
 * Maps the current account's risk level from its last sync response to a security colour, label,
 * description and icon for settings views, and also supplies the app version name. Every method
 * re-reads the account on each call, so nothing is cached and results follow the latest sync.
 */
package com.live.fusi.ui.biz.settings.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.util.ResourceUtils
import com.live.fusi.R

// Risk levels: -2 unsafe, -1 at risk, anything else safe
object AccountSecurityHelper {

    fun getSecurityColor() : Int {
        // A null response or level falls to the else branch and is styled as safe.
        return when(AccountInfoUtils.getCurrentAccount().syncMeResp?.userRiskLevel?.riskLevel) {
            -2 -> Color.parseColor("#FF0000")
            -1 -> Color.parseColor("#FE9733")
            else -> ResourceUtils.getColor(R.color.firefly_text_color2)
        }
    }

    /**
     * Unrelated to risk; reads the version through the application context.
     */
    fun getVersionName() : String {
        return SystemTool.getAppVersionName(BaseApplication.appContext)
    }

    fun getSecurityText() : String {
        return when(AccountInfoUtils.getCurrentAccount().syncMeResp?.userRiskLevel?.riskLevel) {
            -2 -> ResourceUtils.getString(R.string.buanquan)
            -1 -> ResourceUtils.getString(R.string.fengxian)
            else -> ResourceUtils.getString(R.string.anquan)
        }
    }

    fun getSecurityDescText() : String {
        // Server-provided description, or an empty string when any link in the chain is null.
        return AccountInfoUtils.getCurrentAccount().syncMeResp?.userRiskLevel?.riskText ?: ""
    }

    fun getSecurityDrawable(isBig: Boolean) : Drawable? {
        // isBig only picks the icon size; both branches share the same level mapping, so -1 gives
        // the risk icon in either size.
        return if (isBig) {
            when(AccountInfoUtils.getCurrentAccount()?.syncMeResp?.userRiskLevel?.riskLevel) {
                -2 -> ResourceUtils.getDrawable(R.mipmap.icon_security_unsafe_big)
                -1 -> ResourceUtils.getDrawable(R.mipmap.icon_security_risk_big)
                else -> ResourceUtils.getDrawable(R.mipmap.icon_security_safe_big)
            }
        } else {
            when(AccountInfoUtils.getCurrentAccount()?.syncMeResp?.userRiskLevel?.riskLevel) {
                -2 -> ResourceUtils.getDrawable(R.mipmap.icon_security_unsafe)
                -1 -> ResourceUtils.getDrawable(R.mipmap.icon_security_risk)
                else -> ResourceUtils.getDrawable(R.mipmap.icon_security_safe)
            }
        }
    }

}
