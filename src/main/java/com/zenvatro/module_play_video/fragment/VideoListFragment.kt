/*
 * Shows the videos of one fixed playlist in a grid. initView builds the adapter with an empty list
 * and VideoListItemClick and observes videoListData. initData asks the model to load that
 * playlist, and each list it posts replaces the grid's contents.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.zenvatro.module_play_video.adapter.VideoRecommendGridAdapter
import com.zenvatro.module_play_video.databinding.FragmentVideoListBinding
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.tortaren.module_function.extension.initGridVideoListAdapter

@Route(path = "/playvideo/route/FRAGMENT_VIDEO_LIST")
class VideoListFragment :
    BaseViewModelFragment<PlayVideoModel, FragmentVideoListBinding>() {
    var videoListAdapter: VideoRecommendGridAdapter? = null
    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): FragmentVideoListBinding {
        return FragmentVideoListBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            mutableListOf(),
            VideoListItemClick
        )
        model.videoListData.observe(this) {
            videoListAdapter?.refreshData(it)
        }
    }

    override fun initData() {
        // VideoListItemClick sends this same playlist literal as playListId, so the two must
        // change together. The fragment and 50 are passed to the model along with it.
        model.loadVideoList(this, "iqy_m_217742214", 50)
    }
}
