// Stand-in for the GDT ad SDK's global settings (com.qq.e.comm.managers.setting.GlobalSetting):
// the values are only kept.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean enableMediationTool;
    private static boolean agreePrivacyStrategy;
    private static boolean agreeReadAndroidId;
    private static boolean agreeReadDeviceId;
    private static boolean enableCollectAppInstallStatus;

    public static void setEnableMediationTool(boolean enable) {
        enableMediationTool = enable;
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setAgreeReadAndroidId(boolean agree) {
        agreeReadAndroidId = agree;
    }

    public static void setAgreeReadDeviceId(boolean agree) {
        agreeReadDeviceId = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
