/*
 * Base fragment that shows Compose UI inside a shared container layout. After the view exists, it
 * asks the subclass for its view model through a fragment-scoped ViewModelProvider and then sets
 * the subclass's Render as the content of the compose_view.
 */
package com.live.fusi.v2.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.live.common.base.BaseFragment
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.fusi.R

abstract class BaseComposeFragment<VM : ViewModel> : BaseFragment<ViewDataBinding, BaseModel, BasePresenter<*, *>>() {

    protected lateinit var viewModel: VM

    override fun getLayoutId(): Int = R.layout.fragment_compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before setContent, so Render can read viewModel; reading it any earlier throws
        // because it is lateinit.
        viewModel = provideViewModel(ViewModelProvider(this))
        // Throws if the layout has no compose_view.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)!!
        composeView.setContent {
            Render()
        }
    }

    @Composable
    protected abstract fun Render()

    protected abstract fun provideViewModel(provider: ViewModelProvider): VM
}
