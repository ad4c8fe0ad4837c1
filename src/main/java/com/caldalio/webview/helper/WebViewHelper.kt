package com.caldalio.webview.helper

import android.content.Context
import android.content.pm.PackageManager
import com.caldalio.entity.WebViewBeanJudgeApp

/** Answers the web pages' questions about the device. */
class WebViewHelper private constructor() {

    /** Whether the app that the page names is installed. */
    fun checkAppIsExits(bean: WebViewBeanJudgeApp, context: Context?): Boolean {
        if (context == null || bean.data.packageName.isEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(bean.data.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private val INSTANCE = WebViewHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
