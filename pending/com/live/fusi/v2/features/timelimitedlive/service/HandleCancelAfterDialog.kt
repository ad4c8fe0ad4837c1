package com.live.fusi.v2.features.timelimitedlive.service

import android.view.View
import com.caldalio.constants.DialogID
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * Only the "anchor_click_cancel" reason asks for confirmation. Any other reason cancels at once
 * without a dialog.
 */
suspend fun TimeLimitedLiveService.handleCancelAfterDialog(reason: String) {
    if (reason != "anchor_click_cancel") {
        log("触发交互: 非Banner点击场景，直接执行取消")
        startOrCancelCollectTicket(false, null, null)
        return
    }
    log("弹窗: 展示取消表演二次确认弹窗，30秒未操作将自动取消")
    // Set by the timeout callback and checked after the dialog returns, so a timed-out dialog does
    // not also act on its result.
    var hasAutoCanceled = false
    val result = DialogUtilsKt2.showMultipleDialog(
        context = baseView,
        title = ResourceUtils.getString(R.string.xianshibiaoyan_quedingquxiaobiaoyan),
        negStr = ResourceUtils.getString(R.string.jixujipiao),
        posStr = ResourceUtils.getString(R.string.confirm),
        onTimeout = View.OnClickListener {
            // 弹窗超时未操作时触发该回调
            hasAutoCanceled = true
            log("弹窗超时: 30秒未选择，自动执行取消表演请求")
            // The listener cannot suspend, so the cancel request is launched in the room scope.
            adapter.launchRoomScope {
                startOrCancelCollectTicket(false, null, null)
            }
            baseView.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
        }
    )
    // 弹窗超时已由回调处理，此处直接结束当前方法
    if (hasAutoCanceled) {
        log("流程结束: 已由超时回调自动取消表演，本次点击流程直接结束")
        return
    }
    // 从弹窗返回true说明点击了确认（取消表演），执行表演取消请求
    if (result == true) {
        log("交互结果: 主播在二次确认弹窗点击[确定]，执行取消表演")
        // Only the confirm path passes the fourth argument as true.
        startOrCancelCollectTicket(false, null, null, true)
    } else {
        log("交互: 主播在确认弹窗点击了[开始表演]")
    }
}
