/*
 * Queues big gifts and plays them one at a time. dispatch appends a gift and starts playback only
 * when nothing is current. Each effect's end callback posts playNext, so the next gift starts on a
 * later main-thread turn. The files the resource holds choose the player: an mp4 wins over a json,
 * and anything else goes to the WebP player, which reports the end at once when it finds no webp.
 * clear drops the queue and the current gift, which makes later end callbacks do nothing; hide and
 * resume only change alpha, so playback goes on out of sight.
 */
package com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.ui.biz.live.AlphaPlayerView
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.gift.Mp4GiftPlayerAnimation2
import com.live.fusi.ui.biz.live.widget.gift.WebpGiftAnimation2
import com.live.fusi.ui.biz.live.widget.gift.effectFile
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView
import java.io.File
import java.io.FileInputStream

/**
 * Plays the big gifts' full-screen effects one after another, each with the sender's bar: an MP4
 * on the alpha player, a Lottie folder (data.json and its images) on the Lottie view, or an
 * animated WebP on the image view, whichever the downloaded resource holds. When the last one ends,
 * the bar hides unless preGetNextGift names a gift about to come, and giftEffectPlayEndAndEmpty is
 * called.
 */
class GiftEffectDispatcher(
    private val present: BaseLiveContract.BaseLivePresent<*, *>?,
    private val giftUserBarView: GiftUserBarView,
    private val lottieAnimationView: LottieAnimationView,
    private val giftFrescoAnimationView: ImageView,
    private val giftPlayerView: AlphaPlayerView
) {
    /**
     * Holds gifts not yet started. current is the one playing; it is null while idle and after
     * clear.
     */
    private val queue = ArrayDeque<UserGiftBean>()
    private var current: UserGiftBean? = null
    private var giftEffectPlayEndAndEmpty: (() -> Unit)? = null
    private var preGetNextGift: (() -> UserGiftBean?)? = null

    val isGiftAnimationOver: Boolean get() = current == null && queue.isEmpty()

    fun setGiftEffectPlayEndAndEmpty(callback: () -> Unit) {
        giftEffectPlayEndAndEmpty = callback
    }

    fun setPreGetNextGift(callback: () -> UserGiftBean?) {
        preGetNextGift = callback
    }

    fun dispatch(bean: UserGiftBean) {
        queue.addLast(bean)
        if (current == null) {
            playNext()
        }
    }

    private fun playNext() {
        val bean = queue.removeFirstOrNull()
        current = bean
        if (bean == null) {
            // With the queue empty, the bar stays visible only when preGetNextGift returns a gift,
            // so it does not blink off between back-to-back gifts. giftEffectPlayEndAndEmpty runs
            // either way.
            if (preGetNextGift?.invoke() == null) {
                giftUserBarView.visibility = View.GONE
                giftUserBarView.resetGiftBean()
            }
            giftEffectPlayEndAndEmpty?.invoke()
            return
        }
        giftUserBarView.update(bean)
        giftUserBarView.visibility = View.VISIBLE
        val onEnd = {
            // An end after clear() or of an earlier gift is ignored.
            if (current === bean) {
                // The check is repeated inside post because clear() may run before the posted
                // step. Posting also makes playNext run after the player's own callback has
                // returned.
                giftUserBarView.post { if (current === bean) playNext() }
            }
        }
        val resource = bean.giftBean
        when {
            // effectFile may walk the unzip folder once per extension tried, so a WebP gift
            // searches it for mp4 and json first.
            effectFile(resource, "mp4") != null -> Mp4GiftPlayerAnimation2(giftPlayerView, resource, onEnd).show()
            effectFile(resource, "json") != null -> playLottie(effectFile(resource, "json")!!, onEnd)
            else -> WebpGiftAnimation2(giftFrescoAnimationView, resource, onEnd).show()
        }
    }

    private fun playLottie(json: File, onEnd: () -> Unit) {
        // The composition is parsed synchronously on the calling thread. A parse failure leaves
        // value null, and the gift then ends at once.
        val composition = FileInputStream(json).use {
            LottieCompositionFactory.fromJsonInputStreamSync(it, json.path).value
        }
        if (composition == null) {
            onEnd()
            return
        }
        val images = File(json.parentFile, "images")
        // Images are read by each asset's file name from an images folder beside data.json, for
        // example images/img_0.png.
        lottieAnimationView.setImageAssetDelegate { asset -> BitmapFactory.decodeFile(File(images, asset.fileName).path) }
        lottieAnimationView.setComposition(composition)
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so a later gift on the same view does not also fire
                // this gift's onEnd.
                lottieAnimationView.removeAnimatorListener(this)
                lottieAnimationView.visibility = View.GONE
                onEnd()
            }
        })
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.playAnimation()
    }

    fun clear() {
        queue.clear()
        current = null
        // Only the Lottie animation is cancelled. The mp4 and WebP views are just hidden, and
        // their end callbacks are ignored later because current is now null.
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.visibility = View.GONE
        giftFrescoAnimationView.visibility = View.GONE
        giftPlayerView.visibility = View.GONE
        giftUserBarView.visibility = View.GONE
        giftUserBarView.resetGiftBean()
    }

    fun hide() {
        setEffectAlpha(0f)
    }

    fun resume() {
        setEffectAlpha(1f)
    }

    /**
     * Alpha is used instead of visibility, so the players keep running and the visibility set by
     * playNext and the players is not overwritten.
     */
    private fun setEffectAlpha(alpha: Float) {
        lottieAnimationView.alpha = alpha
        giftFrescoAnimationView.alpha = alpha
        giftPlayerView.alpha = alpha
        giftUserBarView.alpha = alpha
    }
}
