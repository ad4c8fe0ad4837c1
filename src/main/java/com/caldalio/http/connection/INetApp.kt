package com.caldalio.http.connection

import com.alibaba.android.arouter.facade.template.IProvider
import com.caldalio.entity.WarnMessage
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.manager.ILogReportManager

/**
 * Exposed as an ARouter IProvider.
 */
interface INetApp : IProvider {

    fun openNoticeDialog(warnMessage: WarnMessage)

    fun addLogBean(bean: InterfaceLogBean)

    fun findLogBean(logCode: Int): InterfaceLogBean?

    fun getReportManager(): ILogReportManager?
}
