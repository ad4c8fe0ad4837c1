/*
 * Hosts the car mall page in a YzWebView. initView resolves URL_ZUOJIA_STORE through WebUrlHelper
 * and loads it with this fragment as the host.
 */
package com.live.fusi.ui.biz.zuojiawarehouse.fragment

import android.os.Bundle
import com.caldalio.constants.WebUrl
import com.caldalio.webview.fragment.YzWebView
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentNewZuojiaBinding

/** The car mall: its web page, where cars are shown (with their entry animation) and bought. */
class NewZuojiaFragment : YzBaseFragment<FragmentNewZuojiaBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_zuojia

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The null third argument and needAuth = true go to YzWebView's initData as given.
        binding.root.findViewById<YzWebView>(R.id.web_view)
            .initData(this, WebUrlHelper.getInstance().getUrl(WebUrl.URL_ZUOJIA_STORE), null, needAuth = true)
    }
}
