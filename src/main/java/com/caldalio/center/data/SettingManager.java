/*
 * Keeps the user's app settings in memory and persists the toggles, language and location choice
 * in the private SharedPreferences file "Setting". The single eagerly built instance needs
 * initConfig(context) before any call that touches preferences. initConfig stores the context and
 * loads each persisted field with its default. After that, getters read fields, and the persisted
 * fields' setters change one field and then call saveConfig, which rewrites every persisted key
 * and commits. Prices, the chat and stranger-message flags and the public int and boolean fields
 * live only in memory. Nothing here is synchronized.
 */
package com.caldalio.center.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingManager {
    /**
     * Key names are instance constants, not static ones. MY_LOCATION_STATE is the only key visible
     * outside the class.
     */
    private final String LAUNCH_SOUND_KEY = "launch_sound";
    private final String LANGUAGE = "language";
    public final String MY_LOCATION_STATE = "my_location_state";
    /**
     * These are the stored values for MY_LOCATION_STATE: 0 means open and 1 means closed.
     */
    public static final int LOCATION_OPEN = 0;
    public static final int LOCATION_CLOSE = 1;
    private final String MINI_SIZE_STATE = "miniSizeState";
    private final String QUICK_LIVE_MESSAGE = "quickLiveMessage";
    private final String SOUND_NOTIFY_KEY = "soundNotify";
    private final String ZUOJIA_SOUND_KEY = "ZUOJIA_SOUND";
    private final String LIVE_GAME_SWITCH = "LIVE_GAME_SWITCH";
    private final String DISABLE_ADJUST_BITRATE_KEY = "disable_adjust_bitrate";
    private final String SHAKE_NOTIFY_KEY = "shakeNotify";
    private final String HOMEPAGE_MENU_PRESS_KEY = "homePageMenuPress";
    private final String FOLD_LIVE_COMING_MESSAGE = "FOLD_LIVE_COMING_MESSAGE";
    private final String REAL_FOLD_LIVE_COMING_MESSAGE = "REAL_FOLD_LIVE_COMING_MESSAGE";
    private final String HIDE_USER_SETTING = "hide_user_setting";
    private boolean foldLiveComingMessage;
    /**
     * Backs isRealFoldLiveComingMessage and is saved under REAL_FOLD_LIVE_COMING_MESSAGE.
     * initConfig does not load that key, so the field starts false in each process until it is
     * set.
     */
    private boolean joinMsgDisplay;
    /**
     * These four public fields are plain memory: saveConfig never writes them and initConfig never
     * reads them. They reset to their initial values whenever the process starts.
     */
    public boolean fcmcData;
    public int cmcDataState;
    public int giftinteractionstate = 0;
    public int forceStateFoldComingState = -1;

    private Context context;

    private boolean launchSoundNotify;
    /**
     * 是否有声音
     */
    private boolean soundNotify;
    private boolean privateChatBottle;
    private boolean receiveStrangerMessage;

    /**
     * The prices, privateChatBottle and receiveStrangerMessage are also kept only in memory,
     * because their setters do not call saveConfig.
     */
    private int videoPrice;
    private int audioPrice;
    private long callPrice;
    private int voicePrice;
    private boolean quickLiveMessage;
    /**
     * 播放视频的迷你窗是否开启
     */
    private boolean minimizeState;

    private boolean liveGameSwitch;

    /**
     * 坐骑开关
     */
    private boolean zuojiaSound;
    /**
     * 是否晃动通知
     */
    private boolean shakeNotify;
    private boolean homePageMenuPressSound;
    private boolean disableAdjust;
    private int language;
    private boolean hideUserSet;
    private int locationState;

    private SettingManager() {
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(int audioPrice) {
        this.audioPrice = audioPrice;
    }

    public long getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(long callPrice) {
        this.callPrice = callPrice;
    }

    public boolean isReceiveStrangerMessage() {
        return receiveStrangerMessage;
    }

    public void setReceiveStrangerMessage(boolean receiveStrangerMessage) {
        this.receiveStrangerMessage = receiveStrangerMessage;
    }

    /**
     * Built when the class loads, so getInstance never returns null. The instance still cannot
     * reach preferences until initConfig has set context.
     */
    public static final SettingManager instance = new SettingManager();
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    /** The one instance (also read as the field instance by Kotlin callers). */
    public static SettingManager getInstance() {
        return instance;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public boolean isPrivateChatBottle() {
        return privateChatBottle;
    }

    public void setPrivateChatBottle(boolean privateChatBottle) {
        this.privateChatBottle = privateChatBottle;
    }

    public void setMinimizeState(boolean minimizeState) {
        this.minimizeState = minimizeState;
        saveConfig();
    }

    public void setLiveGameSwitch(boolean liveGameSwitch) {
        this.liveGameSwitch = liveGameSwitch;
        saveConfig();
    }

    public boolean getLiveGameSwitch() {
        return liveGameSwitch;
    }

    public boolean miniLive() {
        return minimizeState;
    }

    public boolean isQuickLiveMessage() {
        return quickLiveMessage;
    }

    public void setFoldLiveComingMessage(boolean value) {
        foldLiveComingMessage = value;
        saveConfig();
    }

    /**
     * Always returns false. The value passed to setFoldLiveComingMessage is still stored in
     * foldLiveComingMessage and saved.
     */
    public boolean isFoldLiveComingMessage() {
        return false;
    }

    public boolean isRealFoldLiveComingMessage() {
        return joinMsgDisplay;
    }

    public void setRealFoldLiveComingMessage(boolean value) {
        joinMsgDisplay = value;
        saveConfig();
    }

    public void setFCmcData(boolean fcmcData) {
        this.fcmcData = fcmcData;
    }

    public void setFCmcDataState(int cmcDataState) {
        this.cmcDataState = cmcDataState;
    }

    public void setForceStateFoldComingMessage(int value) {
        this.forceStateFoldComingState = value;
    }

    public boolean isSoundNotify() {
        return soundNotify;
    }

    public boolean isDisableAdjust() {
        return disableAdjust;
    }

    public void setSoundNotify(boolean soundNotify) {
        this.soundNotify = soundNotify;
        saveConfig();
    }

    public void setQuickLiveMessage(boolean quickLiveMessage) {
        this.quickLiveMessage = quickLiveMessage;
        saveConfig();
    }

    public void setZuojiaSound(boolean zuojiaSound) {
        this.zuojiaSound = zuojiaSound;
        saveConfig();
    }

    public boolean isZuojiaSound() {
        return zuojiaSound;
    }

    public void setLanguage(int language) {
        this.language = language;
        saveConfig();
    }

    public int getLanguage() {
        return language;
    }

    /**
     * 判断手机是否第一次运行手机上的应用程序
     */
    public boolean isFirstRun() {
        // Read straight from preferences rather than from a field. It is true until
        // setFirstRunToFalse has committed false.
        return getSharedPreferences().getBoolean("isFirstRun", true);
    }


    public boolean isLaunchSoundNotify() {
        return launchSoundNotify;
    }

    public void setLaunchSoundNotify(boolean launchSoundNotify) {
        this.launchSoundNotify = launchSoundNotify;
        saveConfig();
    }

    public boolean isHomePageMenuPressSound() {
        return homePageMenuPressSound;
    }

    public void setHomePageMenuPressSound(boolean homePageMenuPressSound) {
        this.homePageMenuPressSound = homePageMenuPressSound;
        saveConfig();
    }

    public boolean isShakeNotify() {
        return shakeNotify;
    }

    public void setShakeNotify(boolean shakeNotify) {
        this.shakeNotify = shakeNotify;
        saveConfig();
    }

    public void setDisableAdjust(boolean disableAdjust) {
        this.disableAdjust = disableAdjust;
        saveConfig();
    }

    /**
     * Opens the file lazily on first use. context is null until initConfig runs, so a call before
     * that throws NullPointerException.
     */
    private SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * One Editor is created and reused for every write. Puts accumulate on it, and each commit
     * writes all pending changes together.
     */
    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    /**
     * Writes all 14 persisted values, not just the one that changed, then commits. For example,
     * setShakeNotify(false) also rewrites soundNotify, language and the rest from their current
     * fields. commit blocks until the file is written, and its boolean result is ignored here.
     */
    private void saveConfig() {
        getEditor().putBoolean(SOUND_NOTIFY_KEY, soundNotify);
        getEditor().putInt(MY_LOCATION_STATE, locationState);
        getEditor().putBoolean(ZUOJIA_SOUND_KEY, zuojiaSound);
        getEditor().putBoolean(LIVE_GAME_SWITCH, liveGameSwitch);
        getEditor().putBoolean(SHAKE_NOTIFY_KEY, shakeNotify);
        getEditor().putBoolean(REAL_FOLD_LIVE_COMING_MESSAGE, joinMsgDisplay);
        getEditor().putBoolean(FOLD_LIVE_COMING_MESSAGE, foldLiveComingMessage);
        getEditor().putBoolean(DISABLE_ADJUST_BITRATE_KEY, disableAdjust);
        getEditor().putBoolean(LAUNCH_SOUND_KEY, launchSoundNotify);
        getEditor().putInt(LANGUAGE, language);
        getEditor().putBoolean(QUICK_LIVE_MESSAGE, quickLiveMessage);
        getEditor().putBoolean(MINI_SIZE_STATE, minimizeState);
        getEditor().putBoolean(HOMEPAGE_MENU_PRESS_KEY, homePageMenuPressSound);
        getEditor().putBoolean(HIDE_USER_SETTING, hideUserSet);
        getEditor().commit();
    }

    /**
     * 设置app已经运行过一次
     */
    public void setFirstRunToFalse() {
        // Uses the same cached editor, so this commit also flushes any puts still pending on it.
        getEditor().putBoolean("isFirstRun", false).commit();
    }

    public void initConfig(Context ctx) {

        // Must run before saveConfig, isFirstRun or setFirstRunToFalse, because
        // getSharedPreferences opens the file with the context stored here.
        this.context = ctx;
        // Defaults apply only when a key was never written. Most toggles start on, while
        // disableAdjust, homePageMenuPressSound, hideUserSet and minimizeState start off.
        foldLiveComingMessage = getSharedPreferences().getBoolean(FOLD_LIVE_COMING_MESSAGE, true);
        soundNotify = getSharedPreferences().getBoolean(SOUND_NOTIFY_KEY, true);
        quickLiveMessage = getSharedPreferences().getBoolean(QUICK_LIVE_MESSAGE, true);
        zuojiaSound = getSharedPreferences().getBoolean(ZUOJIA_SOUND_KEY, true);
        liveGameSwitch = getSharedPreferences().getBoolean(LIVE_GAME_SWITCH, true);
        disableAdjust = getSharedPreferences().getBoolean(DISABLE_ADJUST_BITRATE_KEY, false);
        shakeNotify = getSharedPreferences().getBoolean(SHAKE_NOTIFY_KEY, true);
        // -1 means no language has ever been stored. setLanguage saves whatever int it is given,
        // without checking it.
        language = getSharedPreferences().getInt(LANGUAGE, -1);
        launchSoundNotify = getSharedPreferences().getBoolean(LAUNCH_SOUND_KEY, true);
        homePageMenuPressSound = getSharedPreferences().getBoolean(HOMEPAGE_MENU_PRESS_KEY, false);
        hideUserSet = getSharedPreferences().getBoolean(HIDE_USER_SETTING, false);
        minimizeState = getSharedPreferences().getBoolean(MINI_SIZE_STATE, false);
        // With no stored value, location starts open (0), so getLocationState returns true.
        locationState = getSharedPreferences().getInt(MY_LOCATION_STATE, LOCATION_OPEN);
    }

    /**
     * Resets only sound and shake notification to on. Every other setting keeps its current value,
     * and saveConfig then persists all of them.
     */
    public void setDefaultSetting() {
        soundNotify = true;
        shakeNotify = true;
        saveConfig();
    }

    public void setHideUser(boolean hideUserSet) {
        this.hideUserSet = hideUserSet;
        saveConfig();
    }

    public boolean isHideUser() {
        return hideUserSet;
    }

    /**
     * Maps the stored int to a boolean: 0 gives true, while 1 or any other stored number gives
     * false.
     */
    public boolean getLocationState() {
        return locationState == LOCATION_OPEN;
    }

    public void setLocationState(boolean state) {
        locationState = state ? LOCATION_OPEN : LOCATION_CLOSE;
        saveConfig();
    }
}
