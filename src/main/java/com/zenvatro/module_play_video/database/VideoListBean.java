package com.zenvatro.module_play_video.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored video record of the "video_list" table, found by its URL.
 */
@Entity(tableName = "video_list")
public class VideoListBean {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String videoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
