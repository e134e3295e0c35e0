/*
 * Loads a full-screen video ad and shows it over the activity, passing the SDK's playback
 * callbacks to an AdShowUtils listener. The constructor fixes the scene's position id and
 * orientation, and builds one interaction listener that is reused for every ad.
 * requestFullScreenAd asks the load manager, and the ad is shown from onFullScreenVideoResult, not
 * onFullScreenVideoAdLoad. A missing load manager, an SDK error, an unusable activity and an empty
 * result are all reported as onAdLoadError. destroy, which also runs on ON_DESTROY, unregisters
 * from the lifecycle and clears the activity, the scene and both listeners.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvatro.lib_kuaishou_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * 全屏视频广告的封装管理类
 */
public class AdFullVideoManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdFullVideoManager";

    //广告数据请求场景
    private KsScene scene;

    /**
     * Used for the orientation check and as the host of the ad page; it is null after destroy.
     */
    private FragmentActivity mActivity;
    private final AdConfig adConfig;
    /**
     * The caller's callbacks. Every forward checks for null, so once destroy clears this field,
     * later SDK events go nowhere.
     */
    private AdShowUtils.FullScreenVideoAdInteractionListener fullScreenVideoAdListener;
    /**
     * One SDK listener, built in the constructor and attached to each loaded ad, that translates
     * SDK events into the caller's method names.
     */
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    /**
     * mActivity must be assigned before the scene is built, because getScreenOrientation reads it;
     * a null activity throws NullPointerException in isLandscape.
     */
    public AdFullVideoManager(FragmentActivity activity, AdConfig adConfig,
                              AdShowUtils.FullScreenVideoAdInteractionListener listener) {
        this.mActivity = activity;
        this.adConfig = adConfig;
        this.fullScreenVideoAdListener = listener;
        /**********广告请求*********/
        scene = new KsScene.Builder(Long.parseLong(adConfig.getFullScreenVideoId()))
                .screenOrientation(getScreenOrientation())// 设置视频方向

                .build();

        // The mapping is: click to onAdVideoClick, page dismiss to onAdClose, play start to
        // onAdShow, play end to onVideoComplete, play error to onVideoError, and skip to
        // onSkippedVideo.
        fullScreenVideoAdInteractionListener =
                new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "onAdClicked: 全屏视频广告点击");
                        if (fullScreenVideoAdListener != null) {
                            fullScreenVideoAdListener.onAdVideoClick();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Log.d(TAG, "onPageDismiss: 全屏视频广告关闭");
                        if (fullScreenVideoAdListener != null) {
                            fullScreenVideoAdListener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        Log.d(TAG, "onVideoPlayError: 全屏视频广告播放出错");
                        if (fullScreenVideoAdListener != null) {
                            fullScreenVideoAdListener.onVideoError();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Log.d(TAG, "onVideoPlayEnd: 全屏视频广告播放完成");
                        if (fullScreenVideoAdListener != null) {
                            fullScreenVideoAdListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Log.d(TAG, "onVideoPlayStart: 全屏视频广告播放开始");
                        if (fullScreenVideoAdListener != null) {
                            // Start of playback is what the caller receives as the ad being shown.
                            fullScreenVideoAdListener.onAdShow();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "onSkippedVideo: 全屏视频广告播放跳过");
                        if (fullScreenVideoAdListener != null) {
                            fullScreenVideoAdListener.onSkippedVideo();
                        }
                    }

                };
    }

    /**
     * 自动判断设置广告的当前方向
     */
    private int getScreenOrientation() {
        // Only the landscape that isLandscape() sees maps to 2, so the scene and the later
        // showLandscape flag agree; portrait, unspecified and any other value map to 1.
        if (!isLandscape()) {
            // For example, SCREEN_ORIENTATION_SENSOR_LANDSCAPE is not equal to
            // SCREEN_ORIENTATION_LANDSCAPE, so an activity that requested it still gets 1 here.
            return 1;
        }
        return 2;
    }

    /**
     * Only exact landscape counts here, for getScreenOrientation as for the show flag.
     */
    private boolean isLandscape() {
        // Reads the orientation the activity requested, not its current rotation, so an activity
        // that requested nothing counts as portrait even while the device is turned sideways.
        return mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 广告数据请求方法
     */
    public void requestFullScreenAd() {
        // With no load manager the caller still gets onAdLoadError, unlike the feed manager, which
        // returns without a callback.
        if (KsAdSDK.getLoadManager() == null) {
            if (fullScreenVideoAdListener != null) {
                fullScreenVideoAdListener.onAdLoadError();
            }
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "全屏视频广告请求失败" + code + msg);
                if (fullScreenVideoAdListener != null) {
                    fullScreenVideoAdListener.onAdLoadError();
                }
            }

            // Left empty; showing waits for onFullScreenVideoResult.
            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {
                // The list may be null or empty; showFullScreenVideoAd checks both.
                showFullScreenVideoAd(adList);
            }
        });
    }

    /**
     * Changes the position id on the shared scene, so later calls without an id keep this one. A
     * non-numeric id throws before any request is made.
     */
    public void requestFullScreenAd(String posId) {
        scene.setPosId(Long.parseLong(posId));
        requestFullScreenAd();
    }

    /**
     * 展示广告方法
     */
    private void showFullScreenVideoAd(List<KsFullScreenVideoAd> adList) {
        //检校当前页面状态
        if (mActivity == null || mActivity.isFinishing() || adList == null || adList.isEmpty()) {
            // A destroyed or finishing activity is reported as a load error instead of opening the
            // ad over a closing screen.
            if (fullScreenVideoAdListener != null) {
                fullScreenVideoAdListener.onAdLoadError();
            }
            return;
        }
        Log.d(TAG, "showFullScreenVideoAd: 全屏视频广告请求成功");
        // Only the first ad is shown.
        KsFullScreenVideoAd fullScreenVideoAd = adList.get(0);
        //设置广告交互监听回调
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                fullScreenVideoAdInteractionListener);

        // The show flag uses the same exact-landscape test as the orientation set on the scene.
        KsVideoPlayConfig videoConfig =
                new KsVideoPlayConfig.Builder().showLandscape(isLandscape()).build();
        fullScreenVideoAd.showFullScreenVideoAd(mActivity, videoConfig);
    }

    /**
     * A second call finds mActivity null and only clears the fields again.
     */
    public void destroy() {
        Log.d(TAG, "destroy: 销毁全屏视频广告");
        if (mActivity != null) {
            mActivity.getLifecycle().removeObserver(this);
            mActivity = null;
        }
        scene = null;
        fullScreenVideoAdListener = null;
        fullScreenVideoAdInteractionListener = null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Ties cleanup to the observed owner's destruction.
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
