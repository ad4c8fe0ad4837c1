package com.caldalio.rx;

/** An upload's outcome: the parsed answer once the upload ends. */
public class RxProgressSubscriber {
    public static class Progress<T> {
        public final T data;

        public Progress(T data) {
            this.data = data;
        }
    }
}
