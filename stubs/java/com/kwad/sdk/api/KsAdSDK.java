// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK): the real SDK is not
// served. Written from the calls the wrapper makes; no ad service is reached.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    /**
     * Stores the config, answers the init callback and makes the load manager available.
     */
    public static void init(Context context, SdkConfig config) {
        if (loadManager == null) {
            loadManager = new StandInKsLoadManager();
        }
        if (config != null && config.getInitCallback() != null) {
            config.getInitCallback().onSuccess();
        }
    }

    /**
     * Null until init has run, as with the real SDK.
     */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
