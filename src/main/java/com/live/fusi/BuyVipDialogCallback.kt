package com.live.fusi

import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BaseView
import com.live.fusi.entity.vip.VipInfoEntity
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment

/**
 * Answer of goBuyVipDialog's VIP-state request: once the state is known the VIP page opens, where
 * VIP is bought; a failed answer is toasted. Nothing opens without a view.
 */
class BuyVipDialogCallback(private val baseView: BaseView?) : HttpRxCallbackSubscriber<VipInfoEntity>() {
    override fun onSuccess(bean: VipInfoEntity) {
        val view = baseView ?: return
        if (bean.httpRequestSuccess()) {
            view.startFragment(NewVipFragment::class.java)
        } else {
            bean.toastDetail(view.context)
        }
    }
}
