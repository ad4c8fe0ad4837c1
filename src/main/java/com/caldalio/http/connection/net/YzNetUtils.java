/*
 * Every public entry point funnels into the five-argument submitRequest or into uploadFile, which
 * build an OkHttp request inside a deferred callable. execute sends it and reports the outcome to
 * the app's IGetYzHttpConnection, and parse turns the text into the bean. That connection is
 * fetched afresh on each use and may be null, in which case caching and outcome reports are
 * skipped.
 */
package com.caldalio.http.connection.net;

import com.caldalio.ObfuseTableBase64;
import com.caldalio.base.BaseBean;
import com.caldalio.http.connection.NetException;
import com.caldalio.http.connection.YzHttpConnection;
import com.caldalio.rx.ObservableWrapper;
import com.caldalio.rx.RxProgressSubscriber;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The RxJava side of the network layer: each request is a form-encoded POST of the params' fields,
 * run on the io scheduler when subscribed. The body is decoded with ObfuseTableBase64 when the
 * server encoded it, then parsed by HttpGson (URL-decoding its strings when asked). A failure of
 * the network, the body or its parsing arrives as a {@link NetException}.
 */
public class YzNetUtils {
    /** The cache mode that answers first from the stored copy of the last answer, then from the server. */
    public static final int CACHE_FIRST = 1;

    /**
     * No cache, server-encoded body, URL-decoded strings.
     */
    public static <T> ObservableWrapper<T> submitRequest(YzNetParams params, Class<T> clazz) {
        return submitRequest(true, true, params, clazz);
    }

    public static <T> ObservableWrapper<T> submitRequestWithoutUrlDecode(YzNetParams params, Class<T> clazz) {
        return submitRequest(true, false, params, clazz);
    }

    /**
     * Takes the body as plain JSON text: neither decoded with ObfuseTableBase64 nor URL-decoded.
     */
    public static <T> ObservableWrapper<T> submitRequestWithoutUrlDecodeAndEncyped(YzNetParams params, Class<T> clazz) {
        return submitRequest(false, false, params, clazz);
    }

    public static <T> ObservableWrapper<T> submitRequest(int cacheMode, YzNetParams params, Class<T> clazz) {
        return submitRequest(cacheMode, true, true, params, clazz);
    }

    public static <T> ObservableWrapper<T> submitRequest(boolean serverEncryption, boolean urlDecode, YzNetParams params, Class<T> clazz) {
        // Cache mode 0, not CACHE_FIRST, so no cache is read or written.
        return submitRequest(0, serverEncryption, urlDecode, params, clazz);
    }

    public static <T> ObservableWrapper<T> submitRequest(int cacheMode, boolean serverEncryption, boolean urlDecode,
                                                         YzNetParams params, Class<T> clazz) {
        // Deferred: the form is built and sent only when subscribed, once per subscription.
        Observable<T> fromServer = Observable.fromCallable(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : params.getParamsMap().entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            String json = execute(params, new Request.Builder().post(form.build()).url(params.getUrl()).build(), serverEncryption);
            // Parsing comes before saving, so a body that fails to parse throws here and is never
            // cached.
            T bean = parse(params, json, clazz, urlDecode);
            IGetYzHttpConnection connection = YzHttpConnection.getInstance().getIGetYzHttpConnection();
            if (cacheMode == CACHE_FIRST && connection != null) {
                // Keyed by the full URL with fields in insertion order, so the same fields added
                // in another order make a different key.
                connection.saveCache(params.getFullUrl(), ObfuseTableBase64.encode(URLEncoder.encode(json, "UTF-8")));
            }
            return bean;
        });
        if (cacheMode == CACHE_FIRST) {
            // Cache-first chain: the stored answer is emitted first, then the server's, so a
            // subscriber may receive two beans.
            fromServer = Observable.<T>fromCallable(() -> {
                IGetYzHttpConnection connection = YzHttpConnection.getInstance().getIGetYzHttpConnection();
                String cached = connection == null ? null : connection.getCacheData(params.getFullUrl());
                if (cached == null) {
                    // A missing entry becomes an error only to be swallowed below; then just the
                    // server answer arrives.
                    throw new NetException(null, params.getUrlId());
                }
                // onErrorResumeNext(empty) also hides a cached copy that fails to parse;
                // concatWith starts the server call only after this completes.
                return parse(params, cached, clazz, urlDecode);
            }).onErrorResumeNext(Observable.empty()).concatWith(fromServer);
        }
        // subscribeOn covers the whole chain, so the cache read as well as the blocking call run
        // on an io thread.
        return new ObservableWrapper<>(fromServer.subscribeOn(Schedulers.io()));
    }

    /** Sends the params' fields and the files (each under the field name of the same index, or the last name) as one multipart POST. */
    public static <T> ObservableWrapper<RxProgressSubscriber.Progress<T>> uploadFile(YzNetParams params, String[] filePaths,
                                                                                  String[] fieldNames, Class<T> clazz) {
        return new ObservableWrapper<>(Observable.fromCallable(() -> {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> field : params.getParamsMap().entrySet()) {
                body.addFormDataPart(field.getKey(), field.getValue());
            }
            for (int i = 0; filePaths != null && i < filePaths.length; i++) {
                File file = new File(filePaths[i]);
                // With files a, b, c and names x, y, the parts are x=a, y=b, y=c.
                body.addFormDataPart(fieldNames[Math.min(i, fieldNames.length - 1)], file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            // Uploads always take the body as server-encoded and URL-decode it.
            String json = execute(params, new Request.Builder().post(body.build()).url(params.getUrl()).build(), true);
            return new RxProgressSubscriber.Progress<>(parse(params, json, clazz, true));
        }).subscribeOn(Schedulers.io()));
    }

    private static String execute(YzNetParams params, Request request, boolean serverEncryption) throws NetException {
        IGetYzHttpConnection connection = YzHttpConnection.getInstance().getIGetYzHttpConnection();
        // try-with-resources closes the response on every path.
        try (Response response = OkHttpProvider.INSTANCE.api().newCall(request).execute()) {
            String json = response.body().string();
            if (serverEncryption) {
                json = ObfuseTableBase64.ObfuseBase64(json);
            }
            if (connection != null) {
                // Success means a body was read and, when asked, decoded; parsing may still fail
                // afterwards.
                connection.onConnectSuccess();
            }
            return json;
        } catch (Exception e) {
            if (connection != null) {
                connection.onConnectFail();
            }
            throw new NetException(e, params.getUrlId());
        }
    }

    private static <T> T parse(YzNetParams params, String json, Class<T> clazz, boolean urlDecode) throws NetException {
        try {
            T bean = HttpGson.INSTANCE.getBean(clazz, json, urlDecode);
            // Only BaseBean results learn which request answered them.
            if (bean instanceof BaseBean) {
                ((BaseBean) bean).setUrlId(params.getUrlId());
            }
            return bean;
        } catch (Exception e) {
            throw new NetException(e, params.getUrlId());
        }
    }
}
