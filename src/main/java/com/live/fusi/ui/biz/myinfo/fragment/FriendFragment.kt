/*
 * Hosts IntimacyFriendFragment in this page's container, with the argument that marks it as opened
 * from my info.
 */
package com.live.fusi.ui.biz.myinfo.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentMyinfoFriendLayoutBinding
import com.live.fusi.ui.biz.friend.fragment.IntimacyFriendFragment

/** My friends, opened from my info: the intimate friends list as a page of its own. */
class FriendFragment : YzBaseFragment<FragmentMyinfoFriendLayoutBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_myinfo_friend_layout

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // After recreation the child fragment manager restores the child it had, so adding only on
        // a first creation keeps a single copy in the container.
        if (savedInstance == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, IntimacyFriendFragment().apply {
                    arguments = bundleOf(IntimacyFriendFragment.isFromMyInfoKey to true)
                })
                .commit()
        }
    }
}
