/*
 * Base presenter that holds a model, a view and an RxManage for subscriptions. setMV binds the
 * model and view with unchecked casts and calls onStart. Subscriptions added via request are
 * disposed in onDestroy, and most hooks are empty for subclasses.
 */
package com.live.common.base

import android.content.Context
import android.os.Bundle
import com.caldalio.rx.RxManage
import com.live.common.util.LogUtils
import com.live.fusi.lib_event_bus.EventBus
import io.reactivex.disposables.Disposable

abstract class BasePresenter<M : BaseModel, V : BaseView> {
    @JvmField
    var manage = RxManage()
    /**
     * Set once and never cleared, so onFirstVisible runs at most once per presenter.
     */
    private var firstVisible = false

    lateinit var view: V

    lateinit var model: M

    val isViewInitialized: Boolean
        get() = this::view.isInitialized

    open fun setMV(model: Any, view: Any) {
        this.model = model as M
        this.view = view as V
        onStart()
    }

    protected fun request(call: () -> Disposable?) {
        manage.add(call())
    }

    open fun onCreate(args: Bundle?, savedInstance: Bundle?) {

    }
    open fun onCreate(args: Bundle?, savedInstance: Bundle?, isTaskRoot: Boolean) {

    }
    open fun onStart() {}

    /**
     * Reads view, so this throws if neither setMV nor a direct view assignment has happened;
     * isViewInitialized can guard it.
     */
    open fun onResume() {
        LogUtils.debug("${view.javaClass} onResume")
    }

    open fun onPause() {}

    fun onStop() {
    }

    open fun onDestroy() {
        manage.unsubscribe()
    }

    fun onNewIntent(savedInstance: Bundle?) {

    }
    fun onRestoreInstance(savedInstanceState: Bundle?) {}
    fun onSaveInstanceState(outState: Bundle?) {}
    open fun onPauseInMyTask() {}
    open fun onResumeInMyTask() {}

    val context: Context?
        get() = view.getContext()

    /**
     * Calls [onFirstVisible] the first time the view becomes visible.
     */
    open fun onVisibleChanged(visible: Boolean) {
        // Example: calls with false, true, true run onFirstVisible only on the second call.
        if (visible && !firstVisible) {
            firstVisible = true
            onFirstVisible()
        }
    }

    open fun onFirstVisible() {
    }

    open fun onHiddenChanged(hidden: Boolean) {

    }

    fun registerEvent() {
        EventBus.get().register(this)
    }

    fun unregisterEvent() {
        EventBus.get()
            .unregister(this)
    }
}
