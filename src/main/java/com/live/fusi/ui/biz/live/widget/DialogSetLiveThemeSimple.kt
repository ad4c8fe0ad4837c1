/*
 * Lets the user edit the live room theme title. The field is prefilled from the title saved
 * locally under "keyStartLiveTitle". onConfirmClick only passes the trimmed text to
 * onThemeSetListener. update sends the text to the server, and only after success does it close
 * the dialog, save the title, and push it into the anchor model and the fold theme view.
 * showDialog registers the dialog under DialogID.SETTING_THEME_DIALOG, the same ID that update
 * cancels.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.common.util.ex.requestSuccess
import com.live.fusi.R
import com.live.fusi.databinding.DialogSetLiveThemeSimpleBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.model.AnchorModelImpl
import com.live.fusi.v2.features.paylive.net.PayLiveApi

import kotlinx.coroutines.launch

class DialogSetLiveThemeSimple(private val baseView: BaseView) : BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog) {
    var onThemeSetListener: ((theme: String) -> Unit)? = null

    /**
     * Only set in onCreate, so calling onConfirmClick or update before the dialog is created
     * throws.
     */
    private lateinit var binding: DialogSetLiveThemeSimpleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_live_theme_simple, null, false)
        setContentView(binding.root)
        setDialogSize()

        val theme: String = YzSharedPreferenceHelper.buildUserDefault(context).getString("keyStartLiveTitle", "")!!
        // An empty saved title leaves the field untouched.
        if (theme.isNotEmpty()) {
            binding.etTheme.setText(theme)
        }

        binding.dialog = this
        binding.lifecycleOwner = baseView as LifecycleOwner
    }

    fun onConfirmClick() {
        // Surrounding spaces are dropped, so "  Night  " is reported as "Night".
        val theme = binding.etTheme.text.toString().trim()
        onThemeSetListener?.invoke(theme)
    }

    fun update(roomId: String, channelId: String) {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // Read when the coroutine starts, after launch, not at the moment update is called.
            val title = binding.etTheme.text.toString().trim()
            // The block runs only when requestSuccess returns a non-null result and that result
            // reports success.
            PayLiveApi.updateLiveThemeTitle(roomId, channelId, title).requestSuccess(context)?.apply {
                if (httpRequestSuccess()) {
                    baseView.cancelDialog(DialogID.SETTING_THEME_DIALOG)
                    // 直播间标题存本地
                    YzSharedPreferenceHelper.buildUserDefault(context).write("keyStartLiveTitle", title)

                    // baseView 如果是BaseLiveContract.BaseLiveView，更新presenter直播标题
                    (baseView as? BaseLiveContract.BaseLiveView)?.apply {
                        // Only an AnchorModelImpl model gets the new title; other model types are
                        // left unchanged.
                        liveFragment?.presenter?.model?.apply {
                            (this as? AnchorModelImpl)?.liveTitle = title
                        }
                    }

                    // 更新内嵌主题新增，如果是之前因为直播间在计时设定过期日期显示，就不显示了，只存title
                    (baseView as? BaseLiveContract.BaseLiveView)?.apply {
                        this.liveContentCenterView?.apply {
                            // This binding belongs to the content center view, not to this dialog.
                            val foldTheme = binding?.foldTheme
                            // Either way the new title is stored, but when the time-limited
                            // display says to hide, the view is hidden and the flag passed is
                            // false.
                            if (shouldHideFoldThemeByTimeLimitedShow()) {
                                if (foldTheme?.visibility != View.GONE) {
                                    LogUtils.i("DialogSetLiveThemeSimple hide foldTheme")
                                    foldTheme?.visibility = View.GONE
                                }
                                foldTheme?.updateThemeState(title, false)
                            } else {
                                foldTheme?.updateThemeState(title, true)
                            }
                        }
                    }


                }
            }
        }
    }

    fun showDialog() {
        baseView.showDialog(this, DialogID.SETTING_THEME_DIALOG)

    }
}
