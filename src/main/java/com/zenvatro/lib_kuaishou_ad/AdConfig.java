/*
 * Holds the ad settings an app chose through AdShowUtils.AdConfigBuilder: the app id, one
 * placement id per ad type, banner and interaction ad sizes, the two minimum intervals between
 * ads, and the splash timeout. The constructor copies every value from the builder once, and the
 * class offers only getters, so AdShowUtils and the ad managers read a snapshot that later builder
 * calls cannot change.
 */
package com.zenvatro.lib_kuaishou_ad;

/**
 * Kuaishou广告配置类
 */
public class AdConfig {
    /**
     * The constructor assigns all fourteen fields, so these initial values never reach a getter;
     * the builder's own defaults apply instead, for example a 600 by 90 banner rather than 300 by
     * 45.
     */
    private String adAppId = "";
    private String splashId = "";
    private String interactionExpressId = "";
    private String bannerId = "";
    private String informationFlowId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    private float bannerWidth = 300;
    private float bannerHeight = 45;
    private float interactionAdWidth = 640f;
    private float interactionAdHeight = 320f;
    /**
     * Both intervals are in seconds: AdShowUtils divides elapsed milliseconds by 1000 and compares
     * the result with them, using this one for interstitial ads and bannerIntervalTime for feed
     * ads.
     */
    private int interactionIntervalTime = 150;
    private int bannerIntervalTime = 180;
    private int splashAdTimeOut = 3000;


    public AdConfig(AdShowUtils.AdConfigBuilder adConfigBuilder) {
        adAppId = adConfigBuilder.getAdAppId();
        splashId = adConfigBuilder.getSplashId();
        interactionExpressId = adConfigBuilder.getInteractionExpressId();
        bannerId = adConfigBuilder.getBannerId();
        fullScreenVideoId = adConfigBuilder.getFullScreenVideoId();
        rewardVideoId = adConfigBuilder.getRewardVideoId();
        bannerHeight = adConfigBuilder.getBannerHeight();
        bannerWidth = adConfigBuilder.getBannerWidth();
        interactionAdWidth = adConfigBuilder.getInteractionAdWidth();
        interactionAdHeight = adConfigBuilder.getInteractionAdHeight();
        interactionIntervalTime = adConfigBuilder.getInteractionIntervalTime();
        bannerIntervalTime = adConfigBuilder.getBannerIntervalTime();
        splashAdTimeOut = adConfigBuilder.getSplashAdTimeOut();
        informationFlowId = adConfigBuilder.getInformationFlowId();
    }


    public String getInformationFlowId() {
        return informationFlowId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInteractionExpressId() {
        return interactionExpressId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public float getInteractionAdWidth() {
        return interactionAdWidth;
    }

    public float getInteractionAdHeight() {
        return interactionAdHeight;
    }

    public int getInteractionIntervalTime() {
        return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
        return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
        return splashAdTimeOut;
    }
}
