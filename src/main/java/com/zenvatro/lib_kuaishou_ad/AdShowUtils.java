/*
 * A process-wide singleton starts the Kuaishou ad SDK once and then screens every request for a
 * splash, feed, interstitial, full-screen video or reward video ad before handing it to a new
 * manager object. initAdConfig must run first, because it stores the context, the AdConfig and the
 * SharedPreferences that the load methods read, and the short overloads take their default ids
 * from adConfig. Each load method checks in a fixed order: activity present, SDK flag set, then,
 * only when adSwitchApi is true, the ad switch and the VIP flag. Feed and interstitial ads also
 * need a per-tag minimum gap, measured from timestamps in SharedPreferences. Any rejection is
 * reported through the listener when one is given.
 */
package com.zenvatro.lib_kuaishou_ad;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zenvatro.lib_kuaishou_ad.manager.AdFeedManager;
import com.zenvatro.lib_kuaishou_ad.manager.AdFullVideoManager;
import com.zenvatro.lib_kuaishou_ad.manager.AdInterstitialManager;
import com.zenvatro.lib_kuaishou_ad.manager.AdRewardManager;
import com.zenvatro.lib_kuaishou_ad.manager.AdSplashManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import java.util.Objects;

/**
 * Kuaishou广告工具类
 */
public class AdShowUtils {
    private static final String TAG = "AdShowUtils";
    /**
     * Key prefixes for the saved timestamps; the full key is prefix plus tag, so tag "home" is
     * stored under "LOAD_FEEDhome" and "LOAD_CHAPINhome", and feed and interstitial gaps are
     * tracked separately for each tag.
     */
    private static final String LOAD_FEED = "LOAD_FEED";
    private static final String LOAD_CHAPIN = "LOAD_CHAPIN";
    /**
     * While true, the next interstitial request that gets through the switch and VIP checks skips
     * the interval check and clears this flag. It is public, so a caller can set it again to allow
     * one more unthrottled ad.
     */
    public boolean isLauncherLoadChaPinAd = true;
    /**
     * Same one-time bypass as isLauncherLoadChaPinAd, but for feed ads, which read canLoadFeed
     * instead.
     */
    public boolean isLauncherLoadFeedAd = true;
    private Context context;
    public AdConfig adConfig;
    /**
     * Static, so it outlives the singleton's fields. It is set to true right after KsAdSDK.init
     * returns and again in both callbacks, so once initAdConfig has run, isInitSuccess returns
     * true whatever the SDK callback reports.
     */
    private static boolean sInit;
    /**
     * Null until initAdConfig runs; while it is null, both interval checks allow loading and no
     * timestamps are saved.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * volatile, so the double-checked locking in getInstance cannot hand another thread a
     * reference to a half-built object.
     */
    private volatile static AdShowUtils instance;

    private AdShowUtils() {
    }

    /**
     * The outer check avoids taking the lock once the instance exists; the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    public boolean isInitSuccess() {
        return sInit;
    }

    private void initSharedPreferences() {
        // Private preference file that holds only the LOAD_FEED and LOAD_CHAPIN timestamps written
        // by this class.
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * May be called more than once: context, config and preferences are replaced each time, but
     * the SDK is started only on the first call because of sInit. A null config throws
     * NullPointerException with the given message before anything else is stored.
     */
    public void initAdConfig(Application context, Boolean isDebug, AdConfig config) {
        this.context = context;
        this.adConfig = Objects.requireNonNull(config, "adConfig Cannot be empty，please init adConfig");
        //创建shareProfs实例
        initSharedPreferences();

        // The app's label, as the SDK asks for the product name.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        if (!sInit) {
            // The SDK is configured with the app id from the config, the app label, notifications
            // on, the debug flag, a controller that denies data access, and a callback that
            // records the outcome.
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(config.getAdAppId()) // `必传`，即产品ID，应用id
                    .appName(appName) // `必传`，即产品名称
                    .showNotification(true) // 是否显示push通知栏,
                    .debug(isDebug)//是否开启debug模式，false表示关闭，true表示打开
                    .customController(new KsCustomController() {
                        // Each of these overrides returns false, so the SDK is refused location,
                        // MAC address, phone state and the installed-package list.
                        public boolean canReadLocation() {
                            return false;
                        }

                        public boolean canUseMacAddress() {
                            return false;
                        }

                        public boolean canUsePhoneState() {
                            return false;
                        }

                        public boolean canReadInstalledPackages() {
                            return false;
                        }
                    })
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            sInit = true;
                            Log.e(TAG, "广告sdk初始化成功");
                        }

                        @Override
                        public void onFail(int i, String s) {
                            Log.e(TAG, "广告sdk初始化失败：code" + i + "   msg" + s);
                            // Failure is logged and the flag still becomes true, so load methods
                            // continue past their init check.
                            sInit = true;
                        }
                    })
                    .build());
            // Set without waiting for the asynchronous callback, so ad requests made right after
            // initAdConfig are not turned away.
            sInit = true;

        }
    }

    //加载闪屏广告
    public void loadSplashAd(FragmentActivity activity, FrameLayout container, String splashId, SplashAdListener splashAdListener) {
        // Every early return calls jumpToMainScene, so a splash screen always gets a signal to
        // move on when no ad is requested. An empty or null splashId uses the manager's
        // no-argument load.
        if (!isInitSuccess()) {
            Log.e(TAG, "广告sdk未初始化成功");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        if (activity == null) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        AdSplashManager adSplashManager = new AdSplashManager(activity, adConfig, container, splashAdListener);
        if (TextUtils.isEmpty(splashId)) {
            adSplashManager.loadSplashAd();
        } else {
            adSplashManager.loadSplashAd(splashId);
        }
    }

    public void loadSplashAd(FragmentActivity activity, FrameLayout container, SplashAdListener splashAdListener) {
        // Uses the configured splash id; an empty one leads to the manager's no-argument load in
        // the method above.
        loadSplashAd(activity, container, adConfig.getSplashId(), splashAdListener);
    }

    /**
     * log打印
     *
     * @param message 日志信息
     */
    private void logD(String message) {
        Log.d(TAG, message);
    }

    /**
     * log打印
     *
     * @param message 日志信息
     */
    private void logE(String message) {
        Log.d(TAG, message);
    }

    /*
     *加载信息流广告
     */
    public void loadFeedAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String tag, FrameLayout containerAd) {
        // Uses the configured feed id and no listener, so rejections are silent apart from the
        // log.
        loadFeedAd(adSwitchApi, adSwitch, canNotPayUser, activity, tag, adConfig.getInformationFlowId(), containerAd, null);
    }

    /*
     *加载信息流广告
     */
    public void loadFeedAd(FragmentActivity activity, String tag, FrameLayout containerAd) {
        // With adSwitchApi false, the switch, VIP and interval checks are all skipped, yet a
        // timestamp is still saved for the tag.
        loadFeedAd(false, false,false, activity, tag, adConfig.getInformationFlowId(), containerAd, null);
    }

    /*
     *加载信息流广告
     */
    public void loadFeedAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String tag, String feedId, FrameLayout containerAd, AdCloseListener adCloseListener) {
        // Checks run in order: activity, SDK flag, tag, optional switch, VIP and interval checks,
        // then feed id and container. The first failure calls onAdError and returns, and only a
        // request that passes all of them saves a timestamp.
        if (activity == null) {
            if (adCloseListener != null) {
                adCloseListener.onAdError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (adCloseListener != null) {
                adCloseListener.onAdError();
            }
            return;
        }
        // The tag is required because it forms the timestamp key; an empty tag would make all
        // callers share one interval.
        if (TextUtils.isEmpty(tag)) {
            logD("-----------------必须设置广告的tag且不能为空字符串-------------------");
            if (adCloseListener != null) {
                adCloseListener.onAdError();
            }
            return;
        }
        //开关控制
        if (adSwitchApi) {
            // Reached only when adSwitchApi is true; a caller passing false bypasses this and the
            // VIP and interval checks.
            if (!adSwitch) {
                logD("广告开关没有打开------------>不加载信息流广告");
                if (adCloseListener != null) {
                    adCloseListener.onAdError();
                }
                return;
            }
            //判断是否会员
            if (canNotPayUser) {
                // Unlike the other rejections, this one also empties the container, so an ad shown
                // earlier disappears for a VIP user.
                logD("用户是Vip------------>不加载信息流广告");
                if (adCloseListener != null) {
                    adCloseListener.onAdError();
                }
                if (containerAd != null) {
                    containerAd.removeAllViews();
                }
                return;
            }
            // The first gated feed request after the flag was set skips the interval check, but
            // its timestamp is still saved, so the next one is throttled.
            if (isLauncherLoadFeedAd) {//第一次启动将开关打开,让信息流显示一次
                isLauncherLoadFeedAd = false;
            } else {
                //判断时间间隔
                boolean canLoad = canLoadFeed(tag);
                if (!canLoad) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载信息流广告");
                    if (adCloseListener != null) {
                        adCloseListener.onAdError();
                    }
                    return;
                }
            }
        }

        // An empty feed id is an error here, while the other ad types fall back to their manager's
        // no-argument request.
        if (TextUtils.isEmpty(feedId)) {
            if (adCloseListener != null) {
                adCloseListener.onAdError();
            }
            return;
        }
        if (containerAd == null) {
            if (adCloseListener != null) {
                adCloseListener.onAdError();
            }
            return;
        }
        AdFeedManager adFeedManager = new AdFeedManager(activity, adConfig, adCloseListener);
        // A new manager is created for each request. The timestamp is saved as soon as
        // requestFeedAd returns, whatever the manager later reports to the listener, so a load
        // that fails later still starts the interval.
        adFeedManager.requestFeedAd(containerAd);
        //记录时间
        saveShowFeedTime(tag);
    }

    /*
     *加载插屏广告
     */
    public void loadInteractionAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String tag) {
        // Fills in the configured interstitial id and size and passes no listener.
        loadInteractionAd(adSwitchApi, adSwitch, canNotPayUser, activity, adConfig.getInteractionExpressId(), tag, adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight(), null);
    }

    /*
     *加载插屏广告
     */
    public void loadInteractionAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String expressId, String tag) {
        loadInteractionAd(adSwitchApi, adSwitch, canNotPayUser, activity, expressId, tag, adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight(), null);
    }

    /*
     *加载插屏广告
     */
    public void loadInteractionAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String expressId, String tag, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        loadInteractionAd(adSwitchApi, adSwitch, canNotPayUser, activity, expressId, tag, adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight(), fullScreenVideoAdInteractionListener);
    }

    /*
     *加载插屏广告
     */
    public void loadInteractionAd(FragmentActivity activity, String tag) {
        // All flags are false, so only the activity and SDK checks apply; the tag is still used to
        // save a timestamp.
        loadInteractionAd(false, false,false, activity, adConfig.getInteractionExpressId(), tag, adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight(), null);
    }

    /*
     *加载插屏广告
     */
    public void loadInteractionAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String expressId, String tag, float adWidth, float adHeight, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {

        // No tag check here: a null tag is joined as "null", giving the key "LOAD_CHAPINnull".
        // Rejections call onAdLoadError in the same order as for feed ads, and the VIP case does
        // not touch any view.
        if (activity == null) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }

        //开关控制
        if (adSwitchApi) {
            if (!adSwitch) {
                logD("广告开关没有打开------------>不加载插屏广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            //判断是否会员
            if (canNotPayUser) {
                logD("用户是Vip------------>不加载插屏广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            // One-time bypass, as for feed ads; the timestamp saved below still starts the
            // interval.
            if (isLauncherLoadChaPinAd) {//第一次启动将开关打开,让插屏广告显示一次
                isLauncherLoadChaPinAd = false;
            } else {
                //判断时间间隔
                boolean canLoad = canLoadChaPing(tag);
                if (!canLoad) {
                    logD("没有达到广告间隔时间------------>不加载插屏广告");
                    if (fullScreenVideoAdInteractionListener != null) {
                        fullScreenVideoAdInteractionListener.onAdLoadError();
                    }
                    return;
                }
            }
        }
        // An empty or null expressId uses the manager's no-argument request. The interstitial
        // timestamp is saved right after the request call, whatever the outcome reported to the
        // listener.
        AdInterstitialManager adInterstitialManager = new AdInterstitialManager(activity, adConfig, fullScreenVideoAdInteractionListener);
        if (TextUtils.isEmpty(expressId)) {
            adInterstitialManager.requestInterstitialAd();
        } else {
            adInterstitialManager.requestInterstitialAd(expressId);
        }
        //记录时间
        saveShowCpTime(tag);
    }


    //全屏视频广告
    public void loadFullScreenVideoAd(FragmentActivity activity) {
        // All flags are false and no listener is given, so only the activity and SDK checks apply.
        loadFullScreenVideoAd(false, false, false,activity, adConfig.getFullScreenVideoId(),null);
    }
    //全屏视频广告
    public void loadFullScreenVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        loadFullScreenVideoAd(adSwitchApi,adSwitch,canNotPayUser,activity, adConfig.getFullScreenVideoId(),fullScreenVideoAdInteractionListener);
    }
    //全屏视频广告
    public void loadFullScreenVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, String adId,FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        // As with the other ad types, each early exit tells the listener.
        if (activity == null) {
            // Full-screen video ads have no tag, interval check or saved timestamp; the gating
            // ends after the switch and VIP checks.
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        //开关控制
        if (adSwitchApi) {
            if (!adSwitch) {
                logD("广告开关没有打开------------>不加载全屏视频广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            //判断是否会员
            if (canNotPayUser) {
                logD("用户是Vip------------>不加载全屏视频广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
        }
        // An empty or null adId uses the manager's no-argument request.
        AdFullVideoManager adFullVideoManager = new AdFullVideoManager(activity, adConfig,fullScreenVideoAdInteractionListener);
        if (TextUtils.isEmpty(adId)) {
            adFullVideoManager.requestFullScreenAd();
        } else {
            adFullVideoManager.requestFullScreenAd(adId);
        }
    }




    //激励视频广告
    public void loadRewardVideoAd(FragmentActivity activity, RewardAdInteractionListener rewardAdInteractionListener) {
        // All flags are false, so only the activity and SDK checks can stop the request.
        loadRewardVideoAd(false,false,false,activity, adConfig.getRewardVideoId(), rewardAdInteractionListener);
    }

    //激励视频广告
    public void loadRewardVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser, FragmentActivity activity, RewardAdInteractionListener rewardAdInteractionListener) {
        loadRewardVideoAd(adSwitchApi,adSwitch,canNotPayUser,activity, adConfig.getRewardVideoId(), rewardAdInteractionListener);
    }

    //激励视频广告
    public void loadRewardVideoAd(boolean adSwitchApi, boolean adSwitch, boolean canNotPayUser,FragmentActivity activity, String mRewardVideoAdId, RewardAdInteractionListener rewardAdInteractionListener) {
        // Same gating as full-screen video: activity, SDK flag, then switch and VIP when
        // adSwitchApi is true, with no interval check and no timestamp.
        if (activity == null) {
            if (rewardAdInteractionListener != null) {
                rewardAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (rewardAdInteractionListener != null) {
                rewardAdInteractionListener.onAdLoadError();
            }
            return;
        }
        //开关控制
        if (adSwitchApi) {
            if (!adSwitch) {
                logD("广告开关没有打开------------>不加载激励视频广告");
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdLoadError();
                }
                return;
            }
            //判断是否会员
            if (canNotPayUser) {
                logD("用户是Vip------------>不加载激励视频广告");
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdLoadError();
                }
                return;
            }
        }
        // An empty or null id uses the manager's no-argument request.
        AdRewardManager adRewardManager = new AdRewardManager(activity, adConfig, rewardAdInteractionListener);
        if (TextUtils.isEmpty(mRewardVideoAdId)) {
            adRewardManager.requestRewardAd();
        } else {
            adRewardManager.requestRewardAd(mRewardVideoAdId);
        }
    }

    /**
     * 是否可以加载广告
     *
     * @return true 可以加载 false 不可以
     */
    private boolean canLoadChaPing(String tag) {
        // With no preferences yet, loading is allowed.
        if (sharedPreferences == null) {
            return true;
        }
        // A missing key reads as 0, so the elapsed time is the whole epoch and loading is allowed.
        // Integer division truncates: with an interval of 150 seconds, 149,999 ms gives 149 and
        // returns false, while 150,000 ms gives 150 and returns true. If the clock is set back
        // before the saved time, the difference is negative and loading stays blocked.
        long saveTime = sharedPreferences.getLong(LOAD_CHAPIN + tag, 0);
        long duration = (System.currentTimeMillis() - saveTime);
        long dValue = duration / 1000;
        if (dValue >= adConfig.getInteractionIntervalTime()) {
            logD("当前的时间差值大于" + adConfig.getInteractionIntervalTime() + "秒钟显示tag为：" + tag + "插屏广告------》" + (dValue));
            return true;
        } else {
            logD("当前的时间差值小于" + adConfig.getInteractionIntervalTime() + "秒钟不显示tag为：" + tag + "插屏广告------》" + (dValue));
            return false;
        }
    }

    /**
     * 是否可以加载Feed广告
     *
     * @return true 可以加载 false 不可以
     */
    private boolean canLoadFeed(String tag) {
        // Same calculation as canLoadChaPing, but it uses the LOAD_FEED key and compares with
        // bannerIntervalTime (180 seconds by default) instead of the interstitial interval.
        if (sharedPreferences == null) {
            return true;
        }
        long saveTime = sharedPreferences.getLong(LOAD_FEED + tag, 0);
        long duration = (System.currentTimeMillis() - saveTime);
        long dValue = duration / 1000;
        if (dValue >= adConfig.getBannerIntervalTime()) {
            logD("当前的时间差值大于" + adConfig.getBannerIntervalTime() + "秒钟显示tag为：" + tag + "信息流广告------》" + (dValue));
            return true;
        } else {
            logD("当前的时间差值小于" + adConfig.getBannerIntervalTime() + "秒钟不显示tag为：" + tag + "信息流广告------》" + (dValue));
            return false;
        }
    }

    //保存Feed广告的显示时间
    private void saveShowFeedTime(String tag) {
        if (sharedPreferences != null) {
            // commit writes to disk on the calling thread before returning, so the next check sees
            // this time even if the process ends soon after; its boolean result is not used.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_FEED + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    //保存插屏广告的显示时间
    private void saveShowCpTime(String tag) {
        if (sharedPreferences != null) {
            // Same synchronous write as saveShowFeedTime, under the LOAD_CHAPIN key for this tag.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_CHAPIN + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    private void showShort(String message) {
        // Uses the context stored by initAdConfig, so it needs that call to have happened first.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建广告参数配置类
     */
    public static class AdConfigBuilder {
        /**
         * These defaults are the effective ones, because AdConfig copies every field from the
         * builder: 600 by 90 banner, 300 by 450 interaction ad, gaps of 150 and 180 seconds.
         */
        private String adAppId = "";
        private String splashId = "";
        private String interactionExpressId = "";
        private String informationFlowId = "";
        private String bannerId = "";
        private String fullScreenVideoId = "";
        private String rewardVideoId = "";
        private float bannerWidth = 600f;
        private float bannerHeight = 90f;
        private float interactionAdWidth = 300f;
        private float interactionAdHeight = 450f;
        private int interactionIntervalTime = 150;
        private int bannerIntervalTime = 180;
        private int splashAdTimeOut = 3000;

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

        public AdConfigBuilder setBannerHeight(float bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public AdConfigBuilder setBannerWidth(float bannerWidth) {
            this.bannerWidth = bannerWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdWidth(float interactionAdWidth) {
            this.interactionAdWidth = interactionAdWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdHeight(float interactionAdHeight) {
            this.interactionAdHeight = interactionAdHeight;
            return this;
        }

        public AdConfigBuilder setInteractionIntervalTime(int interactionIntervalTime) {
            this.interactionIntervalTime = interactionIntervalTime;
            return this;
        }

        public AdConfigBuilder setBannerIntervalTime(int bannerIntervalTime) {
            this.bannerIntervalTime = bannerIntervalTime;
            return this;
        }

        public AdConfigBuilder setSplashAdTimeOut(int splashAdTimeOut) {
            this.splashAdTimeOut = splashAdTimeOut;
            return this;
        }

        public AdConfig builder() {
            // Each call builds a new AdConfig from the current values; setters called afterwards
            // do not change configs that were already built.
            return new AdConfig(this);
        }

        /**
         * Protected getters are visible to AdConfig because it shares this package;
         * getInformationFlowId is the only public one.
         */
        protected String getAdAppId() {
            return adAppId;
        }

        protected String getSplashId() {
            return splashId;
        }

        protected String getInteractionExpressId() {
            return interactionExpressId;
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

        public AdConfigBuilder setInformationFlowId(String informationFlowId) {
            this.informationFlowId = informationFlowId;
            return this;
        }

        public String getInformationFlowId() {
            return informationFlowId;
        }

        /**
         * 设置测试用的广告
         */
        public AdConfigBuilder builderTestConfig() {
            // Overwrites the app id and placement ids with fixed values and clears bannerId,
            // leaving sizes and intervals as they were. informationFlowId is assigned four times
            // in a row, so only the last value remains.
            adAppId = "YOUR_TEST_APP_ID";
            splashId = "YOUR_TEST_SPLASH_ID";
            interactionExpressId = "YOUR_TEST_INTERACTION_ID";
            rewardVideoId = "YOUR_TEST_REWARD_VIDEO_ID";
            fullScreenVideoId = "YOUR_TEST_FULL_SCREEN_VIDEO_ID";
            informationFlowId = "YOUR_TEST_FEED_ID_1";//横幅原生信息流广告位
            informationFlowId = "YOUR_TEST_FEED_ID_2";//组图原生信息流广告位
            informationFlowId = "YOUR_TEST_FEED_ID_3";//大图原生信息流广告位
            informationFlowId = "YOUR_TEST_FEED_ID_4";//普通原生信息流广告位
            bannerId = "";
            return this;
        }
    }

    /**
     * 广告关闭的监听
     */
    public interface AdCloseListener {
        /**
         * 广告显示的错误
         */
        void onAdError();

        /**
         * 广告关闭
         */
        void onAdClose();
    }


    /**
     * 开屏广告监听
     */
    public interface SplashAdListener {
        /**
         * 跳转到主界面
         */
        void jumpToMainScene();
    }

    /**
     * 插屏及全屏视频广告监听
     */
    public interface FullScreenVideoAdInteractionListener {

        //广告加载出现错误
        void onAdLoadError();

        /**
         * 广告显示回调
         */
        void onAdShow();

        /**
         * 视频播放出现错误回调
         */
        void onVideoError();

        /**
         * 广告被点击的回调
         */
        void onAdVideoClick();

        /**
         * 广告关闭的回调
         */
        void onAdClose();

        /**
         * 视频播放完成回调
         */
        void onVideoComplete();

        /**
         * 视频选择跳过回调
         */
        void onSkippedVideo();

    }


    /**
     * 激励视频广告回调
     */
    public interface RewardAdInteractionListener {
        /**
         * Within this class, only onAdLoadError is called, once for each rejected reward request.
         */
        void onRewardVerify();

        void onAdLoadError();

        void onVideoError();

        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

}
