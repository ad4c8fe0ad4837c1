/*
 * Fetches an INet response for a numeric request id and keeps the first one that reports data in
 * hotData, keyed by that id. Later calls for the same id hand the stored object to the callback
 * with no request. get and get1 differ only in which YzNetUtils submit method sends the request,
 * which is built from NetParamHelper's basic HOST_API params. No method removes entries, so a
 * stored response lasts as long as the singleton.
 */
package com.caldalio.http.connection;

import com.caldalio.base.INet;
import com.caldalio.http.connection.net.YzNetUtils;
import com.caldalio.rx.NetRxCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类是将经常变化但是不经常改变的数据 获取出来，此类内部实现了缓存策略，若一直使用的话,将一直
 * 保持使用缓存的内容
 */
public class CommonHotDataGetter {
    private static CommonHotDataGetter instance;
    private Map<Integer, Object> hotData = new HashMap<>();

    public static CommonHotDataGetter getInstance() {
        if (instance == null) {
            instance = new CommonHotDataGetter();
        }
        return instance;
    }

    private CommonHotDataGetter() {

    }

    /**
     * 此接口中，url地址不需要用解密算法进行解码
     *
     * @param urlId 请求的标识号
     */
    public <T extends INet> void get1(final int urlId, final HotDataGetterCallback<T> callback, Class<T> clazz) {
        // On a hit, success runs at once and the object is cast to T without checking clazz, so
        // callers must pass the same clazz for a given urlId.
        final Object hd = hotData.get(urlId);
        if (hd != null) {
            callback.success((T) hd);
        } else {
            YzNetUtils.submitRequestWithoutUrlDecode(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId), clazz)
                    .subscribeUiHttpRequest(new NetRxCallback<T>() {
                        @Override
                        public void accept(T t) {
                            if (t.httpRequestHasData()) {
                                callback.success(t);
                                // Only responses whose httpRequestHasData is true are stored. A
                                // response without data goes to fail with its message, and the
                                // next call sends the request again.
                                hotData.put(urlId, t);
                            } else {
                                callback.fail(t.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            super.onFailed(th);
                            // Transport errors report the localized net_error string rather than
                            // the throwable's text, after the base NetRxCallback handling runs.
                            callback.fail(YzHttpConnection.context.getString(R.string.net_error));
                        }
                    });
        }

    }

    /**
     * 此接口中，url地址需要用解密算法进行解码
     *
     * @param urlId 请求的标识号
     */
    public <T extends INet> void get(final int urlId, final HotDataGetterCallback<T> callback, Class<T> clazz) {
        final Object hd = hotData.get(urlId);
        if (hd != null) {
            callback.success((T) hd);
        } else {
            YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId), clazz)
                    .subscribeUiHttpRequest(new NetRxCallback<T>() {
                        @Override
                        public void accept(T t) {
                            if (t.httpRequestHasData()) {
                                callback.success(t);
                                hotData.put(urlId, t);
                            } else {
                                callback.fail(t.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            super.onFailed(th);
                            callback.fail(YzHttpConnection.context.getString(R.string.net_error));
                        }
                    });
        }

    }

}
