package com.caldalio.http.connection.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one request to its url (the HttpUrls id urlId). Every value is sent as its
 * text; a null value is left out. (Java, so that callers may read it both as getUrl() and as url.)
 */
public class YzNetParams {
    private final int urlId;
    private final String url;
    private final Map<String, String> paramsMap = new LinkedHashMap<>();

    public YzNetParams(int urlId, String url) {
        this.urlId = urlId;
        this.url = url;
    }

    public int getUrlId() {
        return urlId;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    /** The URL with its fields as a query, for logs. */
    public String getFullUrl() {
        StringBuilder full = new StringBuilder(url).append('?');
        for (Map.Entry<String, String> field : paramsMap.entrySet()) {
            if (full.charAt(full.length() - 1) != '?') {
                full.append('&');
            }
            full.append(field.getKey()).append('=').append(field.getValue());
        }
        return full.toString();
    }

    public YzNetParams add(String key, Object value) {
        if (value != null) {
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    public YzNetParams put(String key, Object value) {
        return add(key, value);
    }

    public void putAlls(Map<String, String> map) {
        for (Map.Entry<String, String> field : map.entrySet()) {
            add(field.getKey(), field.getValue());
        }
    }
}
