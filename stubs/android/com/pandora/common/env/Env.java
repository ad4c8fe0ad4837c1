// Stand-in for the Volcengine/ByteDance SDK environment (com.pandora.common.env, not served by any registry
// here): keeps the host's context and configuration; init hands the configured licence to the licence
// stand-in, which refuses it.
package com.pandora.common.env;

import android.app.Application;

import com.pandora.common.env.config.Config;
import com.pandora.ttlicense2.LicenseManager;

public class Env {
    public interface SdkContextEnv {
        Application getApplicationContext();

        String getAppID();

        String getAppName();

        Thread.UncaughtExceptionHandler getUncaughtExceptionHandler();

        String getAppRegion();
    }

    private static SdkContextEnv sContextEnv;
    private static Config sConfig;

    public static void setupSDKEnv(SdkContextEnv env) {
        sContextEnv = env;
    }

    public static void init(Config config) {
        sConfig = config;
        LicenseManager.load(config.getLicenseUri(), config.getLicenseCallback());
    }
}
