package com.caldalio.rx;

import com.caldalio.http.connection.NetException;
import com.caldalio.http.connection.YzHttpConnection;

import io.reactivex.functions.Consumer;

/** Turns a failed request into the text to show: the network error text, or the failure's message. */
public abstract class ErrorConsumer<T extends Throwable> implements Consumer<T> {
    @Override
    public void accept(T t) {
        errorDetail(t instanceof NetException || t.getMessage() == null
                ? YzHttpConnection.getInstance().getNetErrorText() : t.getMessage());
    }

    public abstract void errorDetail(String error);
}
