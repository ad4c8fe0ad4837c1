/*
 * Hosts a BaseViewProxy in a ConstraintLayout, driving it from window attach and detach. Attaching
 * builds the proxy, model and presenter, links them, registers with the owning BaseView and passes
 * the proxy its binding and view model before signalling creation; detaching unregisters and
 * destroys it. Fragment pause, resume, visibility and activity results are forwarded, so they must
 * arrive after attach.
 */
package com.live.common.base

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caldalio.utils.ClassUtils

abstract class BaseConstraintViewProxy<BINDING : ViewDataBinding, MODEL : BaseModel, PRESENTER : BasePresenter<*, *>, VM : BaseViewModel>
(
        val baseView: BaseView,
        context: Context
) : ConstraintLayout(context), IConstraintViewProxy {
    /**
     * Inflated on first read, in onAttachedToWindow, and attached as this layout's child.
     */
    private val binding by lazy {
        return@lazy DataBindingUtil.inflate<BINDING>(LayoutInflater.from(context), getLayoutId(), this, true)
    }

    private lateinit var viewProxy: BaseViewProxy<BINDING, PRESENTER, MODEL, VM>

    private lateinit var viewModel: VM

    override fun onPauseFragment() {
        viewProxy.onUiPause()
    }

    override fun onResumeFragment() {
        viewProxy.onUiResume()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        baseView.onDetachView(this)
        viewProxy.onUiDestroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewProxy = createViewProxy()
        // Model and presenter are instantiated from this class's generic type arguments
        var mode = ClassUtils.get(this, 1) as MODEL
        // Indices 1 and 2, and 3 below, follow the declared order of the type parameters.
        var presenter = ClassUtils.get(this, 2) as PRESENTER
        presenter.setMV(mode, viewProxy)
        baseView.bindProxyView(this)
        viewProxy.initProxy(baseView, binding, presenter, mode, vm)
        // Runs last so the proxy already holds every collaborator.
        viewProxy.onUiCreated(null, null)
    }

    open val vm:VM
        get() {
            // Each read queries a provider scoped to baseView, which must be a Fragment or the
            // cast throws.
            viewModel = ViewModelProvider((baseView as Fragment)).get(ClassUtils.getClass<VM>(this, 3))
            return viewModel
        }

    override fun setUserVisibleHint(isVisibleToUser: Boolean, viewIsCreated: Boolean) {
        if (viewIsCreated) {
            if (isVisibleToUser)
                viewProxy.setUserVisibleHintShow()
            else
                viewProxy.setUserVisibleHintHide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewProxy.onActivityResult(requestCode, resultCode, data)
    }

    abstract fun createViewProxy(): BaseViewProxy<BINDING, PRESENTER, MODEL, VM>
    abstract fun getLayoutId(): Int
}
