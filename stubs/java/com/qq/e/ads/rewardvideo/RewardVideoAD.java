// Stand-in for the GDT ad SDK's reward video ad (com.qq.e.ads.rewardvideo.RewardVideoAD): loadAD
// answers loaded and cached (or an error); showAD answers shown, exposed, played to the end,
// reward and closed (or, when the user skips, shown, exposed and closed), all on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.StandInGdt;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        boolean fill = StandInGdt.fills(posId);
        StandInGdt.post(() -> {
            if (listener == null) {
                return;
            }
            if (!fill) {
                listener.onError(new AdError(StandInGdt.ERROR_NO_AD, "no ad"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded || shown || listener == null) {
            return;
        }
        shown = true;
        boolean skip = StandInGdt.userSkips;
        StandInGdt.post(() -> {
            StandInGdt.shownAds.add("reward");
            listener.onADShow();
            listener.onADExpose();
            if (!skip) {
                listener.onVideoComplete();
                Map<String, Object> map = new HashMap<>();
                map.put("transId", posId + "-" + System.currentTimeMillis());
                listener.onReward(map);
            }
            listener.onADClose();
        });
    }
}
