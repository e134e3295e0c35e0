/*
 * Drives AdSwitchManger after initAdSdk picks ADTYPE_KS, checking callback names in a Recorder and
 * the static list StandInKsLoadManager.shownAds. userSkips and noFill on that class steer the
 * answers. Unlike the GDT run, this platform reports skips, plays full-screen video, fills feeds
 * and drops loads whose activity has been destroyed, but shows no banner.
 */
package com.sy.module_ad_switch_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.kwad.sdk.api.StandInKsLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

/**
 * Ad type 2 through AdSwitchManger and the Kuaishou wrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchMangerKsTest {
    private FragmentActivity activity;
    private final AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();

    @Before
    public void setUp() throws Exception {
        // Reset comes first so static fields such as userSkips and noFill from an earlier test do
        // not steer this one.
        AdTestSupport.reset();
        AdSwitchManger.initAdSdk(RuntimeEnvironment.getApplication(), false, AdType.ADTYPE_KS, AdTestSupport.config());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void initKeepsTypeAndConfig() {
        assertEquals(AdType.ADTYPE_KS, AdSwitchManger.getAdType());
        // "10005" is the reward id from AdTestSupport.config(), showing that initAdSdk stores the
        // config passed to it.
        assertEquals("10005", AdSwitchManger.getAdConfig().getRewardVideoId());
        assertTrue(com.zenvatro.lib_kuaishou_ad.AdShowUtils.getInstance().isInitSuccess());
        AdConfig test = AdSwitchManger.buildTestAdConfig(AdType.ADTYPE_KS);
        assertEquals("YOUR_TEST_FEED_ID_4", test.getInformationFlowId());
        // The KS test config leaves the banner id as "" rather than null.
        assertEquals("", test.getBannerId());
    }

    @Test
    public void rewardVideoWatchedSkippedAndUnfilled() {
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdTestSupport.idle();
        assertEquals(Arrays.asList("show", "complete", "reward", "close"), recorder.calls);

        recorder.calls.clear();
        StandInKsLoadManager.userSkips = true;
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdTestSupport.idle();
        // A skipped video reports skip between show and close, and never complete or reward.
        assertEquals(Arrays.asList("show", "skip", "close"), recorder.calls);

        recorder.calls.clear();
        StandInKsLoadManager.noFill = true;
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdTestSupport.idle();
        // With userSkips still set, noFill alone decides the result: only loadError.
        assertEquals(Collections.singletonList("loadError"), recorder.calls);
    }

    @Test
    public void fullScreenVideoPlaysToItsEnd() {
        AdSwitchManger.loadFullScreenVideoAd(activity, recorder);
        AdTestSupport.idle();
        // Full-screen video gives show, complete, close with no reward step.
        assertEquals(Arrays.asList("show", "complete", "close"), recorder.calls);

        // switch off: the caller hears back instead of waiting
        recorder.calls.clear();
        AdSwitchManger.loadFullScreenVideoAd(true, false, false, activity, recorder);
        assertEquals(Collections.singletonList("loadError"), recorder.calls);
    }

    @Test
    public void loadsAnsweredAfterTheirActivityIsDestroyedShowNothing() {
        // All three loads are started against an activity that is destroyed before idle lets them
        // answer. None may show, and the splash container stays empty.
        ActivityController<FragmentActivity> gone = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout splash = new FrameLayout(gone.get());
        AdSwitchManger.loadRewardVideoAd(gone.get(), recorder);
        AdSwitchManger.loadSplashAd(gone.get(), splash, recorder);
        AdSwitchManger.loadInteractionAd(true, true, false, gone.get(), "tagA");
        gone.pause().stop().destroy();
        AdTestSupport.idle();
        assertEquals(Collections.emptyList(), StandInKsLoadManager.shownAds);
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void splashShowsInItsContainerThenCloses() {
        FrameLayout container = new FrameLayout(activity);
        AdSwitchManger.loadSplashAd(activity, container, recorder);
        AdTestSupport.idle();
        // The splash view goes into the given container, and close is the only callback.
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("close"), recorder.calls);
        // No card is kept between activities: nothing happens and nothing throws.
        AdSwitchManger.showSplashEye(activity);
    }

    @Test
    public void interactionFollowsSwitchVipAndPerTagInterval() {
        // The second flag false shows nothing, and so does the third flag true. After that, tagA
        // shows once, its repeat inside the interval is skipped, and tagB shows separately.
        AdSwitchManger.loadInteractionAd(true, false, false, activity, "tagA");
        AdSwitchManger.loadInteractionAd(true, true, true, activity, "tagA");
        AdTestSupport.idle();
        assertEquals(Collections.emptyList(), StandInKsLoadManager.shownAds);

        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagA");
        AdTestSupport.idle();
        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagA");
        AdTestSupport.idle();
        AdSwitchManger.loadInteractionAd(true, true, false, activity, "tagB");
        AdTestSupport.idle();
        assertEquals(Arrays.asList("interstitial", "interstitial"), StandInKsLoadManager.shownAds);
    }

    @Test
    public void informationFlowFillsContainerButNotForVip() {
        FrameLayout container = new FrameLayout(activity);
        // With (true, true, false) one feed view is added. The third flag true then empties the
        // container within the call, since the assert comes before idle.
        AdSwitchManger.loadInformationFlowAd(true, true, false, activity, "feedTag", container);
        AdTestSupport.idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("feed"), StandInKsLoadManager.shownAds);

        AdSwitchManger.loadInformationFlowAd(true, true, true, activity, "feedTag", container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerIsNotOfferedByThisPlatform() {
        FrameLayout container = new FrameLayout(activity);
        // Banner loads on this platform add nothing to the container and show nothing.
        AdSwitchManger.loadBannerAd(activity, "bannerTag", container);
        AdTestSupport.idle();
        assertEquals(0, container.getChildCount());
        assertEquals(Collections.emptyList(), StandInKsLoadManager.shownAds);
    }
}
