/*
 * Holds the ad settings taken once from an AdShowUtils.AdConfigBuilder: four string ids for
 * different ad slots, two interval values and a splash timeout. They are exposed only through
 * getters, so the object cannot be changed after it is constructed.
 */
package com.zenvatro.libgdtad;

public class AdConfig {
    private String adAppId = ""; // 广点通应用id
    private String splashId = "";// 广点通开屏广告id
    private String interactionExpressId = "";// 广点通插屏广告id
    private String bannerId = "";// 广点通Banner
    private String rewardVideoId = "";// 广点通激励视频

    private int interactionIntervalTime = 150;// 插屏广告间隔时间
    private int bannerIntervalTime = 180;// 横幅广告间隔时间
    private int splashAdTimeOut = 3 * 1000;// 开屏广告超时时间

    /**
     * Every field is reassigned from the builder here, so the initializers above never reach a
     * caller. For example, splashAdTimeOut starts at 3 * 1000 = 3000 but ends as whatever
     * getSplashAdTimeOut() on the builder returns.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder adConfigBuilder) {
        this.adAppId = adConfigBuilder.getAdAppId();
        this.splashId = adConfigBuilder.getSplashId();
        this.interactionExpressId = adConfigBuilder.getInteractionExpressId();
        this.bannerId = adConfigBuilder.getBannerId();
        this.rewardVideoId = adConfigBuilder.getRewardVideoId();
        this.interactionIntervalTime = adConfigBuilder.getInteractionIntervalTime();
        this.bannerIntervalTime = adConfigBuilder.getBannerIntervalTime();
        this.splashAdTimeOut = adConfigBuilder.getSplashAdTimeOut();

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

    public String getRewardVideoId() {
        return rewardVideoId;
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
