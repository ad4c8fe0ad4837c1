/*
 * Plays the versus intro of a PK match. initData fills the data-bound layout with the local room's
 * and the remote user's avatar and name and hides the animated parts. startVSCountdown then shows
 * a per-second image countdown and hands off to startVSAnimator2, which slides two background
 * panels in from the screen edges, holds them and slides them back out. The animatorplaying flag
 * links these steps: it is set when a countdown starts, makes any overlapping startVSCountdown
 * call return at once, and is cleared only when the right panel's animation ends or the countdown
 * coroutine is cancelled.
 */
package com.live.fusi.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.caldalio.ext.toUrlDecodeText
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.SystemTool
import com.live.common.helper.SoundPoolManager
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkVs2Binding
import com.live.fusi.helper.live.PkHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PKVSView : ConstraintLayout {

    /**
     * Inflated and attached to this layout by both constructors, so every method below can reach
     * the child views through it.
     */
    val binding: ViewPkVs2Binding
    /**
     * True from the start of a countdown until the right panel set ends; it is read and written
     * both on the caller's coroutine context and on the main thread.
     */
    private var animatorplaying = false

    constructor(context: Context) : super(context) {
        binding =  ViewPkVs2Binding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =  ViewPkVs2Binding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    /**
     * leftPink picks which side gets which background; the countdown and both panels are hidden
     * here so they appear only when their animations start.
     */
    fun initData(pkHelper: PkHelper, leftPink: Boolean) {
        LogUtils.i("PKVSView initData start")
        binding.bean = pkHelper.remoteUser.value
        // The presenter's view must implement LifecycleOwner, otherwise this cast throws
        // ClassCastException.
        binding.setLifecycleOwner(pkHelper.livePresent.view as LifecycleOwner)

        if (leftPink) {
            binding.leftBackgroundImg.setBackgroundResource(R.mipmap.icon_pk_start_left_pink)
            binding.rightBackgroundImg.setBackgroundResource(R.mipmap.icon_pk_start_right_blue)
            binding.leftBackgroundImg.setScaleX(1.0f)
            binding.rightBackgroundImg.setScaleX(1.0f)
        } else {

            // The mirrored case swaps the two drawables and flips both images horizontally with
            // scaleX -1 instead of using separate artwork.
            binding.leftBackgroundImg.setBackgroundResource(R.mipmap.icon_pk_start_right_blue)
            binding.rightBackgroundImg.setBackgroundResource(R.mipmap.icon_pk_start_left_pink)
            binding.leftBackgroundImg.setScaleX(-1.0f)
            binding.rightBackgroundImg.setScaleX(-1.0f)

        }

        binding.leftAvatar.setImageUrl(
            ResourceUrlGetter.getResourceUrl(pkHelper.livePresent.respJoinRoom?.room?.face)
        )
        binding.rightAvatar.setImageUrl(
            ResourceUrlGetter.getResourceUrl(pkHelper.remoteUser.value.face)
        )
        binding.leftNickname.setText(pkHelper.livePresent.respJoinRoom?.room?.nickName)
        binding.rightNickname.setText(pkHelper.remoteUser.value.nickname.toUrlDecodeText() )

        // INVISIBLE rather than GONE keeps the views' layout space, so nothing shifts when they
        // are shown later.
        binding.vsCountdown.setVisibility(View.INVISIBLE)
        binding.leftBackground.setVisibility(View.INVISIBLE)
        binding.rightBackground.setVisibility(View.INVISIBLE)

    }


    /**
     * Must be called from a coroutine; view work is switched to Dispatchers.Main, while the
     * one-second waits run on the caller's dispatcher.
     */
    suspend fun startVSCountdown( remainTimeSecond: Int, isXuanXiu:Boolean,
    ) {
        if (animatorplaying) {
            return
        }

        LogUtils.i( "startVSAnimator2->remainTimeSecond=>$remainTimeSecond")
        withContext(Dispatchers.Main) {
            binding.vsCountdown.setVisibility(View.VISIBLE)
        }

        // Set only after the first main-thread switch, so the guard above does not cover a second
        // call made before that switch returns.
        animatorplaying = true

        try {
        // A value of zero or less skips the countdown and goes straight to the panel animation.
        if (remainTimeSecond > 0) {
            val showInterval = 1000L
            val interpolator = DecelerateInterpolator()
            var i = remainTimeSecond / 1000 // 整数除法，例如1999→1，2001→2

            // Counts down inclusively, so a start value of 3 gives four ticks (3, 2, ready, go)
            // and takes about four seconds.
            while (i >= 0) {
                withContext(Dispatchers.Main) {
                    setCountdownImage(i)
                    binding.vsCountdown.apply {
                        // Each tick restarts from double size and transparent, then grows and
                        // fades in over one second.
                        scaleX = 2.0f
                        scaleY = 2.0f
                        alpha = 0.0f
                        animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .alpha(1.0f)
                            .setDuration(showInterval)
                            .setInterpolator(interpolator)
                            .start()
                    }
                }
                // The wait equals the animation duration, so the next image starts just as the
                // previous one settles.
                delay(showInterval)

                i--
            }
        }


        // animatorplaying stays true here; it is cleared later by the right panel's end listener.
        withContext(Dispatchers.Main) {
            binding.vsCountdown.setVisibility(View.GONE)
            startVSAnimator2( isXuanXiu=isXuanXiu)
        }
        } catch (e: CancellationException) {
            animatorplaying = false
            throw e
        }
    }


    /**
     * Any value above 10 keeps the default 10 image and plays no sound; 1 and 0 use distinct
     * images and sounds, and 0 also vibrates.
     */
    private  fun setCountdownImage(i: Int) {

        var resId = R.drawable.pk_coundown_10

        when (i) {
            10  -> { SoundPoolManager.play(16) }
            9 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_9 }
            8 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_8 }
            7 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_7 }
            6 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_6 }
            5 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_5 }
            4 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_4 }
            3 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_3 }
            2 -> { SoundPoolManager.play(16); resId = R.drawable.pk_coundown_2 }
            1 -> { SoundPoolManager.play(14); resId = R.drawable.pk_coundown_ready }
            0 -> { SoundPoolManager.play(15); SystemTool.doVibrateOneShot(getContext()); resId = R.drawable.pk_coundown_go }
        }

        // Always applied, even when no branch matched, using the default resource.
        binding.vsCountdown.setImageResource(resId)
    }

    /**
     * Suspends until the set's onAnimationEnd fires; the listener is added before start() so a set
     * that ends at once is not missed.
     */
    suspend fun AnimatorSet.await() {
        val deferred = CompletableDeferred<Unit>()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                deferred.complete(Unit)
            }
        })
        start()
        deferred.await()
    }


    /**
     * Both panel sets run in parallel, each taking 500 ms in, a 700 ms hold and 500 ms out, 1.7 s
     * in total.
     */
    private fun startVSAnimator2( isXuanXiu:Boolean ) {
        LogUtils.i("startVSAnimator2->startVSAnimator2")

        if (isXuanXiu) {
            binding.startVsAni.setAssetNameForceStart("pk_start_vs_xuanxiu")
        } else {
            binding.startVsAni.setAssetNameForceStart("pk_start_vs")
        }

        // Half a screen width off each side: on a 1080-pixel screen the left panel starts at -540
        // and the right at 540.
        val leftStartX = -ScreenUtils.getScreenWidth(getContext()) / 2f
        val rightStartX = ScreenUtils.getScreenWidth(getContext()) / 2f
        // Exit positions equal the start positions, so each panel leaves toward the side it came
        // from.
        val leftExitX = leftStartX
        val rightExitX = rightStartX

        val leftInAnim = ObjectAnimator.ofFloat(binding.leftBackground, "translationX", leftStartX, 0f).apply { duration = 500 }
        val rightInAnim = ObjectAnimator.ofFloat(binding.rightBackground, "translationX", rightStartX, 0f).apply { duration = 500 }
        // Animating alpha from 1 to 1 changes nothing and only holds the panel in place for 700 ms
        // between the slides.
        val leftFadeAnim = ObjectAnimator.ofFloat(binding.leftBackground, "alpha", 1f, 1f).apply { duration = 700 }
        val rightFadeAnim = ObjectAnimator.ofFloat(binding.rightBackground, "alpha", 1f, 1f).apply { duration = 700 }
        val leftOutAnim = ObjectAnimator.ofFloat(binding.leftBackground, "translationX", 0f, leftExitX).apply { duration = 500 }
        val rightOutAnim = ObjectAnimator.ofFloat(binding.rightBackground, "translationX", 0f, rightExitX).apply { duration = 500 }

        val leftAnimatorSet = AnimatorSet()
        val rightAnimatorSet = AnimatorSet()

        // Shows the panel only when the set starts, because initData left it invisible.
        leftAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.leftBackground.setVisibility(View.VISIBLE)
                LogUtils.i("startVSAnimator2->leftAnimatorSet.doOnStart")
            }
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        rightAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.rightBackground.setVisibility(View.VISIBLE)
                LogUtils.i("startVSAnimator2->rightAnimatorSet.doOnStart")
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // A second listener on the same set hides the panel again once the slide-out ends.
        leftAnimatorSet.addListener(object : Animator.AnimatorListener {


            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.leftBackground.setVisibility( View.INVISIBLE)
                LogUtils.i("startVSAnimator2->leftAnimatorSet.doOnEnd")
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })


        rightAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.rightBackground.setVisibility( View.INVISIBLE)
                LogUtils.i("startVSAnimator2->rightAnimatorSet.doOnEnd")
                // Clearing the flag here lets the next startVSCountdown call run.
                animatorplaying = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })


        // playSequentially chains in, hold and out; start() returns immediately, so this method
        // does not wait for the animations.
        leftAnimatorSet.playSequentially(leftInAnim, leftFadeAnim, leftOutAnim)
        leftAnimatorSet.start()

        rightAnimatorSet.playSequentially(rightInAnim, rightFadeAnim, rightOutAnim)
        rightAnimatorSet.start()

    }

}
