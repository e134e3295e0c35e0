package com.zaltabex.libbasecoreui.listener;

/**
 * Result of one request: onHandlerStart before it is sent, then onSuccess or onFailed.
 */
public interface BaseCallBackListener<T> {

    void onSuccess(T info);

    void onFailed(String error);

    void onHandlerStart();
}
