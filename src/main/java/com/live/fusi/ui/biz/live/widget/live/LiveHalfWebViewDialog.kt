/*
 * A full-screen, frameless dialog fragment that places a given HalfWebView into its halfRoot
 * container. The page's close callback dismisses the dialog. The view and page come through the
 * constructor, so when the fragment is recreated by the system it has neither.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.live.fusi.R
import com.live.fusi.databinding.DialogLiveHalfBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.caldalio.webview.fragment.HalfWebView

class LiveHalfWebViewDialog(private val baseView: BaseLiveContract.BaseLiveView? = null,private val halfWebView: HalfWebView? = null) : DialogFragment() {
    lateinit var binding: DialogLiveHalfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate makes sure it is in place before the dialog window is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.style_dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_live_half,
            container,
            false
        )
        // Exposes this dialog to the layout's data binding.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made anew by the system (rotation, process restore), the dialog has no page and closes.
        if (halfWebView == null) return dismissAllowingStateLoss()
        // The same HalfWebView instance is attached here. If it still has another parent, addView
        // throws.
        binding.halfRoot.addView(halfWebView)
        // Closing from inside the web page goes through the normal dismiss.
        halfWebView.setCallBackCloseWebView {
            dismiss()
        }
    }
}
