// Stand-in for the GDT ad SDK's banner view (com.qq.e.ads.banner2.UnifiedBannerView): a plain
// frame; loadAD answers received and exposure (or no ad) on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.StandInGdt;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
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
            StandInGdt.shownAds.add("banner");
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
