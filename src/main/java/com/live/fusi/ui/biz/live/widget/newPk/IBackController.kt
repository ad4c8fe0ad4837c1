/*
 * Shows one page at a time in a FrameLayout, sliding pages horizontally and recording every added
 * page on stackView. goView animates from the current first child to a target page, removes the
 * old child when its animation ends, then updates showBackView from the stack size. goBackView
 * drops the top entry and routes back through goView, or calls closeDialog at the bottom of the
 * stack. The overridden addView is the only place that pushes onto the stack.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldalio.ext.initAn
import com.caldalio.ext.startAn
import com.caldalio.ext.tranXOb
import com.caldalio.utils.ScreenUtils
import com.live.common.util.ex.launch
import java.util.Stack

/**
 * @description 规范自定义pk界面
 */
abstract class IBackController @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null):FrameLayout(context, attrs),
    IPkDialog {
    /**
     * 表示最底下代表的是谁
     */
    protected val stackView: Stack<View> = Stack()

    /**
     * Going forward: with stack [A], goView(B) pushes B, slides A from 0 to -width and B from
     * width to 0, then removes A. isGoBack must not be null.
     */
    fun goView(targetView: View, isGoBack: Boolean? = false) {
        launch(baseView) {
            if (childCount != 0) {
                val first = children.first()
                //确定进入跳转边距
                val mWidth = ScreenUtils.getContentViewWidth().toFloat()
                if (!isGoBack!!) {
                    targetView.translationX = -mWidth
                }
                if (indexOfChild(targetView) == -1) {
                    first.translationX = 0f
                    // When going back, goBackView has already popped the current page, so this pop
                    // removes the previous page, which addView then pushes again: [A,B] ends as
                    // [A].
                    if (isGoBack!!) stackView.pop()
                    addView(targetView)
                }

                targetView.post {
                    initAn(first, false)
                        .also {
                            it.setDoOnEnd {
                                // Checked because first may already have been removed; the back
                                // flag then reflects the new stack size.
                                if (indexOfChild(first) != -1) {
                                    removeView(first)
                                    showComeBackView()
                                }
                            }
                        }
                        .let {
                            if (isGoBack) it.tranXOb(0f, mWidth).startAn(duration = 250)
                            else it.tranXOb(0f, -mWidth).startAn(duration = 250)
                        }

                    if (isGoBack) {
                        initAn(targetView, false)
                            .tranXOb(-mWidth, 0f)
                            .startAn(duration = 250)
                    } else {
                        initAn(targetView, false)
                            .tranXOb(mWidth, 0f)
                            .startAn(duration = 250)

                    }
                }
            } else {
                addView(targetView)
            }
        }
    }

    /**
     * 处理回退
     */
    fun goBackView() {
        // An empty stack is ignored.
        if (stackView.isNotEmpty()) {
            if (stackView.size > 1) {
                stackView.pop()
                val pop = stackView.peek()
                goView(pop, true)
            } else {
                closeDialog()
            }
        }
    }

    /**
     * Also makes this layout fill its parent with bottom gravity, and reuses that same params
     * object for the child.
     */
    override fun addView(child: View) {
        if (layoutParams != null) {
            val layoutParams = layoutParams as LayoutParams
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            setLayoutParams(layoutParams)
            super.addView(child, layoutParams)
        } else {
            super.addView(child)
        }
        stackView.push(child)
    }

    private fun showComeBackView() {
        if (stackView.size > 1) {
            //可以回头
            showBackView.setValueAndPost(true)
        } else {
            //不能回头
            showBackView.setValueAndPost(false)
        }
    }
}
