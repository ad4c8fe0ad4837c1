/*
 * Shows a data-bound layout as a dialog window. onCreate inflates layoutId with DataBindingUtil,
 * makes its root the content view, sizes the window and then calls initView, so subclasses can use
 * binding and mView from initView onward. dismiss() notifies the listener set through
 * setOnDismissListener2 and then calls YzDialogInterface.dispatchDismiss.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caldalio.lib.ui.R

/**
 * Dialog whose content is the data-bound layout [layoutId]: the binding is inflated when the
 * dialog is created, then [initView] runs. [fullWidth] spans the screen width at the bottom,
 * [fullScreenDialog] fills the screen.
 */
open class CustomDialog<B : ViewDataBinding?> @JvmOverloads constructor(
    private val layoutId: Int,
    context: Context?,
    style: Int = R.style.customDialog
) : AbsDialog(context!!, style) {

    /**
     * Holds null until onCreate has run.
     */
    private var bound: ViewDataBinding? = null

    /** The layout's binding; set when the dialog is created. */
    val binding: B
        @Suppress("UNCHECKED_CAST")
        get() = bound as B
    /**
     * Reading mView before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    override var dismissFromHidden: Boolean = false
    private var showFromHidden: Boolean = false
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bound = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        mView = bound!!.root
        setContentView(mView)
        val lp: WindowManager.LayoutParams? = window?.attributes
        // fullScreenDialog takes precedence when both hooks return true; fullWidth is only checked
        // when fullScreenDialog returns false.
        if (lp != null && fullScreenDialog()) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = lp
        } else if (lp != null && fullWidth()) {
            // Pins the window to the bottom and sets its width to the display width in pixels, for
            // example 1080 on a display 1080 pixels wide. The height stays as the style set it.
            lp.gravity = Gravity.BOTTOM
            lp.width = getScreenWidth(context)
            window?.attributes = lp
        }
        initView()
    }

    open fun initView() {}

    open fun fullWidth(): Boolean = false

    /** Lays the window over the whole screen. */
    fun fullScreen() {
        // Can be called at any time, unlike the fullScreenDialog hook, which onCreate reads once.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    open fun fullScreenDialog(): Boolean = false

    /** Makes the window as wide as the screen. */
    fun fitWidth() {
        window?.setLayout(getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getAlphaRoot(): View? = null

    override fun setOnDismissListener2(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun setShowFromHidden(showFromHidden: Boolean) {
        this.showFromHidden = showFromHidden
    }

    override fun dismiss() {
        // The listener and the shared dispatch run after the superclass has dismissed the window.
        super.dismiss()
        dismissListener?.onDismiss(this)
        YzDialogInterface.dispatchDismiss(this, this)
    }

    companion object {
        @JvmStatic
        fun getScreenWidth(context: Context): Int = metrics(context).widthPixels

        @JvmStatic
        fun getScreenHeight(context: Context): Int = metrics(context).heightPixels

        /**
         * Both screen-size helpers read the resources' DisplayMetrics, so the sizes are in pixels.
         */
        private fun metrics(context: Context): DisplayMetrics = context.resources.displayMetrics
    }
}
