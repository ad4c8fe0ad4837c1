/*
 * Base fragment for the anchor's live page. initExtra reads the live data and the
 * revert-to-room-chat flag, and instanceModel uses them to build an AnchorModelImpl. initView then
 * either shows StartLiveView2 with the live panel hidden, or, when reverting or when the live data
 * has livestate 1, goes straight into the room through the presenter. In both cases it initialises
 * the streamer and keeps the screen on, and onDestroy clears that flag. It supplies no presenter
 * of its own, returning null.
 */
package com.live.fusi.ui.biz.live.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.RoomEntity
import com.live.common.util.LogUtils
import com.live.common.helper.SyncCommonInfoHelper
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.model.AnchorModelImpl
import com.live.fusi.ui.biz.live.model.BaseLiveModelImpl
import com.live.fusi.ui.biz.live.presenter.AnchorBasePresentImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2

abstract class AnchorBaseFragment : BaseLiveFragment() {

    protected var liveData: RespAllData? = null

    protected var startLiveView: StartLiveView2? = null

    override fun instanceModel(roomLiveEntity: RoomEntity?, roomId: Int, liveType: Int): BaseLiveModelImpl {
        // The anchor's uid fills the roomId slot of the model.
        val anchorModelImpl: AnchorContract.AnchorModel = AnchorModelImpl(liveType, AccountInfoUtils.getIntUid(), loadingBitmap)

        anchorModelImpl.roomKey = roomKey?:""
        // Only a non-empty password changes liveScope: for password "abc" the scope becomes 4,
        // while a null or "" password leaves the model's default.
        liveData?.livedata?.password?.let {
            if(it.isNotEmpty()) {
                // 带密码的直播
                anchorModelImpl.liveScope = 4
            }
        }

        // Stored as "" rather than null when the live data has no password.
        anchorModelImpl.password = liveData?.livedata?.password ?: ""
        return anchorModelImpl
    }

    override fun initExtra(intent: FragmentIntent) {
        super.initExtra(intent)
        liveData = intent.getParcelable(EXTRA_LIVE_DATA)
        isRevertToRoomChat = intent.getBoolean(EXTRA_IS_REVERT_ROOM_CHAT_BOOLEAN, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the FLAG_KEEP_SCREEN_ON added at the end of initView.
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        view.setNonChangeRootViewVisibility(View.GONE)
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // context!! throws if the fragment is not attached when initView runs.
        val livePanelView = LivePanelView(context!!)
        livePanelView.ready(view, presenter, model)
        binding.liveRoot.addView(livePanelView)

        // Example: not reverting, with livestate 0 or no live data, shows the start view;
        // livestate 1, or any revert, takes the else branch and calls createToRoom.
        if (!isRevertToRoomChat && (liveData == null || liveData?.livedata == null || liveData?.livedata?.livestate != 1)) {
            livePanelView.visibility = View.INVISIBLE
            //startStreamingView
            startLiveView = StartLiveView2(view.context!!)
            // The cast throws if the fragment's view is not an AnchorContract.AnchorView.
            startLiveView!!.initData(view as AnchorContract.AnchorView<*>)
            binding.liveRoot.addView(startLiveView)
            LogUtils.i("addStartStreamingView")
        } else {
            (presenter as AnchorBasePresentImpl).createToRoom()
            // After entering the room, the shared cached live data's livestate is set to 0.
            SyncCommonInfoHelper.respAllData?.livedata?.livestate = 0
        }
        (presenter as AnchorContract.AnchorPresent<*,*>).initStreamer()
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Consumes the back press, returning true, while the start view is shown; otherwise the base
     * class decides.
     */
    override fun onBackPressed(): Boolean =
        if (startLiveView?.isShown == true && startLiveView?.isShown == true) true else super.onBackPressed()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Calls onFragmentResume for both hidden and shown changes, but only once the view exists.
        if (viewIsCreated) {
            startLiveView?.onFragmentResume()
        }
    }

    override fun instancePresent(): BaseLivePresentImpl<*, *>? = null
}
