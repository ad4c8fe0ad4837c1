/*
 * Inflates its face layout into itself and pushes a RoomUser and a top-one flag into it as binding
 * variables, which the layout renders.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.live.fusi.databinding.ViewFaceview2Binding
import com.live.fusi.entity.im.room.RoomUser

class FaceView2 : FrameLayout {
    /**
     * attachToParent is true, so the inflated root becomes this FrameLayout's child.
     */
    val binding = ViewFaceview2Binding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setData(usersEntity: RoomUser, position: Int) {
        binding.roomUser = usersEntity
    }

    fun top1(isTop1: Boolean) {
        binding.isTop1 = isTop1
    }

}
