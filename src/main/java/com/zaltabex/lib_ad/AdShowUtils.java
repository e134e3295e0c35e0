/*
 * Keeps one process-wide instance holding the ad configuration and two flags, with one load method
 * per ad format. initAdConfig must run before getAdConfig returns anything but null.
 * setPersonalAdsTypeConfig writes through to the config only once the config exists. Each load
 * method logs its tag or id, then answers on the caller's thread, so any listener runs before the
 * load call returns. The nested builder collects ids, sizes and switches for AdConfig, and callers
 * implement the listener interfaces to follow a load.
 */
package com.zaltabex.lib_ad;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;

import java.util.Objects;

/**
 * 穿山甲广告工具类（单例模式）
 * The SDK of this platform is not part of the app, so every loader answers at once that no ad
 * came: splash goes on to the main scene, the video loaders report onAdLoadError, and banner and
 * information-flow loads leave the container empty.
 */
public class AdShowUtils {
    private static final String TAG = "AdShowUtils";
    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static AdShowUtils instance;
    private Context context;
    private AdConfig adConfig;
    private boolean downloadAndClickConfig;
    private boolean personalAdsTypeConfig = true;

    private AdShowUtils() {
    }

    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    // The second null check stops two threads that both passed the first check
                    // from each creating an instance.
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    public void initAdConfig(Application context, Boolean isDebug, AdConfig config) {
        this.context = context;
        // A null config throws NullPointerException with this message. context is stored before
        // the check, so a failed call still leaves it set.
        this.adConfig = Objects.requireNonNull(config, "adConfig Cannot be empty，please init adConfig");
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setDownloadAndClickConfig(boolean downloadAndClickConfig) {
        this.downloadAndClickConfig = downloadAndClickConfig;
    }

    public void setPersonalAdsTypeConfig(boolean personalAdsTypeConfig) {
        this.personalAdsTypeConfig = personalAdsTypeConfig;
        // Before initAdConfig there is no config to update, so the value is kept only in this
        // field.
        if (adConfig != null) {
            adConfig.setEnablePersonalAdsType(personalAdsTypeConfig);
        }
    }

    //加载开屏广告
    public void loadSplashAd(FragmentActivity activity, FrameLayout container, String splashId, SplashAdListener splashAdListener) {
        LogUtils.dTag(TAG, "没有开屏广告: " + splashId);
        if (splashAdListener != null) {
            // The splash container is left untouched, and the caller is sent on at once, within
            // this call.
            splashAdListener.jumpToMainScene();
        }
    }

    //加载插屏广告
    public void loadInteractionAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, String tag, String expressId, FragmentActivity activity, FullScreenVideoAdInteractionListener listener) {
        LogUtils.dTag(TAG, "没有插屏广告: " + tag);
        if (listener != null) {
            // onAdLoadError is the only callback this load makes; the show, close and completion
            // methods are never called from here.
            listener.onAdLoadError();
        }
    }

    //加载信息流广告
    public void loadInformationFlowAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String tag, FrameLayout container, String informationFlowId) {
        // Nothing is reported back: the method takes no listener and returns after the log line.
        LogUtils.dTag(TAG, "没有信息流广告: " + tag);
    }

    //加载Banner广告
    public void loadBannerAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String bannerId, String tag, FrameLayout container) {
        // Like the information-flow load, this writes a log line and does nothing else.
        LogUtils.dTag(TAG, "没有Banner广告: " + tag);
    }

    //加载激励视频广告
    public void loadRewardVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String rewardVideoId, RewardAdInteractionListener listener) {
        LogUtils.dTag(TAG, "没有激励视频广告: " + rewardVideoId);
        if (listener != null) {
            // No reward is verified, so onRewardVerify never fires from here.
            listener.onAdLoadError();
        }
    }

    //加载全屏视频广告
    public void loadFullScreenVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String fullScreenVideoId, FullScreenVideoAdInteractionListener listener) {
        LogUtils.dTag(TAG, "没有全屏视频广告: " + fullScreenVideoId);
        if (listener != null) {
            listener.onAdLoadError();
        }
    }

    /**
     * 创建广告参数配置类
     */
    public static class AdConfigBuilder {
        /**
         * The ids default to empty strings, so their getters return null only if a setter was
         * given null.
         */
        private String adAppId = "";
        private String splashId = "";
        private String interactionExpressId = "";
        private String informationFlowId = "";
        private String bannerId = "";
        private String fullScreenVideoId = "";
        private String rewardVideoId = "";
        private String drawFlowId = "";
        /**
         * There is no setter for the interaction sizes, the two interval times, the splash
         * timeout, drawFlowId or enablePersonalAdsType. Their getters therefore always return
         * these defaults, except drawFlowId after builderTestConfig.
         */
        private float bannerWidth = 640f;
        private float bannerHeight = 100f;
        private float interactionAdWidth = 300f;
        private float interactionAdHeight = 450f;
        private int interactionIntervalTime = 150;
        private int bannerIntervalTime = 180;
        private int splashAdTimeOut = 3500;
        private boolean enablePopDialogWithAd = false;
        private boolean enablePersonalAdsType = true;
        private boolean enableSplashClickButton = false;
        private boolean enableDownloadPopupDialog = false;

        /**
         * Each setter returns this builder, so calls chain and end in builder().
         */
        public AdConfigBuilder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public AdConfigBuilder setInteractionExpressId(String interactionExpressId) {
            this.interactionExpressId = interactionExpressId;
            return this;
        }

        public AdConfigBuilder setInformationFlowId(String informationFlowId) {
            this.informationFlowId = informationFlowId;
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdConfigBuilder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public AdConfigBuilder setBannerWidth(float bannerWidth) {
            this.bannerWidth = bannerWidth;
            return this;
        }

        public AdConfigBuilder setBannerHeight(float bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public AdConfigBuilder setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
            this.enablePopDialogWithAd = enablePopDialogWithAd;
            return this;
        }

        public AdConfigBuilder setEnableSplashClickButton(boolean enableSplashClickButton) {
            this.enableSplashClickButton = enableSplashClickButton;
            return this;
        }

        public AdConfigBuilder setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
            this.enableDownloadPopupDialog = enableDownloadPopupDialog;
            return this;
        }

        public AdConfig builder() {
            // AdConfig receives the builder itself. The protected getters below are open to it
            // because it sits in this package.
            return new AdConfig(this);
        }

        /**
         * 设置测试用的广告
         */
        public AdConfigBuilder builderTestConfig() {
            // Overwrites all eight ids but no size, interval or switch. Setters called after this
            // replace these values, and ids set before it are lost.
            adAppId = "YOUR_TEST_APP_ID";
            splashId = "YOUR_TEST_SPLASH_ID";
            interactionExpressId = "YOUR_TEST_INTERACTION_ID";
            bannerId = "YOUR_TEST_BANNER_ID";
            rewardVideoId = "YOUR_TEST_REWARD_VIDEO_ID";
            fullScreenVideoId = "YOUR_TEST_FULL_SCREEN_VIDEO_ID";
            informationFlowId = "YOUR_TEST_FEED_ID";
            drawFlowId = "YOUR_TEST_DRAW_ID";
            return this;
        }

        protected String getAdAppId() {
            return adAppId;
        }

        protected String getSplashId() {
            return splashId;
        }

        protected String getInteractionExpressId() {
            return interactionExpressId;
        }

        protected String getInformationFlowId() {
            return informationFlowId;
        }

        protected String getBannerId() {
            return bannerId;
        }

        protected String getFullScreenVideoId() {
            return fullScreenVideoId;
        }

        protected String getRewardVideoId() {
            return rewardVideoId;
        }

        protected String getDrawFlowId() {
            return drawFlowId;
        }

        protected float getBannerWidth() {
            return bannerWidth;
        }

        protected float getBannerHeight() {
            return bannerHeight;
        }

        protected float getInteractionAdWidth() {
            return interactionAdWidth;
        }

        protected float getInteractionAdHeight() {
            return interactionAdHeight;
        }

        protected int getInteractionIntervalTime() {
            return interactionIntervalTime;
        }

        protected int getBannerIntervalTime() {
            return bannerIntervalTime;
        }

        protected int getSplashAdTimeOut() {
            return splashAdTimeOut;
        }

        protected boolean isEnablePopDialogWithAd() {
            return enablePopDialogWithAd;
        }

        protected boolean isEnablePersonalAdsType() {
            return enablePersonalAdsType;
        }

        protected boolean isEnableSplashClickButton() {
            return enableSplashClickButton;
        }

        protected boolean isEnableDownloadPopupDialog() {
            return enableDownloadPopupDialog;
        }
    }

    /**
     * 开屏广告监听
     */
    public interface SplashAdListener {
        /**
         * loadSplashAd calls this when the splash step is over, which here is at once.
         */
        void jumpToMainScene();
    }

    /**
     * 插屏及全屏视频广告监听
     */
    public interface FullScreenVideoAdInteractionListener {
        /**
         * Reached from loadInteractionAd and loadFullScreenVideoAd alike. Implementers still have
         * to supply the other five methods.
         */
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /**
     * 激励视频广告回调
     */
    public interface RewardAdInteractionListener {
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        /**
         * Carries the verification result, the reward amount and name, and an error code and
         * message in a single call.
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
