/*
 * Cycles two item views that share one band, shifting them upward in turns. startAnimation uses
 * resetTag to pick the current and hidden child from their Boolean tags. startUpAnimation then
 * slides both by one step with shared ObjectAnimators, and the current item's own scroll
 * completion resets the hidden item and repeats the cycle. The view's width becomes the smaller of
 * the two items' reported text widths once both have reported. This view takes all touches and
 * forwards them as jumpTo to one item, chosen from the first child's tag.
 */
package com.live.fusi.ui.biz.live.widget.fansLoopView

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.ext.toDp
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import kotlin.math.min

class FansLoopView : ViewGroup {
    private var mCurrentItemView: FansLoopItemView? = null //显示布局
    private var mHideItemView: FansLoopItemView? = null //隐藏布局
    /**
     * The four translationY animators are built once in initObjectAnimator and reused each cycle.
     * The Current pair always targets child 0 and the Hide pair always targets child 1, whichever
     * of them is showing.
     */
    var transtionHideYIn: ObjectAnimator? = null
    var transtionHideYOut: ObjectAnimator? = null
    var transtionCurrentYIn: ObjectAnimator? = null
    var transtionCurrentYOut: ObjectAnimator? = null
    /**
     * Set to 18.toDp() in initObjectAnimator. It is one slide step, so the Out animators end two
     * steps up.
     */
    private var moveHeight = 0f
    var animationUpMoveSet: AnimatorSet? = null

    constructor(context: Context?) : super(context) {
        setBackground(ResourceUtils.getDrawable(R.drawable.shape_quan_bg))

        initItemView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackground(ResourceUtils.getDrawable(R.drawable.shape_quan_bg))
        initItemView()
    }

    fun initItemView() {
        // Guards against adding more than two children. The rest of the class reads children 0 and
        // 1 by index and casts them to FansLoopItemView.
        if (childCount < 2) {
            mFansItemView = FansLoopItemView(context)
            mFansRankItemView = FansLoopItemView(context)

            // Tag true marks the fans item and false the rank item. resetTag swaps these tags
            // every cycle, while the child order stays fixed.
            mFansItemView!!.tag = true
            mFansRankItemView!!.tag = false

            addView(mFansItemView)
            addView(mFansRankItemView)
            initObjectAnimator()
            Log.d(TAG, "初始化")

            // Each callback stores its own width, but acts only once the other width is also
            // nonzero. It then sets both items' minimum width to the smaller value and relayouts,
            // so fans 120 and guardian 90 give 90 for both, in either arrival order.
            mFansItemView!!.setGetFansTextWidth {
                mFansTextWidth = it.toFloat()//计算靠填充撑开的宽度
                if (mGuardianTextWidth != 0f) {
                    mMaxTextWidth = min(mFansTextWidth, mGuardianTextWidth)
                    val width = mMaxTextWidth
                    mFansItemView?.setMinWidth(width)
                    mFansRankItemView?.setMinWidth(mMaxTextWidth)
                    invalidate()
                    requestLayout()
                }
            }
            mFansRankItemView!!.setGetGuardianTextWidth {
                mGuardianTextWidth = it.toFloat()
                if (mFansTextWidth != 0f) {
                    mMaxTextWidth = min(mFansTextWidth, mGuardianTextWidth)
                    val width = mMaxTextWidth
                    mFansItemView?.setMinWidth(width)
                    mFansRankItemView?.setMinWidth(mMaxTextWidth)
                    invalidate()
                    requestLayout()
                }
            }

        }
    }

    private var mFansTextWidth = 0f //粉丝昵称的总长度
    private var mGuardianTextWidth = 0f //守护名称的总长度
    private var mMaxTextWidth = 0f //布局最小宽度
    private var mFansItemView: FansLoopItemView? = null
    private var mFansRankItemView: FansLoopItemView? = null //守护排行

    //更新粉丝redDot
    fun setFansHomeRedDot(status: Int) {
        mFansItemView?.setFansHomeRedDot(status)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every delivered event, of any action, calls jumpTo on one item. If child 0's tag is
        // false, child 0 (the fans item) was just made current, so the fans item is chosen;
        // otherwise the rank item is. Before the first resetTag child 0 still has tag true, so the
        // rank item is chosen.
        val view = children.elementAt(0)
        val tag = view.tag as Boolean
        if (!tag) {
            mFansItemView?.jumpTo()
        } else {
            mFansRankItemView?.jumpTo()
        }
        return super.onTouchEvent(event)
    }

    private fun initObjectAnimator() {
        moveHeight = 18.toDp().toFloat()

        val view = children.elementAt(0)
        val view1 = children.elementAt(1)

        // In moves a child from 0 to -moveHeight, lifting it one step from its laid-out band. Out
        // moves an already raised child from -moveHeight to -2*moveHeight.
        transtionCurrentYIn = ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(0f, -moveHeight))
        transtionHideYIn = ObjectAnimator.ofFloat(view1, "translationY", *floatArrayOf(0f, -moveHeight))

        transtionCurrentYOut = ObjectAnimator.ofFloat(
            view,
            "translationY",
            *floatArrayOf(-moveHeight, -moveHeight * 2)
        )
        transtionHideYOut = ObjectAnimator.ofFloat(
            view1,
            "translationY",
            *floatArrayOf(-moveHeight, -moveHeight * 2)
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //粉丝文本紧凑型测量出来的宽度与守护文本的紧凑型宽度较小的值，作为这个自定义view的宽

        //同时测量出来的高度参考父布局给的数值
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // mMaxTextWidth stays 0 until both items report, so ViewGroup's default measuring applies
        // until then. Afterwards the width is that value, the height is the parent's spec size in
        // any mode, and children get the same width with the parent's width mode.
        if (mMaxTextWidth > 0) {
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxTextWidth.toInt(),widthMode)
            setMeasuredDimension(mMaxTextWidth.toInt(), heightSize)
            measureChildren(childWidthMeasureSpec,heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every touch to this view's onTouchEvent instead of to the items.
        return true
    }


    var sureToLoop = true
    fun startAnimation() {
        //子控件小于2，则不进行任何动画
        if (childCount < 2 || !sureToLoop) {
            return
        }
        Log.d(TAG, "startAnimation")

        //重置Tag
        resetTag()

        if (mCurrentItemView == null) return

        // The up-slide's listener runs this block when the 500 ms slide starts, so the current
        // item's scroll animation overlaps it. On completion, the hidden item's alpha, translation
        // and text are reset and startAnimation recurses. The loop continues until sureToLoop is
        // false.
        startUpAnimation {
            mCurrentItemView?.startScrollAnimation {

                val hideView = mHideItemView!!


                resetAnimation(hideView) //将当前的动画状态还原

                startAnimation()//滚动完成后，再次执行动画逻辑
            }
        }
    }

    //整体动画
    fun startUpAnimation(animationUpEndCallBack: () -> Unit) {
        //刷新一下动画
        animationUpMoveSet?.removeAllListeners()
        // Listeners are removed before cancel so the previous set's listener is not notified. A
        // new AnimatorSet is built each cycle because the shared animators are regrouped.
        animationUpMoveSet?.cancel()
        animationUpMoveSet = AnimatorSet()

        // Read after resetTag swapped the tags. True means child 1 became current this cycle, so
        // child 1 slides in from 0 to -moveHeight while child 0 slides out from -moveHeight to
        // -2*moveHeight; false is the mirror case.
        val isFans = children.elementAt(0).tag as Boolean

        if (isFans) {
            //粉丝
            animationUpMoveSet?.playTogether(transtionHideYIn, transtionCurrentYOut)
            animationUpMoveSet?.duration = 500
        } else {
            //排行
            animationUpMoveSet?.playTogether(transtionCurrentYIn, transtionHideYOut)
            animationUpMoveSet?.duration = 500
        }




        animationUpMoveSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                Log.d(TAG, "doOnStart view")

                animationUpEndCallBack()


            }

            override fun onAnimationEnd(animator: Animator) {


            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        animationUpMoveSet?.start()
    }


    fun cancelAnimation() {
        animationUpMoveSet?.removeAllListeners()
        animationUpMoveSet?.cancel()

        transtionCurrentYIn?.cancel()
        transtionCurrentYIn?.removeAllListeners()
        transtionCurrentYOut?.cancel()
        transtionHideYIn?.cancel()
        transtionHideYOut?.cancel()
        transtionCurrentYOut?.removeAllListeners()
        transtionHideYIn?.removeAllListeners()
        transtionHideYOut?.removeAllListeners()
        // Once cleared, startAnimation returns at once, including a later recursive call from the
        // loop, until sureToLoop is set true again.
        sureToLoop = false
        animationUpMoveSet = null

    }

    //复原
    fun resetAnimation(child: View) {
        // Only an item child may be passed. Setting translationY back to 0 returns the item to its
        // laid-out band, so its next In slide starts from there.
        val hideView = child as FansLoopItemView
        hideView.setAlpha(1f)
        hideView.setTranslationX(0f)
        hideView.setTranslationY(0f)
        hideView.ResetText()
    }

    //更新显示的
    fun updateFansText(fansGroup: RespFansGroup) {
        //更新粉丝
        mFansItemView?.updateView(fansGroup)
        //更新排行
        mFansRankItemView?.setText(
            false,
            "Fans Group Rank ${if (fansGroup.weekRank > 0) fansGroup.weekRank else "--"}"
        )

    }


    fun setBaseLiveView(baseLiveView: BaseLiveContract.BaseLiveView) {
        mFansItemView?.setBaseLiveView(baseLiveView)
        mFansRankItemView?.setBaseLiveView(baseLiveView)
    }

    fun reset() {
        // Only stops the animations. Translations, tags and the current and hidden references are
        // left as they are.
        cancelAnimation()
    }

    //还原标签
    fun resetTag() {
        // The child whose tag is true becomes current and the other hidden, then both tags flip.
        // As a result, consecutive calls alternate which child is current.
        if (childCount < 2) {
            return
        }

        val isFans = children.elementAt(0).tag as Boolean
        if (isFans) {
            mCurrentItemView = (children.elementAt(0) as FansLoopItemView)
            mHideItemView = (children.elementAt(1) as FansLoopItemView)

            children.elementAt(0).tag = false
            children.elementAt(1).tag = true
        } else {
            mHideItemView = (children.elementAt(0) as FansLoopItemView)
            mCurrentItemView = (children.elementAt(1) as FansLoopItemView)

            children.elementAt(0).tag = true
            children.elementAt(1).tag = false
        }
    }

    /**
     * Both items get the same vertical band, from one child height to two child heights below this
     * view's top, with horizontal bounds from getLayoutSize using mMaxTextWidth. Only the
     * animators' translationY moves them from there.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //重新设定条层的距离
        this.forEachIndexed { i, view ->
            view.layout(
                (view as FansLoopItemView).getLayoutSize(
                    this@FansLoopView.mMaxTextWidth.toInt(),
                    true
                ),
                view.measuredHeight,
                view.getLayoutSize(this@FansLoopView.mMaxTextWidth.toInt(), false),
                view.measuredHeight * 2

            )
        }
    }

    companion object {
        private const val TAG = "FansLoopAnimation--->"
        var REPADDING: Int = 30
    }
}
