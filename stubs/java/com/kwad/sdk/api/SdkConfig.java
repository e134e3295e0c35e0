// Stand-in for the Kuaishou ad SDK's init config (com.kwad.sdk.api.SdkConfig).
package com.kwad.sdk.api;

public class SdkConfig {
    private final String appId;
    private final String appName;
    private final boolean showNotification;
    private final boolean debug;
    private final KsCustomController customController;
    private final KsInitCallback initCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        showNotification = builder.showNotification;
        debug = builder.debug;
        customController = builder.customController;
        initCallback = builder.initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public KsInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean showNotification;
        private boolean debug;
        private KsCustomController customController;
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setInitCallback(KsInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
