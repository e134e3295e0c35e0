/*
 * Shows the play history as a video grid. initView builds the grid adapter with an empty list and
 * PlayHistoryItemClick, then observes playHistoryVideoListData. initData calls
 * loadPlayHistoryList, and each list the model posts replaces the adapter's contents, so the grid
 * stays empty until the first value arrives.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.zenvatro.module_play_video.adapter.VideoRecommendGridAdapter
import com.zenvatro.module_play_video.databinding.FragmentPlayHistroyBinding
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.tortaren.module_function.extension.initGridVideoListAdapter

@Route(path = "/playvideo/route/FRAGMENT_VIDEO_PLAY_HISTORY")
class PlayHistoryFragment: BaseViewModelFragment<PlayVideoModel,FragmentPlayHistroyBinding>() {
    /**
     * Null until initView assigns it, so the observer reaches it through a safe call.
     */
    var videoListAdapter: VideoRecommendGridAdapter? = null
    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): FragmentPlayHistroyBinding {
        return FragmentPlayHistroyBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            mutableListOf(),
            PlayHistoryItemClick
        )
        model.playHistoryVideoListData.observe(this) {
            videoListAdapter?.refreshData(it)
        }
    }

    override fun initData() {
        model.loadPlayHistoryList()
    }
}
