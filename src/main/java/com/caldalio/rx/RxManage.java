/*
 * Collects subscriptions into one CompositeDisposable so that one unsubscribe call ends them all.
 * Null disposables are ignored.
 */
package com.caldalio.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Keeps a screen's subscriptions so that they end together. */
public class RxManage {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void unsubscribe() {
        // Once disposed, the composite stays disposed, and anything added later is disposed at
        // once.
        disposables.dispose();
    }
}
