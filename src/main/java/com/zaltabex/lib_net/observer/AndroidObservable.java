package com.zaltabex.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zaltabex.lib_net.common.BaseResponse;
import com.zaltabex.lib_net.common.DefaultObserver;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One request of a service: it runs on an IO thread when subscribed, and the observer hears on the
 * main thread. A code other than 200 reaches onError with the server's msg; data reaches
 * onSuccess. After with(owner), the request is dropped when the owner is destroyed.
 */
public class AndroidObservable<T> {
    static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private final Observable<BaseResponse<T>> source;
    private LifecycleOwner lifecycleOwner;

    public AndroidObservable(Observable<BaseResponse<T>> source) {
        this.source = source;
    }

    /**
     * Ties the request to the owner's lifecycle: nothing is delivered after its ON_DESTROY.
     */
    public AndroidObservable<T> with(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Call on the main thread when with(owner) was used, since lifecycles are watched there.
     */
    public void subscribe(DefaultObserver<T> observer) {
        final LifecycleOwner owner = lifecycleOwner;
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final LifecycleEventObserver[] watcher = new LifecycleEventObserver[1];
        Disposable disposable = source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (owner != null && watcher[0] != null) {
                        owner.getLifecycle().removeObserver(watcher[0]);
                    }
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        observer.onSuccess(response.getData());
                    } else {
                        observer.onError(response.getMsg());
                    }
                }, throwable -> observer.onError(messageOf(throwable)));
        if (owner != null && !disposable.isDisposed()) {
            watcher[0] = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                    source.getLifecycle().removeObserver(watcher[0]);
                }
            };
            owner.getLifecycle().addObserver(watcher[0]);
        }
    }

    private static String messageOf(Throwable throwable) {
        if (throwable instanceof IOException && throwable.getMessage() != null
                && throwable.getMessage().startsWith("请求失败")) {
            return throwable.getMessage();
        }
        if (throwable instanceof IOException) {
            return NETWORK_ERROR;
        }
        return throwable.getMessage() == null ? NETWORK_ERROR : throwable.getMessage();
    }
}
