// Plain stand-in for the ByteDance ad SDK (not served): the SDK settings, kept as given.
package com.bytedance.sdk.openadsdk;

/**
 * Builder setters write into one TTAdConfig that build() returns each time, so later setter calls
 * still change a config already built.
 */
public class TTAdConfig {
    private String appId;
    private String appName;
    private TTCustomController customController;
    private int titleBarTheme;
    private boolean allowShowNotify;
    private boolean useMediation;
    private boolean supportMultiProcess;
    private boolean debug;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            config.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder useMediation(boolean use) {
            config.useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
