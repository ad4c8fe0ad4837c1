/*
 * Switches a live broadcast from one access scope to another in two steps: it first undoes the
 * current scope through the presenter, then applies the target scope. Instances come only from
 * Builder, and construction fails in init if the context, view, presenter or password provider is
 * missing. execute is the entry point. Equal scopes just close the live-type dialog. A target of 0
 * goes through a confirmation dialog first, and any other target closes the type dialog and
 * switches at once. Undo and apply are chained through presenter callbacks, so the target scope is
 * applied only from the undo step's callback.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.view.View

import com.caldalio.constants.DialogID
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLivePresent
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLiveView

/**
 * 直播权限切换管理类
 */
class LiveTypeSwitchManager private constructor(builder: Builder) {
    // 目标直播权限
    private val targetScope: Int = builder.targetScope

    // 切换前的权限
    private val currentScope: Int = builder.currentScope

    // 上下文
    private val context: Context
    private val view: BaseLiveContract.BaseLiveView

    // 控制器
    private val present: BaseLiveContract.BaseLivePresent<*, *>

    // 密码提供者函数
    private val passwordProvider: suspend () -> String?


    class Builder {
        // Both scopes default to 0, so a scope that is never set counts as scope 0.
        var targetScope //目标直播权限
                = 0
            private set
        var currentScope //当前直播权限
                = 0
            private set
        var context //上下文
                : Context? = null
            private set
        var view
                : BaseLiveContract.BaseLiveView? = null
            private set
        var present //控制器
                : BaseLivePresent<*, *>? = null
            private set
        var passwordProvider // 密码提供者函数
                : (suspend () -> String?)? = null
            private set

        fun setTargetScope(targetScope: Int): Builder {
            this.targetScope = targetScope
            return this
        }

        fun setCurrentScope(currentScope: Int): Builder {
            this.currentScope = currentScope
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setView(view: BaseLiveView): Builder {
            this.view = view
            return this
        }

        fun setPresenter(present: BaseLivePresent<*, *>): Builder {
            this.present = present
            return this
        }

        fun setPasswordProvider(passwordProvider: (suspend () -> String?)): Builder {
            this.passwordProvider = passwordProvider
            return this
        }

        // Throws IllegalArgumentException from init if any of the four required references was not
        // set; the scopes are optional.
        fun build(): LiveTypeSwitchManager {
            return LiveTypeSwitchManager(this)
        }
    }

    fun execute() {
        // Nothing to change, so only the live-type dialog is closed.
        if (targetScope == currentScope) {
            view.cancelDialog(DialogID.LIVE_TYPE_DIALOG)
            return
        }
        // Scope 0 is the only target that asks for confirmation. The type dialog stays open until
        // the user answers, and both buttons close it.
        if (targetScope == 0) {
            showOpenConfirmDialog(event@{
                executeSwitchFlow()
            })
        } else {
            view.cancelDialog(DialogID.LIVE_TYPE_DIALOG)
            executeSwitchFlow()
        }
    }

    /**
     * 执行权限切换流程
     */
    private fun executeSwitchFlow() {
        // Scope 4 needs a password before anything changes. The suspend provider runs inside a
        // coroutine launched from view, and a null or empty result ends the flow with the current
        // scope untouched.
        if (targetScope == 4) {
            // 切换到密码播播放之前获取密码
            view.launch {
                passwordProvider.invoke().let { password ->
                    if (password != null) {
                        if (password.isNotEmpty()) {
                            cancelCurrentScope { applyTargetScope(password) }
                        }
                    }
                }
            }
        } else {
            cancelCurrentScope { applyTargetScope(null) }
        }
    }

    /**
     * Undoes scopes 4 and 3 with action flag 1; any other current scope has nothing to undo and
     * continues at once. Example: current 3, target 4 calls switchLiveToPay(1, true, 3, 4), and
     * its callback then applies scope 4.
     */
    private fun cancelCurrentScope(onSuccess: () -> Unit) {
        when (currentScope) {
            4 -> {//取消密码播
                present.switchLiveToPassword(1, "", currentScope, targetScope) { onSuccess() }
            }

            3 -> {
                val isNoVideoRecorder =
                    targetScope == 4 // 当目标权限处于密码播，不需要关闭预览
                present.switchLiveToPay(1, isNoVideoRecorder, currentScope, targetScope) { onSuccess() }
            }

            else -> {
                onSuccess()
            }
        }
    }

    /**
     * Final step of each successful apply: records the new scope in the presenter, then updates
     * the view.
     */
    private fun update(scope: Int) {
        present.updateLiveScopeAll(scope)
        view.updateLiveScope(true)
    }

    /**
     * Applies the target scope with action flag 0. Target 0 needs no presenter switch and updates
     * directly, while 4 and 3 update only from the presenter callback. Any other target value
     * matches no branch, so update is not called.
     */
    private fun applyTargetScope(password: String?) {
        when (targetScope) {
            0 -> update(0)

            4 -> {
                if (password != null) {
                    present.switchLiveToPassword(0, password, currentScope, targetScope) { update(4) }
                }
            }

            3 -> present.switchLiveToPay(0, false, currentScope, targetScope) { update(3) }
        }
    }

    /**
     * Builds a two-button dialog from string resources. Cancel closes both the notify dialog and
     * the type dialog; confirm closes them too and then runs onConfirm.
     */
    private fun showOpenConfirmDialog(onConfirm: () -> Unit) {
        val showItem1 =
            ResourceUtils.getString(R.string.changed_life_type_open)
        val showItem2: String =
            ResourceUtils.getString(R.string.changed_life_type_open_text)
        val showItem3: String =
            ResourceUtils.getString(R.string.cancel)
        val showItem4: String =
            ResourceUtils.getString(R.string.confirm)
        CustomDialogUtils.showTitleContentTwoButtonDialog(false, context,
            showItem1, showItem2,
            showItem3, showItem4, View.OnClickListener {
                view.cancelDialog(DialogID.LIVE_TYPE_NOTIFY_DIALOG)
                view.cancelDialog(DialogID.LIVE_TYPE_DIALOG)
            }, View.OnClickListener {
                view.cancelDialog(DialogID.LIVE_TYPE_NOTIFY_DIALOG)
                view.cancelDialog(DialogID.LIVE_TYPE_DIALOG)
                onConfirm()
            },
            ResourceUtils.getColor(R.color.dialog_blue),
            ResourceUtils.getColor(R.color.dialog_blue)
        ).show()
    }

    /**
     * Assigns the four references that have no initializer, throwing when one is missing, so a
     * built manager never holds a null for any of them.
     */
    init {
        context = builder.context
            ?: throw IllegalArgumentException("Context must be provided")
        view = builder.view
            ?: throw IllegalArgumentException("View must be provided")
        present = builder.present
            ?: throw IllegalArgumentException("Presenter must be provided")
        passwordProvider = builder.passwordProvider
            ?: throw IllegalArgumentException("PasswordProvider must be provided")
    }
}
