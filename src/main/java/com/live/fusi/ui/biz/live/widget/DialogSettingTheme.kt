/*
 * Hosts a SettingThemeView inside a transparent dialog and passes each theme the user confirms to
 * updateThemeCallback. The binding is inflated when the dialog is constructed. onCreate then
 * attaches it, sizes the dialog, builds the theme view from the same BaseView and wires up its
 * confirm and cancel listeners. Showing and cancelling both go through BaseView under
 * DialogID.SETTING_THEME_DIALOG.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.entity.live.LiveTitleTheme
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.databinding.DialogSettingLiveThemeBinding
import com.live.fusi.ui.biz.live.widget.start.SettingThemeView

/**
 * baseView.context!! throws at construction if the BaseView has no context yet.
 */
class DialogSettingTheme(private val baseView: BaseView) :BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog) {
    private val binding = DataBindingUtil.inflate<DialogSettingLiveThemeBinding>(LayoutInflater.from(context), R.layout.dialog_setting_live_theme, null, false)
    /**
     * If this is still null when the user confirms, the theme is dropped. Confirming never closes
     * the dialog; only the cancel listener does.
     */
    var updateThemeCallback: ((LiveTitleTheme) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setDialogSize()
        val settingThemeView = SettingThemeView(baseView)
        binding.themeSettingContainer.addView(settingThemeView)
        settingThemeView.confirmClickListener = {
            updateThemeCallback?.invoke(it)
        }
        settingThemeView.cancelClickListener = View.OnClickListener {
            baseView.cancelDialog(DialogID.SETTING_THEME_DIALOG)
        }
        // Assumes the BaseView is also a LifecycleOwner; otherwise the cast throws
        // ClassCastException in onCreate.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.dialog = this
    }

    fun showDialog() {
        baseView.showDialog(this, DialogID.SETTING_THEME_DIALOG)
    }

    fun cancelDialog() {
        baseView.cancelDialog(DialogID.SETTING_THEME_DIALOG)
    }
}
