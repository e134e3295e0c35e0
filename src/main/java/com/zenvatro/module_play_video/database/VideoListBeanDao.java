/*
 * Provides Room data access for the video_list table: insert, delete, update, list all rows, and
 * fetch one row by its videoUrl column.
 */
package com.zenvatro.module_play_video.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VideoListBeanDao {

    //插入视频记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertVideoListBean(VideoListBean bean);

    //删除视频记录
    @Delete
    public void deleteVideoListBean(VideoListBean bean);

    //更新视频记录
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateVideoListBean(VideoListBean bean);

    //查询全部视频记录
    @Query("SELECT * FROM video_list")
    public List<VideoListBean> getVideoList();

    /**
     * Returns the VideoListBean whose videoUrl equals the argument; Room gives null when no row
     * matches.
     */
    @Query("SELECT * FROM video_list WHERE videoUrl = :videoUrl")
    VideoListBean getVideoListByUrl(String videoUrl);

}
