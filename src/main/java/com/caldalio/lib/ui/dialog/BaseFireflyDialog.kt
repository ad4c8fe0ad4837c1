/*
 * Serves as the base for plain dialogs: a subclass fills its content in setContentView() and may
 * return a view from getAlphaRoot(). Dialogs with such a view are pushed on the shared dialogTask
 * stack in onCreate, which fades out the alpha root of the dialog beneath, and removed in
 * onDetachedFromWindow, which fades the new top back in. Buttons bound through
 * setClickButtonContent close the dialog when clickDismiss is true. attachLifecycleOwner lets an
 * owner's pause close a showing dialog and its next resume show it again.
 */
package com.caldalio.lib.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.widget.FireflyButton

/**
 *@description Dialog dialog，All dialogs inherit this class
 */
open class BaseFireflyDialog @JvmOverloads constructor(
    context: Context,
    style: Int = R.style.themeFireflyDialog_ltr
) :
    AbsDialog(context, style), LifecycleObserver {

    companion object {
        /**
         * Shared by every BaseFireflyDialog instance and kept apart from the list in
         * BaseFireflyFragmentDialog, so fading here involves only dialogs in this list.
         */
        val dialogTask = ArrayList<YzDialogInterface>()
    }

    var clickDismiss: Boolean = true
    var isNeedDetachAlpha:Boolean = true
    var alphaStateChange: ((showAlphaRoot: Boolean) -> Unit)? = null
    var dismissCallback: DialogInterface.OnDismissListener? = null
    override var dismissFromHidden: Boolean = false
    private var showFromHidden: Boolean = false
    var viewCreated: Boolean = false
    /**
     * Set only when onOwnerPause closed a showing dialog, so onOwnerResume shows again just those
     * dialogs and not ones closed any other way.
     */
    private var dismissByLifecycle: Boolean = false
    open fun fullScreenDialog() = false
    override fun getAlphaRoot(): View? {
        return null
    }

    protected val sizeTypeFullWidth = 1
    protected val sizeTypeFullScreen = 2

    protected fun autoDismiss() {
        if (clickDismiss) {
            dismiss()
        }
    }

    override fun setOnDismissListener2(listener: DialogInterface.OnDismissListener?) {
        dismissCallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        this.viewCreated = true
        // Runs after setContentView(), so the window already holds its content. With the defaults
        // it pins the window to the bottom at full screen width.
        if (fullScreenDialog()) {
            setDialogSize()
        }
        // Both the fade and the push need a non-null alpha root. Because the base getAlphaRoot()
        // returns null, such a dialog neither hides the one beneath nor joins the stack.
        if (getAlphaRoot() != null) {
            if (dialogTask.isNotEmpty()) {
                val dismissDialog: YzDialogInterface = dialogTask.last()
                val animator =
                    ObjectAnimator.ofFloat(dismissDialog.getAlphaRoot(), "alpha", 1f, 0f)
                animator.duration = 200
                animator.start()
                onAlphaStateChange(true)
            }
        }
        // The push comes after the fade, so last() above still meant the dialog underneath and not
        // this one.
        if (getAlphaRoot() != null) {
            dialogTask.add(this)
        }
    }

    open fun onAlphaStateChange(alpha: Boolean) {
        alphaStateChange?.invoke(alpha)
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dialogTask.remove(this)
        this.viewCreated = false
        // The new top is faded back in whether or not this dialog had an alpha root. Setting
        // isNeedDetachAlpha to false leaves the dialog underneath faded.
        if (dialogTask.isNotEmpty() && isNeedDetachAlpha ) {
            val dismissDialog: YzDialogInterface = dialogTask.last()
            val animator =
                ObjectAnimator.ofFloat(dismissDialog.getAlphaRoot(), "alpha", 0f, 1f)
            animator.duration = 200
            animator.start()
            if (dismissDialog is BaseFireflyDialog) {
                dismissDialog.onAlphaStateChange(false)
            }
        }
    }

    protected open fun setDialogSize(
        gravity: Int = Gravity.BOTTOM,
        sizeType: Int = sizeTypeFullWidth,
        horizontalMargin: Float = 0f
    ) {
        /**
         * Set the gravity, width and height of the dialog according to the sizeType
         */
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.let {
            it.gravity = gravity
            // Example: a screen width of 1080 with horizontalMargin 40 gives a width of 1000. Any
            // other sizeType value changes only the gravity.
            if (sizeTypeFullWidth == sizeType || sizeTypeFullScreen == sizeType) {
                if (horizontalMargin == 0f) {
                    it.width = CustomDialog.getScreenWidth(context)
                } else {
                    it.width = ((CustomDialog.getScreenWidth(context)) - horizontalMargin * 2).toInt()
                }
            }
            if (sizeTypeFullScreen == sizeType) {
                it.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Set the button click event and button text content
     * Clicking the button dismisses the dialog when clickDismiss is true.
     */
    protected fun FireflyButton.setClickButtonContent(
        viewOnClick: ((v: View) -> Unit)? = null,
        dialogText: (FireflyButton) -> String
    ) {
        // The caller's handler runs before autoDismiss, so it can set clickDismiss to false to
        // keep this click from closing the dialog.
        setOnClickListener {
            viewOnClick?.invoke(it)
            autoDismiss()
        }
        val showBtnText: String = dialogText.invoke(this)
        text = showBtnText
    }


    fun attachLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onOwnerResume() {
        if (dismissByLifecycle) {
            show()
            dismissByLifecycle = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onOwnerPause() {
        if (isShowing) {
            dismissByLifecycle = true
            dismiss()
        }
    }

    override fun setShowFromHidden(showFromHidden: Boolean) {
        this.showFromHidden = showFromHidden
    }

    /**
     * dismissCallback and dispatchDismiss run on every dismiss, including one made by
     * onOwnerPause.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.onDismiss(this)
        YzDialogInterface.dispatchDismiss(this, this)
    }


    protected open fun setContentView() {
        // For inheritance
    }
}
