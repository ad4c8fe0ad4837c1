package com.caldalio.rx;

/** A failure inside a stream, carrying the text to show. */
public class RxException extends RuntimeException {
    public RxException(String message) {
        super(message);
    }
}
