// Stand-in for the Kuaishou ad SDK's inner ad (com.kwad.sdk.api.KsInnerAd).
package com.kwad.sdk.api;

public interface KsInnerAd {

    int getType();

    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ksInnerAd);

        void onAdShow(KsInnerAd ksInnerAd);
    }
}
