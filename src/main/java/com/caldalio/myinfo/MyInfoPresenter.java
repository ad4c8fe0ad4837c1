/*
 * Loads the data for the user's own info page, copies the diamond, chip and face values into the
 * stored current user, and pushes the results into the view's view model and onto the event bus.
 * getMyInfoData is the main path. On a successful response it writes and saves the user fields and
 * notifies the view. It then sets the bag, task and settings dots, calling updateBagLastTime and
 * updateSettingItemRedPoint along the way. The other methods forward single requests to the
 * network helper or to FansFollowManager.
 */
package com.caldalio.myinfo;

import com.caldalio.base.BaseBean;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.MyZoneHomePageDataEntity;
import com.caldalio.entity.RespSyncMe;
import com.caldalio.entity.eventbus.TaskEvent;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.net.HttpUtils;
import com.selvanor.main.R;
import com.live.common.base.BaseApplication;
import com.live.common.entity.home.MainRedDotEvent;
import com.live.common.helper.MainBottomHelper;
import com.live.common.helper.YzSharedPreferenceHelper;
import com.live.common.manager.FansFollowManager;
import com.live.common.util.ResourceUtils;
import com.live.fusi.lib_event_bus.EventBus;
import com.taltarex.bag.SettingBagHelper;

/**
 * model and view are inherited from the contract presenter, and both are dereferenced in
 * getMyInfoData without a check.
 */
public class MyInfoPresenter extends MyInfoContract.Presenter {

    @Override
    public void getOtherInfoData(String uid) {

    }

    @Override
    public void upgradeInvitePoint() {
        // The success callback is empty, so the response is dropped; failures go to the
        // subscriber's default handling.
        HttpUtils.Companion.requestInvitePoint().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }
        });
    }

    @Override
    public void getMyInfoData() {
        model.getMyInfoPageData().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<MyZoneHomePageDataEntity>() {
            @Override
            public void onSuccess(MyZoneHomePageDataEntity backpackEntity) {
                // A response that arrives but reports failure shows its own message and changes no
                // state.
                if (backpackEntity.httpRequestSuccess()) {
                    // The current user is edited in place and saved once, after all three fields
                    // are set; a null current user would throw here.
                    RespSyncMe.UserEntity userInfo = AccountInfoUtils.getCurrentUser();
                    userInfo.diamond = backpackEntity.getData().getDiamond();
                    userInfo.face = backpackEntity.getZoneInfo().getFace();
                    userInfo.chip = backpackEntity.getData().getChip();
                    AccountInfoUtils.saveChange();
                    view.onDataSuccess();
                    // Gives the bag dot a first value from the saved timestamp; the
                    // SettingBagHelper value written further down is posted after it.
                    updateBagLastTime(backpackEntity.backpackGetTime);
                    // Without gas-station data, the reward text keeps whatever value it had
                    // before.
                    if (backpackEntity.zoneData.liveGasStationData != null) {
                        view.getViewModel().getRewardHtmlText().setValueAndPost(String.format(ResourceUtils.getString(R.string.zhibolingqujiangli), backpackEntity.zoneData.liveGasStationData.receiveBonds(), backpackEntity.zoneData.liveGasStationData.targetBondsString()));
                    }
                    TaskEvent taskEvent = new TaskEvent();
                    taskEvent.waitToReceived = backpackEntity.zoneData.waitReceiveTotal;
                    EventBus.get().post(taskEvent);

                    MainBottomHelper.INSTANCE.getRedDot().setHasBagRedDot(SettingBagHelper.Companion.getInstance().hasBagDot());
                    EventBus.get().post(new MainRedDotEvent(2));
                    view.getViewModel().getShowBagDot().setValueAndPost(SettingBagHelper.Companion.getInstance().hasBagDot());
                    // Starts the settings dot from the pending-update flag;
                    // updateSettingItemRedPoint, called below, may overwrite it from the risk
                    // level.
                    view.getViewModel().getSettingDot().setValueAndPost(MainBottomHelper.INSTANCE.getRedDot().getNeedUpdateDot());
                    view.getViewModel().getShowTaskDot().setValueAndPost(backpackEntity.getData().waitReceiveTotal != 0);

                    // With nothing left to receive (waitReceiveTotal is 0), the task dot is off
                    // and the task state is saved as complete.
                    if (backpackEntity.getData().waitReceiveTotal == 0) {
                        saveTaskComplete();
                    }
                    updateSettingItemRedPoint();
                    // Posted last, after every dot has been set.
                    view.getViewModel().getMyInfoPageData().setValueAndPost(backpackEntity);
                } else {
                    backpackEntity.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }


    /**
     * Stores -1 under "task_complete_type" in the preferences built by buildUserDefault.
     */
    private void saveTaskComplete() {
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.Companion.getAppContext()).write("task_complete_type", -1);
    }


    /**
     * Leaves the dot unchanged when there is no account, no sync response or no risk level;
     * riskLevel -2 gives true and 0 gives false.
     */
    public void updateSettingItemRedPoint() {
        //服务器riskLevel为-2: 显示小红点; 其它不显示
        if (AccountInfoUtils.getCurrentAccount() != null && AccountInfoUtils.getCurrentAccount().getSyncMeResp() != null) {
            if (AccountInfoUtils.getCurrentAccount().getSyncMeResp().userRiskLevel != null) {
                view.getViewModel().getSettingDot().setValueAndPost(AccountInfoUtils.getCurrentAccount().getSyncMeResp().userRiskLevel.riskLevel == -2);
            }
        }
    }

    /**
     * Shows the bag dot only when the server time is newer than the saved one. For example, saved
     * 1000 and server 1500 give true, and equal values give false. With nothing saved, the default
     * 0 makes any positive time true. A null argument throws when it is unboxed for the
     * comparison.
     */
    public void updateBagLastTime(Long updateLastTime) {
        Long oldLastTime = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.Companion.getAppContext()).getLong("BAG_LIST_TIME", 0L);
        view.getViewModel().getShowBagDot().setValueAndPost(oldLastTime < updateLastTime);
    }

    @Override
    public void setFansFollowUnReadNum(int number) {

    }

    @Override
    public void getFansFollowUnReadNum() {
        // Only starts the manager's fetch; nothing is returned or posted to the view here.
        FansFollowManager.getInstance().getFansFollowUnReadNum();
    }
}
