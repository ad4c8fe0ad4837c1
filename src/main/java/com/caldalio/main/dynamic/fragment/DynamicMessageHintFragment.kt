/*
 * Shows the stored moment messages in a vertical list. initView loads page 0 from the presenter. A
 * scroll listener then asks for the next page each time the list is dragged down to its end, and
 * appends it only when it is not empty.
 */
package com.caldalio.main.dynamic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentDynamicMessageHintBinding
import com.caldalio.main.dynamic.adaper.DynamicMessageHintAdapter
import com.caldalio.main.dynamic.presenter.DynamicHintPresenter
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel

/**
 * The moment messages, latest first: a page at a time, the next one when the list is scrolled to
 * its end. A tap opens the moment at the comment.
 */
class DynamicMessageHintFragment : BaseFragment<FragmentDynamicMessageHintBinding, NullModel, DynamicHintPresenter>() {

    /**
     * Index of the last page appended; initView loads page 0, so it starts there.
     */
    private var page = 0
    private val adapter by lazy { DynamicMessageHintAdapter(this, context, presenter) }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_message_hint

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.dynamicMessageRecycler.layoutManager = LinearLayoutManager(context)
        binding.dynamicMessageRecycler.adapter = adapter
        adapter.setData(presenter.getMessages(0))
        binding.dynamicMessageRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy <= 0 skips upward scrolls and the zero-delta call after layout;
                // canScrollVertically(1) true means rows remain below.
                if (dy <= 0 || recyclerView.canScrollVertically(1)) return
                val next = presenter.getMessages(page + 1)
                if (next.isNotEmpty()) {
                    // An empty page leaves this unchanged, so each later scroll at the end asks
                    // for the same page again; e.g. with pages 0 and 1 shown, page is 1 and the
                    // next request is for 2.
                    page++
                    adapter.addDataAll(next)
                }
            }
        })
    }
}
