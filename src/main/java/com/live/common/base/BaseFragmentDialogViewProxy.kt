/*
 * Fragment base that hands its screen logic to a BaseViewProxy while it keeps creation and the
 * lifecycle. onCreateView inflates the binding and builds the model and presenter through
 * ClassUtils with indexes 1 and 2. It binds the presenter to the fragment, which runs its onStart,
 * then points the presenter's view at the proxy from createViewProxy. onViewCreated gets the
 * ViewModel through index 3 and passes everything to initProxy before onUiCreated. Pause, resume,
 * activity results and destroy are then forwarded to the proxy.
 */
package com.live.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.caldalio.analytics.mat.MTAHelper
import com.caldalio.utils.ClassUtils
import com.live.fusi.lib_event_bus.EventBus

abstract class BaseFragmentDialogViewProxy<BINDING : ViewDataBinding, MODEL : BaseModel,
        PRESENTER : BasePresenter<*, *>, VM : BaseViewModel> :
    BaseFragment<BINDING, MODEL, PRESENTER>(), BaseView {
    /**
     * All five are lateinit: model and presenter are set in setViewModePresent, viewProxy right
     * after it in onCreateView, and viewModel only in onViewCreated, so reading one earlier
     * throws.
     */
    private lateinit var model: MODEL
    private lateinit var binding: BINDING
    private lateinit var presenter: PRESENTER
    private lateinit var viewModel: VM
    private lateinit var viewProxy: BaseViewProxy<BINDING, PRESENTER, MODEL, VM>
    abstract fun createViewProxy(): BaseViewProxy<BINDING, PRESENTER, MODEL, VM>
    fun getViewModel() {

    }
    override fun onDestroy() {
        super.onDestroy()
        viewProxy.onUiDestroy()
        MTAHelper.onFragmentDestroy(this)
        EventBus.get().unregister(this)
        // Runs after the proxy's onUiDestroy, and in the base presenter disposes everything added
        // through request.
        presenter.onDestroy()
    }

    override fun setViewModePresent(savedInstanceState: Bundle?) {
        model = ClassUtils.get(this, 1) as MODEL
        presenter = ClassUtils.get(this, 2) as PRESENTER
        initPresenter()
        setPresenterData(savedInstanceState)
        // Runs after setMV, so the presenter's onStart has already seen the fragment as its view;
        // onCreate receives the fragment arguments.
        presenter.onCreate(arguments, savedInstanceState)
    }

    override fun setPresenterData(savedInstanceState: Bundle?) {
        presenter.setMV(model, this)
    }

    override fun onPause() {
        super.onPause()
        viewProxy.onUiPause()
    }

    override fun onResume() {
        super.onResume()
        viewProxy.onUiResume()
    }

    override fun initPresenter() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setViewModePresent(savedInstanceState)
        viewProxy = createViewProxy()
        // Rebinds the presenter's view to the proxy, replacing the fragment bound in
        // setPresenterData. Not through setMV: its onStart ran there already, and a second run
        // would reach the proxy before initProxy gives it a host.
        (presenter as BasePresenter<*, BaseView>).view = viewProxy
        return binding.root
    }

    fun getVM(): VM {
        val mViewModel: VM =
            ViewModelProvider(this).get(ClassUtils.getClass(this, 3)) as VM//创建ViewModel
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getVM()
        // initProxy must run first so onUiCreated overrides can use the proxy's binding,
        // presenter, model and ViewModel; both bundle arguments receive savedInstanceState.
        viewProxy.initProxy(this, binding, presenter, model, viewModel)
        viewProxy.onUiCreated(savedInstanceState, savedInstanceState)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewProxy.onActivityResult(requestCode, resultCode, data)
    }
}
