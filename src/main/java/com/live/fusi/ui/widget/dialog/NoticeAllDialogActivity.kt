package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.live.common.base.BaseActivity
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter

/**
 * A window of its own for the pending warning of NoticeDialogHelper, so that it shows above
 * whatever screen is open; it closes with the dialog.
 */
class NoticeAllDialogActivity : BaseActivity<ViewDataBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = NoticeDialogHelper.getInstance()
        helper.baseView = this
        helper.showNoticeDialog { _, _, dialog, _ ->
            dialog?.dismiss()
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeAllDialogActivity::class.java))
        }
    }
}
