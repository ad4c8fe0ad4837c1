package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.caldalio.image.widget.FrescoImageView
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.fusi.R

/**
 * The anchor in the room's top bar: face, name and follow button, with the hint to follow. The
 * face pulses while the anchor talks and dims while the anchor is out of the room; in room chat
 * there is no one to follow.
 */
class AnchorFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val anchorAvatarContainer = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    // A grey disc under the face, so that the face (a tap opens the anchor's card) shows before its picture loads.
    val avatar = FrescoImageView(context).apply { setBackgroundResource(R.mipmap.default_place_holder_circle) }
    val nickname = faceText()
    val follow = faceText().apply {
        setText(R.string.follow)
        setBackgroundColor(Color.parseColor("#FF4081"))
    }
    val followHint = faceText().apply {
        setText(R.string.dianjixiaoxinxinzhuizong)
        isVisible = false
    }
    val isRoomChat = InitMutableLiveData(false)
    val anchorInRoom = InitMutableLiveData(true)

    init {
        orientation = VERTICAL
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics).toInt()
        anchorAvatarContainer.addView(avatar, LayoutParams(size, size))
        anchorAvatarContainer.addView(nickname)
        anchorAvatarContainer.addView(follow)
        addView(anchorAvatarContainer)
        addView(followHint)
        anchorInRoom.observeForever { avatar.alpha = if (it == false) 0.5f else 1f }
    }

    private fun faceText() = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(8, 4, 8, 4)
    }

    fun hideGuide() {
        followHint.isVisible = false
    }

    /** One pulse of the face; the mic volume calls it again while the anchor talks. */
    fun startTalkingAnimation() {
        avatar.animate().scaleX(1.15f).scaleY(1.15f).setDuration(TALK_PULSE_MS)
            .withEndAction { avatar.animate().scaleX(1f).scaleY(1f).setDuration(TALK_PULSE_MS).start() }
            .start()
    }

    companion object {
        private const val TALK_PULSE_MS = 150L
    }
}
