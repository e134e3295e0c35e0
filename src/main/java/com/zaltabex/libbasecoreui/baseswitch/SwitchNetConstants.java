package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

/**
 * Base URLs of the switchable services. The video API lives on the app's server; the
 * Application reads the setting again at every start.
 */
public class SwitchNetConstants {

    public static String baseVideoUrl = AppConfigInfo.getUrl();
}
