/*
 * Builds the in-app browser's launch intent from an agreement type: the bundled page's file URL
 * goes in as the address and the agreement's name as the title.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teldalin.custom.webView.CustomBrowserActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * Shows one agreement in the in-app browser, titled with the agreement's name.
 */
public class PrivacyWebActivity extends CustomBrowserActivity {

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(EXTRA_URL, type.getUrl());
        intent.putExtra(EXTRA_NAME, type.getTitle());
        // From a non-activity context, such as the application, startActivity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
