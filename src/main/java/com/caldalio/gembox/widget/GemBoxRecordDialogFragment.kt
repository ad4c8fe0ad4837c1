/*
 * Shows a full-screen dialog holding a two-tab web fragment of gem box records, built by the app
 * provider from two titles and two URLs resolved through WebUrlHelper. The caller sets baseView
 * before the view is created, because initView passes it to the provider and sends every close
 * action through it by dialog ID. The back button closes only this page and calls
 * resumeOrPauseSingleDialog with false for the send-gem-box dialog, while a tap on the root area
 * cancels both dialogs.
 */
package com.caldalio.gembox.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldalio.constants.DialogID
import com.caldalio.gembox.R
import com.caldalio.gembox.databinding.FragmentGemBoxRecordBinding
import com.caldalio.lib.ui.dialog.BaseDialogFragment
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.BaseView
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.ResourceUtils

class GemBoxRecordDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentGemBoxRecordBinding

    /**
     * Resolved on first use; it is null when no IProviderApp singleton is returned, and then the
     * fragment!! below throws a NullPointerException.
     */
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    var baseView: BaseView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGemBoxRecordBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        binding.backBtn.setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView?.resumeOrPauseSingleDialog(false, DialogID.SEND_GEM_BOX_DIALOG)
        }

        // Consumes clicks on the content background so they don't reach the root
        binding.viewBg.setOnClickListener {
        }

        binding.flGemRecordRoot.setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
        }

        // The arguments come in title and URL pairs: the send recorder title goes with the grabBox
        // page, then the receive recorder title with the hairBox page.
        val fragment = iProviderApp?.getMultiWebView(WebViewBeanMultipleWebView.buildBean(
                ResourceUtils.getString(R.string.send_gem_box_recorder),
                WebUrlHelper.getInstance().getUrl("/vestApp/box/grabBox.html"),
                ResourceUtils.getString(R.string.receive_gem_box_recorder),
                WebUrlHelper.getInstance().getUrl("/vestApp/box/hairBox.html")), baseView)

        // The web fragment goes into fl_gem_record through the child fragment manager, so its
        // lifecycle follows this dialog fragment.
        childFragmentManager.beginTransaction().let {
            it.add(R.id.fl_gem_record, fragment!!)
            it.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, because DialogFragment builds its dialog after onCreate and
        // reads the style at that point.
        setStyle(STYLE_NORMAL, R.style.style_gem_box_dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dw = dialog.window
            // Runs after super.onStart has shown the dialog, so the full-screen size replaces the
            // window's default size. The dialog is null when this fragment is not shown as a
            // dialog, and then nothing changes.
            dw?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The body is empty, so any dismiss listener handed to this fragment is dropped.
     */
    override fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {}
}
