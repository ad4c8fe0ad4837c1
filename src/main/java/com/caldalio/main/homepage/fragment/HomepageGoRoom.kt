package com.caldalio.main.homepage.fragment

import android.graphics.Bitmap
import android.view.View
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.Moment
import com.caldalio.entity.main.list.Room
import com.caldalio.image.widget.WebpAnimationView2
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderRoom
import kotlinx.coroutines.CoroutineScope

/**
 * What runs for every tapped room card of a home list, whatever the card opens: the list's
 * previews stop, since the list is left.
 */
internal fun BaseHomepageListFragment<*, *, *>.goRoomJob(room: Room): suspend CoroutineScope.() -> Unit = {
    checkPause()
}

/**
 * Opens the room at index of the list's ordinary rooms, with the others to swipe to. The entry
 * log reads where it was picked: its adapter position and the list's into-room type.
 */
internal fun goRoomBlock(
    index: Int,
    roomList: List<RoomEntity>,
    position: Int,
    listFragment: BaseHomepageListFragment<*, *, *>,
    coverBitmap: Bitmap?
) {
    val room = roomList.getOrNull(index) ?: return
    room.targetPosition = position
    room.intoRoomType = listFragment.getCurrentIntoRoomType()
    room.isFromHome = true
    room.obj = coverBitmap
    YzRouter.get(IProviderRoom::class.java)
        ?.goNormalRoom(listFragment, room, room.introduce, coverBitmap, roomList, index, false)
}

/** The dew animation of a liked moment hides its view once it has played. */
internal fun showDewListener(
    dewView: WebpAnimationView2,
    baseView: BaseView,
    moment: Moment
): WebpAnimationView2.WebpAnimationListener = object : WebpAnimationView2.WebpAnimationListener {
    override fun onAnimationStart(drawable: AnimatedDrawable2) = Unit

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
        dewView.visibility = View.INVISIBLE
    }
}
