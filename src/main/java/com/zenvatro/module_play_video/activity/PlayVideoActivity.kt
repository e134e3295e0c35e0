/*
 * Plays one video from a play list and lets the user switch between the list's entries. initView
 * checks videoId, wires the views, registers LiveData observers and asks the model for the list.
 * The list observer picks the current entry, updates the selector and requests that entry's real
 * URL. The URL observer then records history and starts playback through the caching proxy. Both
 * check results and toggle results set currentIsCollection, and the lifecycle callbacks pause,
 * resume and release the static player.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.annotation.Route
import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed

import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.adapter.VideoSelectPositionAdapter
import com.zenvatro.module_play_video.databinding.ActivityPlayVideoBinding
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.zenvatro.module_play_video.utils.RandomUtils
import com.tortaren.module_function.extension.initSelectVideoPositionAdapter

import xyz.doikki.videocontroller.StandardVideoController

@Route(path = "/playvideo/route/activity_video_play")
class PlayVideoActivity : BaseViewModelActivity<PlayVideoModel, ActivityPlayVideoBinding>() {

    private var videoSelectPositionAdapter: VideoSelectPositionAdapter? = null
    val PLAY_LIST_TAG: String = "PLAY_LIST_TAG"
    val PAGE_SIZE: Int = 50
    val RECOMMEND_PAGE_SIZE: Int = 4

    //视频站的视频id
    @JvmField
    var videoId: String = ""

    @JvmField
    var playListId: String = ""

    //播放器控制类
    private var controller: StandardVideoController? = null

    /**
     * Entry currently shown, set either from the list result or from a selector click. Collection,
     * view count and history calls all read it.
     */
    var currentVideoEntity: VideoInfoEntity? = null

    //视频是否收藏
    private var currentIsCollection = false



    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): ActivityPlayVideoBinding {
        return ActivityPlayVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //统一给返回键绑定返回事件
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // An empty id ends the activity before any observer is registered or any request is made.
        if(videoId.isNotEmpty()) {
            initVideoView()
            initAdapter()
            setObserver()
            // Only the list is requested here; the URL request follows once the list observer has
            // chosen the current entry.
            model.loadVideoList(this, playListId, PAGE_SIZE)
        }else{
            showToast("视频ID为空！")
            finish()
        }
    }

    private fun setObserver(){
        //视频URL
        model.videoUrlData.observe(this) {
            setVideoInfo()
            playVideo(it)
        }
        //视频列表
        model.videoListData.observe(this) {
            if(it.size>0) {
                // Looks for the entry whose vid equals videoId and falls back to the first entry.
                // Example: videoId "b" in list [a, b, c] gives position 1; videoId "z" gives
                // position 0.
                currentVideoEntity = it.find {
                    videoId == it.vid
                }
                if(currentVideoEntity==null){
                    currentVideoEntity=it[0]
                }
                val position = it.indexOf(currentVideoEntity)
                // The selection is set before refreshData, so the refreshed list already carries
                // the new position.
                videoSelectPositionAdapter?.selectPosition = position
                videoSelectPositionAdapter?.refreshData(it)
                binding.rvSelectView.smoothScrollToPosition(position)
                checkHasCollection()
                updateCount()
                currentVideoEntity?.let {
                    // The result comes back through videoUrlData, whose observer calls
                    // setVideoInfo and then playVideo.
                    model.getVideoRealUrl(this, it.vid)
                }
            }else{
                showToast("当前播单列表为空！")
                finish()
            }
        }
        //收藏结果
        model.collectionStatusData.observe(this){
            // Toggle results overwrite the flag that the collection button reads to decide between
            // collecting and cancelling.
            currentIsCollection=it
            if(it){
                showToast("收藏成功！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            }else{
                showToast("取消收藏！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }
        }
        //判断当前是否收藏
        model.collectionCheckStatusData.observe(this){
            // Same icon update as a toggle but without a toast, because this only reflects the
            // stored state.
            currentIsCollection=it
            if(it){
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            }else{
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }
        }

    }

    //初始化适配器
    private fun initAdapter() {
        videoSelectPositionAdapter =
            binding.rvSelectView.initSelectVideoPositionAdapter(
                ArrayList<VideoInfoEntity>(),
                object : OnListClickListener<VideoInfoEntity> {
                    override fun itemClick(position: Int, data: VideoInfoEntity) {
                        // videoId is updated too, so a later list emission reselects the clicked
                        // entry instead of the original one.
                        videoId = data.vid
                        currentVideoEntity=data
                        checkHasCollection()
                        updateCount()
                        model.getVideoRealUrl(this@PlayVideoActivity, data.vid)
                    }
                })
    }

    //更新当前选中视频的观看数量
    private fun updateCount() {
        currentVideoEntity?.let {
            binding.tvSeeCount.setText("${RandomUtils.getSeeCount(it.vid)}人看过")
        }
    }

    //判断是否收藏
    private fun checkHasCollection() {
        currentVideoEntity?.let {
            model.checkVideoIsCollection(it)
        }
    }

    private fun initVideoView() {
        //绑定收藏的事件
        binding.ivCollection.setOnClickListener {
            currentVideoEntity?.let {
                // Chooses the action from the cached flag. The icon and the flag change only when
                // collectionStatusData reports back.
                if (currentIsCollection) {
                    model.cancelCollectionVideo(it)
                } else {
                    model.collectionVideo(it)
                }
            }
        }
        //初始化视频
        controller = StandardVideoController(this)
        controller?.addDefaultControlComponent("", false)
    }

    private fun setVideoInfo() {
        currentVideoEntity?.let {
            binding.tvVideoName.setText(it.title)
            // Called on every URL result, so switching back to an entry adds it to history again.
            model.addPlayHistory(it)
        }
    }

    //准备播放视频
    private fun playVideo(videoUrl: String) {
        //重置播放器状态
        JzvdStdSpeed.flag = 0
        //设置视频地址和标题
        binding.videoView.setUp(
            PlayVideoModuleInitUtils.proxy.getProxyUrl(videoUrl),
            ""
        )
        // The player receives the proxy URL, so PlayVideoModuleInitUtils.init must have run first.
        // Preloading starts before playback is told to begin once preloading completes.
        binding.videoView.startPreloading()
        binding.videoView.startVideoAfterPreloading()
        getVideoList()
    }

    private fun getVideoList() {

    }

    override fun onPause() {
        super.onPause()
        // Playback pause and resume go through JzvdStdSpeed's static calls, which ties the player
        // to this activity's lifecycle.
        JzvdStdSpeed.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        JzvdStdSpeed.goOnPlayOnResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every video JzvdStdSpeed holds, so no player survives the activity.
        JzvdStdSpeed.releaseAllVideos()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}
