/*
 * Shows the user's call records in a list. Once the view exists, it binds a
 * VChatCallRecorderAdapter to call_record_list and sends one request for
 * URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST. A successful reply fills the adapter with its records;
 * any other reply shows its detail as a toast.
 */
package com.live.fusi.ui.biz.yzmsg.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentYbSingleLiveCallRecordBinding
import com.live.fusi.entity.im.msgpush.SingleLiveCallRecordBean
import com.live.fusi.ui.biz.yzmsg.adapter.VChatCallRecorderAdapter

/** The user's call records (URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST), the latest first, in [VChatCallRecorderAdapter]'s rows. */
class SingleLiveCallRecordFragment : YzBaseFragment<FragmentYbSingleLiveCallRecordBinding, NullModel, NullPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_yb_single_live_call_record

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is made before the request, so the success callback fills the same instance
        // the list shows.
        val adapter = VChatCallRecorderAdapter(this)
        view.findViewById<RecyclerView>(R.id.call_record_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Only onSuccess is overridden, so a request that fails outright is left to the
        // subscriber's own handling and adds no rows.
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST),
            SingleLiveCallRecordBean::class.java).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SingleLiveCallRecordBean>() {
            override fun onSuccess(bean: SingleLiveCallRecordBean) {
                // httpRequestSuccess tells apart a reply that arrived but reports an error. Such a
                // reply adds nothing and shows its detail as a toast.
                if (bean.httpRequestSuccess()) adapter.addDataAll(bean.callList) else bean.toastDetail(context)
            }
        })
    }
}
