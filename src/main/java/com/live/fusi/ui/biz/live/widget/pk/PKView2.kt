/*
 * Renders a two-sided PK battle panel: a score bar, per-side contributor lists, floating "+N"
 * popups, punishment slots, the remote RTC view and animated win, lose and draw results. initView
 * must run first, since it sets the lateinit pkHelper and pkDialogHelper that most other methods
 * read, binds the layout and wires the observers. Score pushes enter through showQiChange, which
 * updates the bar via showQiValue, feeds one side's contributor adapter and plays a pooled popup
 * label. Results go through showPkResult, which drives startWebPAnimationWithTransition; that
 * method keeps per-view transition animators and watchdog runnables in two weak maps, so a replay
 * or timeout can cancel the previous run. clear resets scores, lists, popups and result views
 * between battles.
 */
package com.live.fusi.ui.biz.live.widget.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.caldalio.ext.RecyclerKt
import com.caldalio.ext.log
import com.caldalio.ext.toDp
import com.caldalio.ext.touchOutSide
import com.caldalio.image.widget.WebpAnimationView2
import com.live.common.util.ClickUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ItemPkViewPunishBinding
import com.live.fusi.databinding.ViewPk2Binding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.net.pk.PkDevoteUser
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.widget.live.LiveLoadingView
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkDialogHelper

import java.util.WeakHashMap

import kotlin.collections.ArrayDeque
import kotlin.math.max

import kotlinx.coroutines.launch

class PKView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =null
): ConstraintLayout(context,attrs) {

    /**
     * Last local and remote scores passed to showQiValue; both start at 0 and clear does not reset
     * them.
     */
    var localValue =0L
    var remoteValue =0L
    /**
     * Set only by initView, like pkDialogHelper below; any method that reads either before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var pkHelper: PkHelper
    private lateinit var pkDialogHelper: PkDialogHelper
    /**
     * One adapter per side; intDevoteRecyclerView gives the two adapters opposite isBlue values.
     */
    private val localDevoteUserAdapter = DevoteUserAdapter()
    private val remoteDevoteUserAdapter = DevoteUserAdapter()
    /**
     * Inflated and attached during construction, so every child view exists before initView runs.
     */
    val binding = ViewPk2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Wires both contributor lists: it attaches the adapters, turns off item animators, adds a
     * zero count entry to each and registers a touchOutSide callback that calls
     * pkHelper.showContribute for that side. When leftPink is true the local adapter gets isBlue
     * false and the remote true; otherwise the reverse. The RecyclerKt holders keep the registered
     * listener so onDetachedFromWindow can remove it.
     */
    private fun intDevoteRecyclerView(leftPink: Boolean) {

        binding.localDevoteUsers.adapter = localDevoteUserAdapter
        binding.remoteDevoteUsers.adapter = remoteDevoteUserAdapter
        // With a null itemAnimator, the frequent inserts from score pushes change rows without add
        // or change animations.
        binding.localDevoteUsers.itemAnimator = null
        binding.remoteDevoteUsers.itemAnimator = null

        setUserCount(0,true)
        setUserCount(0,false)
        localDevoteUserAdapter.isBlue = !leftPink
        remoteDevoteUserAdapter.isBlue = leftPink
        binding.localDevoteUsers.touchOutSide(leftRecyclerKt){
            pkHelper.showContribute(isLocal = true)
        }
        binding.remoteDevoteUsers.touchOutSide(rightRecyclerKt){
            pkHelper.showContribute(isLocal = false)
        }
    }
    /**
     * Holders passed to touchOutSide; their listener field is read on detach to unregister the
     * item touch listener from each list.
     */
    private val leftRecyclerKt = RecyclerKt()
    private val rightRecyclerKt = RecyclerKt()
    /**
     * Adds a count entry to one side's adapter, built with Double.MAX_VALUE and the given total;
     * the last flag repeats isLocal. Called from intDevoteRecyclerView, on each push for the
     * pushing side, from showQiUsers and from clear.
     */
    private fun setUserCount(count:Int, isLocal:Boolean){
        if(isLocal){
            localDevoteUserAdapter.addItem(PkDevoteUser(Double.MAX_VALUE,true,totalCount= count,true))
        }else{
            remoteDevoteUserAdapter.addItem(PkDevoteUser(Double.MAX_VALUE,true,totalCount= count,false))
        }
    }

    /**
     * Handles one score push. Points come from userPoints: the entry whose userId equals this
     * room's id is local and the first other entry is remote. Each !! requires such an entry to
     * exist, or a NullPointerException is thrown. The bar is updated for both sides, but only the
     * side whose roomId sent the push gets its vsPoint, count entry and popup.
     */
    fun showQiChange(pk2QiChange: PushPk2QiChange) {
        val local = pk2QiChange.userPoints.firstOrNull { it.userId == pkHelper.livePresent.roomId().toString() }!!
        val remote = pk2QiChange.userPoints.firstOrNull { it.userId != pkHelper.livePresent.roomId().toString() }!!
        showQiValue(local.point, remote.point,pk2QiChange)
        if(pk2QiChange.roomId == pkHelper.livePresent.roomId()) {
            // Throttle: when showpkAnim is 0 and the list already holds 10 or more items, vsPoint
            // is added only if isFastDoubleClickInTwoSecond returns false. In any other case, for
            // example a list of 3 items, it is added unconditionally.
            if(pkHelper.pkViewModel.showpkAnim.value == 0 && localDevoteUserAdapter.itemCount >= 10){
                if (!ClickUtil.isFastDoubleClickInTwoSecond()){
                    localDevoteUserAdapter.addItem(pk2QiChange.vsPoint)
                }
            }else{
                localDevoteUserAdapter.addItem(pk2QiChange.vsPoint)
            }
            setUserCount(local.total,true)
            // Pushes with incrvalue of 50 or more (50 yes, 49 no) also play the bang WebP on that
            // side's adapter within roomScope.
            if(pk2QiChange.incrvalue >= 50){
                localDevoteUserAdapter.showBangWebp(pkHelper.livePresent.roomScope)
            }
        }else{
            // Any push whose roomId is not this room's counts for the remote side, under the same
            // throttle and the same 50-point rule.
            setUserCount(remote.total,false)
            if(pkHelper.pkViewModel.showpkAnim.value == 0 && remoteDevoteUserAdapter.itemCount >= 10){
                if (!ClickUtil.isFastDoubleClickInTwoSecond()){
                    remoteDevoteUserAdapter.addItem(pk2QiChange.vsPoint)
                }
            }else{
                remoteDevoteUserAdapter.addItem(pk2QiChange.vsPoint)
            }
            if(pk2QiChange.incrvalue >= 50){
                remoteDevoteUserAdapter.showBangWebp(pkHelper.livePresent.roomScope)
            }
        }
        showQiIncrementAni(pk2QiChange)
    }

    /**
     * Styles a popup for the scoring side: the text colour and the start icon come from
     * PkTypeConfig, keyed by leftPink for local and by its inverse for remote. The icon is set in
     * a coroutine launched on roomScope, so when it appears depends on that scope's dispatcher.
     */
    private fun updateTextStyle(isLocalQiIncrement: Boolean, textView: TextView) {
        if(isLocalQiIncrement){
            textView.setTextColor(ResourceUtils.getColor(PkTypeConfig.getPkPiaoTextColor(pkHelper.leftPink)))
        }else{
            textView.setTextColor(ResourceUtils.getColor(PkTypeConfig.getPkPiaoTextColor(!pkHelper.leftPink)))
        }
        textView.gravity = Gravity.CENTER
        textView.textSize = 12f
        pkHelper.livePresent.roomScope.launch {
            val left = if (isLocalQiIncrement) pkHelper.leftPink else !pkHelper.leftPink
            val ico =  PkTypeConfig.getPkPiaoIcon(left)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ico, null, null, null)
        }
    }
    /**
     * Shows a floating "+incrvalue" label in the scoring side's container, bottom-left for local
     * and bottom-right for remote. Labels come from textViewPool when it has one and are created
     * otherwise. Each label runs the 2-second pop animation, then is hidden, detached and returned
     * to the pool if the pool holds fewer than MAX_POOL_SIZE views.
     */
    private fun showQiIncrementAni(qiChange: PushPk2QiChange) {
        // 1. 确定是本地还是远程更新
        val isLocalQiIncrement = qiChange.roomId == pkHelper.livePresent.roomId()
        val targetContainer = if (isLocalQiIncrement) {
            binding.localQiIncrementContainer
        } else {
            binding.remoteQiIncrementContainer
        }
        // Pooled views are restyled every time because their last use may have been on the other
        // side; they were set GONE when returned, so they are made visible again.
        val textView = if (textViewPool.isNotEmpty()) {
            textViewPool.removeFirst().also {
                updateTextStyle(isLocalQiIncrement,it)
                it.visibility = View.VISIBLE
            }
        } else {
            // New views start visible, so only styling is needed.
            TextView(targetContainer.context).apply {
                updateTextStyle(isLocalQiIncrement,this)
            }
        }
        textView.text = "+${qiChange.incrvalue}"
        // 4. 添加到容器
        targetContainer.addView(textView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        (textView.layoutParams as FrameLayout.LayoutParams).apply {
            // The cast above holds only when the container is a FrameLayout, whose addView
            // converts the plain ViewGroup params into FrameLayout params; gravity is then edited
            // on that instance before the next layout.
            gravity = Gravity.BOTTOM or  if (isLocalQiIncrement) Gravity.LEFT else Gravity.RIGHT
        }
        val createPopInOut = createPopInOut(textView)
        createPopInOut.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // Ending hides and detaches the label. With 7 labels in flight, for example, only the
            // first 5 to end are pooled and the other 2 are dropped.
            override fun onAnimationEnd(animation: Animator) {
                textView.visibility = View.GONE
                (textView.parent as? ViewGroup)?.removeView(textView)
                if (textViewPool.size < MAX_POOL_SIZE) {
                    textViewPool.add(textView)
                }
            }
        })
        createPopInOut.start()
    }
    /**
     * Cap on idle labels kept in textViewPool; labels still animating are not counted.
     */
    private val MAX_POOL_SIZE = 5
    /**
     * Idle popup labels, detached from any container; filled only by animation ends and emptied by
     * reuse or releaseQiIncrementAni.
     */
    private val textViewPool = ArrayDeque<TextView>()
    /**
     * Removes the item touch listeners recorded by the RecyclerKt holders; lists with no recorded
     * listener are left alone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        leftRecyclerKt.listener?.apply{
            binding.localDevoteUsers.removeOnItemTouchListener(this)
        }
        rightRecyclerKt.listener?.apply {
            binding.remoteDevoteUsers.removeOnItemTouchListener(this)
        }
    }
    /**
     * Empties the popup pool and removes every child from both popup containers, so visible popups
     * vanish at once. An animator already running keeps its end listener, so a label it finishes
     * can go back into the pool afterwards.
     */
    private fun releaseQiIncrementAni() {
        textViewPool.forEach {
            it.animate()?.cancel()
            it.removeCallbacks(null)
            (it.parent as? ViewGroup)?.removeView(it)
        }
        textViewPool.clear()

        binding.remoteQiIncrementContainer.removeAllViews()
        binding.localQiIncrementContainer.removeAllViews()
    }


    /**
     * Delegates to PkTypeConfig.clickLeft with both helpers and the side that was clicked.
     */
    fun showPkRenQiRecord(isLeft: Boolean) {
        PkTypeConfig.clickLeft(pkDialogHelper, pkHelper, isLeft)
    }
    /**
     * Builds the popup animation over 2000 ms with accelerate-decelerate easing. Scale goes 0.8 →
     * 1 → 0.8 and alpha 0.3 → 1 → 0, peaking at the halfway keyframe, which this symmetric easing
     * reaches at exactly 1 s. translationY moves from 0 to -30 dp, so the label rises as it fades.
     * The single animator is wrapped in an AnimatorSet.
     */
    private fun createPopInOut(view: View):AnimatorSet {
        val pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
            Keyframe.ofFloat(0f, 0.8f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(1f, 0.8f))

        val pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
            Keyframe.ofFloat(0f, 0.8f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(1f, 0.8f))

        val pvhAlpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
            Keyframe.ofFloat(0f, 0.3f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(1f, 0f))
        val pvhTrans = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(1f, -30.toDp().toFloat()))

        val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhAlpha,pvhTrans).apply {
            duration = 2000
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        return animatorSet
    }
    /**
     * Loads full contributor lists for both sides; the count entries are added before the lists,
     * and the remote list is loaded before the local one.
     */
    fun showQiUsers(localUsers: List<PkDevoteUser>, localTotal: Int, remoteUsers: List<PkDevoteUser>, remoteTotal: Int) {
        setUserCount(localTotal,true)
        setUserCount(remoteTotal,false)
        remoteDevoteUserAdapter.addAllData(remoteUsers)
        localDevoteUserAdapter.addAllData(localUsers)
    }
    /**
     * Stores both scores and passes them on. The gift bomb helper gets the local score and the
     * higher of the two, so local 120 and remote 300 give 120 and 300. The progress bar gets both
     * scores, and the dialog helper is refreshed with the push, or with null when called without
     * one.
     */
    fun showQiValue(localValue:Long,remoteValue:Long,pk2QiChange: PushPk2QiChange? = null){
        this.localValue = localValue
        this.remoteValue = remoteValue
        pkHelper.giftBombHelper.updateLocalQiValue(localValue, max(localValue, remoteValue))
        binding.pkProgress.setQiNum(localValue,remoteValue)
        pkDialogHelper.refreshPkRenQi(pk2QiChange)
    }
    /**
     * Must run before the other methods. It casts livePresent.view to LifecycleOwner for data
     * binding and for the two observers here, so that view must implement it or a
     * ClassCastException is thrown. The helpers are assigned first because the binding, the
     * adapters and the later posted blocks read them.
     */
    fun initView(pkHelper:PkHelper, leftPink:Boolean, pkDialogHelper: PkDialogHelper){
        binding.lifecycleOwner = pkHelper.livePresent.view as LifecycleOwner
        binding.helper = pkHelper
        localDevoteUserAdapter.pkHelper = pkHelper
        remoteDevoteUserAdapter.pkHelper = pkHelper
        this.pkHelper = pkHelper
        this.pkDialogHelper = pkDialogHelper
        binding.pkview = this
        binding.vsView.initData(pkHelper,leftPink)
        // Each side's punishments, in that side's slot.
        for ((slot, mine) in listOf(binding.localPunish to true, binding.remotePunish to false)) {
            // isMine is true only for localPunish; pkview points each item binding back to this
            // view.
            ItemPkViewPunishBinding.inflate(LayoutInflater.from(context), slot, true).apply { helper = pkHelper; isMine = mine; pkview = this@PKView2 }
        }
        intDevoteRecyclerView(leftPink)
        binding.pkProgress.initPkProgress(leftPink,pkHelper.livePresent.view)
        binding.liveViewRemote.setLoadingType(LiveLoadingView.LoadingType.PK)
        binding.liveViewLocal.setLoadingType(LiveLoadingView.LoadingType.PK)
        //刚进入pking状态时
        if (pkHelper.isAnchor()) {
            // Anchor: the remote view follows anchorRemoteLoading as it is right now, showing
            // loading when true and calling cancelWait when false.
            if(pkHelper.anchorRemoteLoading.value){
                binding.liveViewRemote.showLoading()
                LogUtils.i("remoteLiveView->showLoading")
            }else{
                binding.liveViewRemote.cancelWait()
                LogUtils.i("remoteLiveView->cancelWait")
            }
        }
        else {
            // Viewers skip that check and call syncLiveViewState once, 500 ms after this call.
            postDelayed({
                pkHelper.livePresent.syncLiveViewState()
            },500)
        }

        LogUtils.i("previewRemote---->2")
        previewRemote()
        // Each update of anchorRemoteLoading delivered to this observer calls syncLiveViewState,
        // for anchors and viewers alike.
        pkHelper.anchorRemoteLoading.observe(pkHelper.livePresent.view as LifecycleOwner){
            pkHelper.livePresent.syncLiveViewState()
        }
        // A scaleX of -1 mirrors the contributor background horizontally when leftPink is false.
        binding.devoteUserBg.scaleX = if(leftPink) 1f else -1f
        // The anchor's once-more button, shown while the helper offers it.
        pkHelper.againButtonShow.observe(pkHelper.livePresent.view as LifecycleOwner) {
            binding.tvOnceAgain.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each click calls inviteAgain; only the visibility set by the observer above controls
        // whether the button can be tapped.
        binding.tvOnceAgain.setOnClickListener { pkHelper.inviteAgain() }
    }
    /**
     * Attaches and starts the remote preview at most once per target. The posted check requires an
     * anchor, an active connection and no existing targetDisplayView, so calls after the first
     * attach do nothing. Posting moves the read of the remote view's width and height to a later
     * message on the UI thread. iRTCEngine must be non-null at that point.
     */
    fun previewRemote(){
        LogUtils.i("previewRemote---->previewRemote")
        post {
            LogUtils.i("previewRemote---->post")
            LogUtils.i("previewRemote----> ${pkHelper.livePresent.isAnchor()}  ${pkHelper.connected} ${binding.liveViewRemote.targetDisplayView  == null}" )
            if (pkHelper.livePresent.isAnchor() &&pkHelper.connected &&  binding.liveViewRemote.targetDisplayView == null) {
                binding.liveViewRemote.attachTargetView(pkHelper.livePresent.iRTCEngine!!.createRemoteView(),binding.liveViewRemote.width,binding.liveViewRemote.height)
                pkHelper.previewRemote(binding.liveViewRemote.targetDisplayView)
            }
        }
    }
    /**
     * Opens the contribution rank for one side. The left side uses the local room id as text; the
     * right side requires remoteUser to hold a PK2User and uses its uid. leftPink is flipped for
     * the right side so the dialog gets that side's own flag.
     */
    fun showContributeInPk(isLeft: Boolean) {
        val userId = if (isLeft) {
            pkHelper.localRoom.value?.roomId.toString()
        } else {
            (pkHelper.remoteUser.value as PK2User).uid
        }
        val leftPink = if (isLeft) pkHelper.leftPink else !pkHelper.leftPink
        pkDialogHelper.showPkContributionRank(pkHelper.pkData.matchId, leftPink, userId)
    }
    /**
     * Delegates to the VS view's countdown, passing whether pkShow equals 1; it suspends for as
     * long as that call does.
     */
    suspend fun startVSCountdown(remainTime: Int) = binding.vsView.startVSCountdown(remainTime, pkHelper.pkShow.value == 1)

    /**
     * Only the local reward button is ever made visible. That needs isShow true, an anchor, a
     * non-null winHostData, local true and a winHostData.item. With isShow true and local false
     * the button is hidden but localWinWebP keeps playing. If any outer condition fails, both the
     * button and localWinWebP are hidden.
     */
    private fun showReceiveRewardBtn(local:Boolean,isShow:Boolean){
        if(isShow && pkHelper.livePresent.isAnchor() && pkHelper.winHostData!= null){
            if(local  && pkHelper.winHostData?.item != null){
                binding.localReceiveRewardBtn.visibility = View.VISIBLE
            }else{
                binding.localReceiveRewardBtn.visibility = View.GONE
            }
        }else{
            binding.localWinWebP.hide()
            binding.localReceiveRewardBtn.visibility = View.GONE
        }
    }

    /**
     * Picks the winner WebP by effect: a null winHostData or an effect of 0 gives the small
     * resource, and any other value, such as 2, gives the big one. The elvis binds tighter than
     * ==, so the test reads (effect ?: 0) == 0.
     */
    fun getCurrentWinnerId(): Int {
        val winHostData = pkHelper.winHostData
        return if (winHostData?.effect ?: 0 == 0) {
            R.raw.local_gift_win_small
        } else {
            R.raw.local_gift_win_big
        }
    }
    fun reset() {
    }
    /**
     * Shows a PK outcome: -1 is a local loss, 0 a draw and 1 a local win; any other value only
     * resets the offsets. With animation, both sides' WebPs play and their end callbacks set the
     * final images. onEnd runs right after the WebPs start, not when they finish, while
     * onAnimationEnd runs when the remote side's transition finishes, or the draw's. Without
     * animation, the images are set directly and neither callback runs.
     */
    fun showPkResult(pkResult: Int, withAnimator: Boolean = true, onEnd: (() -> Unit)? = null,onAnimationEnd:()->Unit){
        PkHelper.log("showPkResult->$pkResult")
        // When multiRound is above 1 the result views sit 50 dp lower, otherwise at 0; the offset
        // is reapplied on every call.
        val defaultY = if(pkHelper.pkViewModel.multiRound.value > 1){
            50.toDp().toFloat()
        }else{
            0f
        }
        binding.drawPkResult.translationY = defaultY
        binding.localPKResult.translationY = defaultY
        binding.remotePKResult.translationY = defaultY
        when(pkResult) {
            -1 ->{
                if (withAnimator) {
                    // On a local loss the local reward button is hidden; localWinWebP is hidden
                    // too unless this is the anchor and winHostData exists.
                    showReceiveRewardBtn(local = false,true)
                    LogUtils.i("pkResult 开始播放本地输动画")
                    val localWebpAnim = binding.localResultWebP
                    startWebPAnimationWithTransition(
                        webpView = localWebpAnim,
                        targetView = binding.localPKResult,
                        rawResId = R.raw.pk_loser
                    ){
                        binding.localPKResult.setImageResource(R.drawable.pk_lose)
                    }
                    val remoteWebpAnim = binding.remoteResultWebP
                    startWebPAnimationWithTransition(
                        webpView = remoteWebpAnim,
                        targetView = binding.remotePKResult,
                        rawResId = R.raw.pk_winner
                    ){
                        binding.remotePKResult.setImageResource(R.drawable.pk_win)
                        showReceiveRewardBtn(local = false,false)
                        onAnimationEnd.invoke()
                    }
                    // With isLocalWin false this plays nothing and only hides localWinWebP.
                    showAnchorReceiveButton(false)
                    if (onEnd != null) {
                        onEnd.invoke()
                    }
                } else {
                    // The non-animated path only hides the reward button here; the result images
                    // become visible only in the end or punishment phase.
                    showReceiveRewardBtn(local = false,false)
                    binding.localPKResult.setImageResource(R.drawable.pk_lose)
                    binding.remotePKResult.setImageResource(R.drawable.pk_win)
                    showPkResultUiIfNeed(binding.localPKResult)
                    showPkResultUiIfNeed(binding.remotePKResult)
                }
            }
            // The draw passes onAnimationEnd straight through, so it fires when the draw
            // transition finishes.
            0 -> {
                if (withAnimator) {
                    LogUtils.i("pkResult 开始播放平局动画")
                    startWebPAnimationWithTransition(
                        webpView = binding.drawWebP,
                        targetView = binding.drawPkResult,
                        rawResId = R.raw.pk_draw,
                        onAnimationEnd = onAnimationEnd
                    )

                } else {
                    showPkResultUiIfNeed(binding.drawPkResult)
                }
            }
            1 ->{
                if (withAnimator) {
                    LogUtils.i("pkResult 开始播放本地赢动画")
                    startWebPAnimationWithTransition(
                        webpView = binding.localResultWebP,
                        targetView = binding.localPKResult,
                        rawResId = R.raw.pk_winner
                    ){
                        // When the local WebP finishes, isShow is false, so both the reward button
                        // and localWinWebP are hidden.
                        showReceiveRewardBtn(local = false,false)
                        binding.localPKResult.setImageResource(R.drawable.pk_win)
                    }
                    // Shows the local reward button while the win plays, provided the anchor,
                    // winHostData and item conditions hold.
                    showReceiveRewardBtn(local = true,true)
                    startWebPAnimationWithTransition(
                        webpView = binding.remoteResultWebP,
                        targetView = binding.remotePKResult,
                        rawResId = R.raw.pk_loser
                    ){
                        binding.remotePKResult.setImageResource(R.drawable.pk_lose)
                        showReceiveRewardBtn(local = false,false)
                        onAnimationEnd.invoke()
                    }
                    // Starts the winner WebP on localWinWebP when winHostData has an item; its
                    // finish clears winHostData.
                    showAnchorReceiveButton(true)
                    if (onEnd != null) {
                        onEnd.invoke()
                    }
                } else {
                    showReceiveRewardBtn(local = false,false)
                    binding.localPKResult.setImageResource(R.drawable.pk_win)
                    binding.remotePKResult.setImageResource(R.drawable.pk_lose)
                    showPkResultUiIfNeed(binding.localPKResult)
                    showPkResultUiIfNeed(binding.remotePKResult)
                }
            }
        }
    }

    /**
     * Plays the winner WebP on localWinWebP, with no target view to fade in, only for a local win
     * whose winHostData has an item. Its finish sets winHostData to null, so a call after it ends
     * hides the view instead of replaying. Every other case hides localWinWebP.
     */
    fun showAnchorReceiveButton(isLocalWin: Boolean, onAnimationEnd:(()->Unit)? = null) {
        if(pkHelper.winHostData != null){
            if(isLocalWin && pkHelper.winHostData?.item != null){
                val winnerResId = getCurrentWinnerId()
                startWebPAnimationWithTransition(
                    webpView = binding.localWinWebP,
                    targetView = null,
                    rawResId = winnerResId,
                    onAnimationEnd = {
                        pkHelper.winHostData = null
                        onAnimationEnd?.invoke()
                    }
                )
            }else{
                binding.localWinWebP.hide()
            }
        }else{
            binding.localWinWebP.hide()
        }
    }

    /**
     * Makes a result view visible only in PK_PHASE_END or PK_PHASE_PUNISHMENT; in other phases its
     * visibility stays as it was. Alpha is left to the caller, so during a transition the view
     * stays transparent until the fade-in.
     */
    internal fun showPkResultUiIfNeed(pkResultImageView: View) {
        if(pkHelper.currentPkPhase.value== PkHelper.PK_PHASE_END|| pkHelper.currentPkPhase.value == PkHelper.PK_PHASE_PUNISHMENT){
            pkResultImageView.visibility = View.VISIBLE

            pkResultImageView.visibility = View.VISIBLE
            pkHelper.log("showPkResultUiIfNeed当前pk阶段2?：${pkHelper.currentPkPhase.value}")
        }
        pkHelper.log("showPkResultUiIfNeed当前pk阶段?：${pkHelper.currentPkPhase.value}")


    }
    /**
     * Plays a result WebP once, then shrinks and fades it out, fades targetView in and runs
     * onAnimationEnd exactly once. The finish can come from the normal end of the fade, a
     * cancelled transition or the watchdog after safetyTimeoutMs (10 s by default), and the
     * hasFinished flag lets only the first of these act. Per-view animators and watchdogs are kept
     * in webpTransitionAnimators and webpAnimationTimeouts, so a new call on the same view cancels
     * the old ones.
     */
    fun startWebPAnimationWithTransition(
        webpView: WebpAnimationView2,
        targetView: View?,
        rawResId: Int,
        duration: Long = 500,
        // 超过该时间动画仍未结束则强制收口
        safetyTimeoutMs: Long = 10_000,
        onAnimationEnd:(()->Unit)? = null
    ) {
        // 每次播放前先彻底停止并复位
        cancelWebpTransition(webpView)
        // If a shrink or fade from an earlier call on the same view is still running, the cancel
        // above runs that call's finish, including its onAnimationEnd, before this call resets the
        // view; the old watchdog is dropped here as well.
        removeWebpSafetyTimeout(webpView)
        try {
            webpView.stopAnimation()
        } catch (e: Exception) {
            LogUtils.e("pkResult stopAnimation 异常 rawResId=$rawResId", e)
        }

        // 1. 确保目标视图初始状态为透明
        targetView?.animate()?.cancel()
        // The target starts transparent and invisible; showPkResultUiIfNeed later makes it
        // visible, and only the fade raises its alpha to 1.
        targetView?.alpha = 0f
        targetView?.visibility = View.INVISIBLE

        // 2. 记录并设置WebP视图初始状态
        val originalChangeVisible = webpView.changeVisible
        // The saved changeVisible value is restored when the shrink ends and again in finishOnce.
        webpView.changeVisible = false // 总是关闭动画回调中的自动可见性管理

        // 强制归零可见性与变换，确保每次都是全新一次播放
        webpView.animate().cancel()
        webpView.visibility = View.VISIBLE
        webpView.scaleX = 1f
        webpView.scaleY = 1f
        webpView.alpha = 1f

        // 3. 幂等收口：动画回调可能缺失，使用 watchdog 保底恢复状态
        var hasFinished = false
        // Local function sharing hasFinished with the listeners and the watchdog below; every
        // finishing path goes through it. It leaves the WebP collapsed (alpha and scale 0) with
        // endVisibility, shows the target if the phase allows, then invokes the callback.
        // cancelWebpTransition inside it may cancel an animator whose cancel listener calls
        // finishOnce again; the flag makes that second call return at once.
        fun finishOnce(reason: String) {
            if (hasFinished) return
            hasFinished = true
            removeWebpSafetyTimeout(webpView)
            cancelWebpTransition(webpView)
            // 恢复 WebP 视图状态
            webpView.changeVisible = originalChangeVisible
            webpView.alpha = 0f
            webpView.scaleX = 0f
            webpView.scaleY = 0f
            webpView.visibility = webpView.endVisibility

            // 显示目标视图的 UI
            targetView?.let { showPkResultUiIfNeed(it) }
            LogUtils.i("pkResult 动画收口 reason=$reason rawResId=$rawResId webpEndVis=${webpView.endVisibility}")
            onAnimationEnd?.invoke()
        }

        // Watchdog: if nothing has finished after safetyTimeoutMs, playback is stopped and
        // finishing is posted to a later message. Whichever path reaches finishOnce first wins,
        // and finishOnce removes the watchdog from the map and from the view's queue.
        val timeoutRunnable = Runnable {
            if (hasFinished) return@Runnable
            LogUtils.i("pkResult 动画超时，准备强制结束 rawResId=$rawResId isAnimating=${webpView.isAnimating} vis=${webpView.visibility}")
            try {
                webpView.stopAnimation()
            } catch (e: Exception) {
                LogUtils.e("pkResult watchdog stopAnimation 异常 rawResId=$rawResId", e)
            }
            webpView.post { finishOnce("watchdog_force_finish") }
        }

        // Registered before playback starts, replacing any earlier entry for this view.
        webpAnimationTimeouts[webpView] = timeoutRunnable
        webpView.postDelayed(timeoutRunnable, safetyTimeoutMs)

        // 4. 设置动画监听并启动
        webpView.setWebpAnimationListener(object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(animation: AnimatedDrawable2) {
                LogUtils.i("pkResult 动画开始 rawResId=$rawResId")
            }

            // WebP playback has ended: the watchdog is cancelled and the outro runs over duration
            // (500 ms by default). Scale goes from its current value through 0.8 to 0, and alpha
            // from its current value to 0.
            override fun onAnimationStop(animation: AnimatedDrawable2) {
                if (hasFinished) return
                LogUtils.i("pkResult 动画结束 rawResId=$rawResId")
                removeWebpSafetyTimeout(webpView)

                // WebP 缩小消失动画
                val webpScaleX = ObjectAnimator.ofFloat(
                    webpView,
                    View.SCALE_X,
                    webpView.scaleX,
                    0.8f,
                    0f
                )
                val webpScaleY = ObjectAnimator.ofFloat(
                    webpView,
                    View.SCALE_Y,
                    webpView.scaleY,
                    0.8f,
                    0f
                )
                val webpAlpha = ObjectAnimator.ofFloat(
                    webpView,
                    View.ALPHA,
                    webpView.alpha,
                    0f
                )

                webpScaleX.duration = duration
                webpScaleY.duration = duration
                webpAlpha.duration = duration

                // WebP 消失动画组合
                val webpDisappear = AnimatorSet().apply {
                    playTogether(webpScaleX, webpScaleY, webpAlpha)
                }

                // 在淡入开始前调用showPkResultUiIfNeed，控制目标View的出现
                targetView?.let {
                    // Called before the fade starts; the target is still at alpha 0, so it becomes
                    // visible but cannot be seen until the fade-in.
                    showPkResultUiIfNeed(it)
                }

                // 只有存在目标 View 才执行淡入；否则动画结束后直接收口
                val targetFadeIn = if (targetView != null) {
                    ObjectAnimator.ofFloat(
                        targetView,
                        View.ALPHA,
                        0f,
                        1f
                    ).apply { this.duration = duration }
                } else {
                    null
                }

                // 保存动画引用，便于之后取消
                webpTransitionAnimators[webpView] = webpDisappear

                // The map holds the shrink while it runs and the fade once it starts, so
                // cancelWebpTransition reaches the active animator.
                webpDisappear.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // WebP 消失动画结束后，恢复状态
                        webpView.changeVisible = originalChangeVisible
                        // The WebP takes endVisibility here already; finishOnce sets it again
                        // along with the collapsed transforms.
                        webpView.visibility = webpView.endVisibility

                        // 开始目标视图淡入动画
                        targetFadeIn?.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(needRefresh: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                finishOnce("normal_end")
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                finishOnce("transition_cancel")
                            }
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        // With no target there is nothing to fade, so the run finishes right after
                        // the shrink.
                        if (targetFadeIn == null) {
                            finishOnce("normal_end")
                        }
                        // Replaces the shrink's map entry with the fade so a later call can cancel
                        // the fade.
                        targetFadeIn?.let { webpTransitionAnimators[webpView] = it }
                        targetFadeIn?.start() // 启动淡入
                    }

                    // Cancelling the shrink, for example from a new call on this view, finishes
                    // this run at once and skips the fade.
                    override fun onAnimationCancel(animation: Animator) {
                        finishOnce("transition_cancel")
                    }
                })
                webpDisappear.start()
            }
        })

        // 启动 WebP 动画
        webpView.setRawIdStartAnim(rawResId)
    }

    /** 取消并清理指定 WebpAnimationView2 的过渡动画 */
    private fun cancelWebpTransition(webpView: WebpAnimationView2) {
        // The entry is removed before cancel, so a cancel listener that calls finishOnce again
        // finds no entry to cancel.
        webpTransitionAnimators.remove(webpView)?.let { set ->
            try {
                set.cancel()
            } catch (e: Exception) {
                LogUtils.e("pkResult cancelWebpTransition 异常", e)
            }
        }
    }

    /**
     * Removes this view's watchdog from both the map and the view's message queue, so it cannot
     * fire after a finish or a restart.
     */
    private fun removeWebpSafetyTimeout(webpView: WebpAnimationView2) {
        webpAnimationTimeouts.remove(webpView)?.let { r ->
            webpView.removeCallbacks(r)
        }
    }
    /**
     * Active shrink or fade animator for each WebP view; with weak keys, a discarded view's entry
     * disappears without explicit removal.
     */
    private val webpTransitionAnimators = WeakHashMap<WebpAnimationView2, Animator>()
    /**
     * 用于追踪每个 WebP 视图的安全超时兜底 Runnable
     */
    private val webpAnimationTimeouts = WeakHashMap<WebpAnimationView2, Runnable>()
    /**
     * Hides all result images (GONE) and the result WebPs (INVISIBLE, which keeps their space)
     * without cancelling any running transition or watchdog.
     */
    fun clearPkResult() {
        binding.drawPkResult.visibility = View.GONE
        binding.remotePKResult.visibility = View.GONE
        binding.localPKResult.visibility = View.GONE
        binding.drawWebP.visibility = View.INVISIBLE
        binding.remoteResultWebP.visibility = View.INVISIBLE
        binding.localResultWebP.visibility = View.INVISIBLE
    }
    /**
     * Zeroes the progress bar and discards the popup labels.
     */
    private fun resetQiCount(){
        binding.pkProgress.setQiNum(0,0)
        releaseQiIncrementAni()

    }
    /**
     * Resets the panel between battles. The adapters are cleared before the zero count entries are
     * added, so the entries go into freshly cleared adapters.
     */
    fun clear() {
        localDevoteUserAdapter.clear()
        remoteDevoteUserAdapter.clear()
        pkHelper.giftBombHelper.reset()
        clearPkResult()
        resetQiCount()
        setUserCount(0,true)
        setUserCount(0,false)
    }

    /**
     * Makes the view visible, then loads the named asset.
     */
    fun WebpAnimationView2.show(path: String){
        this.visibility = View.VISIBLE
        setAssetName(path)
    }
    /**
     * Makes the view visible, then starts the raw resource.
     */
    fun WebpAnimationView2.showWithRowId(id:Int) {
        this.visibility = View.VISIBLE
        setRawIdStartAnim(id)
    }
    /**
     * Sets an empty asset name, stops playback and sets GONE so the view takes no layout space.
     */
    fun WebpAnimationView2.hide() {
        setAssetName("")
        stopAnimation()
        this.visibility = View.GONE
    }

}
