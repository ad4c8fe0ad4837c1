/*
 * Builds two requests for the current user's settings the same way: base parameters for the API
 * host and the request's URL, then the current uid, then submission with the answer parsed into
 * the given response class. Neither method reads or changes any state except the logged-in
 * account's uid.
 */
package com.caldalio.center.data.http;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.HttpUrls;
import com.caldalio.entity.hotdata.entity.RespUserConfig;
import com.caldalio.entity.webview.RespSyncUserRightInfo;
import com.caldalio.http.connection.NetParamHelper;
import com.caldalio.http.connection.net.YzNetParams;
import com.caldalio.http.connection.net.YzNetUtils;
import com.caldalio.rx.ObservableWrapper;

/**
 * The current user's settings requests: the user configuration and the live rights.
 */
public class DataCenterHttpUtils {

    public static ObservableWrapper<RespUserConfig> requestUserConfig() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_USER_CONFIG);
        // getCurrentUid gives an empty string, not null, when nobody is logged in, so the request
        // still goes out, with an empty uid.
        params.add("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(params, RespUserConfig.class);
    }

    public static ObservableWrapper<RespSyncUserRightInfo> syncUserRightInfo() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_RIGHT_INFO);
        params.add("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(params, RespSyncUserRightInfo.class);
    }
}
