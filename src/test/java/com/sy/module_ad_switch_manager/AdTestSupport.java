/*
 * Shared set-up for the ad tests. It provides a fixed AdConfig, a reflective reset of the ad
 * layer's statics and of the StandInKsLoadManager and StandInGdt switches, a main-looper flush,
 * and a Recorder listener. Tests call reset in set-up before any initAdSdk call, then compare
 * Recorder.calls with an expected list of callback names.
 */
package com.sy.module_ad_switch_manager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.StandInKsLoadManager;
import com.qq.e.comm.StandInGdt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up of the ad layer tests: fresh singletons, stand-in switches back to normal, and a
 * listener that writes down every callback it gets.
 */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * Builds a new AdConfig on every call. Each slot gets its own distinct id.
     */
    public static AdConfig config() {
        return new AdConfig.Builder().setAdAppId("90001").setSplashId("10001").setBannerId("10002")
                .setInteractionExpressId("10003").setFullScreenVideoId("10004").setRewardVideoId("10005")
                .setInformationFlowId("10006").build();
    }

    /** Forgets every singleton and static the ad layer keeps, as a new process would. */
    public static void reset() throws Exception {
        // The private static instance fields of both AdShowUtils classes are cleared by
        // reflection.
        setStatic(com.zenvatro.lib_kuaishou_ad.AdShowUtils.class, "instance", null);
        setStatic(com.zenvatro.libgdtad.AdShowUtils.class, "instance", null);
        setStatic(AdSwitchManger.class, "adConfig", null);
        // The boxed Integer -1 is unwrapped by Field.set when the target field is a primitive int.
        setStatic(AdSwitchManger.class, "adType", -1);
        StandInKsLoadManager.noFill = false;
        StandInKsLoadManager.userSkips = false;
        // Emptying shownAds means each test sees only the ads it showed itself.
        StandInKsLoadManager.shownAds.clear();
        StandInGdt.noFill = false;
        StandInGdt.userSkips = false;
        StandInGdt.shownAds.clear();
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, not inherited ones. It
     * throws NoSuchFieldException if the name is wrong. The null receiver works because every
     * field reset here is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs every task now due on the main looper. Loaders and dialogs that post their callbacks
     * have them delivered before the caller asserts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes down each callback by name, in order. */
    public static class Recorder implements OnVideoAdListener, OnSplashAdListener {
        /**
         * The list is public and mutable. Entries appear in the order the callbacks arrive, so
         * tests can assert both which callbacks came and their sequence.
         */
        public final List<String> calls = new ArrayList<>();

        @Override
        public void onAdShow() {
            calls.add("show");
        }

        @Override
        public void onAdVideoClick() {
            calls.add("click");
        }

        @Override
        public void onVideoError() {
            calls.add("videoError");
        }

        @Override
        public void onVideoComplete() {
            calls.add("complete");
        }

        @Override
        public void onAdClose() {
            calls.add("close");
        }

        @Override
        public void onSkippedVideo() {
            calls.add("skip");
        }

        @Override
        public void onRewardVerify() {
            calls.add("reward");
        }

        @Override
        public void onAdLoadError() {
            calls.add("loadError");
        }
    }
}
