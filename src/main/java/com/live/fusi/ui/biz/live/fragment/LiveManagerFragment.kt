/*
 * Lists a room's managers and lets each one be removed. start puts the room id under "roomId", and
 * initView reads it back and sets the title. initView then hands showRoomUsers two things: a
 * request for the room's "manager" users, and a remove action that cancels one manager.
 * showRoomUsers builds one row per user, each with a button. Every answered removal toasts the
 * result and then loads the whole list again.
 */
package com.live.fusi.ui.biz.live.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentRoomManagerSettingsBinding
import com.live.fusi.entity.im.room.User
import com.live.fusi.entity.net.room.RespRoomUsers
import com.live.fusi.net.HttpUtils

/**
 * The room's managers, each with a button that takes the role away. Opened with "roomId".
 */
class LiveManagerFragment : YzBaseFragment<FragmentRoomManagerSettingsBinding, NullModel, NullPresenter>() {

    companion object {
        @JvmStatic
        fun start(baseView: BaseView, roomId: Int) {
            val intent = FragmentIntent(LiveManagerFragment::class.java)
            // The key must match the one initView reads, or the screen falls back to room 0.
            intent.putInt("roomId", roomId)
            baseView.startFragment(intent)
        }

        /**
         * Loads a room's user list into list, one row a user with a button that runs remove on the
         * user and then loads the list again.
         */
        fun showRoomUsers(
            list: LinearLayout, request: () -> ObservableWrapper<RespRoomUsers>, buttonText: String,
            remove: (User) -> ObservableWrapper<BaseBean>,
        ) {
            request().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRoomUsers>() {
                override fun onSuccess(bean: RespRoomUsers) {
                    // A failed answer only toasts and leaves the rows already shown in place,
                    // since removeAllViews below is reached only on success.
                    if (!bean.httpRequestSuccess()) {
                        bean.toastDetail(list.context)
                        return
                    }
                    // Clearing first keeps a reload from stacking the new rows under the old ones.
                    list.removeAllViews()
                    bean.dataList.forEach { user ->
                        list.addView(LinearLayout(list.context).apply {
                            // Width 0 with weight 1 gives the name all the space left beside the
                            // button; -2 is WRAP_CONTENT.
                            addView(TextView(context).apply { text = user.nickname }, LinearLayout.LayoutParams(0, -2, 1f))
                            addView(Button(context).apply {
                                text = buttonText
                                setOnClickListener {
                                    // Disabling the button keeps further taps from sending the
                                    // same removal again while it runs.
                                    isEnabled = false
                                    remove(user).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                                        override fun onSuccess(bean: BaseBean) {
                                            // The toast shows the server's detail whether or not
                                            // the removal succeeded, and the reload follows either
                                            // way.
                                            bean.toastDetail(list.context)
                                            showRoomUsers(list, request, buttonText, remove)
                                        }
                                    })
                                }
                            })
                        })
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_room_manager_settings

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // A missing intent or key gives room 0.
        val roomId = intent?.getInt("roomId", 0) ?: 0
        binding.root.findViewById<YZTitleBar>(R.id.yz_title_bar).setTitleText(getString(R.string.manager_settings))
        // The trailing lambda is remove: it sends a one-element uid list, so only the tapped user
        // loses the manager role.
        showRoomUsers(
            binding.root.findViewById(R.id.ll_room_users), { HttpUtils.requestRoomUsers(roomId, "manager") },
            ResourceUtils.getString(R.string.cancel_be_manager),
        ) { HttpUtils.requestCancalManager(roomId, listOf(it.uid)) }
    }
}
