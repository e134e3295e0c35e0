/*
 * Holds one app's ad settings: a unit ID for each ad format, banner and interstitial sizes,
 * refresh and timeout values, and on/off switches. An instance can only be made from an
 * AdShowUtils.AdConfigBuilder, and the constructor reads every value from the builder's getters.
 * After that, the IDs, sizes and timings can only be read. The four switches and the draw flow ID
 * also have setters, so they can be changed on an existing instance.
 */
package com.zaltabex.lib_ad;

public class AdConfig {
    private String adAppId = "";
    private String splashId = "";
    private String interactionExpressId = "";
    private String informationFlowId = "";
    private String bannerId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    private String drawFlowId = "";

    private float bannerWidth = 640f;//宽度px，bannerId为空可以忽略
    private float bannerHeight = 100f;//高度px，bannerId为空可以忽略
    private float interactionAdWidth = 300f;//宽度，interactionExpressId为空可以忽略
    private float interactionAdHeight = 450f;//高度，interactionExpressId为空可以忽略

    /**
     * With the defaults, 150 seconds is 2.5 minutes between interstitials, and the banner's 180
     * seconds means a refresh every 3 minutes.
     */
    private int interactionIntervalTime = 150;//单位秒，插屏的播放间隔时长
    private int bannerIntervalTime = 180;//单位秒，Banner的刷新间隔时长

    /**
     * The default of 3500 ms gives the splash ad 3.5 seconds before it times out.
     */
    private int splashAdTimeOut = 3500;//单位毫秒，开屏广告的超时时长

    private boolean enablePopDialogWithAd = false;//是否启用带广告的弹窗
    private boolean enablePersonalAdsType = true;//是否开启个性化广告，默认为true
    private boolean enableSplashClickButton = false;//是否在开屏广告上显示点击按钮

    private boolean enableDownloadPopupDialog = false;//是否开启下载弹窗提示，默认为false
    /**
     * Copies each value from the builder into its own field. No assignment reads another field, so
     * their order does not matter. Adding a setting needs a field here, a builder getter and one
     * assignment line.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder builder) {
        adAppId = builder.getAdAppId();
        splashId = builder.getSplashId();
        interactionExpressId = builder.getInteractionExpressId();
        bannerId = builder.getBannerId();
        fullScreenVideoId = builder.getFullScreenVideoId();
        rewardVideoId = builder.getRewardVideoId();
        bannerHeight = builder.getBannerHeight();
        bannerWidth = builder.getBannerWidth();
        interactionAdWidth = builder.getInteractionAdWidth();
        interactionAdHeight = builder.getInteractionAdHeight();
        interactionIntervalTime = builder.getInteractionIntervalTime();
        bannerIntervalTime = builder.getBannerIntervalTime();
        splashAdTimeOut = builder.getSplashAdTimeOut();
        enablePopDialogWithAd = builder.isEnablePopDialogWithAd();
        enablePersonalAdsType = builder.isEnablePersonalAdsType();
        enableDownloadPopupDialog = builder.isEnableDownloadPopupDialog();
        enableSplashClickButton = builder.isEnableSplashClickButton();
        informationFlowId=builder.getInformationFlowId();
        drawFlowId=builder.getDrawFlowId();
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

    /**
     * With the default values the banner is 640 by 100 pixels, a 6.4 to 1 ratio.
     */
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

    public boolean isEnablePopDialogWithAd() {
        return enablePopDialogWithAd;
    }

    public boolean isEnablePersonalAdsType() {
        return enablePersonalAdsType;
    }

    public boolean isEnableSplashClickButton() {
        return enableSplashClickButton;
    }

    public boolean isEnableDownloadPopupDialog() {
        return enableDownloadPopupDialog;
    }

    /**
     * Changes the flag on this instance only. A new AdConfig built from the builder takes the
     * builder's value again.
     */
    public void setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
        this.enableDownloadPopupDialog = enableDownloadPopupDialog;
    }

    public void setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
        this.enablePopDialogWithAd = enablePopDialogWithAd;
    }

    public void setEnablePersonalAdsType(boolean enablePersonalAdsType) {
        this.enablePersonalAdsType = enablePersonalAdsType;
    }

    public void setEnableSplashClickButton(boolean enableSplashClickButton) {
        this.enableSplashClickButton = enableSplashClickButton;
    }

    public String getDrawFlowId() {
        return drawFlowId;
    }

    /**
     * Replaces the draw flow ID that the builder supplied. No other unit ID has a setter, so this
     * is the only ID that can change after construction.
     */
    public void setDrawFlowId(String drawFlowId) {
        this.drawFlowId = drawFlowId;
    }
}
