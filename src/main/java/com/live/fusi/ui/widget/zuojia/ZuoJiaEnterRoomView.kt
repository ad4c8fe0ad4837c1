/*
 * Plays a room-entrance banner: a message line plus, depending on grade, one of four car views
 * that slide in from the left and out to the right under one AnimatorSet. The two show entry
 * points set the message and then call show(). show() starts a new sequence only when the grade
 * beats targetZuojiaLevel, so a higher grade preempts a running banner and an equal or lower one
 * is dropped. When the set ends, the cars are hidden, the level returns to 0 and the view is gone.
 * The suppressed flag blocks every entry point and clears the current banner.
 */
package com.live.fusi.ui.widget.zuojia

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.span.html.Html2
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseView
import com.live.common.util.DensityUtil
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewZuojiaEnterRoomBinding
import com.live.fusi.entity.im.room.PushEmptyEffectEnter
import com.live.fusi.entity.im.room.PushZuojiaEnter
import com.live.fusi.helper.live.ChatImageGetter
import com.live.fusi.ui.biz.live.widget.ZuojiaView

open class ZuoJiaEnterRoomView : ConstraintLayout {


    /**
     * The layout is inflated and attached to this view during construction, before either
     * constructor body runs.
     */
    val binding: ViewZuojiaEnterRoomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_zuojia_enter_room, this, true)
    /**
     * Width reserved beside the message; setMessageContent adds it to the measured text width and
     * subtracts it from the text's max width.
     */
    var fansWidth: Int = 0
    var tvMessageWidth = 0f
    /**
     * The active timings in milliseconds. startAnimation writes them before the animator factories
     * read them, so the factories must not run before that.
     */
    var durationIn = 0L
    var durationOut = 0L
    var durationDelay = 0L
    /**
     * The start offset for a car's exit slide; the exit ends one screen width further right. It
     * stays 0 unless a caller sets it.
     */
    var transtationCarBigX: Float = 0F
    /**
     * Per-tier values: In is the slide-in length, Delay is the wait before the exit starts, and
     * Out is the exit length. For tier 1 the exit follows the slide-in, so the banner lasts 500 +
     * 2000 + 500 = 3000 ms.
     */
    private val durationFirstIn = 500L
    private val durationFirstOut = 500L
    private val durationFirstDelay = 2000L
    private val durationSecIn = 500L
    private val durationSecOut = 500L
    private val durationSecDelay = 2000L
    private val durationThirdIn = 2000L
    private val durationThirdOut = 500L
    private val durationThirdDelay = 4500L
    private val durationFourIn = 2500L
    private val durationFourOut = 1000L
    private val durationFourDelay = 4000L

    /**
     * Replaced on every show. show() strips its listeners before cancelling, because cancel also
     * delivers onAnimationEnd. Without that, the old set would hide the new car and reset the new
     * level to 0.
     */
    var showAnimatorSet: AnimatorSet? = null


    /**
     * Set to true to ignore all incoming messages
     */
    @get:JvmName("isSuppressed")
    var suppressed = false
        set(value) {
            // Setting the same value does nothing. Turning suppression on runs clean(), and
            // turning it off only lets later messages through again.
            if (field == value) return
            field = value
            if (value) clean()
        }

    /**
     * 当前座驾等级
     */
    var targetZuojiaLevel = 0


    constructor(context: Context) : super(context) {
        // Caps the message background at 70% of the screen width, e.g. 1080 px gives 756. The
        // container stays transparent until show() sets alpha 1.
        binding.bgMessage.maxWidth = (ScreenUtils.getScreenWidth(context) * 0.7f).toInt()
        binding.container.alpha = 0f
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding.bgMessage.maxWidth = (ScreenUtils.getScreenWidth(context) * 0.7f).toInt()
        binding.container.alpha = 0f
    }

    fun initZuojiaRoomView(baseView: BaseView){
        binding.bigMotoring.initZuojiaView(baseView)
        binding.carWebp.initZuojiaView(baseView)
        binding.carMiddleWebp.initZuojiaView(baseView)
        binding.ultraMotoring.initZuojiaView(baseView)
    }

    fun onShowLiveLinkTextChange(isShow: Boolean) {
        // Lifts the whole banner 50 dp while isShow is true, and returns it to 0 otherwise.
        translationY = if (isShow) -50.toDp().toFloat() else 0f
    }


    fun showZuojiaEnterNormalEffect(data: PushZuojiaEnter?) {
        if (suppressed) {
            return
        }
        val tipWord = data?.tips?.getContent(false)?:""
        setMessageContent(tipWord)
        // A null payload or grade defaults to 1, which selects the smallest car view.
        val targetCarView = getTargetCarView(data?.carGrade?:1)
        // Without a vehicle, or without a grade above the current level, only the message text is
        // updated.
        if (data?.vehicle != null && targetZuojiaLevel < data.carGrade) {
            // For isHide == 0 the vehicle bitmap is fetched from the Fresco cache first. The
            // callback checks the level again, so if a higher grade started before the bitmap
            // arrives, this entry is dropped.
            if (data.user?.getIsHide() == 0) {
                FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getSrcPic(data.vehicle?.getResource()), context, false, false) { bitmap ->
                    if (targetZuojiaLevel < (data?.carGrade ?: 1)) {
                        targetCarView.setVisibility(View.VISIBLE)
                        show(data?.carGrade ?: 1, data?.user?.isHide == 1)
                        targetCarView.setImageBitmap(bitmap)
                    }
                }
            } else {
                // Any other isHide value skips the bitmap load and shows the car view with
                // whatever image it already holds. isHide == 1 makes show() use the tier-1
                // timings.
                targetCarView.setVisibility(View.VISIBLE)
                show(data.carGrade, data.user?.isHide == 1)
            }
        }
    }

    fun setMessageText(content: String) {
        if (suppressed) {
            return
        }
        setMessageContent(content)
    }


    fun showEnterEffectWithoutMotoring(enter: PushEmptyEffectEnter?) {
        if (suppressed) {
            return
        }
        if (enter != null && enter.getContent() != null && enter.getUser() != null) {
            // Copies the grade onto the user object before showing. No car view is made visible
            // here, so only the message container animates.
            enter.getUser().userGrade = enter.getUserGrade()
            setMessageContent(enter.getContent()?:"")
            setVisibility(View.VISIBLE)
            show(enter.getUserGrade(), enter.getUser().isHide==1)
        }
    }

    fun setMessageContent(content: String) {
        // Html2 parses the content, and ChatImageGetter resolves inline images in it.
        binding.tvMessage.text = Html2.fromHtml(binding.tvMessage, content, ChatImageGetter(false, false, binding.tvMessage, null, content), null)
        // Measures the full text in the current paint and adds fansWidth.
        tvMessageWidth = binding.tvMessage.paint.measureText(binding.tvMessage.text.toString(), 0, binding.tvMessage.text.length) + fansWidth
        // With the 756 px background cap and fansWidth 0, the text may use 756 px.
        binding.tvMessage.maxWidth = binding.bgMessage.maxWidth - fansWidth
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
        // Applies a shadow with radius 2 and y offset 1.5 in a 70%-transparent colour so the text
        // stays readable over the animation.
        binding.tvMessage.setShadowLayer(2.0f, 0.0f, 1.5f, ResourceUtils.getColor(R.color.transparent_70))

    }


    /**
     * Types 3 and 4 share timings, and types above 5 use type 5's. -1 uses type 1's timings. Any
     * other type changes no durations
     * and starts no new set.
     */
    fun startAnimation(type: Int) {
        when (type) {
            1 -> {
                durationIn = durationFirstIn
                durationOut = durationFirstOut
                durationDelay = durationFirstDelay
                showFirstAnimator()
            }
            2 -> {
                durationIn = durationSecIn
                durationOut = durationSecOut
                durationDelay = durationSecDelay
                showFirstAnimator()
            }
            3, 4 -> {
                durationIn = durationThirdIn
                durationOut = durationThirdOut
                durationDelay = durationThirdDelay
                showThirdAnimator()
            }
            in 5..Int.MAX_VALUE -> {
                durationIn = durationFourIn
                durationOut = durationFourOut
                durationDelay = durationFourDelay
                showFourthAnimator()
            }
            -1 -> {
                durationIn = durationFirstIn
                durationOut = durationFirstOut
                durationDelay = durationFirstDelay
                showFirstAnimator()
            }
        }
    }

    /**
     * Maps a grade to a car view: 1 is small, 2 is middle, 3 and 4 are big, and 5 or any other
     * value, including 0 or a negative, is ultra.
     */
    fun getTargetCarView(type: Int): ZuojiaView {
        return when (type) {
            1 -> binding.carWebp
            2 -> binding.carMiddleWebp
            3, 4 -> binding.bigMotoring
            5 -> binding.ultraMotoring
            else -> binding.ultraMotoring
        }
    }

    fun hideAllCar() {
        binding.carWebp.setVisibility(View.GONE)
        binding.carMiddleWebp.setVisibility(View.GONE)
        binding.bigMotoring.setVisibility(View.GONE)
        binding.ultraMotoring.setVisibility(View.GONE)
    }

    /**
     * Each sequence leaves the container one screen width to the right, so translations must
     * return to 0 before the next slide-in.
     */
    fun resetTran() {
        binding.container.setTranslationX(0f)
        binding.bigMotoring.setTranslationX(0f)
        binding.carWebp.setTranslationX(0f)
        binding.ultraMotoring.setTranslationX(0f)
        binding.carMiddleWebp.setTranslationX(0f)
    }

    fun show(
            type: Int,
            isHide: Boolean
    ) {
        if (suppressed) {
            return
        }
        // Example: while grade 2 plays, the level is 2. A grade-4 entry resets everything and
        // plays the tier-3 sequence; a grade-1 entry is ignored until the end listener sets the
        // level back to 0.
        if (targetZuojiaLevel < type) {
            resetTran()
            binding.container.setAlpha(1f)
            setVisibility(View.VISIBLE)
            targetZuojiaLevel = type
            showAnimatorSet?.removeAllListeners()
            showAnimatorSet?.cancel()
            if (isHide) {
                startAnimation(-1)
            } else {
                startAnimation(type)
            }
            // The listener is added after start, so only end, and not start, matters to it.
            showAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    hideAllCar()
                    targetZuojiaLevel = 0
                    setVisibility(View.GONE)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }


    /**
     * The container slides from minus the screen width to 0 over durationIn. The exit is sequenced
     * after it and also waits durationDelay.
     */
    fun showFirstAnimator() {
        val imageViewCarXAnimator = getShowCarAnimator()
        val containerXAnimator = getExitAnimator()
        showAnimatorSet = AnimatorSet()
        showAnimatorSet?.play(imageViewCarXAnimator)
        showAnimatorSet?.play(containerXAnimator)?.after(imageViewCarXAnimator)
        showAnimatorSet?.start()
    }

    /**
     * Both pairs start together; only startDelay holds the exits back. For tier 3 the slide-in
     * takes 2000 ms, the exit starts at 4500 ms and the banner ends at 5000 ms. The big car also
     * slides in from 250 dp left of its place.
     */
    fun showThirdAnimator() {
        val imageViewCarXAnimator = getShowCarAnimator()
        val showCarXThirdAnimator = getShowCarThirdXAnimator(binding.bigMotoring, DensityUtil.dip2px(250f).toFloat())
        val exitCarXThirdAnimator = getShowCarExitThirdXAnimator(binding.bigMotoring)
        val containerXAnimator = getExitAnimator()
        showAnimatorSet = AnimatorSet()
        showAnimatorSet?.play(imageViewCarXAnimator)?.with(showCarXThirdAnimator)
        showAnimatorSet?.play(containerXAnimator)?.with(exitCarXThirdAnimator)
        showAnimatorSet?.start()
    }

    /**
     * Same layout as the tier-3 sequence, but for the ultra car with a 300 dp offset. The slide-in
     * takes 2500 ms, the exit starts at 4000 ms and the banner ends at 5000 ms.
     */
    fun showFourthAnimator() {
        val imageViewCarXAnimator = getShowCarAnimator()
        val showCarXThirdAnimator = getShowCarThirdXAnimator(binding.ultraMotoring, DensityUtil.dip2px(300f).toFloat())
        val exitCarXThirdAnimator = getShowCarExitThirdXAnimator(binding.ultraMotoring)
        val containerXAnimator = getExitAnimator()
        showAnimatorSet = AnimatorSet()
        showAnimatorSet?.play(imageViewCarXAnimator)?.with(showCarXThirdAnimator)
        showAnimatorSet?.play(containerXAnimator)?.with(exitCarXThirdAnimator)
        showAnimatorSet?.start()

    }

    private fun getExitAnimator(): ObjectAnimator {
        // Moves the container from 0 to one screen width right, after durationDelay and over
        // durationOut.
        val translationX = ScreenUtils.getScreenWidth(context).toFloat()
        val containerXAnimator = ObjectAnimator.ofFloat(binding.container, "translationX", 0f, translationX)
        containerXAnimator.duration = durationOut
        containerXAnimator.startDelay = durationDelay
        return containerXAnimator
    }

    private fun getShowCarAnimator(): ObjectAnimator {

        val start = 0 - ScreenUtils.getScreenWidth(context).toFloat()
        val end = 0f
        val carXAnimator = ObjectAnimator.ofFloat(binding.container, "translationX", start, end)
        carXAnimator.duration = durationIn
        return carXAnimator
    }


    private fun getShowCarThirdXAnimator(targetCar: View, carWidth: Float): ObjectAnimator {
        val end = 0f
        // The car starts carWidth pixels left of its resting position; callers convert dp with
        // dip2px.
        val carXAnimator = ObjectAnimator.ofFloat(targetCar, "translationX", 0 - carWidth, end)
        carXAnimator.duration = durationIn
        return carXAnimator
    }

    private fun getShowCarExitThirdXAnimator(targetCar: View): ObjectAnimator {
        val end = ScreenUtils.getScreenWidth(context).toFloat() + transtationCarBigX
        val carXAnimator = ObjectAnimator.ofFloat(targetCar, "translationX", transtationCarBigX, end)
        carXAnimator.duration = durationOut
        carXAnimator.startDelay = durationDelay
        return carXAnimator
    }



    fun setFans(userGuide: Int, fansName: String, isSuperModel: Boolean, isHide: Boolean) {}

    /**
     * Hides and resets everything immediately. stop() ends the set, which also fires show()'s end
     * listener, so the cars are hidden and the level is reset a second time.
     */
    fun clean() {
        targetZuojiaLevel = 0
        binding.container.setAlpha(0f)
        setVisibility(View.GONE)
        resetTran()
        stop()
        hideAllCar()
    }

    fun stop() {
        // end() jumps every animator to its final value and notifies the end listeners, unlike the
        // cancel in show(), which runs after the listeners are removed.
        showAnimatorSet?.end()
    }



}
