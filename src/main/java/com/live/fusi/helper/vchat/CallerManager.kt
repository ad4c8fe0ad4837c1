/*
 * Handles the user's request to start a call with another user. readyToCall checks CallHelper2 for
 * a call that is already active. If there is none, it runs ReadyToCallLoader behind a loading
 * indicator. startToCall is a suspend function: it waits for a call-permission request and turns
 * the response into one of the CALL_RESULT codes. For some responses it also waits until the user
 * presses a button in a dialog. The two dialog helpers wrap showDialog in suspendCoroutine, and
 * every button listener of a dialog receives the same continuation and the same NotResumeFlag.
 */
package com.live.fusi.helper.vchat

import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.ext.NotResumeFlag
import com.caldalio.span.html.Html2
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launchWithLoading
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.R
import com.live.fusi.net.VChatHttpUtils
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import kotlin.coroutines.suspendCoroutine

object CallerManager {
    /**
     * Result codes for startToCall: it returns 0 and -1 directly, while 1 and 2 never appear in
     * this object's own code.
     */
    internal const val CALL_RESULT_SUCCESS = 0
    internal const val CALL_RESULT_SEND_CHAT_MESSAGE = 1
    internal const val CALL_RESULT_SEND_GIFT = 2
    internal const val CALL_RESULT_CANCEL = -1

    fun readyToCall(
        baseView: BaseView,
        nickname: String,
        avatar: String,
        toUid: String,
        isVideoCall: Boolean
    ) {
        // An active call is checked first: if it is with the same toUid, the call screen reopens;
        // any other active call only shows a single-button notice, and nothing new is started.
        if (CallHelper2.isCalling()) {
            if (CallHelper2.isCurrentCall(fid = toUid)) {
                CallFragment.start(baseView)
            } else {
                baseView.showDialog(
                    CustomDialogUtils.showTextSingleButtonDialog(
                        baseView.context,
                        null,
                        ResourceUtils.getString(R.string.reject_call_),
                        ReadyToCallRejectListener(baseView)
                    ), DialogID.FORCE_STOP_LIVE
                )
            }
        } else {
            // No call is in progress, so ReadyToCallLoader receives the peer's uid, avatar,
            // nickname and call type and runs under launchWithLoading.
            baseView.launchWithLoading(
                ReadyToCallLoader(
                    baseView,
                    toUid,
                    isVideoCall,
                    avatar,
                    nickname
                )
            )

        }
    }

    suspend fun startToCall(
        baseView: BaseView,
        toUid: String,
        isVideoCall: Boolean
    ): Int {
        // A null bean ends in CALL_RESULT_CANCEL; otherwise bean.code selects the branch.
        val bean = VChatHttpUtils.checkCallPermission(toUid, isVideoCall).requestSuccessWithErrorToast()
        return if (bean != null) {
            if (bean.code == 1) {
                // Only paid calls are level-checked. For example, callPrice 10 with avgLevel 3.5
                // and checkAvgVal 4.0 shows the warning, whose answer becomes the result;
                // callPrice 0 returns CALL_RESULT_SUCCESS at any level.
                if (bean.callPrice > 0 && bean.avgLevel < bean.checkAvgVal) {
                    //普通弹框
                    return showCreditWarnDialog(baseView, bean.checkAvgVal)
                } else {
                    CALL_RESULT_SUCCESS
                }
            } else if (bean.code == -3024) {
                // Code -3024 shows the server's msg in a three-button dialog and returns whatever
                // value that dialog resumes with.
                return showNotEnouchIntimacyDialog(baseView, bean.msg)
            } else {
                if (bean.code == -100) {
                    // The recharge analytics event is sent only on Google Play builds; the toast
                    // and the recharge screen follow on every build, and the screen opens only if
                    // an IProviderApp singleton is found.
                    if (BuildConfigUtil.isGooglePlay()) {
                        val data: MutableMap<String, Any> = java.util.HashMap()
                        data["userid"] = AccountInfoUtils.getCurrentUid()
                        data["pkg"] = "android.footseen"
                        data["source"] = "GEMslack"

                        TalkingDataHelper.getINSTANCE()
                            .onEvent(BaseApplication.topActivity, "officialrecharge", data)
                    }

                    ToastUtils.show(ResourceUtils.getString(R.string.diamond_no_enough))

                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.appIntent(
                        baseView, IntentConstants.INTENT_TYPE_RECHARGE, null
                    )
                }

                // Because -100 is not -127, a -100 response also reaches toastDetail after the
                // recharge steps. Every code other than 1 and -3024 ends with CALL_RESULT_CANCEL.
                if (bean.code == -127) {
                    val title: String = ResourceUtils.getString(R.string.sifangtonghua)
                    val tips: String = ResourceUtils.getString(R.string.call_not_enough_gem_tips)
                    DialogUtilsKt2.showEnoughGemDialogWithValue(baseView, title, tips, bean.diamondNum)
                } else {
                    bean.toastDetail(BaseApplication.topActivity)
                }
                CALL_RESULT_CANCEL
            }
        } else {
            CALL_RESULT_CANCEL
        }
    }

    /**
     * Suspends until a button listener resumes the continuation. lowMark is put into the
     * low_credit_warn format string, and the result is rendered as HTML.
     */
    private suspend fun showCreditWarnDialog(
        baseView: BaseView?,
        lowMark: Double
    ): Int = suspendCoroutine {
        // A new flag is created for each dialog and shared by both of its listeners, which also
        // hold the same continuation.
        val flag = NotResumeFlag()

        if (baseView != null) {
            baseView.showDialog(
                CustomDialogUtils.showTitleContentTwoButtonDialog(
                    false,
                    baseView.context,
                    ResourceUtils.getString(R.string.reminder),
                    Html2.fromHtml(
                        String.format(
                            ResourceUtils.getString(R.string.low_credit_warn),
                            lowMark
                        )
                    ),
                    ResourceUtils.getString(R.string.give_up),
                    ResourceUtils.getString(R.string.confirm),
                    CreditWarnGiveUpListener(baseView, it, flag),
                    CreditWarnConfirmListener(baseView, it, flag),
                    ResourceUtils.getColor(R.color.dialog_blue),
                    ResourceUtils.getColor(R.color.dialog_blue)
                ), DialogID.NOT_ENOUCH_INTIMACY_DIALOG
            )
        }
    }

    /**
     * Works like the credit warning but has three listeners, and content is bean.msg passed in
     * unchanged.
     */
    private suspend fun showNotEnouchIntimacyDialog(
        baseView: BaseView,
        content: String
    ): Int = suspendCoroutine {
        val flag = NotResumeFlag()

        baseView.showDialog(
            CustomDialogUtils.showTitleContentThreeButtonDialog(
                false,
                baseView.context,
                ResourceUtils.getString(R.string.reminder),
                content,
                ResourceUtils.getString(R.string.news),
                ResourceUtils.getString(R.string.send_gift),
                ResourceUtils.getString(R.string.let_me_think),
                IntimacyNewsListener(baseView, it, flag),
                IntimacySendGiftListener(baseView, it, flag),
                IntimacyThinkListener(baseView, it, flag),
                ResourceUtils.getColor(R.color.dialog_blue),
                ResourceUtils.getColor(R.color.dialog_blue),
                ResourceUtils.getColor(R.color.dialog_blue)
            ), DialogID.NOT_ENOUCH_INTIMACY_DIALOG
        )
    }
}
