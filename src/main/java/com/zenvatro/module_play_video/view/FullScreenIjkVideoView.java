/*
 * A VideoView that plays only in fullscreen landscape. start first switches the hosting Activity
 * to landscape and enters fullscreen, then runs the player's normal start. onBackPressed always
 * reports the key as handled, so the player never leaves fullscreen by itself and the Activity
 * must handle going back.
 */
package com.zenvatro.module_play_video.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class FullScreenIjkVideoView extends VideoView {
    public FullScreenIjkVideoView(Context context) {
        super(context);
    }

    public FullScreenIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void startFullScreenDirectly() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Without a hosting Activity, neither the orientation nor fullscreen changes, but start
        // still goes on to play.
        if (activity == null) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        startFullScreen();
    }

    @Override
    public void start() {
        //开始播放前直接进入全屏
        startFullScreenDirectly();
        // Runs after the fullscreen switch, so playback begins already in landscape.
        super.start();
    }

    @Override
    public boolean onBackPressed() {
        //直接进入全屏播放，屏蔽掉播放器内部对返回键的监听，
        //让退出全屏的操作交给Activity来处理
        return true;
    }
}
