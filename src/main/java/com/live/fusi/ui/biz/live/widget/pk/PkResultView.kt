/*
 * Shows the result of a PK match as a data-bound panel and can claim the win reward before closing
 * the dialog. initView must run first, since it sets the lateinit pkHelper that every getter
 * reads. It also snapshots the result, room and match ids, adds reward tiles and schedules an
 * automatic close after 60 seconds on the shared handler. The layout reads the icon, title,
 * description and button text from the live pkHelper.pkResult value. The button calls
 * receiveTaskList, which in the room scope may request the reward over HTTP, post an animation
 * event and then cancel the dialog.
 */
package com.live.fusi.ui.biz.live.widget.pk

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.eventbus.RewardAnimation2
import com.caldalio.ext.toDp
import com.live.common.base.BaseApplication
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.ViewItemPkResultBinding
import com.live.fusi.databinding.ViewPkResultBinding
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk

/***
 *Pk结果弹窗
 */
class PkResultView : ConstraintLayout {
    /**
     * Inflated straight into this layout, so the binding's root is this view.
     */
    private val binding = ViewPkResultBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    lateinit var pkHelper: PkHelper
    var winStreak = 0       //连胜次数
    var issueType = 0
    var roomId = ""
    var matchId = ""
    private var curPkResult = 0
    private var hasReward = true //是否有奖励
    /**
     * Held as one instance so removeCallbacks can find and cancel the pending close.
     */
    val runnable = Runnable {
        pkHelper.livePresent.view.cancelDialog(DialogID.PK_PUNISH_DIALOG)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 当前是否是pk成功
     */
    fun pkResultIsWin(): Boolean = curPkResult == PkHelper.PK_RESULT_LOCAL_WIN

    /**
     * 展示结果view
     */
    fun initView(pkHelper: PkHelper, winItemList: List<PKReward>?, issueType: Int, winStreak: Int) {
        // A null or empty list gives false, which keeps the default button text and skips the
        // claim request.
        hasReward = (winItemList?.isNotEmpty() == true)
        this.pkHelper = pkHelper
        this.issueType = issueType
        this.winStreak = winStreak
        // Snapshot used by pkResultIsWin and the claim path; the !! throws if pkResult holds no
        // value yet.
        curPkResult = pkHelper.pkResult.value!!
        val pkRoom = (pkHelper.localRoom.value as EnterRoomResult?)
        roomId = pkRoom?.roomId.toString()
        matchId = pkHelper.pkData.matchId
        binding.lifecycleOwner = pkHelper.livePresent.view as LifecycleOwner
        binding.view = this
        // Reward tiles are added only for a local win whose issueType is not 1.
        if (pkHelper.pkResult.value == PkHelper.PK_RESULT_LOCAL_WIN && issueType != 1) {
            addPkResult(winItemList ?: ArrayList())
        }
        // Removing first keeps only one pending close, so calling initView again restarts the full
        // 60,000 ms timer.
        BaseApplication.commonHandler.removeCallbacks(runnable)
        BaseApplication.commonHandler.postDelayed(
            runnable,
            60 * 1000L
        )
    }

    override fun onDetachedFromWindow() {
        // Stops the delayed close from running after the view has left the window.
        BaseApplication.commonHandler.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }

    /**
     * 输赢icon
     */
    val winsIcon: Drawable
        get() = when (pkHelper.pkResult.value) {
            //失败
            -1 -> {
                ResourceUtils.getDrawable(R.drawable.icon_pk_result_view_defeat)
            }
            //平局
            0 -> {
                ResourceUtils.getDrawable(R.drawable.icon_pk_result_view_draw)
            }
            //胜利
            else -> {
                // Any value other than -1 and 0, including null, shows the win icon.
                ResourceUtils.getDrawable(R.drawable.icon_pk_result_view_win)
            }
        }


    /**
     * 输赢标题
     */
    val winsTitle: String
        get() = if (pkHelper.pkResult.value == PkHelper.PK_RESULT_DRAW) {
            //平
            ResourceUtils.getString(R.string.pkpingju)
        }
        //胜利
        else if (pkHelper.pkResult.value == PkHelper.PK_RESULT_LOCAL_WIN) {
            // Unlike winsIcon, a null or unknown result skips this branch and shows the failure
            // title.
            ResourceUtils.getString(R.string.pkshengli)
        } else {
            //失败
            ResourceUtils.getString(R.string.PKshibai)
        }


    /**
     * 输赢描述
     */
    val winsDesc: String
        get() = when (pkHelper.pkResult.value) {
            -1 -> {
                ResourceUtils.getString(R.string.ninjiarudezhuboduiwubai)
            }
            0 -> {
                ResourceUtils.getString(R.string.ninjiarudezhubozaipkyu)
            }
            else -> {
                // Covers every value except -1 and 0, so null also gets this text.
                ResourceUtils.getString(R.string.zhuboduiwuzaipkzhong)
            }
        }

    /**
     * 对赢按钮文字
     */
    val punishButtonString: String
        get() = if (mineRoomIsWin && issueType != 1 && hasReward)
            /**
             * For example, a win with an empty reward list still shows the confirm text, because
             * hasReward is false.
             */
            ResourceUtils.getString(R.string.lingqushenglijiangli)
        else {
            ResourceUtils.getString(R.string.confirm)
        }

    /**
     * Read from the live value, not from the curPkResult snapshot.
     */
    val mineRoomIsWin: Boolean
        get() = if (pkHelper.pkResult.value == PkHelper.PK_RESULT_LOCAL_WIN) {
            true
        } else {
            false
        }


    private fun onCloseDialog() {
        pkHelper.livePresent.launchRoomScope {
            BaseApplication.commonHandler.removeCallbacks(runnable)
            pkHelper.livePresent.view.cancelDialog(DialogID.PK_PUNISH_DIALOG)
        }
    }

    /**
     * With a win and issueType 2, this goes to startReward, which skips the request because it
     * needs issueType 0, and then only closes.
     */
    fun receiveTaskList() { //领取pk胜利奖励
        if (curPkResult == PkHelper.PK_RESULT_LOCAL_WIN && issueType != 1)
            pkHelper.livePresent.launchRoomScope {
                startReward()
            }
        else {
            onCloseDialog()
        }
    }

    private suspend fun receive() {
        val request =
            HttpPk.pkRewardReceive(
                roomId, matchId
            )
        val data = request.whenAllDone(context)
        // On a null response, a failed request or code -2, the message is shown as a toast and
        // nothing is posted; startReward still closes the dialog.
        if (null == data || !data.httpRequestSuccess() || data.code == -2) {
            ToastUtils.show(data?.msg)
            return
        }
        val end = RewardAnimation()
        val list = data.resultList
        // Each item is added to the list, but the top-level fields are overwritten, so they end up
        // holding the last item's values.
        list?.forEach {
            val bean = RewardAnimation2()
            bean.goodsType = it.classify
            bean.resourceUrl = it.realUrl
            // A name "Rose" with itemNum 3 becomes "Rosex3".
            bean.resrouceName = it.realName + "x" + it.itemNum
            end.list.add(bean)
            end.goodsType = it.classify
            end.resourceUrl = it.realUrl
            end.resrouceName = it.realName + "x" + it.itemNum
        }
        // The event is posted only when at least one reward came back.
        if (list != null && list.isNotEmpty()) {
            EventBus.get().post(end)
        }
    }

    private suspend fun startReward() {
        // The condition reduces to a local win with issueType 0 and a non-empty reward list.
        if (!(curPkResult != PkHelper.PK_RESULT_LOCAL_WIN || issueType != 0 || !hasReward)) {
            receive()
        }

        // Runs whether or not the claim succeeded or was attempted.
        onCloseDialog()
    }

    fun getCurrentUid() = AccountInfoUtils.getCurrentUid().toString()

    private fun addPkResult(list: List<PKReward>) {
        for (item in list) {
            val view = ViewItemPkResultBinding.inflate(LayoutInflater.from(context))
            view.bean = item
            view.lifecycleOwner = pkHelper.livePresent.view as LifecycleOwner
            // Each tile is a fixed 77 by 77 size, converted with toDp.
            view.root.layoutParams = LayoutParams(
                77.toDp(),
                77.toDp()
            )
            binding.container.addView(view.root)
        }
        binding.container.requestLayout()
    }
}
