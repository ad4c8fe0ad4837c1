/*
 * A lazily created singleton that records whether an FCM token was obtained, recognizes push
 * bundles carrying app data, and routes a tapped push to a screen. toTargetFragment reads type and
 * uid from one of three bundle shapes: penetrateJson, an "f" sender key, or plain type and uid
 * keys. When parsed data is present it reports the push, then dispatches by type to chat,
 * KeFuFragment, room or YzGuanFangFragment screens. Chat routing goes through goChat, which loads
 * the target user's profile before opening the single-chat page. requestSendFCMToken fetches the
 * current token and sends it to the chat SDK and the app server.
 */
package com.live.fusi.fcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.caldalio.base.BaseBean;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.ChatInfo;
import com.caldalio.entity.main.RoomEntity;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hyphenate.chat.EMClient;
import com.live.common.base.BaseView;
import com.live.common.entity.room.GeTuiTransmitMessageBean;
import com.live.common.util.YzLogReporter2;
import com.live.fusi.YzApplication;
import com.live.fusi.entity.net.RespSyncOthers;
import com.live.fusi.firebase.analytics.FALogEvenHelper;
import com.live.fusi.helper.SyncInfoUtils;
import com.live.fusi.helper.google.GoogleSignInHelper;
import com.live.fusi.lib_event_bus.EventBus;
import com.live.fusi.net.HttpUtils;
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment;
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment;
import com.live.fusi.ui.biz.yzmsg.fragment.YzGuanFangFragment;
import com.live.fusi.util.BusinessHelper;
import com.live.fusi.util.YzBusinessUtils;

import java.util.Objects;

public class FCMHelper {

    public static final String FCM_INFO = "fcminfo";
    private static FCMHelper sFCMHelper;
    public static final int DELAY_TIME = 1000;
    /**
     * Set to true when a non-empty token arrives, either in requestSendFCMToken's listener or in
     * the messaging service's onNewToken.
     */
    private boolean haveFcmToken;

    public static FCMHelper getInstance() {
        if (sFCMHelper == null) {
            sFCMHelper = new FCMHelper();
        }
        return sFCMHelper;
    }

    public void setHasFcmToken(boolean haveFcmToken) {
        this.haveFcmToken = haveFcmToken;
    }

    public boolean hasFcmServer() {
        // Needs both a received token and available Google Play services. A token alone returns
        // false on a device without Play services.
        return haveFcmToken && GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(YzApplication.getAppContext());
    }

    /**
     * 判断是不是我们的 fcm 发送过来的透传数据，对于自己内部进行跳转
     *
     * @param extras 键值对对象
     */
    public boolean hasMyFCMData(Bundle extras) {
        if (extras != null) {
            // Any one of a non-empty type, an "f" value or a penetrateJson value marks the bundle
            // as app data. A null bundle returns false.
            return !TextUtils.isEmpty(extras.getString("type")) || extras.get("f") != null
                    || extras.get("penetrateJson") != null;
        }
        return false;
    }

    /**
     * Returns true only when a switch case breaks. A null bundle, an empty type, an unknown type,
     * a room uid of "0", an activity uid of "0" and type 99622 all return false.
     */
    public boolean toTargetFragment(Bundle notificationData, BaseView fragment) {
        if (notificationData == null) {
            return false;
        }
        String type = "";
        String uid = "";
        GeTuiTransmitMessageBean fcmMessageBean = null;

        /**
         * 透传消息
         */
        if (notificationData.get("penetrateJson") != null) {
            // In this branch type stays empty, so after posting the bean the method returns false
            // without navigating.
            fcmMessageBean = JsonUtils.getBean(GeTuiTransmitMessageBean.class, notificationData.get("penetrateJson").toString());
            if (fcmMessageBean != null && fcmMessageBean.getData() != null) {
                // Reports push and event type; the result is ignored. Skipped when the parsed
                // bean has no data.
                HttpUtils.requestSendGetuiFCMLog(Objects.requireNonNull(fcmMessageBean.getData()).getPushType(), fcmMessageBean.getData().getPushEventType()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                    }
                });
            }
            // Posted whether or not the data check above passed.
            EventBus.get().post(fcmMessageBean);
        } else if (notificationData.get("f") != null) {
            // The sender uid becomes the chat target and the type is fixed at 99621, so this shape
            // always routes to single chat.
            uid = "" + notificationData.get("f");
            type = "99621";
            if (notificationData.get("e") != null) {
                // The optional "e" value has the same JSON shape as penetrateJson. It feeds the
                // report and goChat's launch report but does not affect routing.
                fcmMessageBean = JsonUtils.getBean(GeTuiTransmitMessageBean.class, notificationData.get("e").toString());
                if (fcmMessageBean != null && fcmMessageBean.getData() != null) {
                    HttpUtils.requestSendGetuiFCMLog(Objects.requireNonNull(fcmMessageBean.getData()).getPushType(), fcmMessageBean.getData().getPushEventType()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {
                        }
                    });
                }
            }
        } else { //普通推送，直接读取 type 和 uid
            type = notificationData.getString("type");
            uid = notificationData.getString("uid");
        }
        // Plain pushes without a type stop here with false.
        if (TextUtils.isEmpty(type)) return false;
        int realType = Integer.valueOf(type);

        switch (realType) {
            case 99621:
                if (SingleChatFragment.getInstance() != null) { //如果当前已经在单聊窗口，先关闭
                    SingleChatFragment.getInstance().finish();
                }
                // Passing false for inRoom selects the standard single-chat intent in goChat.
                goChat(fcmMessageBean, uid, fragment, false);
                break;
            case 2040:
                goChat(fcmMessageBean, uid, fragment, false);
                break;
            case 2005:
                // Only official uids open KeFuFragment. Other uids open nothing, yet the case
                // still returns true.
                if (YzBusinessUtils.isOfficialUid(uid)) {
                    KeFuFragment.start(fragment, uid, null, null, null, null);
                }
                break;
            case 2033: //跳进某一个直播间
                // A uid of "0" returns false before any logging or navigation.
                if (("0").equals(uid)) {
                    return false;
                }
                FALogEvenHelper.logEnterRoomEvent(fragment.getContext(), "push",
                        AccountInfoUtils.getCurrentUid(), uid);
                // The uid doubles as the room id. The enter-room event is logged with source
                // "push" before navigation.
                BusinessHelper.INSTANCE.goNormalRoom(fragment, RoomEntity.buildSimpleEntity(Integer.valueOf(uid), "").build(), "", null, null, 0, false);
                break;
            case 99622: {
                // A null uid skips navigation. In both cases this type returns false.
                if (uid != null) {
                    BusinessHelper.INSTANCE.goNormalRoom(fragment, new RoomEntity.Builder().roomId(Integer.parseInt(uid)).build(), "", null, null, 0, false);
                }
                return false;
            }
            case 2011: {
                if ("0".equals(uid)) { //此为普通活动，不用做跳转
                    return false;
                }
                goChat(fcmMessageBean, uid, fragment, false);
                break;
            }
            case 2031:
                // Uses the same argument 14 that the messaging service passes for type 2031
                // notifications.
                YzGuanFangFragment.start(fragment, 14);
                break;
            default:
                return false;
        }
        return true;

    }


    /**
     * 请求发送 fcm token 告诉 appserver
     */
    public void requestSendFCMToken() {
        // The token arrives asynchronously. This method does not set haveFcmToken itself; the
        // listener does once a non-empty token is received.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failure that has an exception is logged, and the listener returns without sending
            // anything.
            if (!task.isSuccessful() && task.getException() != null) {
                task.getException().printStackTrace();
                LogUtils.debug("fcmlog: fcm注册失败" + task.getException().getMessage());
                return;
            }
            // Get new FCM registration token
            String token = task.getResult();
            // An empty token is ignored and haveFcmToken is left as it was.
            if (!TextUtils.isEmpty(token)) {
                getInstance().setHasFcmToken(true);
                LogUtils.debug("fcmlog: MainFragment registerFCMToken length: " + token.length());
                // The token goes to the chat SDK first and then to the app server, the same order
                // onNewToken uses.
                EMClient.getInstance().sendFCMTokenToServer(token);
                //发送token 到自己服务器
                HttpUtils.requestSendFCMToken(token).subscribeUiHttpRequest(new SendFCMTokenCallbackSubscriber());
            }
        });
    }

    /**
     * The chat page is opened only from the profile request's success callback, so nothing opens
     * until that request succeeds.
     */
    public void goChat(GeTuiTransmitMessageBean fcmMessageBean, String targetUid, BaseView fragment, boolean inRoom) {
        /**
         * 先获取目标用户的信息，然后打开单聊页面
         */
        SyncInfoUtils.syncOtherUserInfo(targetUid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncOthers>() {
            @Override
            public void onSuccess(RespSyncOthers result) {
                if (fcmMessageBean != null && fcmMessageBean.getData() != null) {
                    // The launch report is sent only when the push carried data. followIntimacy 1
                    // maps to 1, and any other value maps to 2.
                    YzLogReporter2.Companion.launchReportFromFcm(
                            fcmMessageBean.getData().getUserId(),
                            3,
                            result.followIntimacy == 1 ? 1 : 2,
                            3,
                            fcmMessageBean.getData().getTitle(),
                            result.user.nickname,
                            fcmMessageBean.getData().getText());
                }

                // inRoom chooses getFragmentIntent1 over getFragmentIntent. Every call in this
                // class passes false.
                if (inRoom) {
                    fragment.startFragment(SingleChatFragment.getFragmentIntent1(new ChatInfo(result.user.face, result.user.nickname, targetUid, 0)));
                } else {
                    fragment.startFragment(SingleChatFragment.getFragmentIntent(new ChatInfo(result.user.face, result.user.nickname, targetUid, 0)));
                }
            }
        });
    }

}
