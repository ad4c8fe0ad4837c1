/*
 * Keeps the live room's punishment state in step with server queries and IM pushes, and shows it
 * on the center panel's progress bar, as anchor-side stickers and voice changes, and in the punish
 * list dialog. Queries and pushes all go through updatePunish, which sets currentPunish and then
 * calls updatePunishUi to draw the progress and arm a countdown on mainHandler. When that
 * countdown fires on the anchor outside room chat, punishEnd reports the finish and refreshes the
 * dialog. A relief push shows a three-second relief state guarded by isShowJieJiuUi, after which
 * gonePunishView redraws. currentPunish, isShowJieJiuUi and the runnables queued on mainHandler
 * are shared state that onPunishEnd, onExitRoom and clearStickers reset.
 */
package com.live.fusi.helper.live.room

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.entity.live.PunishBean
import com.caldalio.entity.live.RespPunishList
import com.caldalio.entity.live.RespPunishStatus
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.utils.FileUtilsKt
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.ViewLivePanelCenterBinding
import com.live.fusi.entity.im.room.PushPunishRelieved
import com.live.fusi.entity.im.room.PushPunishSync
import com.live.fusi.helper.live.streamer.AudioHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.live.DialogPunishList
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PunishHelper(
    private val binding: ViewLivePanelCenterBinding,
    internal val baseLivePresent: BaseLiveContract.BaseLivePresent<*, *>
) {
    /**
     * Latest progress pulse animation, kept so it can be cancelled before a new one starts or when
     * the punishment ends or is relieved.
     */
    private var animator: Animator? = null
    /**
     * Punishment now in force, with null meaning none; updatePunish sets it, while clearStickers
     * (by default), onExitRoom and a punishId of 0 clear it.
     */
    var currentPunish: PunishBean? = null
    /**
     * True from showJieChu until gonePunishView runs 3000 ms later; while it is set,
     * updatePunishUi draws nothing.
     */
    private var isShowJieJiuUi = false
    /**
     * Last layout mode from onAnchorModeChange; a value of 1 hides the progress bar in
     * updatePunishUi.
     */
    private var currentModel = 2
    /**
     * Bound to the main looper so that queued callbacks run on the UI thread and can touch the
     * binding's views.
     */
    private val mainHandler: Handler by lazy {
        Handler(BaseApplication.appContext.mainLooper)
    }
    /**
     * Kept as one instance so that removeCallbacks cancels the pending countdown before it is
     * re-armed.
     */
    private val timeoutRunnable = Runnable {
        onPunishTimeout()
    }
    /**
     * Unzip path of the sticker shown on the anchor side; clearStickers resets it on the anchor.
     */
    var longTimePunishPath = ""
    /**
     * showJieChu has already cleared currentPunish, so this redraw keeps the bar hidden unless a
     * newer punishment arrived during the three seconds.
     */
    private val gonePunishView = Runnable {
        isShowJieJiuUi = false
        binding.punishProgressContainer.visibility = View.GONE
        updatePunishUi(startTimerFinish = false, incrementProgress = false)

    }

    /**
     * 进房间成功
     */
    suspend fun onJoinRoomSuccess() {
        // Waits 4 s after joining; anchors then get the tickets dialog, while viewers query the
        // current punishment without arming any countdown.
        delay(4000)
        if (baseLivePresent.isAnchor()) {
            baseLivePresent.openTicketsDialog(baseLivePresent.roomId().toString(), true)
        } else {
            //进房去查询当前的惩罚
            syncPunishStatus(startTimerFinish = false)
        }
    }

    /**
     * Passing true means the list dialog is refreshed and the countdown is armed, but the
     * countdown only starts if progress.times is above 0.
     */
    suspend fun onLiveStared() {
        syncPunishStatus(true)
    }

    fun log(log: String) {

        LogUtils.debug("PunishHelper---->显示惩罚", log)
    }

    /**
     * 同步当前惩罚状态
     */
    suspend fun syncPunishStatus(startTimerFinish: Boolean) {

        // channelId is passed through even when it is null; the suspend call waits for the request
        // to finish before status is read.
        val model = baseLivePresent.model as BaseLiveContract.BaseLiveModel
        val roomId = baseLivePresent.roomId()
        val channelId = baseLivePresent.respJoinRoom?.room?.channelId
        val status: RespPunishStatus? = model.syncPunishStatus(
            roomId, channelId
        ).whenAllDone()

        // A null or failed response leaves the current state untouched; progress is refreshed
        // before the bean is applied.
        if (status != null && status.httpRequestSuccess()) {
            log("syncPunishStatus 是否同步时间-->$startTimerFinish")
            status.punishData?.progress?.refreshProgress()
            updatePunish(status.punishData, false, startTimerFinish = startTimerFinish)
        }
    }

    /**
     * im 响应
     */
    fun onPunishAvailable(pushPunishAvailable: PushPunishSync) {
        // Only the anchor asks for a countdown, and only when progress.times > 0, so viewers never
        // arm the timeout from a push.
        updatePunish(
            pushPunishAvailable.toPunishBean(),
            false,
            (baseLivePresent.isAnchor() && pushPunishAvailable.progress.times > 0)
        )
    }

    fun onPunishEnd() {
        log("onPunishEnd 把currentPunish 开始置空了")
        // Cancels the countdown first so a late timeout cannot report a finish for a punishment
        // that has already ended.
        mainHandler.removeCallbacks(timeoutRunnable)
        baseLivePresent.launchRoomScope(false) {
            AudioHelper.instance.punishVoiceInLivePusher(0)
            clearChangeVoice()
        }
        // Listeners are removed before cancel so that the cancelled pulse fires no end callbacks;
        // the scale is then reset in case it stopped partway.
        animator?.removeAllListeners()
        animator?.cancel()
        binding.punishProgressContainer.scaleX = 1.0f
        binding.punishProgressContainer.scaleY = 1.0f
        binding.punishProgressContainer.visibility = View.GONE
        // With the default argument this also sets currentPunish to null, so later redraws keep
        // the bar hidden.
        clearStickers()

        //开始更新了 弹框如果显示了直接更新

        if (!baseLivePresent.isAnchor()) {
            // Viewers refresh the list dialog's data in place; the dialog is only updated if it
            // already exists.
            showPunishListDialog(false)
        }
    }

    /**
     * Works on the push's own progress object: it refreshes that object and shares it with the new
     * bean rather than copying it.
     */
    fun PushPunishSync.toPunishBean(): PunishBean {
        val progress = this.progress
        progress.refreshProgress()
        return PunishBean(
            punishId = this.punishId,
            sticker = this.sticker,
            resourceId = this.resourceId,
            progress = progress,
            type = this.type
        )
    }

    /**
     * Tells the server that the current punishment is finished, using its id as text, and on
     * success refreshes the list dialog's data.
     */
    private fun punishEnd() {
        val model = baseLivePresent.model as BaseLiveContract.BaseLiveModel
        val roomId = baseLivePresent.roomId()
        val channelId = baseLivePresent.respJoinRoom?.room?.channelId
        //channelId 可能为空
        model.punishFinish(
            roomId, channelId, currentPunish?.punishId?.toString() ?: ""
        ).subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    showPunishListDialog(false)
                }
            }
        })
    }

    fun onPunishSync(pushPunishAvailable: PushPunishSync) {

        // Copies only the success count, and only onto an existing punishment; with none in force
        // the push is ignored. The redraw does not re-arm the countdown.
        currentPunish?.progress?.succe =pushPunishAvailable.progress.succe

        //这里 进度同步

        currentPunish?.let { updatePunish(it, incrementProgress = true, startTimerFinish = false) }
    }

    private fun onPunishTimeout() {
        // Runs from timeoutRunnable; only the anchor, and only outside room chat, reports the
        // finish, while viewers do nothing.
        if (baseLivePresent.isAnchor() && !baseLivePresent.isRoomChat()) {
            //主播处理
            punishEnd()
        }
    }

    /**
     * 主播端：PK中没有变声惩罚时恢复原声
     */
    fun clearChangeVoice() {
        if (baseLivePresent.isAnchor()) {
            baseLivePresent.launchRoomScope(false) {
                //恢复声音
                AudioHelper.instance.logAudioHelper(
                    "如果pk中不存在声音则直接清除 pk进行中状态${CalcularSelectCountHelper.instance.curVoicePunishInPk}"
                )
                // If a PK voice punishment is still active (count not 0), the changed voice is
                // kept; otherwise the voice is reset with changeVoice(0).
                if (CalcularSelectCountHelper.instance.curVoicePunishInPk == 0) {
                    baseLivePresent.changeVoice(0)
                }
            }
        }
    }

    fun clearStickers(clearPunish: Boolean = true) {

        // The sticker is only cleared on the anchor side, but currentPunish is cleared on any side
        // unless clearPunish is false.
        if (baseLivePresent.isAnchor()) {
            longTimePunishPath = ""
            BeautyHelper.clearSticker(true)
        }
        if (clearPunish) {
            currentPunish = null
        }
    }

    fun anchorIsInPunish(): Boolean {
        // True on either side whenever currentPunish is set, whatever the method name suggests.
        return currentPunish != null
    }

    fun goRecuse() {
        //去接受
        if (anchorIsInPunish()) {
            // Opens the gift dialog on the punishment's gift id, using 0 when progress gives none.
            baseLivePresent.view.showGiftDialog((currentPunish?.progress?.giftId ?: 0), 0)
        } else {
            ToastUtils.show(R.string.dagnqianmeiyouchengfajinxingzhong)
        }
    }

    fun roomChatSwitch() {
        // In room chat the countdown is dropped and the redraw hides the bar; switching back
        // redraws from currentPunish without re-arming the countdown.
        if (baseLivePresent.isRoomChat()) {
            //房间聊天 干掉ui
            mainHandler.removeCallbacks(timeoutRunnable)
        }
        updatePunishUi(false, false)
    }

    private fun updatePunishUi(
        startTimerFinish: Boolean,
        incrementProgress: Boolean,
    ) {
        //房间聊天和会议模式不显示
        if (baseLivePresent.isRoomChat() || currentModel == 1) {
            // Only the view is hidden; currentPunish is kept, so a later redraw can show it again.
            binding.punishProgressContainer.visibility = View.GONE
        } else {
            // While the relief state is showing, every UI update is dropped so a new sync can't
            // replace it, though a requested countdown is still armed; gonePunishView clears the
            // flag and then redraws from currentPunish.
            if (isShowJieJiuUi) {//处理展示惩罚之间的请求 避免顶掉了惩罚ui  不解除就不显示新的消息
                if (startTimerFinish && currentPunish != null) {
                    mainHandler.removeCallbacks(timeoutRunnable)
                    mainHandler.postDelayed(
                        timeoutRunnable, (currentPunish?.progress?.remainTime?.times(1000) ?: 0).toLong()
                    )
                }
                return
            }
            //当前惩罚不需要展示ui 直接ui隐藏
            if (currentPunish != null) {
                // Switches the bar back to the count text, replacing the relief text.
                setUiToProgress(true)
                binding.punishProgressContainer.visibility = View.VISIBLE
                if (startTimerFinish) {
                    // The delay is remainTime seconds times 1000; for example, a remainTime of 30
                    // gives 30000 ms, and no remainTime gives 0, which posts the timeout at once.
                    log("updatePunishUi 更新punish的ui开始倒计时刷新ui----->" + (currentPunish?.progress?.remainTime?.times(1000) ?: 0))
                    //计时器
                    mainHandler.removeCallbacks(timeoutRunnable)
                    mainHandler.postDelayed(
                        timeoutRunnable, (currentPunish?.progress?.remainTime?.times(1000) ?: 0).toLong()
                    )
                }
                // For example, succe 3 and total 12 give 3 * 100f / 12 = 25.0 on the bar and text
                // that reads "3/12" with the 3 in cyan.
                binding.tvPunishProgress.progress =
                    currentPunish!!.progress.succe * 100.toFloat() / (currentPunish!!.progress.total)
                binding.punishProgressText.text = Html.fromHtml(
                    "<font color=#00f7ff>${currentPunish!!.progress.succe}</font>" + "/${currentPunish!!.progress.total}"
                )

                // The anchor reapplies the sticker or voice effect on each redraw.
                if (baseLivePresent.isAnchor()) {
                    showPunish()
                }
            } else {
                binding.punishProgressContainer.visibility = View.GONE
            }
        }
    }

    internal fun showSticker(unzipPath: String) {
        // The path is recorded before the sticker is shown.
        longTimePunishPath = unzipPath
        BeautyHelper.showSticker(unzipPath, true)
    }


    fun showPunish() {
        // Type 1 looks up the sticker whose sid matches resourceId, shows it once it has been
        // downloaded, and resets the voice unless a PK voice punishment is active. Type 3 maps two
        // resource ids to voice modes 1 and 2; any other type or id changes nothing.
        currentPunish?.let {
            if (it.type == 1) {//贴纸惩罚
                baseLivePresent.getSticketList({
                    val bean = it.dataList.find { i ->
                        i.sid.toString() == currentPunish?.resourceId
                    }
                    //下载资源
                    bean?.let {
                        it.checkGiftIsDownloadSuccess()
                        if (it.isHasSuccessDownloadResource) {
                            showSticker(it.downloadUnZipPath)

                        } else {
                            // The download runs in the fragment's lifecycle scope, and the sticker
                            // is shown only if downloadFile returns non-null; without a fragment
                            // nothing is launched.
                            baseLivePresent.view.fragment?.lifecycleScope?.launch {
                                FileUtilsKt.downloadFile(it.firstDownloadUrl!!, it.firstDownloadPath, null)
                                    ?.let { _ ->
                                        showSticker(it.downloadUnZipPath)
                                    }
                            }
                        }
                    }
                }, false)

                if (CalcularSelectCountHelper.instance.curVoicePunishInPk == 0) {
                    baseLivePresent.changeVoice(0)
                }
            } else if (it.type == 3) {//变声惩罚
                if (it.resourceId == "2300001") {
                    AudioHelper.instance.punishVoiceInLivePusher(1)
                    baseLivePresent.changeVoice(1)
                } else if (it.resourceId == "2300002") {
                    AudioHelper.instance.punishVoiceInLivePusher(2)
                    baseLivePresent.changeVoice(2)
                }
                if (!CalcularSelectCountHelper.instance.ticketsInFace) {
                    // Clears only the sticker and keeps currentPunish, so the voice punishment
                    // stays in force.
                    clearStickers(false)
                }
            }
        }
    }

    private fun updatePunish(
        punishBean: PunishBean?, incrementProgress: Boolean, startTimerFinish: Boolean
    ) {
        log("推送过来惩罚----->${punishBean}")
        // A punishId of 0 and a null bean both clear the punishment; any other bean replaces it.
        if (punishBean?.punishId == 0) {
            //处理惩罚结束了
            currentPunish = null
        } else {
            currentPunish = punishBean
        }
        // A request to arm the timer also refreshes the list dialog's data, even when times is 0.
        if (startTimerFinish) {
            showPunishListDialog(false)
        }
        updatePunishUi(
            startTimerFinish && (punishBean?.progress?.times ?: 0) > 0, incrementProgress
        )
    }

    /**
     * Pulses the container: it scales up to 1.5x over 200 ms, holds, then scales back to 1.0 over
     * 200 ms, and the set is stored in animator so it can be cancelled.
     */
    private fun startProgressUpgradeAnimator() {
        animator?.removeAllListeners()
        animator?.cancel()
        val scaleXUp: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.punishProgressContainer, "scaleX", binding.punishProgressContainer.scaleX, 1.5f
        )
        val scaleYUp: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.punishProgressContainer, "scaleY", binding.punishProgressContainer.scaleX, 1.5f
        )
        val upAnimation = AnimatorSet()
        upAnimation.run {
            playTogether(scaleXUp, scaleYUp)
            duration = 200L
        }
        // Animating alpha from 1 to 1 for 600 ms only acts as a pause between the up and down
        // steps.
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.punishProgressContainer, "alpha", 1.0f, 1.0f
        ).setDuration(600)

        val scaleXDown: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.punishProgressContainer, "scaleX", 1.5f, 1.0f
        )
        val scaleYDown: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.punishProgressContainer, "scaleY", 1.5f, 1.0f
        )
        val downAnimation = AnimatorSet().apply { duration = 200L }
        downAnimation.playTogether(
            scaleXDown, scaleYDown
        )

        val animatorSet = AnimatorSet()
        // Played one after another, so the whole pulse lasts 1000 ms.
        animatorSet.playSequentially(upAnimation, animator1, downAnimation)
        animator = animatorSet
        animatorSet.start()
    }

    private fun showJieChu(pushPunishRelieved: PushPunishRelieved) {

        baseLivePresent.launchRoomScope(false) { //惩罚恢复
            AudioHelper.instance.punishVoiceInLivePusher(0)
        }
        clearChangeVoice()
        // Set before anything else changes the panel, so syncs arriving in the next three seconds
        // cannot replace the relief state.
        isShowJieJiuUi = true
        mainHandler.removeCallbacks(timeoutRunnable)

        animator?.cancel()
        // Also clears currentPunish, so the redraw from gonePunishView hides the bar unless a new
        // punishment arrives first.
        clearStickers()
        log("showJieChu----->$pushPunishRelieved" + "3s后更新")
        binding.punishProgressContainer.scaleX = 1.0f
        binding.punishProgressContainer.scaleY = 1.0f
        setUiToProgress(false)
        // Fills the bar and shows the relief text in place of the count, plus the gift animation
        // for the relieving gift.
        binding.tvPunishProgress.progress = 100.0f
        baseLivePresent.showWebpWithGiftId(pushPunishRelieved.giftId)
        mainHandler.postDelayed(gonePunishView, 3000)
    }

    private fun setUiToProgress(progress: Boolean) {
        // true shows the count text and hides the relief text, and false does the reverse.
        binding.punishProgressTextContainer.visibility = if (progress) View.VISIBLE else View.GONE
        binding.jiechuText.visibility = if (progress) View.GONE else View.VISIBLE
    }

    fun onPunishRelieved(pushPunishRelieved: PushPunishRelieved) {
        //房间聊天中不处理
        if (baseLivePresent.isRoomChat()) {
            return
        }
        log("onPunishRelieved----->$pushPunishRelieved")

        showJieChu(pushPunishRelieved)
        showPunishListDialog(false)
    }

    fun onExitRoom() {
        //清除定时器
        currentPunish = null
        // Passing null removes every queued runnable, both the countdown and gonePunishView, so
        // nothing fires after leaving; the relief flag is then reset.
        mainHandler.removeCallbacksAndMessages(null)
        binding.punishProgressContainer.visibility = View.GONE
        isShowJieJiuUi = false
    }

    fun onAnchorModeChange(liveLayoutMode: Int) {
        // The mode is stored before the redraw; no countdown is armed here.
        currentModel = liveLayoutMode
        updatePunishUi(false, false)
    }


    /**
     * Created only in show mode; in update mode it is refreshed only if one already exists.
     */
    internal var dialog: DialogPunishList? = null
    /**
     * @param showTrueUpdateDataFalse true 显示false 更新数据
     */
    fun showPunishListDialog(showTrueUpdateDataFalse: Boolean = true) {

        // The loading indicator appears only in show mode, but onComplete hides it in both modes.
        if (showTrueUpdateDataFalse) {
            baseLivePresent.view.showLoading()
        }

        log("开始更新列表了----->$showTrueUpdateDataFalse")

        val model = baseLivePresent.model as BaseLiveContract.BaseLiveModel
        // The request is tied to the room through addSubscriptionInRoom.
        baseLivePresent.addSubscriptionInRoom(
            model.requestPunishList(
                baseLivePresent.roomId().toString(), baseLivePresent.respJoinRoom?.room?.channelId
            ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPunishList>() {
                override fun onSuccess(bean: RespPunishList) {
                    if (bean.httpRequestSuccess()) {

                        if (showTrueUpdateDataFalse) {

                            run {
                                // Each show builds a new dialog and replaces the stored reference.
                                dialog = DialogPunishList(baseLivePresent.view)
                                dialog?.respPunishList = bean
                                baseLivePresent.view.showDialog(
                                    dialog as YzDialogInterface, DialogID.DIALOG_PUNISH_LIST
                                )
                            }
                        } else {
                            dialog?.updateCurrentPunish(bean)
                        }
                    } else {
                        // A failed response shows its detail as a toast in both modes.
                        bean.toastDetail(baseLivePresent.view.context)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    baseLivePresent.view.hideLoading()
                }
            })
        )
    }
}
