package com.live.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Public folders for pictures and videos the user takes or saves.
 */
public class FileDirManager {
    public enum PubDirType {
        PUB_DIR_TYPE_PIC_TEMP(Environment.DIRECTORY_PICTURES, "temp"),
        PUB_DIR_TYPE_VIDEO(Environment.DIRECTORY_MOVIES, "video"),
        /** Videos that the media scanner leaves out. */
        PUB_DIR_TYPE_VIDEO_NO_MEDIA(Environment.DIRECTORY_MOVIES, "video_no_media");

        final String type;
        final String dirName;

        PubDirType(String type, String dirName) {
            this.type = type;
            this.dirName = dirName;
        }
    }

    private static Context context;

    public static void init(Context context) {
        FileDirManager.context = context.getApplicationContext();
    }

    /**
     * The folder's path, created when missing.
     */
    public static String getPublicDir(PubDirType type) {
        File base = context.getExternalFilesDir(type.type);
        File dir = new File(base != null ? base : context.getFilesDir(), type.dirName);
        dir.mkdirs();
        if (type == PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA) {
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (java.io.IOException ignored) {
                // The folder still works; its videos may then show in the gallery.
            }
        }
        return dir.getAbsolutePath();
    }
}
