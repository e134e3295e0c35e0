/*
 * Static entry points for video-list and video-URL requests against
 * SwitchNetConstants.baseVideoUrl. Each method calls respCallBack.onHandlerStart, issues one
 * VideoPlayService call and maps DefaultObserver's onError and onSuccess straight to onFailed and
 * onSuccess. The list requests fix sort at "2". Overloads taking a LifecycleOwner bind the request
 * with with(owner). When that owner is null they return at once, without even calling
 * onHandlerStart.
 */
package com.zaltabex.libbasecoreui.videoapi;

import androidx.lifecycle.LifecycleOwner;

import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchNetConstants;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import retrofit2.Retrofit;

public class VideoPlayList {
    /**
     * getServices returns this when it is non-null; while it is null, each call builds its own
     * service from getDefault.
     */
    public static VideoPlayService videoPlayService;

    /**
     * Takes the builder setup from RetrofitUtils for the video base URL; getServices adds build()
     * and create().
     */
    public static Retrofit.Builder getDefault() {
        return RetrofitUtils.getRetrofitBuilder(SwitchNetConstants.baseVideoUrl);
    }


    public static VideoPlayService getServices() {
        if (videoPlayService == null) {
            return getDefault().
                    build().
                    create(VideoPlayService.class);
        }
        return videoPlayService;
    }

    /**
     * onHandlerStart fires synchronously before the request, so it always comes before onFailed or
     * onSuccess.
     */
    public static void getVideoList(String pid, int page_size, BaseCallBackListener<VideoResponseListEntity> respCallBack) {
        respCallBack.onHandlerStart();
        // No lifecycle owner is attached, so this subscription is not tied to any screen.
        getServices()
                .getVideoList(pid, "2", page_size)
                .subscribe(new DefaultObserver<VideoResponseListEntity>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(VideoResponseListEntity response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * A null owner returns silently, so respCallBack gets no call of any kind.
     */
    public static void getVideoList(LifecycleOwner lifecycleOwner, String pid, int page_size, BaseCallBackListener<VideoResponseListEntity> respCallBack) {
        if (lifecycleOwner == null) {
            return;
        }
        respCallBack.onHandlerStart();
        getServices()
                .getVideoList(pid, "2", page_size)
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<VideoResponseListEntity>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(VideoResponseListEntity response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Same flow as getVideoList, but through getBsyVideoList; page_size is passed as given.
     */
    public static void getBsyVideoList(String pid, int page_size, BaseCallBackListener<VideoResponseListEntity> respCallBack) {
        respCallBack.onHandlerStart();
        getServices()
                .getBsyVideoList(pid, "2", page_size)
                .subscribe(new DefaultObserver<VideoResponseListEntity>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(VideoResponseListEntity response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Same null-owner rule and lifecycle binding as the owner overload of getVideoList.
     */
    public static void getBsyVideoList(LifecycleOwner lifecycleOwner, String pid, int page_size, BaseCallBackListener<VideoResponseListEntity> respCallBack) {
        if (lifecycleOwner == null) {
            return;
        }
        respCallBack.onHandlerStart();
        getServices()
                .getBsyVideoList(pid, "2", page_size)
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<VideoResponseListEntity>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(VideoResponseListEntity response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Resolves one video id to an address typed as String, which is passed unchanged to onSuccess.
     */
    public static void getRealVideoPath(String vid, BaseCallBackListener<String> respCallBack) {
        respCallBack.onHandlerStart();
        getServices()
                .getVideoPath(vid)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * with(lifecycleOwner) ties the request to that owner.
     */
    public static void getRealVideoPath(LifecycleOwner lifecycleOwner, String vid, BaseCallBackListener<String> respCallBack) {
        if (lifecycleOwner == null) {
            return;
        }
        respCallBack.onHandlerStart();
        getServices()
                .getVideoPath(vid)
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Same flow as getRealVideoPath, but through getBsyVideoPath.
     */
    public static void getRealBsyVideoPath(String vid, BaseCallBackListener<String> respCallBack) {
        respCallBack.onHandlerStart();
        getServices()
                .getBsyVideoPath(vid)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * As with getRealVideoPath, the request is tied to the owner.
     */
    public static void getRealBsyVideoPath(LifecycleOwner lifecycleOwner, String vid, BaseCallBackListener<String> respCallBack) {
        if (lifecycleOwner == null) {
            return;
        }
        respCallBack.onHandlerStart();
        getServices()
                .getBsyVideoPath(vid)
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        respCallBack.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        respCallBack.onSuccess(response);
                    }
                });
    }


}
