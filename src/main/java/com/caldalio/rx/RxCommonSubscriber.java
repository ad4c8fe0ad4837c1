package com.caldalio.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer whose subscription is kept in the screen's {@link RxManage}, so that it ends with the
 * screen. Items go to {@link #onNext}; an error goes to {@link #onFail} with its message.
 */
public abstract class RxCommonSubscriber<T> implements Observer<T> {
    private final RxManage manage;

    public RxCommonSubscriber(RxManage manage) {
        this.manage = manage;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (manage != null) {
            manage.add(d);
        }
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
