/*
 * Shows a full-screen dialog for a PushPat and optional room data, and sends a reply for the gift
 * the user picked. setContentView attaches the lazily inflated binding and copies the constructor
 * values into live-data fields that the layout can observe. selectFeather and selectFree toggle a
 * boolean flag. blowTo takes the first selected gift, logs an analytics event and calls replyPat
 * for the room. On success it closes the dialog and posts a FOLLOWED FollowEvent; on a failure
 * code it tries the recharge prompt before falling back to a toast.
 */
package com.live.fusi.ui.widget.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.helper.NetRechargeHelper
import com.live.fusi.R
import com.live.fusi.databinding.DialogBlowBinding
import com.live.fusi.entity.im.room.PushPat
import com.live.fusi.entity.im.room.ReplyPat
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.YzToastUtils

class BlowDialog(val baseView: BaseView, val pushPatValue: PushPat, val respJoinRoomValue: RespJoinRoom?) :
    BaseFireflyDialog(baseView.getContext()!!, R.style.translucent_dialog) {

    /**
     * Lazy, so the layout is inflated on first access in setContentView; it has no parent until
     * setContentView attaches its root.
     */
    val binding: DialogBlowBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_blow, null, false
        )
    }

    /**
     * Starts true; selectFeather sets it to true and selectFree sets it to false.
     */
    val selectFeatherDrawable = InitMutableLiveData(true)

    /**
     * Keeps a default RespJoinRoom when the constructor value is null, and blowTo then reads
     * room.roomId from that default.
     */
    var respJoinRoom = InitMutableLiveData(RespJoinRoom())

    val pushPat: InitMutableLiveData<PushPat> = InitMutableLiveData(PushPat())

    override fun setContentView() {
        setContentView(binding.root)
        // Setting the lifecycle owner lets the live-data fields update bound views; the cast fails
        // if baseView is not a LifecycleOwner.
        binding.lifecycleOwner = baseView as LifecycleOwner?
        binding.dialog = this
        setDialogSize(48, sizeTypeFullScreen)

        // Only non-null room data replaces the default.
        if (respJoinRoomValue != null) {
            respJoinRoom.setValueAndPost(respJoinRoomValue)
        }

        pushPat.setValueAndPost(pushPatValue)

    }

    fun onCloseDialog() {
        baseView.cancelDialog(DialogID.BLOW)
    }

    fun selectFeather() {
        selectFeatherDrawable.setValueAndPost(true)
    }

    fun selectFree() {
        selectFeatherDrawable.setValueAndPost(false)
    }

    /**
     * Only the first gift with selected == 1 is sent, with loading shown while it goes; with none
     * no request is made and no loading is shown.
     */
    fun blowTo() {
        val replyPat: ReplyPat? = pushPat.value?.patData?.giftList?.firstOrNull { it.selected == 1 }
        replyPat?.let {
            baseView.showLoading()
            // isFollow true maps to followType 1 and false to 2, the value sent to replyPat.
            val followType = if (it.isFollow) 1 else 2

            // Logged before the request is made, so the event is recorded whatever the result.
            FALogEvenHelper.replyPat(
                respJoinRoom.value!!.room.roomId,
                AccountInfoUtils.getCurrentUid(),
                it.isFollow,
                it.gid
            )

            HttpUtils.replyPat(respJoinRoom.value!!.room.roomId, followType, it.gid)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(value: BaseBean) {
                        if (value.httpRequestSuccess()) {
                            // On success the dialog closes first, and then the follow event
                            // carries the room id as a string.
                            onCloseDialog()
                            EventBus.get().post(
                                FollowEvent(
                                    FollowEvent.STATE_FOLLOWED,
                                    respJoinRoom.value!!.room.roomId.toString()
                                )
                            )
                        } else {
                            // The response code goes to the recharge helper first; only when it
                            // returns false is the response's own detail toasted.
                            if (!NetRechargeHelper.showNotEnoughDialog(
                                    baseView,
                                    value.code,
                                    true
                                )
                            ) {
                                value.toastDetail(baseView.getContext())
                            }
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Loading is hidden here on completion and again in onFailed on error.
                        baseView.hideLoading()
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        baseView.hideLoading()
                        YzToastUtils.showNetWorkError(e)
                    }
                })

        }

    }

}
