// Stand-in for the Volcengine/ByteDance SDK configuration (com.pandora.common.env.config, not served by any
// registry here): application facts, log settings, the licence location and the licence callback.
package com.pandora.common.env.config;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

public class Config {
    private final Builder builder;

    private Config(Builder builder) {
        this.builder = builder;
    }

    public String getLicenseUri() {
        return builder.licenseUri;
    }

    public LicenseManager.Callback getLicenseCallback() {
        return builder.licenseCallback;
    }

    public static class Builder {
        Context context;
        String appChannel;
        String appName;
        String appRegion;
        String appVersion;
        String appID;
        String licenseUri;
        LogConfig logConfig;
        LicenseManager.Callback licenseCallback;

        public Builder setApplicationContext(Context context) {
            this.context = context;
            return this;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppRegion(String appRegion) {
            this.appRegion = appRegion;
            return this;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getLicenseUri() {
            return licenseUri;
        }

        public void setLicenseUri(String licenseUri) {
            this.licenseUri = licenseUri;
        }

        public Builder setLogConfig(LogConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Builder setLicenseCallback(LicenseManager.Callback callback) {
            this.licenseCallback = callback;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
