/*
 * Gives fragment-based dialogs the same stack fading, click-to-dismiss buttons and owner pause and
 * resume handling as BaseFireflyDialog, using its own dialogTask list. A subclass fills its
 * content in setContentView() and returns a view from getAlphaRoot() to take part in fading. Its
 * entry is pushed in onCreate and removed in onDestroyView, which fades the new top back in.
 */
package com.caldalio.lib.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.widget.FireflyButton

open class BaseFireflyFragmentDialog @JvmOverloads constructor(
    context: Context,
    val style: Int = R.style.themeFireflyDialog_ltr
) : BaseDialogFragment(), LifecycleObserver, YzDialogInterface {

    companion object {
        /**
         * Kept apart from BaseFireflyDialog.dialogTask; it holds only fragment dialogs whose alpha
         * root was non-null in onCreate.
         */
        val dialogTask = ArrayList<YzDialogInterface>()
    }

    override var dismissFromHidden: Boolean = false
    var clickDismiss: Boolean = true
    var alphaStateChange: ((showAlphaRoot: Boolean) -> Unit)? = null
    var viewCreated = false
    var dismissCallback: DialogInterface.OnDismissListener? = null
    private var dismissByLifecycle: Boolean = false

    /**
     * Stores nothing; a listener takes effect only when assigned to dismissCallback.
     */
    override fun setOnDismissListener2(dismissListener: DialogInterface.OnDismissListener?) {
        // NO IMPL
    }

    override fun getAlphaRoot(): View? {
        return null
    }
    protected fun autoDismiss() {
        if (clickDismiss) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        this.viewCreated = true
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
        // Called in onCreate, before the fragment builds its dialog, so the style passed to the
        // constructor applies to that dialog.
        setStyle(STYLE_NORMAL, style)

        // The push comes after the fade, so last() above referred to the dialog underneath.
        if (getAlphaRoot() != null) {
            dialogTask.add(this)
        }
    }

    open fun onAlphaStateChange(alpha: Boolean) {
        alphaStateChange?.invoke(alpha)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        dialogTask.remove(this)
        this.viewCreated = false
        // There is no isNeedDetachAlpha switch here, so the dialog underneath is faded back in
        // whenever the stack is not empty.
        if (dialogTask.isNotEmpty()) {
            val dismissDialog: YzDialogInterface = dialogTask.last()
            val animator =
                ObjectAnimator.ofFloat(dismissDialog.getAlphaRoot(), "alpha", 0f, 1f)
            animator.duration = 200
            animator.start()
            if (dismissDialog is BaseFireflyFragmentDialog) {
                dismissDialog.onAlphaStateChange(false)
            }
        }
    }

    protected fun FireflyButton.setClickButtonContent(
        viewOnClick: ((v: View) -> Unit)? = null,
        dialogText: (FireflyButton) -> String
    ) {
        // The handler runs before autoDismiss, so it can clear clickDismiss to keep the dialog
        // open on that click.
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
        // dismissByLifecycle records that this pause closed the dialog, so the next resume shows
        // it again.
        if (isShowing()) {
            dismissByLifecycle = true
            dismiss()
        }
    }

    override fun setShowFromHidden(showFromHidden: Boolean) {
        super.setShowFromHidden(showFromHidden)
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallback?.onDismiss(this as DialogInterface?)
    }

    protected open fun setContentView() {
        /***
         * 继承使用
         */
    }

}
