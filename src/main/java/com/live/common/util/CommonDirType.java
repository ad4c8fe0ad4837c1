package com.live.common.util;

/**
 * The app's own folders, each under the app's storage.
 */
public enum CommonDirType {
    COMMON_DIR_TYPE_LOG("log"),
    COMMON_DIR_TYPE_AD("ad"),
    COMMON_DIR_TYPE_TEMP("temp"),
    COMMON_DIR_MSG_PIC("msg_pic");

    public final String dirName;

    CommonDirType(String dirName) {
        this.dirName = dirName;
    }
}
