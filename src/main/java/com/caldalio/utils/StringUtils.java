package com.caldalio.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

/**
 * Null-safe string checks and conversions.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String getNotNullString(String s) {
        return s == null ? "" : s;
    }

    public static int toInt(String s) {
        return toInt(s, 0);
    }

    /**
     * The number in s, or defValue when s is not a whole number.
     */
    public static int toInt(String s, int defValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    public static boolean strIsNumber(String s) {
        return !isEmpty(s) && TextUtils.isDigitsOnly(s);
    }

    /**
     * The string resource filled with args, read as HTML.
     */
    public static Spanned formatHttp(Context context, int resId, Object... args) {
        return Html.fromHtml(context.getString(resId, args), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * text cut with an ellipsis to fit maxWidthDp as drawn by paint.
     */
    public static String getLimitString(float maxWidthDp, String text, TextPaint paint, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp, context.getResources().getDisplayMetrics());
        return TextUtils.ellipsize(getNotNullString(text), paint, px, TextUtils.TruncateAt.END).toString();
    }
}
