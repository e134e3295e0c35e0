package com.zaltabex.lib_pictureselect.interfaces;

/**
 * Receives the result of one pick, on the main thread.
 */
public interface OnSelectResultListener<T> {
    void onResult(T result);
}
