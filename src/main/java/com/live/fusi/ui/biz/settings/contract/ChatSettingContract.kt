/*
 * Declares the view, presenter and model for a chat and live-call settings screen in a
 * model-view-presenter split. The presenter is typed on this Model and View. The model exposes
 * four observable requests: price list, config status, post-video check and single-live setting.
 * The view receives outcomes through callbacks such as setPriceData, syncHavePostVideo,
 * syncInviteTime and syncSingleLiveSuc. Changes to the single-live price and switch each have a
 * paired success and failure callback.
 */
package com.live.fusi.ui.biz.settings.contract

import androidx.viewpager.widget.PagerAdapter
import com.caldalio.base.BaseBean
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.entity.net.settings.RespMineConfig

interface ChatSettingContract {
    interface View : BaseView {
        fun setPriceData(bean: RespPrivateLivePricesEntity)

        fun onPageSelect(pos: Int)

        fun syncHavePostVideo(isPosted: Int, publishNotTollVideoTotal: Int, videoSynopsis: Int)

        fun getSetDataFail(msg: String)

        /**
         * The view supplies its own pager adapter on request.
         */
        fun getViewPagerAdapter(): PagerAdapter

        fun showSignState(shareState: Int)

        fun syncInviteTime(num: Int)

        fun setSingleLivePriceSuccess(priceBean: RespPrivateLivePricesEntity.BasePriceliseBean)

        /**
         * This failure carries a Throwable, while setSingleLiveSwitchFailed and getSetDataFail
         * take a message string.
         */
        fun setSingleLivePriceFailed(msg: Throwable)

        fun setSingleLiveSwitchSuccess(state: Int)

        fun setSingleLiveSwitchFailed(msg: String)

        fun syncSingleLiveSuc(respSingleLiveSettingBean: RespSingleLiveSettingBean)

        fun setPostVerify(canPost: Boolean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun setCurrentPage(page: Int)

        /**
         * Takes the same BasePriceliseBean type that setSingleLivePriceSuccess hands back to the
         * view.
         */
        abstract fun setMomentPrcie(bean: RespPrivateLivePricesEntity.BasePriceliseBean)


        abstract fun setCallLivePriceSet()

        abstract fun syncPostVideoAble()

        abstract fun setSingleLiveSwitch(liveSwitch: Int)

        abstract fun syncSingleLiveSetting()
    }

    interface Model : BaseModel {
        fun getPriceList(): ObservableWrapper<RespPrivateLivePricesEntity>

        fun requestConfigStatus(): ObservableWrapper<RespMineConfig>

        fun checkPostVideoAble(type: Int): ObservableWrapper<BaseBean>

        fun getSingleLiveSetting(): ObservableWrapper<RespSingleLiveSettingBean>
    }
}
