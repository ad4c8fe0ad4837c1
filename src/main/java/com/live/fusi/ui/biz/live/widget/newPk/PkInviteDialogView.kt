/*
 * Builds and drives the centered PK invitation dialog. showPkInviteDialog creates the view, wires
 * in the helpers, binds the invitation bean and starts a 60-second countdown that closes the
 * dialog at zero. The countdown's progress and text live in companion LiveData so the layout can
 * observe them, and a single companion job is replaced each time a dialog is shown. When the bean
 * is bound, the view looks up the invitation's gameplay name, fetching the mode list into
 * PKInstanceConfig once if it is not yet cached. The ignore and accept actions send a reply code
 * with the do-not-disturb flag, stop the countdown on success and close the dialog on every
 * outcome.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.R
import com.live.fusi.databinding.ViewInvitePkDialogBinding
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkDialogHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//Pk邀请
class PkInviteDialogView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        // Percent of the countdown remaining; it starts full at 100.
        val inviteProgress = InitMutableLiveData(100f)
        val inviteCountDownTime = InitMutableLiveData("")
        // Shared by all instances, so only the most recently started countdown is held here.
        var job: Job? = null

        fun showPkInviteDialog(
            baseView: BaseLiveContract.BaseLiveView, bean: PkSomeOneInviteBean,
            pkHelper: PkHelper,
            pkDialogHelper: PkDialogHelper
        ) {
            val context = baseView.context
            // No dialog is built when the base view has no context.
            if (context != null) {
                val view = PkInviteDialogView(context)
                view.baseView = baseView
                view.setPkHelper(pkHelper, pkDialogHelper)
                view.initData(bean)
                // startCount must run before countJob is copied, so the view holds the job just
                // launched, which onDetachedFromWindow cancels.
                startCount(baseView)
                view.countJob = job
                baseView.showDialog(view.toDialog(Gravity.CENTER, false, true), DialogID.PK_INVITE_DIALOG)
            }
        }

        fun startCount(baseView: BaseView) {
           startCountTime(baseView)
        }

        private fun startCountTime(baseView: BaseView) {
            inviteProgress.setValueAndPost(100f)

            job?.cancel()
            // Tied to the activity's lifecycle scope; if baseActivity is null, job becomes null
            // and no countdown runs.
            job = baseView.baseActivity?.lifecycleScope?.launch {
                val total = 60
                var curr = total
                while (curr >= 0) {
                    delay(1000)
                    --curr
                    // Example: after 15 ticks curr is 45, so progress is 45 / 60 * 100 = 75.
                    inviteProgress.setValueAndPost(curr.toFloat() / total * 100)
                    inviteCountDownTime.setValueAndPost(curr.toString() + "s")
                    // Closing the dialog here is what times out an invitation nobody answers.
                    if (curr == 0) {
                        baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
                    }
                }
            }
        }
    }

    lateinit var baseView: BaseLiveContract.BaseLiveView
    internal lateinit var pkHelper: PkHelper
    private var pkDialogHelper: PkDialogHelper? = null
    /**
     * Copy of the companion job, taken when this dialog is shown.
     */
    private var countJob: Job? = null

    //是否选中勿扰pk邀请
    val isSelectReceive = InitMutableLiveData(false)
    private val binding: ViewInvitePkDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_invite_pk_dialog,
            this,
            true
        )


    fun cancelDialog() {
        baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
    }

    fun setPkHelper(pkHelper: PkHelper, pkDialogHelper: PkDialogHelper) {
        this.pkHelper = pkHelper
        this.pkDialogHelper = pkDialogHelper
    }

    fun initData(bean: PkSomeOneInviteBean) {
        binding.view = this
        binding.bean = bean
        // Assumes baseView implements LifecycleOwner; otherwise this cast throws.
        binding.lifecycleOwner = baseView as LifecycleOwner
        // Runs in the room's scope because the gameplay lookup may go to the network.
        pkHelper.livePresent.roomScope.launch {
            updateGamePlay(bean.vsData.gameplay)
        }
    }

    var selectPkPlayName=InitMutableLiveData<String>("")
    private suspend fun updateGamePlay(gamePlay:String) {
        // The mode list is cached in PKInstanceConfig. A failed fetch leaves it null, so the name
        // stays empty and a later dialog tries again.
        if(PKInstanceConfig.pkModeBean==null) {
            val pkModeEntity = HttpPk.getGamePlay(pkHelper.livePresent.roomId().toString())
                .whenAllDoneWithErrorToast()
            if (pkModeEntity != null) {
                PKInstanceConfig.pkModeBean = pkModeEntity.dataList
                updateGamePlayResult(gamePlay)
            }
        }else{
            updateGamePlayResult(gamePlay)
        }
    }


    private fun updateGamePlayResult(gamePlay:String){
        //获取当前玩法名称
        val selectPlay =
            PKInstanceConfig.pkModeBean?.firstOrNull { it.type.toString() == gamePlay }
        if(selectPlay!=null){
            // The chosen game id and the full mode list are also pushed into the shared PK view
            // model.
            pkHelper.pkDialogHelper.pkViewModel.curGameId.setValueAndPost(selectPlay.type.toString())
            if(PKInstanceConfig.pkModeBean!=null) {
                pkHelper.pkDialogHelper.pkViewModel.pkGameEntity.setValueAndPost(
                    PKInstanceConfig.pkModeBean!!
                )
                selectPkPlayName.setValueAndPost(selectPlay.name)
            }
        }

    }

    //忽略pk邀请
    fun confuse(bean: PkSomeOneInviteBean) {

        baseView.launch {
            // A code of -1 marks the reply as ignoring the invitation.
            val flag = HttpPk.replayInvite(
                -1,
                bean.vsData.matchId.toString(),
                bean.oncemore,
                getSelectReceive()
            ).requestSuccessWithErrorToast()
            // The shared countdown is cancelled only on success; both branches close the dialog.
            if (flag?.httpRequestSuccess() == true) {
                job?.cancel()
                job = null
                baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
            } else {
                ToastUtils.show(flag?.msg)
                baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
            }
        }
    }

    //接受邀请
    fun confirm(bean: PkSomeOneInviteBean) {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // A code of 1 marks the reply as accepting the invitation.
            val flag= HttpPk.replayInvite(1, bean.vsData.matchId.toString(), bean.oncemore, getSelectReceive())
                .requestSuccessWithErrorToast()
            if(flag?.httpRequestSuccess()==true) {
                // Passes the server's reply to pkHelper before the dialog closes.
                pkHelper.onAcceptPkInvite(bean,flag)
                job?.cancel()
                job = null
                baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
            }else{
                baseView.cancelDialog(DialogID.PK_INVITE_DIALOG)
                ToastUtils.show(flag?.msg)
            }
        }
    }

    /**
     * Turns the do-not-disturb checkbox into the 1 or 0 sent with each reply.
     */
    internal fun getSelectReceive(): Int {
        return if (isSelectReceive.value) 1 else 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This cancels only the countdown job that was started for this dialog.
        countJob?.cancel()
    }

    fun saveNoReceivePk() {
        // Flips the flag; it is read only when a reply is sent.
        isSelectReceive.setValueAndPost(!isSelectReceive.value)
    }
}
