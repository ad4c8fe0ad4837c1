package com.live.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldalio.base.BaseBean;
import com.live.common.R;
import com.live.common.helper.BuildConfigUtil;

import java.io.IOException;

/**
 * Short toasts from any thread. A new toast replaces the one still showing.
 */
public class YzToastUtils {
    private static Toast sToast;

    public static void show(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(ResourceUtils.getApplicationContext(), message, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static void show(int resId) {
        show(ResourceUtils.getString(resId));
    }

    /**
     * A failed connection (or an error without text) shows the network error; any other error
     * shows its own message, such as the detail of a refused answer.
     */
    public static void showNetWorkError(Throwable e) {
        if (e == null || e instanceof IOException || TextUtils.isEmpty(e.getMessage())) {
            show(R.string.net_error);
        } else {
            show(e.getMessage());
        }
    }

    /**
     * The answer's detail when there is an answer, else the network error.
     */
    public static void showNetError(BaseBean bean) {
        if (bean == null) {
            show(R.string.net_error);
        } else {
            show(bean.getDetail(ResourceUtils.getContext()));
        }
    }

    public static void showNetOrResponseError(Throwable e, BaseBean bean) {
        if (bean != null) {
            showNetError(bean);
        } else {
            showNetWorkError(e);
        }
    }

    /**
     * Debug builds only.
     */
    public static void debugApp(String message) {
        if (BuildConfigUtil.isDebug()) {
            show("测试说明->" + message);
        }
    }

    public static void debugShowToast(String message) {
        if (BuildConfigUtil.isDebug()) {
            show("测试说明：" + message);
        }
    }
}
