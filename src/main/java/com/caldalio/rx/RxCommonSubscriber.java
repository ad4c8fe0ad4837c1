package com.caldalio.rx;

/**
 * An observer whose subscription is kept in the screen's {@link RxManage}, so that it ends with the
 * screen. Items go to {@link #onNext}; an error goes to {@link #onFail} with its message.
 */
public abstract class RxCommonSubscriber<T> extends RxSubscriber<T> {
    public RxCommonSubscriber(RxManage manage) {
        super(manage);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onFail(String message);
}
