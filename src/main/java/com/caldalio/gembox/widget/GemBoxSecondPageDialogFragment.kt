/*
 * Shows a full-screen dialog with a single web view that loads webViewBeanUrl, opened on top of
 * either the first record page or the send-gem-box dialog. initView reads baseView, webViewBeanUrl
 * and fromShow, so the caller sets them before the view is created. Tapping the outer area cancels
 * all three gem box dialogs. The title bar's left view closes only this page and calls
 * resumeOrPauseSingleDialog with false on the dialog it came from.
 */
package com.caldalio.gembox.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.caldalio.constants.DialogID
import com.caldalio.gembox.R
import com.caldalio.gembox.databinding.FragmentGemBoxRecordSecondBinding
import com.caldalio.lib.ui.dialog.BaseDialogFragment
import com.live.common.base.BaseView
import com.live.common.callback.WebViewListener

class GemBoxSecondPageDialogFragment : BaseDialogFragment() {

    lateinit var binding: FragmentGemBoxRecordSecondBinding
    var baseView: BaseView? = null
    /**
     * A null URL is passed to the web view as an empty string.
     */
    var webViewBeanUrl: String? = null
    // 1 when opened from the send-gem-box dialog, otherwise from the first record page
    var fromShow = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_gem_box_record_second, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        binding.flGemRecordSecond.setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
        }
        binding.titleBar.leftView.setOnClickListener {
            hideCurrentShowPreDialog()
        }
        // Color 0 is fully transparent in ARGB, so whatever lies behind the WebView shows through.
        binding.webGemBoxRecord.findViewById<WebView>(R.id.view_webView).setBackgroundColor(0)
        // Without baseView the web view is never loaded, although both click listeners are already
        // set.
        if (baseView == null) return;
        binding.webGemBoxRecord.initData(baseView!!,webViewBeanUrl?:"",
                object : WebViewListener {},
                fitWebViewTitle = true,
                showloading = true)
    }

    private fun hideCurrentShowPreDialog() {
        // Example: with fromShow = 1 the send-gem-box dialog is resumed, and with 0 or any other
        // value the first record page is resumed. This page is cancelled in either case.
        if (fromShow == 1) {
            baseView?.resumeOrPauseSingleDialog(false, DialogID.SEND_GEM_BOX_DIALOG)
        } else {
            baseView?.resumeOrPauseSingleDialog(false, DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
        }
        baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.style_gem_box_dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dw = dialog.window
            dw?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        }
    }

    override fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {}
}
