package com.live.fusi.helper.vchat

import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.ext.NotResumeFlag
import com.caldalio.ext.resumeSafe
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The steps of [CallerManager.readyToCall]: the check before a call, and the buttons of its
 * dialogs, each resuming the waiting check with its own result.
 */
class ReadyToCallLoader(
    private val baseView: BaseView,
    private val toUid: String,
    private val isVideoCall: Boolean,
    private val avatar: String,
    private val nickname: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (CallerManager.startToCall(baseView, toUid, isVideoCall)) {
            CallerManager.CALL_RESULT_SUCCESS ->
                CallHelper2.call(CallUser(uid = toUid, avatar = avatar, nickname = nickname, isVideoCall = isVideoCall), isVideoCall, baseView)
            // Not close enough yet: talk or send a gift in the single chat first.
            CallerManager.CALL_RESULT_SEND_CHAT_MESSAGE, CallerManager.CALL_RESULT_SEND_GIFT ->
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.startSingleChatFragment(baseView, false, ChatInfo.build(toUid, nickname, avatar, 0), 0)
        }
    }
}

/** Closes the "already in another call" notice. */
class ReadyToCallRejectListener(private val baseView: BaseView) : View.OnClickListener {
    override fun onClick(v: View?) {
        baseView.cancelDialog(DialogID.FORCE_STOP_LIVE)
    }
}

/** A dialog button of the call check: closes the dialog and resumes the check with [result]. */
open class CallCheckDialogListener(
    private val baseView: BaseView,
    private val con: Continuation<Int>,
    private val flag: NotResumeFlag,
    private val result: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG)
        resumeSafe(con, flag, result)
    }
}

class CreditWarnGiveUpListener(baseView: BaseView, con: Continuation<Int>, flag: NotResumeFlag) :
    CallCheckDialogListener(baseView, con, flag, CallerManager.CALL_RESULT_CANCEL)

class CreditWarnConfirmListener(baseView: BaseView, con: Continuation<Int>, flag: NotResumeFlag) :
    CallCheckDialogListener(baseView, con, flag, CallerManager.CALL_RESULT_SUCCESS)

class IntimacyNewsListener(baseView: BaseView, con: Continuation<Int>, flag: NotResumeFlag) :
    CallCheckDialogListener(baseView, con, flag, CallerManager.CALL_RESULT_SEND_CHAT_MESSAGE)

class IntimacySendGiftListener(baseView: BaseView, con: Continuation<Int>, flag: NotResumeFlag) :
    CallCheckDialogListener(baseView, con, flag, CallerManager.CALL_RESULT_SEND_GIFT)

class IntimacyThinkListener(baseView: BaseView, con: Continuation<Int>, flag: NotResumeFlag) :
    CallCheckDialogListener(baseView, con, flag, CallerManager.CALL_RESULT_CANCEL)
