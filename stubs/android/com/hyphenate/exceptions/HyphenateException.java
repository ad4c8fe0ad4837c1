package com.hyphenate.exceptions;

/** Stand-in for the Easemob IM SDK's error: a refused operation. */
public class HyphenateException extends Exception {
    public HyphenateException(String desc) {
        super(desc);
    }
}
