package com.caldalio.span;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Spans set on a text in place. */
public class SpannableUtils {

    /** Colours the characters from start to end (exclusive) and returns the same text. */
    public static Spannable setForegroundColor(Spannable spannable, int start, int end, int color) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
