package com.live.fusi.ui.biz.live.fragment

import android.os.Bundle
import android.widget.LinearLayout
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentRoomRemoveManageBinding
import com.live.fusi.net.HttpUtils

/**
 * The room's muted users ("manager_type" gag_user_manager_type) or kicked users
 * (remove_user_manager_type), each with a button that lifts the mute or lets the user back in.
 * Opened with "roomId" and "manager_type".
 */
class LiveRemoveGagOrKickFragment : YzBaseFragment<FragmentRoomRemoveManageBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_room_remove_manage

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val roomId = intent?.getInt("roomId", 0) ?: 0
        val list = binding.root as LinearLayout
        if (intent?.getString("manager_type") == "gag_user_manager_type") {
            LiveManagerFragment.showRoomUsers(list, { HttpUtils.requestRoomUsers(roomId, "gag") },
                ResourceUtils.getString(R.string.cancle_limit_speak)) { HttpUtils.requestCancelGag(roomId, it.uid) }
        } else {
            LiveManagerFragment.showRoomUsers(list, { HttpUtils.requestRoomUsers(roomId, "kick") },
                ResourceUtils.getString(R.string.cancel_remove_live)) { HttpUtils.requestCancelKick(roomId, it.uid) }
        }
    }
}
