/*
 * Shows a centered "come back" dialog and, when the user claims the reward, takes one of three
 * paths. During a live session it only runs the caller's callback. On a Google Play build it opens
 * the purchase fragment with the showHalfWebView flag set, then closes itself. Otherwise it hides
 * its own content and loads the recall packet config to show a half-screen web page inside
 * container1. The hosting BaseView must also be a LifecycleOwner, because the binding and the
 * coroutine both use it.
 */
package com.caldalio.main.homepage.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.HalfWebDialogHelper
import com.caldalio.constants.DialogID
import com.caldalio.entity.RecallPacketConfig
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.main.databinding.LayoutComebackBinding
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context!! throws if baseView has no context yet, so this view must be created while it is
 * attached.
 */
class ComeBackDialogView(val baseView: BaseView, val isInLive: Boolean) : ConstraintLayout(baseView.context!!) {
    var callback: (() -> Unit)? = null

    /**
     * Inflation attaches the layout to this view and first runs from init.
     */
    private val binding: LayoutComebackBinding by lazy { DataBindingUtil.inflate<LayoutComebackBinding>(LayoutInflater.from(context), com.caldalio.main.R.layout.layout_comeback, this, true) }

    private val iProvideApp: IProviderApp? by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }

    init {
        // The layout binds its clicks to this object, so closeDialog and startReceive are called
        // from XML.
        binding.dialog = this
        binding.lifecycleOwner = baseView as LifecycleOwner
    }

    companion object {
        /**
         * Returns the view so the caller can set callback after the dialog is already on screen.
         */
        fun showDialog(baseView: BaseView, isInLive: Boolean): ComeBackDialogView {
            val customView = ComeBackDialogView(baseView, isInLive)
            val dialog = customView.toDialog(Gravity.CENTER, false, true)
            baseView.showDialog(dialog, DialogID.COMMON)
            return customView
        }
    }

    fun closeDialog() {
        baseView.cancelDialog(DialogID.COMMON)
    }

    fun startReceive() {
        if (isInLive) {
            callback?.invoke()
        } else if(BuildConfigUtil.isGooglePlay()){
            var fragmentIntent: FragmentIntent? = null
            // 跳转到充值页
            if (iProvideApp != null) {
                // fragmentIntent stays null when the app provider is missing, and that null is
                // still passed to startFragment.
                fragmentIntent = iProvideApp?.getBuyFragmentIntent(baseView)
            }
            val args = Bundle()
            args.putBoolean("showHalfWebView", true)
            if (fragmentIntent != null) {
                fragmentIntent.setArgs(args)
            }

            baseView.startFragment(fragmentIntent)
            callback?.invoke()
            baseView.cancelDialog(DialogID.COMMON)
        }else{
            // The background and main container are hidden before the config loads, so the dialog
            // looks empty until the web page appears.
            binding.bg.visibility = View.GONE
            binding.container.visibility = View.GONE
            (baseView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                SingletonDataHelper.getInitDataKt(false)?.let {
                    try {
                        val config = JsonUtils.getBean(RecallPacketConfig::class.java, it.recallPacketConfig)
                        // The web page's height is the width times height/width; for example a
                        // 750×600 config gives a scale of 0.8. A height of 0 shows nothing and
                        // leaves the content hidden.
                        if (config.height != 0) {
                            val scale = config.height.toDouble() / config.width
                            HalfWebDialogHelper.showHalfWebDialog(binding.container1, baseView, config.url, scale, 0.0, null, ReceiveCallBack(this@ComeBackDialogView))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        closeDialog()
                    }
                }
            }
        }

    }
}
