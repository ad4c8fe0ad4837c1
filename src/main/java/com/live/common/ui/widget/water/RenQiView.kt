/*
 * Shows a text beside a ripple background whose height is set as a fraction of an inner
 * background's height, and decides its own visibility from a set of stored flags.
 * updateVisibilityState merges only the flags it is given into that state and then re-evaluates,
 * so callers can change one flag at a time without restating the others.
 */
package com.live.common.ui.widget.water

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.live.common.R
import com.live.common.databinding.ViewRenqiBinding

class RenQiView : ConstraintLayout {


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    val binding = DataBindingUtil.inflate<ViewRenqiBinding>(LayoutInflater.from(context), R.layout.view_renqi, this, true)

    private var isPureMode: Boolean = false
    private var liveScope: Int = 0
    private var isPkMode: Boolean = false
    private var isInPaid: Boolean = false
    /**
     * Visibility is worked out only inside updateVisibilityState, so these defaults have no effect
     * until it is first called.
     */
    private var isLiveRoom: Boolean = true
    private var isForceHide: Boolean = false
    private var isAnchor: Boolean = false


    /**
     * The ripple height is read from insideBg's current height, so before layout it is 0 and the
     * ripple collapses. With height 200 and ratio 0.35, the ripple becomes 70. Ratio is not
     * clamped, so values above 1 make the ripple taller than the background.
     */
    fun setRenQi(renqiText: String, ratio: Float) {
        val height = binding.insideBg.height
        binding.tvRenQi.text = renqiText
        val cp = binding.rippleBg.layoutParams
        cp.height = (height * ratio).toInt()
        binding.rippleBg.layoutParams = cp
        binding.rippleContainer.invalidate()
    }

    fun updateVisibilityState(
        isPureMode: Boolean? = null,
        liveScope: Int? = null,
        isPkMode: Boolean? = null,
        isInPaid: Boolean? = null,
        isLiveRoom: Boolean? = null,
        isForceHide: Boolean? = null,
        isAnchor: Boolean? = null
    ) {
        isPureMode?.let { this.isPureMode = it }
        liveScope?.let { this.liveScope = it }
        isPkMode?.let { this.isPkMode = it }
        isInPaid?.let { this.isInPaid = it }
        isLiveRoom?.let { this.isLiveRoom = it }
        isForceHide?.let { this.isForceHide = it }
        isAnchor?.let { this.isAnchor = it }
        evaluateVisibility()
    }

    /**
     * Checks run in priority order. Not being a live room hides the view even for an anchor. An
     * anchor sees it even under force-hide or pure mode. For example, with liveScope 3, PK on,
     * paid on and no anchor, the view is visible, because PK is checked only for other scopes.
     */
    private fun evaluateVisibility() {
        if (!isLiveRoom) {
            visibility = View.GONE
            return
        }

        if (isAnchor) {
            visibility = View.VISIBLE
            return
        }

        if (isForceHide || isPureMode) {
            visibility = View.GONE
            return
        }

        if (liveScope == 3) {
            visibility = if (isInPaid) View.VISIBLE else View.GONE
        } else {
            visibility = if (isPkMode) View.GONE else View.VISIBLE
        }
    }

}
