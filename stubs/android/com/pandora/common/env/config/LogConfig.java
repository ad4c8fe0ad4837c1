// Stand-in for the Volcengine/ByteDance SDK log settings (com.pandora.common.env.config, not served by any
// registry here): the values the host sets; no SDK here writes logs with them.
package com.pandora.common.env.config;

import android.content.Context;

public class LogConfig {
    boolean enableConsole;
    boolean enableLogFile;
    String deviceId;
    int maxLogSizeM;
    int singleLogSizeM;
    int logExpireTimeS;
    int logLevel;

    public static class Builder {
        private final LogConfig config = new LogConfig();

        public Builder(Context context) {
        }

        public Builder setEnableConsole(boolean enable) {
            config.enableConsole = enable;
            return this;
        }

        public Builder setEnableLogFile(boolean enable) {
            config.enableLogFile = enable;
            return this;
        }

        public Builder setDeviceID(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setMaxLogSizeM(int size) {
            config.maxLogSizeM = size;
            return this;
        }

        public Builder setSingleLogSizeM(int size) {
            config.singleLogSizeM = size;
            return this;
        }

        public Builder setLogExpireTimeS(int seconds) {
            config.logExpireTimeS = seconds;
            return this;
        }

        public Builder setLogLevel(int level) {
            config.logLevel = level;
            return this;
        }

        public LogConfig build() {
            return config;
        }
    }
}
