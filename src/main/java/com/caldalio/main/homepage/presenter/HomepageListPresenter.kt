/*
 * Loads homepage list pages for the view and turns the server responses into view callbacks.
 * loadData routes by data type: the live group fetches either the followed list or the full list,
 * depending on the follow selection, and the new-star group fetches rooms either in time order or
 * not. For the full list, activity, nova and support entries become banner rooms that are spliced
 * into the room list before it reaches the view. Results arrive through subscribeUiHttpRequest
 * callbacks. A successful response calls loadDataComplete, and a failed status or an exception
 * calls onLoadDataFail.
 */
package com.caldalio.main.homepage.presenter

import android.os.Bundle
import com.caldalio.analytics.YzLogReporter
import com.caldalio.base.BaseBean
import com.caldalio.entity.main.list.NewStar
import com.caldalio.entity.main.list.RespNewStarList
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.entity.main.list.Room
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.main.R
import com.caldalio.main.helper.FollowSelectHelper
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.main.homepage.fragment.ILabelView
import com.caldalio.main.http.MainHttpUtils
import com.live.common.helper.HomeLiveListHelper
import com.live.common.helper.HttpUtils
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget_m.LoopBroadcastBean
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils

class HomepageListPresenter : HomepageListContract.Presenter() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Passes each value from the switch callback to the view's momentSwitch.
        SingletonDataHelper.getSwitchStint {
            (view as HomepageListContract.View).momentSwitch.setValueAndPost(it)
        }
    }

    override fun loadRecommendAnchor() {
        getRecommendAnchorList()
    }

    override fun refreshBroadcast() {
        model.requestBroadcast().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<LoopBroadcastBean>() {
            override fun onSuccess(bean: LoopBroadcastBean) {
                // Only views that implement HomepageAllView receive the broadcast, and failures
                // are ignored.
                if (view is HomepageListContract.HomepageAllView) {
                    (view as HomepageListContract.HomepageAllView).onBroadcastRefresh(bean)
                }
            }

            override fun onFailed(e: Throwable) {
            }
        })
    }

    override fun loadData(page: Int, refreshData: Boolean, dataType: Int) {

        // Covers data types 101, 102 and 103; any value outside these and 310 or 311 loads
        // nothing.
        if (dataType in 101..102 || dataType == 103) {
            if (FollowSelectHelper.getInstance().getCLickFollowSelect()) {
                getLiveFollow(refreshData, page, 0)
            } else {
                getLiveData(refreshData, page, 0)
            }

            // The broadcast reloads only when isClickRefresh is exactly false, so a null value
            // skips it. The flag is then reset to false for the next load.
            if (view.isClickRefresh.value == false) {
                refreshBroadcast()
            }
            view.isClickRefresh.setValueAndPost(false)

            if (refreshData) {
                YzLogReporter.logNormal("10_1")
            }
        }
        if (dataType in 310..311) {
            // Type 310 asks for time order and 311 for the other order.
            getNewStarList(dataType == 310, page, refreshData)
        }
    }

    private fun getNewStarList(timeOrder: Boolean, page: Int, refreshData: Boolean) {
        (model as HomepageListContract.Model).requestNewStarLiveList(timeOrder, page, 20)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespNewStarList>() {
                override fun onSuccess(bean: RespNewStarList) {
                    if (bean.httpRequestSuccess()) {
                        // The view first gets the whole response, then the room list with a
                        // last-page flag of page >= pageTotal, so page 3 of pageTotal 3 marks the
                        // end.
                        view.onCurrentDataGetSuccess(page, bean)
                        (view as HomepageListContract.View).loadDataComplete(
                            bean.rooms.toMutableList(),
                            page,
                            refreshData,
                            page >= bean.pageTotal
                        )
                    } else {
                        // A response with a failed status passes the bean and no exception, while
                        // a thrown error passes null and the exception.
                        view.onLoadDataFail(bean, null)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    view.onLoadDataFail(null, e)
                }
            })
    }

    private fun getLiveData(refreshData: Boolean, page: Int, type: Int) {
        (model as HomepageListContract.Model).requestLiveList(page, type, (view as HomepageListContract.View).language.value)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRoomList>() {
                override fun onSuccess(bean: RespRoomList) {
                    if (bean.httpRequestSuccess()) {
                        // Type 0 is the only value loadData passes. Only then is the room list
                        // reported to HomeLiveListHelper and, if the router returns an
                        // IProviderApp, to startRecommendToLive.
                        if (type == 0) {
                            HomeLiveListHelper.onLiveListChange(bean.rooms)
                            val api = YzRouter.get(IProviderApp::class.java)
                            api?.startRecommendToLive(view, bean.rooms)
                        }

                        val bannerList = ArrayList<Room>()

                        // Each non-null info with an index of 0 or more becomes a banner room
                        // through addBanner. The order of these calls does not matter, because the
                        // banners are sorted by sortIndex before insertion.
                        val activityInfo = bean.activityInfo
                        if (activityInfo != null) {
                            addBanner(
                                bannerList = bannerList,
                                bean = bean,
                                newStar = bean.activityInfo,
                            )
                        }
                        if (bean.novaInfo != null) {
                            addBanner(
                                bannerList = bannerList,
                                bean = bean,
                                newStar = bean.novaInfo,
                                isNovo = true
                            )
                        }
                        if (bean.supportInfo != null) {
                            addBanner(
                                bannerList = bannerList,
                                bean = bean,
                                newStar = bean.supportInfo
                            )
                        }
                        // Insert the banners at the smallest index any of them asks for
                        val min = minOf(bean.activityInfo?.index ?: Int.MAX_VALUE, minOf(bean.novaInfo?.index ?: Int.MAX_VALUE, bean.supportInfo?.index ?: Int.MAX_VALUE))
                        // All banners go in as one block at the smallest index. Example: activity
                        // index 3, nova index 5 and 20 rooms give a min of 3, so the activity
                        // banner lands at 3 and the nova banner at 4, not 5. With no info at all,
                        // min stays Int.MAX_VALUE and nothing is inserted.
                        if (bean.rooms.size >= min) {
                            bean.rooms.addAll(min, bannerList.sortedBy { it.sortIndex }.toMutableList())
                        }
                        val filter = bean.rooms.filter { it?.langArea == view.language.value }

                        LogUtils.debug("home123123----roomlist${filter}--${bean.activityInfo}--${bean.novaInfo}")
                        (view as HomepageListContract.View).loadDataComplete(
                            bean.rooms.toMutableList(),
                            page,
                            refreshData,
                            page >= bean.pageTotal
                        )
                        // After the list is delivered, the view re-applies the current language
                        // with false as the second argument.
                        val selectLangId = view.language.value
                        view.selectLanguage(selectLangId, false)
                    } else {
                        view.onLoadDataFail(bean, null)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    view.onLoadDataFail(null, e)
                }
            })
    }

    private fun getLiveFollow(refreshData: Boolean, page: Int, type: Int) {
        (model as HomepageListContract.Model).requestLiveFollow(page, type)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRoomList>() {
                override fun onSuccess(bean: RespRoomList) {
                    // The followed list also passes bean.recommend, through a different
                    // loadDataComplete overload. Its last-page check matches the other lists.
                    if (bean.httpRequestSuccess()) {
                        (view as HomepageListContract.View).loadDataComplete(
                            bean.rooms.toMutableList(),
                            bean.recommend,
                            page,
                            refreshData,
                            page >= bean.pageTotal
                        )
                    } else {
                        view.onLoadDataFail(bean, null)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    view.onLoadDataFail(null, e)
                }
            })
    }

    fun followUsers(uid: String) {
        // uid must be numeric, because toInt throws on any other string before a request is made.
        HttpUtils.followRoom(uid.toInt())
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(R.string.yiguanzhu)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                // Loading is hidden when the stream completes. Unlike followAllUsers, this method
                // does not show the loading indicator itself.
                override fun onComplete() {
                    super.onComplete()
                    view.hideLoading()
                }
            })
    }

    fun followAllUsers(mark: String) {
        // The loading indicator shown here is hidden in onComplete below. The view is told all
        // users were followed only on success with a good status.
        view.showLoading()
        MainHttpUtils.mutileCareAboutAnchor(mark)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(R.string.yiguanzhu)
                        view.allUserFollowed()
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    view.hideLoading()
                }
            })
    }

    private fun getRecommendAnchorList() {
    }

    override fun refreshLabel(iLabelView: ILabelView) {
    }

    internal fun addBanner(
        bannerList: ArrayList<Room>,
        bean: RespRoomList,
        newStar: NewStar?,
        isNovo: Boolean = false
    ) {
        // A missing info or a missing index maps to -1, and any negative index adds no banner.
        val index = newStar?.index ?: -1
        if (index > -1) {
            // Nova banners carry the info in both novonewStar and newStar, while the others set
            // only newStar.
            val room = if (isNovo) {
                Room(coverImg = newStar?.cover, novonewStar = newStar, newStar = newStar)
            } else {
                Room(coverImg = newStar?.cover, newStar = newStar)
            }
            // sortIndex keeps the requested index so that getLiveData can order the banners before
            // splicing them in.
            room.sortIndex = index
            bannerList.add(room)
        }
    }
}
