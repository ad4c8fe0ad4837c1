package com.caldalio.span;

import android.text.BidiFormatter;

/** Wraps text so that it keeps its own direction inside right-to-left or left-to-right text. */
public class BidiFormatterHelper {
    private static final BidiFormatterHelper INSTANCE = new BidiFormatterHelper();

    public static BidiFormatterHelper getInstance() {
        return INSTANCE;
    }

    public String unicodeWrap(String text) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
