// Stand-in for the Kuaishou ad SDK's load manager implementation: not part of the real SDK's
// surface. Every load answers on the main thread with one ad (or an error when the position id is
// not positive or noFill is set); showing an ad runs its callbacks in their natural order:
// shown, played to the end, reward verified, closed, and notes its kind in shownAds. Tests may set
// userSkips to play a skip.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInKsLoadManager implements KsLoadManager {
    public static final int ERROR_NO_AD = 40003;
    /** Test switch: every load answers onError. */
    public static volatile boolean noFill = false;
    /** Test switch: the user skips the video instead of watching it to the end. */
    public static volatile boolean userSkips = false;
    /** The kinds of the ads shown so far ("splash", "reward", "fullscreen", "interstitial", "feed"). */
    public static final List<String> shownAds = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private static boolean fills(KsScene scene) {
        return !noFill && scene != null && scene.getPosId() > 0;
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        boolean fill = fills(scene);
        post(() -> {
            if (!fill) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new SplashAd());
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        boolean fill = fills(scene);
        post(() -> {
            if (!fill) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsRewardVideoAd> list = Collections.singletonList(new RewardAd());
            listener.onRewardVideoAdLoad(list);
            listener.onRewardVideoResult(list);
        });
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        boolean fill = fills(scene);
        post(() -> {
            if (!fill) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsFullScreenVideoAd> list = Collections.singletonList(new FullScreenAd());
            listener.onFullScreenVideoAdLoad(list);
            listener.onFullScreenVideoResult(list);
        });
    }

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        boolean fill = fills(scene);
        post(() -> {
            if (!fill) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new InterstitialAd()));
        });
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        boolean fill = fills(scene);
        int count = scene == null ? 0 : Math.max(1, scene.getAdNum());
        post(() -> {
            if (!fill) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            KsFeedAd[] ads = new KsFeedAd[count];
            for (int i = 0; i < count; i++) {
                ads[i] = new FeedAd();
            }
            listener.onFeedAdLoad(java.util.Arrays.asList(ads));
        });
    }

    private static class SplashAd implements KsSplashScreenAd {
        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            // The view is a blank View in this stub, while the real SDK's splash view draws the
            // ad; the show callbacks below are posted at once, whether or not the view is ever
            // attached.
            View view = new View(context);
            boolean skip = userSkips;
            // Shown once the caller has put the view on screen, then ended or skipped.
            post(() -> {
                shownAds.add("splash");
                listener.onAdShowStart();
                if (skip) {
                    listener.onSkippedAd();
                } else {
                    listener.onAdShowEnd();
                }
            });
            return view;
        }
    }

    private static class RewardAd implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            RewardAdInteractionListener l = listener;
            boolean skip = userSkips;
            // Start, then end and reward or a skip, then dismiss all run back to back in one
            // posted task with nothing shown. The real SDK plays the video to the user and calls
            // these as playback actually goes.
            post(() -> {
                if (l == null) {
                    return;
                }
                shownAds.add("reward");
                l.onVideoPlayStart();
                if (skip) {
                    l.onVideoSkipToEnd(5000L);
                } else {
                    l.onVideoPlayEnd();
                    l.onRewardVerify();
                }
                l.onPageDismiss();
            });
        }
    }

    private static class FullScreenAd implements KsFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            FullScreenVideoAdInteractionListener l = listener;
            boolean skip = userSkips;
            // Here too the whole sequence runs at once in one task, not following a video the user
            // really watches.
            post(() -> {
                if (l == null) {
                    return;
                }
                shownAds.add("fullscreen");
                l.onVideoPlayStart();
                if (skip) {
                    l.onSkippedVideo();
                } else {
                    l.onVideoPlayEnd();
                }
                l.onPageDismiss();
            });
        }
    }

    private static class InterstitialAd implements KsInterstitialAd {
        private AdInteractionListener listener;

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            AdInteractionListener l = listener;
            boolean skip = userSkips;
            // Same immediate sequence as the other video ads, with no interstitial put on screen.
            post(() -> {
                if (l == null) {
                    return;
                }
                shownAds.add("interstitial");
                l.onAdShow();
                l.onVideoPlayStart();
                if (skip) {
                    l.onSkippedAd();
                } else {
                    l.onVideoPlayEnd();
                }
                l.onAdClosed();
                l.onPageDismiss();
            });
        }
    }

    private static class FeedAd implements KsFeedAd {
        private AdInteractionListener listener;

        @Override
        public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View getFeedView(Context context) {
            if (context == null) {
                return null;
            }
            AdInteractionListener l = listener;
            post(() -> {
                shownAds.add("feed");
                if (l != null) {
                    l.onAdShow();
                }
            });
            // The feed view is blank in this stub, while the real SDK's feed view draws the ad.
            return new View(context);
        }
    }
}
