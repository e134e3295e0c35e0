/*
 * Decides whether the user may use a gated function, based on the pay and ad switches, VIP status
 * and a per-position free check. mAdDialog either calls the listener's sureClick right away or
 * shows a tips dialog that offers a rewarded video. Confirming in either dialog leads to
 * adListener, which grants use only once the video completes. Both dialog builders share the
 * static commonTipsDialog field and call hideCommonTipDialog first, so a new dialog replaces the
 * one held before.
 */
package com.teldalin.custom.AdDialog;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.OnVideoAdListener;

public class CustomAdDialog {


    /**
     * The dialog currently held; it is shared by both dialog builders and only hideCommonTipDialog
     * sets it back to null.
     */
    private static CommonTipsDialog commonTipsDialog;

    /**
     * With pay and ads on, VIPs and free positions are granted at once and others get the ad
     * dialog. With pay off and ads on, the no-VIP dialog is shown without checking VIP or
     * position. sureClick may therefore run before this method returns or later, after a video.
     */
    public static void mAdDialog(FragmentActivity context,int funPosition, CustomAdDialogClickListener clickListener)
    {
        //开关
        if(SwitchKeyUtils.getPayStatus()&&SwitchKeyUtils.getAdStatus()){
            //有广告广告弹窗
            if(UserInfoUtils.getInstance().isVip()){
                LogUtils.eTag("广告弹窗测试", "isVip");
                //是会员
                clickListener.sureClick();
            }else {
                //不是会员
                //广告位置判断
                if(PublicFunction.checkIsCanFreeUseByFunPosition(funPosition)){
                    //有广告可以被免费使用
                    LogUtils.eTag("广告弹窗测试", "checkIsCanFreeUseByFunPosition");
                    clickListener.sureClick();

                }else {
                    //不是会员 可以使用 广告弹窗
                    showAdDialog(context,funPosition,clickListener);
                }
            }
        }else if (!SwitchKeyUtils.getPayStatus()&&SwitchKeyUtils.getAdStatus()){
            //有广告无支付 广告弹窗
            LogUtils.eTag("广告弹窗测试", "NoPay,etAdStatus");
            showNoVipDialog(context,funPosition,clickListener);

        }else {
            //无广告 无广告弹窗
            if (PublicFunction.checkCanUsedByPosition(funPosition,true)) {
                LogUtils.eTag("广告弹窗测试", "checkCanUsedByPosition");
                clickListener.sureClick();
            }
        }
    }

    /**
     * 广告弹窗
     */
    private static void showAdDialog(FragmentActivity context,int funPosition,CustomAdDialogClickListener clickListener){
        // Dismisses any earlier dialog before the field is overwritten, so no shown dialog loses
        // its only reference.
        hideCommonTipDialog();
        commonTipsDialog=new CommonTipsDialog(context,"完整观看视频广告可免费解锁",
                "开通会员","观看广告");
        // The cancel button leaves the dialog open and grants use only if the position check
        // passes.
        commonTipsDialog.setCancelListener(v -> {
            if (PublicFunction.checkCanUsedByPosition(funPosition,true)) {
                clickListener.sureClick();
            }
        });
        // The dialog is hidden before the video loads, so it is not left over the ad.
        commonTipsDialog.setConfirmListener(v -> {
            hideCommonTipDialog();
            adListener(context,clickListener);


        });
        commonTipsDialog.show();
    }

    private static void showNoVipDialog(FragmentActivity context,int funPosition,CustomAdDialogClickListener clickListener){
        hideCommonTipDialog();

        commonTipsDialog=new CommonTipsDialog(context,"完整观看视频广告可免费解锁",
                "取消","观看广告");
        // Cancel here only closes the dialog; the listener is never called.
        commonTipsDialog.setCancelListener(v -> {
            hideCommonTipDialog();
        });
        commonTipsDialog.setConfirmListener(v -> {
            // Dismissed directly, so the field keeps this dismissed dialog until the next
            // hideCommonTipDialog.
            commonTipsDialog.dismiss();
            //开始看广告
            adListener(context,clickListener);
        });
        commonTipsDialog.show();

    }

    /**
     * 广告监听
     */
    private static void adListener(FragmentActivity context, CustomAdDialogClickListener clickListener){

        // Only onVideoComplete calls sureClick; load errors, closing, video errors and the reward
        // callback grant nothing.
        AdSwitchManger.loadRewardVideoAd(context, new OnVideoAdListener() {
            @Override
            public void onAdLoadError() {
                LogUtils.eTag("广告","onAdLoadError");
            }

            @Override
            public void onAdClose() {
                LogUtils.eTag("广告","onAdClose");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.eTag("广告","onVideoComplete");
                clickListener.sureClick();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoClick() {
            }

            @Override
            public void onSkippedVideo() {
                //跳过视频则跳转登录
                PublicFunction.routeToLogin(true);
            }

            @Override
            public void onVideoError() {
                LogUtils.eTag("广告","onVideoError");
            }

            @Override
            public void onRewardVerify() {
                LogUtils.eTag("广告","onRewardVerify");

            }
        });
    }

    private static void hideCommonTipDialog(){
        // Makes the call a no-op when nothing is held, and nulling afterwards prevents a second
        // dismiss.
        if(commonTipsDialog!=null){
            commonTipsDialog.dismiss();
            commonTipsDialog=null;
        }
    }
}
