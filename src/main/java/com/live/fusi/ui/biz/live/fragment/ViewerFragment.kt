/*
 * Hosts a viewer's live room inside a vertically swipeable pager and moves playback into a
 * floating mini player when the screen goes away. initView builds the pager, its adapter and a
 * live panel, wires them to the view, presenter and model returned by the three instance
 * factories, then joins the room. The lifecycle callbacks for hidden changes, resume, stop and
 * destroy switch between full-screen playback, the mini player and leaving the room. Each switch
 * checks the mini-live setting, a successful join, overlay permission and whether the room was
 * already exited. handleNewIntent compares the old and new room lists and room ids to decide
 * whether to rebuild and rejoin, append a room, or do nothing.
 */
package com.live.fusi.ui.biz.live.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.caldalio.center.data.SettingManager
import com.caldalio.entity.main.RoomEntity
import com.caldalio.notification.app.AppNotificationHelper
import com.live.common.base.BaseView
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.room.RoomSlideHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.model.BaseLiveModelImpl
import com.live.fusi.ui.biz.live.model.ViewerModelImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl
import com.live.fusi.ui.biz.live.view.ViewerViewImpl
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.widget.RoomVerticalPagerAdapter
import com.live.fusi.ui.widget.RoomVerticalViewPager

class ViewerFragment : BaseLiveFragment() {

    /**
     * These three fields cache the view, presenter and model. The factory methods create each one
     * once and return the same instance afterwards. Later code dereferences them with !!, so they
     * must exist before initView or handleNewIntent runs.
     */
    private var mViewerViewImpl: ViewerViewImpl? = null
    private var mViewerPresentImpl: ViewerPresentImpl? = null
    private var mViewerViewModelImpl: ViewerModelImpl? = null
    /**
     * Set when a new intent targets the room already shown. onAlwaysKeepShow reads it once to skip
     * the loading cover, then clears it.
     */
    private var isMiniShow = false


    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.debug("ViewerFragment -> onCreate")
        super.onCreate(savedInstanceState)
    }
    /**
     * 当fragment的显示状态发生变化时会被调用
     * @param hidden True if the fragment is now hidden, false if it is not
     * visible.
     *
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible, the PK view is refreshed after a 300 ms delay and any mini player
        // is closed.
        if (!hidden) {
            //从不可见变为可见
            binding.getRoot().postDelayed({ view.pkViewChange() }, 300)
            presenter.exitMiniLivePlayer()
        } else {
            // On being hidden, playback moves to the mini player only if the setting allows it,
            // the join succeeded, the room was not exited and overlay permission is granted.
            // Otherwise nothing happens.
            if (SettingManager.getInstance().miniLive()
                && presenter.hasSuccessJoinRoom()
                && !presenter.isExitRoom) {
                if (MiniLivePlayerHelper.hasOverlayPermission(requireContext())) {
                    if (!presenter.isExitRoom) {
                        presenter.goMiniLivePlayer(false)
                    }
                }
            }
        }
        LogUtils.i("ViewerFragment==onHiddenChanged=$hidden")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.debug("ViewerFragment -> onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        LogUtils.debug("ViewerFragment -> onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        LogUtils.debug("ViewerFragment -> onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val livePanelView = LivePanelView(requireContext())
        // The panel is bound before the adapter exists so it can be given to the adapter as the
        // panel for the starting page.
        livePanelView.ready(view, presenter as BaseLiveContract.BaseLivePresent<*, *>, model as BaseLiveContract.BaseLiveModel)
        val verticalViewPager = RoomVerticalViewPager(getContext())
        val adapter = RoomVerticalPagerAdapter(
            context, mCopyList, verticalViewPager
        )
        adapter.ready(mViewerViewImpl, mViewerPresentImpl,model as ViewerModelImpl)
        // 20000 is the starting page index here, in setCurrentLivePanelView and in currentItem.
        // All three must stay equal because each refers to the page shown first.
        RoomSlideHelper.getInstance()
            .init(mViewerViewModelImpl, 20000)
        adapter.setCurrentLivePanelView(
            20000, livePanelView )
        adapter.setVerticalPageSelectedListener(mViewerPresentImpl)
        mViewerViewImpl!!.initVerticalPagerAdapter(adapter)
        verticalViewPager.setAdapter(adapter)
        //需要注意，这里的页面转状态仍然是调用自定义的RoomVerticalAdapter
        verticalViewPager.setOnPageChangeListener(adapter)
        // Forwards every callback to the adapter and also drags the live view along with the
        // swipe.
        verticalViewPager.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                adapter.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val currentItem = verticalViewPager.currentItem
                val height = verticalViewPager.height
                // Before layout the height is 0, so no translation is applied.
                if (height > 0) {
                    // 计算当前页和目标页的偏移量
                    val currentOffset = (position - currentItem) * height
                    val targetOffset = currentOffset + positionOffsetPixels
                    binding.liveView.translationY = (-targetOffset).toFloat()
                }
            }

            override fun onPageSelected(position: Int) {
                adapter.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                adapter.onPageScrollStateChanged(state)
                // Once scrolling settles, the live view returns to its resting position.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    binding.liveView.translationY = 0f
                }
            }
        })
        verticalViewPager.currentItem = 20000
        //设置 ViewPager 的布局参数
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        verticalViewPager.setLayoutParams(layoutParams)

        // Close button placed top-right with 10 dp margins and 8 dp padding; tapping it calls the
        // view's close.
        val pkListView = ImageView(context)
        pkListView.setImageResource(R.mipmap.viewer_list_close)
        val padding = DensityUtil.dip2px(context, 8f)
        pkListView.setPadding(padding, padding, padding, padding)

        val pkListLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = DensityUtil.dip2px(context, 10f)
        pkListLp.gravity = Gravity.RIGHT
        pkListLp.rightMargin = margin
        pkListLp.topMargin = margin
        pkListView.setLayoutParams(pkListLp)
        pkListView.setOnClickListener { view.close() }
        // Only the pager is added to the root here; the close button is passed to the viewer view
        // instead.
        binding.liveRoot.addView(verticalViewPager)
        mViewerViewImpl!!.setCloseView(pkListView)
        // Swiping between rooms is enabled only when the model reports a scrollable list. In that
        // case the previous and next anchor avatars are preloaded for the offscreen pages.
        if (mViewerViewModelImpl!!.canListScroll()) {
            adapter.setScrollable(true)
            adapter.preloadOffscreenAnchorAvatar(
                mViewerViewModelImpl!!.getPreAnchorFaceUrl(),
                mViewerViewModelImpl!!.getNextAnchorFaceUrl()
            )
        } else {
            adapter.setScrollable(false)
        }
        // The room is joined only after the pager and adapter are wired; any mini player still
        // showing is then closed.
        presenter.JoinRoom()
        exitMini()
    }

    /**
     * Reuses one model. The first call constructs it with roomKey defaulting to an empty string;
     * later calls reset it with the current fields. The password is copied in on every call.
     */
    override fun instanceModel(roomLiveEntity: RoomEntity?, roomId: Int, liveType: Int): BaseLiveModelImpl {
        if (mViewerViewModelImpl == null) {
            mViewerViewModelImpl = ViewerModelImpl(
                liveType, mRoomEntity, loadingBitmap, roomKey
                ?: "", mCopyList, mListPosition
            )
        } else {
            mViewerViewModelImpl!!.reset(
                liveType, mRoomEntity, loadingBitmap, roomKey, mCopyList, mListPosition
            )
        }
        mViewerViewModelImpl!!.password = password
        return mViewerViewModelImpl!!
    }

    /**
     * Returns a lazily created, cached instance, so repeated calls yield the same object.
     */
    override fun instanceView(baseView: BaseView): BaseLiveViewImpl<*> {
        if (mViewerViewImpl == null) {
            mViewerViewImpl = ViewerViewImpl(baseView, this)
        }
        return mViewerViewImpl!!
    }

    /**
     * Returns a lazily created, cached instance, so repeated calls yield the same object.
     */
    override fun instancePresent(): BaseLivePresentImpl<*, *> {
        if (mViewerPresentImpl == null) {
            mViewerPresentImpl = ViewerPresentImpl()
        }
        return mViewerPresentImpl!!
    }

    override fun onNewIntent(args: Bundle) {
        super.onNewIntent(args)
        handleNewIntent(args)
    }

    private fun exitMini() {
        presenter.exitMiniLivePlayer()
    }

    /**
     * Returning to the foreground closes the mini player. If a join response exists, the room is
     * still active and overlay permission is missing, the user is shown the window permission
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            presenter.exitMiniLivePlayer()
            if ((presenter.respJoinRoom != null
                        && !MiniLivePlayerHelper.hasOverlayPermission(requireContext())
                        && !presenter.isExitRoom)
            ) {
                AppNotificationHelper.showNotWindowPermissionDialog(view, false)
            }
        }
    }

    /**
     * Mirrors the hidden branch of onHiddenChanged for the visible case. Stopping while this
     * screen shows moves playback to the mini player under the same four conditions.
     */
    override fun onStop() {
        super.onStop()
        if (!isHidden) {
            if (SettingManager.getInstance().miniLive()
                && presenter.hasSuccessJoinRoom()
                && (MiniLivePlayerHelper.hasOverlayPermission(requireContext()))
                && !presenter.isExitRoom
            ) {
                presenter.goMiniLivePlayer(false)
            }
        }
    }

    private fun handleNewIntent(args: Bundle) {
        exitMini()
        // If the bundle carries no room entity, the intent is ignored after the mini player is
        // closed.
        val targetRoom = args.getParcelable<RoomEntity>("ROOM_ENTITY") ?: return
        // Same room as shown: nothing is rebuilt, and isMiniShow suppresses the next loading
        // cover.
        if (mRoomEntity != null && mRoomEntity!!.roomId == targetRoom.roomId) {
            isMiniShow = true
            return
        }
        // The current room is re-read from the model, so the comparisons below use the room
        // actually loaded.
        mRoomEntity = mViewerViewModelImpl!!.roomEntity

        //前后列表情况针对处理
        val preCopyList = mRoomList
        val curCopyList: List<RoomEntity>? = args.getParcelableArrayList("ROOM_LIST_CURRENT")
        val oldRoom = mRoomEntity!!
        val oldHasExitedRoom = mViewerPresentImpl!!.hasExitedRoom()
        // No previous list: the screen is rebuilt unless the same room is still joined and no new
        // list arrived.
        if (preCopyList == null) {
            if (oldRoom.roomId == targetRoom.roomId && !oldHasExitedRoom && curCopyList == null) {
                LogUtils.debug("dev, onNewIntent -> 前列表为空，roomID还相同，什么都不做")
            } else {
                LogUtils.debug("dev, onNewIntent -> 前列表为空，roomID不相同或已退出或后列表不为空")
                newIntentBefore()
                newIntentAction(args)
                mViewerViewImpl!!.roomListChange()
                newIntentAfter(oldHasExitedRoom)
            }
        } else {
            if (curCopyList == null) {
                // Previous list but no new one. If the old room was already exited, the screen is
                // fully rebuilt and true is passed to joinRoom.
                if (oldHasExitedRoom) {
                    LogUtils.debug("dev, onNewIntent -> 前列表不为空，后列表为空，已经退出包房")
                    newIntentBefore()
                    newIntentAction(args)
                    mViewerViewImpl!!.roomListChange()
                    newIntentAfter(true)
                } else if (oldRoom.roomId != targetRoom.roomId) {
                    LogUtils.debug("dev, onNewIntent -> 前列表不为空，后列表为空，RoomId不同，动态增加原来的列表")
                    newIntentBefore()
                    mRoomEntity = targetRoom
                    mListPosition = args.getInt("ROOM_LIST_POSITION")
                    loadingBitmap = args.getParcelable("LOADING_BITMAP")
                    mViewerViewImpl!!.setOnLoadingBitmap(loadingBitmap)
                    RoomSlideHelper.getInstance().addRoom(targetRoom)
                    // setNewUserHongbao receives true only when the list position is -1.
                    mViewerViewModelImpl!!.setNewUserHongbao(mListPosition == -1)
                    mViewerViewImpl!!.roomListChange()
                    newIntentAfter(false)
                } else {
                    LogUtils.debug("dev, onNewIntent -> 前列表不为空，后列表为空，未退出包房，RoomId相同，什么都不做")
                }
            } else {
                LogUtils.debug("dev, onNewIntent -> 前后列表均不为空")
                // With both lists present, the screen is always rebuilt and rejoined.
                newIntentBefore()
                newIntentAction(args)
                mViewerViewImpl!!.roomListChange()
                newIntentAfter(oldHasExitedRoom)
            }
        }
    }

    override fun onAlwaysKeepShow() {
        super.onAlwaysKeepShow()
        // The loading cover is shown unless the last new intent targeted the same room. The flag
        // is then reset, so the skip applies only once.
        if (!isMiniShow) {
            view.showRoomTypeLoading(loadingBitmap)
        }
        isMiniShow = false
    }

    private fun newIntentBefore() {
        // Leaves the current room and resets the view only if still joined. Presenter state for
        // the new intent is cleared in either case.
        if (!mViewerPresentImpl!!.hasExitedRoom()) {
            mViewerPresentImpl!!.exitRoom(false, false)
            mViewerViewImpl!!.reset()
        }
        mViewerPresentImpl!!.resetOnNewIntent()
    }

    private fun newIntentAction(args: Bundle) {
        // Merges the new extras into the existing intent, re-reads them through initExtra, then
        // passes the bundle to setViewModePresent.
        val intentTemp = intent
        intentTemp.putAll(args)
        initExtra(intentTemp)
        setViewModePresent(args)
    }

    /**
     * leaveFragment goes straight to joinRoom. Callers pass whether the old room had been exited.
     */
    private fun newIntentAfter(leaveFragment: Boolean) {
        LogUtils.debug("dev, onNewIntent -> roomId -> $roomId")
        // 容器有三个子view时移除最后一个
        val showingContainer = mViewerViewImpl?.getShowingContainer()
        // With exactly three children, the one at index 2 is removed; any other count leaves the
        // container unchanged.
        if (showingContainer != null && showingContainer.childCount == 3) {
            showingContainer.removeViewAt(2)
        }
        // The slide helper is told the list changed before rejoining. Neighbour avatars are then
        // preloaded as in initView.
        RoomSlideHelper.getInstance().listChange()
        mViewerPresentImpl!!.joinRoom(leaveFragment)
        if (mViewerViewModelImpl!!.canListScroll()) {
            mViewerViewImpl!!.preloadOffscreenAnchorAvatar(
                mViewerViewModelImpl!!.getPreAnchorFaceUrl(),
                mViewerViewModelImpl!!.getNextAnchorFaceUrl()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the room and finishes only if the room was not already exited, so an earlier exit
        // is not repeated.
        if (!mViewerPresentImpl!!.hasExitedRoom()) {
            mViewerPresentImpl!!.exitRoom(false)
            mViewerPresentImpl!!.withFinish()
        }
    }
}
