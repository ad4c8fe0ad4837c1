/*
 * Slides a call panel up from below and back down over 300 ms by animating translationY between
 * 350dp and 0. Before sliding in, show refreshes the embedded panel's caller state and account. A
 * tap on the root, a back key press or the end of a combo calls dismiss, which stops any combo and
 * slides the panel out. The animator field holds the running animation, so each new slide cancels
 * the one before it.
 */
package com.caldalio.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.databinding.ViewSinglecallPanelBinding
import com.caldalio.utils.AnimatorUtils

class SingleCallPannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var animator: Animator? = null
    val binding: ViewSinglecallPanelBinding = inflaterBindingView(
        R.layout.view_singlecall_panel, this
    )
    var onDismissCallback:(()->Unit)? = null

    init {
        binding.callPanelRoot.setOnClickListener { dismiss() }
    }

    fun show() {
        animator?.cancel()
        translationY = 350.toDp().toFloat()
        visibility = VISIBLE
        binding.callPanelView.isCaller()
        binding.callPanelView.updateAccount(AccountInfoUtils.getCurrentUser())
        animator = AnimatorUtils.createTranslateYAnimator(this, 350.toDp(), 0f)?.apply {
            duration = 300
            start()
        }
    }

    fun dismiss() {
        // isShown is false when this view or any of its ancestors is not visible, so in that case
        // dismiss does nothing.
        if (!isShown) {
            return
        }
        // This is cleared before cancelCombo, so the finish handler installed by combo() no longer
        // calls dismiss.
        binding.callPanelView.comboText.onComboFinish = null
        cancelCombo()
        animator?.cancel()
        animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp())?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // The view turns GONE only when the slide-out ends; a cancelled slide-out leaves
                // it visible.
                override fun onAnimationEnd(animator: Animator) {
                    visibility = GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.callPanelView.isCaller()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            duration = 300
            start()
        }
        // This runs as soon as the slide-out starts, not when the view turns GONE at its end.
        onDismissCallback?.invoke()
    }

    /**
     * Returns true when the press was consumed by starting a dismiss, and false when the panel was
     * not shown.
     */
    fun onBackKeyPress(): Boolean {
        return if (isShown) {
            dismiss()
            true
        } else {
            false
        }
    }

    fun combo() {
        if (isShown) {
            binding.callPanelView.combo()
            // When the combo finishes, the panel dismisses itself; dismiss later clears this
            // handler again.
            binding.callPanelView.comboText.onComboFinish = {
                dismiss()
            }
        }
    }

    fun cancelCombo() {
        if (isShown) {
            binding.callPanelView.cancelCombo()
        }
    }
}
