// Stand-in for the Kuaishou ad SDK's splash extras (com.kwad.sdk.api.model.SplashAdExtraData).
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disableShakeStatus) {
        this.disableShakeStatus = disableShakeStatus;
    }
}
