/*
 * Declares the homepage list contract as nested types: an abstract Presenter bound through
 * BasePresenter to the Model and View declared here, the View a list screen implements, two
 * narrower View variants, and a Model that returns each remote request as an ObservableWrapper.
 * The Presenter's four abstract methods are its entry points. The View declares result callbacks
 * such as loadDataComplete, onRecommendAnchorListShow and onLoadDataFail, and holds list, empty
 * and filter state in InitMutableLiveData fields.
 */
package com.caldalio.main.homepage.contract

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.base.BaseBean
import com.caldalio.entity.ListStateful
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.entity.main.list.BannerData
import com.caldalio.entity.main.list.IBaseBanner
import com.caldalio.entity.main.list.Moment
import com.caldalio.entity.main.list.NewRespBanner
import com.caldalio.entity.main.list.RespBanner
import com.caldalio.entity.main.list.RespFollowList
import com.caldalio.entity.main.list.RespHomepageLabel
import com.caldalio.entity.main.list.RespNewStarList
import com.caldalio.entity.main.list.RespRecommendAnchor
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.entity.main.list.RespVChatList
import com.caldalio.entity.main.list.Room
import com.caldalio.main.homepage.fragment.ILabelView
import com.caldalio.rx.ObservableWrapper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.ui.widget_m.LoopBroadcastBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface HomepageListContract {

    /**
     * The generic arguments tie any implementation to this contract's own Model and View types.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun refreshLabel(view: ILabelView)
        /**
         * Has the same parameter list as View.loadData, so a page number, force flag and data type
         * can be passed across unchanged.
         */
        abstract fun loadData(page: Int, forceUpdate: Boolean, dataType: Int)
        abstract fun loadRecommendAnchor()
        abstract fun refreshBroadcast()
    }


    //view层接口
    interface View : BaseView {

        /**
         * The View tracks three separate type values: this current one, the last-page type behind
         * the getter and setter below, and getOriginDataType.
         */
        var currentDataType: Int

        fun getLastPageDataType(): Int
        fun setLastPageDataType(type: Int)

        var isGettingData: Boolean

        fun getSpanCount(): Int

        /**
         * Holds items of mixed types as Any, so the list can carry rooms, moments and other
         * entries together.
         */
        var listOri: InitMutableLiveData<ArrayList<Any>>

        fun refresh()

        fun followAllUsers()

        fun doLike(view: android.view.View, data: Moment)

        fun doComment(view: android.view.View, data: Moment, position: Int)

        fun goMoment(data: Moment, position: Int)

        fun goMomentSquare()

        fun followUser(uid: String)

        fun goHomeFirstPage()

        fun goFollow()

        fun refreshFollowIcon()

        fun goTopOrRefresh()

        /**
         * Has an empty default body, so implementers may skip it; onCurrentDataGetSuccess and
         * userFollowed work the same way.
         */
        fun allUserFollowed(){}

        fun goIntimacy()

        fun refreshBackToHot()

        fun goZone(uid: Long, whereType: Int)

        fun go1v1Settings()

        fun selectLanguage(type: Int, selectFirst: Boolean)

        fun selectType(typeId: Int)

        fun dataRecyclerView(): RecyclerView?

        fun getDataEmptyViewResource(): Int

        /**
         * Spelled as declared, so implementers must override this exact name.
         */
        var dataEmtpy: InitMutableLiveData<Boolean>

        val emptyButtonText: InitMutableLiveData<String>

        val getDataEmptyViewTipsText: InitMutableLiveData<CharSequence>

        fun onRecommendAnchorListShow(anchorRespRecommendAnchor: RespRecommendAnchor)

        fun loadData(page: Int, forceUpdate: Boolean, dataType: Int)

        fun loadMore()

        /**
         * isLastPage is nullable in both overloads, so implementers must handle an unknown
         * last-page state; the second overload also takes a nullable cover Room.
         */
        fun loadDataComplete(lists: MutableList<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?)

        fun loadDataComplete(
            lists: MutableList<Any>, cover: Room?, page: Int, isRefresh: Boolean, isLastPage: Boolean?
        )

        fun onBannerClick(data: BannerData)

        fun goRoom(view: android.view.View, room: Room, position: Int)

        fun getOriginDataType(): Int

        fun getLockIcon(room: Room): Drawable?

        fun getTargetStateName(room: Room): String

        val momentSwitch: InitMutableLiveData<RespMomentSwitch>

        fun onCurrentDataGetSuccess(page: Int, any: Any) {}

        fun getRefreshLayout(): SmartRefreshLayout?

        fun onLoadDataFail(result: BaseBean?, e: Throwable?)

        val language: InitMutableLiveData<Int>

        val homeType : InitMutableLiveData<Int>

        val isClickRefresh: InitMutableLiveData<Boolean>

        /**
         * Exposed as read-only LiveData, unlike the other state fields, so code holding this
         * interface cannot post to it.
         */
        val listStateful: LiveData<ListStateful>

        fun userFollowed(){}

        fun onStartLiveClick()

        fun onNoMoreData()
    }

    interface HomePageFollowView : View {
        //刷新列表过程中，刷新人数
        fun onRefreshPeopleCount(peopleCount: Int)
    }

    /**
     * Combines the list View with ILabelView, the type that Presenter.refreshLabel takes.
     */
    interface HomepageAllView : View, ILabelView {
        fun onBannerRefresh(beans: IBaseBanner)

        //第二个banner
        fun onSecondBannerRefresh(beans: IBaseBanner)

        /**
         * The bean is nullable, so implementations must handle a refresh with no broadcast.
         */
        fun onBroadcastRefresh(bean: LoopBroadcastBean?)

    }


    /**
     * Declares no members.
     */
    interface GoRoom

    interface Model : BaseModel {
        fun requestLiveList(page: Int, type: Int, language: Int): ObservableWrapper<RespRoomList>

        fun requestChatList(page: Int, type: Int): ObservableWrapper<RespRoomList>

        fun respVChatList(page: Int, type: Int): ObservableWrapper<RespVChatList>

        fun requestLiveFollow(page: Int, type: Int): ObservableWrapper<RespRoomList>

        fun requestLabel(): ObservableWrapper<RespHomepageLabel>

        fun requestLiveChatBanner(): ObservableWrapper<NewRespBanner>

        fun requestSecondBanner(): ObservableWrapper<NewRespBanner>

        /**
         * The only request with a nullable return type, so callers must check for null before
         * using the result.
         */
        fun respMomentsList(page: Int, topicType: Int): ObservableWrapper<RespDynamicList>?

        fun requestBanner(): ObservableWrapper<RespBanner>

        fun respFollowList(page: Int, userId: String): ObservableWrapper<RespFollowList>

        fun requestBroadcast(): ObservableWrapper<LoopBroadcastBean>

        /**
         * The only paged request here that takes an explicit page size, along with a Boolean
         * ordering flag.
         */
        fun requestNewStarLiveList(
            timeOrder: Boolean,
            page: Int,
            pageSize: Int
        ): ObservableWrapper<RespNewStarList>
    }

}
