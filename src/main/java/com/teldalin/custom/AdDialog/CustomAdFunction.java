/*
 * Turns the ad gate into a Boolean by recording whether sureClick ran before mAdDialog returned; a
 * grant that arrives later through a dialog or video leaves the result false.
 */
package com.teldalin.custom.AdDialog;

import androidx.fragment.app.FragmentActivity;

public class CustomAdFunction {

    /**
     * 广告弹窗检测
     */
    public static Boolean checkAd(FragmentActivity context, int funPosition){
        final boolean[] canUse = {false};
        CustomAdDialog.mAdDialog(context, funPosition, new CustomAdDialogClickListener() {
            @Override
            public void sureClick() {
                canUse[0] = true;
            }
        });
        return canUse[0];
    }
}
