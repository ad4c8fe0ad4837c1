/*
 * Loads paged ranking lists and routes taps on ranked users to zone pages and a VIP web page. Each
 * rank method wraps a request launched in the view's lifecycle scope as a suspend call. It fetches
 * the page held in curPage, passes the returned list to finishLoad, and then resumes the caller
 * with the response. Item layouts get this proxy and their row item through viewBinder, so their
 * bindings can call goZone, goZoneMy or goVip. Becoming visible to the user always calls refresh.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.RankGongxian
import com.caldalio.entity.RankHttpUtils
import com.caldalio.entity.RespTicketShowRankList
import com.caldalio.entity.main.IRank
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.rank.BR
import com.caldalio.rank.R
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseViewModel
import com.live.common.base.refresh.CommonRefreshProxy
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderWebView
import com.live.common.provider.IProviderZone
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.whenAllDone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class BaseRankProxy<T : ViewDataBinding, P : BasePresenter<*, *>, M : BaseModel, VM : BaseViewModel> :
    CommonRefreshProxy<T, P, M, VM>() {
    /**
     * Only rankPiaoGongxian reads this property; rankVip, rankGongxian and rankPeiBan take a type
     * parameter that shadows it.
     */
    abstract var type: Int

    /**
     * Rank kinds as integers 0 to 6; rankVip defaults to WATCH_RANK_TYPE, and rankPeiBan's literal
     * default of 0 has the same value.
     */
    companion object {
        const val WATCH_RANK_TYPE = 0
        const val VIP_RANK_TYPE = 1

        const val GONGXIAN_RANK_TYPE = 2
        const val QI_GONGXIAN_RANK_TYPE = 3
        const val PEIBAN_RANK_TYPE = 4
        const val SHIKAN_RANK_TYPE = 5
        const val PIAO_GONGXIAN_RANK_TYPE = 6
    }


    /**
     * 空布局内容
     */
    override val tipsContent: InitMutableLiveData<String> =
        InitMutableLiveData(ResourceUtils.getString(R.string.no_data))


    /**
     * The getter builds a new binder on each access; every row receives this proxy as view and its
     * own item as bean.
     */
    override val viewBinder: RecyclerViewBindingAdapter.ViewBinder get() {
        return object : RecyclerViewBindingAdapter.ViewBinder {
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
                binding.setVariable(BR.view, this@BaseRankProxy)
                binding.setVariable(BR.bean, item)
            }
        }
    }


    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
    }

    // Each rank request runs in the view's lifecycle scope and resumes the caller with its result
    suspend fun rankVip(
        roomId: String,
        type: Int = WATCH_RANK_TYPE,
        isVip: Boolean
    ): RespRoomList? =
        suspendCoroutine { block ->
            (baseView as LifecycleOwner).lifecycleScope.launch {
                // baseView must be a LifecycleOwner for the cast above, and curPage must hold a
                // value, since the !! throws on null.
                val data = RankHttpUtils.getRankVip(
                    curPage.value!!, roomId, type, isVip
                ).whenAllDone(context)
                // finishLoad is still called when the request yields null, with a null list.
                finishLoad(data?.list)
                block.resume(data)
            }
        }


    /**
     * Unlike rankVip, type has no default here and comes first; the list given to finishLoad is
     * ranklist.
     */
    suspend fun rankGongxian(type: Int, roomId: String): RankGongxian? =
        suspendCoroutine { block ->
            (baseView as LifecycleOwner).lifecycleScope.launch {
                val data = RankHttpUtils.getRankGongXian(
                    curPage.value!!,
                    type, roomId
                ).whenAllDone(context)
                finishLoad(data?.ranklist)
                block.resume(data)
            }
        }

    suspend fun rankPeiBan(
        roomId: String,
        type: Int = 0,
        channelId: String,
        roundId: String
    ): Any? =
        suspendCoroutine { block ->
            (baseView as LifecycleOwner).lifecycleScope.launch {
                val data = RankHttpUtils.getRankTicket(
                    curPage.value!!, roomId, channelId, roundId, type
                ).whenAllDone(context)
                // Paging finishes even when listData is missing, and the caller gets listData
                // rather than the whole response.
                finishLoad(data?.listData?.userList)
                block.resume(data?.listData)
            }
        }

    suspend fun rankPiaoGongxian(
        roomId: String,
        channelId: String,
        roundId: String
    ): RespTicketShowRankList? =
        suspendCoroutine { block ->
            (baseView as LifecycleOwner).lifecycleScope.launch {
                // Passes the class-level type property rather than a parameter.
                val data = RankHttpUtils.getPiaoRankGongxian(
                    curPage.value!!, roomId, channelId, roundId, type
                ).whenAllDone(context)
                // finishLoad runs only when dataList is present; with a null response or list it
                // is skipped, while the caller still receives data.
                data?.dataList?.let { finishLoad(it) }
                block.resume(data)
            }
        }


    fun goZone(bean: IRank) {
        // Hidden entries open nothing; if no zone provider is registered, the safe call makes this
        // a no-op as well.
        if (!bean.iIsHide)
            SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
                ?.goZonePage(baseView, bean.iUid.toString())
    }

    /**
     * Opens the current account's own zone page, with the uid from AccountInfoUtils turned into a
     * string.
     */
    fun goZoneMy() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
            ?.goZonePage(baseView, AccountInfoUtils.getCurrentUid().toString())
    }

    open fun goVip() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // When getInitDataKt returns null, the coroutine ends without opening a page;
            // otherwise the web page opens at fusiConfig.vipOpenAddress.
            val data = SingletonDataHelper.getInitDataKt(true) ?: return@launch
            SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                ?.goWebDefault(
                    baseView, data.fusiConfig.vipOpenAddress, true, true
                )

        }
    }

    /**
     * Each time the page becomes visible to the user, refresh is called again.
     */
    override fun setUserVisibleHintShow() {
        refresh()
    }
}
