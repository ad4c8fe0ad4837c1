package com.live.fusi.ui.biz.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.RootFragment
import com.caldalio.utils.JsonUtils
import com.caldalio.webview.fragment.YzWebView
import com.live.common.base.BaseView
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView

/**
 * Web pages side by side as tabs (the gem box records, ...): a row of the pages' titles over the
 * pages, one shown at a time, the first at start; a tapped title shows its page. The pages run
 * in [reUseBaseView], the screen or dialog that holds this fragment (else the host activity).
 */
class MultipleWebViewFragment : RootFragment() {

    var reUseBaseView: BaseView? = null

    companion object {
        private const val EXTRA_PAGES = "pages"

        @JvmStatic
        fun newInstance(multipleWebView: WebViewBeanMultipleWebView): MultipleWebViewFragment =
            MultipleWebViewFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_PAGES, JsonUtils.formatToJson(multipleWebView)) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val tabs = JsonUtils.getBean(WebViewBeanMultipleWebView::class.java, requireArguments().getString(EXTRA_PAGES))?.data.orEmpty()
        val titles = LinearLayout(context)
        val pages = FrameLayout(context)
        val baseView = reUseBaseView ?: activity as? BaseView
        tabs.forEachIndexed { index, tab ->
            val page = YzWebView(context).apply {
                visibility = if (index == 0) View.VISIBLE else View.GONE
                initData(baseView, tab.url.orEmpty(), null)
            }
            pages.addView(page)
            titles.addView(TextView(context).apply {
                text = tab.title
                setPadding(24, 24, 24, 24)
                setOnClickListener {
                    for (i in 0 until pages.childCount) {
                        pages.getChildAt(i).visibility = if (i == index) View.VISIBLE else View.GONE
                    }
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titles)
            addView(pages, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
