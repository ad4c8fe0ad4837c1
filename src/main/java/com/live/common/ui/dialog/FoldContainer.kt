/*
 * A LinearLayout that animates its own layout height between a folded height (the first child's
 * measured height) and an unfolded height built from that header, the visible non-RecyclerView
 * children of the fold_content group, a fixed 50dp when fold_footer is visible, and a
 * RecyclerView's scroll range. startFold refreshes the RecyclerView height, flips state and
 * animates, while startUnFold and startCFold only move one way. Every height method reads the
 * shared state, and startFoldAnimator reads it after the caller has changed it, so the new state
 * picks the target. Heights come from measured children, so setFoldState defers its work with
 * post.
 */
package com.live.common.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.ext.initAn
import com.caldalio.ext.startValueAnimation
import com.caldalio.ext.toDp
import com.caldalio.ext.valueAnimatorListener
import com.caldalio.ext.valueDuration
import com.caldalio.ext.valueYOb
import com.live.common.R

class FoldContainer : LinearLayout {
    /**
     * Holds FOLD or UNFOLD; assigning it directly changes no height until setDefaultHeight or an
     * animation runs.
     */
    var state = FOLD

    /**
     * Zero until calRecyclerHeight finds a RecyclerView with an adapter; while zero the unfolded
     * height uses a 200dp fallback.
     */
    private var recyclerHeight = 0

    companion object {
        const val FOLD = 0
        const val UNFOLD = 1

        const val FOLD_TIME = 500L
    }

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    fun setFoldState(state: Int) {
        // Posting waits for the pending layout pass so the header's measuredHeight is known; only
        // FOLD applies a height here, UNFOLD just records the state.
        this.post {
            this.state = state
            if (this.state == FOLD) {
                setCurrentHeight(defaultFoldHeight())
            }
        }
    }

    fun calRecyclerHeight(){
        // Expects a direct child with id fold_content; the cast throws if there is none.
        val linearLayout: ViewGroup = this.children.firstOrNull {
            it.id == R.id.fold_content
        } as ViewGroup
        val childCount=linearLayout.childCount
        for (i in 0 until  childCount){
            val view=linearLayout.getChildAt(i)
            if(view is RecyclerView){
                if(view.adapter!=null){
                    recyclerHeight = (view.adapter?.itemCount ?: 0) *64.toDp()
                    // The stored height is the list's full vertical scroll range, and each
                    // RecyclerView with an adapter replaces it and reapplies the current state's
                    // height.
                    recyclerHeight = view.computeVerticalScrollRange()
                    setDefaultHeight()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * calRecyclerHeight snaps the height to the old state's target, which equals the animation's
     * start value once state is flipped, e.g. FOLD snaps to header height and then animates up to
     * the unfolded height.
     */
    fun startFold() {
        calRecyclerHeight()
        if (state == FOLD) {
            state = UNFOLD
            startFoldAnimator()
        } else {
            state = FOLD
            startFoldAnimator()
        }
    }


    /**
     * Always animates from the folded to the unfolded height, even when already unfolded, and does
     * not refresh recyclerHeight.
     */
    fun startUnFold() {
        state=UNFOLD
        startFoldAnimator()
    }

    /**
     * Only acts when unfolded, so repeated calls do nothing.
     */
    fun startCFold() {
        if (state == UNFOLD) {
            state = FOLD
            startFoldAnimator()
        }
    }

    fun setDefaultHeight() {
        if (state == FOLD) {
            setCurrentHeight(defaultFoldHeight())
        } else {
            setCurrentHeight(defaultUnFoldHeight())
        }
    }

    /**
     * Writes into the existing layoutParams, so a parent must already have assigned them.
     */
    private fun setCurrentHeight(height: Int) {
        layoutParams.height = height
        requestLayout()
    }


    /**
     * 默认的折叠状态的高度：header的高度
     */
    private fun defaultFoldHeight(): Int {
        return if (childCount == 0) 0 else findVisibleHeaderHeight()
    }

    /**
     * 默认的展开状态的高度：header的高度+content的高度+footer的高度 + recyclerview的高度；
     * recyclerview高度为0时：header的高度+footer的高度+200dp
     */
    private fun defaultUnFoldHeight(): Int {
        // Example: header 60px, footer visible, recyclerHeight 0 gives 60px + 50dp + 200dp;
        // content children are left out of this fallback.
        if (childCount == 0) return 0
        return if(recyclerHeight==0){
            findVisibleHeaderHeight() + findVisibleFooterHeight() + 200.toDp()
        } else {
            findVisibleHeaderHeight() + findVisibleContentHeight() + findVisibleFooterHeight() + recyclerHeight
        }
    }

    /**
     * Header的高度
     */
    private fun findVisibleHeaderHeight(): Int {
        // first() throws with no children; both callers check childCount before calling.
        val header: View = children.toList().first()
        return header.measuredHeight
    }

    /**
     * footer的高度
     */
    private fun findVisibleFooterHeight(): Int {
        val footer: View = findViewById(R.id.fold_footer)
        // A fixed 50dp rather than the footer's measured height; findViewById expects the footer
        // to exist.
        return if (footer.visibility == VISIBLE) 50.toDp() else 0
    }

    /**
     * content的高度
     */
    private fun findVisibleContentHeight(): Int {
        val linearLayout: ViewGroup = findViewById(R.id.fold_content)
        return findVisibleHeight(linearLayout)
    }

    private fun findVisibleHeight(viewGroup: ViewGroup): Int {
        var height = 0
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val view = viewGroup.getChildAt(i)
            // RecyclerViews are skipped because recyclerHeight counts them separately; GONE and
            // INVISIBLE children add nothing.
            if (view !is RecyclerView) {
                if (view.visibility == VISIBLE) height += view.measuredHeight
            }
        }
        return height
    }

    private fun startFoldAnimator() {

        // Going to FOLD animates from unfolded to folded height, going to UNFOLD the reverse.
        val start =
            if (state == FOLD) defaultUnFoldHeight().toFloat() else defaultFoldHeight().toFloat()
        val end =
            if (state == FOLD) defaultFoldHeight().toFloat() else defaultUnFoldHeight().toFloat()

        this.initAn(false)
            .valueYOb(start, end)
            .valueDuration(FOLD_TIME)
            .valueAnimatorListener {
                // Each frame sets the height and requests a layout over FOLD_TIME ms; a non-Float
                // animated value collapses the view to 0.
                setCurrentHeight((it.animatedValue as? Float)?.toInt() ?: 0)
            }
            .startValueAnimation()
    }
}
