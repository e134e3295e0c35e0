/*
 * Takes title and url from the route extras and leaves at once with a toast when url is empty.
 * Otherwise it plays the address after getFullUrl completes it and the module proxy rewrites it.
 * getFullUrl is also called by VideoActivity for its stored paths.
 */
package com.zenvatro.module_play_video.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.baseswitch.SwitchNetConstants;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity;
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils;
import com.zenvatro.module_play_video.databinding.ActivityVideoUrlPlayBinding;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Plays one video by its address, straight in full screen, with its title on the controller.
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO_URL_PLAY")
public class VideoUrlPlayActivity extends BaseViewModelActivity<BaseViewModel, ActivityVideoUrlPlayBinding> {

    @Autowired
    public String title;

    @Autowired
    public String url;

    @Override
    protected BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    protected ActivityVideoUrlPlayBinding createViewBinding() {
        return ActivityVideoUrlPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This check also keeps getFullUrl from being called with null here.
        if (TextUtils.isEmpty(url)) {
            showToast("视频地址为空！");
            finish();
            return;
        }
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(title, false);
        binding.videoView.setVideoController(controller);
        binding.videoView.setUrl(PlayVideoModuleInitUtils.INSTANCE.getProxy().getProxyUrl(getFullUrl(url)));
        binding.videoView.start();
    }

    /**
     * A stored address without a scheme is a path on the video server.
     */
    public static String getFullUrl(String url) {
        if (url.contains("://")) {
            return url;
        }
        // One leading slash is dropped before appending, so "/v/a.mp4" and "v/a.mp4" both give
        // baseVideoUrl + "v/a.mp4".
        return SwitchNetConstants.baseVideoUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release on destroy frees the player, while pause and resume above keep playback in step
        // with the screen being shown.
        binding.videoView.release();
    }
}
