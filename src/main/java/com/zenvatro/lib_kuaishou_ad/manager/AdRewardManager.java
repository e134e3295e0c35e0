/*
 * Loads and immediately shows a rewarded video ad through the Kuaishou SDK for one
 * FragmentActivity, and relays the SDK's playback events to the caller's listener. The constructor
 * builds one ad scene and one SDK interaction listener. A request goes through the SDK load
 * manager, and its result callback passes straight to the show step. That step attaches the shared
 * listener to the first returned ad and plays it. Every failure before playback reaches the caller
 * as onAdLoadError. The instance registers itself as a lifecycle observer, so destroying the
 * activity runs destroy, which clears all the references it holds.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvatro.lib_kuaishou_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * @desc 激励视频广告管理类
 */

public class AdRewardManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdRewardManager";
    //激励视频场景
    private KsScene scene;
    /**
     * Cleared to null by destroy; the show step checks it before playing, so a result that arrives
     * late turns into a load error instead of a show.
     */
    private FragmentActivity mActivity;
    /**
     * Each relay checks this listener for null because destroy clears it while SDK callbacks may
     * still be pending.
     */
    private AdShowUtils.RewardAdInteractionListener rewardAdListener;


    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric reward video id, so a
     * bad config fails here, before any request is made.
     */
    public AdRewardManager(FragmentActivity mActivity, AdConfig adConfig, AdShowUtils.RewardAdInteractionListener rewardAdListener) {
        super();
        this.mActivity = mActivity;
        this.mActivity.getLifecycle().addObserver(this);
        this.rewardAdListener = rewardAdListener;
        // The orientation is read once, at construction. The show config re-reads isLandscape at
        // show time, so an orientation change after construction affects only the show flag.
        scene = new KsScene.Builder(Long.parseLong(adConfig.getRewardVideoId())).screenOrientation(getScreenOrientation()).build();
        // A single listener instance is reused for every loaded ad and also for play-again, so
        // replays report through the same caller callbacks.
        rewardAdInteractionListener = new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: 激励视频广告点击");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "onPageDismiss: 激励视频广告关闭");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onAdClose();
                }
            }

            // The SDK's errorCode and extra are not passed on; the caller only learns that
            // playback failed.
            @Override
            public void onVideoPlayError(int errorCode, int extra) {
                Log.d(TAG, "onVideoPlayError: 激励视频广告播放出错");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onVideoError();
                }

            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "onVideoPlayEnd: 激励视频广告播放完成");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onVideoComplete();
                }
            }

            // playDuration is dropped; the caller receives only onSkippedVideo.
            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Log.d(TAG, "onVideoSkipToEnd: 激励视频广告跳过播放完成");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onSkippedVideo();
                }

            }

            // The caller's onAdShow fires on playback start, not when the ad loads.
            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "onVideoPlayStart: 激励视频广告播放开始");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onAdShow();
                }

            }

            // 获取激励的回调
            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify: 激励视频广告获取激励");
                if (AdRewardManager.this.rewardAdListener != null) {
                    AdRewardManager.this.rewardAdListener.onRewardVerify();
                }
            }

            // 副激励的回调看需求
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Staged rewards are only logged and never reach the caller. Task codes other than
                // 0, 1 or 2 print as an empty string.
                Log.d(TAG, "onRewardStepVerify: 激励视频广告分阶段获取激励，当前任务类型为："
                        + getTaskStatusStr(taskType) + "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
            }

        };
    }

    /**
     * 获取屏幕横竖屏，横屏为2，其余为1
     */
    private int getScreenOrientation() {
        // Only the landscape that isLandscape() sees gives 2, so the scene and the show flag
        // agree; portrait, unspecified or sensor give 1.
        return isLandscape() ? 2 : 1;
    }

    /**
     * Exact equality, so reverse, sensor or user landscape all count as portrait here.
     */
    private boolean isLandscape() {
        return this.mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 请求激励视频广告
     */
    public void requestRewardAd() {
        // If no load manager is available, the caller gets onAdLoadError synchronously and no SDK
        // request is made.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.d(TAG, "激励视频广告请求失败" + i + s);
                    if (rewardAdListener != null) {
                        rewardAdListener.onAdLoadError();
                    }
                }

                // Nothing happens on this callback; showing waits for onRewardVideoResult.
                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                }

                @Override
                public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                    // The show is not a separate step for the caller: every successful result
                    // plays at once.
                    showRewardVideoAd(list);
                }
            });
        } else {
            //加载器不可用，按加载失败处理
            if (rewardAdListener != null) {
                rewardAdListener.onAdLoadError();
            }
        }

    }

    /**
     * 指定广告位id请求激励视频广告
     */
    public void requestRewardAd(String posId) {
        // This permanently replaces the position id in the shared scene, so later calls to
        // requestRewardAd() without an argument also use it. A non-numeric posId throws before any
        // request is sent.
        this.scene.setPosId(Long.parseLong(posId));
        requestRewardAd();
    }

    /**
     * 展示激励视频
     */
    private void showRewardVideoAd(List<KsRewardVideoAd> ksRewardVideoAdList) {
        // A destroyed or finishing activity, a null list and an empty list are all reported as
        // load errors. An ad is never shown on a closing activity.
        if (this.mActivity == null || this.mActivity.isFinishing() || ksRewardVideoAdList == null || ksRewardVideoAdList.isEmpty()) {
            if (rewardAdListener != null) {
                rewardAdListener.onAdLoadError();
            }
            return;
        }
        Log.d(TAG, "激励视频广告请求成功: ");
        // Only the first ad is played; any further ads in the list are discarded.
        KsRewardVideoAd rewardVideoAd = ksRewardVideoAdList.get(0);
        // The listeners are attached before showRewardVideoAd so that playback events reach the
        // caller.
        setRewardListener(rewardVideoAd);
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .showLandscape(isLandscape())
                .build();
        rewardVideoAd.showRewardVideoAd(this.mActivity, config);
    }


    /**
     * Attaches a logging-only listener for inner ads, then the shared reward listener for both the
     * main play and the play-again.
     */
    private void setRewardListener(KsRewardVideoAd rewardVideoAd) {
        //设置内部接口的点击和展示监听，不需要时可不设置
        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                Log.d(TAG, "onAdClicked: 激励视频内部广告点击：" + ksInnerAd.getType());
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                Log.d(TAG, "onAdShow: 激励视频内部广告曝光：" + ksInnerAd.getType());
            }
        });
        rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
        rewardVideoAd.setRewardPlayAgainInteractionListener(rewardAdInteractionListener);
    }

    /**
     * 展示广告后的回调接口
     */
    private KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    /**
     * Public, and also reached through onDestroy. A second call finds mActivity null, so it skips
     * the observer removal and just re-clears the fields.
     */
    public void destroy() {
        Log.d(TAG, "destroy: 激励视频广告销毁");
        if (this.mActivity != null) {
            this.mActivity.getLifecycle().removeObserver(this);
            this.mActivity = null;
        }
        scene = null;
        rewardAdListener = null;
        rewardAdInteractionListener = null;
    }

    /**
     * Maps codes to log labels only: 0, 1 and 2 have labels, and any other value gives an empty
     * string.
     */
    private String getTaskStatusStr(int taskType) {
        switch (taskType) {
            case 0:
                return "观看视频";
            case 1:
                return "浏览落地页";
            case 2:
                return "使用APP";
            default:
                return "";
        }
    }


    /**
     * The only lifecycle callback that acts; the others are empty.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }


    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

}
