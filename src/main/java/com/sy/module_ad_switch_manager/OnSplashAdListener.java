/*
 * Callback a splash ad caller implements to learn when the ad has closed.
 */
package com.sy.module_ad_switch_manager;

/**
 * desc  ：开屏广告回调
 */
public interface OnSplashAdListener {
    void onAdClose();
}
