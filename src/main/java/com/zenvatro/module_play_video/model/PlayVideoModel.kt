/*
 * Backs the video playback screens: it loads video lists and playable URLs through VideoPlayList
 * callbacks, and reads and writes favourites and play history through DaoUtils' collection
 * manager. Every result goes out through a MutableLiveData via postValue, because the callbacks
 * and database coroutines may not run on the main thread. Favourite and history entries share one
 * stored VideoInfoEntity per vid, carrying both isCollection and isPlay flags. Each write first
 * merges the flag already stored for that vid, so setting one flag does not clear the other.
 */
package com.zenvatro.module_play_video.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.lib_data.entity.VideoResponseListEntity
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.lib_data.entity.db.VideoInfoEntityDao
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel
import com.zenvatro.module_play_video.utils.RandomUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The class is its own coroutine scope on Dispatchers.IO with a SupervisorJob, so a failing
 * database coroutine does not cancel its siblings.
 */
class PlayVideoModel : BaseViewModel(),CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO){
    /**
     * videoListData and recommendVideoListData are fed by the same VideoPlayList.getVideoList call
     * and differ only in which pid the caller passes.
     */
    val videoListData: MutableLiveData<List<VideoInfoEntity>> = MutableLiveData()
    val recommendVideoListData: MutableLiveData<List<VideoInfoEntity>> = MutableLiveData()
    val videoUrlData:MutableLiveData<String> = MutableLiveData()
    val collectionStatusData:MutableLiveData<Boolean> = MutableLiveData()
    val collectionCheckStatusData:MutableLiveData<Boolean> = MutableLiveData()
    val collectionVideoListData:MutableLiveData<List<VideoInfoEntity>> = MutableLiveData()
    val playHistoryVideoListData:MutableLiveData<List<VideoInfoEntity>> = MutableLiveData()

    // The scope's work ends with the view model.
    override fun onCleared() {
        super.onCleared()
        cancel()
    }

    /**
     * Shows loading when the request starts and hides it on both success and failure. A null
     * response or a null search_lists hides the loader but posts nothing.
     */
    fun loadVideoList(owner: LifecycleOwner,pid:String,pageSize:Int){
        VideoPlayList.getVideoList(owner,pid,pageSize,object :BaseCallBackListener<VideoResponseListEntity>{
            override fun onSuccess(info: VideoResponseListEntity?) {
                hideLoading()
                if(info!=null){
                    info.search_lists?.let {
                        // The list is handed to RandomUtils.createRandom, and that same list
                        // instance is posted afterwards.
                        RandomUtils.createRandom(it)
                        videoListData.postValue(it)
                    }
                }
            }

            override fun onHandlerStart() {
                showLoading("视频获取中...")
            }

            override fun onFailed(error: String?) {
                showToast(error)
                hideLoading()
            }

        })
    }

    fun loadRecommendVideoList(owner: LifecycleOwner,pid:String,pageSize:Int){
        VideoPlayList.getVideoList(owner,pid,pageSize,object :BaseCallBackListener<VideoResponseListEntity>{
            override fun onSuccess(info: VideoResponseListEntity?) {
                hideLoading()
                if(info!=null){
                    info.search_lists?.let {
                        RandomUtils.createRandom(it)
                        recommendVideoListData.postValue(it)
                    }
                }
            }

            override fun onHandlerStart() {
                showLoading("视频获取中...")
            }

            override fun onFailed(error: String?) {
                showToast(error)
                hideLoading()
            }

        })
    }

    /**
     * A null URL on success hides the loader and posts nothing, so videoUrlData observers are not
     * triggered.
     */
    fun getVideoRealUrl(owner: LifecycleOwner,vid:String){
        VideoPlayList.getRealVideoPath(owner,vid,object :BaseCallBackListener<String>{
            override fun onSuccess(info: String?) {
                hideLoading()
                info?.let {
                    videoUrlData.postValue(it)
                }
            }

            override fun onHandlerStart() {
                showLoading()
            }

            override fun onFailed(error: String?) {
                hideLoading()
                showToast(error)
                // Unlike the list loaders, a failure here also closes the current activity after
                // the toast.
                finishActivity()
            }
        })
    }

    fun collectionVideo(videoInfoEntity: VideoInfoEntity){
        // Passing the scope's own coroutineContext runs the block on IO under the SupervisorJob,
        // the same as a plain launch would.
        launch(coroutineContext) {
            videoInfoEntity.isCollection = true
            // keep the play-history flag if this video is already stored as played
            if(!videoInfoEntity.isPlay){
                val playinfo = DaoUtils.getVideoCollectionManager().query(
                    VideoInfoEntity::class.java, VideoInfoEntityDao.Properties.Vid.eq(videoInfoEntity.vid), VideoInfoEntityDao.Properties.IsPlay.eq(1))
                if(playinfo.size>0){
                    videoInfoEntity.isPlay = true
                }
            }
            // collectionStatusData is posted only when insertData reports success. On false,
            // observers see no change.
            if(DaoUtils.getVideoCollectionManager().insertData(videoInfoEntity)){
                collectionStatusData.postValue(true)
            }
        }
    }

    /**
     * Uses updateData instead of insertData, so it expects a stored row for this entity. The
     * play-flag merge matters here: an entity passed with isPlay false for a vid stored with
     * IsPlay 1 is set to true, and the update then keeps its history entry.
     */
    fun cancelCollectionVideo(videoInfoEntity: VideoInfoEntity){
        launch(coroutineContext){
            videoInfoEntity.isCollection = false
            if(!videoInfoEntity.isPlay){
                val playinfo = DaoUtils.getVideoCollectionManager().query(
                    VideoInfoEntity::class.java, VideoInfoEntityDao.Properties.Vid.eq(videoInfoEntity.vid), VideoInfoEntityDao.Properties.IsPlay.eq(1))
                if(playinfo.size>0){
                    videoInfoEntity.isPlay = true
                }
            }
            if(DaoUtils.getVideoCollectionManager().updateData(videoInfoEntity)){
                collectionStatusData.postValue(false)
            }
        }
    }

    fun checkVideoIsCollection(videoInfoEntity: VideoInfoEntity){
        launch(coroutineContext){
            val query = DaoUtils.getVideoCollectionManager().query(VideoInfoEntity::class.java ,
                VideoInfoEntityDao.Properties.Vid.eq(videoInfoEntity.vid),
                VideoInfoEntityDao.Properties.IsCollection.eq(1))
            LogUtils.d("检查是否存在收藏：${query!=null&&query.size>0}")
            // Posts true when at least one stored row has this vid with IsCollection 1. A null or
            // empty query result posts false.
            collectionCheckStatusData.postValue(query!=null&&query.size>0)
        }
    }

    fun loadCollectionList(){
        // showLoading runs on the caller's thread before the coroutine starts, while hideLoading
        // runs on the IO thread after the query, whether or not a list was returned.
        showLoading()
        launch(coroutineContext) {
            val query = DaoUtils.getVideoCollectionManager().query(VideoInfoEntity::class.java,
                VideoInfoEntityDao.Properties.IsCollection.eq(1))
            query?.let {
                collectionVideoListData.postValue(it)
            }
            hideLoading()
        }
    }

    /**
     * Same flow as loadCollectionList, but it filters on IsPlay instead of IsCollection.
     */
    fun loadPlayHistoryList(){
        showLoading()
        launch(coroutineContext) {
            val query = DaoUtils.getVideoCollectionManager().query(VideoInfoEntity::class.java,
                VideoInfoEntityDao.Properties.IsPlay.eq(1))
            query?.let {
                playHistoryVideoListData.postValue(it)
            }
            hideLoading()
        }
    }

    fun addPlayHistory(videoInfoEntity: VideoInfoEntity){
        launch(coroutineContext) {
            videoInfoEntity.isPlay = true
            // keep the collection flag if this video is already stored as collected
            if(!videoInfoEntity.isCollection){
                val colleinfo = DaoUtils.getVideoCollectionManager().query(
                    VideoInfoEntity::class.java, VideoInfoEntityDao.Properties.Vid.eq(videoInfoEntity.vid), VideoInfoEntityDao.Properties.IsCollection.eq(1))
                if(colleinfo.size>0){
                    videoInfoEntity.isCollection = true
                }
            }
            // The insert result is ignored and no LiveData is posted, so callers get no
            // confirmation that the history entry was saved.
            DaoUtils.getVideoCollectionManager().insertData(videoInfoEntity)
        }
    }



}
