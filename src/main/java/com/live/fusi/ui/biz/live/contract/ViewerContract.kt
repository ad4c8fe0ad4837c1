/*
 * Declares the abstract model, view and presenter for a viewer's live page, where the viewer moves
 * between rooms in a vertical pager. The model holds the room list, the current position in it and
 * the password check, and gives avatar URLs for the rooms before and after the current one. The
 * view takes the pager adapter, loading bitmaps, close and guide controls, and can preload those
 * neighbouring avatars. The presenter joins and leaves rooms on slides and owns a
 * CombinePlayerManager.
 */
package com.live.fusi.ui.biz.live.contract

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import com.caldalio.entity.main.RoomEntity
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.net.pk.RespPkRoomInfo
import com.live.fusi.helper.live.player.CombinePlayerManager
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.model.BaseLiveModelImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl
import com.live.fusi.ui.widget.RoomVerticalPagerAdapter

interface ViewerContract {

    /**
     * Unlike AnchorModel, which passes a room id, this passes a nullable RoomEntity to the
     * BaseLiveModelImpl constructor.
     */
    abstract class ViewerModel(mLiveType: Int, roomEntity: RoomEntity?, loadingBitmap: Bitmap?) : BaseLiveModelImpl(mLiveType, roomEntity, loadingBitmap) {

        /**
         * A concrete flag that starts false, so presenters and views can set it directly without
         * an override.
         */
        var hasApplyGetMic = false

        abstract fun requestPkRoomInfo(roomId: String): ObservableWrapper<RespPkRoomInfo>

        /**
         * A suspend function, so it can only be called from a coroutine; unlike the other
         * requests, it returns a plain Boolean rather than an ObservableWrapper.
         */
        abstract suspend fun checkPassword(password: String?): Boolean

        /**
         * Nullable, like getNextAnchorFaceUrl, which matches the nullable parameters of the view's
         * preloadOffscreenAnchorAvatar.
         */
        abstract fun getPreAnchorFaceUrl(): String?

        abstract fun getNextAnchorFaceUrl(): String?

        abstract var roomList: List<RoomEntity>?

        abstract var livePositionInList: Int

        /**
         * Takes the same three values as the constructor plus roomKey, roomList and position, so
         * one call replaces all the state the constructor and the list fields set up.
         */
        abstract fun reset(liveType: Int, roomEntity: RoomEntity?, loadingBitmap: Bitmap?, roomKey: String?, roomList: List<RoomEntity>?, position: Int)

        abstract fun canListScroll(): Boolean

    }

    /**
     * T only has to be a BaseLivePresent, a looser bound than AnchorView's.
     */
    abstract class ViewerView<T : BaseLiveContract.BaseLivePresent<*, *>>(baseView: BaseView, viewerFragment: ViewerFragment) : BaseLiveViewImpl<T>(baseView, viewerFragment) {

        abstract fun initVerticalPagerAdapter(adapter: RoomVerticalPagerAdapter)

        abstract fun setCloseView(closeView: ImageView)

        abstract fun setCloseViewVisibility(visibility: Int)

        abstract fun initLocalAnchorMsg(roomEntity: RoomEntity)

        abstract fun setAnchorMode(anchorMode: Int)

        abstract fun finishWithMini(arrowMini: Boolean)

        abstract fun showSomeoneInviteYouGetMicDialog(userName: String)

        abstract fun addSimpleTextMessage(simpleTextMessage: BaseRoomResponse)

        abstract fun roomListChange()

        abstract fun showExitRoomDialog(tips: String?)

        abstract fun getShowingContainer(): ViewGroup

        /**
         * Accepts a nullable model bitmap but must return a non-null one, so each implementation
         * has to supply its own bitmap when the model has none.
         */
        abstract fun getLoadingBitmap(modelLoading: Bitmap?): Bitmap

        abstract fun preloadOffscreenAnchorAvatar(preOneUrl: String?,nextOneUrl: String?)

        abstract fun setOnLoadingBitmap(bitmap: Bitmap?)

        abstract fun isLoaingBitmapBlued(): Boolean

        /**
         * An overload of setOnLoadingBitmap that works from two pager positions instead of a given
         * bitmap.
         */
        abstract fun setOnLoadingBitmap(curPos: Int, nextPos: Int)

        abstract fun setPagerScrollable(scrollable: Boolean)

        abstract fun hideLiveGuide()

        abstract fun showLiveGuide()

    }

    /**
     * V is bound to ViewerView, and M to ViewerModel.
     */
    abstract class ViewerPresent<M : ViewerModel, V : ViewerView<*>> : BaseLivePresentImpl<M, V>() {

        abstract fun slideJoinRoom()

        abstract fun slideExitRoom()

        abstract fun muteAll(mute: Boolean)

        abstract fun checkShowGiftTips()

        abstract fun withFinish()

        abstract val combinePlayerManager: CombinePlayerManager

    }

}
