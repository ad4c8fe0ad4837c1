/*
 * Loads a network check page in a web view and, when the user leaves by back press or the title
 * bar's left view, captures the screen first. The captured bitmap reaches saveScreenshot on an IO
 * coroutine, which writes it to a temp file, posts the path on the EventBus and then finishes the
 * page on the UI thread. onActivityResult passes activity results on to ScreenshotUtils.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.entity.eventbus.OnNetworkDetectScreenShotEvent
import com.caldalio.utils.ScreenshotUtils
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.callback.WebViewListener
import com.live.common.util.CommonDirType
import com.live.common.util.StorageUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentWebNetworkDetectBinding
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.service.YzService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * @description : 网络检测.
 */
class NetworkDetectWebFragment : YzBaseFragment<FragmentWebNetworkDetectBinding, NullModel, NullPresenter>() {

    /**
     * Read lazily from the arguments that getFragmentIntent sets under the same NETWORK_DETECT_URL
     * key.
     */
    private val detectUrl by lazy { intent.getString(NETWORK_DETECT_URL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 打开Web
        binding.webNetDetect.initData(
            this,
            detectUrl,
            object : WebViewListener {},
            true,
            true
        )

        // 希望网页自适应手机屏幕,而不要出现滑动
        binding.webNetDetect.setSupportScreenWidth()

        // Leaving through the title bar does not finish the page directly; the page closes only
        // after the capture callback runs saveScreenshot.
        binding.yzTitleBar.getLeftView().setOnClickListener {
            startScreenShot()
        }
    }

    private fun startScreenShot() {
        ScreenshotUtils.startOnScreenShot(this, null) { bitmap ->
            lifecycleScope.launch(Dispatchers.IO) {
                saveScreenshot(this@NetworkDetectWebFragment, bitmap)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        startScreenShot()
        // Returning true consumes the back press, so the page is not closed before the capture.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data or an attached context there is nothing to forward.
        if (data == null) return
        if (context == null) return
        ScreenshotUtils.onScreenshotResult(context!!, resultCode, requestCode, data, YzService::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_network_detect
    }

    companion object {
        private const val NETWORK_DETECT_URL = "network_detect_url"

        fun getFragmentIntent(url: String): FragmentIntent {
            return FragmentIntent(NetworkDetectWebFragment::class.java).apply {
                putString(NETWORK_DETECT_URL, url)
            }
        }
    }

}

/**
 * Saves the screenshot of the check and hands its file on (OnNetworkDetectScreenShotEvent: the
 * settings show it to send), then leaves the page; without a screenshot (capture refused) it only
 * leaves.
 */
private fun saveScreenshot(fragment: NetworkDetectWebFragment, bitmap: Bitmap?) {
    if (bitmap != null) {
        // The millisecond timestamp in the name keeps repeated checks from overwriting each
        // other's files.
        val file = File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP), "network_detect_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        EventBus.get().post(OnNetworkDetectScreenShotEvent(file.absolutePath))
    }
    // finish is posted to the UI thread because this runs on an IO thread; with no attached
    // activity, nothing is finished.
    fragment.activity?.runOnUiThread { fragment.finish() }
}
