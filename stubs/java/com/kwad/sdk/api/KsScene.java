// Stand-in for the Kuaishou ad SDK's request scene (com.kwad.sdk.api.KsScene): a position id and
// request options.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {
    private long posId;
    private int adNum = 1;
    private int screenOrientation;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        screenOrientation = builder.screenOrientation;
    }

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * Ignored in this stub: the extra data is not kept, whereas the real builder stores it on
         * the scene.
         */
        public Builder setSplashExtraData(SplashAdExtraData extraData) {
            return this;
        }

        /**
         * Also ignored here, unlike the real builder.
         */
        public Builder needShowMiniWindow(boolean needShowMiniWindow) {
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
