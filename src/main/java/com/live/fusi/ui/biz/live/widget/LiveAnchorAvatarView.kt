package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldalio.center.data.AccountInfoUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.fusi.databinding.LiveAnchorAvatarViewBinding
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.entity.net.room.RespJoinRoom

/**
 * The anchor's card in the room (live_anchor_avatar_view): face, name, sex and age, place, follow
 * buttons and the viewer count. layoutViewMode 1 shows only the viewer count, 2 and 3 add the
 * talking wave; in room chat an anchor out of the room is marked offline.
 */
class LiveAnchorAvatarView : BaseCustomView {

    val anchorInRoom = InitMutableLiveData(true)
    val viewerCount = InitMutableLiveData(0)
    val layoutViewMode = InitMutableLiveData(0)
    val followed = InitMutableLiveData(false)
    val isRoomChat = InitMutableLiveData(false)

    lateinit var binding: LiveAnchorAvatarViewBinding
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        binding = LiveAnchorAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.view = this
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        val room = joinRoom.room
        binding.room = room
        followed.value = room?.isLike == 1
        viewerCount.value = room?.total ?: 0
        binding.executePendingBindings()
    }

    /** A rounded, see-through plate behind the card. */
    fun getLevelBackgroundDrawable(): Drawable = GradientDrawable().apply {
        cornerRadius = resources.displayMetrics.density * 20
        setColor(Color.parseColor("#4D000000"))
    }

    /** Someone else's room is marked offline while its anchor is away. */
    fun needShowOffline(room: EnterRoomResult?): Boolean =
        room?.uid?.let { !AccountInfoUtils.isMe(it) } ?: false

    fun followAnchor() {
        getPresent().followAnchor(getRoomId().toString())
        followed.value = true
        binding.executePendingBindings()
    }
}
