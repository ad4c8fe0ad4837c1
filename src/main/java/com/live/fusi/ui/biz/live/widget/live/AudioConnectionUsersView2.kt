/*
 * Shows the users on mic as a horizontal row of items, each a quarter of the screen wide, and
 * switches the view to GONE when checkEmpty finds no users. The adapter's data list (exposed as
 * currentUsersOnServer) and a uid-keyed map are updated together by every method that adds,
 * replaces or removes users, so findMicUser and setSpeakerUid can reach a user without scanning.
 * updateMicListIfNeed replaces everything at once on the calling thread. The single-user, speaker,
 * removal and release methods post their work to the view's queue, so they run after anything
 * already queued there. Membership changes end with an adapter notify and a checkEmpty call.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.ext.findIndex
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.resource.entity.GiftBean
import com.caldalio.utils.ScreenUtils
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.helper.live.MicConnectionHelper

/**
 * 连麦用户2
 */
class AudioConnectionUsersView2 : RecyclerView {

    /**
     * Both constructors set the same horizontal layout and adapter, and call checkEmpty right away
     * so the view starts GONE while the list is empty.
     */
    constructor(context: Context) : super(context) {
        // 横向 LinearLayoutManager
        this.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = micUserAdapter
        checkEmpty()
        LogUtils.i("AudioConnectionUsersView2:hashCode->${this.hashCode()}")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 横向 LinearLayoutManager
        this.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = micUserAdapter
        checkEmpty()
        LogUtils.i("AudioConnectionUsersView2:hashCode->${this.hashCode()}")
    }

    /**
     * Called with the tapped user and the row's root view; while it is null, taps do nothing.
     */
    var micUserClickListener: ((MicUser, View) -> Unit)? = null

    fun setGiftAnimation(giftBean: GiftBean) {
    }

    /**
     * Adapter whose list is the one this view edits directly; every position uses the same layout,
     * so there is only one row type.
     */
    private val micUserAdapter = object : BaseBindingAdapter2<MicUser>() {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: MicUser) {
            binding.setVariable(103, item)
            // The listener is read at tap time, not at bind time, so setting it later still
            // reaches rows already on screen; the user passed is the one bound to this row.
            binding.root.setOnClickListener {
                //麦位用户点击
                micUserClickListener?.invoke(item, it)
            }
        }

        override fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {
            super.onViewBindingCreated(binding, viewType)
            // Integer division of the screen width gives each row a quarter of it, e.g. 1080 px
            // gives 270 px, so four users fill the screen and any more scroll.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context) / 4
        }

        override fun getItemTypeLayout(position: Int): Int {
            return R.layout.recycler_mic_user
        }
    }

    /**
     * 当前台上人数信息
     */
    val currentUsersOnServer: MutableList<MicUser> = micUserAdapter.dataSource

    /**
     * Maps uid to the same MicUser objects held in currentUsersOnServer; each add, replace, remove
     * or clear must update it too, or findMicUser and setSpeakerUid would see stale seats.
     */
    private val micUserByUid: MutableMap<String, MicUser> = mutableMapOf()

    /**
     * 更新麦位用戶列表
     * @param list 新的麦位列表数据
     */
    fun updateMicListIfNeed(list: List<MicUser>) {
        MicConnectionHelper.log("准备更新麦位列表,当前UI上有${currentUsersOnServer.size}人，新数据${list.size}人")
        // The list, index and adapter change at once, so findMicUser sees the new seats
        // immediately (the callers run on the UI thread).
        currentUsersOnServer.clear()
        currentUsersOnServer.addAll(list)
        // The index is rebuilt from the new list rather than patched, so uids that left are
        // dropped; users with an empty uid are not indexed.
        rebuildMicUserIndex()
        micUserAdapter.notifyDataSetChanged()
        // The visibility check runs on a later pass of the queue, after the work already posted
        // there.
        post {
            MicConnectionHelper.log("已更新，麦上有${list.size}人 ")
            checkEmpty()
        }
    }

    /**
     * 刷新指定位置
     */
    fun notifyDataChangePosition(position: Int) {
        // Posted so it runs after the changes already queued; the position is passed on unchecked
        // and must still be in range when the block runs.
        post { adapter?.notifyItemChanged(position) }
    }

    /**
     * Looks the uid up in the index with no list scan; returns null when that uid has no seat.
     */
    fun findMicUser(uid: String): MicUser? {
        return this.micUserByUid[uid]
    }

    /**
     * 语音麦位添加用户或修改麦位中用户信息
     */
    fun audioUserViewChange(micUser: MicUser) {
        post { // **确保在UI线程执行**
            // A uid that is already seated keeps its position: with [a, b, c], a new b replaces
            // index 1 and only that row refreshes, while an unseen d is appended at index 3 with
            // an insert notify.
            val existIndex = currentUsersOnServer.findIndex { it.uid == micUser.uid }
            if (existIndex >= 0) {
                currentUsersOnServer.removeAt(existIndex)
                currentUsersOnServer.add(existIndex, micUser)
                micUserByUid[micUser.uid] = micUser
                micUserAdapter.notifyItemChanged(existIndex)
            } else {
                currentUsersOnServer.add(micUser)
                micUserByUid[micUser.uid] = micUser
                micUserAdapter.notifyItemInserted(currentUsersOnServer.lastIndex)
            }
            // Runs after both branches, so the first user added makes the view visible.
            checkEmpty()
        }
    }

    fun remove(micUser: MicUser) {
        post {
            // Matches by uid, not by object, so a fresh MicUser with the same uid removes the
            // seated one; an unknown uid changes nothing.
            val existIndex = currentUsersOnServer.findIndex { it.uid == micUser.uid }
            if (existIndex >= 0) {
                currentUsersOnServer.removeAt(existIndex)
                micUserByUid.remove(micUser.uid)
                micUserAdapter.notifyItemRemoved(existIndex)
            }
            checkEmpty()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only down, up and cancel are handled; move events pass straight through, so the parent
        // stays out of the whole gesture until it ends.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 阻止父容器拦截事件序列
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // 恢复父容器拦截能力
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event is always dispatched normally after the parent flag is set.
        return super.dispatchTouchEvent(ev)
    }

    fun setSpeakerUid(uids: List<String>) {
        // Flags are cleared and set again on the posted block. Uids with no seat
        // are ignored.
        post {
            // Clearing every seat first makes speakers who are missing from uids stop showing as
            // speaking.
            currentUsersOnServer.forEach { it.speaker = false }
            uids.forEach { uid ->
                micUserByUid[uid]?.let {
                    it.speaker = true
                }
            }
            // Refreshes every row, because any row's flag may have flipped.
            micUserAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 没有人在说话
     */
    fun nobodySpeaker() {
        // Does the same reset as setSpeakerUid called with an empty list.
        post {
            currentUsersOnServer.forEach { it.speaker = false }
            micUserAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Empties the list and the index together and then hides the view; it is posted, so it runs
     * after seat changes that are already queued.
     */
    fun release() {
        post {
            this.currentUsersOnServer.clear()
            micUserByUid.clear()
            micUserAdapter.notifyDataSetChanged()
            checkEmpty()
        }
    }

    /**
     * Called at construction and after membership changes. It writes visibility only when the
     * value differs, so the setVisibility log below fires from here only on a real switch.
     */
    fun checkEmpty() {
        val visibility = if (this.currentUsersOnServer.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (this.visibility != visibility) {
            LogUtils.i("AudioConnectionUsersView2 checkEmpty: 改变状态为 -> $visibility (当前人数: ${this.currentUsersOnServer.size})")
            this.visibility = visibility
        }
    }


    /**
     * Logs every visibility change from any caller, not only from checkEmpty.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.i("AudioConnectionUsersView2 setVisibility -> $visibility (0:VISIBLE, 4:INVISIBLE, 8:GONE), hashCode: ${this.hashCode()}")
    }

    override fun setTranslationX(translationX: Float) {
        super.setTranslationX(translationX)
        LogUtils.i("AudioConnectionUsersView2 setTranslationX->$translationX")
    }

    /**
     * Clears the index and refills it from currentUsersOnServer, so callers must change the list
     * first.
     */
    private fun rebuildMicUserIndex() {
        micUserByUid.clear()
        currentUsersOnServer.forEach { user ->
            val uid = user.uid
            if (uid.isNotEmpty()) {
                micUserByUid[uid] = user
            }
        }
    }
}
