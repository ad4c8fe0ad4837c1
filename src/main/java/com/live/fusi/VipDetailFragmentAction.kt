package com.live.fusi

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.common.base.BaseView
import com.live.common.util.ex.requestSuccess
import com.live.fusi.entity.vip.VipInfoEntity
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import kotlinx.coroutines.CoroutineScope

/**
 * startVipDetailFragment's work, run behind the loading dialog: my VIP state is fetched, then the
 * VIP page opens; a failed request or refusal is toasted and opens nothing.
 */
open class VipDetailFragmentAction(private val baseView: BaseView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VIP_INFO)
        val info = YzNetUtilsKt.request<VipInfoEntity>(params).requestSuccess(baseView.context) ?: return
        if (info.httpRequestSuccess()) {
            baseView.startFragment(NewVipFragment::class.java)
        } else {
            info.toastDetail(baseView.context)
        }
    }
}

/** startVipDetailFragmentForLevel's work: the same VIP page, opened where a VIP level is required. */
class VipDetailForLevelAction(baseView: BaseView) : VipDetailFragmentAction(baseView)
