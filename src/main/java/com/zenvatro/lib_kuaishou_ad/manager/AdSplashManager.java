/*
 * Loads a splash ad for a FragmentActivity and places its view in the supplied container. Every
 * way out of the splash calls the caller's jumpToMainScene: a missing load manager, a load error,
 * nothing to attach to, a show error, the end of the show, or a skip. The constructor builds the
 * scene (shake interaction not disabled, no mini window) and one load listener, which both load
 * methods share. The instance observes the activity lifecycle, and on destroy it empties the
 * container and drops its references.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvatro.lib_kuaishou_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;

/**
 * 开屏广告的管理类
 * 根据id来拉取对应的开屏广告
 */
public class AdSplashManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdSplashManager";
    private FragmentActivity mActivity;
    /**
     * May be null. A loaded ad is then never attached and the caller is sent on to the main scene.
     */
    private final FrameLayout splashAdContainer;
    private AdShowUtils.SplashAdListener splashAdListener;

    //开屏广告对象
    private KsSplashScreenAd splashScreenAd;

    /**
     * Shared by both load methods, so the splash id used only changes the scene, not the handling.
     */
    private KsLoadManager.SplashScreenAdListener splashScreenAdListener;
    //广告场景
    private KsScene scene;
    private final AdConfig adConfig;

    /**
     * Long.parseLong throws NumberFormatException on a null or non-numeric splash id, before any
     * load.
     */
    public AdSplashManager(FragmentActivity mActivity, AdConfig adConfig, FrameLayout splashAdContainer, AdShowUtils.SplashAdListener splashAdListener) {
        this.mActivity = mActivity;
        this.adConfig = adConfig;
        this.mActivity.getLifecycle().addObserver(this);
        this.splashAdContainer = splashAdContainer;
        this.splashAdListener = splashAdListener;

        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // Passing false keeps the shake interaction enabled for the splash.
        splashAdExtraData.setDisableShakeStatus(false);

        scene = new KsScene.Builder(Long.parseLong(adConfig.getSplashId()))
                .setSplashExtraData(splashAdExtraData)
                .needShowMiniWindow(false)
                .build();
        splashScreenAdListener = new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure does not retry; it ends the splash by sending the caller on.
                Log.e(TAG, "开屏广告请求失败" + i + "  " + s);
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            // The fill count is only logged; the flow goes on in onSplashScreenAdLoad or onError.
            @Override
            public void onRequestResult(int adNumber) {
                Log.e(TAG, "开屏广告广告填充" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                Log.d(TAG, "开屏广告数据返回成功");
                splashScreenAd = ksSplashScreenAd;
                // With no container, or with the activity gone or finishing, the ad is loaded but
                // never attached. The caller moves on at once instead of waiting for a show
                // callback that will not come.
                if (null == splashAdContainer || AdSplashManager.this.mActivity == null
                        || AdSplashManager.this.mActivity.isFinishing()) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                } else {
                    View view = getScreenAdView(ksSplashScreenAd, splashAdListener);
                    // Clearing first means a repeated load replaces the earlier ad view instead of
                    // stacking a second one.
                    splashAdContainer.removeAllViews();
                    splashAdContainer.addView(view);
                }
            }
        };
    }

    /**
     * 获取开屏广告视图
     */
    private View getScreenAdView(KsSplashScreenAd splashScreenAd, AdShowUtils.SplashAdListener splashAdListener) {
        // The view is created against mActivity. Clicks, show start and the download tip dialog
        // events only log; only show error, show end and skip move the caller on.
        return splashScreenAd.getView(mActivity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: 开屏广告点击");
            }

            @Override
            public void onAdShowError(int i, String s) {
                Log.d(TAG, "onAdShowError: 开屏广告展示失败");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdShowEnd() {
                Log.d(TAG, "onAdShowEnd: 开屏广告展示结束");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdShowStart() {
                Log.d(TAG, "onAdShowStart: 开屏广告展示开始");
            }

            @Override
            public void onSkippedAd() {
                Log.d(TAG, "onSkippedAd: 开屏广告跳过");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d(TAG, "onDownloadTipsDialogShow: 开屏广告下载提示框显示");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d(TAG, "onDownloadTipsDialogDismiss: 开屏广告下载提示框关闭");
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                Log.d(TAG, "onDownloadTipsDialogDismiss: 开屏广告下载提示框关闭");

            }
        });
    }

    /**
     * 请求开屏广告
     * 默认使用场景Id
     */
    public void loadSplashAd() {
        // With no load manager, the caller is moved on synchronously instead of waiting for a
        // callback.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, splashScreenAdListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
        }
    }

    /**
     * 请求广告
     * 指定id
     */
    public void loadSplashAd(String splashId) {
        if (KsAdSDK.getLoadManager() != null) {
            // The position id is written into the shared scene, so a later loadSplashAd() without
            // an argument also uses it. Unlike the reward request, the id is only set when a load
            // manager exists.
            scene.setPosId(Long.parseLong(splashId));
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, splashScreenAdListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
        }
    }

    /**
     * Reached only through onDestroy. It removes the ad view from the container and unregisters
     * from the lifecycle before clearing the fields, so nothing keeps the activity reachable.
     */
    private void destroy() {
        Log.d(TAG, "destroy: 开屏广告销毁");
        splashScreenAd = null;
        if (this.mActivity != null) {
            this.mActivity.getLifecycle().removeObserver(this);
            this.mActivity = null;
        }
        if (splashAdContainer != null) {
            splashAdContainer.removeAllViews();
        }
        splashAdListener = null;
        splashScreenAdListener = null;
        scene = null;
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

    /**
     * The only lifecycle callback that acts; the others are empty.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }
}
