/*
 * Shows one text toast over the top activity's content view and hides it with an alpha animation.
 * toastText launches work on that activity and reuses the stored TextView through its soft
 * reference. It inflates a new one when that reference is empty or belongs to another activity,
 * then sets text and colour. The shared animator field lets a new message cancel a running fade
 * before starting its own. Either animator ends by making the view GONE and restoring full alpha,
 * ready for the next message.
 */
package com.live.fusi.helper.vchat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.animation.doOnEnd
import androidx.core.view.isGone

import com.live.common.base.BaseApplication
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R

import java.lang.ref.SoftReference

import kotlinx.coroutines.Job

object CallToast {
    /**
     * Held softly so the view can be collected; it is checked for null and for a changed context
     * before reuse.
     */
    var toastView: SoftReference<TextView>? = null
    private var job: Job? = null

    private var animator: Animator? = null

    /**
     * Resolves the resource string and shows it with the default colour and the hold-then-fade
     * animator.
     */
    fun toastText(@StringRes message: Int) {
        toastText(ResourceUtils.getString(message))
    }

    fun toastText(message: CharSequence, textColor: Int = Color.parseColor("#80FFFFFF"), fadeInOutAnimator: Boolean = false) {
        // With no top activity nothing is shown and job becomes null.
        job = BaseApplication.topActivity?.let { activity ->
            activity.launch {
                val lastToastView = toastView
                var lastToastTextView: SoftReference<TextView>
                // Covers the first call, a cleared soft reference and a view left in another
                // activity.
                if (lastToastView == null  || lastToastView.get() == null || lastToastView.get()!!.context != activity) {
                    val content = activity.findViewById<ViewGroup>(android.R.id.content)
                    val toastTextView = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_basetoast_text, content, false) as TextView
                    // Added to the content frame once per activity, then reused by later messages.
                    content.addView(toastTextView)
                    lastToastTextView = SoftReference(toastTextView)
                    toastView = lastToastTextView
                }
                lastToastTextView = toastView!!
                val toastView = lastToastTextView.get()!!
                toastView.text = message
                toastView.setTextColor(textColor)

                // A view hidden by an earlier animation is shown again at full opacity.
                if (View.VISIBLE != toastView.visibility) {
                    toastView.isGone = false
                    toastView.alpha = 1f
                }
                if (animator != null && animator!!.isRunning) {
                    // Listeners go first because cancel also ends the animator, and the old
                    // doOnEnd would otherwise hide the view just given new text.
                    animator!!.removeAllListeners()
                    animator!!.cancel()
                }
                animator = if (fadeInOutAnimator) fadeInOutAnimator(toastView) else dismissAnimator(toastView)
                animator!!.doOnEnd {
                    toastView.visibility = View.GONE
                    toastView.alpha = 1f
                }
                animator!!.start()
            }
        }
    }


    /**
     * Keeps full opacity for 3000 ms, then fades to 0 over 1000 ms, 4 s in all.
     */
    private fun dismissAnimator(toastView: View): Animator {
        val alpha1 = ObjectAnimator.ofFloat(toastView, View.ALPHA, 1f, 1f).apply {
            duration = 3000
        }
        val alpha2 = ObjectAnimator.ofFloat(toastView, View.ALPHA, 1f, 0f).apply {
            duration = 1000
        }
        val set = AnimatorSet().apply {
            playSequentially(alpha1, alpha2)
        }
        return set
    }
     /**
      * Fades in over 500 ms, holds 3000 ms, then fades out over 500 ms, 4 s in all.
      */
     private fun fadeInOutAnimator(toastView: View): Animator {
        val alpha1 = ObjectAnimator.ofFloat(toastView, View.ALPHA, 0f, 1f).apply {
            duration = 500 // 0-1
        }
        val alpha2 = ObjectAnimator.ofFloat(toastView, View.ALPHA, 1f, 1f).apply {
            duration = 3000
        }
        val alpha3 = ObjectAnimator.ofFloat(toastView, View.ALPHA, 1f, 0f).apply {
            duration = 500
        }
        val set = AnimatorSet().apply {
            playSequentially(alpha1, alpha2, alpha3)
        }
        return set
    }
}
