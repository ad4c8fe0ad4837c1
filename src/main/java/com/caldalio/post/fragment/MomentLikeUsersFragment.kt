/*
 * Shows the users who liked a moment, or one of its comments, as a paged list. The ids come from
 * the extras set by getMomentLikeUsersFragmentIntent. The presenter loads a page and hands the
 * result back through onDataRequestSuccess. That callback fills the adapter, closes the refresh or
 * load-more indicator and moves the page counter on. The fragment is bound to the layout as
 * likeUserView, and refresh and loadMore both request currentPage.
 */
package com.caldalio.post.fragment

import android.os.Bundle

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.post.R
import com.caldalio.post.adapter.LikeUsersListAdapter
import com.caldalio.post.contract.MomentLikeUsersContract
import com.caldalio.post.databinding.FragmentLikeUsersBinding
import com.caldalio.post.model.MomentLikeUsersModel
import com.caldalio.post.presenter.MomentLikeUsersPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderZone

class MomentLikeUsersFragment : YzBaseFragment<FragmentLikeUsersBinding, MomentLikeUsersModel,

        MomentLikeUsersPresenter>(), MomentLikeUsersContract.View {
    /**
     * This is the next page to request. It starts at 1, refresh resets it, and it moves on only
     * when a page returns users: page 2 with 10 users sets it to 3, and an empty page 3 leaves it
     * at 3.
     */
    private var currentPage = 1
    private val momentId by lazy { intent.getString(EXTRA_MOMENT_ID) }
    private val commentId by lazy { intent.getString(EXTRA_COMMENT_ID) }
    /**
     * Being lazy, the adapter is built on first use in initView, when the fragment already has a
     * context.
     */
    private val adapter by lazy { LikeUsersListAdapter(context!!, this) }

    companion object {

        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"

        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        /**
         * @param momentId 点赞动态的id
         * @param commentId 点赞评论的id
         */
        fun getMomentLikeUsersFragmentIntent(
                momentId: String,
                commentId: String?
        ): FragmentIntent {
            val intent = FragmentIntent(MomentLikeUsersFragment::class.java)
            intent.putString(EXTRA_MOMENT_ID, momentId)
            // commentId may be null, and getCurrentCommentId passes it on unchanged.
            intent.putString(EXTRA_COMMENT_ID, commentId)
            return intent
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_like_users
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.likeUserView = this
        binding.lifecycleOwner = this
        binding.likeUsersRecycler.adapter = adapter
        // Loads page 1 as soon as the view is set up, so the list fills without a pull gesture.
        refresh()
    }

    override fun getCurrentMomentId(): String {
        return momentId
    }

    override fun getCurrentCommentId(): String? {
        return commentId
    }

    override fun onDataRequestSuccess(page: Int, respLikeUserList: RespLikeUserList) {
        // A first-page result replaces the list rather than appending to it, and only this case
        // ends the pull-to-refresh indicator.
        if (page == 1) {
            adapter.clearData()
            binding.smartRefreshLayout.finishRefresh()
        }
        adapter.addDataAll(respLikeUserList.upUserList)
        adapter.notifyDataSetChanged()
        // An empty page tells SmartRefreshLayout there is no more data and keeps currentPage as it
        // is.
        if (respLikeUserList.upUserList.isEmpty()) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            // The counter is derived from the page that arrived, not from the old counter value.
            currentPage = page + 1
        }
    }

    override fun goZone(uid: String) {
        // If no IProviderZone service is returned, the safe call skips navigation and nothing
        // happens.
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
                ?.goZonePage(this, uid)
    }

    override fun loadMore() {
        presenter.loadData(currentPage)
    }

    override fun refresh() {
        currentPage = 1
        presenter.loadData(currentPage)
    }
}
