/*
 * Turns an HttpUrls id into YzNetParams addressed at HostManager's current host. It then adds the
 * device, app and account fields supplied by the callback given to YzHttpConnection.init. Callers
 * add their own fields to the returned params before submitting them.
 */
package com.caldalio.http.connection;

import com.caldalio.constants.HttpUrls;
import com.caldalio.entity.http.BaseNetParamCallback;
import com.caldalio.http.connection.hostmanager.HostBean;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.http.connection.net.YzNetParams;

/** Builds a request: the host of its type, the path of its HttpUrls id, and the app's common parameters. */
public class NetParamHelper {
    /** The host types: 0 the api host, 4 the open (captcha) host. */
    public static final int HOST_API = 0;
    public static final int HOST_OPEN = 4;
    private static final NetParamHelper instance = new NetParamHelper();

    public static NetParamHelper getInstance() {
        return instance;
    }

    public YzNetParams getBasicNetParam(int hostType, int urlId) {
        // The host is read on each call, so a host switch made by HostManager.connectFail applies
        // to the next request built.
        HostBean host = HostManager.getInstance().get();
        // HOST_OPEN takes the open URL; any other type, HOST_API included, takes the api host.
        String base = hostType == HOST_OPEN ? host.getOpenUrl() : host.getApi();
        YzNetParams params = new YzNetParams(urlId, base + HttpUrls.INSTANCE.findUrl(urlId));
        BaseNetParamCallback c = YzHttpConnection.getInstance().getParamCallback();
        // Before YzHttpConnection.init the callback is null, so the request carries only its URL
        // and none of the common parameters.
        if (c != null) {
            params.add("os", c.getOs()).add("osversion", c.getOsVersion()).add("cid", c.getCid())
                    .add("imsi", c.getImsi()).add("imei", c.getImei()).add("driverid", c.getDriverid())
                    .add("advertisingId", c.getAdvertisingId()).add("appversion", c.getAppversion())
                    .add("cert", c.getCert()).add("pkg", c.getPkg()).add("prchannel", c.getPrchannel())
                    .add("localecode", c.localecode()).add("lang", c.currentLanguage()).add("larea", c.getCurrentLarea())
                    .add("model", c.getModel()).add("device", c.getDevice()).add("brand", c.getBrand())
                    .add("bootloader", c.getBootloader()).add("manufacturer", c.getManufactruer())
                    .add("uid", c.getUid()).add("token", c.getToken());
        }
        return params;
    }
}
