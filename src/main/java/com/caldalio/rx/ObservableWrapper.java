/*
 * Wraps an RxJava Observable so that callers can chain operators onto a request and then start it
 * through one of the subscribe forms. Each operator returns a new wrapper around the derived
 * Observable and leaves this wrapper unchanged, so callers must keep the wrapper that the chain
 * returns. Every callback form ends in start, which chooses the thread the results arrive on. The
 * autoRetry forms first add retrying, so a failure is only reported once the retries run out.
 */
package com.caldalio.rx;

import com.caldalio.base.BaseBean;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.http.connection.RxCallbackSubscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A request (or other work) not yet started. The subscribe*HttpRequest methods start it and hand
 * its outcome to a callback: the "Ui" forms on the main thread, the others on the worker thread.
 */
public class ObservableWrapper<T> {
    /**
     * This field is never reassigned; each operator method builds a new wrapper around a derived
     * Observable instead.
     */
    private final Observable<T> observable;

    public ObservableWrapper(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> ObservableWrapper<T> create(ObservableOnSubscribe<T> source) {
        return new ObservableWrapper<>(Observable.create(source));
    }

    public static <T> ObservableWrapper<T> just(T item) {
        return new ObservableWrapper<>(Observable.just(item));
    }

    public Observable<T> getObservable() {
        return observable;
    }

    public <R> ObservableWrapper<R> map(Function<? super T, ? extends R> mapper) {
        return new ObservableWrapper<>(observable.map(mapper));
    }

    public <R> ObservableWrapper<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return new ObservableWrapper<>(observable.compose(transformer));
    }

    public ObservableWrapper<T> doOnNext(Consumer<? super T> onNext) {
        return new ObservableWrapper<>(observable.doOnNext(onNext));
    }

    public ObservableWrapper<T> doFinally(Action onFinally) {
        return new ObservableWrapper<>(observable.doFinally(onFinally));
    }

    public ObservableWrapper<T> delay(long time, TimeUnit unit) {
        return new ObservableWrapper<>(observable.delay(time, unit));
    }

    public ObservableWrapper<T> subscribeOn(Scheduler scheduler) {
        return new ObservableWrapper<>(observable.subscribeOn(scheduler));
    }

    public ObservableWrapper<T> observeOn(Scheduler scheduler) {
        return new ObservableWrapper<>(observable.observeOn(scheduler));
    }

    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }

    public Disposable subscribeUiHttpRequest(HttpRxCallbackSubscriber<? super T> callback) {
        return subscribeUiHttpRequest(callback, null);
    }

    public Disposable subscribeUiHttpRequest(HttpRxCallbackSubscriber<? super T> callback, ErrorConsumer<Throwable> errorConsumer) {
        // callback.onFailed runs first, then errorConsumer, and only for errors thrown in the
        // stream.
        return start(observable, true, callback::onSuccess, e -> {
            callback.onFailed(e);
            if (errorConsumer != null) {
                errorConsumer.accept(e);
            }
        }, callback::onComplete);
    }

    public Disposable subscribeUiHttpRequest(RxCallbackSubscriber<? super T> callback) {
        return subscribeUiHttpRequest(callback, null);
    }

    public Disposable subscribeUiHttpRequest(RxCallbackSubscriber<? super T> callback, ErrorConsumer<Throwable> errorConsumer) {
        return start(observable, true, bean -> {
            // A parsed bean whose httpRequestSuccess is false goes to onFailed with the server's
            // code and message instead of onSuccess; a bean that is not a BaseBean always reaches
            // onSuccess.
            if (bean instanceof BaseBean && !((BaseBean) bean).httpRequestSuccess()) {
                callback.onFailed(((BaseBean) bean).getCode(), ((BaseBean) bean).getMsg());
            } else {
                callback.onSuccess(bean);
            }
        }, e -> {
            // A failure code from the server, handled above, never reaches errorConsumer; only
            // thrown errors do.
            callback.onException(e);
            if (errorConsumer != null) {
                errorConsumer.accept(e);
            }
        }, callback::onComplete);
    }

    public Disposable subscribeUiHttpRequest(NetRxCallback<? super T> callback) {
        // NetRxCallback has no completion step, so completion does nothing here.
        return start(observable, true, callback::accept, callback::onFailed, () -> {
        });
    }

    public Disposable subscribeHttpRequest(HttpRxCallbackSubscriber<? super T> callback) {
        return start(observable, false, callback::onSuccess, callback::onFailed, callback::onComplete);
    }

    public Disposable subscribeHttpRequest(NetRxCallback<? super T> callback) {
        return start(observable, false, callback::accept, callback::onFailed, () -> {
        });
    }

    /** Repeats a failed request up to {@code times} more times, {@code delayMs} apart, then reports on the main thread. */
    public Disposable autoRetryHttpUi(int times, int delayMs, HttpRxCallbackSubscriber<? super T> callback) {
        // The retries run upstream of the switch to the main thread, so only the final result or
        // the last error is delivered there.
        return start(retrying(times, delayMs), true, callback::onSuccess, callback::onFailed, callback::onComplete);
    }

    public Disposable autoRetryHttpUi(int times, int delayMs, NetRxCallback<? super T> callback) {
        return start(retrying(times, delayMs), true, callback::accept, callback::onFailed, () -> {
        });
    }

    private Observable<T> retrying(int times, int delayMs) {
        return observable.retryWhen(errors -> {
            // retryWhen calls this handler once for each subscription, so each subscription gets
            // its own counter. With times 2, the first and second errors wait delayMs and then
            // resubscribe; the third error makes the count 3, which is more than 2, so that error
            // is passed on. That makes at most three attempts.
            AtomicInteger tries = new AtomicInteger();
            return errors.flatMap(e -> tries.incrementAndGet() > times
                    ? Observable.error(e) : Observable.timer(delayMs, TimeUnit.MILLISECONDS));
        });
    }

    private static <T> Disposable start(Observable<T> source, boolean ui, Consumer<? super T> onNext,
                                        Consumer<? super Throwable> onError, Action onComplete) {
        // The main-thread switch applies only to how results are delivered; where the work runs
        // depends on any subscribeOn in the chain. Disposing the returned Disposable cancels the
        // work, and no callbacks arrive after that.
        return (ui ? source.observeOn(AndroidSchedulers.mainThread()) : source).subscribe(onNext, onError, onComplete);
    }
}
