/*
 * Maps a file path to a content Uri through FileProvider under the authority of the package name
 * plus ".fileprovider"; an empty path yields null.
 */
package com.live.common.helper;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.caldalio.utils.StringUtils;

import java.io.File;

public class UriSupportHelper {

    /**
     * 获取文件路径对应的Uri，路径为空时返回null
     */
    public static Uri getUriForFile(Context context, String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
