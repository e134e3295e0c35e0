// Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk.api.KsFeedAd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    void setVideoPlayConfig(KsAdVideoPlayConfig config);

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
