package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Model base whose loading and finish signals the screens observe. Every method may be called from
 * any thread: off the main thread the value is posted.
 */
public class BaseViewModel extends ViewModel {
    public static final String DEFAULT_LOADING_TIPS = "加载中...";

    /**
     * 1001: show the loading dialog with the tips, 1002: hide it.
     */
    public final MutableLiveData<LoadingViewEntity> loadingViewData = new MutableLiveData<>();
    /**
     * Any value asks the observing screen to finish.
     */
    public final MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();

    public void showLoading() {
        showLoading(DEFAULT_LOADING_TIPS);
    }

    public void showLoading(String loadingTips) {
        setValue(loadingViewData, new LoadingViewEntity(LoadingViewEntity.STATUS_SHOW, loadingTips));
    }

    public void hideLoading() {
        setValue(loadingViewData, new LoadingViewEntity(LoadingViewEntity.STATUS_HIDE, null));
    }

    /**
     * ToastUtils shows on the main thread whichever thread calls it. Empty messages are skipped.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    public void finishActivity() {
        setValue(finishActivityData, 1);
    }

    protected <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
