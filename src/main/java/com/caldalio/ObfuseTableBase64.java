package com.caldalio;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The response encoding shared by the app and its backend (the local stand-in in stubs/server uses
 * this class too). It is the project's own: the UTF-8 text in Base64 whose 64-letter alphabet is
 * replaced by {@link #TABLE} (the standard alphabet with its two halves swapped), with '=' padding.
 * {@link #encode} and {@link #doDecode}/{@link #ObfuseBase64} undo each other. Text that is not in
 * this form cannot be decoded: an IllegalArgumentException.
 */
public class ObfuseTableBase64 {
    private static final String STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static final String TABLE = "ghijklmnopqrstuvwxyz0123456789+/ABCDEFGHIJKLMNOPQRSTUVWXYZabcdef";

    public static String encode(String text) {
        String base64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        return translate(base64, STANDARD, TABLE);
    }

    public static String doDecode(String encoded) {
        byte[] bytes = Base64.getDecoder().decode(translate(encoded.trim(), TABLE, STANDARD));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Decodes a response body of the backend. */
    public static String ObfuseBase64(String body) {
        return doDecode(body);
    }

    private static String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = from.indexOf(c);
            if (index < 0 && c != '=') {
                throw new IllegalArgumentException("not in the encoding: " + c);
            }
            out.append(index < 0 ? c : to.charAt(index));
        }
        return out.toString();
    }
}
