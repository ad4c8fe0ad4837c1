/*
 * Shows a paid-live status card with a host layout and an audience layout, folds and unfolds its
 * content area, and runs a repeating one-minute billing countdown. The constructors inflate a
 * data-binding layout, and setters push counts, income and audience data into it through
 * executePendingBindings. Expansion state lives in isExpanded and reaches the screen through
 * applyExpandedState, which either animates or snaps straight to the end state, while isAnimating
 * makes taps ignored during an animated toggle. The countdown runs from startPaidLive until
 * stopPaidLive or until the view is detached, and it calls onPayCycleComplete once per finished
 * minute.
 */
package com.live.fusi.v2.features.paylive.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.live.fusi.R
import com.live.fusi.databinding.LayoutPaidLiveStatusCardBinding

class PaidLiveStatusCardView : LinearLayout {

    /**
     * Set by initView from every constructor, and each later access goes through a safe call, so a
     * null binding turns the setters into no-ops.
     */
    private var binding: LayoutPaidLiveStatusCardBinding? = null
    // 标记是否处于展开状态，默认展开
    private var isExpanded = true
    // 标记当前是否正在进行动画
    private var isAnimating = false
    // 标记是否为观众模式
    private var isAudience = false
    // 付费倒计时的动画驱动器
    private var payAnimator: ValueAnimator? = null

    // 付费周期完成时的回调
    var onPayCycleComplete: (() -> Unit)? = null

    // 卡片充值点击事件回调
    var onRechargeClick: (() -> Unit)? = null

    // 点击内容区时显示付费列表弹窗的回调
    var showPaidListDialog: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /** 初始化视图，加载 DataBinding 并初始化默认状态 */
    private fun initView(context: Context) {
        // Passing true as attachToParent adds the inflated layout as a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_paid_live_status_card, this, true)
        binding?.view = this
        binding?.isExpanded = isExpanded // 同步绑定展开状态
        binding?.isAudience = isAudience // 同步绑定模式状态
        
        // Snaps to the expanded look without animation, and since isAudience is still false here,
        // this sizes the host content area to WRAP_CONTENT at scale 1.
        applyExpandedState(isExpanded, false)

        // 点击标题栏切换展开/折叠
        binding?.clTitle?.setOnClickListener {
            toggleExpand()
        }

        // 主播模式：点击 content 区域显示付费列表
        binding?.clContent?.setOnClickListener {
            showPaidListDialog?.invoke()
        }

        // 观众模式：点击 header 区域切换展开/折叠
        binding?.clAudienceHeader?.setOnClickListener {
            toggleExpand()
        }

        // 观众模式：屏蔽进度条的触摸事件，防止手动拖动
        binding?.pbAudienceNextBill?.setOnTouchListener { _, _ -> true }
        binding?.pbAudienceNextBillCollapsed?.setOnTouchListener { _, _ -> true }
    }

    /** * 开启付费倒计时逻辑
     * 逻辑：直接调用即开启，运行时进度条从 100 减少到 0，重复开始
     * 调用 stopPaidLive 时才会停止
     */
    fun startPaidLive() {
        // 如果已经在运行，则不重复开启
        if (payAnimator?.isRunning == true) return

        // 每一分钟跑完一次（100 -> 0）
        val totalDuration = 60000L

        // 初始化进度
        binding?.pbAudienceNextBill?.progress = 100
        binding?.pbAudienceNextBillCollapsed?.progress = 0

        // 100 -> 0 的平滑过渡
        val animator = ValueAnimator.ofInt(100, 0)
        // Sixty seconds for 100 steps under a linear interpolator drops the bar by one unit about
        // every 600 ms, so it reads 50 after 30 seconds.
        animator.duration = totalDuration
        animator.interpolator = LinearInterpolator() // 匀速跑表
        // With infinite repeats the animator never ends by itself, and only the cancel in
        // stopPaidLive halts it.
        animator.repeatCount = android.animation.ValueAnimator.INFINITE // 无限循环，直到调用 stop 才停止
        animator.repeatMode = android.animation.ValueAnimator.RESTART // 每次结束直接跳回 100 重新开始

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding?.pbAudienceNextBill?.progress = value
            binding?.pbAudienceNextBillCollapsed?.progress = value
        }

        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            // Runs at each wrap from 0 back to 100, so the callback first fires a full minute
            // after start and then every 60 seconds, never at the moment of starting.
            override fun onAnimationRepeat(animation: android.animation.Animator) {
                super.onAnimationRepeat(animation)
                // 跑完一圈（计时为 0）时触发付费周期回调
                onPayCycleComplete?.invoke()
            }
        })

        animator.start()
        // Kept so the running check at the top and stopPaidLive can reach it, which means a second
        // start while running returns early instead of stacking animators.
        payAnimator = animator
    }

    /**
     * 停止付费逻辑
     * 此后进度条定格，直到重新调用 startPaidLive
     */
    fun stopPaidLive() {
        // Cancelling leaves both bars at the last value the update listener wrote, and clearing
        // the field lets the next startPaidLive build a fresh animator that begins again at 100.
        payAnimator?.cancel()
        payAnimator = null
    }

    override fun onDetachedFromWindow() {
        // Nothing restarts the countdown on re-attach, so the caller must call startPaidLive
        // again.
        super.onDetachedFromWindow()
        // 当视图从 Window 移除时（如页面销毁），强制停止并释放
        stopPaidLive()
    }

    /** 设置当前 UI 模式为观众端或主播端 */
    fun setAudienceMode(isAudience: Boolean) {
        // Only a real change does anything, and the expansion is reapplied without animation
        // because getContent now returns the other container, which needs matching visibility and
        // height.
        if (this.isAudience != isAudience) {
            this.isAudience = isAudience
            // 同步数据绑定状态
            binding?.isAudience = isAudience
            // Applies the new flag right away rather than on the next frame, so the layout swap is
            // in place before applyExpandedState adjusts individual views.
            binding?.executePendingBindings()
            // 触发状态重置，确保 UI 及子视图显示正确
            applyExpandedState(isExpanded, false)
        }
    }

    fun setCompanionCount(companionCount: Int) {
        binding?.apply {
            // 绑定变量为 String 类型
            this.companionCount = "$companionCount"
            executePendingBindings()
        }
    }

    fun setPreviewCount(previewCount: Int) {
        binding?.apply {
            // 绑定变量为 String 类型
            this.previewCount = "$previewCount"
            executePendingBindings()
        }
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Income goes to the binding as an Int, unlike the counts, which are turned into strings
     * first.
     */
    fun setIncome(income: Int) {
        binding?.apply {
            this.income = income
            executePendingBindings()
        }
    }

    /** 更新观众模式的数据展示 */
    fun setAudienceData(
        companionMinutes: Int,
        nextBillProgress: Int,
        remainingMinutes: Int,
        price: Int,
        isBalanceInsufficient: Boolean
    ) {
        // Minutes and price are bound as strings, while progress and remaining minutes stay ints.
        binding?.apply {
            this.audienceCompanionMinutes = companionMinutes.toString()
            this.audienceNextBillProgress = nextBillProgress
            this.audienceRemainingMinutes = remainingMinutes
            this.audiencePrice = price.toString()
            this.isBalanceInsufficient = isBalanceInsufficient
            executePendingBindings()
        }
    }

    /** 点击充值/提示按钮时触发 */
    fun onRechargeClick() {
        // Forwards to the callback property of the same name and does nothing while that property
        // is unset.
        onRechargeClick?.invoke()
    }

    /**
     * 切换展开/折叠状态。
     * 包含动画锁校验，防止重复点击。
     */
    fun toggleExpand() {
        // The flag is raised and cleared by the animator-set listeners, so a tap during the
        // roughly 500 ms run is dropped without flipping isExpanded.
        if (isAnimating) return

        isExpanded = !isExpanded

        // The binding gets the new state before the animation starts, so bound views follow the
        // target state and not the end of the animation.
        binding?.isExpanded = isExpanded

        // 统一使用 animate: true，交给 applyExpandedState 里的分支处理
        applyExpandedState(isExpanded, animate = true)
    }

    /**
     * 强制设置展开状态（用于外部逻辑控制）
     */
    fun setExpanded(expanded: Boolean) {
        if (isExpanded != expanded) {
            isExpanded = expanded

            binding?.isExpanded = expanded // 同步
            applyExpandedState(expanded, animate = false)
        }
    }

    /**
     * 根据当前模式获取需要折叠的内容布局容器。
     */
    private fun getContent(): View? {
        // Audience mode folds clAudienceContent and host mode folds clContent, so the result
        // depends on the current isAudience.
        return if (isAudience) binding?.clAudienceContent else binding?.clContent
    }

    /**
     * 核心视觉更新逻辑。
     * 负责更新箭头图片、子视图显隐及折叠动画入口。
     */
    private fun applyExpandedState(expanded: Boolean, animate: Boolean) {
        binding?.apply {
            if (expanded) {
                arrow.setImageResource(R.drawable.fufei_window_right_arrow)
            } else {
                arrow.setImageResource(R.mipmap.ic_fold_arrow1)
            }
        }

        if (animate) {
            if (expanded) expandAnimation() else collapseAnimation()
        } else {
            // 非动画模式下，直接同步所有目标可见性及 Frame 状态
            val content = getContent()
            content?.clearAnimation()
            clearAnimation()

            if (expanded) {
                content?.visibility = View.VISIBLE
                val layoutParams = content?.layoutParams
                // Restoring WRAP_CONTENT undoes any fixed pixel height left on the content by an
                // earlier height animation.
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning the params requests a new layout so the height takes effect.
                content?.layoutParams = layoutParams
                this@PaidLiveStatusCardView.scaleX = 1f
                this@PaidLiveStatusCardView.scaleY = 1f

                // 观众模式：展开状态下显示累计时间，隐藏折叠态进度条
                if (isAudience) {
                    binding?.pbAudienceNextBillCollapsed?.visibility = View.GONE
                    binding?.tvAudienceCompanion?.visibility = View.VISIBLE
                }
            } else {
                // 非动画模式下收起时，将内容区域彻底隐藏
                content?.visibility = View.GONE
                // The collapsed card is drawn at 80 percent size, matching where the collapse
                // animation ends.
                this@PaidLiveStatusCardView.scaleX = 0.8f
                this@PaidLiveStatusCardView.scaleY = 0.8f

                // 观众模式：折叠状态下显示下一次付费时间（进度条），隐藏累计陪伴时间
                if (isAudience) {
                    binding?.pbAudienceNextBillCollapsed?.visibility = View.VISIBLE
                    binding?.tvAudienceCompanion?.visibility = View.GONE
                }
            }
        }
    }

    /** 折叠动画：对目标视图进行高度缩放并对整体进行形变反馈 */
    private fun collapseAnimation() {
        val content = getContent() ?: return
        // Starts from the current laid-out height, so content at 240 px shrinks to 0 over 300 ms.
        val startH = content.height
        val animator = ValueAnimator.ofInt(startH, 0).apply {
            addUpdateListener { anim ->
                val v = anim.animatedValue as Int
                val layoutParams = content.layoutParams
                layoutParams.height = v
                content.layoutParams = layoutParams
            }
            duration = 300
        }
        val anim1 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f).setDuration(200)
        val anim2 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f).setDuration(200)
        val set = AnimatorSet().apply {
            // The height shrink runs first, and the two 200 ms scale animators then run together,
            // about 500 ms in total.
            play(animator).before(anim1)
            play(anim1).with(anim2)
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    isAnimating = true
                }

                // GONE is set only at the end so the shrinking content stays visible through the
                // height animation, and its height stays at 0 until an expand or snap resets it.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    isAnimating = false
                    // 动画结束后彻底隐藏内容，释放显示区域
                    content.visibility = View.GONE

                    // 观众模式：折叠状态下显示进度条，隐藏累计时间
                    if (isAudience) {
                        binding?.pbAudienceNextBillCollapsed?.visibility = View.VISIBLE
                        binding?.tvAudienceCompanion?.visibility = View.GONE
                    }
                }
            })
        }
        set.start()
    }

    /** 展开动画：测量目标视图实际内容高度并执行高度增长动画 */
    private fun expandAnimation() {
        val content = getContent() ?: return

        // 动画开始前强制显现，确保 measure 获取正确高度
        content.visibility = View.VISIBLE

        // 观众模式：展开状态下显示累计时间，隐藏进度条
        if (isAudience) {
            binding?.pbAudienceNextBillCollapsed?.visibility = View.GONE
            binding?.tvAudienceCompanion?.visibility = View.VISIBLE
        }

        // Exact current width with an unspecified height yields the content's natural height for
        // that width, which becomes the animation target.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(content.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetH = content.measuredHeight
        val startLayoutParams = content.layoutParams
        // The height is forced to 0 before the set starts, so the content stays flat while the
        // card scales up.
        startLayoutParams.height = 0
        content.layoutParams = startLayoutParams

        val anim1 = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1f).setDuration(200)
        val anim2 = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1f).setDuration(200)

        val animator = ValueAnimator.ofInt(0, targetH).apply {
            addUpdateListener { anim ->
                val v = anim.animatedValue as Int
                val layoutParams = content.layoutParams
                layoutParams.height = v
                content.layoutParams = layoutParams
            }
            duration = 300
        }
        val set = AnimatorSet().apply {
            play(anim1).with(anim2)
            // The card scales from 0.8 to 1 over 200 ms, and the height then grows from 0 to
            // targetH over 300 ms.
            play(anim1).before(animator)
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    isAnimating = false
                    val layoutParams = content.layoutParams
                    // Going back to WRAP_CONTENT lets later content changes resize the area
                    // instead of keeping the fixed measured height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    content.layoutParams = layoutParams
                }
            })
        }
        set.start()
    }

    fun reset() {}
}
