/*
 * Drives AdSwitchManger after initAdSdk picks ADTYPE_GDT and checks outcomes through a Recorder of
 * callback names and the static list StandInGdt.shownAds. StandInGdt.userSkips and noFill steer
 * how loads are answered. Most asserts follow AdTestSupport.idle(); those made straight after a
 * call show that the answer comes within it.
 */
package com.sy.module_ad_switch_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.StandInGdt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

/**
 * Ad type 3 through AdSwitchManger and the GDT wrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchMangerGdtTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private final AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();

    @Before
    public void setUp() throws Exception {
        // AdTestSupport.reset() comes before initAdSdk so every test starts from the same base.
        // The StandInGdt fields are static and outlive a test instance, while recorder is new for
        // each instance JUnit creates.
        AdTestSupport.reset();
        AdSwitchManger.initAdSdk(RuntimeEnvironment.getApplication(), false, AdType.ADTYPE_GDT, AdTestSupport.config());
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void testConfigHasNoFullScreenOrFeedIds() {
        assertEquals(AdType.ADTYPE_GDT, AdSwitchManger.getAdType());
        AdConfig test = AdSwitchManger.buildTestAdConfig(AdType.ADTYPE_GDT);
        assertEquals("YOUR_TEST_BANNER_ID", test.getBannerId());
        // The GDT test config carries a banner id but null full-screen and feed ids.
        assertEquals(null, test.getFullScreenVideoId());
        assertEquals(null, test.getInformationFlowId());
    }

    @Test
    public void rewardVideoWatchedSkippedAndUnfilled() {
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdTestSupport.idle();
        assertEquals(Arrays.asList("show", "complete", "reward", "close"), recorder.calls);

        recorder.calls.clear();
        StandInGdt.userSkips = true;
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdTestSupport.idle();
        // GDT reports a skipped video as just show then close, with no skip, complete or reward
        // call.
        assertEquals(Arrays.asList("show", "close"), recorder.calls);

        recorder.calls.clear();
        // With all three flags false and an empty id, the only callback is loadError.
        AdSwitchManger.loadRewardVideoAd(false, false, false, activity, "", recorder);
        AdTestSupport.idle();
        assertEquals(Collections.singletonList("loadError"), recorder.calls);
    }

    @Test
    public void rewardVideoIsRefusedForVipAndSwitchOff() {
        // Both refused loads report loadError, one with the third flag true and one with the
        // second flag false.
        AdSwitchManger.loadRewardVideoAd(true, true, true, activity, "10005", recorder);
        AdSwitchManger.loadRewardVideoAd(true, false, false, activity, "10005", recorder);
        AdTestSupport.idle();
        assertEquals(Arrays.asList("loadError", "loadError"), recorder.calls);
    }

    @Test
    public void fullScreenVideoAndFeedAreNotOffered() {
        AdSwitchManger.loadFullScreenVideoAd(activity, recorder);
        // This is checked before idle, so the full-screen refusal arrives within the call; the
        // feed request leaves the container empty.
        assertEquals(Collections.singletonList("loadError"), recorder.calls);
        FrameLayout container = new FrameLayout(activity);
        AdSwitchManger.loadInformationFlowAd(activity, "feedTag", container);
        AdTestSupport.idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashClosesOnceAndCanShowAgainAfterItsActivityEnds() {
        FrameLayout container = new FrameLayout(activity);
        AdSwitchManger.loadSplashAd(activity, container, recorder);
        AdTestSupport.idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("close"), recorder.calls);

        // Destroying the first activity lets a splash load again in a new activity, so shownAds
        // holds two splash entries.
        controller.pause().stop().destroy();
        FragmentActivity next = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdSwitchManger.loadSplashAd(next, new FrameLayout(next), recorder);
        AdTestSupport.idle();
        assertEquals(Arrays.asList("splash", "splash"), StandInGdt.shownAds);
    }

    @Test
    public void interactionFollowsSwitchVipAndPerTagInterval() {
        // The second flag false shows nothing, and so does the third flag true. With (true, true,
        // false), a second tagA load inside its interval is skipped, while tagB is counted on its
        // own.
        AdSwitchManger.loadInteractionAd(true, false, false, activity, "tagA");
        AdSwitchManger.loadInteractionAd(true, true, true, activity, "tagA");
        AdTestSupport.idle();
        assertEquals(Collections.emptyList(), StandInGdt.shownAds);

        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagA");
        AdTestSupport.idle();
        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagA");
        AdTestSupport.idle();
        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagB");
        AdTestSupport.idle();
        assertEquals(Arrays.asList("interstitial", "interstitial"), StandInGdt.shownAds);
    }

    @Test
    public void bannerShowsAgainAfterAFailedLoad() {
        FrameLayout container = new FrameLayout(activity);
        StandInGdt.noFill = true;
        AdSwitchManger.loadBannerAd(activity, "bannerTag", container);
        AdTestSupport.idle();
        // A no-fill load hides the container, and a later filled load for the same tag shows it
        // again, so the failed load does not block the next one for that tag.
        assertEquals(View.GONE, container.getVisibility());
        StandInGdt.noFill = false;
        AdSwitchManger.loadBannerAd(activity, "bannerTag", container);
        AdTestSupport.idle();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void bannerFollowsIntervalAndIsClearedForVip() {
        FrameLayout container = new FrameLayout(activity);
        AdSwitchManger.loadBannerAd(true, true, false, activity, "bannerTag", container);
        AdTestSupport.idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);

        FrameLayout second = new FrameLayout(activity);
        // A second container under the same tag stays empty within the interval. The third flag
        // true then removes the banner from the first container within the call.
        AdSwitchManger.loadBannerAd(true, true, false, activity, "bannerTag", second);
        AdTestSupport.idle();
        assertEquals(0, second.getChildCount());

        AdSwitchManger.loadBannerAd(true, true, true, activity, "bannerTag", container);
        assertEquals(0, container.getChildCount());
        assertEquals(Collections.singletonList("banner"), StandInGdt.shownAds);
    }
}
