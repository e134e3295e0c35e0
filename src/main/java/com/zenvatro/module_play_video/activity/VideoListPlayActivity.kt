/*
 * Plays the videos of one play list. The activity takes a list id and a layout style from the
 * route, asks PlayVideoModel to load the list, and shows it in one of three selector adapters. It
 * then requests a playable URL for the current entry and plays it through the proxy. LiveData
 * observers carry every result back: list, URL, and favourite status. currentVideoEntity is the
 * shared state that ties the list selection, item clicks, view count, history and favourite
 * toggling together.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.adapter.VideoSelectPositionOneAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionThreeAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionTwoAdapter
import com.zenvatro.module_play_video.database.VideoListBean
import com.zenvatro.module_play_video.databinding.ActivityVideoListPlayBinding
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.zenvatro.module_play_video.utils.RandomUtils
import com.tortaren.module_function.extension.initSelectVideoPositionOneAdapter
import com.tortaren.module_function.extension.initSelectVideoPositionThreeAdapter
import com.tortaren.module_function.extension.initSelectVideoPositionTwoAdapter
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 通过播放列表播放视频的界面
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
class VideoListPlayActivity : BaseViewModelActivity<PlayVideoModel, ActivityVideoListPlayBinding>() {

    val PLAY_LIST_TAG = "PLAY_LIST_TAG"
    val RECOMMEND_LIST_TAG = "RECOMMEND_LIST_TAG"

    /**
     * Passed to loadVideoList as the number of videos requested for the play list.
     */
    val PAGE_SIZE = 50
    val RECOMMEND_PAGE_SIZE = 4


    /**
     * Filled by the autowired injector from the "playListId" extra. If it is still empty in
     * initView, the activity toasts and finishes without loading anything.
     */
    @JvmSuppressWildcards
    @JvmField
    var playListId = ""

    /**
     * Only 1, 2 and 3 build a selector adapter. Any other value leaves all three adapter fields
     * null, so the list loads and plays but the selector shows no items.
     */
    @JvmSuppressWildcards
    @JvmField
    var style = 1


    var videoListBean: VideoListBean? = null

    private var videoSelectPositionAdapter: VideoSelectPositionOneAdapter? = null
    private var videoSelectPositionTwoAdapter: VideoSelectPositionTwoAdapter? = null
    private var videoSelectPositionThreeAdapter: VideoSelectPositionThreeAdapter? = null


    private var controller: StandardVideoController? = null


    /**
     * Updated by both collection observers. The favourite button reads it to choose between
     * cancelling and adding.
     */
    private var currentIsCollection = false

    /**
     * The video being shown. It is set by the list observer or by an item click, and read by the
     * count, favourite and history code.
     */
    var currentVideoEntity: VideoInfoEntity? = null

    private fun getVideoListBean_2() {

    }

    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): ActivityVideoListPlayBinding {
        return ActivityVideoListPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        JzvdStdSpeed.flag=0
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The adapters and observers are set up before the list is loaded, so the first list
        // result finds an adapter ready to show it.
        if (!TextUtils.isEmpty(playListId)) {
            initVideoView()
            initAdapter()
            setObserver()
            model.loadVideoList(this, playListId, PAGE_SIZE)
        } else {
            showToast("必要参数为空！")
            finish()
        }
    }

    private fun setObserver() {
        // The title and the play history are set from currentVideoEntity as it stood when the URL
        // was requested, and then the video plays.
        model.videoUrlData.observe(this, Observer {
            setVideoInfo()
            playVideo(it)
        })
        // On each list emission, the selection is kept across reloads by matching vid. For
        // example, if the current vid is "b" and the new list is [a, b, c], the selection becomes
        // position 1. If there is no match, or nothing was selected yet, the first item is used.
        // An empty list toasts and closes the activity.
        model.videoListData.observe(this, Observer {
            if (it.size > 0) {
                val current = currentVideoEntity
                if (current != null) {
                    currentVideoEntity = it.find { entity -> current.vid == entity.vid }
                }
                if (currentVideoEntity == null) {
                    currentVideoEntity = it[0]
                }
                // currentVideoEntity now always comes from this list, so indexOf finds it.
                val position = it.indexOf(currentVideoEntity)
                if (style == 1) {
                    videoSelectPositionAdapter?.selectPosition = position
                    videoSelectPositionAdapter?.refreshData(it)
                } else if (style == 2) {
                    videoSelectPositionTwoAdapter?.selectPosition = position
                    videoSelectPositionTwoAdapter?.refreshData(it)
                } else if (style == 3) {
                    videoSelectPositionThreeAdapter?.selectPosition = position
                    videoSelectPositionThreeAdapter?.refreshData(it)
                }
                binding.rvSelectView.smoothScrollToPosition(position)
                checkHasCollection()
                updateCount()
                // Requesting the real URL triggers videoUrlData, which plays the video. Each list
                // emission therefore restarts playback of the selected entry.
                currentVideoEntity?.let { it1 -> model.getVideoRealUrl(this, it1.vid) }
            } else {
                showToast("当前播单列表为空！")
                finish()
            }
        })

        // This data follows a user's add or cancel action, so it shows a toast.
        // collectionCheckStatusData below comes from a status check and only updates the icon.
        model.collectionStatusData.observe(this, Observer {
            currentIsCollection = it
            if (it) {
                showToast("收藏成功！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            } else {
                showToast("取消收藏！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }
        })
        model.collectionCheckStatusData.observe(this, Observer {
            currentIsCollection = it
            if (it) {
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            } else {
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }
        })
    }

    private fun initAdapter() {
        if (style == 1) {
            // All three styles use the same click handler. It makes the tapped entry current,
            // re-checks its favourite state, updates the view count and requests its URL, which
            // starts playback through the URL observer.
            videoSelectPositionAdapter = binding.rvSelectView.initSelectVideoPositionOneAdapter(ArrayList<VideoInfoEntity>(),
                    object : OnListClickListener<VideoInfoEntity> {
                        override fun itemClick(position: Int, entity: VideoInfoEntity) {
                            currentVideoEntity = entity
                            checkHasCollection()
                            updateCount()
                            model.getVideoRealUrl(this@VideoListPlayActivity, entity.vid)
                        }
                    }
            )
        } else if (style == 2) {
            videoSelectPositionTwoAdapter = binding.rvSelectView.initSelectVideoPositionTwoAdapter(ArrayList<VideoInfoEntity>(),
                    object : OnListClickListener<VideoInfoEntity> {
                        override fun itemClick(position: Int, entity: VideoInfoEntity) {
                            currentVideoEntity = entity
                            checkHasCollection()
                            updateCount()
                            model.getVideoRealUrl(this@VideoListPlayActivity, entity.vid)
                        }
                    }
            )
        } else if (style == 3) {
            videoSelectPositionThreeAdapter = binding.rvSelectView.initSelectVideoPositionThreeAdapter(ArrayList<VideoInfoEntity>(),
                    object : OnListClickListener<VideoInfoEntity> {
                        override fun itemClick(position: Int, entity: VideoInfoEntity) {
                            currentVideoEntity = entity
                            checkHasCollection()
                            updateCount()
                            model.getVideoRealUrl(this@VideoListPlayActivity, entity.vid)
                        }
                    }
            )
        }
    }


    private fun updateCount() {
        val video = currentVideoEntity
        if (video != null) {
            // The shown number comes from RandomUtils.getSeeCount for the video's vid, followed by
            // the suffix 人看过.
            binding.tvSeeCount.text = "${RandomUtils.getSeeCount(video.vid)}人看过"
        }
    }

    private fun checkHasCollection() {
        // The result arrives through collectionCheckStatusData, which sets currentIsCollection and
        // the icon.
        currentVideoEntity?.let { model.checkVideoIsCollection(it) }
    }

    private fun initVideoView() {
        controller = StandardVideoController(this)
        controller?.addDefaultControlComponent("", false)

        // Before any video is current, the click does nothing. Otherwise it toggles the favourite
        // state based on the last status the observers reported.
        binding.ivCollection.setOnClickListener {
            val videoEntity = currentVideoEntity
            videoEntity?.let {
                if (currentIsCollection) {
                    model.cancelCollectionVideo(videoEntity)
                } else {
                    model.collectionVideo(videoEntity)
                }
            }
        }
    }

    private fun setVideoInfo() {
        val videoEntity = currentVideoEntity
        videoEntity?.let {
            binding.tvVideoName.text = videoEntity.title
            // A history entry is added each time a URL arrives for the current video, including
            // replays of the same entry.
            model.addPlayHistory(videoEntity)
        }
    }


    private fun playVideo(videoUrl: String) {
        JzvdStdSpeed.flag=0
        // The URL is routed through the module's proxy before being handed to the player. Playback
        // then starts after preloading.
        binding.videoView.setUp(PlayVideoModuleInitUtils.proxy.getProxyUrl(videoUrl), "")
        binding.videoView.startPreloading()
        binding.videoView.startVideoAfterPreloading()
    }


    /**
     * Pause and resume go to static JzvdStdSpeed methods, not to the view instance.
     */
    override fun onPause() {
        super.onPause()
        if (binding.videoView != null) {
            JzvdStdSpeed.goOnPlayOnPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.videoView != null) {
            JzvdStdSpeed.goOnPlayOnResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoView != null) {
            // Releases every player held by JzvdStdSpeed when the activity is destroyed.
            JzvdStdSpeed.releaseAllVideos()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
