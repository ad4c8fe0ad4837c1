/*
 * Declares the app-level service that other code obtains as an ARouter IProvider, so each
 * implementation must also supply IProvider's init(Context). It covers page and dialog navigation,
 * gifts and purchases, voice and video calls, the mini window, album and crop screens, Flutter
 * pages, analytics logging and login-time flows. Many methods take a BaseView as the host for what
 * they open. A few return a FragmentIntent, a Fragment, a Class or a dialog handle, while most
 * return nothing. The interface holds no state of its own beyond its constants.
 */
package com.live.common.provider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allen.fragmentstack.FragmentIntent;
import com.caldalio.entity.ChatInfo;
import com.caldalio.entity.RespSyncMe;
import com.caldalio.entity.common.AlbumPreviewEntity;
import com.caldalio.entity.common.IModifyNickName;
import com.caldalio.entity.eventbus.MiniEntity;
import com.caldalio.entity.main.RespStartPageBean;
import com.caldalio.entity.main.list.Room;
import com.caldalio.entity.task.ITask;
import com.caldalio.entity.web.WebViewBeanFirstRecharge;
import com.caldalio.entity.webview.BaseWebEntity;
import com.caldalio.entity.webview.WebViewBeanAllIntent;
import com.caldalio.entity.webview.WebViewBeanSendKfMessage;
import com.caldalio.entity.zone.NicknamePropBean;
import com.caldalio.entity.zone.RespAllToBlack;
import com.caldalio.lib.ui.dialog.YzDialogInterface;
import com.caldalio.rx.ObservableWrapper;
import com.live.common.base.BaseApplication;
import com.live.common.base.BaseView;
import com.live.common.base.IFlutterHelper;
import com.live.common.entity.dynamic.MomentMessageBean;
import com.live.common.entity.medal.entity.CarActiveCallBack;
import com.live.common.entity.medal.entity.UsePropsCallBack;
import com.live.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.live.common.ui.dialog.ClickCallBack;
import com.live.common.ui.dialog.EditCallBack;

import java.util.ArrayList;
import java.util.List;

public interface IProviderApp extends IProvider {
    /**
     * As interface fields these are implicitly public, static and final, so every implementer and
     * caller sees the same values.
     */
    int PHOTO_CHOOSE_TYPE_PICTURES = 1;
    int PHOTO_CHOOSE_TYPE_VIDEOS = 2;
    int PHOTO_CHOOSE_TYPE_AUDIO = 3;
    int REQUEST_CODE_CHOOSE_PHOTO = 18;
    void bringToForegroundIfNot(BaseApplication context);

    IFlutterHelper createFlutterHelper(BaseView baseView);

    /**
     * These return a FragmentIntent for the caller to launch, whereas the go and start methods
     * return nothing.
     */
    FragmentIntent getCompleteUserInfoFragmentIntent();

    FragmentIntent getBagGiftRecorderFragmentIntent(String uid);

    FragmentIntent getBuyFragmentIntent(BaseView view);

    FragmentIntent privacySettingFragmentIntent();

    void goRecommendRegisterFragment(BaseView view);

    void goAfterRegisterFragment(BaseView view);

    void goSetting(BaseView view);

    void blackUserSuccess(RespAllToBlack data, String anchorUid);

    void goTest(BaseView view);

    void mute(boolean isMute);

    void adjustDownloadSpeed(long speed);

    void pullWeChat();

    YzDialogInterface getRewardSuccessDialog(
            BaseView baseView,
            String name,
            String title,
            String size,
            String leftText,
            String rightText,
            boolean canAgreeAndOnline
    );

    void showAppLiveQualityDialog(BaseView baseView, String roomId);

    /**
     * An overload of the method above with an extra isL flag; what the two-argument form implies
     * for that flag is left to implementations.
     */
    void showAppLiveQualityDialog(BaseView baseView, String roomId, boolean isL);

    IModifyNickName modifyNickName(
            int topMargin,
            BaseView baseView,
            int medalId,
            String initStr,
            EditCallBack editCallBack
    );

    void goGemBoxSecondDialogFragment(BaseView baseView, WebViewBeanAllIntent intent);

    void goPopupStyleWeb(BaseView baseView, BaseWebEntity webEntity);

    int getThemeColor(String url);

    void inffGem(BaseView activity, NicknamePropBean propId, String content, String propName);

    /**
     * This returns a boxed Boolean, so a caller that unboxes it must handle null, unlike
     * isCallingVChat, which returns a primitive.
     */
    Boolean isCalling();

    void testCheckin(BaseView baseView, String url);

    void clearUnRead(int type);

    void startTaskFragment(BaseView baseView);

    /**
     * 是否有正在展示的流窗口
     */
    boolean hasWatching();

    /**
     * 直播状态
     */
    int getLiveState();

    void startVipDetailFragmentForLevel(BaseView baseView, int level);

    void startVipDetailFragment(BaseView baseView);

    void openGiftPanelView(BaseView baseView, String anchorUid, int source, int position, int openBg);

    /**
     * An overload that adds isSelectPRoom to the five-argument form above.
     */
    void openGiftPanelView(BaseView baseView, String anchorUid, int source, int position, int openBg, boolean isSelectPRoom);

    void sendGift(BaseView baseView, String anchorUid, int source, int position, int liveType, int giftCount);

    void onlySendGift(BaseView baseView, int id, Object attach);

    void exit(BaseView baseView);

    void cancelBlackUserSuccess(String anchorCid, String anchorNickname);

    void exitMini();

    void showMini();

    void hideMini();

    boolean isMini();

    void startLocation();


    void showLoginRewardDialog(BaseView baseView, ArrayList<RespStartPageBean.RegisterData> registerDataList, int mysignDays);

    /**
     * This is one of two overloads: this one takes an ITask, the other a raw uri plus fromWhere.
     * Both take the same BindSucListener and source values.
     */
    void handlerTaskUrl(ITask task, BaseView baseView, BindSucListener bindSucListener, int source);

    void startIntimacyFragment(BaseView baseView);

    void fALogEvenHelperLog(Context context, String eventName);

    boolean canRecordVoice();

    boolean canRecorderVideo();

    String getRoomId(BaseView baseView);

    String getKefuId();

    void startServiceAfterLogin(BaseView baseView);

    void showDailyDialog(BaseView baseView, RespStartPageBean.SignData signData);

    void goWeb(BaseView baseView, String url);

    void goCustomService(BaseView baseView, String imAccid, String faqId, String source, String localPath);


    void webSendKfMessage(WebViewBeanSendKfMessage webViewBeanSendKfMessage);

    void setMessageRead();

    void handlerTaskUrl(String uri, String fromWhere, BaseView baseView, BindSucListener bindSucListener, int source);

    void checkUpdateVersion(BaseView baseView, Context mContext);


    void liveMini(MiniEntity miniEntity);

    void exitMiniRoomChat(boolean isManual);

    void loginCommendStartOnResume();

    void loginCommendStartFromBackGround();

    /**
     * This returns a boxed Long, so a caller must check for null before unboxing.
     */
    Long getInviteTimes();

    /**
     * heightPercent and yRatio are doubles, so fractional sizes and positions can be passed.
     */
    void showHalfScreenWebDialog(BaseView baseView, String url, double heightPercent, double yRatio);

    List<MomentMessageBean> getRecentDynamicMessages(int checkType, int type);

    int getUnreadFriendCount();

    void goCommunityAccountBindingFragment(BaseView baseView);

    void dimissLastLoginTypePopWindow();

    void logEnterRoomEvent(Context context, String roomId, String anchorId, String sourceScene);

    void logTopUpEvent(Context context, String amount, String currency);

    /**
     * This returns a boxed Boolean, like isCalling, so a caller that unboxes it must handle null.
     */
    Boolean isBlackUser(BaseView baseView, String imAccid);

    boolean canPlayMedia(boolean needMicPermisson);

    boolean isCallingVChat();

    void startRealVerifiedFirstFragment(BaseView baseView, String judgeType, int enterSource);

    void startActiveCar(String userId, CarActiveCallBack carActiveCallBack);


    /**
     * Returns a ready Fragment instance for the caller to place, unlike mainFragment, which
     * returns only a class.
     */
    Fragment getMultiWebView(WebViewBeanMultipleWebView webViewBeanMultipleWebView, BaseView baseView);

    /**
     * The nine positional parameters include five ints (maxCount, from, requestCode, selectType
     * and image_width), so a swapped argument still compiles; check the order at each call site.
     */
    void startAlbumSelectActivityForResult(
            BaseView baseView,
            int maxCount,
            String photoPath,
            int from,
            int requestCode,
            int selectType,
            boolean isConfirmGoPreview,
            int image_width,
            boolean canCrop
    );

    /**
     * The ints from, type and display_position are split by a boolean in the parameter list, so a
     * swap between them compiles silently.
     */
    void startAlbumPreviewActivityForResult(
            BaseView baseView,
            AlbumPreviewEntity entity,
            int from,
            int type,
            boolean isConfirmGoPreview,
            int display_position
    );

    void showMomentCommentPicture(BaseView baseView, String first, int anInt);

    void goToCropAct(Uri originUri, String cropPath, boolean isReset, BaseView baseView, int request_teamHead);

    void startFollowedFragment(BaseView baseView, String noBigUid);

    void startFansFragment(BaseView baseView, String noBigUid);

    void showBindShizheSuccess(BaseView baseView, ClickCallBack canCreate);

    void checkNeedShowSendGiftHideDialog();

    /**
     * Returns an ObservableWrapper of RespSyncMe rather than the data itself.
     */
    ObservableWrapper<RespSyncMe> syncMyInfo();

    void showStartDialog(BaseView baseView);

    void updateRegisterSignTime();

    boolean newertipsIsRegister();

    void startSingleChatFragment(BaseView baseView, boolean isGuardianIntimacy, ChatInfo info, int source);

    boolean isVoiceOpen();

    void requestCallVideo(BaseView baseView, int enter_video_chat_cost_guardian_intimacy, String anchorUid, String nickname, String avatar);

    void requestCallVoice(BaseView baseView, int enter_voice_chat_cost_guardian_intimacy, String anchorUid, String nickname, String avatar);

    void requestBuy(BaseView baseView, String price, WebViewBeanFirstRecharge webViewBeanFirstRecharge);

    void startBuyGemFragment(BaseView baseView);

    void BuyGemStoneFragmentStart(BaseView baseView, int rec);


    /**
     * Returns the class rather than an instance, so the caller creates the fragment.
     */
    Class<? extends Fragment> mainFragment();   //拿到fragment跳转--主页

    /**
     * The create and new-intent hooks take a BaseView and a Bundle, but the resume hook takes no
     * arguments.
     */
    void onMainFragmentCreate(BaseView baseView, Bundle savedInstanceState);

    void onMainFragmentOnResume();

    void onMainFragmentNewIntent(BaseView baseView, Bundle intent);

    void goIamAnchorFragment(BaseView baseView);

    void startReportFragment(BaseView baseView, String noBigUid, String nickname, int source);

    void startZoneYingHuoRankFragment(BaseView baseView, String noBigUid);

    void goNotificationFragment(BaseView baseView);

    void startUseProps(int id, int source, int height, int height1, UsePropsCallBack usePropsCallBack);

    /**
     * The FragmentManager comes first here, while hideFragment takes the fragment first; mixing
     * the two orders does not compile, since the types differ.
     */
    void showFragment(FragmentManager supportFragmentManager, int layout, String tag, Fragment fragment);   // 显示Fragment

    void hideFragment(Fragment fragment, FragmentManager supportFragmentManager);

    void restartApp(Context context);   //app重启

    void goBuyVipDialog(BaseView baseView);  //买会员

    void goZoneDefendRankFragment(BaseView baseView, String noBigUid);

    void goFlutterFragment(BaseView baseView, String route, Bundle arguments);

    /**
     * The explicit public modifier has no effect here, because interface methods are public either
     * way.
     */
    public void showNewRegisterSignDialog(BaseView baseView, int signNum);

    public boolean appIntent(BaseView baseView, int event, Object value);

    public void startNewVipFragment(BaseView baseView);

    public void startRecommendToLive(BaseView baseView, List<Room> list);

    public void startZuoJiaFragment(BaseView baseView, int roomType);

    public void startPostDynamicFragment(BaseView baseView, int dynamicType);

    public void reportLog(String str);

    public boolean isGooglePlayAvailable(Context context);

    /**
     * value is a boxed Long and so may be null.
     */
    void goSecretRoom(BaseView baseView, String anchorNoBigUid, Long value);

    void goBag(BaseView baseView);

    void goZone(BaseView context, String anchorUid);

    void goRoomFromZone(BaseView baseView, String roomId, String anchorUid, int enterSource, String sourceScene);

    /**
     * As a nested interface of an interface, it is implicitly public and static, so it can be
     * implemented without an IProviderApp instance; both callbacks must be provided.
     */
    public interface BindSucListener {
        void bindSuc(String cancelUpmicUid, String result);

        void dismissView();
    }

}
