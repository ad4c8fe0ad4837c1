package com.caldalio.http.connection;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.caldalio.entity.WarnMessage;
import com.caldalio.entity.log.InterfaceLogBean;
import com.caldalio.manager.ILogReportManager;

/**
 * Exposed as an ARouter IProvider. (Java, so that its callers may read the report manager both as
 * getReportManager() and as reportManager.)
 */
public interface INetApp extends IProvider {

    void openNoticeDialog(WarnMessage warnMessage);

    void addLogBean(InterfaceLogBean bean);

    InterfaceLogBean findLogBean(int logCode);

    ILogReportManager getReportManager();
}
