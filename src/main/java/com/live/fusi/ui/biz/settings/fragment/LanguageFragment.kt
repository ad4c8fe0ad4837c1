/*
 * Lists the app's languages as tappable rows under a title bar and applies the one chosen. Each
 * row pairs a code with a name: -1 for following the system, then each entry of the helper's
 * supported locales. The row whose code equals the stored setting is marked and selected.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.RootFragment
import com.caldalio.center.data.SettingManager
import com.live.common.base.BaseApplication
import com.live.common.helper.LanguageHelper
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R

/**
 * The app's languages: following the system (-1) and each supported language; the chosen one is
 * marked. A choice is stored and loaded, and the screen closes.
 */
class LanguageFragment : RootFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val current = SettingManager.getInstance().language
        val languages = listOf(-1 to getString(R.string.for_system)) +
            LanguageHelper.getInstance().supportLocals.orEmpty().map { it.language to it.name }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(YZTitleBar(context).apply { setTitleText(getString(R.string.title_language)) })
            for ((code, name) in languages) {
                addView(TextView(context).apply {
                    text = if (code == current) "$name  ✓" else name
                    isSelected = code == current
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener { chooseLanguage(code) }
                })
            }
        }
    }

    private fun chooseLanguage(code: Int) {
        // Stores the code, loads it with the application context, then closes. Tapping the already
        // marked row does the same again.
        SettingManager.getInstance().language = code
        LanguageHelper.getInstance().loadLanguage(code, BaseApplication.appContext)
        finish()
    }
}
