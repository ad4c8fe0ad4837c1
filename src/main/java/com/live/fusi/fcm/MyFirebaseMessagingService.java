/*
 * Firebase messaging service that forwards refreshed tokens and turns incoming pushes into local
 * notifications. A new non-empty token goes to the chat SDK and the app server and marks FCMHelper
 * as holding a token. An incoming message must have both a notification and a data payload. Type
 * 2033 posts a room notification regardless of foreground state, while types 2011, 2031 and 2039
 * are handled only when the app is in the background. Parsing failures for the type or the room
 * uid are caught and only printed.
 */
package com.live.fusi.fcm;

import android.content.Intent;
import android.text.TextUtils;

import com.allen.fragmentstack.FragmentIntent;
import com.caldalio.entity.main.RoomEntity;
import com.caldalio.utils.SystemTool;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hyphenate.chat.EMClient;
import com.live.common.base.BaseApplication;
import com.live.common.util.LogUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.db.manager.RecentManger;
import com.live.fusi.helper.notification.NotificationHelper;
import com.live.fusi.net.HttpUtils;
import com.live.fusi.service.YzService;
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment;
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;
import com.live.fusi.ui.biz.yzmsg.fragment.YzGuanFangFragment;

/**
 * 接收 FCM token 刷新和推送消息
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.debug("fcmlog: onTokenRefresh fcmtoken received");
        // An empty token is ignored.
        if (!TextUtils.isEmpty(token)) {
            EMClient.getInstance().sendFCMTokenToServer(token);
            // Set before the server upload, so hasFcmServer can report true even if the upload
            // does not succeed.
            FCMHelper.getInstance().setHasFcmToken(true);
            HttpUtils.requestSendFCMToken(token).subscribeUiHttpRequest(new SendFCMTokenCallbackSubscriber());  //发送token 到自己服务器
        }
    }


    /**
     * 根据推送类型显示对应的通知
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtils.debug("fcmlog: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            LogUtils.debug("fcmlog: Message data payload: " + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            LogUtils.debug("fcmlog: Message Notification Title: " + remoteMessage.getNotification().getTitle());
            LogUtils.debug("fcmlog: Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Messages with only data or only a notification stop here after logging.
        if (remoteMessage.getNotification() == null || remoteMessage.getData().isEmpty()) {
            return;
        }
        // A missing type gives null, and Integer.valueOf rejects it with a NumberFormatException
        // that is caught below.
        String type = remoteMessage.getData().get("type");
        try {
            int realType = Integer.valueOf(type);
            if (realType == 2033) {//观众去直接进入某个直播页面
                String uid = remoteMessage.getData().get("uid");
                Intent serviceIntent = new Intent(BaseApplication.Companion.getAppContext(), YzService.class);
                serviceIntent.setAction("com.live.fusi.service.NOTICE_GO_ROOM");
                serviceIntent.putExtra("extra_roomId", Integer.valueOf(uid));
                // Falls back to the app name when the notification has no title.
                String title = TextUtils.isEmpty(remoteMessage.getNotification().getTitle()) ? ResourceUtils.getString(R.string.app_name) : remoteMessage.getNotification().getTitle();
                // Passes the room id as the first argument, whereas the chat and official cases
                // pass 1. momentId is null here.
                NotificationHelper.showNotification(Integer.valueOf(uid), title, remoteMessage.getNotification().getBody(), buildToRoomIntent(Integer.valueOf(uid), null), true);
            } else if (!SystemTool.isAppOnForeground(BaseApplication.Companion.getAppContext())) { //当推送的消息类型不是直播间且当前在后台
                switch (realType) {
                    //单聊推送
                    case 2011: {
                        // Wraps a SingleChatFragment intent carrying the sender uid and launch
                        // flag 2 inside a MainActivity intent.
                        Intent intent = new Intent(BaseApplication.Companion.getAppContext(), MainActivity.class);
                        FragmentIntent fragmentIntent = new FragmentIntent(SingleChatFragment.class);
                        fragmentIntent.setLaunchFlag(2);
                        fragmentIntent.putString("uid", remoteMessage.getData().get("uid"));
                        intent.setAction("com.live.fusi.ui.biz.main.activity.MainActivity.SingleChat");
                        intent.putExtra("extra_fragment_intent", fragmentIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                        // The fixed first argument 1 is shared with the type 2031 notification
                        // below.
                        NotificationHelper.showNotification(
                                1,
                                remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(),
                                intent
                        );
                    }
                    break;
                    case 2039: {
                        // Records the title with the current time and true, but only when the
                        // title is non-null. No notification is shown for this type.
                        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null) {
                            RecentManger.INSTANCE.recentNotificationMessage(
                                    remoteMessage.getNotification().getTitle(),
                                    System.currentTimeMillis(),
                                    true
                            );
                        }

                    }
                    break;
                    case 2031: {
                        Intent intent = new Intent(BaseApplication.Companion.getAppContext(), MainActivity.class);
                        // Argument 14 matches the one FCMHelper uses when routing type 2031.
                        FragmentIntent fragmentIntent = YzGuanFangFragment.getYzGuanfangFragmentIntent(14);
                        // Uses the same action string as the single-chat case, although the
                        // wrapped fragment is YzGuanFangFragment.
                        intent.setAction("com.live.fusi.ui.biz.main.activity.MainActivity.SingleChat");
                        intent.putExtra("extra_fragment_intent", fragmentIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                        NotificationHelper.showNotification(
                                1,
                                remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(),
                                intent
                        );
                    }
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric type or uid is printed, and the message is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Targets YzService rather than an activity. It adds the new-task and launched-from-history
     * flags and wraps a watch-live fragment intent built from the room id, with momentId passed
     * through.
     */
    public Intent buildToRoomIntent(int roomId, String momentId) {
        Intent intent = new Intent(BaseApplication.Companion.getAppContext(), YzService.class);
        intent.setAction("com.live.fusi.service.ACTION_GO_ROOM_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_fragment_intent", BaseLiveFragment.Companion.getWatchLiveFragmentIntent(RoomEntity.buildSimpleEntity(roomId, ""),
                momentId, 0, null, null, 0, false, ""));
        return intent;
    }
}
