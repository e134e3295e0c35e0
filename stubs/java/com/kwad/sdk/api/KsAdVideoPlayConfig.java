// Stand-in for the Kuaishou ad SDK's feed play options (com.kwad.sdk.api.KsAdVideoPlayConfig).
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private final boolean videoSoundEnable;
    private final int videoAutoPlayType;

    private KsAdVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
        videoAutoPlayType = builder.videoAutoPlayType;
    }

    public static class Builder {
        private boolean videoSoundEnable;
        private int videoAutoPlayType;

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public Builder videoAutoPlayType(int videoAutoPlayType) {
            this.videoAutoPlayType = videoAutoPlayType;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
