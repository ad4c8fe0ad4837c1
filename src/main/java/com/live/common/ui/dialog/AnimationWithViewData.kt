package com.live.common.ui.dialog

import android.view.View

/**
 * One property animation of [view]: [propertyName] ("alpha", "translationX", "scaleX", ...) runs
 * through [values] in [duration] ms. With [together] it plays with the animation before it in
 * the list; without, it starts when that one's group has ended.
 */
class AnimationWithViewData(
    val view: View,
    val propertyName: String,
    val together: Boolean,
    val duration: Long,
    vararg val values: Float
)
