/*
 * BaseView that shows nothing and goes nowhere: each method is empty or returns a fixed value such
 * as false, null, an empty string or 0. Callers handed this view must cope with a null context,
 * activity, fragment and presenter. Its Lifecycle is a private LifecycleRegistry created lazily,
 * with an anonymous owner whose lifecycle is that same registry, so it depends on no Fragment.
 * Nothing in this class moves it out of its initial state.
 */
package com.live.common.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.caldalio.lib.ui.dialog.YzDialogInterface
import io.reactivex.disposables.Disposable

/**
 * 空视图
 *
 *
 */
class NullView : BaseView {
    /**
     * Lifecycle 为独立的空 LifecycleRegistry, 不依赖 Fragment.
     */
    private val lifecycleDelegate:Lifecycle by lazy {
        // The owner's getter reads lifecycleDelegate again, which returns this same registry once
        // the lazy initializer has finished.
        LifecycleRegistry(object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = lifecycleDelegate
        })
    }
    override fun showLoading(title: String?) {

    }

    override fun showLoading(title: String?, subscription: Disposable?) {

    }

    override fun showLoading(subscription: Disposable?) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showLoading2() {

    }

    override fun updateLoadingDialog2Text(text: String?) {

    }

    override fun hideLoading2() {

    }

    override fun showError() {

    }

    /**
     * Reports not destroyed, so code that checks isDestroy before calling the view goes ahead and
     * reaches the empty methods below.
     */
    override fun isDestroy(): Boolean {
        return false
    }

    override fun showBtnLoading(btnView: TextView?) {

    }

    override fun showBtnLoading() {

    }

    override fun dismissBtnDialog() {

    }

    override fun startFragment(cls: Class<out RootFragment?>?) {

    }

    override fun startFragment(intent: FragmentIntent?) {

    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) {

    }

    override fun startActivity(intent: Intent) {

    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {

    }

    /**
     * Makes BasePresenter.context null for presenters bound to this view.
     */
    override fun getContext(): Context? {
        return null
    }

    /**
     * BaseViewProxy.getBaseActivity applies !! to this result, so a proxy hosted by NullView
     * throws there.
     */
    override fun getBaseActivity(): BaseActivity<*, *, *>? {
        return null
    }

    override fun getFragment(): BaseFragment<*, *, *>? {
        return null
    }

    /**
     * Non-null, so BaseViewProxy.getResString's !! does not throw with this host.
     */
    override fun getResString(id: Int): String {
        return ""
    }

    override fun getResColor(id: Int): Int {
        return 0
    }

    override fun finish() {

    }

    override fun finishRemoveAlwaysKeep() {

    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int) {

    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?) {

    }

    override fun showDialog(
        dialog: YzDialogInterface?, id: Int, subscription: Disposable?,
        onDismissListener: DialogInterface.OnDismissListener?,
    ) {

    }

    override fun cancelDialog(id: Int) {

    }

    override fun cancelAllDialogs() {

    }

    override val lifecycle: Lifecycle
        get() = lifecycleDelegate

    override fun getPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) {

    }

    override fun bindProxyView(viewProxy: IConstraintViewProxy) {
    }

    override fun onDetachView(proxy: IConstraintViewProxy) {
    }
}
