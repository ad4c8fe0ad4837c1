/*
 * A dialog with an optional title, content text and two buttons. Each button label comes from a
 * lambda that runs with the FireflyButton as receiver, so it can also style that button. Callers
 * set startButtonClick and endButtonClick before the dialog is created, because onCreate reads
 * them once. onCreate then calls createBinding, applies the theme, texts and buttons, and may
 * start a countdown on tvTitle. The countdown runnable re-posts itself every 200 ms until time
 * runs out, and dismiss and cancel remove it.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.caldalio.lib.ui.FireflyUi
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.LayoutTwoButtonDialogBinding
import com.caldalio.lib.ui.widget.FireflyButton

/**
 * The default endButtonText makes the end button bold as a side effect before returning its label.
 * A timeoutSecond of 0 or less never starts the countdown.
 */
open class MultiButtonDialog(
    context: Context,
    private val title: CharSequence? = null,
    private val content: CharSequence? = null,
    private val startButtonText: (FireflyButton.() -> String) = { FireflyUi.cancelText },
    private val endButtonText: (FireflyButton.() -> String) = {
        typeface = Typeface.DEFAULT_BOLD
        FireflyUi.confirmText
    },
    private val timeoutSecond: Int = 0,
    private val timeoutListener: View.OnClickListener? = null,
    private val theme: DialogTheme.MultiButtonDialogTheme = DialogTheme.MultiButtonDialogTheme.NORMAL
) : BaseFireflyDialog(context) {

    // Forwards the given arguments with the countdown switched off.
    constructor(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        startButtonText: (FireflyButton.() -> String),
        endButtonText: (FireflyButton.() -> String),
        theme: DialogTheme.MultiButtonDialogTheme
    ) : this(
        context = context,
        title = title,
        content = content,
        startButtonText = startButtonText,
        endButtonText = endButtonText,
        theme = theme,
        timeoutSecond = 0,
        timeoutListener = null
    )

    // These are passed to the buttons only in onCreate, so assigning them after the dialog is
    // created has no effect.
    var startButtonClick: ((View) -> Unit)? = null
    var endButtonClick: ((View) -> Unit)? = null

    lateinit var binding: LayoutTwoButtonDialogBinding
    // An override must assign binding and set the content view. onCreate and the runnable use
    // binding right after this call.
    open fun createBinding() {
        binding = LayoutTwoButtonDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createBinding()

        // Only PINK changes the background and button colours; every other theme keeps the
        // layout's defaults.
        if (theme == DialogTheme.MultiButtonDialogTheme.PINK) {
            binding.bg.setBackgroundResource(R.drawable.bg_dialog_pink)
            binding.btnStart.setTextColor(Color.parseColor("#FF668E"))
            binding.btnEnd.setTextColor(Color.parseColor("#FF668E"))
        }

        binding.tvTitle.setTextAutoVisibility(title)
        binding.edittext.setTextAutoVisibility(content)
        binding.btnStart.setClickButtonContent(startButtonClick, startButtonText)
        binding.btnEnd.setClickButtonContent(endButtonClick, endButtonText)

        // For example, with timeoutSecond = 5, the first tick 200 ms later finds 4800 ms left and
        // shows "4s".
        if (timeoutSecond > 0) {
            timeStart = System.currentTimeMillis()
            binding.tvTitle.postDelayed(runnable, 200L)
        }
    }

    private var timeStart = 0L

    // Counts down and fills the remaining seconds into "#TIME#" in title and content
    val runnable = object : Runnable {
        // Each tick replaces "#TIME#" in the original title and content, not in the text already
        // shown, so the placeholder is found again every time.
        override fun run() {
            val delay = System.currentTimeMillis() - timeStart
            val countdown = timeoutSecond * 1000 - delay
            if (countdown > 0) {
                // Integer division rounds down, so from 999 ms to 1 ms left the text reads "0s".
                val timeString = "%ds".format((countdown / 1000).toInt())
                if (title?.contains("#TIME#") == true)
                    binding.tvTitle.setTextAutoVisibility(title.replace("#TIME#".toRegex(), timeString))
                if (content?.contains("#TIME#") == true)
                    binding.edittext.setTextAutoVisibility(content.replace("#TIME#".toRegex(), timeString))
                binding.tvTitle.postDelayed(this, 200L)
            } else {
                // The timeout listener receives edittext as its View argument, and the dialog
                // stays open unless the listener closes it.
                binding.tvTitle.removeCallbacks(this)
                timeoutListener?.onClick(binding.edittext)
            }
        }
    }


    // The binding check covers a dialog that is dismissed before onCreate has run. Removing the
    // runnable stops the countdown from firing timeoutListener after the dialog has closed.
    override fun dismiss() {
        super.dismiss()
        if (this::binding.isInitialized) binding.tvTitle.removeCallbacks(runnable)
    }

    override fun cancel() {
        super.cancel()
        if (this::binding.isInitialized) binding.tvTitle.removeCallbacks(runnable)
    }
}
