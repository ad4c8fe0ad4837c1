package com.caldalio.webview.helper

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Window changes a web page asks for. */
object ActivityUtils {

    /** The page's dialog (or, outside a dialog, its screen) takes the whole screen. */
    fun requestFullScreenDialog(fragment: Fragment) {
        val window = (fragment as? DialogFragment)?.dialog?.window ?: fragment.activity?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
