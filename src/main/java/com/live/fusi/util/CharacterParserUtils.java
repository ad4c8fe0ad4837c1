package com.live.fusi.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Spells Chinese characters in pinyin (without tones), so that names sort and filter by their
 * letters; other characters are kept as they are.
 */
public class CharacterParserUtils {
    private static final CharacterParserUtils INSTANCE = new CharacterParserUtils();
    private Transliterator transliterator;

    public static CharacterParserUtils getInstance() {
        return INSTANCE;
    }

    /** The text with each Chinese character replaced by its pinyin, in lower case. */
    public String getSelling(String chs) {
        if (chs == null) return "";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN && Build.VERSION.SDK_INT >= 29) {
                out.append(spell(String.valueOf(c)));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private synchronized String spell(String han) {
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        return transliterator.transliterate(han).trim();
    }
}
