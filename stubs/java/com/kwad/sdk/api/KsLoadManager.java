// Stand-in for the Kuaishou ad SDK's loader (com.kwad.sdk.api.KsLoadManager) and its listeners.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);
    }

    interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }
}
