/*
 * Builds the VIP page from two chained requests. The user's VIP info fills the user card, and only
 * then are the level cards fetched, because the pager's adapter needs both the cards and that
 * info. Each answer is dropped if the fragment's view is gone and toasted if unsuccessful, so a
 * failed first request also skips the second. start opens the page for a result, with the given
 * uid as an argument.
 */
package com.live.fusi.ui.biz.vip.fragment

import android.os.Bundle
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentNewVipLayoutBinding
import com.live.fusi.entity.vip.VipInfoEntity
import com.live.fusi.entity.vip.VipInitEntity
import com.live.fusi.ui.biz.vip.adapter.NewVipAdapter
import com.live.fusi.ui.biz.vip.view.NewVipCardUserView

/** My VIP: my level card on top, then the VIP level cards to page through. */
class NewVipFragment : YzBaseFragment<FragmentNewVipLayoutBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_vip_layout

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VIP_INFO), VipInfoEntity::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<VipInfoEntity>() {
                override fun onSuccess(info: VipInfoEntity) {
                    // The view is null once it has been destroyed, and binding must not be touched
                    // then.
                    if (this@NewVipFragment.view == null) return
                    if (!info.httpRequestSuccess()) {
                        info.toastDetail(context)
                        return
                    }
                    (binding.vipCardUser as NewVipCardUserView).refreshData(info)
                    loadCards(info)
                }
            })
    }

    /** The level cards need my VIP state to show how far each one is. */
    private fun loadCards(info: VipInfoEntity) {
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VIP_INIT), VipInitEntity::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<VipInitEntity>() {
                override fun onSuccess(cards: VipInitEntity) {
                    if (this@NewVipFragment.view == null) return
                    if (cards.httpRequestSuccess()) {
                        // Each successful load sets a new adapter built from the cards' result and
                        // the info captured by the first request.
                        binding.vipPager.adapter = NewVipAdapter(cards.result, info, context)
                    } else {
                        cards.toastDetail(context)
                    }
                }
            })
    }

    companion object {
        /** Opens the VIP page for a result under requestCode; uid names the user it is opened for. */
        @JvmStatic
        fun start(view: BaseView, requestCode: Int, uid: String?) {
            // The uid travels as the string argument "uid", and the result comes back under
            // requestCode.
            view.startFragmentForResult(FragmentIntent(NewVipFragment::class.java).putString("uid", uid), requestCode)
        }
    }
}
