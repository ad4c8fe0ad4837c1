/*
 * A FrameLayout control for picking a ticket count within a configured range plus an optional
 * theme text, then passing both to onOpenCollectTicketClick. The count lives in ticketCount and is
 * kept inside [minTicketCount, maxTicketCount] by adjustTicketCount and commitCountFromInput.
 * Minus and plus step it by 1 on click, and by 10 once a second while long-pressed, driven by a
 * main-thread Handler. The editable tvCount field is committed on focus loss, on IME done, or at
 * onOpenClick. bindTicketShowConfig should run before use, since until then the range is the
 * default 1 to 99.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caldalio.entity.live.TicketShowConfig
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveLimitedTimeTicketBinding

class LiveLimitedTimeTicketView : FrameLayout {
    private var binding: ViewLiveLimitedTimeTicketBinding? = null
    /**
     * The running repeat task while a button is long-pressed, or null when none is; kept so
     * removeCallbacks can cancel exactly that task.
     */
    private var longPressAdjustRunnable: Runnable? = null
    var onOpenCollectTicketClick: ((ticketCount: Int, theme: String) -> Unit)? = null
    private var minTicketCount = 1
    private var maxTicketCount = 99
    private var ticketCount = 1
    /**
     * Gap between repeated long-press steps; the first step runs without waiting.
     */
    private val longPressIntervalMs = 1000L
    private val longPressHandler = Handler(Looper.getMainLooper())
    /**
     * Theme used by onOpenClick when etDesc is left blank.
     */
    private var introduceHint: String = ""

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_live_limited_time_ticket,
            this,
            true
        )
        // The layout receives this view as a binding variable; pending bindings are flushed at the
        // end so the first display is applied at once.
        binding?.view = this
        setupCountInput()
        setupLongPressAdjust()
        updateCountDisplay()
        binding?.executePendingBindings()
    }


    /**
     * 绑定票据显示配置
     * 同时用于初始化并限制票据可选择范围，保证减号默认不能低于最小值
     */
    fun bindTicketShowConfig(config: TicketShowConfig?) {
        // A null or non-positive minimum falls back to 1, and a null maximum becomes 0 and is then
        // raised to the minimum; e.g. min 5 with no max gives the range [5, 5].
        val min = config?.collectTicketMin?.takeIf { it > 0 } ?: 1
        val max = config?.collectTicketMax ?: 0
        minTicketCount = min
        // Keeping max at least min matters because coerceIn throws IllegalArgumentException when
        // its lower bound exceeds its upper bound.
        maxTicketCount = if (max < min) min else max

        // 初始选中票数固定等于最小值
        ticketCount = min
        // The length filter follows the new maximum, e.g. max 250 allows three typed characters.
        updateCountInputFilter()

        // 绑定底部文案到 tvDescBottom
        binding?.tvDescBottom?.text = config?.collectTicketTips ?: ""
        updateCountDisplay()

        LogUtils.i(
            "LiveLimitedTimeTicketView bindTicketShowConfig min:$minTicketCount max:$maxTicketCount tips:${config?.collectTicketTips ?: ""}"
        )
    }

    fun bindIntroduceHint(hint: String?) {
        introduceHint = hint.orEmpty()
        binding?.etDesc?.hint = introduceHint
    }

    fun onMinusClick() {
        adjustTicketCount(-1, "clickMinus")
        LogUtils.i("LiveLimitedTimeTicketView onMinusClick ticketCount:$ticketCount")
    }

    fun onPlusClick() {
        adjustTicketCount(1, "clickPlus")
        LogUtils.i("LiveLimitedTimeTicketView onPlusClick ticketCount:$ticketCount")
    }

    fun onOpenClick() {
        // Commits any typed but uncommitted count first, so the callback gets the clamped value
        // rather than a stale one.
        commitCountFromInput("openClick")
        // Trimmed theme text, or introduceHint when that text is empty.
        val theme = binding?.etDesc?.text?.toString()?.trim().orEmpty().ifEmpty { introduceHint }
        LogUtils.i("LiveLimitedTimeTicketView onOpenClick ticketCount:$ticketCount theme:$theme")
        onOpenCollectTicketClick?.invoke(ticketCount, theme)
    }

    private fun updateCountDisplay() {
        binding?.tvCount?.setText(ticketCount.toString())
        // Moves the caret to the end of the shown number.
        binding?.tvCount?.setSelection(binding?.tvCount?.text?.length ?: 0)
    }

    private fun setupCountInput() {
        binding?.tvCount?.setOnClickListener {
            showCountKeyboard()
        }
        binding?.tvCount?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showCountKeyboard()
            } else {
                commitCountFromInput("focusLost")
            }
        }
        binding?.tvCount?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commitCountFromInput("imeDone")
                // clearFocus also fires the focus listener, which commits again, but by then the
                // field already shows ticketCount, so nothing changes.
                binding?.tvCount?.clearFocus()
                hideCountKeyboard()
                true
            } else {
                false
            }
        }
        updateCountInputFilter()
    }

    private fun updateCountInputFilter() {
        // This limits digits, not value: with max 50 a user can type 99, which
        // commitCountFromInput then clamps to 50.
        val maxLength = maxTicketCount.toString().length.coerceAtLeast(1)
        binding?.tvCount?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun commitCountFromInput(scene: String) {
        val input = binding?.tvCount?.text?.toString()?.trim().orEmpty()
        // Empty or non-numeric text is dropped and the last valid count is shown again.
        if (input.isEmpty()) {
            updateCountDisplay()
            LogUtils.i("LiveLimitedTimeTicketView commitCountFromInput scene:$scene emptyInput reset:$ticketCount")
            return
        }
        val parsed = input.toIntOrNull()
        if (parsed == null) {
            updateCountDisplay()
            LogUtils.i("LiveLimitedTimeTicketView commitCountFromInput scene:$scene invalidInput:$input reset:$ticketCount")
            return
        }
        // E.g. min 2, max 20: input 35 becomes 20, and input 0 becomes 2.
        ticketCount = parsed.coerceIn(minTicketCount, maxTicketCount)
        updateCountDisplay()
        LogUtils.i("LiveLimitedTimeTicketView commitCountFromInput scene:$scene input:$parsed final:$ticketCount min:$minTicketCount max:$maxTicketCount")
    }

    private fun showCountKeyboard() {
        binding?.tvCount?.requestFocus()
        binding?.tvCount?.setSelection(binding?.tvCount?.text?.length ?: 0)
        val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        imm?.showSoftInput(binding?.tvCount, InputMethodManager.SHOW_IMPLICIT)
        LogUtils.i("LiveLimitedTimeTicketView showCountKeyboard")
    }

    private fun hideCountKeyboard() {
        val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding?.tvCount?.windowToken, 0)
        LogUtils.i("LiveLimitedTimeTicketView hideCountKeyboard")
    }

    private fun setupLongPressAdjust() {
        binding?.btnMinus?.setOnLongClickListener {
            startLongPressAdjust(-10, "longClickMinus")
            true
        }
        binding?.btnPlus?.setOnLongClickListener {
            startLongPressAdjust(10, "longClickPlus")
            true
        }
        // Returning false lets the event continue to click and long-click handling; this listener
        // only watches for the finger lifting or the gesture being cancelled.
        binding?.btnMinus?.setOnTouchListener { _, event ->
            handleLongPressTouchEvent(event, "minus")
            false
        }
        binding?.btnPlus?.setOnTouchListener { _, event ->
            handleLongPressTouchEvent(event, "plus")
            false
        }
    }

    private fun handleLongPressTouchEvent(event: MotionEvent, source: String) {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            stopLongPressAdjust("touchEnd_$source")
        }
    }

    private fun startLongPressAdjust(step: Int, scene: String) {
        // Cancels any earlier repeat so two tasks never step the count together.
        stopLongPressAdjust("restart_$scene")
        longPressAdjustRunnable = object : Runnable {
            override fun run() {
                adjustTicketCount(step, scene)
                // The task reposts itself, so it keeps running until stopLongPressAdjust removes
                // it.
                longPressHandler.postDelayed(this, longPressIntervalMs)
            }
        }
        // post runs the first step on the next loop pass; holding plus for about 2.5 s from 1 (max
        // 99) steps at 0 s, 1 s and 2 s, reaching 31.
        longPressHandler.post(longPressAdjustRunnable!!)
        LogUtils.i("LiveLimitedTimeTicketView startLongPressAdjust scene:$scene step:$step interval:$longPressIntervalMs")
    }

    private fun stopLongPressAdjust(scene: String) {
        longPressAdjustRunnable?.let {
            longPressHandler.removeCallbacks(it)
            LogUtils.i("LiveLimitedTimeTicketView stopLongPressAdjust scene:$scene")
        }
        longPressAdjustRunnable = null
    }

    private fun adjustTicketCount(step: Int, scene: String) {
        val oldCount = ticketCount
        // The step is clamped, so a partial step lands on the bound; e.g. 95 plus 10 with max 99
        // gives 99.
        val nextCount = (oldCount + step).coerceIn(minTicketCount, maxTicketCount)
        // Already at a bound: the count is kept and a range tip is shown; a held long press keeps
        // showing it once per interval.
        if (oldCount == nextCount) {
            showTicketRangeTip(step, scene)
            LogUtils.i("LiveLimitedTimeTicketView adjustTicketCount scene:$scene keep:$oldCount min:$minTicketCount max:$maxTicketCount")
            return
        }
        ticketCount = nextCount
        updateCountDisplay()
        LogUtils.i("LiveLimitedTimeTicketView adjustTicketCount scene:$scene step:$step before:$oldCount after:$ticketCount")
    }

    private fun showTicketRangeTip(step: Int, scene: String) {
        // The sign of the step picks the tip, with minTicketCount or maxTicketCount as its format
        // argument.
        val tip = if (step < 0) {
            ResourceUtils.getString(R.string.piaoshu_zuidi_tips, minTicketCount)
        } else {
            ResourceUtils.getString(R.string.piaoshu_zuigao_tips, maxTicketCount)
        }
        ToastUtils.show(tip)
        LogUtils.i("LiveLimitedTimeTicketView showTicketRangeTip scene:$scene step:$step tip:$tip min:$minTicketCount max:$maxTicketCount")
    }

    override fun onDetachedFromWindow() {
        // Stops the repeating task so the handler does not keep adjusting a detached view.
        stopLongPressAdjust("onDetachedFromWindow")
        super.onDetachedFromWindow()
    }
}
