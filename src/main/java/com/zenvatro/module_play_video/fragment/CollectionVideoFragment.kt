/*
 * Shows collected videos in a grid and opens the player when one is tapped. initView builds the
 * grid adapter with an empty list and CollectionVideoItemClick, then observes
 * collectionVideoListData. initData asks the model to load the collection, and each list the model
 * posts replaces the adapter's contents.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.zenvatro.module_play_video.adapter.VideoRecommendGridAdapter
import com.zenvatro.module_play_video.databinding.FragmentCollectionVideoLayoutBinding
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.tortaren.module_function.extension.initGridVideoListAdapter

@Route(path = "/playvideo/route/FRAGMENT_VIDEO_COLLECTION")
class CollectionVideoFragment :
    BaseViewModelFragment<PlayVideoModel, FragmentCollectionVideoLayoutBinding>() {
    /**
     * Stays null until initView assigns it, which is why the observer uses a safe call.
     */
    var videoListAdapter: VideoRecommendGridAdapter? = null
    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): FragmentCollectionVideoLayoutBinding {
        return FragmentCollectionVideoLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            mutableListOf(),
            CollectionVideoItemClick
        )
        // The observer is tied to this fragment's lifecycle and gets every list the model posts
        // after the load.
        model.collectionVideoListData.observe(this) {
            videoListAdapter?.refreshData(it)
        }
    }

    override fun initData() {
        model.loadCollectionList()
    }
}
