package com.live.common.ui.widget

import android.os.Bundle
import com.live.common.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the emoji off the main thread and reports them once the fragment's view exists (the
 * result is delivered on the main thread, after onViewCreated).
 */
class ChatEmojExpressionPresenter : BasePresenter<ChatEmojExpressionContract.Model, ChatEmojExpressionContract.View>() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        request {
            Observable.fromCallable { model.loadExpressions() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.onLoadExpresionsResult(true, it) },
                    { view.onLoadExpresionsResult(false, emptyList()) }
                )
        }
    }
}
