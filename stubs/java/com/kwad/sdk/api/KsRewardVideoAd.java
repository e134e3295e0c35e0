// Stand-in for the Kuaishou ad SDK's reward video ad (com.kwad.sdk.api.KsRewardVideoAd).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {

    void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
