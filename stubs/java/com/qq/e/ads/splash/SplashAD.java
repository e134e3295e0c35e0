// Stand-in for the GDT ad SDK's splash ad (com.qq.e.ads.splash.SplashAD): puts a plain view in the
// container, then runs loaded, present, exposure, tick and dismissed on the main thread.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.StandInGdt;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    /** fetchDelay: how long the app waits for an ad, in ms; the stand-in answers at once, within it. */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        boolean fill = StandInGdt.fills(posId);
        StandInGdt.post(() -> {
            if (!fill || container == null) {
                listener.onNoAD(new AdError(StandInGdt.ERROR_NO_AD, "no ad"));
                return;
            }
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            container.removeAllViews();
            container.addView(new View(container.getContext()));
            StandInGdt.shownAds.add("splash");
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0L);
            listener.onADDismissed();
        });
    }
}
