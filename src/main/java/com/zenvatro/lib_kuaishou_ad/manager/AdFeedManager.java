/*
 * Loads one feed ad for the configured position id and places its view in a FrameLayout supplied
 * by the caller. requestFeedAd sends the scene built in the constructor to the SDK load manager.
 * On success, the first ad gets a sound-on video config and goes to the private showFeedAd, which
 * wires logging and dislike callbacks and swaps the container's content for the ad view. Load
 * errors and the dislike action are passed to the AdCloseListener. The static helpers load and
 * display ads for callers that supply their own count, position id, context and listeners.
 * destroy, which also runs on ON_DESTROY, drops the activity and the scene.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvatro.lib_kuaishou_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * 信息流广告的封装管理类
 */
public class AdFeedManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdFeedManager";

    //广告数据请求场景
    private KsScene scene;

    /**
     * Context for the ad view; destroy clears it, and showFeedAd returns early while it is null.
     */
    private FragmentActivity mActivity;
    private final AdConfig adConfig;
    /**
     * Gets onAdError when a load fails and onAdClose when the user taps dislike; it may be null,
     * and every use checks for that.
     */
    private final AdShowUtils.AdCloseListener listener;

    /**
     * The scene is built once from the information-flow id; Long.parseLong throws
     * NumberFormatException here if that id is not a decimal number.
     */
    public AdFeedManager(FragmentActivity activity, AdConfig adConfig, AdShowUtils.AdCloseListener listener) {
        this.mActivity = activity;
        this.adConfig = adConfig;
        this.listener = listener;

        /**********广告请求*********/
        scene = new KsScene.Builder(Long.parseLong(adConfig.getInformationFlowId()))
                .adNum(1)
                .build();
    }

    /**
     * 广告数据请求方法
     */
    public void requestFeedAd(FrameLayout feedAdContainer) {
        // Without an SDK load manager the request ends quietly, and the listener gets no callback.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        // Sets the count back to one on every request, because only adList.get(0) is used below.
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError: 广告数据请求失败" + code + msg);
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> adList) {
                // A null or empty list is only logged, so the listener hears nothing in this case,
                // unlike onError.
                if (adList != null && !adList.isEmpty()) {
                    // Sound is enabled for this single ad, whereas initFeedAdConfig disables it
                    // for lists loaded through getFeedAdList.
                    KsAdVideoPlayConfig videoPlayConfig =
                            new KsAdVideoPlayConfig.Builder()
                                    .videoSoundEnable(true)
                                    .videoAutoPlayType(2)
                                    .build();
                    // Only the first ad is shown; any further entries are ignored.
                    KsFeedAd ksFeedAd = adList.get(0);
                    ksFeedAd.setVideoPlayConfig(videoPlayConfig);
                    showFeedAd(ksFeedAd, feedAdContainer);
                } else {
                    Log.d(TAG, "onFeedAdLoad: 广告数据为空");
                }
            }
        });
    }

    /**
     * Builds a new scene on each call from the caller's count and position id, and passes the raw
     * list to the caller's listener; nothing is displayed here. If the load manager is missing,
     * the listener is not called.
     */
    public static void getFeedAdList(int adNumber, String posId, KsLoadManager.FeedAdListener listener) {
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        //广告数据请求场景
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .adNum(adNumber)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, listener);
    }

    /**
     * Turns video sound off on each ad in the list before display; a null list throws
     * NullPointerException in the loop.
     */
    public static void initFeedAdConfig(List<KsFeedAd> adList) {
        for (KsFeedAd ksFeedAd : adList) {
            ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .videoAutoPlayType(2)
                    .build());
        }
    }

    /**
     * Attaches the caller's interaction listener, then inserts the view only if the SDK returned
     * one with no parent yet. A view already attached elsewhere leaves the container unchanged,
     * which keeps addView from throwing IllegalStateException.
     */
    public static void showFeedAd(Context context, KsFeedAd adData, FrameLayout feedAdContainer,
                                  KsFeedAd.AdInteractionListener interactionListener) {
        adData.setAdInteractionListener(interactionListener);
        //信息流广告组件
        View feedView = adData.getFeedView(context);
        if (feedView != null && feedView.getParent() == null) {
            // Clearing first keeps at most one ad view in the container.
            feedAdContainer.removeAllViews();
            feedAdContainer.addView(feedView);
        }
    }

    /**
     * Uses mActivity as context; a load that completes after destroy shows nothing.
     */
    private void showFeedAd(KsFeedAd adData, FrameLayout feedAdContainer) {
        if (mActivity == null) {
            return;
        }
        // Most callbacks only log; dislike is the only interaction passed on to the caller.
        KsFeedAd.AdInteractionListener interactionListener =
                new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "onAdClicked: 广告点击回调");
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow: 广告曝光回调");
                    }

                    /**
                     * 广告不喜欢
                     */
                    @Override
                    public void onDislikeClicked() {
                        Log.d(TAG, "onDislikeClicked: 广告不喜欢回调");
                        // Dislike is reported to the caller as a close.
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        Log.d(TAG, "onDownloadTipsDialogShow: 广告展示下载合规弹窗");
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        Log.d(TAG, "onDownloadTipsDialogDismiss: 广告关闭下载合规弹窗");
                    }
                };

        adData.setAdInteractionListener(interactionListener);
        //信息流广告组件
        View feedView = adData.getFeedView(mActivity);
        // Applies the same parent check as the static overload, using the stored activity as the
        // context.
        if (feedView != null && feedView.getParent() == null) {
            feedAdContainer.removeAllViews();
            feedAdContainer.addView(feedView);
        }
    }

    /**
     * Unregisters from the activity's lifecycle and drops the activity and the scene; the final
     * listener and adConfig stay referenced. A second call finds mActivity null and only clears
     * the scene again.
     */
    public void destroy() {
        Log.d(TAG, "destroy: 销毁信息流广告");
        if (mActivity != null) {
            mActivity.getLifecycle().removeObserver(this);
            mActivity = null;
        }
        scene = null;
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
