/*
 * Hosts a single-button notice whose title and content come from intent extras. Confirming
 * dismisses the notice and, unless the exit extra is non-zero, calls YzUtils.exitLogin(false). The
 * start helpers build that intent with FLAG_ACTIVITY_SINGLE_TOP, and onCreate reads the extras
 * before calling showDialog.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.live.common.base.BaseActivity
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.util.DialogUtils2
import com.live.fusi.R
import com.live.fusi.util.YzUtils

class ServiceDialogActivity : BaseActivity<ViewDataBinding, NullModel, NullPresenter>() {

    /**
     * Both stay null when the matching extra is absent, and they are passed to the dialog as they
     * are.
     */
    protected var title: String? = null
    protected var content: String? = null
    private var yzDialogInterface: YzDialogInterface? = null
    /**
     * Defaults to 0 when EXTRA_EXIT is missing, and 0 means confirming logs the user out.
     */
    private var dontExit = 0

    override fun getLayoutId(): Int {
        // The activity supplies layout id 0; its only visible UI is the dialog built in
        // showDialog.
        return 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        content = intent.getStringExtra(EXTRA_CONTENT)
        dontExit = intent.getIntExtra(EXTRA_EXIT, 0)
        showDialog()
    }

    /**
     * Only calls super, so a SINGLE_TOP relaunch that reaches an existing instance keeps the old
     * extras and does not rebuild the dialog.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    private fun showDialog() {
        // Avoids showing a dialog for an activity that is already closing.
        if (isFinishing) {
            return
        }
        // Dismisses any earlier dialog before the reference is replaced, so at most one remains
        // shown.
        if (yzDialogInterface != null) {
            yzDialogInterface!!.dismiss()
        }
        val activity = this
        yzDialogInterface = DialogUtils2.getSingleButtonDialog(
            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
            this@ServiceDialogActivity, title, content,
            getString(R.string.confirm)
        ) {
            // The finishing state is checked again at click time, because the click can arrive
            // after the activity began closing.
            if (!activity.isFinishing) {
                yzDialogInterface!!.dismiss()
                if (activity.dontExit == 0) {
                    YzUtils.exitLogin(false)
                }
            }
        }
        yzDialogInterface!!.show()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_EXIT = "isexit"
        /**
         * 点击确定后触发退出登录的流程
         */
        fun start(context: Context, title: String?, content: String?) {
            // Omits EXTRA_EXIT, so dontExit reads 0 and confirming always logs out.
            val intent = Intent(context, ServiceDialogActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        /**
         * A non-zero isExit keeps the user logged in after confirming; 0 behaves like the
         * three-argument start.
         */
        fun start(context: Context, title: String?, content: String?, isExit: Int) {
            val intent = Intent(context, ServiceDialogActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_EXIT, isExit)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
