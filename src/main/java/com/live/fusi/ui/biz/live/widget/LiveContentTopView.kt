/*
 * Keeps the room's top bar in step with the room: the small views are built in code and appended
 * after the inflated layout, then room events fill them. A room's life runs onJoinRoom (counters
 * cleared), joinRoomSuccess (anchor, follow state, heat, fans, viewer count), pushes while in the
 * room (viewers coming and going, gifts, VIP entries) and onExitRoom (timer and hint dropped).
 * topRoomId, followed and total are the shared state: the first is the key for follow calls and
 * follow events, the second with isAnchor decides the follow button and hint, the third is the
 * viewer count shown. Taps are handed to getPresent() or getView().
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.caldalio.entity.Privilege
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.entity.main.RoomEntity
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.fusi.databinding.ViewLiveContentTop2Binding
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.entity.im.room.PushGiftChange
import com.live.fusi.entity.im.room.PushSomeOneExitRoom
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.RoomUser
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.lib_event_bus.EventBus

/**
 * The top bar of the room: the anchor (face, which opens the anchor's card, name, follow button and its hint), the anchor's fans
 * group with its bonus card, the room's heat, guiren and zhaiquan counts, the anchor's phone
 * status, and the viewers (the first faces of the online list and how many are in the room).
 */
class LiveContentTopView : BaseCustomView {

    /**
     * Every other method assumes initView has run, since it creates this binding and all the
     * lateinit views below.
     */
    lateinit var binding: ViewLiveContentTop2Binding
        private set
    val anchorFaceView: AnchorFaceView
        get() = binding.anchorView
    /** The anchor's phone and network status (its helper writes here). */
    lateinit var phoneStatus: TextView
    private lateinit var fans: TextView
    private lateinit var fansTaskRedDot: View
    private lateinit var bonusCard: TextView
    private lateinit var heat: TextView
    private lateinit var guirenCount: TextView
    private lateinit var zhaiquanCount: TextView
    private lateinit var viewerArea: LinearLayout
    private lateinit var onlineFaces: LinearLayout
    private lateinit var viewerCount: TextView

    /**
     * Key for followAnchor and for matching FollowEvent.uid; set by setRoomId, initLocalAnchorMsg
     * and joinRoomSuccess (there only when the join's roomId is non-null).
     */
    private var topRoomId = 0
    /**
     * Local follow state; together with isAnchor it decides both the follow button and the follow
     * hint.
     */
    private var followed = false
    /**
     * Set by setShowFollowHint; showFollowHint shows the hint only while this is true, and
     * hideFollowAnchorHint clears it.
     */
    private var showFollowHint = false
    private var isJoinFans = false
    private var guirenDialogAllowed = true
    private var heatDialogAllowed = true
    /**
     * Uids of VIP entries seen in this room; being a set, a repeated uid does not raise the count.
     */
    private val guirens = mutableSetOf<Int>()
    private val onlineUsers = mutableListOf<RoomUser>()
    /**
     * Viewer count shown, which can exceed onlineUsers since the list only feeds the first faces.
     */
    private var total = 0
    /**
     * Kept as one instance so removeCallbacks can cancel the pending hide when a new card arrives
     * or the room is left.
     */
    private val hideBonusCard = Runnable { bonusCard.isVisible = false }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * dp to pixels, truncated by toInt: 4 dp at density 2.75 gives 11 px.
     */
    private fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun topText() = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(dp(4), dp(2), dp(4), dp(2))
    }

    override fun initView() {
        binding = ViewLiveContentTop2Binding.inflate(LayoutInflater.from(context), this, true)
        // The root is the bar itself; views added below go after whatever the layout already
        // holds.
        val bar = binding.root as ViewGroup
        anchorFaceView.follow.setOnClickListener { followAnchor() }
        anchorFaceView.avatar.setOnClickListener { getRespJoinRoom()?.room?.uid?.let { getView().openInformationCard(it.toString(), 0) } }
        // observeForever re-runs updateFollow whenever the card's room chat flag changes.
        anchorFaceView.isRoomChat.observeForever { updateFollow() }
        phoneStatus = topText().apply { setOnClickListener { getPresent().showPhoneStatusDialog() } }
        fans = topText()
        fansTaskRedDot = View(context).apply {
            setBackgroundColor(Color.RED)
            isVisible = false
        }
        bonusCard = topText().apply { isVisible = false }
        heat = topText().apply { setOnClickListener { if (heatDialogAllowed) getPresent().goRankQi() } }
        // The VIP count and the viewers open the room's rank dialog on its VIP and watch pages.
        guirenCount = topText().apply { setOnClickListener { if (guirenDialogAllowed) getPresent().goRank(1) } }
        zhaiquanCount = topText()
        onlineFaces = LinearLayout(context)
        viewerCount = topText()
        viewerArea = LinearLayout(context).apply {
            addView(onlineFaces)
            addView(viewerCount)
            setOnClickListener { getPresent().goRank(0) }
        }
        // This order is the order on screen after the inflated content; the red dot (6 dp square)
        // and the viewer area come last.
        listOf(fans, bonusCard, heat, guirenCount, zhaiquanCount, phoneStatus).forEach { bar.addView(it) }
        bar.addView(fansTaskRedDot, LinearLayout.LayoutParams(dp(6), dp(6)))
        bar.addView(viewerArea)
        // Phone status is only shown to the anchor.
        phoneStatus.isVisible = isAnchor
    }

    fun setRoomId(roomId: Int) {
        this.topRoomId = roomId
    }

    /** The room being opened, shown before the join answers. */
    fun initLocalAnchorMsg(roomEntity: RoomEntity) {
        topRoomId = roomEntity.roomId
        anchorFaceView.nickname.text = roomEntity.nickname
        anchorFaceView.avatar.setImageUrl(roomEntity.face.toResourceUrl())
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        joinRoom.room?.let { room ->
            room.roomId?.let { topRoomId = it }
            anchorFaceView.nickname.text = room.nickName
            anchorFaceView.avatar.setImageUrl(room.face.toResourceUrl())
            // isLike 1 means followed, which also hides any follow hint.
            setFollowed(room.isLike == 1)
            total = room.total
            updateHeatView(room.hotResult, 0)
        }
        // Uses the stored isJoinFans, not a value from the join, so the joined look is kept across
        // the refresh.
        updateAnchorFansNum(joinRoom.fansGroup, isJoinFans)
        // Runs even when room is null, redrawing with the previous total.
        showViewers()
    }

    /**
     * Clears the previous room's viewers and VIP set before the join answers, so the bar shows no
     * faces, 0 viewers and an empty VIP count.
     */
    override fun onJoinRoom() {
        onlineUsers.clear()
        guirens.clear()
        total = 0
        showViewers()
        guirenCount.text = ""
    }

    override fun onExitRoom() {
        // Cancelled first so a pending hide cannot fire after leaving the room.
        removeCallbacks(hideBonusCard)
        bonusCard.isVisible = false
        hideFollowAnchorHint()
    }

    private fun followAnchor() {
        getPresent().followAnchor(topRoomId.toString())
        // Shown as followed right away, before the request answers.
        setFollowed(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached, and unregistering on detach, keeps follow events away
        // from a detached bar.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    /** The viewer followed or unfollowed the anchor elsewhere (a pat's reply, the anchor's card). */
    @Subscribe
    fun onFollowEvent(event: FollowEvent) {
        // Only an event whose uid equals topRoomId as text applies; STATE_FOLLOWED means followed,
        // any other state unfollowed.
        if (event.uid == topRoomId.toString()) setFollowed(event.state == FollowEvent.STATE_FOLLOWED)
    }

    fun setFollowed(followed: Boolean) {
        this.followed = followed
        updateFollow()
        if (followed) hideFollowAnchorHint()
    }

    private fun updateFollow() {
        // Shown only to a viewer who is not the anchor, not following, and outside room chat; a
        // null isRoomChat counts as not room chat.
        anchorFaceView.follow.isVisible = !isAnchor && !followed && anchorFaceView.isRoomChat.value != true
    }

    fun setShowFollowHint(show: Boolean) {
        showFollowHint = show
    }

    /** The hint asked for earlier (setShowFollowHint), once the viewer has stayed a while. */
    fun showFollowHint() {
        // All three must hold, so the flag alone never shows the hint to a follower or the anchor.
        if (showFollowHint && !followed && !isAnchor) anchorFaceView.followHint.isVisible = true
    }

    fun showFollowAnchorHint(joinRoom: RespJoinRoom?) {
        // A null join or any isLike other than 1 counts as not followed, so the hint is asked for
        // and shown at once.
        if (joinRoom?.room?.isLike != 1) {
            setShowFollowHint(true)
            showFollowHint()
        }
    }

    fun hideFollowAnchorHint() {
        showFollowHint = false
        // With the flag cleared, later showFollowHint calls do nothing until
        // setShowFollowHint(true) is called again.
        anchorFaceView.hideGuide()
    }

    fun setIsJoinFans(isJoinFans: Boolean) {
        this.isJoinFans = isJoinFans
        // Membership is shown through the fans view's selected state.
        fans.isSelected = isJoinFans
    }

    fun updateAnchorFansNum(fansGroup: RespFansGroup?, isJoinFans: Boolean) {
        setIsJoinFans(isJoinFans)
        // Name and member count joined by a space: group "Stars" with 12 members shows "Stars 12";
        // a null group shows " 0".
        fans.text = (fansGroup?.fansGroupName ?: "") + " " + (fansGroup?.groupMember ?: 0)
    }

    fun showFansTaskRedDot(visibility: Int) {
        fansTaskRedDot.visibility = visibility
    }

    /** The fans group's bonus card (a gift multiple) runs for its remaining time. */
    fun setBonusCard(fansGroup: RespFansGroup) {
        // Multiple 0 leaves the text empty; the card only shows for the group's timeDiff.
        setBonusCard(0, fansGroup.timeDiff)
    }

    fun setBonusCard(multiple: Int, timeDiff: Long) {
        // Dropping the old timer first keeps an earlier card's hide from cutting the new one
        // short.
        removeCallbacks(hideBonusCard)
        bonusCard.text = if (multiple > 0) "x$multiple" else ""
        bonusCard.isVisible = timeDiff > 0
        // timeDiff is used as milliseconds: multiple 2 with timeDiff 5000 shows "x2" and hides it
        // 5 s later; 0 or less hides it now.
        if (timeDiff > 0) postDelayed(hideBonusCard, timeDiff)
    }

    fun updateHeatView(heatRank: HeatRank?, type: Int) {
        heatRank ?: return
        // Score 1500 at rank 3 shows "1500 No.3"; rank 0 or below shows "1500". A null heatRank
        // leaves the text as it was.
        heat.text = if (heatRank.rank > 0) "${heatRank.score} No.${heatRank.rank}" else heatRank.score.toString()
    }

    fun giftChange(giftChange: PushGiftChange?) {
        updateHeatView(giftChange?.hotResult, 0)
    }

    fun guirenChange(uid: Int) {
        guirens.add(uid)
        guirenCount.text = guirens.size.toString()
    }

    fun updateZhaiquanCount(num: Int) {
        zhaiquanCount.text = num.toString()
    }

    fun fillOnlineMember(usersEntity: List<RoomUser>?) {
        onlineUsers.clear()
        usersEntity?.let { onlineUsers.addAll(it) }
        // The count never falls below the listed faces: total 10 with 3 users stays 10, total 0
        // with 5 users becomes 5. A null list empties the faces.
        total = maxOf(total, onlineUsers.size)
        showViewers()
    }

    fun viewerComing(pushSomeoneEnterRoom: PushSomeoneEnterRoom?) {
        pushSomeoneEnterRoom ?: return
        // A non-negative total from the push wins; a negative one means count up locally, so 7
        // becomes 8.
        if (pushSomeoneEnterRoom.total >= 0) total = pushSomeoneEnterRoom.total else total++
        pushSomeoneEnterRoom.roomuser?.let { user ->
            onlineUsers.removeAll { it.realUid == user.realUid }
            // Any entry with the same realUid is removed first, so one user never shows twice and
            // the newest face leads.
            onlineUsers.add(0, user)
        }
        showViewers()
    }

    fun viewViewerExit(result: PushSomeOneExitRoom?) {
        result ?: return
        // Only the count follows the exit; the faces stay until the next fillOnlineMember.
        total = result.num
        showViewers()
    }

    /** A viewer's level, guard points or privilege changed: their face in the list follows. */
    fun updateViewerList(uid: Int, level: Int, guardPoints: Long, privilege: Privilege?) {
        // Only level and privilege are copied, and only a listed user triggers a redraw; an
        // unknown uid does nothing.
        onlineUsers.find { it.realUid == uid }?.let {
            it.level = level
            it.privilege = privilege
            showViewers()
        }
    }

    private fun showViewers() {
        // Faces are rebuilt from scratch each time: at most MAX_FACES (3), the first drawn as
        // top1.
        onlineFaces.removeAllViews()
        onlineUsers.take(MAX_FACES).forEachIndexed { position, user ->
            onlineFaces.addView(FaceView2(context).apply {
                setData(user, position)
                top1(position == 0)
            })
        }
        viewerCount.text = total.toString()
    }

    /** The keyboard takes the screen's lower part; the top bar gives way to the room's messages. */
    fun changeOnKeyboard(isShow: Boolean) {
        // INVISIBLE keeps the bar's space, so views laid out below it do not move while the
        // keyboard is up.
        visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    fun setViewerAndBroadcastDisplay(show: Boolean) {
        viewerArea.isVisible = show
    }

    fun setGuirenDialogState(toShowOrHide: Boolean) {
        guirenDialogAllowed = toShowOrHide
    }

    fun setHeatDialogState(toShowOrHide: Boolean) {
        heatDialogAllowed = toShowOrHide
    }

    fun dismissGuirenDialogIfExist() {
        // Sets the flag back to true so the VIP count opens the rank dialog again.
        guirenDialogAllowed = true
    }

    fun dismissHeatDialogIfExist() {
        // Sets the flag back to true so the heat opens its dialog again.
        heatDialogAllowed = true
    }

    companion object {
        private const val MAX_FACES = 3
    }
}
