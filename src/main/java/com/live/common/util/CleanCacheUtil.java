package com.live.common.util;

import android.content.Context;
import android.text.format.Formatter;

import com.caldalio.Basic;

import java.io.File;

/**
 * The app's cache folders (internal and external): their size and clearing them.
 */
public class CleanCacheUtil {

    private static File[] cacheDirs() {
        Context context = Basic.context;
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContent(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContent(child);
                child.delete();
            }
        }
    }

    /** The cache's size as text (e.g. "1.2 MB"); null when there is nothing to clear. */
    public static String getAllCashSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return size == 0 ? null : Formatter.formatFileSize(Basic.context, size);
    }

    /** Deletes everything in the cache folders; the folders stay. */
    public static void deleteCache() {
        for (File dir : cacheDirs()) {
            deleteContent(dir);
        }
    }
}
