/*
 * Shows a theme title in a pill that collapses to just its icon and expands back, with an animated
 * width change. Both widths are measured once after layout in checkAndMeasure and reused; folding
 * and expanding post one retry when layout has not yet happened. setTargetBaseView must be called
 * to bind the layout and to supply the lifecycle scope for a 30-second timer that folds the
 * expanded pill by itself. Visibility is worked out from the caller's flag, the title held in
 * titleTheme, the keyboard state and a limited banner, and it is checked again whenever one of
 * these changes.
 */
package com.live.fusi.v2.features.paylive.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.caldalio.ext.inflaterBindingView
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.databinding.LayoutFoldThemeDisplayBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 文件名: FoldThemeDisplay
 * 功能描述: 主题折叠及展示
 */
class FoldThemeDisplay : ConstraintLayout {

    /**
     * Full width of foldContainer as first laid out, used as the expanded target width.
     */
    private var originalWidth = 0
    /**
     * Folded target width: the icon's width plus its start margin on both sides.
     */
    private var minWidth = 0
    private var isMeasured = false
    private var countDownJob: Job? = null

    /**
     * These flags let at most one measurement retry be queued per operation; each is cleared when
     * its posted retry runs.
     */
    private var toggleFoldRetryPosted = false
    private var foldDirectlyRetryPosted = false

    /**
     * False at start, so the first toggle folds from originalWidth to minWidth.
     */
    private var isFolded = false
    var isKeyboardShow = false
    private var allowDisplay = true

    /** 限时横幅是否正在展示，展示时隐藏主题 */
    var limitedBannerVisible: Boolean = false
        set(value) {
            field = value
            checkVisibility()
        }

    /**
     * 因主题改变 界面同步处理状态
     */
    var onThemeTitleChanged: ((String) -> Unit)? = null

    val binding: LayoutFoldThemeDisplayBinding = inflaterBindingView(R.layout.layout_fold_theme_display)

    /**
     * Holds the current title. checkVisibility reads this rather than the TextView, so a title
     * affects visibility only when it is set through updateThemeState.
     */
    val titleTheme = InitMutableLiveData("")

    var baseView: BaseView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        binding.icFoldClick.setImageResource(R.mipmap.ic_fold_display)
        // Widths are zero before the first layout pass, so measuring waits for a posted runnable.
        post {
            checkAndMeasure()
        }
    }

    /**
     * 检查并测量视图宽度
     */
    private fun checkAndMeasure(): Boolean {
        // Measures only once; later size changes of foldContainer do not update originalWidth or
        // minWidth.
        if (!isMeasured && binding.foldContainer.width > 0 && binding.icFold.width > 0) {
            originalWidth = binding.foldContainer.width
            val params = binding.icFold.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 40px icon with a 12px start margin gives a minWidth of 64.
            minWidth = binding.icFold.width + 2 * params.marginStart
            isMeasured = true
        }
        return isMeasured
    }

    fun setTargetBaseView(baseView: BaseView) {
        this.baseView = baseView
        binding.view = this
        // Lets data-binding expressions observe LiveData such as titleTheme within the page's
        // lifecycle.
        binding.lifecycleOwner = baseView
        // The auto-fold timer starts only if the view is already visible.
        startCountDown30()
    }

    /**
     * 键盘展示
     */
    fun onKeyboardChange(isShow: Boolean) {
        isKeyboardShow = isShow
        // 键盘弹起时不允许展示主题
        checkVisibility()
        LogUtils.i("当前是否显示:${visibility == View.VISIBLE}")
    }

    fun updateThemeState(title: String? = null, isShow: Boolean? = null) {
        isShow?.let {
            allowDisplay = it
        }
        title?.let {
            // The old text is read before it is overwritten, so the change callback fires only on
            // a real change.
            val oldTitle = binding.tvTheme.text?.toString().orEmpty()
            titleTheme.setValueAndPost(it)
            binding.tvTheme.text = it
            val newTrimmedTitle = it.trim()
            // Compares trimmed text: changing "Music" to "Music " fires nothing, and a blank title
            // never fires.
            if (newTrimmedTitle.isNotEmpty() && newTrimmedTitle != oldTitle.trim()) {
                onThemeTitleChanged?.invoke(newTrimmedTitle)
            }
        }


        // When only isShow was passed, the text already shown decides whether there is a title.
        val currentTitle = title ?: binding.tvTheme.text.toString()
        if (allowDisplay && currentTitle.isNotEmpty() && !limitedBannerVisible && !isKeyboardShow) {
            // 这里设置为VISIBLE后，直接执行toggleFold可能由于宽度尚未计算而被拦截
            // 增加post确保在布局完成后执行展开动作
            setVisibility(View.VISIBLE)
            // Visibility is set first because startCountDown30, reached through toggleExpand, only
            // starts a timer while the view is VISIBLE.
            if (title != null) { // 只有在主动更新标题时才需要强制触发展开展示
                post {
                    checkAndMeasure()
                    toggleExpand()
                }
            }
        } else {
            // Applies the shared visibility rule, which reads titleTheme rather than currentTitle.
            checkVisibility()
        }
    }

    private fun checkVisibility() {
        // Hidden when a caller hid it (allowDisplay), there is no title, the keyboard is up, or the
        // limited banner is showing.
        this.visibility = if (!allowDisplay || titleTheme.value.isEmpty() || isKeyboardShow || limitedBannerVisible) GONE else VISIBLE
    }

    // 展开交互：
    // - 折叠态：执行展开动画
    // - 展开态：仅刷新 30 秒自动折叠倒计时
    fun toggleExpand() {
        if (isFolded) {
            toggleFold()
        } else {
            startCountDown30()
        }
    }

    fun toggleFold() {
        // Without measured widths both targets would be zero; one retry is posted for the next
        // frame instead, and it is dropped if measuring still fails.
        if (!checkAndMeasure()) {
            if (toggleFoldRetryPosted) {
                LogUtils.i("FoldThemeDisplay toggleFold: 已存在待执行的测量重试，本次直接返回，避免重复 post")
                return
            }
            toggleFoldRetryPosted = true
            LogUtils.i("FoldThemeDisplay toggleFold: 当前未完成测量，下一帧重试一次")
            post {
                toggleFoldRetryPosted = false
                if (!checkAndMeasure()) {
                    LogUtils.i("FoldThemeDisplay toggleFold: 重试后仍未完成测量，放弃本次折叠切换")
                    return@post
                }
                performToggleFold()
            }
            return
        }

        performToggleFold()
    }

    private fun performToggleFold() {
        // With widths 64 and 300, a folded pill animates from 64 to 300 and an expanded one from
        // 300 to 64.
        val startW = if (isFolded) minWidth else originalWidth
        val endW = if (isFolded) originalWidth else minWidth

        binding.foldContainer.animWidth(startW, endW)
        // The flag flips as the animation starts, so a toggle during the 300 ms animation plans
        // from the new state.
        isFolded = !isFolded
        // Restarting the timer after each toggle makes an expanded pill fold again after 30
        // seconds; a folded one is left alone because the job checks isFolded.
        startCountDown30()
        if (isFolded) {
            binding.icFoldClick.setImageResource(R.mipmap.ic_arrow_fold)
        } else {
            binding.icFoldClick.setImageResource(R.mipmap.ic_fold_display)
        }

    }

    private fun startCountDown30() {
        if (visibility == View.VISIBLE) {
            // Only one timer runs at a time, since a new call cancels the pending one. No timer
            // starts while baseView is null or the view is hidden.
            countDownJob?.cancel()
            countDownJob = baseView?.lifecycleScope?.launch {
                delay(30_000)
                if (!isFolded) {
                    toggleFold()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending auto-fold once the view leaves the window.
        countDownJob?.cancel()
    }

    /**
     *  直接折叠，不展示动画（用于 UI 重置等场景）
     */
    fun foldDirectly() {
        // 重置时先取消可能存在的自动折叠倒计时，避免旧协程在重置后再次触发折叠动画。
        countDownJob?.cancel()
        if (!checkAndMeasure()) {
            // 尚未完成测量时只重试一次，避免反复重试
            if (foldDirectlyRetryPosted) {
                LogUtils.i("FoldThemeDisplay foldDirectly: 已存在待执行的测量重试，本次直接返回，避免死循环风险")
                return
            }
            foldDirectlyRetryPosted = true
            LogUtils.i("FoldThemeDisplay foldDirectly: 尚未完成测量，下一帧重试一次")
            post {
                foldDirectlyRetryPosted = false
                if (!checkAndMeasure()) {
                    LogUtils.i("FoldThemeDisplay foldDirectly: 重试后仍未完成测量，放弃本次直接折叠")
                    return@post
                }
                performFoldDirectly()
            }
            return
        }

        performFoldDirectly()
    }

    private fun performFoldDirectly() {
        // 直接设置最小宽度，不展示动画，不执行倒计时逻辑
        binding.foldContainer.layoutParams = binding.foldContainer.layoutParams.apply {
            width = minWidth
        }
        // Marks the pill folded, so a later toggleExpand animates back out to originalWidth.
        isFolded = true
        binding.icFoldClick.setImageResource(R.mipmap.ic_arrow_fold)
        LogUtils.i("FoldThemeDisplay foldDirectly: 已直接折叠，minWidth=$minWidth")
    }

    /**
     * 重置视图状态：直接处于折叠状态（不展示动画）
     */
    fun reset() {
        LogUtils.i("FoldThemeDisplay reset: 开始重置折叠主题展示状态")
        foldDirectly()
    }
}

/**
 * 以动画方式将视图宽度从 startWidth 变为 endWidth
 */
fun View.animWidth(startWidth: Int, endWidth: Int, duration: Long = 300L) {
    // Each animation frame writes the interpolated width into layoutParams and assigns them back
    // so the view is laid out again; for example, 300 to 64 over 300 ms passes through the values
    // in between.
    ValueAnimator.ofInt(startWidth, endWidth).apply {
        setDuration(duration)
        addUpdateListener { animator ->
            layoutParams = layoutParams.apply {
                width = animator.animatedValue as Int
            }
        }
        start()
    }
}

@JvmName("animViewWidth")
private fun animWidth(view: View, start: Int, end: Int, duration: Long = 300) {
    val animator = ValueAnimator.ofInt(start, end)
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = value
        view.layoutParams = layoutParams
    }
    animator.start()
}

private fun animRotate(view: View, isFolded: Boolean) {
    // 折叠时旋转到 0 度，展开时旋转到 180 度
    val targetRotation = if (isFolded) 0f else 180f
    view.animate().rotation(targetRotation).setDuration(300).start()
}
