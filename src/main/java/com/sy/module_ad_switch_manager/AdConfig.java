/*
 * Holds the ad identifiers the ad switch module reads: one app id plus one id per ad format.
 * Instances are made only through the nested Builder, whose chained setters collect values and
 * whose build() copies them into a new AdConfig. After that, the public setters can still change
 * single ids in place.
 */
package com.sy.module_ad_switch_manager;

public class AdConfig {

    /**
     * These empty-string defaults never survive construction, because the only constructor
     * overwrites every field from the builder.
     */
    private String adAppId = ""; //广告appId
    private String splashId = ""; //开屏Id
    private String bannerId = ""; //横幅Id
    private String interactionId = ""; //插屏Id
    private String fullScreenVideoId = ""; //全屏视频Id
    private String rewardVideoId = ""; //激励视频Id
    private String informationFlowId = ""; //信息流Id
    private String drawFlowId = ""; //视频流广告视频流Id

    /**
     * Copies all eight builder fields as they are, so an id never set on the builder comes out
     * null here, not empty.
     */
    private AdConfig(Builder builder) {
        this.adAppId = builder.adAppId;
        this.splashId = builder.splashId;
        this.bannerId = builder.bannerId;
        this.interactionId = builder.interactionId;
        this.fullScreenVideoId = builder.fullScreenVideoId;
        this.rewardVideoId = builder.rewardVideoId;
        this.informationFlowId = builder.informationFlowId;
        this.drawFlowId = builder.drawFlowId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getInformationFlowId() {
        return informationFlowId;
    }

    public String getDrawFlowId() {
        return drawFlowId;
    }

    /**
     * Setters change an already built config in place and accept any value, null included, with no
     * check.
     */
    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public void setFullScreenVideoId(String fullScreenVideoId) {
        this.fullScreenVideoId = fullScreenVideoId;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public void setInformationFlowId(String informationFlowId) {
        this.informationFlowId = informationFlowId;
    }

    public void setDrawFlowId(String drawFlowId) {
        this.drawFlowId = drawFlowId;
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * Builder().setAdAppId(a).setSplashId(b).build(). build() can be called again after more
     * setter calls; each call gives a separate AdConfig holding the values current at that moment.
     */
    public static final class Builder {
        private String adAppId;
        private String splashId;
        private String bannerId;
        private String interactionId;
        private String fullScreenVideoId;
        private String rewardVideoId;
        private String informationFlowId;
        private String drawFlowId;

        public Builder() {
        }

        public Builder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public Builder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        /**
         * Stores into interactionId, which is read back from the built config through
         * getInteractionId().
         */
        public Builder setInteractionExpressId(String interactionId) {
            this.interactionId = interactionId;
            return this;
        }

        public Builder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public Builder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public Builder setInformationFlowId(String informationFlowId) {
            this.informationFlowId = informationFlowId;
            return this;
        }

        public Builder setDrawFlowId(String drawFlowId) {
            this.drawFlowId = drawFlowId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }

    }
}
