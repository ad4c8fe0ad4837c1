/*
 * Hosts the app's main screen as a fragment container and routes launch intents, push payloads and
 * bus events to fragments, rooms, the bag animation or web pages. onCreate registers this activity
 * with EventBus and a headset-plug receiver, starts background work on YzService, then routes the
 * launch intent through initIntent and yzPush; onNewIntent routes later intents the same way. The
 * @Subscribe methods open posted fragments, play the reward and bag animation, or dispatch GeTui
 * push data by type. A static instance is set in onCreate and cleared in onDestroy. Exit
 * timestamps written in finish and onSaveInstanceState are read by the next onCreate to report the
 * time since the last exit.
 */
package com.live.fusi.ui.biz.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.caldalio.analytics.AnalyticsManager;
import com.caldalio.analytics.YzLogReporter;
import com.caldalio.base.BaseBean;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.DialogID;
import com.caldalio.entity.eventbus.RewardAnimation;
import com.caldalio.entity.eventbus.RewardAnimation2;
import com.caldalio.entity.main.RoomEntity;
import com.caldalio.facebook.FaceBookLoginHelper;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.permission.manager.PermissionMananger;
import com.caldalio.widget.PopupWindowHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseApplication;
import com.live.common.base.BaseView;
import com.live.common.base.NullModel;
import com.live.common.base.NullPresenter;
import com.live.common.entity.room.GeTuiTransmitMessageBean;
import com.live.common.helper.BuildConfigUtil;
import com.live.common.helper.OutLinkHelper;
import com.live.common.helper.SingletonServiceHelper;
import com.live.common.helper.YzSharedPreferenceHelper;
import com.live.common.provider.IProviderApp;
import com.live.common.provider.IProviderMain;
import com.live.common.provider.IProviderMoment;
import com.live.common.ui.widget.timedowncount.TimeUtil;
import com.live.common.util.LogUtils;
import com.live.common.util.YzLogReporter2;
import com.live.fusi.R;
import com.live.fusi.biz_newer_tips.NewerTipsUtils;
import com.live.fusi.broadcast.HeadsetDetectReceiver;
import com.live.fusi.databinding.ActivityMainBinding;
import com.live.fusi.entity.net.RoomInfoEntity;
import com.live.fusi.fcm.FCMHelper;
import com.live.fusi.firebase.analytics.FALogEvenHelper;
import com.live.fusi.helper.AccountManager;
import com.live.fusi.helper.GiftDownLoadTimeUtils;
import com.live.fusi.helper.GoWebHelper;
import com.live.fusi.helper.YzConfig;
import com.live.fusi.helper.google.GoogleSignInHelper;
import com.live.fusi.helper.live.LiveManager;
import com.live.fusi.helper.notification.NotificationHelper;
import com.live.fusi.helper.vchat.CallHelper2;
import com.live.fusi.lib_event_bus.EventBus;
import com.live.fusi.net.HttpUtils;
import com.live.fusi.pakage.GeTuiHelper;
import com.live.fusi.service.YzService;
import com.live.fusi.socket.MySocketService;
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment;
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment;
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment;
import com.live.fusi.ui.widget.dialog.BagAnimationDialog2;
import com.live.fusi.ui.widget.dialog.NoticeDialogHelper;
import com.live.fusi.util.BusinessHelper;
import com.live.fusi.util.YzToastUtils;
import com.taltarex.bag.SettingBagFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses the null model and presenter, so all behaviour lives here; binding gives access to the
 * liveMini, bagBg and bagView views of activity_main.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, NullModel, NullPresenter> {

    /**
     * Built in onCreate and null before that, which is why finish and onSaveInstanceState check it
     * before writing exit times.
     */
    private YzSharedPreferenceHelper yzSharedPreferenceHelper = null;

    /**
     * Assigned in onCreate only after initIntent has run, so code reached during the first routing
     * pass sees whatever was stored before; reset to null in onDestroy.
     */
    public static MainActivity instance;
    /**
     * Registered from onCreate through registerHeadsetDetectReceiver and unregistered in
     * onDestroy.
     */
    private HeadsetDetectReceiver headsetDetectReceiver;


    /**
     * Supplies the id of the container view in activity_main to the base class.
     */
    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Returns null before the first onCreate and after onDestroy, so callers must check the
     * result.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Every touch-down anywhere in this activity reports a resume to MySocketService before normal
     * dispatch, so user interaction counts as activity even without a lifecycle change; the event
     * itself still goes to super unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MySocketService.onActivityResume(this, null, null, null);
        }
        return super.dispatchTouchEvent(event);
    }

    private PopupWindowHelper popupWindowHelper;

    public static final String ACTION_USER_VERIFY = "otherFragment";
    /**
     * The action constants below are the values yzPush switches on; an action that matches none of
     * its cases is not routed.
     */
    public static final String ACTION_MAIN = "com.live.fusi.ui.biz.main.activity.MainActivity.Main";
    public static final String ACTION_GO_OTHERS = "com.live.fusi.ui.biz.main.activity.MainActivity.SingleChat";
    public static final String ACTION_ENTER_ZONE = "com.live.fusi.enter_zone";
    public static final String ACTION_ENTER_ROOM = "com.live.fusi.enter_room";
    public static final String ACTION_FCM = "com.live.fusi.ui.biz.main.activity.MainActivity.FCM";
    public static final String ACTION_GO_CHAT_CALL = "com.live.fusi.ui.biz.main.activity.MainActivity.SingleChatCall";
    public static final String ACTION_USER_GUIDE = "com.live.fusi.ui.biz.main.activity.MainActivity.User_Guide";

    /**
     * Read under ACTION_GO_OTHERS as a Parcelable FragmentIntent.
     */
    public static final String EXTRA_FRAGMENT_INTENT = "extra_fragment_intent";
    /**
     * Holds a Parcelable RoomInfoEntity for ACTION_ENTER_ZONE and ACTION_ENTER_ROOM, whatever the
     * key's name suggests.
     */
    public static final String EXTRA_ROOM_INFO = "extra_room_id";

    /**
     * Starts with only an action; yzPush then routes by that action, after the login check.
     */
    public static void start(Context context, String action) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.setAction(action);
        context.startActivity(starter);
    }

    /**
     * yzPush reads this extra as RoomInfoEntity for the enter-zone and enter-room actions, so with
     * those actions the parcelable must be a RoomInfoEntity.
     */
    public static void start(Context context, String action, Parcelable parcelable) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.setAction(action);
        starter.putExtra(EXTRA_ROOM_INFO, parcelable);
        context.startActivity(starter);
    }

    /**
     * Copies all bundle entries into the intent; ACTION_MAIN and ACTION_FCM forward these extras
     * to the main fragment under "fcminfo". A null bundle is skipped.
     */
    public static void start(Context context, String action, Bundle bundle) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.setAction(action);
        if (bundle != null) {
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }

    /**
     * Runs on every resume, so the call helper, gift-download check, analytics hook, pending
     * out-link and socket post-login step are all repeated each time the activity returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CallHelper2.INSTANCE.onResume();
        GiftDownLoadTimeUtils.instance().checkNeedToDownLoadGift();
        AnalyticsManager.getInstance().mainActivityOnResume();
        OutLinkHelper.INSTANCE.activeLinkInfo(this);
        MySocketService.afterLogin();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with CallHelper2.onResume above.
        CallHelper2.INSTANCE.onStop();
    }

    /**
     * The event bus and receiver are registered before initIntent, and the service requests follow
     * it, so routing of the launch intent happens early in onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YzToastUtils.debugApp("编译时间：" + BuildConfigUtil.getBuildTime());
        NoticeDialogHelper.Companion.getInstance().setBaseView(this);
        EventBus.get().register(this);
        //监听耳机插拔广播
        registerHeadsetDetectReceiver();
        initIntent(getIntent());
        instance = this;
        updateHotData();
        getHotFixPatch();
        getChangeIconInfo();
        // Fires once, 5000 ms after onCreate, on the Timer's own thread rather than the main
        // thread; it shows the auth-fail dialog only if YzConfig.userOffline is true at that
        // moment.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (YzConfig.userOffline) {
                    BusinessHelper.INSTANCE.showAuthFailDialog(null);
                }
            }
        }, 5000);
        GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.Companion.getAppContext());
        //仅在打开APP的时候调用getui推送策略
        PermissionMananger.getInstances().requestPhoneStateAndWriteStoragePermission(b -> {
            GeTuiHelper.INSTANCE.setPrivacyPolicyStrategy(MainActivity.this, b);
        });
        // Exit timestamps can only be read or written once this helper exists; finish and
        // onSaveInstanceState depend on it.
        yzSharedPreferenceHelper = new YzSharedPreferenceHelper(65537, BaseApplication.Companion.getAppContext());
        FirebaseCrashlytics.getInstance().setUserId("" + AccountInfoUtils.getCurrentUid());
        // Time since the last recorded exit in elapsed-realtime milliseconds, e.g. saved 100000
        // and now 160000 gives "60000"; elapsedRealtime restarts at boot, so after a reboot the
        // difference can come out negative.
        String timegap = "" + (SystemClock.elapsedRealtime() - yzSharedPreferenceHelper.getLong("EXIT_APP_TIME"));
        String exittime = "" + TimeUtil.sampleToDate(yzSharedPreferenceHelper.getLong("EXIT_APP_REAL_TIME"));
        // Built by string concatenation, with timegap left unquoted as a number and exittime
        // quoted, e.g. { "timegap":60000,"exittime":"..."}.
        String contentJson = "{ \"timegap\":" + timegap + ",\"exittime\":\"" + exittime + "\"}";
        // The duration is computed again rather than reused from timegap, so the two values can
        // differ by a few milliseconds.
        YzLogReporter.INSTANCE.logNormalTime("0_1", null, null, SystemClock.elapsedRealtime() - yzSharedPreferenceHelper.getLong("EXIT_APP_TIME"), contentJson);
    }

    /**
     * Gives the mini live widget this activity as its BaseView and registers the activity with the
     * notice dialog helper once the views exist.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.liveMini.setBaseView(this);
        NoticeDialogHelper.Companion.getInstance().setActivity(this);
    }


    /**
     * 注册耳机线控广播
     */
    public void registerHeadsetDetectReceiver() {
        headsetDetectReceiver = new HeadsetDetectReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // 只用退出程序时才关闭监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getBaseActivity().registerReceiver(headsetDetectReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getBaseActivity().registerReceiver(headsetDetectReceiver, intentFilter);
        }
    }

    /**
     * Forwards foreground changes so the notice dialog helper can act on them.
     */
    @Override
    protected void isInForeground(Boolean isInForeground) {
        super.isInForeground(isInForeground);
        NoticeDialogHelper.Companion.getInstance().onForeGround(isInForeground);
    }

    /**
     * Starting a service can throw, for example when the app is in the background on newer Android
     * versions; the exception is printed and onCreate continues.
     */
    private void updateHotData() {
        try {
            startService(new Intent(this, YzService.class).setAction("com.live.fusi.service.UPDATE_HOT_DATA"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflation hook: when a tag names TwinklingRefreshLayout by its full class name, the view
     * from super is replaced by a new one with a YzHeaderView header and auto load-more, load-more
     * and over-scroll turned off, so layouts inflated through this hook get these defaults without
     * setting them in XML.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = super.onCreateView(name, context, attrs);
        if (name.equals(TwinklingRefreshLayout.class.getName())) {
            v = new TwinklingRefreshLayout(context, attrs);
            ((TwinklingRefreshLayout) v).setHeaderView(new YzHeaderView(context));
            ((TwinklingRefreshLayout) v).setAutoLoadMore(false);
            ((TwinklingRefreshLayout) v).setEnableLoadmore(false);
            ((TwinklingRefreshLayout) v).setEnableOverScroll(false);
        }
        return v;
    }

    /**
     * Hands every activity result to the Facebook login helper so logins started from this
     * activity receive their results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FaceBookLoginHelper.getInstances().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes intents delivered to a reused instance; setIntent is not called, so getIntent still
     * returns the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
    }

    /**
     * Same pattern as updateHotData, asking YzService to verify the icon change.
     */
    void getChangeIconInfo() {
        try {
            startService(new Intent(this, YzService.class).setAction("com.live.fusi.service.VERIFY_CHANGE_ICON"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as updateHotData, asking YzService for a hot-fix patch.
     */
    void getHotFixPatch() {
        try {
            startService(new Intent(this, YzService.class).setAction("com.live.fusi.service.GET_HOT_FIX_PATCH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initIntent(Intent intent) {
        String action = intent.getAction();
        // All routing happens in yzPush, using both the intent and its action.
        yzPush(intent, action);
        boolean isTaskRoot = isTaskRoot();
    }

    /**
     * Undoes onCreate's registrations: clears the static instance and unregisters from EventBus
     * and the headset receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        EventBus.get().unregister(this);
        unregisterReceiver(headsetDetectReceiver);
    }

    /**
     * Any FragmentIntent posted on the bus is started in this activity's container.
     */
    @Subscribe
    public void onEvent(FragmentIntent fragmentIntent) {
        if (fragmentIntent != null) {
            startFragment(fragmentIntent);
        }
    }

    /**
     * Shows the reward dialog and the bagBg backdrop, then decides whether the bag animation
     * plays: list item types [4,5] give no bag, [4,7] give the bag because one item qualifies, and
     * an empty list with top-level type 3 gives the bag.
     */
    @Subscribe
    public void onEvent(RewardAnimation rewardAnimation) {
        if (rewardAnimation != null) {
            BagAnimationDialog2 bagAnimationDialog = BagAnimationDialog2.Companion.showBagAnimationDialog2(this,rewardAnimation);
            binding.bagBg.setVisibility(View.VISIBLE);
            // 只有物品类型不是4或5时才播放背包动画
            boolean showBag = false;
            if (!rewardAnimation.getList().isEmpty()) {
                for (RewardAnimation2 item : rewardAnimation.getList()) {
                    if (item.getGoodsType() != 4 && item.getGoodsType() != 5) {
                        showBag = true;
                        break;
                    }
                }
            } else {
                showBag = rewardAnimation.getGoodsType() != 4 && rewardAnimation.getGoodsType() != 5;
            }
            // Both branches attach the same end callback, which hides the backdrop, starts
            // bagView's count-down and cancels the dialog by its id; only the bag branch makes
            // bagView visible and plays its "bag" asset. The lambdas return null because the
            // callback expects a value.
            if (!showBag) {
                bagAnimationDialog.setEndCallBack(() -> {
                    binding.bagBg.setVisibility(View.GONE);
                    binding.bagView.startCountDown();
                    cancelDialog(DialogID.BAG_ANIMATION_DIALOG);
                    return null;
                });
            } else {
                binding.bagView.setVisibility(View.VISIBLE);
                binding.bagView.setAssetName("bag");
                binding.bagView.startAnimation();
                bagAnimationDialog.setEndCallBack(() -> {
                    binding.bagBg.setVisibility(View.GONE);
                    binding.bagView.startCountDown();
                    cancelDialog(DialogID.BAG_ANIMATION_DIALOG);
                    return null;
                });
            }
            // A tap on the bag opens the gift panel on the current live view for the current uid,
            // passing the numbers as given, and opens the bag page when there is no live view.
            binding.bagView.setOnClickListener(view -> {
                BaseView liveView = LiveManager.INSTANCE.getLiveView();
                if (liveView != null) {
                    if (liveView != null) {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).openGiftPanelView(liveView, AccountInfoUtils.getCurrentUid(), 0, 65282, 0, true);
                    } else {
                        goBag();
                    }
                } else {
                    goBag();
                }
            });

        }
    }

    /**
     * Opens the bag settings page, hides the backdrop and cancels bagView's pending hide.
     */
    private void goBag() {
        SettingBagFragment.Companion.newInstance(getBaseActivity());
        binding.bagBg.setVisibility(View.GONE);
        binding.bagView.cancelHide();
    }

    /**
     * A user who is not logged in always gets UserGuideFragment, whatever the action; a null
     * action stops right after that check, and any other action first clears the first-register
     * flag.
     */
    private void yzPush(Intent intent, String action) {
        if (!AccountManager.getInstance().initLogin()) {
            startFragment(UserGuideFragment.class);
            return;
        }
        if (action == null) {
            return;
        }
        NewerTipsUtils.getInstance().setFirstRegister(false);
        switch (action) {
            case ACTION_MAIN:
                // Opens the main fragment with launch flag 4 and attaches the original extras
                // under "fcminfo" for it to read.
                FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                fragmentIntent.setLaunchFlag(4);
                if (intent.getExtras() != null) {
                    fragmentIntent.putBundle("fcminfo", intent.getExtras());
                }
                startFragment(fragmentIntent);
                break;
            case ACTION_GO_OTHERS:
                // ACTION_GO_OTHERS expects a FragmentIntent extra; chat targets get logging and
                // duplicate handling here, and every target is then opened after a delay below.
                FragmentIntent fragmentIntent1 = intent.getParcelableExtra(EXTRA_FRAGMENT_INTENT);
                if (fragmentIntent1 != null && (fragmentIntent1.cls == SingleChatFragment.class)) {
                    if (intent.getExtras() != null && intent.getExtras().getInt("chat_push_event_type", -1) != -1) {
                        // A missing key reads as -1, so nothing is logged; a value of 1 is sent as
                        // 1 and any other value as 2, e.g. 0 or 7 both send 2.
                        int realType = intent.getExtras().getInt("chat_push_event_type", -1) == 1 ? 1 : 2;
                        // The log request is fired and its response ignored.
                        HttpUtils.requestSendGetuiFCMLog(3, realType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean response) {

                            }
                        });
                    }
                    // Clears the notification with id 100 before deciding whether to open the
                    // chat.
                    NotificationHelper.removeNotifycation(100);
                    // When a chat page is already showing, no new one is opened: a launch report
                    // is sent only if the extras carry chat_uid, and routing stops here.
                    if (SingleChatFragment.getInstance() != null) {
                        String pushUid = null;
                        String title = "";
                        String content = "";
                        if (intent.getExtras() != null) {
                            pushUid = intent.getExtras().getString("chat_uid");
                            title = intent.getExtras().getString("chat_title");
                            content = intent.getExtras().getString("chat_content");
                        }
                        if (pushUid != null) {
                            YzLogReporter2.Companion.launchReportFromFcm(5, YzLogReporter2.Companion.contentJson(pushUid, 3, 1, 3, title != null ? title : "", "", content != null ? content : ""));
                        }
                        return;
                    } else {
                        if (SingleChatFragment.getInstance() != null) {
                            SingleChatFragment.getInstance().finish();
                        }
                    }
                }
                // Final copy so the delayed runnables can capture it.
                final FragmentIntent fragmentIntent2 = fragmentIntent1;
                if (fragmentIntent2 != null && fragmentIntent2.cls == SingleChatFragment.class) {
                    // Chat target: after 2000 ms, uid, title and content are read from the
                    // FragmentIntent's arguments, and null title or content become "". With no uid
                    // the FragmentIntent is started as it is; otherwise FCMHelper.goChat opens the
                    // chat from a GeTui transmit JSON built from uid, title and content.
                    BaseApplication.commonHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //如果获取不到uid，
                            String uid = null;
                            String title = "";
                            String content = "";
                            String face = null;
                            String uidIntent = null;
                            if (fragmentIntent2 != null && fragmentIntent2.getArguments() != null) {
                                uid = fragmentIntent2.getArguments().getString("uid");
                                title = fragmentIntent2.getArguments().getString("chat_title");
                                content = fragmentIntent2.getArguments().getString("chat_content");
                                face = fragmentIntent2.getArguments().getString("chat_face");
                                uidIntent = fragmentIntent2.getArguments().getString("uid");
                            }
                            //传值都取不到
                            if (uid == null) {
                                //3代表消息push
                                //因为intent传进来的fragmentIntent有可能是null，这时无从得知是否为get推送
                                //没有uidIntent则不可能为get推送
                                if (uidIntent != null) {
                                    YzLogReporter2.Companion.launchReportFromFcm(5, YzLogReporter2.Companion.contentJson("", 3, 1, 3, title != null ? title : "", "", content != null ? content : ""));
                                }
                                startFragment(fragmentIntent2);
                            } else {
                                FCMHelper.getInstance().goChat(YzLogReporter2.Companion.convertGeTuiTransmitJson(uid, title != null ? title : "", content != null ? content : ""), uid, MainActivity.this, true);
                            }
                        }
                    }, 2000);
                    // Leaves the switch so the 1000 ms path below does not also run for chat
                    // targets.
                    break;
                }
                // For any other target, or a missing FragmentIntent, after 1000 ms: chat_uid from
                // the extras picks the path, while title and content come from the
                // FragmentIntent's arguments.
                BaseApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String pushUid = null;
                        String title = "";
                        String content = "";
                        String face = null;
                        String uidIntent = null;
                        // This reads the intent passed to yzPush, so routing reached through
                        // onNewIntent takes chat_uid from the new intent.
                        if (intent.getExtras() != null) {
                            pushUid = intent.getExtras().getString("chat_uid");
                        }
                        if (fragmentIntent2 != null && fragmentIntent2.getArguments() != null) {
                            title = fragmentIntent2.getArguments().getString("chat_title");
                            content = fragmentIntent2.getArguments().getString("chat_content");
                            face = fragmentIntent2.getArguments().getString("chat_face");
                            uidIntent = fragmentIntent2.getArguments().getString("uid");
                        }
                        //FCM的UID一定不为空，因此不为空则判定为FCM
                        if (pushUid == null) {
                            if (uidIntent != null) {
                                YzLogReporter2.Companion.launchReportFromFcm(5, YzLogReporter2.Companion.contentJson("", 3, 1, 3, title != null ? title : "", "", content != null ? content : ""));
                            }
                            startFragment(fragmentIntent2);
                        } else {
                            // pushUid is already known to be non-null here, so only title and
                            // content actually fall back to "".
                            FCMHelper.getInstance().goChat(YzLogReporter2.Companion.convertGeTuiTransmitJson(pushUid != null ? pushUid : "", title != null ? title : "", content != null ? content : ""), pushUid, MainActivity.this, true);
                        }

                    }
                }, 1000);
                break;
            case ACTION_FCM:
                // If the main fragment is already up, the extras go straight to FCMHelper to open
                // the target; otherwise the main fragment is started as in ACTION_MAIN and
                // receives the extras under "fcminfo".
                if (SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).mainFragmentExist()) {
                    FCMHelper.getInstance().toTargetFragment(intent.getExtras(), this);
                } else {
                    FragmentIntent fragmentIntent3 = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                    fragmentIntent3.setLaunchFlag(4);
                    if (intent.getExtras() != null) {
                        fragmentIntent3.putBundle("fcminfo", intent.getExtras());
                    }
                    startFragment(fragmentIntent3);

                }
                break;
            case ACTION_ENTER_ZONE:
                // Without the room extra nothing happens; the room id is turned into a string by
                // concatenation, e.g. 1234 becomes "1234".
                RoomInfoEntity roomInfoEntity = intent.getParcelableExtra(EXTRA_ROOM_INFO);
                if (roomInfoEntity != null) {
                    BusinessHelper.INSTANCE.goZonePage(this, "" + roomInfoEntity.getRoomId());
                }
                break;
            case ACTION_ENTER_ROOM:
                // Logs the enter-room analytics event before opening the room, passing the
                // entity's preloaded bitmap along.
                RoomInfoEntity roomEntity = intent.getParcelableExtra(EXTRA_ROOM_INFO);
                if (roomEntity != null) {
                    FALogEvenHelper.logEnterRoomFirstChatEvent(getContext(), AccountInfoUtils.getCurrentUid(), ("" + roomEntity.getRoomId()));
                    BusinessHelper.INSTANCE.goNormalRoom(MainActivity.this, RoomEntity.buildSimpleEntity(roomEntity.getRoomId()), "", roomEntity.getLoadBitmap(), null, 0, false);
                }
                break;
            case ACTION_USER_GUIDE:
                startFragment(UserGuideFragment.class);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * The first try block records the GeTui click and a launch report; any exception there is
     * swallowed, so bad data does not stop the routing below.
     */
    @Subscribe
    public void onEvent(GeTuiTransmitMessageBean geTuiTransmitMessageBean) {
        LogUtils.i("GeTuiHelper--->onGeTuiEvent");
        try {
        String contentData = geTuiTransmitMessageBean.getData().getPayLoad();
        String messageUid = geTuiTransmitMessageBean.getData().getUserId();
        String topicJson = geTuiTransmitMessageBean.getData().getPushJson();
        GeTuiHelper.INSTANCE.pushGtClick(context,geTuiTransmitMessageBean.getData().getTaskId(),geTuiTransmitMessageBean.getData().getMessageId());
            YzLogReporter2.Companion.launchReportFromFcm(5, contentData);
        } catch (Exception e) {
        }
        // Routing happens only for a logged-in user; a type that is not 1 to 5 is ignored.
        if (geTuiTransmitMessageBean != null && AccountManager.getInstance().initLogin()) {
            if (geTuiTransmitMessageBean.getType() == 1) {
                try {
                    String contentData = geTuiTransmitMessageBean.getData().getPayLoad();
                    String messageUid = geTuiTransmitMessageBean.getData().getUserId();
                    String topicJson = geTuiTransmitMessageBean.getData().getPushJson();
                    YzLogReporter2.Companion.startReportJoinRoomFromGetui1(contentData, messageUid, contentData, getBaseActivity());
                } catch (Exception e) {
                }
                // Type 1 opens a room whose id is the userId parsed as an int, so a non-numeric
                // userId throws NumberFormatException here.
                BusinessHelper.INSTANCE.goNormalRoom(MainActivity.this, RoomEntity.buildSimpleEntity(Integer.parseInt(geTuiTransmitMessageBean.getData().getUserId())).build(), "", null, null, 0, false);
            } else if (geTuiTransmitMessageBean.getType() == 2) {
                startFragment(TaskFragment.class);
            } else if (geTuiTransmitMessageBean.getType() == 3) {
                // Type 3 opens a chat with launch flag 2 and both "uid" and "chat_uid" set to the
                // pushed userId, unless a chat page is already showing.
                FragmentIntent fragmentIntent = new FragmentIntent(SingleChatFragment.class);
                fragmentIntent.setLaunchFlag(2);
                fragmentIntent.putString("uid", geTuiTransmitMessageBean.getData().getUserId());
                fragmentIntent.putString("chat_uid", geTuiTransmitMessageBean.getData().getUserId());
                if (SingleChatFragment.getInstance() != null) {
                    return;
                } else if (SingleChatFragment.getInstance() != null) {
                    SingleChatFragment.getInstance().finish();
                }
                startFragment(fragmentIntent);
            } else if (geTuiTransmitMessageBean.getType() == 4) {
                // Type 4 opens the moment detail for the pushed topic id, passing the comment id
                // along.
                startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderMoment.class).getMomentDetailFragmentIntent(geTuiTransmitMessageBean.getData().getTopicId(), false, geTuiTransmitMessageBean.getData().getCommentId()));
            } else if (geTuiTransmitMessageBean.getType() == 5) {
                // Type 5 opens the pushed click data in the default web page.
                GoWebHelper.getInstance().goWebDefault(this , geTuiTransmitMessageBean.getData().getClickData(),true);
            }
        }
    }


    /**
     * Records the exit time both as elapsed realtime and as wall-clock time; the next onCreate
     * reads both to compute timegap and exittime.
     */
    @Override
    public void finish() {
        super.finish();
        if (yzSharedPreferenceHelper != null) {
            yzSharedPreferenceHelper.write("EXIT_APP_TIME", SystemClock.elapsedRealtime());
            yzSharedPreferenceHelper.write("EXIT_APP_REAL_TIME", System.currentTimeMillis());
        }
    }

    /**
     * Writes the same timestamps when state is saved, so an exit that never reaches finish, such
     * as the process being killed in the background, still leaves a recent exit time.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (yzSharedPreferenceHelper != null) {
            yzSharedPreferenceHelper.write("EXIT_APP_TIME", SystemClock.elapsedRealtime());
            yzSharedPreferenceHelper.write("EXIT_APP_REAL_TIME", System.currentTimeMillis());
        }
        super.onSaveInstanceState(outState);
    }
}
