/*
 * Routes the app's ad requests to one of four ad SDK wrappers, chosen by an int adType. initAdSdk
 * must run first: it stores the shared AdConfig and adType in static fields and passes the
 * configured IDs to the chosen wrapper's builder and initAdConfig. Each ad kind (splash,
 * interaction, information flow, banner, reward video, full-screen video) has a short overload
 * that passes false for openPrice, isDebug and muted. A middle overload then reads the matching ID
 * from the stored AdConfig, and a last overload dispatches on adType. Reward and full-screen
 * results reach the caller through OnVideoAdListener, into which each wrapper's own listener
 * callbacks are translated.
 */
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_ad.SplashCardManager;
import com.zenvatro.libgdtad.AdShowUtils;

import java.util.Map;

/**
 * 广告开关管理类
 * 根据 adType 分发到穿山甲(0)、Gromore(1)、快手(2)、广点通(3)
 */
public class AdSwitchManger {
    /**
     * Set only by initAdSdk and read by the overloads that take no ID. While it is null, those
     * overloads log an error and return without dispatching.
     */
    private static AdConfig adConfig;
    /**
     * Starts at -1 and is replaced by initAdSdk. Every dispatcher compares it with the AdType
     * constants in the same order (CSJ, GM, KS, GDT) and otherwise runs its else branch, which
     * logs the value. The overloads that take an explicit ID never check adConfig, so before
     * initAdSdk they dispatch on -1.
     */
    private static int adType = -1;

    /**
     * 初始化广告sdk 分为 穿山甲、Gromore、快手、广点通
     */
    public static void initAdSdk(Application context, Boolean isDebug, int adType, AdConfig config) {
        // Both fields are stored before the platform check, so an adType matching no AdType
        // constant is still recorded. In that case no wrapper is initialised and later loads take
        // their else branch. Calling this again replaces the stored config and type but makes no
        // call to a wrapper initialised earlier.
        AdSwitchManger.adConfig = config;
        AdSwitchManger.adType = adType;
        if (adType == AdType.ADTYPE_CSJ) {
            initCsjSdk(context, isDebug, config);
        } else if (adType == AdType.ADTYPE_GM) {
            initGromoreSdk(context, isDebug, config);
        } else if (adType == AdType.ADTYPE_KS) {
            initKsSdk(context, isDebug, config);
        } else if (adType == AdType.ADTYPE_GDT) {
            initGdtSdk(context, isDebug, config);
        }
    }

    private static void initGdtSdk(Application context, Boolean isDebug, AdConfig config) {
        // The bare name AdShowUtils is imported from libgdtad, so here and in every unqualified
        // use below it means that wrapper. Only the app, splash, interaction, banner and reward
        // IDs are copied, with the config's interaction ID going to setInteractionExpressId. The
        // loaders below likewise report full-screen and information-flow ads as unavailable for
        // ADTYPE_GDT.
        com.zenvatro.libgdtad.AdConfig adConfig = new AdShowUtils.AdConfigBuilder().setAdAppId(config.getAdAppId())
                .setSplashId(config.getSplashId())
                .setInteractionExpressId(config.getInteractionId())
                .setBannerId(config.getBannerId())
                .setRewardVideoId(config.getRewardVideoId())
                .builder();
        AdShowUtils.getInstance().initAdConfig(context, isDebug, adConfig);
    }

    private static void initKsSdk(Application context, Boolean isDebug, AdConfig config) {
        // Copies seven IDs, including the full-screen and information-flow IDs, into the
        // lib_kuaishou_ad builder. The result and the Application and isDebug from initAdSdk then
        // go to that wrapper's initAdConfig.
        com.zenvatro.lib_kuaishou_ad.AdConfig adConfig = new com.zenvatro.lib_kuaishou_ad.AdShowUtils.AdConfigBuilder()
                .setAdAppId(config.getAdAppId())
                .setSplashId(config.getSplashId())
                .setInteractionExpressId(config.getInteractionId())
                .setBannerId(config.getBannerId())
                .setFullScreenVideoId(config.getFullScreenVideoId())
                .setRewardVideoId(config.getRewardVideoId())
                .setInformationFlowId(config.getInformationFlowId())
                .builder();
        com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().initAdConfig(context, isDebug, adConfig);
    }

    /**
     * 初始化穿山甲SDK
     */
    private static void initCsjSdk(Application context, Boolean isDebug, AdConfig config) {
        com.zaltabex.lib_ad.AdConfig adConfig = new com.zaltabex.lib_ad.AdShowUtils.AdConfigBuilder()
                .setAdAppId(config.getAdAppId())//穿山甲APPID
                .setSplashId(config.getSplashId())//穿山甲开屏广告代码位ID
                .setInteractionExpressId(config.getInteractionId())//穿山甲插屏广告代码位ID
                .setBannerId(config.getBannerId())//穿山甲Banner广告代码位ID
                .setFullScreenVideoId(config.getFullScreenVideoId())//穿山甲全屏广告代码位ID
                .setRewardVideoId(config.getRewardVideoId())//穿山甲激励广告代码位ID
                .setInformationFlowId(config.getInformationFlowId())//穿山甲信息流广告代码位ID
                .setEnablePopDialogWithAd(true)//开启积木广告
                .setEnableSplashClickButton(true)//开屏按钮风格
                .setEnableDownloadPopupDialog(true)//开启下载弹窗
                .setBannerWidth(300)//穿山甲积木广告---弹出默认宽度300
                .setBannerHeight(45)//穿山甲积木广告---弹出默认高度
                .builder();
        // initAdConfig receives the built config first. The two setters after it then pass true
        // for the download/click and personal-ads settings on the same lib_ad singleton.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().initAdConfig(context, isDebug, adConfig);
        com.zaltabex.lib_ad.AdShowUtils.getInstance().setDownloadAndClickConfig(true);
        com.zaltabex.lib_ad.AdShowUtils.getInstance().setPersonalAdsTypeConfig(true);
    }

    private static void initGromoreSdk(Application context, Boolean isDebug, AdConfig config) {
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(FragmentActivity activity, FrameLayout splashLayout, OnSplashAdListener onSplashAdListener) {
        // Unlike the reward and full-screen loaders, this path does not notify onSplashAdListener
        // when adConfig is null. It only logs, so a caller waiting for onAdClose gets no callback.
        if (adConfig == null) {
            LogUtils.e("加载开屏广告失败:adConfig未初始化");
            return;
        }
        loadSplashAd(activity, splashLayout, adConfig.getSplashId(), onSplashAdListener);
    }

    public static void loadSplashAd(FragmentActivity activity, FrameLayout splashLayout, String splashId, OnSplashAdListener onSplashAdListener) {
        // The three SDK branches bind onSplashAdListener::onAdClose as a method reference, which
        // Java evaluates immediately, so the listener must be non-null there; only the else branch
        // checks for null. In every wrapper the close callback is the only one forwarded to the
        // caller.
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadSplashAd(activity, splashLayout, splashId, onSplashAdListener::onAdClose);
        } else if (adType == AdType.ADTYPE_GM) {
            // Gromore 不加载开屏广告
        } else if (adType == AdType.ADTYPE_KS) {
            com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().loadSplashAd(activity, splashLayout, splashId, onSplashAdListener::onAdClose);
        } else if (adType == AdType.ADTYPE_GDT) {
            AdShowUtils.getInstance().loadSplashAd(activity, splashLayout, splashId, onSplashAdListener::onAdClose);
        } else {
            // With no matching platform the listener is told the splash closed, so a caller that
            // continues on onAdClose is not left waiting. The log line follows the callback.
            if (onSplashAdListener != null) {
                onSplashAdListener.onAdClose();
            }
            LogUtils.e("加载开屏广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    //悬浮广告图标
    public static void showSplashEye(Activity activity) {
        // Uses SplashCardManager from lib_ad whatever adType holds. Any Exception thrown while
        // showing the card is caught and its stack trace printed, so it does not reach the caller.
        try {
            SplashCardManager.getInstance().showBetweenActivityCard(activity, new SplashCardManager.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onClose() {

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(FragmentActivity activity, String screenSize) {
        // All three flags default to false. The interaction ID comes from the stored config in the
        // next overload.
        loadInteractionAd(false, false, false, activity, screenSize);
    }

    public static void loadInteractionAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String screenSize) {
        if (adConfig == null) {
            LogUtils.e("加载插屏广告 失败:adConfig未初始化");
            return;
        }
        // Reads the interaction ID stored at init, the same value each wrapper received as its
        // interaction express ID.
        loadInteractionAd(openPrice, isDebug, muted, adConfig.getInteractionId(), activity, screenSize);
    }

    public static void loadInteractionAd(boolean openPrice, boolean isDebug, boolean muted, String interactionId, FragmentActivity activity, String screenSize) {
        // Argument order differs per wrapper. lib_ad takes screenSize before interactionId and
        // activity, plus a trailing null. lib_kuaishou_ad takes activity, interactionId,
        // screenSize. libgdtad takes the same order as lib_kuaishou_ad, plus a trailing null. Both
        // IDs are Strings, so swapping them would still compile; keep these positions when
        // editing.
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadInteractionAd(openPrice, isDebug, muted, screenSize, interactionId, activity, null);
        } else if (adType == AdType.ADTYPE_GM) {
            // Gromore 不加载插屏广告
        } else if (adType == AdType.ADTYPE_KS) {
            com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().loadInteractionAd(openPrice, isDebug, muted, activity, interactionId, screenSize);
        } else if (adType == AdType.ADTYPE_GDT) {
            AdShowUtils.getInstance().loadInteractionAd(openPrice, isDebug, muted, activity, interactionId, screenSize, null);
        } else {
            LogUtils.e("加载插屏广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载信息流广告
     */
    public static void loadInformationFlowAd(FragmentActivity activity, String screenSize, FrameLayout expressContainer) {
        // All three flags default to false. The ID is read from the stored config in the next
        // overload.
        loadInformationFlowAd(false, false, false, activity, screenSize, expressContainer);
    }

    public static void loadInformationFlowAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String screenSize, FrameLayout expressContainer) {
        if (adConfig == null) {
            LogUtils.e("加载信息流广告 失败:adConfig未初始化");
            return;
        }
        // The information-flow ID travels in the next overload's informationTag parameter.
        loadInformationFlowAd(openPrice, isDebug, muted, activity, screenSize, expressContainer, adConfig.getInformationFlowId());
    }

    public static void loadInformationFlowAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String screenSize, FrameLayout expressContainer, String informationTag) {
        System.out.println("informationTag===============" + informationTag);
        // For ADTYPE_KS the call goes to loadFeedAd, whose argument order puts informationTag
        // before expressContainer and adds a trailing null. For ADTYPE_GDT nothing is loaded and
        // only a debug line is logged, so this method leaves expressContainer untouched.
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadInformationFlowAd(openPrice, isDebug, muted, activity, screenSize, expressContainer, informationTag);
        } else if (adType == AdType.ADTYPE_GM) {
            // Gromore 不加载信息流广告
        } else if (adType == AdType.ADTYPE_KS) {
            com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().loadFeedAd(openPrice, isDebug, muted, activity, screenSize, informationTag, expressContainer, null);
        } else if (adType == AdType.ADTYPE_GDT) {
            LogUtils.d("加载信息流广告失败: 广点通工具类没有信息流广告");
        } else {
            LogUtils.e("加载信息流广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }


    /**
     * 加载Banner广告
     */
    public static void loadBannerAd(FragmentActivity activity, String screenSize, FrameLayout expressContainer) {
        // All three flags default to false. The stored banner ID is filled in by the next
        // overload.
        loadBannerAd(false, false, false, activity, screenSize, expressContainer);
    }

    public static void loadBannerAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String screenSize, FrameLayout expressContainer) {
        if (adConfig == null) {
            LogUtils.e("加载Banner广告 失败:adConfig未初始化");
            return;
        }
        // The banner ID is passed in the parameter named informationTag.
        loadBannerAd(openPrice, isDebug, muted, activity, screenSize, expressContainer, adConfig.getBannerId());
    }

    public static void loadBannerAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String screenSize, FrameLayout expressContainer, String informationTag) {
        // lib_ad expects informationTag before screenSize, while libgdtad expects screenSize
        // first. Both are Strings, so a swap would compile unnoticed. ADTYPE_KS loads nothing and
        // logs at debug level.
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadBannerAd(openPrice, isDebug, muted, activity, informationTag, screenSize, expressContainer);
        } else if (adType == AdType.ADTYPE_GM) {
            // Gromore 不加载Banner广告
        } else if (adType == AdType.ADTYPE_KS) {
            LogUtils.d("加载banner广告失败: 快手工具类没有banner");
        } else if (adType == AdType.ADTYPE_GDT) {
            AdShowUtils.getInstance().loadBannerAd(openPrice, isDebug, muted, activity, screenSize, informationTag, expressContainer);
        } else {
            LogUtils.e("加载banner广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideoAd(FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // All three flags default to false. The stored reward ID is filled in by the next
        // overload.
        loadRewardVideoAd(false, false, false, activity, onVideoAdListener);
    }

    public static void loadRewardVideoAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // Unlike the splash path, a missing config here also reports onAdLoadError (when a
        // listener is given), so the caller gets an error callback instead of silence.
        if (adConfig == null) {
            LogUtils.e("加载激励视频广告 失败:adConfig未初始化");
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
            return;
        }
        loadRewardVideoAd(openPrice, isDebug, muted, activity, adConfig.getRewardVideoId(), onVideoAdListener);
    }

    /**
     * 加载激励广告
     *
     * @param activity        Activity对象
     * @param rewardVideoId   广告Id
     * @param onVideoListener 视频广告监听器
     */
    public static void loadRewardVideoAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String rewardVideoId, OnVideoAdListener onVideoListener) {
        // Each platform branch passes the caller's listener to a private helper, which wraps it in
        // that wrapper's own listener type. The else branch reports onAdLoadError before logging.
        if (adType == AdType.ADTYPE_CSJ) {
            //穿山甲SDK 激励广告
            loadCsjRewardAd(openPrice, isDebug, muted, activity, rewardVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_GM) {
            //Gromore SDK 激励广告
            loadGmRewardAd(openPrice, isDebug, muted, activity, rewardVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_KS) {
            //快手 SDK 激励广告
            loadKsRewardAd(openPrice, isDebug, muted, activity, rewardVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_GDT) {
            //广点通 SDK 激励广告
            loadGdtRewardAd(openPrice, isDebug, muted, activity, rewardVideoId, onVideoListener);
        } else {
            if (onVideoListener != null) {
                onVideoListener.onAdLoadError();
            }
            LogUtils.e("加载激励视频广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    private static void loadGmRewardAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String rewardVideoId, OnVideoAdListener onVideoListener) {
    }

    private static void loadGdtRewardAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String rewardVideoId, OnVideoAdListener onVideoListener) {
        // Maps libgdtad reward events onto OnVideoAdListener: onADShow to onAdShow, onADClose to
        // onAdClose, onVideoComplete to onVideoComplete, onError to onAdLoadError, onReward to
        // onRewardVerify and onADClick to onAdVideoClick. onADLoad, onVideoCached and onADExpose
        // are not forwarded, and onVideoError and onSkippedVideo are not raised from this helper.
        AdShowUtils.getInstance().loadRewardVideoAd(openPrice, isDebug, muted, activity, rewardVideoId, new AdShowUtils.RewardAdInteractionListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                if (onVideoListener != null) {
                    onVideoListener.onAdShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClose() {
                if (onVideoListener != null) {
                    onVideoListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoComplete();
                }
            }

            @Override
            public void onError(int i, String s) {
                // The int code and String message are dropped, so the caller cannot tell this from
                // any other onAdLoadError.
                if (onVideoListener != null) {
                    onVideoListener.onAdLoadError();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward map's contents are not inspected; every onReward call becomes
                // onRewardVerify.
                if (onVideoListener != null) {
                    onVideoListener.onRewardVerify();
                }
            }

            @Override
            public void onADClick() {
                if (onVideoListener != null) {
                    onVideoListener.onAdVideoClick();
                }
            }
        });
    }


    /**
     * 加载快手视频广告
     *
     * @param rewardVideoId   视频广告
     * @param onVideoListener 监听
     */
    private static void loadKsRewardAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String rewardVideoId, OnVideoAdListener onVideoListener) {
        // Forwards eight lib_kuaishou_ad reward callbacks to the OnVideoAdListener methods of the
        // same names, each guarded against a null listener.
        com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().loadRewardVideoAd(openPrice, isDebug, muted, activity, rewardVideoId, new com.zenvatro.lib_kuaishou_ad.AdShowUtils.RewardAdInteractionListener() {

            @Override
            public void onAdLoadError() {
                if (onVideoListener != null) {
                    onVideoListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoListener != null) {
                    onVideoListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoClick() {
                if (onVideoListener != null) {
                    onVideoListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoListener != null) {
                    onVideoListener.onAdClose();
                }
            }


            @Override
            public void onVideoComplete() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoError();
                }
            }

            @Override
            public void onRewardVerify() {
                if (onVideoListener != null) {
                    onVideoListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoListener != null) {
                    onVideoListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * 穿山甲激励广告
     */
    private static void loadCsjRewardAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String rewardVideoId, OnVideoAdListener onVideoListener) {
        // Follows the same forwarding as the lib_kuaishou_ad reward helper, except that lib_ad
        // names the click callback onAdVideoBarClick, which becomes onAdVideoClick.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().loadRewardVideoAd(openPrice, isDebug, muted, activity, rewardVideoId, new com.zaltabex.lib_ad.AdShowUtils.RewardAdInteractionListener() {


            @Override
            public void onAdLoadError() {
                if (onVideoListener != null) {
                    onVideoListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoListener != null) {
                    onVideoListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (onVideoListener != null) {
                    onVideoListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoListener != null) {
                    onVideoListener.onAdClose();
                }
            }


            @Override
            public void onVideoComplete() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoError();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Forwarded on every call, whatever rewardVerify holds. The flag, amount, name and
                // error fields are not passed on, so the caller learns only that the callback ran.
                if (onVideoListener != null) {
                    onVideoListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoListener != null) {
                    onVideoListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * 加载全屏广告
     */
    public static void loadFullScreenVideoAd(FragmentActivity activity, OnVideoAdListener onVideoListener) {
        // All three flags default to false. The stored full-screen ID is filled in by the next
        // overload.
        loadFullScreenVideoAd(false, false, false, activity, onVideoListener);
    }

    public static void loadFullScreenVideoAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, OnVideoAdListener onVideoListener) {
        // As on the reward path, a null config is reported through onAdLoadError when a listener
        // is given.
        if (adConfig == null) {
            LogUtils.e("加载全屏视频广告 失败:adConfig未初始化");
            if (onVideoListener != null) {
                onVideoListener.onAdLoadError();
            }
            return;
        }
        loadFullScreenVideoAd(openPrice, isDebug, muted, activity, adConfig.getFullScreenVideoId(), onVideoListener);
    }

    /**
     * 加载全屏广告
     *
     * @param activity          Activity对象
     * @param fullScreenVideoId 广告Id
     * @param onVideoListener   视频广告监听器
     */
    public static void loadFullScreenVideoAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String fullScreenVideoId, OnVideoAdListener onVideoListener) {
        // ADTYPE_GDT has no full-screen loader here. It logs and reports onAdLoadError, which is
        // the same outcome the caller sees for an unmatched adType.
        if (adType == AdType.ADTYPE_CSJ) {
            //穿山甲SDK 全屏广告
            loadCsjFullScreenAd(openPrice, isDebug, muted, activity, fullScreenVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_GM) {
            //Gromore SDK 全屏广告
            loadGmFullScreenAd(openPrice, isDebug, muted, activity, fullScreenVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_KS) {
            //快手 SDK 全屏广告
            loadKsFullScreenAd(openPrice, isDebug, muted, activity, fullScreenVideoId, onVideoListener);
        } else if (adType == AdType.ADTYPE_GDT) {
            //广点通 SDK 全屏广告
            LogUtils.e("加载全屏视频广告失败: 广点通工具类没有全屏视频广告");
            if (onVideoListener != null) {
                onVideoListener.onAdLoadError();
            }
        } else {
            if (onVideoListener != null) {
                onVideoListener.onAdLoadError();
            }
            LogUtils.e("加载全屏视频广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    private static void loadGmFullScreenAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String fullScreenVideoId, OnVideoAdListener onVideoListener) {

    }

    /**
     * 加载快手全屏广告
     */
    private static void loadKsFullScreenAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String fullScreenVideoId, OnVideoAdListener onVideoListener) {
        // The full-screen listener forwards seven callbacks and has no reward callback, so
        // OnVideoAdListener.onRewardVerify is not called from this helper.
        com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().loadFullScreenVideoAd(openPrice, isDebug, muted, activity, fullScreenVideoId, new com.zenvatro.lib_kuaishou_ad.AdShowUtils.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoListener != null) {
                    onVideoListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoListener != null) {
                    onVideoListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoClick() {
                if (onVideoListener != null) {
                    onVideoListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoListener != null) {
                    onVideoListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoListener != null) {
                    onVideoListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoError();
                }
            }
        });
    }

    /**
     * 加载穿山甲全屏广告
     */
    private static void loadCsjFullScreenAd(boolean openPrice, boolean isDebug, boolean muted, FragmentActivity activity, String fullScreenVideoId, OnVideoAdListener onVideoListener) {
        // Mirrors the lib_kuaishou_ad full-screen helper, with onAdVideoBarClick mapped to
        // onAdVideoClick. No onVideoError override appears here, so that listener method is not
        // called from this helper.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().loadFullScreenVideoAd(openPrice, isDebug, muted, activity, fullScreenVideoId, new com.zaltabex.lib_ad.AdShowUtils.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoListener != null) {
                    onVideoListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoListener != null) {
                    onVideoListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (onVideoListener != null) {
                    onVideoListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoListener != null) {
                    onVideoListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoListener != null) {
                    onVideoListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoListener != null) {
                    onVideoListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * Returns null until initAdSdk has run.
     */
    public static AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Returns -1 until initAdSdk has run, and otherwise whatever int was passed to it.
     */
    public static int getAdType() {
        return adType;
    }

    /**
     * 使用各平台SDK自带的测试Id构建广告配置
     */
    public static AdConfig buildTestAdConfig(int tag) {
        // Builds a new config from the chosen wrapper's builderTestConfig values and does not
        // store it. Pass the result to initAdSdk with the same tag to use it. A tag matching no
        // AdType constant reaches build() with nothing set.
        AdConfig.Builder builder = new AdConfig.Builder();
        if (tag == AdType.ADTYPE_CSJ) {
            //穿山甲测试Id
            com.zaltabex.lib_ad.AdConfig adConfig = new com.zaltabex.lib_ad.AdShowUtils.AdConfigBuilder().builderTestConfig().builder();
            // Only this branch copies a draw-flow ID. The wrapper's getInteractionExpressId value
            // goes into setInteractionExpressId, and initAdSdk later reads it back through
            // getInteractionId.
            builder.setAdAppId(adConfig.getAdAppId())
                    .setSplashId(adConfig.getSplashId())
                    .setBannerId(adConfig.getBannerId())
                    .setDrawFlowId(adConfig.getDrawFlowId())
                    .setFullScreenVideoId(adConfig.getFullScreenVideoId())
                    .setInformationFlowId(adConfig.getInformationFlowId())
                    .setInteractionExpressId(adConfig.getInteractionExpressId())
                    .setRewardVideoId(adConfig.getRewardVideoId());
        } else if (tag == AdType.ADTYPE_GM) {
            //Gromore测试Id
        } else if (tag == AdType.ADTYPE_KS) {
            //快手测试Id
            com.zenvatro.lib_kuaishou_ad.AdConfig adConfig = new com.zenvatro.lib_kuaishou_ad.AdShowUtils.AdConfigBuilder().builderTestConfig().builder();
            // The same copy as the lib_ad branch, minus the draw-flow ID.
            builder.setAdAppId(adConfig.getAdAppId())
                    .setSplashId(adConfig.getSplashId())
                    .setBannerId(adConfig.getBannerId())
                    .setFullScreenVideoId(adConfig.getFullScreenVideoId())
                    .setInformationFlowId(adConfig.getInformationFlowId())
                    .setInteractionExpressId(adConfig.getInteractionExpressId())
                    .setRewardVideoId(adConfig.getRewardVideoId());
        } else if (tag == AdType.ADTYPE_GDT) {
            //广点通测试Id
            com.zenvatro.libgdtad.AdConfig adConfig = new AdShowUtils.AdConfigBuilder().builderTestConfig().builder();
            // Only five IDs are copied. No full-screen or information-flow ID comes from libgdtad,
            // which matches the two GDT loaders that report those kinds as unavailable.
            builder.setAdAppId(adConfig.getAdAppId())
                    .setSplashId(adConfig.getSplashId())
                    .setBannerId(adConfig.getBannerId())
                    .setInteractionExpressId(adConfig.getInteractionExpressId())
                    .setRewardVideoId(adConfig.getRewardVideoId());
        }
        return builder.build();
    }

}
