package com.caldalio.utils;

/** The same decoding as {@link com.caldalio.base.URLEncodeUtils}, under the name some callers import. */
public class URLEncodeUtils {
    public static String decodeURL(String text) {
        return com.caldalio.base.URLEncodeUtils.decodeURL(text);
    }
}
