/*
 * Routes PK events in a live room to the matching dialogs and keeps their shared state in one
 * place. Push handlers such as preConnectPk, connectPk, refusePk, refreshPkRenQi and
 * pushPunishSelect update the PkDialogViewModel and PkHelper LiveData, then open, refresh or close
 * dialogs through baseView. The step dialog, punishment panel and popularity dialog are held as
 * fields, so a later push can reach the instance an earlier call opened. reset clears the round
 * state and drops the step dialog and panel references.
 */
package com.live.fusi.ui.biz.live.widget.newPk.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkMutiDialogBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.PushPkPunishSelect
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel
import com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView
import com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog
import com.live.fusi.ui.biz.live.widget.newPk.PkYingxinDialog
import com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog
import com.live.fusi.ui.biz.live.widget.newPk.PunishDialog
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfuseBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.ui.biz.live.widget.pk.PkResultView

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PkDialogHelper(val baseView: BaseLiveContract.BaseLiveView,val pkHelper: PkHelper) {

    /**
     * Passed as a string to PkDialogView.showDialogStep when refusePk reopens the step dialog; it
     * starts empty and nothing here assigns it.
     */
    var roomId = ""
    var pkRenQiDialog: PkRenQiDialog? = null

    /**
     * When a fragment exists, the model comes from that fragment's ViewModelStore, so other
     * holders of the same owner share it; otherwise it is a standalone instance that only this
     * helper sees.
     */
    val pkViewModel by lazy {
        baseView.fragment?.let { ViewModelProvider(it as ViewModelStoreOwner).get(PkDialogViewModel::class.java)} ?: PkDialogViewModel()
    }

    /**
     * Zeroes the result, round counter and state, closes the step dialog and nulls the dialog and
     * panel references; pkRenQiDialog is not cleared here.
     */
    fun reset() {
        pkViewModel.finalResult = 0
        pkViewModel.multiRound.setValueAndPost(0)
        pkViewModel.pkMainLiveData.reset()
        pkViewModel.state.value = 0
        pkDialogView?.closeDialog()
        pkDialogView = null
        punishPanel = null
    }

    /**
     * The view model is written first, so a step dialog that is open afterwards reads the same
     * state that was just forwarded to it.
     */
    fun checkState(state :Int ) {
        pkViewModel.state.value = state
        pkDialogView?.checkState(state)
    }

    /**
     * 预连接pk 更新pk dialog
     */
    fun preConnectPk(prePkConnectBean: PushInviteSuccessBean) {
        pkViewModel.curGameId.setValueAndPost(prePkConnectBean.vsData.gameplay)
        pkViewModel.prePkConnectBean.setValueAndPost(prePkConnectBean)
        // The pre-connect push ends any running invite countdown before the match result arrives.
        PkCountDownTimeHelper.getInstance().cancelCountDown()
        pkHelper.isShowPunishModel.setValueAndPost(prePkConnectBean.vsData.inPunish)
    }

    /**
     * 连接上pk
     */
    fun connectPk(connectPk: PushPk2MatchResult){
        // Both earlier dialogs are closed before the state moves to 2 and the match bean is posted
        // to observers.
        PkRenQiDialog.closeRenQiDialog(baseView)
        pkViewModel.curGameId.setValueAndPost(connectPk.vsData.gameplay)
        pkHelper.isShowPunishModel.setValueAndPost(connectPk.vsData.inPunish)
        pkDialogView?.closeDialog()
        checkState(2)
        pkViewModel.pkConnectBean.setValueAndPost(connectPk)
    }

    /**
     * 展示pk贡献榜
     */
    fun showPkContributionRank(matchId: String, isRed: Boolean, remoteUid: String) {
        PkContributionDialog.showConDialog(baseView as BaseView,remoteUid,matchId,isRed)
    }

    /**
     * 展示pk 玩法榜
     */
    fun showPkMutiRank(isLeft: Boolean, clickLeft : Boolean) {
        // The reference is kept so that refreshPkRenQi can update this dialog while it is open.
        pkRenQiDialog = PkRenQiDialog.showRenQiDialog(baseView,pkHelper,clickLeft,isLeft)
    }

    /**
     * 显示影星当pk榜 PkYingxinDialog
     */
    fun showYingXinDialog() {
        PkYingxinDialog.showYingXinDialog(baseView)
    }

    /**
     * 刷新pk榜单
     */
    fun refreshPkRenQi(pushPk2Punish: PushPk2QiChange?) {
        // Runs in the room's scope. The origin check compares room ids as strings: local 123
        // against push 123 gives true. A missing local room gives "" and a null push gives "null",
        // so either case counts as not from this room.
        pkHelper.livePresent.roomScope.launch {
            val isPushPkFromMyRoom = (pkHelper.localRoom.value?.roomId?.toString() ?: "") == pushPk2Punish?.roomId.toString()
            withContext(Dispatchers.Main) {
                pkRenQiDialog?.refreshRenQi(pkHelper, isPushPkFromMyRoom)
            }
            // The refresh runs outside the lock, but reAddItem is serialized by the mutex, so
            // rapid pushes add their items one at a time; any exception is printed and not
            // rethrown.
            mutex.withLock {
                withContext(Dispatchers.Main) {
                    try {
                        pkRenQiDialog?.reAddItem(pushPk2Punish, isPushPkFromMyRoom)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * 展示贡献榜规则
     */
    fun showPkConWebDialog() {
        PkContributionDialog.showConWebDialog(baseView as BaseView)
    }

    /**
     * 处理拒绝请求pk的回调
     */
    @Throws(UnsupportedEncodingException::class)
    fun refusePk(confuseBean: PkDialogConfuseBean) {
        // oncemore 0 resets the state to 0. oncemore 1 keeps the current state, hides the second
        // button and applies button theme 3.
        PkCountDownTimeHelper.getInstance().cancelCountDown()
        if (confuseBean.oncemore == 0)
            checkState(0)
        pkDialogView?.closeDialog()
        val binding = ViewPkMutiDialogBinding.inflate(LayoutInflater.from(baseView.context))
        // The nickname is URL-decoded as UTF-8 before it is formatted into the HTML message;
        // decoding can throw UnsupportedEncodingException, which the annotation declares.
        binding.content =
            String.format(
                ResourceUtils.getString(R.string.jujuelenindepk),
                URLDecoder.decode(confuseBean.user.nickname, StandardCharsets.UTF_8.name())
            )
        binding.style = 1
        binding.isHtml = true
        binding.confirm = ResourceUtils.getString(R.string.yaoqingqitazhubo)
        binding.cancelText = ResourceUtils.getString(R.string.confirm)
        binding.nickname = ""
        if (confuseBean.oncemore == 1) {
            binding.singleButton.visibility = View.GONE
            binding.btnStart.setFireflyButtonTheme(3)
        }
        // The start button only dismisses the dialog, while the single button also reopens the
        // step dialog at state 2.
        binding.btnStart.setOnClickListener {
            baseView.cancelDialog(DialogID.PK_CONFUSE_DIALOG)
        }
        binding.singleButton.setOnClickListener {
            baseView.cancelDialog(DialogID.PK_CONFUSE_DIALOG)
            updatePkView(2, confuseBean.vsData)
        }
        binding.lifecycleOwner = baseView as LifecycleOwner
        baseView.showDialog(
            binding.root
                .toDialog(Gravity.CENTER, false, false), DialogID.PK_CONFUSE_DIALOG
        )

    }

    /**
     * The new PkDialogView is stored so that checkState, connectPk and reset act on it later.
     */
    private fun updatePkView(stateUnConfuse: Int, vsData: PKData?) {
        pkHelper?.let {
            pkDialogView = PkDialogView.showDialogStep(baseView as BaseView
                ,roomId.toString(),stateUnConfuse,pkHelper)
        }
    }
    /**
     * 弹出收到pk邀请的提示框
     */
    fun showPkReceiveDialog(bean: PkSomeOneInviteBean, pkHelper: PkHelper,pkDialogHelper: PkDialogHelper) {
        PkInviteDialogView.showPkInviteDialog(baseView,bean,pkHelper,pkDialogHelper)
    }

    fun dimissPkReceiveDialog() {
        baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
    }

    /**
     * 推送pk
     */
    fun pushPkPunish(winItemList: List<PKReward>, issueType: Int, winStreak : Int) {
        // Only viewers see results. When multiRound is above 1, the result appears only if
        // finalResult is 1: 3 rounds with result 0 show nothing. At 1 round or fewer, the result
        // is always shown.
        if (!pkHelper.isAnchor()) {
            if (pkViewModel.multiRound.value > 1) {
                if (pkViewModel.finalResult == 1) {
                    showPkPunish(winItemList, issueType, winStreak)
                }
            } else {
                showPkPunish(winItemList, issueType, winStreak)
            }
        }
    }

    /**
     * 关闭惩罚框
     */
    fun closePunishDialog() {
        // Closes through PunishDialog's static helper; punishPanel keeps its reference until
        // reset.
        PunishDialog.closePunishDialog(baseView)
    }

    /**
     * pk停止
     */
    fun pkStop() {
        // Only the popularity dialog is closed; other PK dialogs stay as they are.
        PkRenQiDialog.closeRenQiDialog(baseView)
    }

    /**
     * pk销毁
     */
    fun onPkDestroy() {
        hidePkInviteDialog()
    }
    private fun hidePkInviteDialog() {
         baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
    }

    /**
     * 惩罚面板
     */
    fun pkPunishPanel(pid: String) {
        PkPunishDialog.showPunishDialog(baseView as BaseView,pid)
    }

    /**
     * 推送惩罚结果 id们
     */
    fun pushPunishSelect(pkPushSelect: PushPkPunishSelect) {
        // The remote user must be a non-null PK2User, or the cast throws. Selections are split by
        // comparing each entry's roomId with the remote uid and the local uid as strings.
        val anchorPunishSelect = pkPushSelect.punishList.filter {
            it.roomId == (pkHelper.remoteUser.value as PK2User).uid.toString()
        }
        // The remote anchor's picks go both to the open panel, if any, and to the count helper,
        // which keeps them even when no panel is showing.
        punishPanel?.anchorSideSelect(anchorPunishSelect, pkHelper.remoteUser.value as PK2User)
        CalcularSelectCountHelper.getInstance()
            .savePunishSelect(anchorPunishSelect, pkHelper.remoteUser.value as PK2User)
        val myPunish = pkPushSelect.punishList.filter {
            it.roomId == pkHelper.localRoom.value?.uid.toString()
        }
        val remotePunish = pkPushSelect.punishList.filter {
            it.roomId == (pkHelper.remoteUser.value as PK2User).uid.toString()
        }
        // Mutable copies of both lists are handed to the select-punish helper asynchronously in
        // the room scope.
        pkHelper.livePresent.roomScope.launch {
            pkHelper.selectPunishHelper.pushSelectPunish(myPunish.toMutableList(),remotePunish.toMutableList(),pkHelper)
        }
    }

    /**
     * Set by showPunishPanel and receives the remote anchor's selections in pushPunishSelect;
     * reset clears it.
     */
    var punishPanel : PunishDialog?= null

    /**
     * 展示惩罚弹框
     */
    fun showPunishPanel(isOtherSide: Boolean?) {
        ToastUtils.debugShowToast("showPunishPanel")
        if (isOtherSide != null) {
            // A null side does nothing; the panel opens only for an anchor on their own side.
            if (!isOtherSide && pkHelper.isAnchor() ) {
                punishPanel = PunishDialog.showPunishDialog(baseView,pkHelper)
            }
        }
    }

    fun nullClick() {
        ToastUtils.debugShowToast("nullClick")
    }


    /**
     * 展示惩罚详情
     */
    fun showPunishDetailDialog(isOtherSide: Boolean?) {
        // A null side is ignored; otherwise the side flag is passed through to the detail dialog.
        if (isOtherSide != null) {
            PunishDetailDialog.showPunishDetailDialog(baseView, pkHelper, isOtherSide)
        }
    }

    /**
     * Guards only the reAddItem step in refreshPkRenQi.
     */
    private val mutex = Mutex()


    var pkDialogView: PkDialogView? = null
    /**
     * Builds a result view from the reward list, issue type and win streak, and shows it under the
     * punish dialog id.
     */
    private fun showPkPunish(winItemList: List<PKReward>, issueType: Int, winStreak : Int){
        val resultView = PkResultView(baseView.context)
        resultView.initView(pkHelper, winItemList, issueType, winStreak)
        baseView.showDialog(resultView.toDialog(Gravity.CENTER, false, false), DialogID.PK_PUNISH_DIALOG)
    }

}
