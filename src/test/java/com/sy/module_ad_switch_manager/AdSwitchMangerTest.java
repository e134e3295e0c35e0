/*
 * Drives the static AdSwitchManger facade in three states (never initialised, initialised with
 * AdType.ADTYPE_CSJ, and initialised with the unrecognised type 7) and checks which callbacks
 * reach a shared Recorder. Each test first calls AdTestSupport.reset, so the type and config left
 * behind by another test cannot leak in.
 */
package com.sy.module_ad_switch_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * AdSwitchManger before init, with ad type 0 (no SDK in the app: every loader answers no ad) and
 * with a type it does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchMangerTest {
    private FragmentActivity activity;
    /**
     * JUnit builds a new test instance for each test, so this list of callback names starts empty
     * every time.
     */
    private final AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();

    @Before
    public void setUp() throws Exception {
        // reset writes adType back to -1 and adConfig back to null, which are exactly the values
        // the before-init test asserts.
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void beforeInitVideoCallersHearLoadError() {
        assertEquals(-1, AdSwitchManger.getAdType());
        assertNull(AdSwitchManger.getAdConfig());
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdSwitchManger.loadFullScreenVideoAd(activity, recorder);
        AdSwitchManger.loadSplashAd(activity, new FrameLayout(activity), recorder);
        // Three load calls give only two entries: each video loader answers onAdLoadError, while
        // the splash call adds nothing before init.
        assertEquals(Arrays.asList("loadError", "loadError"), recorder.calls);
    }

    @Test
    public void typeZeroAnswersNoAd() {
        AdSwitchManger.initAdSdk(RuntimeEnvironment.getApplication(), false, AdType.ADTYPE_CSJ, AdTestSupport.config());
        FrameLayout container = new FrameLayout(activity);
        AdSwitchManger.loadSplashAd(activity, container, recorder);
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        AdSwitchManger.loadFullScreenVideoAd(activity, recorder);
        AdSwitchManger.loadInteractionAd(activity, "tag");
        AdSwitchManger.loadBannerAd(activity, "tag", container);
        AdSwitchManger.loadInformationFlowAd(activity, "tag", container);
        // Flushes the main looper so that any callback posted by a loader is recorded before the
        // assertions run.
        AdTestSupport.idle();
        // The splash answers close rather than loadError, so a splash caller can carry on. The
        // interaction, banner and flow loaders take no listener and add no entries.
        assertEquals(Arrays.asList("close", "loadError", "loadError"), recorder.calls);
        // None of the banner or flow calls added a view to the container.
        assertEquals(0, container.getChildCount());
        // Only the draw flow id of the CSJ test config is checked, and it is compared against this
        // literal.
        assertEquals("YOUR_TEST_DRAW_ID", AdSwitchManger.buildTestAdConfig(AdType.ADTYPE_CSJ).getDrawFlowId());
    }

    @Test
    public void unknownTypeStillLetsSplashAndVideoCallersGoOn() {
        AdSwitchManger.initAdSdk(RuntimeEnvironment.getApplication(), false, 7, AdTestSupport.config());
        AdSwitchManger.loadSplashAd(activity, new FrameLayout(activity), recorder);
        AdSwitchManger.loadRewardVideoAd(activity, recorder);
        // No idle call comes before this assertion, so the test expects both callbacks to be
        // delivered by the time the load calls return.
        assertEquals(Arrays.asList("close", "loadError"), recorder.calls);
    }
}
