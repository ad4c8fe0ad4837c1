/*
 * Hosts a fragment-stack page whose UI logic sits in a view proxy. onCreateView inflates the
 * binding, builds the model and presenter reflectively, creates the proxy and makes it the
 * presenter's view before the presenter's onCreate. onViewCreated then hands the proxy its
 * binding, presenter, model and ViewModel and starts it. Later lifecycle events and activity
 * results go to the proxy, while loading, dialog, navigation and finish calls go to the host.
 */
package com.live.common.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.utils.ClassUtils
import io.reactivex.disposables.Disposable

/**
 * Fragment page whose UI lives in a BaseViewProxy, built like BaseFragmentDialogViewProxy from its
 * type arguments. Subclasses give `layoutId` as a property, so this cannot extend BaseFragment
 * (getLayoutId() would clash); it is a plain Fragment that hands each BaseView call to its host:
 * the parent fragment when that is a BaseView, else the activity. Its fragment is the page itself.
 */
abstract class BaseFragmentViewProxy<BINDING : ViewDataBinding, MODEL : BaseModel,
        PRESENTER : BasePresenter<*, *>, VM : BaseViewModel> : RootFragment(), BaseView {
    private lateinit var model: MODEL
    protected lateinit var binding: BINDING
    private lateinit var presenter: PRESENTER
    private lateinit var viewProxy: BaseViewProxy<BINDING, PRESENTER, MODEL, VM>
    abstract val layoutId: Int
    abstract fun createViewProxy(): BaseViewProxy<BINDING, PRESENTER, MODEL, VM>

    /**
     * Looked up on every call, not cached. Without a BaseView parent the activity cast throws
     * unless the activity is a BaseActivity, and requireActivity throws once the page is detached.
     */
    private val host: BaseView
        get() = parentFragment as? BaseView ?: requireActivity() as BaseActivity<*, *, *>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Index 1 goes with MODEL and 2 with PRESENTER, in the order of this class's type parameters.
        model = ClassUtils.get(this, 1) as MODEL
        presenter = ClassUtils.get(this, 2) as PRESENTER
        // presenter.onCreate below runs before initProxy, so at that point the proxy has no
        // binding, model or ViewModel yet.
        viewProxy = createViewProxy()
        presenter.setMV(model, viewProxy)
        presenter.onCreate(arguments, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 3 is VM. ViewModelProvider(this) scopes it to this fragment, so the same instance
        // comes back if the view is recreated while the fragment lives.
        val vm = ViewModelProvider(this).get(ClassUtils.getClass(this, 3)) as VM
        // initProxy must come first so that onUiCreated finds its binding, presenter, model and
        // ViewModel already set.
        viewProxy.initProxy(this, binding, presenter, model, vm)
        viewProxy.onUiCreated(savedInstanceState, arguments)
    }

    override fun onResume() {
        super.onResume()
        viewProxy.onUiResume()
        // onUiResume runs on every resume, onUiVisibleResume only when no other stack page covers
        // this one.
        if (!isHidden) viewProxy.onUiVisibleResume()
    }

    /** The fragment stack hides the pages below the top one: a page shown again is resumed to its user. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A null view means there is no UI to resume yet, or any longer.
        if (!hidden && view != null) viewProxy.onUiVisibleResume()
    }

    override fun onPause() {
        super.onPause()
        // onUiPause runs on every pause; hiding the page beneath another one does not call it.
        viewProxy.onUiPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards a destroy that comes before onCreateView has set these lateinit fields.
        if (::viewProxy.isInitialized) viewProxy.onUiDestroy()
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewProxy.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each call below goes to host, so loading, dialogs, navigation and finish act on the host's
     * screen rather than this page alone.
     */
    override fun showLoading(title: String?) = host.showLoading(title)
    override fun showLoading(title: String?, subscription: Disposable?) = host.showLoading(title, subscription)
    override fun showLoading(subscription: Disposable?) = host.showLoading(subscription)
    override fun showLoading() = host.showLoading()
    override fun hideLoading() = host.hideLoading()
    override fun showLoading2() = host.showLoading2()
    override fun updateLoadingDialog2Text(text: String?) = host.updateLoadingDialog2Text(text)
    override fun hideLoading2() = host.hideLoading2()
    override fun showError() = host.showError()
    /**
     * The page counts as destroyed once it is detached from its activity, or when its host is
     * destroyed.
     */
    override fun isDestroy(): Boolean = !isAdded || host.isDestroy()
    override fun showBtnLoading(btnView: TextView?) = host.showBtnLoading(btnView)
    override fun showBtnLoading() = host.showBtnLoading()
    override fun dismissBtnDialog() = host.dismissBtnDialog()
    override fun startFragment(cls: Class<out RootFragment>?) = host.startFragment(cls)
    override fun startFragment(intent: FragmentIntent?) = host.startFragment(intent)
    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) =
        host.startFragmentForResult(intent, requestCode)
    override fun getBaseActivity(): BaseActivity<*, *, *> = host.baseActivity
    override fun getFragment(): RootFragment = this
    override fun getResString(id: Int): String = host.getResString(id)
    override fun getResColor(id: Int): Int = host.getResColor(id)
    override fun finish() = host.finish()
    override fun finishRemoveAlwaysKeep() = host.finishRemoveAlwaysKeep()
    override fun showDialog(dialog: YzDialogInterface?, id: Int) = host.showDialog(dialog, id)
    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?) =
        host.showDialog(dialog, id, subscription)
    override fun showDialog(
        dialog: YzDialogInterface?, id: Int, subscription: Disposable?,
        onDismissListener: DialogInterface.OnDismissListener?,
    ) = host.showDialog(dialog, id, subscription, onDismissListener)
    override fun cancelDialog(id: Int) = host.cancelDialog(id)
    override fun cancelAllDialogs() = host.cancelAllDialogs()
    /**
     * Returns this page's own presenter; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter(): BasePresenter<*, *> = presenter
    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) =
        host.resumeOrPauseSingleDialog(isHidden, dialogID)
    /**
     * Constraint view proxies are tracked by the host; this page keeps no list of them.
     */
    override fun bindProxyView(viewProxy: IConstraintViewProxy?) = host.bindProxyView(viewProxy)
    override fun onDetachView(proxy: IConstraintViewProxy?) = host.onDetachView(proxy)
}
