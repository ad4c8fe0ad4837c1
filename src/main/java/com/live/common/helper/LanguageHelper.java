/*
 * A lazily created singleton that holds the selectable languages and resolves an integer language
 * code to one of them. Each LanguageBean pairs a Locale, a display label and a code. init must run
 * first to fill the list and the default code; until then, lookups fall back to a bean built from
 * the system locale. attachBaseContext records the current bean and returns a context with its
 * locale. loadLanguage instead writes the resolved code to AccountInfoUtils.language and updates
 * an existing context's locale. Both map -1 to the default code first, and the Chinese checks need
 * attachBaseContext to have set the current bean.
 */
package com.live.common.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.entity.LanguageBean;
import com.caldalio.utils.CountryRegionInfoUtils;
import com.live.common.R;
import com.live.common.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {
    private List<LanguageBean> languageBeans;
    private LanguageBean currentLanguageBean;
    /**
     * Set only in init from CountryRegionInfoUtils.getLanguageInfo(1, ...), and stays 0 until init
     * runs.
     */
    private int defaultLanguage;

    private LanguageHelper() {
    }

    public int getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * Creates the instance on the first call, with no locking; later calls return that same
     * object.
     */
    public static LanguageHelper getInstance() {
        if (null == instance) {
            instance = new LanguageHelper();
        }
        return instance;
    }

    public void init(Context applicationContext) {
        defaultLanguage = CountryRegionInfoUtils.getLanguageInfo(1, applicationContext);

        languageBeans = new ArrayList<>();
        Locale locale = Locale.getDefault();

        // The system entry has code -1, but every lookup first maps -1 to the default code, so
        // this entry matches only if getDefaultLanguage itself returns -1.
        languageBeans.add(new LanguageBean(locale, applicationContext.getResources().getString(R.string.for_system), -1));
        // The list order is the display order, not the code order: 2 Traditional, 0 Simplified, 1
        // English, 4 Japanese, 3 Thai, 5, 7, 8; no listed entry uses code 6.
        languageBeans.add(new LanguageBean(Locale.TRADITIONAL_CHINESE, "繁體中文", 2));
        languageBeans.add(new LanguageBean(Locale.SIMPLIFIED_CHINESE, "简体中文", 0));
        languageBeans.add(new LanguageBean(Locale.ENGLISH, "English", 1));
        languageBeans.add(new LanguageBean(Locale.JAPANESE, "日本語", 4));
        languageBeans.add(new LanguageBean(new Locale("th"), "ไทย", 3));
        languageBeans.add(new LanguageBean(new Locale("in"), "Bahase Indoneia", 5));
        languageBeans.add(new LanguageBean(new Locale("ar"), "العربية", 7));
        languageBeans.add(new LanguageBean(new Locale("vi"), "Tiếng Việt", 8));

        AccountInfoUtils.setOrinLanguage(CountryRegionInfoUtils.INSTANCE.getSystemLanguageTag());//初始设置的语言
    }


    /**
     * True only for codes 2 and 0; it reads currentLanguageBean, so attachBaseContext must have
     * run first.
     */
    public boolean isChineseLanguageUser() {
        if (currentLanguageBean.getLanguage() == 2 ||
                currentLanguageBean.getLanguage() == 0)
            return true;
        return false;
    }

    /**
     * Applies the same test as isChineseLanguageUser.
     */
    public boolean isChinese() {
        if (currentLanguageBean.getLanguage() == 2 ||
                currentLanguageBean.getLanguage() == 0)
            return true;
        return false;
    }

    public static LanguageHelper instance;


    public LanguageBean getCurrentLanguageBean() {
        return currentLanguageBean;
    }

    /**
     * @param language 语言编号，-1 表示使用默认语言
     */
    public void loadLanguage(int language, Context applicationContext) {
        // For example, loadLanguage(-1, ctx) with a default of 1 looks up code 1 and gets the
        // English bean.
        if (language == -1) {
            language = getDefaultLanguage();
        }
        // An unknown code, such as 6, matches nothing and yields the default bean, whose code
        // comes from getLanguageInfo again, so AccountInfoUtils.language receives the default code
        // rather than the requested one.
        LanguageBean languageBean = getLanguageBean(language, applicationContext);
        AccountInfoUtils.language = languageBean.getLanguage();
        // Does not touch currentLanguageBean, so the Chinese checks and getCurrentLocal keep
        // reflecting the last attachBaseContext call.
        LanguageUtils.updateContextLocal(applicationContext, languageBean.getLocale());
    }

    public static void log(String message) {
        LogUtils.i("语言切换：" + message);
    }

    public List<LanguageBean> getSupportLocals() {
        return languageBeans;
    }

    /**
     * Returns null until attachBaseContext has set a bean.
     */
    public Locale getCurrentLocal() {
        if (null == currentLanguageBean) {
            return null;
        }
        return currentLanguageBean.getLocale();
    }


    public LanguageBean getLanguageBean(int language, Context applicationContext) {
        // The list is null only before init; a fresh bean is built on each such call.
        if (getSupportLocals() == null) {
            return createDefaultBean(applicationContext);
        }
        // A linear scan where the first match wins; init adds each code once.
        for (LanguageBean bean : getSupportLocals()) {
            if (language == bean.getLanguage()) {
                return bean;
            }
        }
        return createDefaultBean(applicationContext);
    }

    private LanguageBean createDefaultBean(Context applicationContext) {
        Locale locale = Locale.getDefault();
        // Labelled with the for_system string, like the first list entry, but carrying the default
        // code instead of -1.
        return new LanguageBean(locale, applicationContext.getResources().getString(R.string.for_system), CountryRegionInfoUtils.getLanguageInfo(1, applicationContext));
    }


    public Context attachBaseContext(Context context, int language) {
        if (language == -1) {
            language = getDefaultLanguage();
        }
        // This is the only place currentLanguageBean is assigned.
        currentLanguageBean = getLanguageBean(language, context);
        log("开始切换成：" + (currentLanguageBean.getLocale().toString()));
        return LanguageUtils.createNewLocalContext(context, currentLanguageBean.getLocale());
    }


    public static void logLanguage(Context context, String from) {
        // Logs only in debug mode, one line per configured locale in list order.
        if (CommonConfig.DEBUG_MODE) {
            Configuration configuration = context.getResources().getConfiguration();
            LocaleList localList = configuration.getLocales();
            for (int i = 0; i < localList.size(); i++) {
                log(from + "  locale->" + localList.get(i).toString());
            }
        }
    }


}
