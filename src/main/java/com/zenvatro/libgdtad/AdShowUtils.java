/*
 * Wraps an ad SDK behind a lazily created singleton that must be configured through initAdConfig
 * before any load call, because every loader checks the adInitSuccess flag and the interval checks
 * read the SharedPreferences that method opens. Splash, banner, interstitial and reward video
 * loads share one path: reject on a null activity, missing init, a closed switch or a VIP user,
 * then build the SDK object with a listener that passes SDK events on to the caller. Banners and
 * interstitials are kept in two maps keyed by a caller-chosen adId, and their last show times are
 * stored under prefixed keys so later loads can be throttled. The splash flow also observes the
 * splash activity's lifecycle so the jump to the main scene waits until that activity is resumed.
 */
package com.zenvatro.libgdtad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通相关操作工具类（单例模式）
 * 使用前必须先调用initAdConfig(),init ad基本参数
 */
public class AdShowUtils implements ISplashLifecycleImpl {
    /**
     * Prefixed to the caller's adId to form the SharedPreferences key for the last interstitial
     * show time, so one adId used for both a banner and an interstitial keeps two separate
     * timestamps.
     */
    private static final String LOAD_CHAPIN = "LOAD_CHAPIN";
    /**
     * Banner counterpart of LOAD_CHAPIN; canLoadBanner and saveShowBannerTime must both use it so
     * the read and write keys match.
     */
    private static final String LOAD_BANNER = "LOAD_BANNER";
    /**
     * Static, unlike the rest of the state, and null until initAdConfig runs; while it is null
     * every interval check passes and every save is skipped.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Live banner views by caller adId; an entry is replaced on reload and removed by
     * destroyBanner, which also runs when the banner is closed.
     */
    private final Map<String, UnifiedBannerView> bannerMap = new HashMap<>();
    /**
     * Interstitial objects by adId, kept so onRenderSuccess can find the ad to show and onADClosed
     * can destroy it.
     */
    private final Map<String, UnifiedInterstitialAD> interactionAdMap = new HashMap<>();
    private static final String TAG = "AdShowUtils";
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile AdShowUtils instance;
    /**
     * Held only while a splash flow is running; onDestroy of the splash activity clears it.
     */
    private SplashAD splashAD;
    private AdConfig adConfig;
    private SplashAdListener splashAdListener;
    private Context context;
    /**
     * Set only at the end of initAdConfig, after the SDK and global settings are configured, and
     * never reset.
     */
    private boolean adInitSuccess = false;
    /**
     * True until the first interstitial load that passes the switch and VIP checks; that load
     * skips the interval check and clears the flag. Public, so callers can set it again.
     */
    public boolean isLauncherLoadChaPinAd = true;
    public boolean isLauncherLoadBannerAd = true;
    /**
     * Non-null while a splash flow is running; a second loadSplashAd in that window jumps to the
     * main scene at once instead of fetching another splash.
     */
    private FragmentActivity splashActivity;
    /**
     * Allows one reward video at a time: while non-null, new loads are rejected until the current
     * ad closes or fails.
     */
    private RewardVideoAD rewardVideoAD;

    public AdConfig getAdConfig() {
        return adConfig;
    }

    private AdShowUtils() {
    }

    /**
     * The unsynchronized null check avoids locking after the first call; the second check inside
     * the lock stops two threads that both saw null from creating two instances.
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


    /**
     * Reads the context field, so initAdConfig calls it only after assigning context.
     */
    private void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * Must run before any loader. The context is stored before the adConfig null check, so it is
     * kept even when the method throws; after that come preferences, SDK init, the global privacy
     * settings, the WebView directory suffix, and finally the success flag.
     */
    public void initAdConfig(Application context, Boolean isdebug, AdConfig adConfig) {
        this.context = context;
        if (adConfig == null) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        this.adConfig = adConfig;
        initSharedPreferences();
        GDTAdSdk.init(context, this.adConfig.getAdAppId());
        //启用媒体平台上传服务
        GlobalSetting.setEnableMediationTool(true);
        // 同意敏感权限使用
        GlobalSetting.setAgreePrivacyStrategy(true);
        //禁止读取androidId
        GlobalSetting.setAgreeReadAndroidId(false);
        //禁止读取设备ID
        GlobalSetting.setAgreeReadDeviceId(false);
        //关闭监听常规WIFI安装应用列表功能。
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // 非主进程使用单独的WebView数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, one WebView data directory cannot be shared by several processes,
            // so any process whose name differs from the package name gets its own suffix.
            String processName = getProcessName(context);
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Reached only when every earlier step returned without throwing, so loaders never run
        // against a half-initialized SDK.
        adInitSuccess = true;
        Log.d(TAG, "------------------------广点通广告sdk初始化成功-------------------------");
        Log.d(TAG, "------------------------版本号：" + SDKStatus.getIntegrationSDKVersion() + "-------------------------");
    }

    /**
     * Finds the current process name by matching this process's pid against the running app
     * processes; returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    // -----------------------------------------------广点通开屏广告------------------------------------------------------------
    public boolean canJump = false;

    /**
     * 加载开屏广告
     *
     * @param splashContainer 广告加载 ViewGroup
     * @param id              广告位置id
     * @param splashAdListener 监听当前带跳转SplashAdListener对象
     */
    public void loadSplashAd(final FragmentActivity activity, final FrameLayout splashContainer, String id, final SplashAdListener splashAdListener) {
        // A splash flow is already active (the splash activity has not been destroyed), so the new
        // caller moves straight on rather than starting a second ad.
        if (splashActivity != null) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        // Without an initialized SDK no ad can load, so the caller is sent to the main scene right
        // away and startup is not blocked.
        if (!isInitSuccess()) {
            Log.e(TAG, "广告sdk未初始化成功");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        // The activity and listener are stored and canJump reset before the observer is
        // registered, because the lifecycle callbacks read all three.
        splashActivity = activity;
        this.splashAdListener = splashAdListener;
        canJump = false;
        // onDestroy removes this observer and clears the splash fields, which is what lets
        // loadSplashAd run again later.
        splashActivity.getLifecycle().addObserver(this);
        fetchSplashAD(activity, splashContainer, id, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Dismissal goes through next(), so the jump happens only if the splash activity
                // is resumed; otherwise it waits for onResume.
                next(splashAdListener);
                Log.d(TAG, "广告加载-----onADDismissed--------》");
            }

            @Override
            public void onNoAD(AdError adError) {
                // With no ad there is nothing to wait for, so this path jumps directly without the
                // canJump handshake.
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
                Log.d(TAG, "广告加载----onNoAD---------》" + adError.getErrorMsg() + "---" + adError.getErrorCode());
            }

            @Override
            public void onADPresent() {
                Log.d(TAG, "广告加载-----onADPresent--------》");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "广告加载-----onADClicked--------》");
            }

            @Override
            public void onADTick(long l) {
                Log.d(TAG, "广告加载-----onADTick--------》" + l);
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "广告加载-----onADExposure--------》");
            }

            @Override
            public void onADLoaded(long l) {
                Log.d(TAG, "广告加载-----onADLoaded--------》" + l);
            }
        });
    }

    /**
     * 加载开屏广告
     *
     * @param splashContainer 广告加载 ViewGroup
     */
    public void loadSplashAd(final FragmentActivity activity, final FrameLayout splashContainer, final SplashAdListener splashAdListener) {
        // Uses the configured splash slot id; adConfig must already be set by initAdConfig.
        loadSplashAd(activity, splashContainer, adConfig.getSplashId(), splashAdListener);
    }

    /**
     * 拉取开屏广告，开发者应该将SplashAD 初始化和加载代码块放在开屏页 Activity 的 onCreate() 函数中
     *
     * @param splashContainer 开屏广告展示的容器
     * @param id              广告位id
     * @param adListener      开屏广告各种状态监听器
     */
    private void fetchSplashAD(Activity activity, ViewGroup splashContainer, String id, SplashADListener adListener) {
        // The timeout comes from the config (builder default 3000) and is passed to the SplashAD
        // constructor; fetchAndShowIn then fetches and shows the ad in the container in one step.
        splashAD = new SplashAD(activity, id, adListener, adConfig.getSplashAdTimeOut());
        splashAD.fetchAndShowIn(splashContainer);
    }


    /**
     * 加载Banner广告,使用默认广告位
     *
     * @param activity          Activity
     * @param mExpressContainer 广告容器
     * @param adId              本页面对应广告位ID
     */
    public void loadBannerAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String adId, FrameLayout mExpressContainer) {
        // Fills in the banner slot id from the config; the adId argument only keys the map and the
        // interval timestamp.
        loadBannerAd(isCheckSwitch, isSwitch, isVip, activity, adId, adConfig.getBannerId(), mExpressContainer);
    }

    /**
     * 加载Banner广告,使用默认广告位
     *
     * @param activity          Activity
     * @param mExpressContainer 广告容器
     * @param adId              本页面对应广告位ID
     */
    public void loadBannerAd(final Activity activity, String adId, FrameLayout mExpressContainer) {
        // All switch, VIP and interval checks are off here, so only a null activity, missing init,
        // an empty slot id or a null container stop the load.
        loadBannerAd(false, false, false, activity, adId, adConfig.getBannerId(), mExpressContainer);
    }

    /**
     * 加载Banner广告
     *
     * @param activity          Activity
     * @param mExpressContainer 广告容器
     * @param id                Banner广告位Id
     * @param adId              本页面对应广告位ID
     */
    public void loadBannerAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String adId, String id, FrameLayout mExpressContainer) {
        // Guards run cheapest first; none of them touches the container except the VIP branch.
        if (activity == null) {
            return;
        }
        if (!isInitSuccess()) {
            return;
        }
        // The switch, VIP and interval rules apply only when the caller asks for them with
        // isCheckSwitch.
        if (isCheckSwitch) {
            if (!isSwitch) {
                Log.d(TAG, "广告开关没有打开------------>不加载Banner广告");
                return;
            }
            // For a VIP user the container is emptied, so a banner shown earlier on this page
            // disappears too.
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载Banner广告");
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
                return;
            }
            // The first checked banner load after startup ignores the interval and only clears the
            // flag; every later one needs canLoadBanner(adId) to pass.
            if (isLauncherLoadBannerAd) {
                isLauncherLoadBannerAd = false;
            } else {
                if (!canLoadBanner(adId)) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载Banner广告");
                    return;
                }
            }
        }
        // An empty slot id, such as the builder's default "", makes the load return without
        // touching the container.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (activity == null || mExpressContainer == null) {
            return;
        }
        // Clears any earlier banner view from the container before the new one is added.
        mExpressContainer.removeAllViews();
        try {
            UnifiedBannerADListener unifiedBannerADListener = new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    // A failed load hides the whole container so no empty space is left on the
                    // page.
                    Log.d(TAG, "banner加载失败：" + adError.getErrorCode() + "---" + adError.getErrorMsg());
                    if (mExpressContainer != null) {
                        mExpressContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onADReceive() {
                    // The interval clock starts when an ad is received, not when it is requested,
                    // so failed loads do not delay the next attempt.
                    saveShowBannerTime(adId);
                    // A container hidden by an earlier failed load shows again.
                    mExpressContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {
                    // A user-closed banner is destroyed and its map entry removed, so the next
                    // load for this adId starts fresh.
                    destroyBanner(adId);
                }

                @Override
                public void onADLeftApplication() {

                }
            };
            // 创建 UnifiedBannerView，广告宽度随设备宽度变化
            UnifiedBannerView unifiedBannerView = new UnifiedBannerView(activity, id, unifiedBannerADListener);
            // The view gets the full screen width and a height in the SDK's banner ratio; see
            // getUnifiedBannerLayoutParams.
            mExpressContainer.addView(unifiedBannerView, getUnifiedBannerLayoutParams(activity));
            // One banner per adId. Loading the same adId again destroys the earlier banner first.
            destroyBanner(adId);
            bannerMap.put(adId, unifiedBannerView);
            // Loading starts only after the map entry exists, so onADClosed can find the view to
            // destroy.
            unifiedBannerView.loadAD();
        } catch (Exception e) {
            // Exceptions from creating or loading the view are printed and swallowed; the caller
            // gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 获取广点通广告自适应布局参数，宽度占满，高度自适应
     * 广点通广告高约 占广告宽度的15.625%
     * 广点通广告宽高比例就为  100：15.625  6.4：1 = 100/15.625
     *
     * @param act    act
     * @return LayoutParams
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity act) {
        // Worked example: a display 1080 pixels wide gives 1080 / 6.4 = 168.75, rounded to a
        // height of 169.
        Point point = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
    }

    // -----------------------------------------------广点通插屏广告------------------------------------------------------------
    public interface FullScreenVideoAdInteractionListener {

        /**
         * Receives interstitial events passed on from the SDK listener; onAdLoadError is used both
         * for local rejections and for SDK no-fill.
         */
        void onAdShow();

        void onAdClose();

        void onVideoError();

        void onSkippedVideo();

        void onVideoComplete();

        void onAdVideoClick();

        void onAdLoadError();
    }

    /**
     * 加载插屏广告
     */
    public void loadInteractionAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String adId) {
        // Passes a null listener, so every rejection here is only logged and the caller hears
        // nothing back.
        loadInteractionAd(isCheckSwitch, isSwitch, isVip, activity, adConfig.getInteractionExpressId(), adId, null);
    }

    public void loadInteractionAd(final Activity activity, String adId) {
        loadInteractionAd(false, false, false, activity, adConfig.getInteractionExpressId(), adId, null);
    }

    /**
     * 加载插屏广告
     *
     * @param activity
     * @param id           广告ID
     * @param listener     广告状态监听
     * @param adId         当前广告位ID，用以处理多个广告互不影响
     * @param isCheckSwitch 是否需要判断是否需要加载当前广告
     * @param isSwitch      是否广告开关
     * @param isVip         当前用户是否是VIP会员
     */
    public void loadInteractionAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String id, String adId, final FullScreenVideoAdInteractionListener listener) {
        // Each rejection path calls onAdLoadError, so a caller waiting on the ad can go on with
        // its flow.
        if (activity == null) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        if (isCheckSwitch) {
            if (!isSwitch) {
                Log.d(TAG, "广告开关没有打开------------>不加载插屏广告");
                if (listener != null) {
                    listener.onAdLoadError();
                }
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载插屏广告");
                if (listener != null) {
                    listener.onAdLoadError();
                }
                return;
            }
            // Same first-load skip as banners, but with its own flag, so banner and interstitial
            // throttling start independently.
            if (isLauncherLoadChaPinAd) {
                isLauncherLoadChaPinAd = false;
            } else {
                if (!canLoadChaPing(adId)) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载插屏广告");
                    if (listener != null) {
                        listener.onAdLoadError();
                    }
                    return;
                }
            }
        }
        // 插屏广告状态监听
        UnifiedInterstitialADListener unifiedInterstitialAdListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.d(TAG, "插屏广告加载：-----------onADReceive---------------》");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "插屏广告加载：-----------onVideoCached---------------》");
            }

            @Override
            public void onNoAD(AdError adError) {
                // SDK no-fill comes through the same onAdLoadError as local rejections; only the
                // log line tells them apart.
                if (listener != null) {
                    listener.onAdLoadError();
                }
                Log.d(TAG, "插屏广告加载：-------onNoAD-------------------》" + adError.getErrorMsg() + "----" + adError.getErrorCode());
            }

            @Override
            public void onADOpened() {
                Log.d(TAG, "插屏广告加载：----------onADOpened----------------》");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "插屏广告加载：------------------onADExposure--------》");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "插屏广告加载：-----------onADClicked---------------》");
                if (listener != null) {
                    listener.onAdVideoClick();
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.d(TAG, "插屏广告加载：-------------onADLeftApplication-------------》");
            }

            @Override
            public void onADClosed() {
                Log.d(TAG, "插屏广告加载：----------onADClosed----------------》");
                if (listener != null) {
                    listener.onAdClose();
                }
                // Once closed, the ad is destroyed and dropped from the map so the adId can be
                // loaded again.
                destroyInteractionAd(adId);
            }

            @Override
            public void onRenderSuccess() {
                Log.d(TAG, "插屏广告加载：----------渲染完成----------------》");
                // Showing waits for rendering to finish; the show and the interval timestamp both
                // happen in this call.
                loadUnifiedInterstitialAdByTag(adId);
            }

            @Override
            public void onRenderFail() {
                if (listener != null) {
                    listener.onVideoError();
                }
            }
        };
        // The new ad is created first, then any ad already held under this adId is destroyed, and
        // only then is the new one stored and loaded.
        UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity, id, unifiedInterstitialAdListener);
        //将iad放入map中; an earlier ad under the same adId is destroyed first.
        destroyInteractionAd(adId);
        interactionAdMap.put(adId, iad);
        iad.loadAD();
    }


    /**
     * SDK是否已初始化
     */
    private boolean isInitSuccess() {
        // Reflects only whether initAdConfig finished; it is never cleared afterwards.
        return adInitSuccess;
    }

    /**
     * 展示插屏广告，在onRenderSuccess回调确认广告渲染成功之后用show()展示广告，并记录展示时间
     */
    private void loadUnifiedInterstitialAdByTag(String adId) {
        // The show timestamp is saved even when no ad is found under adId, so the interval
        // restarts in that case as well.
        UnifiedInterstitialAD iad = interactionAdMap.get(adId);
        if (iad != null) {
            iad.show();
        }
        saveShowCpTime(adId);
    }

    // -----------------------------------------------广点通激励视频------------------------------------------------------------

    /**
     * 加载广点通激励视频广告
     *
     * @param activity
     * @param listener
     */
    public void loadRewardVideoAd(final Activity activity, RewardAdInteractionListener listener) {
        // Uses the configured reward slot, empty userId and customData, starts muted, and skips
        // the switch and VIP checks.
        loadRewardVideoAd(false, false, false, activity, adConfig.getRewardVideoId(), "", "", true, listener);
    }

    /**
     * 加载广点通激励视频广告
     *
     * @param activity
     * @param listener
     */
    public void loadRewardVideoAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, RewardAdInteractionListener listener) {
        loadRewardVideoAd(isCheckSwitch, isSwitch, isVip, activity, adConfig.getRewardVideoId(), "", "", true, listener);
    }

    /**
     * 加载广点通激励视频广告
     *
     * @param activity
     * @param adId       广告位id
     * @param listener
     * @param isSwitch  是否广告开关
     * @param isVip     当前用户是否是VIP会员
     */
    public void loadRewardVideoAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String adId, RewardAdInteractionListener listener) {
        // Here adId is the SDK ad slot id itself, unlike banners and interstitials where it is
        // only a map and timestamp key.
        loadRewardVideoAd(isCheckSwitch, isSwitch, isVip, activity, adId, "", "", true, listener);
    }

    /**
     * 激励视频播放状态监听
     */
    public interface RewardAdInteractionListener {
        void onError(int code, String message);

        void onADLoad();

        void onVideoCached();

        void onADShow();

        void onADExpose();

        void onReward(Map<String, Object> map);

        void onADClick();

        void onVideoComplete();

        void onADClose();
    }

    /**
     * 加载广点通激励视频广告
     *
     * @param activity
     * @param adId       广点通广告位ID
     * @param userId      可以从服务端验证参数里获取到
     * @param customData  可以从服务端验证参数里获取到
     * @param muted       开发者可以选择是否开启初始静音。注意：仍然允许用户选择取消静音
     * @param listener    激励视频播放状态监听
     * @param isCheckSwitch 是否需要判断是否需要加载当前广告
     * @param isSwitch    是否广告开关
     * @param isVip       当前用户是否是VIP会员
     * 服务端验证参数：
     * 你可以传递一个字符串类型的用户 userID，或者自定义一个字符串类型的扩展信息给广告平台的服务端发起验证。
     */
    public void loadRewardVideoAd(boolean isCheckSwitch, boolean isSwitch, boolean isVip, final Activity activity, String adId, String userId, String customData, boolean muted, RewardAdInteractionListener listener) {
        // Every local rejection reports code -1000 with the same message; SDK failures arrive
        // later through onError with the SDK's own code.
        if (activity == null) {
            if (listener != null) {
                listener.onError(-1000, "本地条件判断不加载激励视频");
            }
            return;
        }
        if (!isInitSuccess()) {
            if (listener != null) {
                listener.onError(-1000, "本地条件判断不加载激励视频");
            }
            return;
        }
        if (isCheckSwitch) {
            if (!isSwitch) {
                Log.d(TAG, "广告开关没有打开------------>不加载激励视频广告");
                if (listener != null) {
                    listener.onError(-1000, "本地条件判断不加载激励视频");
                }
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载激励视频广告");
                if (listener != null) {
                    listener.onError(-1000, "本地条件判断不加载激励视频");
                }
                return;
            }
        }
        // Another reward video is still loading or showing, so this call is rejected rather than
        // replacing it.
        if (rewardVideoAD != null) {
            if (listener != null) {
                listener.onError(-1000, "本地条件判断不加载激励视频");
            }
            return;
        }
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                if (listener != null) {
                    listener.onADLoad();
                }
            }

            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.onVideoCached();
                }
                // The ad is shown as soon as its video is cached, so callers never call show
                // themselves.
                if (rewardVideoAD != null) {
                    rewardVideoAD.showAD();
                }
            }

            @Override
            public void onADShow() {
                if (listener != null) {
                    listener.onADShow();
                }
            }

            @Override
            public void onADExpose() {
                if (listener != null) {
                    listener.onADExpose();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (listener != null) {
                    listener.onReward(map);
                }
            }

            @Override
            public void onADClick() {
                if (listener != null) {
                    listener.onADClick();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onADClose();
                }
                // Clearing the field frees the one-at-a-time slot so the next load is accepted.
                rewardVideoAD = null;
            }

            @Override
            public void onError(AdError adError) {
                if (listener != null) {
                    listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
                // A failure frees the slot as well; without this every later load would be
                // rejected as busy.
                rewardVideoAD = null;
            }
        };
        // Stored before loading starts, so the busy check blocks overlapping calls from this point
        // on.
        rewardVideoAD = new RewardVideoAD(activity, adId, rewardVideoADListener, muted);
        // userId and customData go into the server-side verification options sent with the reward.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData(customData).setUserId(userId).build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();
    }

    // -----------------------------------------------各种广告销毁------------------------------------------------------------

    /**
     * 销毁banner广告
     *
     * @param adId
     */
    public void destroyBanner(String adId) {
        // An empty adId or an adId with no entry does nothing; otherwise the view is destroyed and
        // then removed. Exceptions are printed and swallowed.
        try {
            if (TextUtils.isEmpty(adId)) {
                return;
            }
            if (bannerMap.containsKey(adId)) {
                UnifiedBannerView bannerView = bannerMap.get(adId);
                if (bannerView != null) {
                    bannerView.destroy();
                }
                bannerMap.remove(adId);
                Log.d(TAG, "--------------------移除TAG为" + adId + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁自定义插屏广告
     *
     * @param adId
     */
    public void destroyInteractionAd(String adId) {
        // Same rules as destroyBanner: empty or unknown adIds are ignored, and any exception from
        // destroy is printed and swallowed.
        try {
            if (TextUtils.isEmpty(adId)) {
                return;
            }
            if (interactionAdMap.containsKey(adId)) {
                final UnifiedInterstitialAD iad = interactionAdMap.get(adId);
                if (iad != null) {
                    iad.destroy();
                }
                interactionAdMap.remove(adId);
                Log.d(TAG, "--------------------移除TAG为" + adId + "的插屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -----------------------------------------------各种广告间隔时间------------------------------------------------------------

    /**
     * 是否到了加载插屏广告时间间隔
     * @param tag
     * @return
     */
    public boolean canLoadChaPing(String tag) {
        // The key becomes "LOAD_CHAPIN" followed by the adId, matching the key saveShowCpTime
        // writes.
        tag = LOAD_CHAPIN + tag;
        if (sharedPreferences == null) {
            return true;
        }
        // A missing key reads as 0, so elapsed time becomes the full epoch time in seconds, far
        // above any interval, and the check passes.
        long time = sharedPreferences.getLong(tag, 0);
        // Milliseconds are divided down to whole seconds: 149,999 ms elapsed gives 149, which is
        // below the default 150 and returns false.
        long delTime = (System.currentTimeMillis() - time) / 1000;
        if (delTime >= adConfig.getInteractionIntervalTime()) {
            Log.d(TAG, "当前tag为：" + tag + "的时间差值大于" + adConfig.getInteractionIntervalTime() + "秒钟显示广告------》" + delTime);
            return true;
        } else {
            Log.d(TAG, "当前tag为：" + tag + "的时间差值小于" + adConfig.getInteractionIntervalTime() + "秒钟不显示广告------》" + delTime);
        }
        return false;
    }

    /**
     * 是否到了加载Banner广告时间间隔
     * @param tag
     * @return
     */
    public boolean canLoadBanner(String tag) {
        // Banner version of the same check, with its own key prefix and the bannerIntervalTime
        // limit (builder default 180 seconds).
        tag = LOAD_BANNER + tag;
        if (sharedPreferences == null) {
            return true;
        }
        long time = sharedPreferences.getLong(tag, 0);
        long delTime = (System.currentTimeMillis() - time) / 1000;
        if (delTime >= adConfig.getBannerIntervalTime()) {
            Log.d(TAG, "当前tag为：" + tag + "的时间差值大于" + adConfig.getBannerIntervalTime() + "秒钟显示Banner广告------》" + delTime);
            return true;
        } else {
            Log.d(TAG, "当前tag为：" + tag + "的时间差值小于" + adConfig.getBannerIntervalTime() + "秒钟不显示Banner广告------》" + delTime);
        }
        return false;

    }

    /**
     * 保存Banner广告显示时间
     * @param tag
     */
    public void saveShowBannerTime(String tag) {
        // Writes synchronously with commit; nothing is saved before initAdConfig has opened the
        // preferences.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LOAD_BANNER + tag, System.currentTimeMillis());
            editor.commit();
        }
    }


    /**
     * 保存插屏广告显示时间
     * @param tag
     */
    public void saveShowCpTime(String tag) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Uses the same prefixed key that canLoadChaPing reads.
            editor.putLong(LOAD_CHAPIN + tag, System.currentTimeMillis());
            editor.commit();
        }
    }

    // -----------------------------------------------广点通广告配置类------------------------------------------------------------
    public static class AdConfigBuilder {
        /**
         * Every slot id starts as "", which makes loadBannerAd return early until a banner id is
         * set.
         */
        private String adAppId = "";
        private String splashId = "";
        private String interactionExpressId = "";
        private String bannerId = "";
        private String rewardVideoId = "";
        /**
         * Interval values are in seconds, compared against whole seconds elapsed since the last
         * show.
         */
        private int interactionIntervalTime = 150;
        private int bannerIntervalTime = 180;
        /**
         * Passed unchanged to the SplashAD constructor as its timeout.
         */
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

        public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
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

        /**
         * Hands this builder to the AdConfig constructor; initAdConfig then takes the result.
         */
        public AdConfig builder() {
            return new AdConfig(this);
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

        protected String getBannerId() {
            return bannerId;
        }

        protected String getRewardVideoId() {
            return rewardVideoId;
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

        //初始化测试配置
        public AdConfigBuilder builderTestConfig() {
            // Sets only the five slot and app ids; interval and timeout values keep whatever they
            // held, and a setter called later still overrides any id set here.
            adAppId = "YOUR_TEST_APP_ID";
            splashId = "YOUR_TEST_SPLASH_ID";
            interactionExpressId = "YOUR_TEST_INTERACTION_ID";
            rewardVideoId = "YOUR_TEST_REWARD_VIDEO_ID";
            bannerId = "YOUR_TEST_BANNER_ID";
            return this;
        }
    }

    /**
     * Uses the application context stored by initAdConfig, so it cannot be used before that call.
     */
    private void showShort(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Two-step handshake: a call while canJump is false only arms it, and a call while it is true
     * jumps. For example, if the ad is dismissed while the activity is paused, this arms canJump
     * and the following onResume makes the jump.
     */
    private void next(SplashAdListener splashAdListener) {
        if (canJump) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
        } else {
            canJump = true;
        }
    }

    /**
     * Implemented by the splash screen; jumpToMainScene is its single exit signal, whether the ad
     * ended, failed or was skipped.
     */
    public interface SplashAdListener {
        void jumpToMainScene();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Log.d(TAG, "启动页onCreate----------》");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // If the ad was dismissed while paused, canJump is already true here and next() jumps at
        // once; otherwise canJump is set so a later dismissal can jump straight away.
        Log.d(TAG, "启动页onResume----------》");
        if (canJump) {
            next(splashAdListener);
        }
        canJump = true;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Log.d(TAG, "启动页onPause----------》");
        // Pausing disarms the jump, so a dismissal while the app is in the background waits for
        // the next onResume.
        canJump = false;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d(TAG, "启动页onStart----------》");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Log.d(TAG, "启动页onStop----------》");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Log.d(TAG, "启动页onDestroy----------》");
        // Removing the observer and nulling the splash fields ends the flow and lets a later
        // loadSplashAd start a new one.
        splashActivity.getLifecycle().removeObserver(this);
        splashActivity = null;
        splashAdListener = null;
        splashAD = null;
    }

}
