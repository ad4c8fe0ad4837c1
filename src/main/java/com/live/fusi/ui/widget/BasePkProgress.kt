/*
 * Provides the shared base for PK progress bars built on ConstraintLayout: it holds the left and
 * right values as LiveData strings and switches an animation view between two raw animations.
 * updateQiData stores whichever values are non-null, then calls the subclass hook onQiDataChanged.
 * updatePkProgressMove uses the private isQiPkProgress flag to detect a real change of the
 * isInBaoji state, so the animation is reloaded only on a transition. Scale is reapplied on every
 * call. Subclasses supply the animation view and the isRenInRenQi offset through
 * getWebpAnimationView2 and updateBaojiTran.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.utils.LogUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.fusi.R
import com.live.fusi.helper.PkProgressHelper

abstract class BasePkProgress : ConstraintLayout {


    val pkType = InitMutableLiveData<String>("")


    /**
     * A null argument leaves that side's value as it was, but the nulls are still passed to the
     * hook, so subclasses can tell which side changed. For example, updateQiData(rightQiL = 30)
     * sets rightQiValue to "30", keeps leftQiValue, and calls onQiDataChanged(null, 30).
     */
    open fun updateQiData(
        leftQiL: Long? = null,
        rightQiL: Long? = null
    ) {
        leftQiL?.let {
            leftQiValue.value = it.toString()
        }
        rightQiL?.let {
            rightQiValue.value = it.toString()
        }
        onQiDataChanged(leftQiL, rightQiL)
    }

    val leftQiValue = InitMutableLiveData<String>("0")
    val rightQiValue = InitMutableLiveData<String>("0")

    /**
     * progress的辅助器
     */
    protected val pkProgressHelper = PkProgressHelper()
    /**
     * Runs after the LiveData fields are written, so an override that reads leftQiValue or
     * rightQiValue sees the new strings.
     */
    protected abstract fun onQiDataChanged(leftQiL: Long?, rightQiL: Long?)


    abstract fun getWebpAnimationView2(): WebpAnimationView2

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Used in place of a fixed translationX whenever isRenInRenQi is true, when switching in
     * either direction.
     */
    abstract fun updateBaojiTran()


    /**
     * Starts true, so the center animation counts as current. A first call with isInBaoji false
     * therefore loads nothing and only resets the scale.
     */
    private var isQiPkProgress = true
    var isLeftClick = true

    var isInBaoji = false
    fun updatePkProgressMove(
        isInBaoji: Boolean,
        isRenInRenQi: Boolean
    ) {
        this.isInBaoji = isInBaoji
        if (isInBaoji) {
            // Only the transition into the isInBaoji state restarts the animation. Later calls in
            // the same state skip straight to the scaling.
            if (isQiPkProgress) {//并且是气值pk progress
                isQiPkProgress = false
                LogUtils.debug(
                    "BasePkProgress",
                    "切换暴击成 isQiPkProgress"
                )
                getWebpAnimationView2().translationY = -1f
                if (isRenInRenQi) {
                    updateBaojiTran()
                } else {
                    getWebpAnimationView2().translationX = -5f
                }
                getWebpAnimationView2().setCompensateWidth(12)
                // The running animation is stopped before the new raw resource is started with
                // auto-resize on.
                getWebpAnimationView2().stopAnimation()

                getWebpAnimationView2().setAutoResize(true)
                getWebpAnimationView2()
                    .setRawIdStartAnim(R.raw.pk_gift_progress_cover)
            }
            // Applied on every call, not just on transitions. The bar stays enlarged to 1.1 for as
            // long as isInBaoji is true.
            getWebpAnimationView2().scaleX = 1.1f
            getWebpAnimationView2().scaleY = 1.1f
        } else {
            if (!isQiPkProgress) {
                LogUtils.debug(
                    "BasePkProgress",
                    "切换暴击成 pk_progress_center"
                )
                isQiPkProgress = true
                getWebpAnimationView2().translationY = -1f

                if (isRenInRenQi) {
                    updateBaojiTran()
                } else {
                    getWebpAnimationView2().translationX = -1.5f
                }
                getWebpAnimationView2().stopAnimation()
                getWebpAnimationView2().setCompensateWidth(14)
                getWebpAnimationView2().setAutoResize(true)
                getWebpAnimationView2()
                    .setRawIdStartAnim(R.raw.pk_progress_center)
            }
            // Resets to normal size on every non-isInBaoji call, even when no switch happened.
            getWebpAnimationView2().scaleX = 1f
            getWebpAnimationView2().scaleY = 1f
        }
    }
}
