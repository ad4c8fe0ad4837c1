package com.live.common.util

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.ext.NotResumeFlag
import com.caldalio.ext.resumeSafe
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.lib.ui.dialog.MultiButtonDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.lib.ui.widget.FireflyTextView
import com.caldalio.span.html.Html2
import com.caldalio.span.html.Html2Helper
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.databinding.DialogNoEnoughGemWithValueBinding
import com.live.common.databinding.DialogSingleMiniBottomBinding
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.util.ex.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each helper builds a dialog, shows it through BaseView and suspends until a callback resumes the
 * coroutine, so callers receive the user's choice as a return value.
 */
object DialogUtilsKt2 {
    /**
     * Returns whatever value onItemClick supplies when an item is chosen, or -1 when the dialog is
     * dismissed without a choice.
     */
    suspend fun showListPopDialog(
        baseView: BaseView,
        dialogId: Int = DialogID.COMMON_LIST,
        vararg buttonsText: String,
    ): Int = suspendCoroutine { con ->
        var resumed = false
        // baseView.context!! throws if the view has no context. The labels are copied from the
        // vararg into a fresh array for the dialog.
        val dialog =
            ListPopDialog(
                baseView.context!!.getString(R.string.cancel),
                baseView.context!!,
                buttonsText.asList().toTypedArray(),
            )
        // Resuming a continuation twice throws IllegalStateException, so the shared resumed flag
        // lets only the first of item click or dismissal deliver a result.
        dialog.onItemClick = {
            if (!resumed) {
                resumed = true
                con.resume(it)
            }
        }
        // A dismissal that follows an item click finds resumed already true and does nothing. A
        // dismissal with no prior click yields -1.
        dialog.setOnDismissListener2 {
            if (!resumed) {
                resumed = true
                con.resume(-1)
            }
        }

        // Both listeners are attached before the dialog is shown, so no event can arrive before
        // its handler exists.
        baseView.showDialog(dialog, dialogId)
    }

    /**
     * 弹出思方对方信用值不足提醒对话框
     */
    suspend fun showSiFangCallDialog(baseView: BaseView) {
        // Fills the format string with three arguments: an empty string, inline HTML for the gem
        // icon sized 15dp by 15dp, and the literal "200".
        val spanned =
            String.format(
                ResourceUtils.getString(R.string.weileweihusifangduifangxinyong),
                "",
                Html2Helper.getLocalImageHtml(
                    baseView.context!!,
                    R.mipmap.icon_gem_45,
                    15.toDp(),
                    15.toDp(),
                    true,
                ),
                "200",
            )

        // Both button listeners are empty lambdas. This function returns as soon as the dialog is
        // shown and does not wait for any button.
        val dialog =
            DialogUtils2.getMultiButtonDialogKt(
                content = spanned,
                context = baseView.context!!,
                startButtonStr = ResourceUtils.getString(R.string.sifangshezhi),
                startButtonListener = {},
                theme = DialogTheme.MultiButtonDialogTheme.NORMAL,
                endListener = {},
            )
        baseView.showDialog(dialog, DialogID.SIFANG_CALL_DIALOG)
        // Looks up the edittext view after showDialog and replaces its text with Html2.fromHtml of
        // the same string. The view itself is passed in, so the inline image can be rendered into
        // it.
        val textView: FireflyTextView = dialog.findViewById(R.id.edittext)
        textView.text = Html2.fromHtml(textView, spanned, null)
    }

    /**
     * Not a suspend function: it launches a coroutine on baseView. The purchase screen opens only
     * when the confirm dialog returns true (end button). False from the start button and null from
     * dismissal do nothing, as does a missing IProviderApp.
     */
    fun showBaoshibuzuDialog(
        baseView: BaseView,
        content: String = ResourceUtils.getString(R.string.buy_vip_not_enough_baoshi_tips),
    ) {
        baseView.launch {
            if (showConfirmDialog(
                    baseView,
                    endButtonString = ResourceUtils.getString(R.string.recharge),
                    content = content,
                ) == true
            ) {
                get<IProviderApp>()?.startBuyGemFragment(baseView)
            }
        }
    }

    /**
     *  展示底部单按钮的迷你对话框
     */
    suspend fun showSingleButtonMiniBottom(
        baseView: BaseView,
        title: String,
        buttonsText: String,
        content: String,
        dialogId: Int = DialogID.DIALOG_TIME_SELECT,
    ): Boolean =
        suspendCoroutine<Boolean> { con ->
            val flag = NotResumeFlag()
            // Inflates with baseView.context without the !! check, while the next line requires a
            // non-null context.
            val binding = DialogSingleMiniBottomBinding.inflate(LayoutInflater.from(baseView.context))
            val dialog = binding.root.toCommonDialog(baseView.context!!, title)
            binding.content.text = content
            binding.confirm.text = buttonsText
            // Confirm resumes with true before cancelling the dialog by id. Any dismiss callback
            // that follows passes the same flag to resumeSafe, so the true result is recorded
            // first.
            binding.confirm.setOnClickListener {
                resumeSafe(con, flag, true)
                baseView.cancelDialog(dialogId)
            }
            // Closing the dialog any other way resumes with false.
            dialog.setOnDismissListener2 {
                resumeSafe(con, flag, false)
            }
            baseView.showDialog(dialog, dialogId)
        }

    /**
     *  展示确认对话框
     *
     *  @return 用户是否点击了确认
     */
    suspend fun showConfirmDialog(
        baseView: BaseView,
        title: String? = null,
        content: String,
        startButtonStr: CharSequence? = null,
        endButtonString: CharSequence? = null,
    ): Boolean? =
        showMultipleDialog(
            baseView = baseView,
            title = title,
            content = content,
            endButtonString = endButtonString,
            startButtonStr = startButtonStr,
        )

    /**
     * 展示单个按钮的dialog
     */
    suspend fun showSingleButtonDialog(
        baseView: BaseView,
        title: String? = null,
        content: String,
        buttonText: String = ResourceUtils.getString(R.string.confirm),
    ): Boolean =
        suspendCoroutine<Boolean> { con ->
            val flag = NotResumeFlag()
            // The button callback resumes with true and dismissal resumes with false, both through
            // one shared flag.
            val dialog =
                DialogUtils2.getSingleButtonDialog(
                    DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                    baseView.context!!,
                    title,
                    content,
                    buttonText,
                ) {
                    resumeSafe(con, flag, true)
                }
            dialog.setOnDismissListener2 {
                resumeSafe(con, flag, false)
            }
            // Both single-button overloads register under the same DialogID.SINGGLE_BUTTON id.
            baseView.showDialog(dialog, DialogID.SINGGLE_BUTTON)
        }

    /**
     * Generic wait: binder wires the dialog's controls to scope.complete or scope.error. If the
     * dialog is dismissed first, the coroutine is cancelled and the caller gets a
     * CancellationException instead of a value.
     */
    suspend fun <T> YzDialogInterface.awaitDialogResult(
        baseView: BaseView,
        dialogId: Int,
        binder: (dialog: YzDialogInterface, scope: ContinuationScope<T>) -> Unit,
    ): T =
        suspendCancellableCoroutine { con ->
            val scope = ContinuationScope(con)
            // binder runs before the dismiss listener is added and before showing, so its handlers
            // are in place once the dialog is visible.
            binder(this@awaitDialogResult, scope)
            // 对话框关闭时结束等待
            val dismissListener = DialogInterface.OnDismissListener { scope.cancel() }
            // Added rather than set, so dismiss listeners already on the dialog keep working.
            this@awaitDialogResult.addDismissListener(dismissListener)
            baseView.showDialog(this@awaitDialogResult, dialogId)
            // Runs on any cancellation, whether from dismissal or from the caller's scope, and
            // detaches the listener. After a normal completion the listener stays, but
            // scope.cancel then sees an inactive continuation and does nothing.
            con.invokeOnCancellation {
                this@awaitDialogResult.removeDismissListener(dismissListener)
            }
        }

    /**
     * 展示单个按钮的dialog,可设置内容对齐方式，是否有透明动效
     */
    suspend fun showSingleButtonDialog(
        baseView: BaseView,
        title: String? = null,
        content: CharSequence,
        contentGravity: Int? = null,
        buttonText: String = ResourceUtils.getString(R.string.confirm),
        isNeedDetachAlpha: Boolean = true,
    ): Boolean =
        suspendCoroutine<Boolean> { con ->
            val flag = NotResumeFlag()
            // Unlike the String overload, this one accepts CharSequence content and an optional
            // content gravity.
            val dialog =
                DialogUtils2.getSingleButtonDialog(
                    DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                    baseView.context!!,
                    title,
                    content,
                    contentGravity,
                    buttonText,
                ) {
                    resumeSafe(con, flag, true)
                }.apply {
                    // Applied before showDialog, so the flag is already set when the dialog first
                    // appears.
                    this.isNeedDetachAlpha = isNeedDetachAlpha
                }
            dialog.setOnDismissListener2 {
                resumeSafe(con, flag, false)
            }
            baseView.showDialog(dialog, DialogID.SINGGLE_BUTTON)
        }

    /**
     *  展示多个按钮的dialog
     *
     *  @return true - 用户点击了确认 false - 用户点击的取消按钮
     */
    suspend fun showMultipleDialog(
        baseView: BaseView,
        title: CharSequence? = null,
        content: CharSequence? = null,
        startButtonStr: CharSequence? = null,
        endButtonString: CharSequence? = null,
        focusStartButton: Boolean = false,
        focusEndButton: Boolean = false,
        timeoutListener: View.OnClickListener? = null,
        timeSecond: Int = 0,
        theme: DialogTheme.MultiButtonDialogTheme = DialogTheme.MultiButtonDialogTheme.NORMAL,
    ): Boolean? =
        suspendCoroutine<Boolean?> { con ->
            val flag = NotResumeFlag()

            // Each label lambda calls setFireflyButtonTheme when its focus flag is set, then
            // returns the caller's text. A null label falls back to the cancel or confirm string.
            val dialog =
                MultiButtonDialog(
                    baseView.context!!,
                    title = title,
                    content = content,
                    startButtonText = {
                        if (focusStartButton) setFireflyButtonTheme(3)
                        startButtonStr?.toString() ?: ResourceUtils.getString(R.string.cancel)
                    },
                    endButtonText = {
                        if (focusEndButton) setFireflyButtonTheme(3)
                        endButtonString?.toString() ?: ResourceUtils.getString(R.string.confirm)
                    },
                    timeoutSecond = timeSecond,
                    timeoutListener = timeoutListener,
                    theme = theme,
                ).apply {
                    // Start button means false and end button means true. Each resumes before
                    // cancelling the dialog by MULTIPLE_BUTTON_DIALOG.
                    startButtonClick = {
                        resumeSafe(con, flag, false)
                        baseView.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
                    }
                    setCancelable(false)
                    endButtonClick = {
                        resumeSafe(con, flag, true)
                        baseView.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
                    }
                    // Any dismissal not preceded by a button click, such as after the timeout,
                    // resumes with null. showConfirmDialog passes that null on to its callers.
                    setOnDismissListener2 {
                        resumeSafe(con, flag, null)
                    }
                }
            baseView.showDialog(dialog, DialogID.MULTIPLE_BUTTON_DIALOG)
        }

    /**
     * 展示宝石不足的dialog
     * @return true - 用户点击了确认 false - 用户点击了取消 null - 宝石数值无效
     */
    suspend fun showEnoughGemDialogWithValue(
        baseView: BaseView,
        title: String,
        content: String,
        gemValue: String,
    ): Boolean? = suspendCoroutine { con ->
        val conDismiss = NotResumeFlag()
        // A missing, non-numeric or non-positive value becomes 0 or less and skips the dialog. For
        // example, "abc" gives 0, so a toast appears, the recharge screen opens and the result is
        // null. "50" shows the dialog.
        if ((gemValue.toIntOrNull() ?: 0) <= 0) {
            ToastUtils.show(ResourceUtils.getString(R.string.diamond_no_enough))
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                ?.appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
            resumeSafe(con, conDismiss, null)
            // The continuation is already resumed, so leaving the block lets suspendCoroutine
            // return null immediately.
            return@suspendCoroutine
        }

        val binding = DialogNoEnoughGemWithValueBinding.inflate(LayoutInflater.from(baseView.context))
        val dialog = binding.root.toDialog(Gravity.CENTER, false, false, 38.toDp())

        // Each button dismisses the dialog itself, then resumes. No dismiss listener is set here,
        // so only these two buttons produce a result.
        binding.cancel.setOnClickListener {
            dialog.dismiss()
            resumeSafe(con, conDismiss, false)
        }
        // The recharge screen opens after resuming with true, using get<IProviderApp>() rather
        // than SingletonServiceHelper as the early-exit branch does.
        binding.confirm.setOnClickListener {
            dialog.dismiss()
            resumeSafe(con, conDismiss, true)
            get<IProviderApp>()?.appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
        }
        binding.content.text = content
        binding.value.text = gemValue
        binding.title.text = title

        // Shown with dialog.show() directly instead of baseView.showDialog, so no dialog id is
        // registered for it.
        dialog.show()
    }

    /**
     * Wraps a CancellableContinuation for awaitDialogResult. Every method first checks isActive,
     * so only the first of complete, error or cancel takes effect and later calls are ignored
     * instead of throwing.
     */
    class ContinuationScope<T>(private val con: CancellableContinuation<T>) {
        fun complete(value: T) {
            if (con.isActive) con.resume(value)
        }

        fun error(e: Throwable) {
            if (con.isActive) con.resumeWithException(e)
        }

        fun cancel() {
            if (con.isActive) con.cancel()
        }
    }
}
