package com.live.fusi.util;

import android.os.Environment;

import com.live.common.util.CommonDirType;
import com.live.common.util.ResourceUtils;

import java.io.File;

/**
 * The app's folders: its own (common and per user), the shared public ones, and the cache.
 */
public class StorageUtils {
    public enum PubDirType {
        COMMON_PICTURE
    }

    public enum DirType {
        DIR_TYPE_PHOTO("photo");

        final String dirName;

        DirType(String dirName) {
            this.dirName = dirName;
        }
    }

    public static File getCommonDir(CommonDirType type) {
        return com.live.common.util.StorageUtils.getCommonDir(type);
    }

    public static File getCommonFile(CommonDirType type, String name) {
        return new File(getCommonDir(type), name);
    }

    public static File getUserDir(String uid, DirType type) {
        File dir = new File(new File(com.live.common.util.StorageUtils.rootDir(), "user_" + uid), type.dirName);
        dir.mkdirs();
        return dir;
    }

    /**
     * The shared Pictures folder, in an app folder of its own.
     */
    public static File getPubDir(PubDirType type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Fusi");
        dir.mkdirs();
        return dir;
    }

    public static File getCacheFile(String name) {
        return new File(ResourceUtils.getApplicationContext().getCacheDir(), name);
    }
}
