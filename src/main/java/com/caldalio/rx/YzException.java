package com.caldalio.rx;

/** A failure of the app's own work (not of the network), carrying the text to show. */
public class YzException extends RuntimeException {
    public YzException(String message) {
        super(message);
    }
}
