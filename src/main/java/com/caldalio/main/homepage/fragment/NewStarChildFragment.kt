package com.caldalio.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.caldalio.entity.main.list.RespNewStarList
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentNewStarChildBinding
import com.caldalio.main.homepage.adapter.TemAllListAdapter
import com.caldalio.main.homepage.model.HomepageListModel
import com.caldalio.main.homepage.presenter.HomepageListPresenter
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.util.ToastUtils

/**
 * Base for the new-star lists: keeps page 1's response so the follow-all button can reflect and
 * change its state.
 */
abstract class NewStarChildFragment :
    BaseHomepageListFragment<FragmentNewStarChildBinding, HomepageListModel, HomepageListPresenter>(), IFragmentShow  {

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_star_child
    }

    protected var respNewStarList: RespNewStarList? = null

    override fun setViewModePresent(savedInstanceState: Bundle?) {
        // Model and presenter must exist before initPresenter and presenter.onCreate use them.
        model = HomepageListModel()
        presenter = HomepageListPresenter()
        initPresenter()
        setPresenterData(savedInstanceState)
        presenter.onCreate(arguments, savedInstanceState)
        emptyButtonText.setValueAndPost(getString(R.string.follow_list))

    }

    override fun goHomeFirstPage() {

    }

    override fun goZone(uid: Long, where: Int) {
        // The caller's where value is ignored and 0 is always passed on.
        super.goZone(uid, 0)
    }

    override fun onCurrentDataGetSuccess(page: Int, any: Any) {
        super.onCurrentDataGetSuccess(page, any)
        // Only page 1 holds the follow-all state; later pages leave it unchanged.
        if (page == 1) {
            respNewStarList = any as RespNewStarList
            updateFollowedAllButtonText()
        }
    }

    private fun updateFollowedAllButtonText() {
        // Only followAll == 1 shows the followed state; null or any other value shows the
        // follow-all label.
        if (respNewStarList != null && respNewStarList!!.followAll == 1) {
            binding.followedAllText.setText(R.string.yiguanzhu)
            binding.followedIcon.visibility = View.VISIBLE
        } else {
            binding.followedIcon.visibility = View.GONE
            binding.followedAllText.setText(R.string.quanbuguanzhu)
        }
    }

    override fun genAdapter(): BaseRecyclerAdapter<Any> {
        return TemAllListAdapter(this)
    }

    override fun followAllUsers() {
        super.followAllUsers()
        if (respNewStarList != null) {
            // A request is sent only when followAll is 0; any other value is treated as already
            // followed, set to 1 and reported by toast.
            if (respNewStarList!!.followAll == 0) {
                presenter.followAllUsers(respNewStarList!!.mark.orEmpty())
            } else {
                respNewStarList!!.followAll = 1
                ToastUtils.show(R.string.yiguanzhu)
                updateFollowedAllButtonText()
            }
        }

    }

    override fun allUserFollowed() {
        super.allUserFollowed()
        if (respNewStarList != null) {
            respNewStarList!!.followAll = 1
        }
        // Runs even with no stored response, which then shows the follow-all label.
        updateFollowedAllButtonText()
    }

    override fun targetFragmentShow() {

    }

    override fun targetFragmentHide() {

    }

}
