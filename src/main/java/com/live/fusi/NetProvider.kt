/*
 * Implements the network layer's INetApp callbacks by forwarding each one to app-side helpers.
 * Warnings go to the NoticeDialogHelper singleton, log beans are stored and looked up through
 * LogReportUtils, and LogReportManager is returned as the report manager; init does nothing.
 */
package com.live.fusi

import android.content.Context

import com.caldalio.entity.WarnMessage
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.manager.ILogReportManager
import com.live.common.helper.logReport.LogReportManager
import com.live.common.helper.logReport.LogReportUtils
import com.live.fusi.ui.widget.dialog.NoticeDialogHelper

class NetProvider: INetApp {
    override fun init(context: Context?) {

    }

    override fun openNoticeDialog(warnMessage: WarnMessage) {
        NoticeDialogHelper.getInstance().setWarningMessage(warnMessage)
    }

    override fun getReportManager(): ILogReportManager {
        return LogReportManager
    }

    override fun addLogBean(bean: InterfaceLogBean) {
        LogReportUtils.addLogBean(bean)
    }

    override fun findLogBean(logCode: Int): InterfaceLogBean? {
        return LogReportUtils.findLogBean(logCode)
    }

}
