package com.caldalio.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.Serializable;

/**
 * The envelope of every answer of the app's backend: {@code code} (1 on success, a negative error code
 * otherwise), {@code msg} (the server's text), and the bean's own fields beside them.
 */
public class BaseBean implements INet, Serializable {
    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    /** The HttpUrls id of the request that produced this bean. */
    private transient int urlId;
    /** The raw JSON, kept in debug builds. */
    private transient String orgJson;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUrlId() {
        return urlId;
    }

    public void setUrlId(int urlId) {
        this.urlId = urlId;
    }

    public String getOrgJson() {
        return orgJson;
    }

    public void setOrgJson(String orgJson) {
        this.orgJson = orgJson;
    }

    @Override
    public boolean httpRequestSuccess() {
        return code == CODE_SUCCESS;
    }

    /** Success that carries a result (a code above 0). */
    @Override
    public boolean httpRequestHasData() {
        return code >= CODE_SUCCESS;
    }

    /** The server's message, or the code when it sent none. */
    public String getDetail(Context context) {
        return TextUtils.isEmpty(msg) ? String.valueOf(code) : msg;
    }

    public void toastDetail(Context context) {
        if (context != null) {
            Toast.makeText(context, getDetail(context), Toast.LENGTH_SHORT).show();
        }
    }
}
