/*
 * Builds the live settings entry screen in code: a title bar over the rows inflated from the
 * layout. The rows get this fragment as their variable and call its two click methods. Each method
 * pushes its own settings screen, player or anchor, onto the fragment stack.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.allen.fragmentstack.RootFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.databinding.FragmentLiveSettingsBinding

/** The settings entry for the live functions: its title bar, and the rows of fragment_live_settings (player, anchor). */
class LiveSettingsFragment : RootFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Inflated unattached, because the rows are added to the column below.
        val rows = FragmentLiveSettingsBinding.inflate(inflater, container, false)
        rows.fragment = this
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(YZTitleBar(context).apply { setTitleText(getString(R.string.live_settings)) })
            addView(rows.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    fun playerSettingsClick() {
        startFragment(PlayerSettingsFragment::class.java)
    }

    fun anchorSettingsClick() {
        startFragment(AnchorSettingsFragment::class.java)
    }
}
