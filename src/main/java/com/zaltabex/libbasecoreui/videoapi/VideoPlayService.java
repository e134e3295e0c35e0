/*
 * Declares the Retrofit GET endpoints for the video API, each returning an AndroidObservable: two
 * list queries taking pid, sort and page_size, and two lookups taking a vid. The paths are
 * relative to the base URL of the builder that creates the service.
 */
package com.zaltabex.libbasecoreui.videoapi;

import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.lib_net.observer.AndroidObservable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoPlayService {


    @GET("api/v1/getBsyVideos")
    AndroidObservable<VideoResponseListEntity> getVideoList(@Query("pid") String pid, @Query("sort") String sort, @Query("page_size") int page_size);

    @GET("api/v1/getBsyVideoUrl")
    AndroidObservable<String> getVideoPath(@Query("vid") String vid);

    @GET("api/v1/getBsyVideos")
    AndroidObservable<VideoResponseListEntity> getBsyVideoList(@Query("pid") String pid, @Query("sort") String sort, @Query("page_size") int page_size);

    @GET("api/v1/getBsyVideoUrl")
    AndroidObservable<String> getBsyVideoPath(@Query("vid") String vid);


}
