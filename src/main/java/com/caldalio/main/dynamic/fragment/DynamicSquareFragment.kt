package com.caldalio.main.dynamic.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentDynamicSquareBinding
import com.live.common.base.BaseFragment
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.helper.HttpUtils
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderMoment
import com.live.common.util.YzToastUtils

/**
 * A list of moments, two to a row: the moments square (enterType 1, everyone's newest) or, with a
 * uid, one user's moments for a tab of their zone (enterType 2 shares, 3 photos, 4 likes). Pull to
 * refresh, scroll to the end for the next page, tap a moment to read it.
 */
class DynamicSquareFragment : BaseFragment<FragmentDynamicSquareBinding, NullModel, NullPresenter>() {

    private var page = 1
    private val adapter by lazy { SquareAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_square

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.dynamicRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.dynamicRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            val moment = adapter.getmData()[position]
            YzRouter.get(IProviderMoment::class.java)?.getMomentDetailFragmentIntent(moment.topicId, false)
                ?.let { startFragment(it) }
        }
        binding.dynamicRefresh.setOnRefreshListener { load(1) }
        binding.dynamicRefresh.setOnLoadMoreListener { load(page + 1) }
        binding.dynamicRefresh.autoRefresh()
    }

    private fun load(target: Int) {
        HttpUtils.requestDynamicList(arguments?.getString(KEY_UID), arguments?.getInt(KEY_ENTER_TYPE, 1) ?: 1, target)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespDynamicList>() {
                override fun onSuccess(bean: RespDynamicList) {
                    if (!bean.httpRequestSuccess()) {
                        onLoaded(false)
                        YzToastUtils.showNetOrResponseError(null, bean)
                        return
                    }
                    val moments = bean.dataList.orEmpty().filter { !it.emptyItem && it.messageNum <= 0 }
                    if (target == 1) adapter.setData(moments) else adapter.addDataAll(moments)
                    page = target
                    onLoaded(true)
                    if (moments.size < bean.pageSize || moments.isEmpty()) binding.dynamicRefresh.finishLoadMoreWithNoMoreData()
                }

                override fun onFailed(e: Throwable) {
                    onLoaded(false)
                    YzToastUtils.showNetOrResponseError(e, null)
                }
            })
    }

    private fun onLoaded(success: Boolean) {
        if (!viewIsCreated) return
        binding.dynamicRefresh.finishRefresh(success)
        binding.dynamicRefresh.finishLoadMore(success)
    }

    companion object {
        const val KEY_UID = "uid"
        const val KEY_ENTER_TYPE = "enterType"

        /** One user's moments for a tab of their zone. */
        @JvmStatic
        fun newInstance(uid: String?, enterType: Int): DynamicSquareFragment = DynamicSquareFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_UID, uid)
                putInt(KEY_ENTER_TYPE, enterType)
            }
        }
    }

    /** A moment card: who wrote it and its text on its colour. */
    private inner class SquareAdapter : BaseRecyclerAdapter<RespDynamicBean>(context) {
        override fun getItemViewType(position: Int): Int = R.layout.item_dynamic_square

        override fun onBindViewHolder(holder: ViewHolder, item: RespDynamicBean?, position: Int) {
            item ?: return
            holder.get<TextView>(R.id.square_nickname).text = item.nickname
            holder.get<TextView>(R.id.square_content).text = item.content
            if (item.dynamicBgColor != 0) holder.itemView.setBackgroundResource(item.dynamicBgColor)
        }
    }
}
