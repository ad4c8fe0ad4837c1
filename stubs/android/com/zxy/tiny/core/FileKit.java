// Stand-in for Tiny's FileKit (com.zxy, not served by any registry here): keeps the application context,
// whose cache directory takes compressed files that name no output file.
package com.zxy.tiny.core;

import android.content.Context;

import java.io.File;

public class FileKit {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static File newCacheFile() {
        File dir = sContext != null ? new File(sContext.getCacheDir(), "tiny") : new File(System.getProperty("java.io.tmpdir"), "tiny");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
