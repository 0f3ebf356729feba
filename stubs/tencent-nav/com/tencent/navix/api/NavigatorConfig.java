// Plain stand-in for the Tencent navigation SDK (navix, not served): the engine settings, kept as given.
package com.tencent.navix.api;

public class NavigatorConfig {
    private boolean userAgreedPrivacy;
    private String deviceModel;
    private String deviceId;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final NavigatorConfig config = new NavigatorConfig();

        public Builder setUserAgreedPrivacy(boolean agreed) {
            config.userAgreedPrivacy = agreed;
            return this;
        }

        public Builder setDeviceModel(String model) {
            config.deviceModel = model;
            return this;
        }

        public Builder setDeviceId(String id) {
            config.deviceId = id;
            return this;
        }

        public NavigatorConfig build() {
            return config;
        }
    }
}
