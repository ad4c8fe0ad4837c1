package com.live.fusi.ui.widget.dialog

import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.live.common.base.BaseView
import com.live.fusi.R

/**
 * The reward a sign-in (or another claim) brought: over the background picture backgroundWebp
 * when there is one, the reward's icon (60 dp when isSmall, else 120 dp), content, award and the
 * sub tips below it; empty texts are left out.
 */
object DailySignDialogSucc {

    /** baseView.getContext() must not be null. */
    @JvmStatic
    fun newInstance(
        baseView: BaseView?,
        awardIcon: String?,
        content: String?,
        award: String?,
        subTips: String?,
        backgroundWebp: String?,
        isSmall: Boolean
    ): YzDialogInterface {
        val context = baseView!!.context!!
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!backgroundWebp.isNullOrEmpty()) {
            root.addView(FrescoImageView(context).apply { setImageUrl(backgroundWebp) }, -1, 80.toDp())
        }
        val size = if (isSmall) 60.toDp() else 120.toDp()
        root.addView(FrescoImageView(context).apply { setImageUrl(awardIcon) }, size, size)
        listOf(content, award, subTips).filterNot { it.isNullOrEmpty() }.forEach {
            root.addView(TextView(context).apply { text = it })
        }
        return root.toCommonDialog(context, context.getString(R.string.daily_sign_success))
    }
}
