package com.caldalio.base;

import java.net.URLDecoder;

/** URL-decodes the backend's percent-encoded text (UTF-8); text that is not valid encoding is kept as is. */
public class URLEncodeUtils {
    public static String decodeURL(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
