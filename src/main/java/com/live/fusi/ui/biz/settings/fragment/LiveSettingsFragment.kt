package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.allen.fragmentstack.RootFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R

/** The settings entry for the live functions: its title bar. */
class LiveSettingsFragment : RootFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(YZTitleBar(context).apply { setTitleText(getString(R.string.live_settings)) })
        }
    }
}
