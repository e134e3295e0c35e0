/*
 * Holds one video's fields plus two flags, isCollection and isPlay, in a single row keyed by vid.
 * The full constructor takes the columns in table order and is what VideoInfoEntityDao.readEntity
 * calls; the empty one lets code fill fields through setters.
 */
package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One video of a play list, as the video API answers it; the same row records whether the video
 * is collected and whether it was played, keyed by vid.
 */
@Entity
public class VideoInfoEntity {
    /**
     * Must be set before writing: the VID column is the NOT NULL primary key, so an entity with a
     * null vid fails to insert, which DaoManager.insertData reports as false, and a second entity
     * with the same vid replaces the first row.
     */
    @Id
    private String vid;
    private String pid;
    private String title;
    private String img_oss_id;
    private String duration;
    private int episode;
    private String create_time;
    /**
     * Stored as 1 or 0. Because insertOrReplace writes the whole row, a freshly built entity
     * carries false for both flags; setting one flag keeps the other only if the entity was read
     * from the database first.
     */
    private boolean isCollection;
    private boolean isPlay;
    /**
     * Parameter order matches column indices 0 to 8 as the DAO's readEntity passes them;
     * reordering either breaks the mapping silently for same-typed columns.
     */
    public VideoInfoEntity(String vid, String pid, String title, String img_oss_id,
            String duration, int episode, String create_time, boolean isCollection,
            boolean isPlay) {
        this.vid = vid;
        this.pid = pid;
        this.title = title;
        this.img_oss_id = img_oss_id;
        this.duration = duration;
        this.episode = episode;
        this.create_time = create_time;
        this.isCollection = isCollection;
        this.isPlay = isPlay;
    }
    public VideoInfoEntity() {
    }
    public String getVid() {
        return this.vid;
    }
    public void setVid(String vid) {
        this.vid = vid;
    }
    public String getPid() {
        return this.pid;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getImg_oss_id() {
        return this.img_oss_id;
    }
    public void setImg_oss_id(String img_oss_id) {
        this.img_oss_id = img_oss_id;
    }
    public String getDuration() {
        return this.duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public int getEpisode() {
        return this.episode;
    }
    public void setEpisode(int episode) {
        this.episode = episode;
    }
    public String getCreate_time() {
        return this.create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public boolean getIsCollection() {
        return this.isCollection;
    }
    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }
    public boolean getIsPlay() {
        return this.isPlay;
    }
    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
