/*
 * Callback the ad gate fires once the user may use the gated function.
 */
package com.teldalin.custom.AdDialog;

public interface CustomAdDialogClickListener {
    void sureClick();
}
