/*
 * Supplies the homepage presenter with data by returning observables from the HTTP helpers, mostly
 * unchanged. Two streams are reshaped before delivery: the moments list gets a rotating background
 * color per item, and the new-star list marks every room as new. The color rotation keeps its
 * position in a field, so successive page requests share it, and a page 1 request restarts the
 * rotation from blue.
 */
package com.caldalio.main.homepage.model

import com.caldalio.entity.main.list.NewRespBanner
import com.caldalio.entity.main.list.RespBanner
import com.caldalio.entity.main.list.RespFollowList
import com.caldalio.entity.main.list.RespHomepageLabel
import com.caldalio.entity.main.list.RespNewStarList
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.entity.main.list.RespVChatList
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.main.R
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.main.http.MainHttpUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseApplication
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.helper.HttpUtils
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.ui.widget_m.LoopBroadcastBean

class HomepageListModel : HomepageListContract.Model {

    private var labelData: RespHomepageLabel? = null
    /**
     * Index of the next moment color (0 blue, 1 black, otherwise green); it persists between
     * calls, so page 2 continues where page 1 stopped.
     */
    private var nextColorPoi = 0

    private val homepageLabelKey = "homepageLabelKey"

    private val shareHelper: YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper(
            65537,
            BaseApplication.appContext
        )
    }

    override fun requestBanner(): ObservableWrapper<RespBanner> {
        return MainHttpUtils.getBannerData()
    }

    override fun requestLiveChatBanner(): ObservableWrapper<NewRespBanner> {
        return MainHttpUtils.getLiveChatBannerData()
    }

    override fun requestSecondBanner(): ObservableWrapper<NewRespBanner> {
        return MainHttpUtils.getSecondBannerData()
    }

    override fun requestLiveList(page: Int, type: Int, language: Int): ObservableWrapper<RespRoomList> {
        // Page size is fixed at 20 here and in the follow and chat requests; the caller only
        // chooses the page number.
        return MainHttpUtils.getLiveList(page, 20, type, language)
    }

    override fun requestLiveFollow(page: Int, type: Int): ObservableWrapper<RespRoomList> {
        return MainHttpUtils.getLiveFollow(page, 20, type)
    }

    override fun requestChatList(page: Int, type: Int): ObservableWrapper<RespRoomList> {
        return MainHttpUtils.getChatList(page, 20, type)
    }

    override fun respFollowList(page: Int, userId: String): ObservableWrapper<RespFollowList> {
        return MainHttpUtils.getFollowList(page, userId)
    }

    override fun respMomentsList(page: Int, type: Int): ObservableWrapper<RespDynamicList> {
        // Wraps the request in a new observable and forwards the mapped result or error to its
        // emitter by hand.
        return ObservableWrapper.create {
            MainHttpUtils.getMomentsList(page, type)
                .map { dynamicList ->
                    if (page == 1) {
                        // Only a first-page request restarts the rotation. Example: page 1 with 4
                        // items gives blue, black, green, blue and leaves the index at 1, so page
                        // 2 begins with black.
                        nextColorPoi = 0
                    }
                    // Cycle background colors blue -> black -> green across the list
                    dynamicList.dataList?.forEach { bean ->
                        when (nextColorPoi) {
                            0 -> {
                                bean.dynamicBgColor = R.color.moment_rich_bg_blue
                                nextColorPoi = 1
                            }
                            1 -> {
                                bean.dynamicBgColor = R.color.moment_rich_bg_black
                                nextColorPoi = 2
                            }
                            else -> {
                                bean.dynamicBgColor = R.color.moment_rich_bg_green
                                nextColorPoi = 0
                            }
                        }
                    }
                    return@map dynamicList
                }.subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespDynamicList>() {
                    override fun onSuccess(bean: RespDynamicList) {
                        // On success the wrapper emits the single list and then completes.
                        it.onNext(bean)
                        it.onComplete()
                    }

                    override fun onFailed(e: Throwable) {
                        it.onError(e)
                    }
                })
        }
    }

    override fun respVChatList(page: Int, type: Int): ObservableWrapper<RespVChatList> {
        return MainHttpUtils.getVChatList(page, type)
    }

    override fun requestLabel(): ObservableWrapper<RespHomepageLabel> {
        return ObservableWrapper.create {
            labelData?.run {
                it.onNext(this)
                it.onComplete()
            }
        }
    }

    override fun requestNewStarLiveList(timeOrder: Boolean, page: Int, pageSize: Int): ObservableWrapper<RespNewStarList> {
        return MainHttpUtils.requestNewStarLiveList(timeOrder, page, pageSize).map {
            // Every room from this endpoint is flagged as new before it reaches the presenter.
            it.rooms.forEach { room ->
                room.isnew = 1
            }
            return@map it
        }
    }

    /**
     * Broadcast data comes from the shared HttpUtils helper, not from MainHttpUtils.
     */
    override fun requestBroadcast(): ObservableWrapper<LoopBroadcastBean> {
        return HttpUtils.requestAllRadioBroadcast()
    }
}
