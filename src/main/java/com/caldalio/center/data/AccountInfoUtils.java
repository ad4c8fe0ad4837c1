package com.caldalio.center.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caldalio.entity.Account;
import com.caldalio.entity.RespSyncMe;
import com.google.gson.Gson;
import com.live.common.BuildConfig;

import java.util.UUID;

/**
 * The logged-in account and the client's identity values (cid, app version, channel, languages)
 * that every request and the socket login send. The account is kept in the "account" shared
 * preferences, so a restart finds the last login; with no saved account nobody is logged in.
 */
public class AccountInfoUtils {
    private static final String PREFS = "account";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_CID = "cid";
    private static final String KEY_LANG_AREA = "lang_area";

    /** The language the device had when the app started (a language tag). */
    public static String orinLanguage;
    /** The app's language code (LanguageHelper codes). */
    public static int language = -1;

    private static Context context;
    private static Account currentAccount;
    private static String cid;
    private static String langAreaCountry;
    private static String advertID = "";
    private static boolean targetIsAutoLogin;
    private static boolean isLoginbyHuanxin;

    public static void initApplication(Context context) {
        AccountInfoUtils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (language == -1) {
            language = SettingManager.getInstance().getLanguage();
        }
        loadAccount();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads the saved account; null when none is saved or it can't be read. */
    public static Account loadAccount() {
        if (context == null) return currentAccount;
        String json = prefs().getString(KEY_ACCOUNT, null);
        currentAccount = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                currentAccount = new Gson().fromJson(json, Account.class);
            } catch (RuntimeException e) {
                currentAccount = null;
            }
        }
        return currentAccount;
    }

    /** Makes the account the current one and saves it; null logs out. */
    public static void setCurrentAccount(Account account) {
        currentAccount = account;
        saveChange();
    }

    /** Saves the current account after its fields changed. */
    public static void saveChange() {
        if (context == null) return;
        if (currentAccount == null) {
            prefs().edit().remove(KEY_ACCOUNT).apply();
        } else {
            prefs().edit().putString(KEY_ACCOUNT, new Gson().toJson(currentAccount)).apply();
        }
    }

    /** A debug module runs with the saved account as it is; a missing one stays logged out. */
    public static void initAccountWhileTestModule() {
        loadAccount();
    }

    public static boolean isHasLoginAccount() {
        return currentAccount != null && !TextUtils.isEmpty(currentAccount.getUid())
                && !TextUtils.isEmpty(currentAccount.getToken());
    }

    public static Account getCurrentAccount() {
        return currentAccount;
    }

    public static RespSyncMe.UserEntity getCurrentUser() {
        return currentAccount == null ? null : currentAccount.getUser();
    }

    /** Updates the balances and levels that an answer reports; a null value stays unchanged. */
    public static void updateAccount(Number diamond, Number chip, Number level, Number rich) {
        RespSyncMe.UserEntity user = getCurrentUser();
        if (user == null) return;
        if (diamond != null) user.diamond = diamond.longValue();
        if (chip != null) user.chip = chip.longValue();
        if (level != null) user.level = level.intValue();
        if (rich != null) user.rich = rich.longValue();
        saveChange();
    }

    /** Updates the diamonds an answer's changed values (cv) report; null changes nothing. */
    public static void updateAccount(com.live.fusi.entity.net.ticketshow.RespTicketShowBuy.CvBean cv) {
        if (cv != null) {
            updateAccount(cv.getDiamond(), null, null, null);
        }
    }

    /** Where the current user says they live (the profile's addr); null before login. */
    public static String getCurrentCityCode() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null ? null : user.addr;
    }

    public static String getCurrentUid() {
        return currentAccount == null || currentAccount.getUid() == null ? "" : currentAccount.getUid();
    }

    public static int getIntUid() {
        try {
            return Integer.parseInt(getCurrentUid());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long getLongUid() {
        try {
            return Long.parseLong(getCurrentUid());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isMe(String uid) {
        return !TextUtils.isEmpty(uid) && uid.equals(getCurrentUid());
    }

    public static boolean isMe(int uid) {
        return isMe(String.valueOf(uid));
    }

    public static boolean isMe(long uid) {
        return isMe(String.valueOf(uid));
    }

    public static String getCurrentToken() {
        return currentAccount == null || currentAccount.getToken() == null ? "" : currentAccount.getToken();
    }

    /** The client id: made once per installation and kept. */
    public static String getCid() {
        if (cid == null) {
            if (context == null) return "";
            cid = prefs().getString(KEY_CID, null);
            if (TextUtils.isEmpty(cid)) {
                cid = UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString(KEY_CID, cid).apply();
            }
        }
        return cid;
    }

    public static int getCurrentLanguage() {
        return language;
    }

    /** The language area the server gives the account (with the IM host); kept across restarts. */
    public static String getLangAreaCountry() {
        if (langAreaCountry == null && context != null) {
            langAreaCountry = prefs().getString(KEY_LANG_AREA, "");
        }
        return langAreaCountry == null ? "" : langAreaCountry;
    }

    public static void setLangAreaCountry(String langAreaCountry) {
        AccountInfoUtils.langAreaCountry = langAreaCountry;
        if (context != null) {
            prefs().edit().putString(KEY_LANG_AREA, langAreaCountry).apply();
        }
    }

    /** The account's language area as its number; 0 while the server has given none. */
    public static int getLareaForRegisterLanguage() {
        try {
            return Integer.parseInt(getLangAreaCountry().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setOrinLanguage(String orinLanguage) {
        AccountInfoUtils.orinLanguage = orinLanguage;
    }

    public static String getAppversion() {
        return BuildConfig.FIREEFLY_VERSION_NAME;
    }

    /** The distribution channel of this build. */
    public static String prchannel() {
        return BuildConfig.APK_TYPE;
    }

    /** The origin of the install; -1 when it came from no tracked origin. */
    public static int getOrin() {
        return -1;
    }

    /** Device ids are not readable by apps on current Android; none is sent. */
    public static String getImei() {
        return "";
    }

    public static String getImsi() {
        return "";
    }

    public static String getAdvertID() {
        return advertID;
    }

    public static void setAdvertID(String advertID) {
        AccountInfoUtils.advertID = advertID == null ? "" : advertID;
    }

    public static void setTargetIsAutoLogin(boolean targetIsAutoLogin) {
        AccountInfoUtils.targetIsAutoLogin = targetIsAutoLogin;
    }

    public static void setIsLoginbyHuanxin(boolean isLoginbyHuanxin) {
        AccountInfoUtils.isLoginbyHuanxin = isLoginbyHuanxin;
    }
}
