/*
 * Shows a dialog that cannot be cancelled, with one confirm button. Its message is the warning
 * title and subtitle from the bottom view's start-live pay data, joined by a line break.
 */
package com.live.fusi.ui.biz.live.widget.live

import com.live.common.base.BaseView
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * 显示开播准备数据中警告标题与副标题的单按钮对话框
 *
 * @param view 直播内容底部栏视图，用于获取警告信息和基础视图
 */
class LiveTypeWarnDialog(
    private val view: LiveContentBottomView
) {

    suspend fun show() {
        // A missing pay data or field becomes an empty string, so the message never contains the
        // text "null".
        DialogUtilsKt2.showSingleButtonDialog(
            baseView = view.baseView as BaseView,
            message = view.startLiveReady.payData?.warnTitle
                .orEmpty() + "\n" + view.startLiveReady.payData?.warnSubTitle.orEmpty(),
            confirmText = ResourceUtils.getString(R.string.zhidaole),
            cancelable = false
        )
    }
}
