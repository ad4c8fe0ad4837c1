/*
 * initView hands the roomId argument to the web view and wires the two tab labels to the local
 * show function. show marks exactly one tab as selected and loads that tab's page path into the
 * same web view. The received tab is loaded first. buildIntent writes the room id under the same
 * key that initView reads.
 */
package com.live.fusi.ui.biz.backpack

import android.os.Bundle
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.WebUrl
import com.caldalio.webview.fragment.YzWebView
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentBackpackWebBinding

/**
 * The records of the bag's gifts, as web pages of the room in "roomId": what came into the bag, and,
 * on the second tab, what was used from it.
 */
class BackPackFragment : YzBaseFragment<FragmentBackpackWebBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_backpack_web

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val web = binding.root.findViewById<YzWebView>(R.id.web_view)
        // A missing argument passes a null room id.
        web.setRoomId(arguments?.getString(ROOM_ID))
        val received = binding.root.findViewById<TextView>(R.id.tv_bag_received)
        val used = binding.root.findViewById<TextView>(R.id.tv_bag_used)
        // Both selection flags are set on every call, so only the tapped tab appears selected.
        fun show(path: String, tab: TextView) {
            received.isSelected = tab == received
            used.isSelected = tab == used
            // Each tab switch reloads the single web view with needAuth = true.
            web.initData(this, WebUrlHelper.getInstance().getUrl(path), null, needAuth = true)
        }
        received.setOnClickListener { show(WebUrl.URL_BACKPACK_REVEIVER, received) }
        used.setOnClickListener { show(WebUrl.URL_BACKPACK_CONSUME, used) }
        // Opens on the received-records tab without waiting for a tap.
        show(WebUrl.URL_BACKPACK_REVEIVER, received)
    }

    companion object {
        private const val ROOM_ID = "roomId"

        @JvmStatic
        fun buildIntent(roomId: String?): FragmentIntent =
            FragmentIntent(BackPackFragment::class.java).putString(ROOM_ID, roomId)
    }
}
