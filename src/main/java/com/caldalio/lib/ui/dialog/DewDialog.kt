/*
 * Shows a full-screen Lottie animation that displays an amount gained or lost, then closes itself.
 * onCreate picks the animation file, two image asset names and a text color from the gained/lost
 * flag and the type. It then starts the animation with a callback that draws into the canvas of
 * each named image: the amount text into the first, and a plus sign or a white dash into the
 * second. One shared Paint is set up again before each draw, and the dialog dismisses itself when
 * the animation ends.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.LayoutDewDialogBinding

class DewDialog(
    context: Context,
    private val getIsTrueLostFalse: Boolean,
    private val num: String,
    private val type: Int
) : BaseFireflyDialog(context, R.style.full_screen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = DataBindingUtil.inflate<LayoutDewDialogBinding>(
            LayoutInflater.from(context), R.layout.layout_dew_dialog, null, false
        )
        setContentView(b.root)
        fullScreen()
        paint.setAntiAlias(true)
        var bitmap0 = "img_0.png"
        var bitmap1 = "img_1.png"
        var textColor = "#00a0e9"
        var lottieFileName = "dew_get.zip"
        // Example: with getIsTrueLostFalse true and type 4 this picks gem_get.zip, the diamond
        // images and #00F7FF. A true flag with any type other than 4 or 6 keeps the default assets
        // and color.
        if (!getIsTrueLostFalse) {
            lottieFileName = "dew_lost.zip"
            bitmap0 = "img_0.png"
            bitmap1 = "img_1.png"
        } else if (type == 4) {
            textColor = "#00F7FF"
            lottieFileName = "gem_get.zip"
            bitmap0 = "img_0_diamond.png"
            bitmap1 = "img_1_diamond.png"
        } else if (type == 6) {
            textColor = "#00F088"
            lottieFileName = "yinghuo_get.zip"
            bitmap0 = "img_0_fire.png"
            bitmap1 = "img_1_fire.png"
        }
        var color = textColor
        if (getIsTrueLostFalse) {
            b.lottieView.startLottieAnimation(
                lottieFileName,
                arrayOf(bitmap0, bitmap1)
            ) { key, canvas, w, h ->
                val canvasWidth = w.toInt()
                val canvasHeight = h.toInt()
                // The key names the image being drawn, so comparing it with bitmap0 and bitmap1
                // sends the amount text and the sign to their own slots.
                if (bitmap0 == key) {
                    setTextSize(canvasWidth)
                    paint.setColor(Color.parseColor(color))
                    canvas.drawText(text, 0f, calcCenterDrawY(canvasHeight).toFloat(), paint)
                }
                if (bitmap1 == key) {
                    drawPlus(canvas, canvasHeight, canvasWidth, color)
                }
            }
        }
        // The loss case uses the default image names and draws the amount in its own blue, with a
        // white dash.
        if (!getIsTrueLostFalse) {
            b.lottieView.startLottieAnimation(
                lottieFileName,
                arrayOf(bitmap0, bitmap1)
            ) { key, canvas, w, h ->
                val canvasWidth = w.toInt()
                val canvasHeight = h.toInt()
                if (key == "img_0.png") {
                    paint.setColor(Color.parseColor("#38aef6"))
                    setTextSize(canvasWidth)
                    canvas.drawText(text, 0f, calcCenterDrawY(canvasHeight).toFloat(), paint)
                }
                if (key == "img_1.png") {
                    drawMinus(canvas, canvasHeight, canvasWidth)
                }
            }
        }

        // Closes the dialog once the animation finishes, which also runs BaseFireflyDialog's
        // dismiss callbacks.
        b.lottieView.doOnAnimationEnd {
            dismiss()
        }
    }

    private fun fullScreen() {
        val window = window ?: return
        val attributes = window.attributes
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        attributes.width = dm.widthPixels
        attributes.height = dm.heightPixels
    }


    /**
     * Initialised at construction, before onCreate, and shared by all drawing helpers, so each
     * helper sets size and color before it draws.
     */
    private val paint = Paint()
    private val text get() = num.toString()
    private fun drawPlus(canvas: Canvas, canvasHeight: Int, canvasWidth: Int, color: String) {
        paint.setTextSize(70f)
        paint.setColor(Color.parseColor(color))
        val signTxt = "+"
        canvas.drawText(
            signTxt,
            calcAliRight(signTxt, canvasWidth).toFloat(),
            calcCenterDrawY(canvasHeight).toFloat(),
            paint
        )
    }


    private fun drawMinus(canvas: Canvas, canvasHeight: Int, canvasWidth: Int) {
        paint.setTextSize(70f)
        paint.setColor(Color.WHITE)
        val signTxt = "—"
        canvas.drawText(
            signTxt,
            calcAliRight(signTxt, canvasWidth).toFloat(),
            calcCenterDrawY(canvasHeight).toFloat(),
            paint
        )
    }

    /**
     * Example: canvasWidth 200 and a sign 40 pixels wide give x = 160, so the sign ends at the
     * right edge.
     */
    private fun calcAliRight(text: String, canvasWidth: Int): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return canvasWidth - rect.width()
    }

    private fun setTextSize(canvasWidth: Int) {
        paint.setTextSize(50f)
    }

    /**
     * Returns a baseline y, since drawText places text on its baseline, and measures the amount
     * text at the paint's current size. Example: canvasHeight 100 and a bounds height of 30 give
     * (100 - 30) / 2 + 30 = 65.
     */
    private fun calcCenterDrawY(canvasHeight: Int): Int {
        val r = Rect()
        paint.getTextBounds(text, 0, text.length, r)
        return (canvasHeight - r.height()) / 2 + r.height()
    }


}
