/*
 * Shows the users who liked a moment, or one of its comments when a comment id is set, as a paged
 * list. initUserData resets to page 1 and fetches through HttpUtils, and the subscriber fills the
 * lazily built adapter's list and stores likeTotalCount. iLike and cancelLike edit that same list
 * locally and then rerun the visibility check. moment is lateinit, so it must be assigned before
 * any request or showAllLikeUsers call.
 */
package com.caldalio.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.LikeUser
import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.fragment.MomentLikeUsersFragment
import com.caldalio.post.helper.HttpUtils
import com.live.common.util.YzToastUtils

class LikeUserRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        const val COLUMNS = 9
    }

    /**
     * Total like count reported by the server, then adjusted locally by iLike and cancelLike.
     */
    internal var likeTotalCount = 0L
    var momentDetailView: MomentDetailContract.View? = null

    lateinit var moment: RespMomentDetail
    private var comment: Comment? = null
    /**
     * Page to fetch next: 0 until initUserData runs, then advanced after each non-empty page.
     */
    private var currentPage = 0

    private val likeUserAdapter by lazy {
        LikeUserAdapter(this, context)
    }

    fun setComment(comment: Comment?) {
        this.comment = comment
    }

    fun getComment() = comment

    fun initUserData() {
        // Restarting at page 1 makes the first successful page replace the adapter's list instead
        // of appending to it.
        currentPage = 1
        requestLikeUsers()
    }

    fun cancelLike() {
        likeTotalCount--
        with(likeUserAdapter.getmData()) {
            // Removes every entry with the current account's uid, so any duplicates are removed as
            // well.
            removeAll { AccountInfoUtils.isMe(it.uid) }
        }
        likeUserAdapter.notifyDataSetChanged()
        setGoneOrVisible()
    }

    fun iLike() {
        // Builds an entry for the current account with count 0L and puts it first, so the new like
        // shows at the front.
        val likeUser = LikeUser(
            AccountInfoUtils.getCurrentUser().face,
            0,
            null,
            AccountInfoUtils.getCurrentAccount().user.privilege,
            AccountInfoUtils.getCurrentUid(),
            AccountInfoUtils.getCurrentUser().level,
            0L
        )
        likeUserAdapter.getmData().add(0, likeUser)
        likeTotalCount += 1
        likeUserAdapter.notifyDataSetChanged()
        setGoneOrVisible()
    }

    private fun setGoneOrVisible() {
        // Hidden whenever the list is empty, which covers cancelLike removing the last entry.
        visibility = if (likeUserAdapter.getmData().isEmpty()) GONE else View.VISIBLE
    }

    fun showAllLikeUsers() {
        momentDetailView?.startFragment(MomentLikeUsersFragment.getMomentLikeUsersFragmentIntent(moment.topic.topicId, comment?.commentId))
    }

    private fun requestLikeUsers() {
        setAdapter(likeUserAdapter)
        // A null or empty comment id selects the moment's likes; otherwise the likes of that
        // comment under the same topic are fetched.
        if (comment?.commentId.isNullOrEmpty()) {
            HttpUtils.requestMomentLikeUsers(moment.topic.topicId, currentPage)
                .subscribeUiHttpRequest(httpRxCallbackSubscriber)
        } else {
            HttpUtils.requestCommentLikeUsers(moment.topic.topicId, comment?.commentId, currentPage)
                .subscribeUiHttpRequest(httpRxCallbackSubscriber)
        }
    }

    private val httpRxCallbackSubscriber = object : HttpRxCallbackSubscriber<RespLikeUserList>() {
        override fun onSuccess(bean: RespLikeUserList) {
            if (bean.httpRequestHasData()) {
                if (bean.upUserList.isNotEmpty()) {
                    // Only the first page replaces earlier data; later pages are appended.
                    if (currentPage == 1) {
                        likeUserAdapter.getmData().clear()
                    }
                    addLikeUserToAdapter(bean)
                    currentPage++
                    visibility = View.VISIBLE
                } else {
                    // An empty later page leaves the current list as it is.
                    if (currentPage == 1) {
                        visibility = GONE
                    }
                }
                // Final visibility follows list emptiness and overrides the choices made above.
                setGoneOrVisible()
            } else {
                // A response without data only shows its detail as a toast and leaves the list
                // untouched.
                bean.toastDetail(context)
            }
        }

        override fun onFailed(e: Throwable) {
            super.onFailed(e)
            YzToastUtils.showNetWorkError(e)
        }
    }

    private fun addLikeUserToAdapter(
        bean: RespLikeUserList, likeTotalCount: Long = bean.upTotal
    ) {
        this.likeTotalCount = bean.upTotal
        val list = likeUserAdapter.getmData()
        // Drops the trailing entry whose likeUserCount is non-negative before appending, so a
        // count entry added after an earlier page does not end up mid-list.
        if (list.isNotEmpty() && list.last().likeUserCount >= 0) {
            list.removeAt(list.lastIndex)
        }
        list.addAll(bean.upUserList)

        // Example: upTotal 20 with 9 users in the list is not finished, so a tenth entry with no
        // user fields and count 20 is appended; with 20 users, nothing is added.
        val finished = list.size >= bean.upTotal
        if (list.isNotEmpty() && !finished) {
            list.add(LikeUser(null, 0, null, null, null, 0, likeTotalCount))
        }
        likeUserAdapter.notifyDataSetChanged()
    }
}
