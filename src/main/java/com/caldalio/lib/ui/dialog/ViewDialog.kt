package com.caldalio.lib.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.caldalio.lib.ui.R
import kotlinx.coroutines.Job

/**
 * Dialog that shows a ready-made view; made with [toDialog]. The window is placed at [gravity],
 * spans the screen width when [fullWidth] (less [horizontalMargin] on each side) or the whole
 * screen when [isFullScreen]; [cancelOutSide] lets a tap outside close it.
 */
open class ViewDialog(
    context: Context,
    val view: View,
    style: Int = R.style.view_dialog,
    private val gravity: Int = Gravity.BOTTOM,
    private val fullWidth: Boolean = true,
    private val cancelOutSide: Boolean = true,
    private val horizontalMargin: Int = 0,
    private val showDim: Boolean = true,
    private val isFullScreen: Boolean = false,
    private val animationStyle: Int = 0,
) : AbsDialog(context, style) {
    override var dismissFromHidden: Boolean = false
    private var showFromHidden: Boolean = false
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /** The work a loading dialog waits on: the dialog closes when it ends, and closing it first cancels it. */
    var job: Job? = null
        set(value) {
            field = value
            value?.invokeOnCompletion { Handler(Looper.getMainLooper()).post { if (isShowing) dismiss() } }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (view.parent as? ViewGroup)?.removeView(view)
        setContentView(view)
        setCanceledOnTouchOutside(cancelOutSide)
        val window = window ?: return
        val lp = window.attributes
        lp.gravity = gravity
        when {
            isFullScreen -> {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            fullWidth -> lp.width = CustomDialog.getScreenWidth(context) - horizontalMargin * 2
            else -> lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (animationStyle != 0) {
            lp.windowAnimations = animationStyle
        }
        window.attributes = lp
        if (!showDim) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun getAlphaRoot(): View? = null

    override fun setOnDismissListener2(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun setShowFromHidden(showFromHidden: Boolean) {
        this.showFromHidden = showFromHidden
    }

    override fun dismiss() {
        job?.cancel()
        super.dismiss()
        dismissListener?.onDismiss(this)
        YzDialogInterface.dispatchDismiss(this, this)
    }
}

/**
 * Shows this view in a [ViewDialog]. With [goneIfDetach] the dialog closes when the view is taken
 * off its window by anything else.
 */
fun View.toDialog(
    gravity: Int = Gravity.BOTTOM,
    fullWidth: Boolean = true,
    cancelOutSide: Boolean = true,
    horizontalMargin: Int = 0,
    style: Int = R.style.view_dialog,
    showDim: Boolean = true,
    isFullScreen: Boolean = false,
    animationStyle: Int = 0,
    goneIfDetach: Boolean = false,
): ViewDialog {
    val dialog = ViewDialog(
        context, this, style, gravity, fullWidth, cancelOutSide, horizontalMargin, showDim,
        isFullScreen, animationStyle
    )
    if (goneIfDetach) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                if (dialog.isShowing) dialog.dismiss()
            }
        })
    }
    return dialog
}

/** [toDialog] for the callers that name the theme styleRes. */
fun View.toDialog(
    gravity: Int,
    fullWidth: Boolean,
    cancelOutSide: Boolean,
    styleRes: Int,
    showDim: Boolean,
): ViewDialog = toDialog(gravity, fullWidth, cancelOutSide, style = styleRes, showDim = showDim)

/** [toDialog] for the callers that name the width and cancel flags fillScreenWidth and isCancelable. */
fun View.toDialog(gravity: Int, fillScreenWidth: Boolean, isCancelable: Boolean): ViewDialog =
    toDialog(gravity = gravity, fullWidth = fillScreenWidth, cancelOutSide = isCancelable)

/**
 * Shows this view in a centred dialog with an optional [title] above it and a close button.
 */
fun View.toCommonDialog(context: Context, title: String? = null): ViewDialog {
    val root = android.widget.LinearLayout(context).apply {
        orientation = android.widget.LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.common_dialog_bg)
    }
    val header = android.widget.FrameLayout(context)
    val pad = (16 * context.resources.displayMetrics.density).toInt()
    if (!title.isNullOrEmpty()) {
        header.addView(android.widget.TextView(context).apply {
            id = R.id.common_dialog_title
            text = title
            textSize = 16f
            setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.common_dialog_title))
            gravity = Gravity.CENTER
            // Clear of the close at the end (and as far from the start, so that it stays centred).
            setPadding(pad * 5, pad, pad * 5, pad)
        }, android.widget.FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
    }
    val close = android.widget.TextView(context).apply {
        id = R.id.common_dialog_close
        text = context.getString(R.string.common_dialog_close)
        textSize = 16f
        setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.common_dialog_title))
        setPadding(pad, pad, pad, pad)
    }
    header.addView(close, android.widget.FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.CENTER_VERTICAL))
    root.addView(header)
    (parent as? ViewGroup)?.removeView(this)
    root.addView(this)
    val dialog = root.toDialog(Gravity.CENTER, true, true, horizontalMargin = pad * 2)
    close.setOnClickListener { dialog.dismiss() }
    return dialog
}

/** Shows this page fragment in a [FragmentDialog]; the caller sets its fragmentManager before it is shown. */
fun androidx.fragment.app.Fragment.toDialog(gravity: Int, context: Context, fillScreenWidth: Boolean, isCancelable: Boolean): FragmentDialog =
    FragmentDialog(this, gravity, fillScreenWidth, isCancelable)
