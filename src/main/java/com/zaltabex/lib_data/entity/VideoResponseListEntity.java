/*
 * Carries one page of a play list as plain fields: pid names the list, total, page and page_size
 * describe the paging, and search_lists holds this page's videos. Ints read 0 until set.
 */
package com.zaltabex.lib_data.entity;

import com.zaltabex.lib_data.entity.db.VideoInfoEntity;

import java.util.List;

/**
 * One page of a play list as the video API answers it (api/v1/getBsyVideos).
 */
public class VideoResponseListEntity {
    private String pid;
    private int total;
    private int page;
    private int page_size;
    /**
     * Null until set; its items are the greenDAO entity of the video database.
     */
    private List<VideoInfoEntity> search_lists;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<VideoInfoEntity> getSearch_lists() {
        return search_lists;
    }

    public void setSearch_lists(List<VideoInfoEntity> search_lists) {
        this.search_lists = search_lists;
    }
}
