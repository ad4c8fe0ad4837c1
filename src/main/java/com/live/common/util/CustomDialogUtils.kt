/*
 * Builds text dialogs in code through one private builder, which stacks an optional title, an
 * optional message and a row of buttons in a vertical layout and turns it into a ViewDialog with
 * toDialog. The public functions only choose the title, texts, listeners and colours and then pass
 * them to build. The loading spinner and the bottom sheet are the exceptions and lay out their own
 * views. Buttons carry fixed ids (custom_dialog_button1 to 3), so a later step can find them in
 * dialog.view.
 */
package com.live.common.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caldalio.lib.ui.FireflyUi
import com.caldalio.lib.ui.FireflyUiUtils
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.lib.ui.widget.FireflyButton
import com.live.common.R

/**
 * The app's text dialogs: an optional title, a message and one to three buttons in a row. A
 * button without a listener closes the dialog; one with a listener leaves closing to it (callers
 * cancel the dialog by its id). A colour of -1 (or 0) keeps the button's own colours.
 */
object CustomDialogUtils {
    /**
     * One button of the row. A null text drops it in build, and a null listener makes it close the
     * dialog. A textColor of -1 or 0 keeps the theme's colour, and theme defaults to the normal
     * look rather than the disabled one.
     */
    private class Button(val text: CharSequence?, val listener: View.OnClickListener?, val textColor: Int = -1, val theme: Int = FireflyButton.THEME_NORMAL)

    /**
     * Buttons with a null text are filtered out before ids are handed out, so ids follow the
     * buttons that remain: with a null first text, the second button takes custom_dialog_button1.
     */
    private fun build(
        context: Context?, cancelable: Boolean, title: CharSequence?, content: CharSequence?,
        contentGravity: Int, buttons: List<Button>,
    ): ViewDialog {
        /**
         * A null context throws NullPointerException here, before any view is made.
         */
        val ctx = context!!
        /**
         * 20dp of padding on every side. Half of it (10dp) is also the gap between buttons and the
         * space above the message, and the full 20dp is the space below the message.
         */
        val pad = FireflyUiUtils.dipToPx(ctx, 20f)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundResource(R.drawable.common_dialog_bg)
        }
        /**
         * A null or empty title adds no view, so the message starts at the top.
         */
        if (!title.isNullOrEmpty()) {
            root.addView(TextView(ctx).apply {
                id = R.id.custom_dialog_title
                text = title
                textSize = 17f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(ctx, R.color.common_dialog_title))
            })
        }
        /**
         * -1 and -2 in the layout params are MATCH_PARENT and WRAP_CONTENT, so the message spans
         * the dialog's width and contentGravity aligns the text across it.
         */
        if (!content.isNullOrEmpty()) {
            root.addView(TextView(ctx).apply {
                id = R.id.custom_dialog_content
                text = content
                textSize = 15f
                gravity = contentGravity
                setTextColor(ContextCompat.getColor(ctx, R.color.common_dialog_title))
                setPadding(0, pad / 2, 0, pad)
            }, LinearLayout.LayoutParams(-1, -2))
        }
        val row = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        root.addView(row, LinearLayout.LayoutParams(-1, -2))
        /**
         * The dialog is made before the buttons because their click handlers capture it in order
         * to dismiss it.
         */
        val dialog = root.toDialog(Gravity.CENTER, true, cancelable, horizontalMargin = FireflyUiUtils.dipToPx(ctx, 38f))
        dialog.setCancelable(cancelable)
        /**
         * At most three buttons reach build, one for each id here.
         */
        val ids = intArrayOf(R.id.custom_dialog_button1, R.id.custom_dialog_button2, R.id.custom_dialog_button3)
        buttons.filter { it.text != null }.forEachIndexed { index, button ->
            val view = FireflyButton(ctx).apply {
                id = ids[index]
                text = button.text
                setFireflyButtonTheme(button.theme)
                if (button.textColor != -1 && button.textColor != 0) setTextColor(button.textColor)
                // onClick returns Unit, which is never null, so dismiss runs only when the
                // listener is null; a listener that wants the dialog gone must close it itself.
                setOnClickListener { v -> button.listener?.onClick(v) ?: dialog.dismiss() }
            }
            // Width 0 with weight 1 splits the row into equal shares, e.g. two buttons each take
            // half of the row less the 10dp gap; the height is a fixed 40dp.
            val lp = LinearLayout.LayoutParams(0, FireflyUiUtils.dipToPx(ctx, 40f), 1f)
            // The gap goes only before the second and third buttons, so the row has no margin at
            // its ends.
            if (index > 0) lp.marginStart = pad / 2
            row.addView(view, lp)
        }
        return dialog
    }

    /**
     * The left button gets the disabled theme and the right one the normal theme; colours of -1
     * keep the theme's own.
     */
    private fun twoButtons(leftText: CharSequence?, rightText: CharSequence?, left: View.OnClickListener?, right: View.OnClickListener?, leftColor: Int = -1, rightColor: Int = -1) =
        listOf(
            Button(leftText, left, leftColor, FireflyButton.THEME_DISABLED),
            Button(rightText, right, rightColor)
        )

    /**
     * Returns the spinner without text.
     */
    @JvmStatic
    fun showCommonLoadingDialog(context: Context?): YzDialogInterface = showCommonLoadingDialog(context, null)

    /** A spinner with an optional text; it closes only when cancelled by its id. */
    @JvmStatic
    fun showCommonLoadingDialog(context: Context?, text: String?): ViewDialog {
        // Same rule as in build: a null context throws here.
        val ctx = context!!
        val pad = FireflyUiUtils.dipToPx(ctx, 16f)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundResource(R.drawable.common_dialog_bg)
            addView(ProgressBar(ctx))
            if (!text.isNullOrEmpty()) addView(TextView(ctx).apply { id = R.id.custom_dialog_content; this.text = text })
        }
        // setCancelable(false) keeps the back key from closing it, so it stays until the caller
        // cancels it.
        return root.toDialog(Gravity.CENTER, false, false).apply { setCancelable(false) }
    }

    /**
     * Shows the confirm text on one button over a centred message; a null listener makes the
     * button just close the dialog.
     */
    @JvmStatic
    fun showTextSingleButtonDialog(context: Context?, title: String?, content: CharSequence?, listener: View.OnClickListener?): YzDialogInterface =
        build(context, true, title, content, Gravity.CENTER, listOf(Button(FireflyUi.confirmText, listener)))

    /**
     * A null buttonText falls back to the shared confirm text. The JVM overloads let Java callers
     * stop after any trailing argument.
     */
    @JvmStatic
    @JvmOverloads
    fun showTextSingleButtonDialog(
        context: Context?, title: String?, content: CharSequence?, contentGravity: Int = Gravity.CENTER,
        buttonText: String? = null, buttonTextColor: Int = -1, listener: View.OnClickListener? = null,
    ): YzDialogInterface = build(
        context, true, title, content, contentGravity,
        listOf(Button(buttonText ?: FireflyUi.confirmText, listener, buttonTextColor))
    )

    /**
     * No title. The left button reads cancel and the right one confirm, and each closes the dialog
     * when its listener is null.
     */
    @JvmStatic
    fun showTextTwoButtonDialog(context: Context?, content: CharSequence?, left: View.OnClickListener?, right: View.OnClickListener?): YzDialogInterface =
        build(context, true, null, content, Gravity.CENTER, twoButtons(FireflyUi.cancelText, FireflyUi.confirmText, left, right))

    /**
     * Cancelable form of the next overload.
     */
    @JvmStatic
    fun showTextTwoButtonDialog(
        context: Context?, title: String?, content: CharSequence?, leftText: String?, rightText: String?,
        left: View.OnClickListener?, right: View.OnClickListener?, leftTextColor: Int, rightTextColor: Int, rightBackgroundColor: Int,
    ): YzDialogInterface = showTextTwoButtonDialog(true, context, title, content, leftText, rightText, left, right, leftTextColor, rightTextColor, rightBackgroundColor)

    /** The three colours are the left text, the right text and the right button's own colour. */
    @JvmStatic
    fun showTextTwoButtonDialog(
        cancelable: Boolean, context: Context?, title: String?, content: CharSequence?, leftText: String?, rightText: String?,
        left: View.OnClickListener?, right: View.OnClickListener?, leftTextColor: Int, rightTextColor: Int, rightBackgroundColor: Int,
    ): YzDialogInterface {
        val dialog = build(context, cancelable, title, content, Gravity.CENTER, twoButtons(leftText, rightText, left, right, leftTextColor, rightTextColor))
        // A colour of -1 or 0 keeps the theme's background. The lookup uses button2's id, which
        // the right button has only when leftText is non-null; otherwise nothing is recoloured.
        if (rightBackgroundColor != -1 && rightBackgroundColor != 0) {
            dialog.view.findViewById<View>(R.id.custom_dialog_button2)?.setBackgroundColor(rightBackgroundColor)
        }
        return dialog
    }

    /**
     * The coloured two-button dialog without the right background colour, and with a CharSequence
     * title.
     */
    @JvmStatic
    fun showTitleContentTwoButtonDialog(
        cancelable: Boolean, context: Context?, title: CharSequence?, content: CharSequence?, leftText: String?, rightText: String?,
        left: View.OnClickListener?, right: View.OnClickListener?, leftTextColor: Int, rightTextColor: Int,
    ): YzDialogInterface = build(context, cancelable, title, content, Gravity.CENTER, twoButtons(leftText, rightText, left, right, leftTextColor, rightTextColor))

    /**
     * Buttons keep the order 1 to 3. Any button with a null text is skipped, so the remaining ids
     * close up.
     */
    @JvmStatic
    fun showTitleContentThreeButtonDialog(
        cancelable: Boolean, context: Context?, title: CharSequence?, content: CharSequence?,
        text1: String?, text2: String?, text3: String?,
        listener1: View.OnClickListener?, listener2: View.OnClickListener?, listener3: View.OnClickListener?,
        color1: Int, color2: Int, color3: Int,
    ): YzDialogInterface = build(
        context, cancelable, title, content, Gravity.CENTER,
        listOf(Button(text1, listener1, color1), Button(text2, listener2, color2), Button(text3, listener3, color3))
    )

    /** The title shows only when [titleVisible]; a null left text leaves only the right button. */
    @JvmStatic
    @JvmOverloads
    fun showTitleVisibleTwoBtnDialog(
        context: Context?, titleVisible: Boolean, title: String?, content: CharSequence?, leftText: String?, rightText: String?,
        right: View.OnClickListener? = null,
    ): YzDialogInterface = build(context, true, if (titleVisible) title else null, content, Gravity.CENTER, twoButtons(leftText, rightText, null, right))

    /**
     * iv is the left listener and tv the right one, in that order; the dialog has no title.
     */
    @JvmStatic
    fun showWithOutTitleTwoBtnDialog(
        e: Context?, iv: View.OnClickListener?, tv: View.OnClickListener?, content: CharSequence?, leftText: String?, rightText: String?,
    ): YzDialogInterface = build(e, true, null, content, Gravity.CENTER, twoButtons(leftText, rightText, iv, tv))

    /**
     * Passes straight to the untitled two-button dialog, with the listeners placed before the
     * texts.
     */
    @JvmStatic
    fun showGoRoomDialog(
        context: Context?, left: View.OnClickListener?, right: View.OnClickListener?, content: CharSequence?, leftText: String?, rightText: String?,
    ): YzDialogInterface = showWithOutTitleTwoBtnDialog(context, left, right, content, leftText, rightText)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun showDiamondNotEnoughDialog(
        fragment: Fragment, title: String?, left: View.OnClickListener?, right: View.OnClickListener?,
        content: CharSequence?, leftText: String?, rightText: String?,
    ): YzDialogInterface = build(fragment.requireContext(), true, title, content, Gravity.CENTER, twoButtons(leftText, rightText, left, right))

    /** A notice with an optional single button; without one it closes by back or an outside tap. */
    @JvmStatic
    fun showLiveWarningDialog(context: Context?, title: String?, content: CharSequence?, buttonText: String?, listener: View.OnClickListener?): YzDialogInterface =
        build(context, true, title, content, Gravity.CENTER, listOf(Button(buttonText, listener)))

    /**
     * context!! runs before build, so a null context throws while the hint text is being read.
     */
    @JvmStatic
    fun showZoneCallingHintDialog(context: Context?, listener: View.OnClickListener?): YzDialogInterface =
        build(context, true, null, context!!.getString(R.string.zone_calling_hint), Gravity.CENTER, listOf(Button(FireflyUi.confirmText, listener)))

    /**
     * The left listener is null, so the left button only closes the dialog.
     */
    @JvmStatic
    fun sureAndCancleCommonDialog(
        context: Context?, content: CharSequence?, leftText: String?, rightText: String?, right: View.OnClickListener?, rightTextColor: Int,
    ): YzDialogInterface = sureAndCancleCommonDialog(context, content, leftText, rightText, null, right, rightTextColor)

    /**
     * The left text keeps the theme's colour (-1).
     */
    @JvmStatic
    fun sureAndCancleCommonDialog(
        context: Context?, content: CharSequence?, leftText: String?, rightText: String?,
        left: View.OnClickListener?, right: View.OnClickListener?, rightTextColor: Int,
    ): YzDialogInterface = build(context, true, null, content, Gravity.CENTER, twoButtons(leftText, rightText, left, right, -1, rightTextColor))

    /** A bottom sheet with the two choices and a cancel button. */
    @JvmStatic
    fun addPhotoAndVideoDialog(
        context: Context?, firstText: String?, secondText: String?, first: View.OnClickListener?, second: View.OnClickListener?,
    ): YzDialogInterface {
        // As in build, a null context throws here.
        val ctx = context!!
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        // Made before the rows so that their handlers can dismiss it.
        val dialog = root.toDialog(Gravity.BOTTOM, true, true)
        val ids = intArrayOf(R.id.custom_dialog_button1, R.id.custom_dialog_button2, R.id.custom_dialog_button3)
        // The third row uses the shared cancel text with no listener, so tapping it only closes
        // the sheet; a null first or second listener does the same.
        listOf(firstText to first, secondText to second, FireflyUi.cancelText to null).forEachIndexed { index, (text, listener) ->
            root.addView(TextView(ctx).apply {
                id = ids[index]
                this.text = text
                gravity = Gravity.CENTER
                textSize = 16f
                setTextColor(ContextCompat.getColor(ctx, R.color.common_dialog_title))
                // As in build, dismiss runs only when the listener is null.
                setOnClickListener { v -> listener?.onClick(v) ?: dialog.dismiss() }
            }, LinearLayout.LayoutParams(-1, FireflyUiUtils.dipToPx(ctx, 52f)))
        }
        return dialog
    }
}
