package com.caldalio.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer whose subscription is kept in the screen's {@link RxManage}, so that it ends with the
 * screen. Items, the error and the end go to the subclass.
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    private final RxManage manage;

    public RxSubscriber(RxManage manage) {
        this.manage = manage;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (manage != null) {
            manage.add(d);
        }
    }
}
