/*
 * Null-safe emptiness checks, where null counts as empty, and in-place de-duplication.
 */
package com.caldalio.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Null-safe collection checks.
 */
public class CollectionsUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Drops repeated elements in place, keeping each one's first place.
     */
    public static <T> void removeDuplicate(Collection<T> collection) {
        // LinkedHashSet keeps first occurrences by equals and hashCode, so [a, b, a, c] becomes
        // [a, b, c]; the copy is taken before clear empties the source.
        ArrayList<T> unique = new ArrayList<>(new LinkedHashSet<>(collection));
        collection.clear();
        collection.addAll(unique);
    }
}
