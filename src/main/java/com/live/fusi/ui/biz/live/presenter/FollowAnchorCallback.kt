/*
 * Handles the follow-anchor request result. On success it posts a FollowEvent, marks the room
 * followed and shows a toast. Otherwise it shows the response detail, and on network failure an
 * error toast.
 */
package com.live.fusi.ui.biz.live.presenter

import com.caldalio.base.BaseBean
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.StringUtils
import com.live.fusi.R
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.util.YzToastUtils

class FollowAnchorCallback(private val uid:String,private val impl: BaseLivePresentImpl<*, *>):HttpRxCallbackSubscriber<BaseBean>() {
    override fun onSuccess(result: BaseBean) {
        result.run {
            if(result.httpRequestSuccess()){
                EventBus.get().post(FollowEvent(FollowEvent.STATE_FOLLOWED, uid));
                // The top view changes only when the followed uid matches the current room id as
                // text.
                if(StringUtils.equals(uid,""+impl.roomId())){
                    impl.view.liveContentTopView.setFollowed(true);
                }
                impl.respJoinRoom?.room?.isLike= 1
                YzToastUtils.show(R.string.flow_suc);
            }else{
                // With code -11022 the top view is still marked followed for the current room.
                if(-11022==code&&StringUtils.equals(uid,""+impl.roomId()))
                    impl.view.liveContentTopView.setFollowed(true)
                toastDetail(impl.context)
            }
        }
    }

    override fun onFailed(e: Throwable) {
        super.onFailed(e)
        YzToastUtils.showNetWorkError(e)
    }
}
