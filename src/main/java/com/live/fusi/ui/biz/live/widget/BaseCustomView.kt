package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * A part of the room screen: it is handed the room's view, presenter and model once (ready),
 * builds itself then (initView), hands them on to the parts it holds (readyView), and follows
 * the room through joining, the join's answer, leaving and the reset before the next room.
 */
abstract class BaseCustomView : FrameLayout {
    private var liveView: BaseLiveContract.BaseLiveView? = null
    private var livePresent: BaseLiveContract.BaseLivePresent<*, *>? = null
    private var liveModel: BaseLiveContract.BaseLiveModel? = null

    /** The parts' own form of getView(), getPresent(), getModel() and getRespJoinRoom(). */
    val view: BaseLiveContract.BaseLiveView
        @JvmName("view") get() = getView()
    val present: BaseLiveContract.BaseLivePresent<*, *>
        @JvmName("present") get() = getPresent()
    val model: BaseLiveContract.BaseLiveModel
        @JvmName("model") get() = getModel()
    val respJoinRoom: RespJoinRoom?
        @JvmName("respJoinRoom") get() = getRespJoinRoom()
    val roomId: Int
        @JvmName("roomId") get() = getRoomId()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun ready(view: BaseLiveContract.BaseLiveView, present: BaseLiveContract.BaseLivePresent<*, *>, model: BaseLiveContract.BaseLiveModel) {
        resetViewPresetModel(view, present, model)
        initView()
    }

    /** The next room's view, presenter and model; the parts already built stay. */
    fun resetViewPresetModel(view: BaseLiveContract.BaseLiveView, present: BaseLiveContract.BaseLivePresent<*, *>, model: BaseLiveContract.BaseLiveModel) {
        this.liveView = view
        this.livePresent = present
        this.liveModel = model
    }

    /** Gets a part this view holds ready with the same room. */
    fun readyView(child: BaseCustomView) {
        child.ready(getView(), getPresent(), getModel())
    }

    fun getView(): BaseLiveContract.BaseLiveView = liveView!!

    fun getPresent(): BaseLiveContract.BaseLivePresent<*, *> = livePresent!!

    fun getModel(): BaseLiveContract.BaseLiveModel = liveModel!!

    fun getRespJoinRoom(): RespJoinRoom? = livePresent?.respJoinRoom

    fun getRoomId(): Int = getPresent().roomId

    val isAnchor: Boolean
        get() = livePresent?.isAnchor() == true

    abstract fun initView()

    open fun findChildViewById(id: Int): View? = findViewById(id)

    open fun onJoinRoom() {}

    open fun joinRoomSuccess(joinRoom: RespJoinRoom) {}

    open fun onExitRoom() {}

    open fun reset() {}
}
