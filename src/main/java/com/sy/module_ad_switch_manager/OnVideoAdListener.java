/*
 * Callbacks through which video ad code tells a caller about show, click, completion, skip,
 * reward, close and error events.
 */
package com.sy.module_ad_switch_manager;

/**
 * desc  ：视频广告播放回调
 */
public interface OnVideoAdListener {
    void onAdShow();

    void onAdVideoClick();

    void onVideoError();

    void onVideoComplete();

    void onAdClose();

    void onSkippedVideo();

    void onRewardVerify();

    void onAdLoadError();
}
