/*
 * Reads the whole video list from ConstellationDaoManager and checks that position falls inside
 * it. It then hands the list to a horizontal VideoAdapter and starts playback at position; each
 * tap on the list reruns playVideo with the tapped index. playVideo reads only the adapter's data,
 * so indices from the route and from taps must refer to that list. Playback follows the activity's
 * pause, resume and destroy.
 */
package com.zenvatro.module_play_video.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.lib_data.entity.db.ConstellationVideoEntity;
import com.zaltabex.libbasecoreui.manager.ConstellationDaoManager;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity;
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils;
import com.zenvatro.module_play_video.adapter.VideoAdapter;
import com.zenvatro.module_play_video.databinding.ActivityVideoBinding;

import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Plays the video at position in the "xingzuo" table, with the table's videos listed below; a tap
 * plays that one.
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO")
public class VideoActivity extends BaseViewModelActivity<BaseViewModel, ActivityVideoBinding> {

    @Autowired
    public int position;

    private VideoAdapter videoAdapter;

    @Override
    protected BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    protected ActivityVideoBinding createViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        List<ConstellationVideoEntity> list = ConstellationDaoManager.getInstance().getConstellationVideoData();
        // Guards the get in playVideo: with 5 videos, a position of 5 or -1 shows a toast and
        // closes the screen instead of throwing.
        if (list == null || position < 0 || position >= list.size()) {
            showToast("视频不存在！");
            finish();
            return;
        }
        StandardVideoController controller = new StandardVideoController(this);
        // The controller's title is left empty because the name is shown in tvVideoName.
        controller.addDefaultControlComponent("", false);
        binding.videoView.setVideoController(controller);

        videoAdapter = new VideoAdapter();
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this::playVideo);
        // Data must be set before playVideo(position), which reads it from the adapter.
        videoAdapter.setData(list);
        playVideo(position);
    }

    private void playVideo(int index) {
        ConstellationVideoEntity entity = videoAdapter.getData().get(index);
        binding.tvVideoName.setText(entity.getName());
        // Releasing first stops the video already playing before the new address is set.
        binding.videoView.release();
        // The stored path is made absolute by getFullUrl and then rewritten by the module's proxy.
        binding.videoView.setUrl(PlayVideoModuleInitUtils.INSTANCE.getProxy()
                .getProxyUrl(VideoUrlPlayActivity.getFullUrl(entity.getOss_file())));
        binding.videoView.start();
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
        binding.videoView.release();
    }

    @Override
    public void onBackPressed() {
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
