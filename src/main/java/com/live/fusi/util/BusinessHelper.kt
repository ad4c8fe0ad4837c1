/*
 * Gathers shared helpers for navigating to profile pages and live rooms and for guarding playback,
 * recording and room entry. Navigation methods check the BaseView and uid, then build a
 * FragmentIntent or call BaseLiveFragment.startFragment. The room entry path filters the swipe
 * list, shrinks the loading bitmap and, during a call, first asks for confirmation. Guard methods
 * read the shared BaseLivePresentImpl.liveState (the states noted in goPrivateRoom) and the call
 * state, and show a toast when they refuse. Per-user preferences keep when the private bottle tip
 * was last shown, and lastMediaPlayState remembers the last posted state so that events fire only
 * on change.
 */
package com.live.fusi.util

import android.graphics.Bitmap
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RoomEntity
import com.live.fusi.entity.net.room.RespJoinRoom
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.StringUtils
import com.caldalio.zone.fragment.ZoneFragment
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ImageUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.entity.eventbus.AuthEvent
import com.live.fusi.entity.eventbus.MediaPlayStateEvent
import com.live.fusi.entity.net.startlive_userverify.RespCreateRoom
import com.live.fusi.helper.YzConfig
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.ui.widget.dialog.ReturnDiamondDialogActivity
import com.live.fusi.ui.widget.dialog.ServiceDialogActivity

object BusinessHelper {
    /**
     * Preference store built on the application context when the object is first used; in this
     * object it only holds the lastTimeShowPrivateBottle timestamp.
     */
    private val shareHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
    /**
     * 跳转他人个人空间
     */
    fun goOtherZone(view: BaseView?, uid: String?) {
        // A null view or empty uid returns silently; otherwise ZoneFragment opens with the uid
        // under user_id and no other extras.
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        val intent = FragmentIntent(ZoneFragment::class.java)
        intent.putString("user_id", uid)
        view.startFragment(intent)
    }
    fun goZonePage(view: BaseView?, uid: String) {
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        // Own and other uids both go to goOtherZone, so the user's own profile opens in the same
        // ZoneFragment as anyone else's.
        if (uid == AccountInfoUtils.getCurrentUid()) {
            goOtherZone(view, uid)
        } else {
            goOtherZone(view, uid)
        }
    }
    /**
     * 跳转他人个人空间
     */
    fun goZonePage(view: BaseView?, uid: String?, fromSearch: Boolean = false, showFansHomeDialog: Boolean = false) {
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        // A call with only view and a non-null uid resolves to the two-parameter overload above
        // instead, which sets no search or fans-dialog extras.
        goOtherZone(view, uid, fromSearch, showFansHomeDialog)
    }
    /**
     * 跳转他人个人空间
     * @param view 操作的页面
     * @param uid 跳转的uid
     * @param fromSearch 是否来自搜索
     * @param showFansHomeDialog 是否显示加入粉丝团引导
     */
    fun goOtherZone(view: BaseView?, uid: String?, fromSearch: Boolean, showFansHomeDialog: Boolean = false) {
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        val intent = FragmentIntent(ZoneFragment::class.java)
        // The search flag travels as an Int, 1 or 0, under IS_FROM_SEARCH, while the fans-dialog
        // flag is a Boolean extra.
        intent.putInt("IS_FROM_SEARCH", if (fromSearch) 1 else 0)
        intent.putString("user_id", uid)
        intent.putBoolean("EXTRA_SHOW_JOIN_FANS_DIALOG", showFansHomeDialog)
        view.startFragment(intent)
    }
    fun goZonePageFromWhere(view: BaseView?, uid: String, from: Int) {
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        // Both branches reach goZoneFromWhere with the same arguments.
        if (uid == AccountInfoUtils.getCurrentUid()) {
            goZoneFromWhere(view, uid, from)
        } else {
            goZoneFromWhere(view, uid, from)
        }
    }
    fun goZoneFromWhere(view: BaseView?, uid: String?, from: Int) {
        if (view == null) return
        if (StringUtils.isEmpty(uid)) return
        val intent = FragmentIntent(ZoneFragment::class.java)
        // from is stored unchecked under from_where next to user_id.
        intent.putInt("from_where", from)
        intent.putString("user_id", uid)
        view.startFragment(intent)
    }
    fun goOtherZonebyCard(view: BaseView?, uid: String?) {
        // Same result as goOtherZone(view, uid): a plain ZoneFragment carrying only user_id.
        goOtherZone(view, uid)
    }
    fun fromLiveRoomToZone(view: BaseView?, uid: String?, code: Int) {}
    /**
     * 显示账号被登出的dialog 显示就true 不显示就false
     * content 内容
     */
    fun showAuthFailDialog(content: String?): Boolean {
        // An active call is hung up first, and AuthEvent(1) is posted whether or not a dialog is
        // shown later.
        if (CallHelper2.isCalling()) {
            CallHelper2.hangUpClick()
            LogUtils.debug("yaoshi -----> showAuthFailDialog+ 账号被 登出")
        }
        EventBus.get().post(AuthEvent(1))
        var hasMainActivityOpen = false
        var tips = content
        // A null content falls back to the force-offline string; an empty string is kept as it is.
        if (tips == null) {
            tips = ResourceUtils.getString(R.string.force_offline_tips)
        }
        // The offline flag in YzConfig is set before the activity stack is searched, so it holds
        // even when no dialog appears.
        YzConfig.userOffline = true
        val activityStacks = BaseApplication.activityStacks
        // Every MainActivity in the stack gets its own ServiceDialogActivity, so two stacked
        // instances show two dialogs; with none, false is returned and only the flag and event
        // take effect.
        for (activity in activityStacks) {
            if (activity.javaClass == MainActivity::class.java) {
                hasMainActivityOpen = true
                ServiceDialogActivity.start(activity, null, tips)
            }
        }
        return hasMainActivityOpen
    }
    /**
     * 显示返还钻石
     */
    fun showReturnDialog(diamond: Long) {
        val content = ResourceUtils.getString(R.string.return_diamond)
        // diamond is a Long, so the template's placeholder must accept an integer such as %d; a
        // mismatched placeholder makes String.format throw.
        val tips = String.format(content, diamond)
        val activityStacks = BaseApplication.activityStacks
        // As in showAuthFailDialog, one dialog starts per MainActivity in the stack and nothing is
        // shown when there is none; no result reports which.
        for (activity in activityStacks) {
            if (activity.javaClass == MainActivity::class.java) {
                ReturnDiamondDialogActivity.start(activity, ResourceUtils.getString(R.string.diamond_reward), tips)
            }
        }
    }
    /**
     * True only while streaming (liveState 2) outside a root chat live; watching (1) counts as not
     * in live here, unlike the local isInLive in checkAndPostMediaPlayState.
     */
    val isInLive: Boolean
        get() = BaseLivePresentImpl.liveState == 2 && !BaseLivePresentImpl.isRootChatLive

    fun hasStreaming(): Boolean {
        return false
    }

    fun hasWatching(): Boolean {
        return false
    }
    /** Enters the room of a join answer (e.g. a task's top room). */
    fun goNormalRoom(view: BaseView, joinRoom: RespJoinRoom, loadingBitmap: Bitmap?) {
        // Builds a bare RoomEntity from the answer's room id, 0 when the answer has no room, and
        // enters it with no swipe list, no introduce and finishHost false.
        goNormalRoom(view, RoomEntity.buildSimpleEntity(joinRoom.room?.roomId ?: 0), null, loadingBitmap, null, 0, false)
    }

    /**
     * 启动直播间
     */
    @JvmOverloads
    fun goNormalRoom(
        view: BaseView,
        roomEntity: RoomEntity?,
        introduce: String?,
        loadingBitmap: Bitmap?,
        roomList: List<RoomEntity>?,
        position: Int,
        finishHost: Boolean,
        task: Int = -1,
        showGiftDialog: Boolean = false,
        password: String? = ""
    ) {
        // These locals are reassigned below: selectRoom may come from the list, the bitmap may be
        // shrunk, and the position is recomputed against the filtered list.
        var selectRoom: RoomEntity? = roomEntity
        var loadingImageBitmap: Bitmap? = loadingBitmap
        var clickedPosition = position
        // Same condition as isInLive: while streaming outside a root chat live, entry is refused
        // with a toast and nothing else runs.
        if (BaseLivePresentImpl.liveState == 2 && !BaseLivePresentImpl.isRootChatLive) {
            YzToastUtils.show(R.string.is_living_now)
            return
        }
        // Precondition: roomEntity or roomList must be given, and position must index roomList
        // when roomEntity is null; with both null, selectRoom stays null and the later !! throws.
        if (selectRoom == null && roomList != null) {
            selectRoom = roomList[clickedPosition]
        }
        // The swipe list keeps input order, dropping the room whose id equals the current uid and
        // any room without haveMC == 1 or whose type is not normal, movie or theme.
        val displayRoomList: ArrayList<RoomEntity> = ArrayList()
        if (!CollectionsUtils.isEmpty(roomList)) {
            val size = roomList!!.size
            for (i in 0 until size) {
                val tmpRoom = roomList[i]
                // Room ids are compared with the uid as strings, e.g. roomId 1234 matches uid
                // "1234".
                if (tmpRoom.roomId.toString() + "" == AccountInfoUtils.getCurrentUid()) {
                    // 左右滑动时，不显示自己正在播放的房间
                    continue
                }
                // 左右滑动时，不显示直播间没有主播连线的房间
                if (tmpRoom.haveMC == 1 && (tmpRoom.roomType == RoomEntity.ROOM_TYPE_NORMAL || tmpRoom.roomType == RoomEntity.ROOM_TYPE_MOVIE || tmpRoom.roomType == RoomEntity.ROOM_TYPE_THEME)) {
                    displayRoomList.add(tmpRoom)
                }
            }
        }
        // indexOf uses RoomEntity equality; a selected room that was filtered out gives -1,
        // clamped to 0, e.g. list [A, B] with selected C starts at index 0 while selectRoom is
        // still passed as C.
        val tmpPos = displayRoomList.indexOf(selectRoom)
        clickedPosition = Math.max(tmpPos, 0)
        // Bitmaps over 100 px on either side go through ImageUtil.zoomBitmap with 100 by 100, e.g.
        // 720x1280; smaller ones such as 80x60 are passed on as they are.
        if (loadingImageBitmap != null) {
            if (loadingImageBitmap.width > 100 || loadingImageBitmap.height > 100) {
                loadingImageBitmap = ImageUtil.zoomBitmap(loadingImageBitmap, 100, 100)
            }
        }
        // Picking the user's own room goes to LiveManager.startLive instead of entering as a
        // viewer; finishHost is ignored on this branch.
        if (AccountInfoUtils.isMe(selectRoom!!.roomId)) {
            LiveManager.startLive(view)
        } else {
            // During a call, entry waits for confirmation; the listener repeats the same
            // startFragment call and finishHost handling, and cancelling leaves the current screen
            // as it is.
            if (CallHelper2.isCalling()) {
                showCallingDialog(
                    view,
                    View.OnClickListener {
                        BaseLiveFragment.startFragment(
                            view,
                            selectRoom,
                            null,
                            0,
                            loadingImageBitmap,
                            displayRoomList,
                            clickedPosition,
                            task,
                            showGiftDialog,
                            password
                        )
                        if (finishHost) {
                            view.finish()
                        }
                    },
                    ResourceUtils.getString(R.string.while_calling_hint)
                )
                // Returning here keeps the direct start below from running while the dialog is
                // open.
                return
            }
            BaseLiveFragment.startFragment(
                view,
                selectRoom,
                null,
                0,
                loadingImageBitmap,
                displayRoomList,
                clickedPosition,
                task,
                showGiftDialog,
                password
            )
            // The calling page is finished only after the live fragment has been started.
            if (finishHost) {
                view.finish()
            }
        }
    }
    fun showCallingDialog(view: BaseView, confirmListener: View.OnClickListener, content: String?) {
        // Both buttons dismiss the dialog by WHILE_CALLING_DIALOG; the confirm button then runs
        // confirmListener inside view.launch, handing it the clicked view.
        val dialog = CustomDialogUtils.showTextTwoButtonDialog(view.context, content,
            { view.cancelDialog(DialogID.WHILE_CALLING_DIALOG) },
            { view1: View? ->
                view.cancelDialog(DialogID.WHILE_CALLING_DIALOG)
                view.launch {
                    confirmListener.onClick(view1)
                }
            }
        )
        // Shown under the same ID that both button handlers cancel, so they all refer to this one
        // dialog.
        view.showDialog(dialog, DialogID.WHILE_CALLING_DIALOG)
    }
    /**
     * 修改直播间列表数据
     */
    fun goNormalRoomByModifyRawList(
        view: BaseView,
        roomEntity: RoomEntity,
        introduce: String?,
        loadingBitmap: Bitmap?,
        roomList: List<RoomEntity>
    ) {
        // Only haveMC == 1 is checked here; goNormalRoom then filters the list again by uid and
        // room type and recomputes the position.
        val reorderedRoomList: MutableList<RoomEntity> = ArrayList()
        for (currentRoom in roomList) {
            // 左右滑动时，不显示直播间没有主播连线的房间
            if (currentRoom.haveMC == 1) {
                reorderedRoomList.add(currentRoom)
            }
        }
        //校验当前位置的是否存在
        val size = reorderedRoomList.size
        // The clicked room is found by roomId rather than by equality; -1 means it was dropped by
        // the filter or never in the list.
        var positionInList = -1
        for (i in 0 until size) {
            val clickedRoomInList = reorderedRoomList[i]
            if (clickedRoomInList.roomId == roomEntity.roomId) {
                positionInList = i
                break
            }
        }
        // A missing room shows an error toast and is not entered; otherwise goNormalRoom gets the
        // filtered list with finishHost false.
        if (positionInList == -1) {
            YzToastUtils.show(ResourceUtils.getResource().getString(R.string.home_room_list_error))
        } else {
            goNormalRoom(view, roomEntity, introduce, loadingBitmap, reorderedRoomList, positionInList, false)
        }
    }
    fun createNormalRoom(introduce: String?, liveway: Int, content: String?, themeId: String?): ObservableWrapper<RespCreateRoom> {
        return HttpUtils.requestCreateLive(introduce, liveway, content, themeId)
    }
    /**
     * 启动私密直播间
     * @param roomId 房间ID
     * @param roomKey 房间key
     */
    fun goPrivateRoom(view: BaseView?, roomId: Int, roomKey: String?, loadingBitmap: Bitmap?) {
        // 0 空闲，1 观看中，2 直播中
        when (BaseLivePresentImpl.liveState) {
            // Only the idle state can enter, and a call still blocks it with a toast; view must be
            // non-null here or the !! throws, although the parameter allows null.
            0 -> {
                if (CallHelper2.isCalling()) {
                    YzToastUtils.show(R.string.while_calling_hint)
                } else {
                    BaseLiveFragment.startFragment(view!!, RoomEntity.buildSimpleEntity(roomId, ""), roomKey, 1, loadingBitmap, null, 0, "")
                }
            }
            // Watching and streaming each get their own toast; any other liveState value matches
            // no branch and nothing happens.
            1 -> YzToastUtils.show(R.string.live_state_hint_watching)
            2 -> YzToastUtils.show(R.string.live_state_hint_living)
        }
    }
    fun createPrivateRoom(introduce: String?, fid: Int): ObservableWrapper<RespCreateRoom> {
        // fid goes first to requestCreateSinglePrivateLive, reversing the order of this method's
        // parameters.
        return HttpUtils.requestCreateSinglePrivateLive(fid, introduce)
    }
    fun goVIPForResult(view: BaseView?, requestCode: Int, uid: String?) {
        // Only the view is checked; uid is passed on even when null or empty.
        if (view == null) return
        NewVipFragment.start(view, requestCode, uid)
    }

    /**
     * Holds the last playState posted by checkAndPostMediaPlayState; -1 equals neither 0 nor 1, so
     * the first check always posts an event.
     */
    private var lastMediaPlayState = -1

    fun canPlayMedia(autoToast: Boolean): Boolean {
        // Stricter than isInLive: watching blocks playback as well as streaming, and the live
        // check runs first, so only the live toast shows when a call is also active.
        if (BaseLivePresentImpl.liveState == 2 || BaseLivePresentImpl.liveState == 1) {
            if (autoToast) {
                YzToastUtils.show(R.string.cannot_play_video_on_live)
            }
            return false
        } else if (CallHelper2.isCalling()) {
            if (autoToast) {
                YzToastUtils.show(ResourceUtils.getString(R.string.cannot_play_video_on_vchat))
            }
            return false
        }
        return true
    }

    fun isCanRecorderVideo(): Boolean {
        // Only live state is checked here, not calls; 1 and 2 toast and return false, and any
        // other value returns true.
        when (BaseLivePresentImpl.liveState) {
            1 -> YzToastUtils.show(ResourceUtils.getString(R.string.is_watching_living))
            2 -> YzToastUtils.show(ResourceUtils.getString(R.string.is_living_now))
            else -> return true
        }
        return false
    }
    fun canRecordVoice(): Boolean {
        // An open voice session in the app provider blocks recording before live state is checked;
        // the !! throws when no IProviderApp singleton is registered.
        if ((SingletonServiceHelper.getInstance()
                .getSingleton(IProviderApp::class.java)!! as IProviderApp).isVoiceOpen) {
            ToastUtils.show(ResourceUtils.getString(R.string.calling_ban_record))
            return false
        }
        when (BaseLivePresentImpl.liveState) {
            1 -> YzToastUtils.show(ResourceUtils.getString(R.string.is_watching_living_cant_not_recorder_audio))
            2 -> YzToastUtils.show(ResourceUtils.getString(R.string.is_living_now_cant_not_recorder_audio))
            else -> return true
        }
        return false
    }

    fun isCanRecordWhenVideoCalling(): Boolean {
        // Reads isCalling from MessageRecevieUtil rather than from CallHelper2, which the other
        // guards use.
        if (MessageRecevieUtil.instance.isCalling) {
            ToastUtils.show(ResourceUtils.getString(R.string.calling_ban_shoot))
            return false
        }
        return true
    }

    /**
     * 距上次显示私密瓶子提示是否已超过一天
     */
    fun canShowPrivateBottleTips(): Boolean {
        // A missing key reads as 0, so the first check is true; the window is 86,400,000 ms and
        // strictly greater, e.g. a mark exactly one day ago still gives false.
        val lastTime = shareHelper.getLong("lastTimeShowPrivateBottle", 0)
        return System.currentTimeMillis() - lastTime > 1000 * 60 * 60 * 24
    }

    /**
     * 记录显示私密瓶子提示的时间
     */
    fun markShowPrivateBottleTips() {
        // Stores wall-clock time, so moving the device clock back makes the difference small or
        // negative and keeps canShowPrivateBottleTips false until a full day past the mark.
        shareHelper.write("lastTimeShowPrivateBottle", System.currentTimeMillis())
    }

    /**
     * 检查并发送媒体播放状态变化事件
     */
    fun checkAndPostMediaPlayState() {
        // Watching (1) also counts here, unlike in the isInLive property.
        val isInLive = BaseLivePresentImpl.liveState == 2 || BaseLivePresentImpl.liveState == 1
        val isCalling = CallHelper2.isCalling()
        val playState = if (isInLive || isCalling) 1 else 0
        // Posts only on change, e.g. checks giving 0, 0, 1, 1, 0 post three events: 0, 1 and 0.
        if (playState != lastMediaPlayState) {
            lastMediaPlayState = playState
            LogUtils.debug("MediaPlayState changed to: $playState")
            EventBus.get().post(MediaPlayStateEvent(playState))
        }
    }
}
