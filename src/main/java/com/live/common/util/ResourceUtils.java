package com.live.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources through the context of the current language. An activity sets that context on
 * create (setContext) and lets it go on destroy (releaseContext); until one is set, the
 * application's own context answers.
 */
@SuppressLint("StaticFieldLeak")
public class ResourceUtils {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    /**
     * Forgets the context only when it is the one given, so a later activity's context stays.
     */
    public static void releaseContext(Context context) {
        if (sContext == context) {
            sContext = null;
        }
    }

    static Context getContext() {
        return sContext != null ? sContext : getApplicationContext();
    }

    /**
     * The running application, from the process's ActivityThread.
     */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResource().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResource().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixel(int resId) {
        return getResource().getDimensionPixelOffset(resId);
    }

    public static int getInteger(int resId) {
        return getResource().getInteger(resId);
    }

    /**
     * #RRGGBB of the colour, alpha dropped, for HTML font tags.
     */
    public static String colorIntToHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
