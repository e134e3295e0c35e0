/*
 * Loads an interstitial ad and shows it as soon as it arrives, reporting load errors and user
 * interactions to an AdShowUtils.FullScreenVideoAdInteractionListener. The constructor registers
 * the manager as an observer of the activity's lifecycle. It also builds two SDK listeners: one
 * that handles loading, and one that is attached to each ad for its interactions.
 * requestInterstitialAd prevents overlapping loads with isAdRequesting, which the load callbacks
 * clear. A successful load stores the first ad in mKsInterstitialAd and shows it with sound on.
 * ON_DESTROY runs the private destroy.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvatro.lib_kuaishou_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * 插屏广告的封装管理类
 */
public class AdInterstitialManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdInterstitialManager";

    //广告数据请求场景
    private KsScene scene;
    /**
     * Built once and reused for every load; destroy sets it to null.
     */
    private KsLoadManager.InterstitialAdListener interstitialAdListener;
    /**
     * Attached to each loaded ad just before that ad is shown.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;
    /**
     * The most recently loaded ad; it is cleared at the start of each request and in destroy.
     */
    private KsInterstitialAd mKsInterstitialAd;

    private FragmentActivity mActivity;
    /**
     * True from the start of a load until onError or onInterstitialAdLoad runs; while it is set,
     * further requests are ignored.
     */
    private boolean isAdRequesting = false;

    private final AdConfig adConfig;


    /**
     * Registers with the activity's lifecycle immediately, so ON_DESTROY runs destroy without the
     * caller having to do so; a null activity throws here. Both anonymous listeners capture the
     * caller's listener directly, with no field.
     */
    public AdInterstitialManager(FragmentActivity activity, AdConfig adConfig,
                                 AdShowUtils.FullScreenVideoAdInteractionListener listener) {
        this.mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
        this.adConfig = adConfig;

        /**********广告请求*********/
        scene = new KsScene.Builder(Long.parseLong(adConfig.getInteractionExpressId())).build();

        interstitialAdListener = new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                // Cleared on failure as well, so a new request can be made after an error.
                isAdRequesting = false;
                Log.d(TAG, "插屏广告请求失败" + code + msg);
                if (listener != null) {
                    listener.onAdLoadError();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                // Only logged; the flag stays set until one of the other two callbacks runs.
                Log.d(TAG, "插屏广告请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                // Cleared before the checks, so an empty result still allows the next request.
                isAdRequesting = false;
                //广告请求; nothing is kept or shown once the activity is destroyed
                if (mActivity != null && adList != null && adList.size() > 0) {
                    // Only the first ad is kept; a null activity after destroy means nothing is
                    // stored or shown.
                    mKsInterstitialAd = adList.get(0);
                    Log.d(TAG, "插屏广告请求成功");
                    // A sound-on config is built for each show.
                    KsVideoPlayConfig videoPlayConfig =
                            new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
                    showInterstitialAd(videoPlayConfig);
                }
            }
        };

        adInteractionListener = new KsInterstitialAd.AdInteractionListener() {

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: 插屏广告点击");
                if (listener != null) {
                    listener.onAdVideoClick();
                }
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: 插屏广告曝光");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            /**
             * 用户手动点击"插屏广告关闭按钮"
             */
            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: 用户点击插屏关闭按钮");
                if (listener != null) {
                    // Only the close button reaches onAdClose; onPageDismiss below is just logged.
                    listener.onAdClose();
                }
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "onPageDismiss: 插屏广告关闭");
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "onVideoPlayError: 插屏广告播放出错");
                if (listener != null) {
                    listener.onVideoError();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "onVideoPlayEnd: 插屏广告播放完成");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onVideoPlayStart() {
                // Play start is not forwarded; the caller's onAdShow comes from the onAdShow
                // callback above.
                Log.d(TAG, "onVideoPlayStart: 插屏广告播放开始");
            }

            @Override
            public void onSkippedAd() {
                Log.d(TAG, "onSkippedAd: 插屏广告播放跳过");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        };
    }

    /**
     * 广告数据请求方法
     */
    public void requestInterstitialAd() {
        // An overlapping call returns here without any callback to the listener.
        if (isAdRequesting) {
            return;
        }
        isAdRequesting = true;
        mKsInterstitialAd = null;
        // With no load manager, the flag is reset so a later call can try again, and the listener
        // is not told.
        if (KsAdSDK.getLoadManager() == null) {
            isAdRequesting = false;
            return;
        }
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, interstitialAdListener);
    }

    /**
     * Sets the id on the shared scene, which affects all later requests as well.
     */
    public void requestInterstitialAd(String posId) {
        scene.setPosId(Long.parseLong(posId));
        requestInterstitialAd();
    }

    /**
     * 展示广告方法
     */
    private void showInterstitialAd(KsVideoPlayConfig videoPlayConfig) {
        if (mKsInterstitialAd != null) {
            //设置广告交互监听回调
            mKsInterstitialAd.setAdInteractionListener(adInteractionListener);
            // mActivity is non-null here, because the only caller checks it before storing the ad.
            mKsInterstitialAd.showInterstitialAd(mActivity, videoPlayConfig);
        } else {
            Log.d(TAG, "showInterstitialAd: 暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    /**
     * Private, so it runs only through onDestroy. It drops the activity, scene, load listener and
     * stored ad, but keeps adInteractionListener.
     */
    private void destroy() {
        Log.d(TAG, "destroy: 插屏广告销毁");
        if (mActivity != null) {
            mActivity.getLifecycle().removeObserver(this);
            mActivity = null;
        }
        scene = null;
        interstitialAdListener = null;
        mKsInterstitialAd = null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }

    /**
     * The other lifecycle events need no work.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }


}
