/*
 * Abstract proxy that plays the view role for a presenter by forwarding nearly every BaseView call
 * to a host BaseView, while keeping the binding, presenter, model and ViewModel that a screen's UI
 * code needs. All of these arrive together in initProxy, which also makes the host the binding's
 * lifecycle owner. getViewModel and getPresenter return the stored fields rather than asking the
 * host. The onUi*, visibility and activity-result methods are empty hooks for subclasses, and
 * BaseFragmentDialogViewProxy calls several of them from its own lifecycle.
 */
package com.live.common.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.caldalio.lib.ui.dialog.YzDialogInterface
import io.reactivex.disposables.Disposable

abstract class BaseViewProxy<BINDING : ViewDataBinding, PRESENTER : BasePresenter<*, *>,
        MODEL : BaseModel, VM : BaseViewModel> : ViewModelBaseView<VM> {
    /**
     * Set only by initProxy; any forwarding method called before it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var baseView: BaseView
    protected lateinit var viewBinding: BINDING
    protected lateinit var presenterP: PRESENTER
    protected lateinit var model: MODEL

    /**
     * Lifecycle 取自 baseView.
     */
    private val lifecycleDelegate: Lifecycle by lazy {
        // Evaluated on first access and cached, so it stays the lifecycle of the host present at
        // that moment even if initProxy runs again later.
        baseView.lifecycle
    }

    protected lateinit var vm: VM
    open fun initProxy(
        baseView: BaseView, viewBinding: BINDING, presenter: PRESENTER, model: MODEL, viewModel: VM,
    ) {
        this.baseView = baseView
        this.viewBinding = viewBinding
        this.model = model
        this.presenterP = presenter
        this.vm = viewModel
        // Throws ClassCastException unless the host is a LifecycleOwner; once set, LiveData bound
        // in the layout follows the host's lifecycle.
        this.viewBinding.lifecycleOwner = baseView as LifecycleOwner
    }

    override fun getViewModel(): VM {
        return vm
    }

    protected fun setSoftInputMode(inputMode: Int) {
        // as? makes this a no-op when the host fragment is null or not a YzBaseFragment.
        val fragment = baseView.getFragment() as? YzBaseFragment<*, *, *>
        fragment?.setSoftInputMode(inputMode)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleDelegate

    override fun showLoading(title: String?) {
        baseView.showLoading(title)
    }

    override fun showLoading(title: String?, subscription: Disposable?) {
        baseView.showLoading(title, subscription)
    }

    override fun showLoading(subscription: Disposable?) {
        baseView.showLoading(subscription)
    }

    override fun showLoading() {
        baseView.showLoading()
    }

    override fun hideLoading() {
        baseView.hideLoading()
    }

    override fun showLoading2() {
        baseView.showLoading2()
    }

    override fun updateLoadingDialog2Text(text: String?) {
        baseView.updateLoadingDialog2Text(text)
    }

    override fun hideLoading2() {
        baseView.hideLoading2()
    }

    override fun showError() {
        baseView.showError()
    }

    override fun isDestroy(): Boolean {
        return baseView.isDestroy()
    }

    override fun showBtnLoading(btnView: TextView?) {
        baseView.showBtnLoading(btnView)
    }

    override fun showBtnLoading() {
        baseView.showBtnLoading()
    }

    override fun dismissBtnDialog() {
        baseView.dismissBtnDialog()
    }

    override fun startFragment(cls: Class<out RootFragment?>?) {
        baseView.startFragment(cls)
    }

    override fun startFragment(intent: FragmentIntent?) {
        baseView.startFragment(intent)
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) {
        baseView.startFragmentForResult(intent, requestCode)
    }

    override fun startActivity(intent: Intent) {
        baseView.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        baseView.startActivityForResult(intent, requestCode)
    }

    override fun getContext(): Context? {
        return baseView.getContext()
    }

    override fun getBaseActivity(): BaseActivity<*, *, *> {
        // !! throws NullPointerException when the host returns no activity, as NullView does.
        return baseView.getBaseActivity()!!
    }

    override fun getPresenter(): BasePresenter<*, *> {
        return presenterP
    }


    override fun finish() {
        baseView.finish()
    }

    override fun finishRemoveAlwaysKeep() {
        baseView.finishRemoveAlwaysKeep()
    }

    override fun getFragment(): RootFragment? {
        return baseView.getFragment()
    }

    override fun getResString(id: Int): String {
        // !! throws if the host returns null for this id.
        return baseView.getResString(id)!!
    }

    override fun getResColor(id: Int): Int {
        return baseView.getResColor(id)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int) {
        baseView.showDialog(dialog, id)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?) {
        baseView.showDialog(dialog, id, subscription)
    }

    override fun showDialog(
        dialog: YzDialogInterface?, id: Int, subscription: Disposable?,
        onDismissListener: DialogInterface.OnDismissListener?,
    ) {
        baseView.showDialog(dialog, id, subscription, onDismissListener)
    }

    override fun cancelDialog(id: Int) {
        baseView.cancelDialog(id)
    }

    override fun cancelAllDialogs() {
        baseView.cancelAllDialogs()
    }

    /**
     * Empty hooks for visibility changes; nothing in this class calls them.
     */
    open fun setUserVisibleHintHide() {

    }

    open fun setUserVisibleHintShow() {

    }

    /**
     * Called by BaseFragmentDialogViewProxy after the fragment's own onResume, and onUiPause
     * likewise after onPause.
     */
    open fun onUiResume() {

    }

    open fun onUiPause() {

    }

    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) {
        baseView.resumeOrPauseSingleDialog(isHidden, dialogID)
    }

    /**
     * Empty here, so attaching or detaching a nested constraint proxy has no effect on this proxy.
     */
    override fun bindProxyView(viewProxy: IConstraintViewProxy) {

    }

    override fun onDetachView(proxy: IConstraintViewProxy) {

    }

    /**
     * The fragment passes its savedInstanceState as both arguments, so intentBundle does not carry
     * intent extras there.
     */
    open fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {

    }

    /**
     * Called from the fragment's onDestroy before the presenter is destroyed.
     */
    open fun onUiDestroy() {

    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}


    open fun onUiVisibleResume() {

    }
}
