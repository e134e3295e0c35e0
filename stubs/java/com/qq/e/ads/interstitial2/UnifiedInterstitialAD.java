// Stand-in for the GDT ad SDK's interstitial ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD):
// loadAD answers received, cached and rendered (or no ad); show answers opened, exposure and
// closed, all on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.StandInGdt;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        boolean fill = StandInGdt.fills(posId);
        StandInGdt.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!fill) {
                listener.onNoAD(new AdError(StandInGdt.ERROR_NO_AD, "no ad"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    /**
     * The activity is ignored and nothing is put on screen, unlike the SDK, which displays the ad
     * and calls onADClosed only once the user closes it.
     */
    public void show() {
        if (!loaded || destroyed || listener == null) {
            return;
        }
        StandInGdt.post(() -> {
            if (destroyed) {
                return;
            }
            StandInGdt.shownAds.add("interstitial");
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
