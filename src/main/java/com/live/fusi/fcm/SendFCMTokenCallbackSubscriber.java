package com.live.fusi.fcm;

import com.caldalio.base.BaseBean;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.live.common.util.LogUtils;

/**
 * The app server's answer to a sent FCM token: logged, nothing else depends on it.
 */
public class SendFCMTokenCallbackSubscriber extends HttpRxCallbackSubscriber<BaseBean> {
    @Override
    public void onSuccess(BaseBean bean) {
        LogUtils.debug("fcmlog: token sent, success " + bean.httpRequestSuccess());
    }
}
