package com.zaltabex.lib_ad;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

/**
 * 开屏广告悬浮卡片管理类
 * A card is shown between activities only for a splash ad that is kept after it ends; no loader
 * of this platform keeps one, so there is never a card to show and the callback is not called.
 */
public class SplashCardManager {
    private static final String TAG = "SplashCardManager";
    private volatile static SplashCardManager instance;

    private SplashCardManager() {
    }

    public static SplashCardManager getInstance() {
        if (instance == null) {
            synchronized (SplashCardManager.class) {
                if (instance == null) {
                    instance = new SplashCardManager();
                }
            }
        }
        return instance;
    }

    public void showBetweenActivityCard(Activity activity, Callback callback) {
        LogUtils.dTag(TAG, "没有可展示的开屏悬浮卡片");
    }

    public interface Callback {
        void onStart();

        void onClose();
    }
}
