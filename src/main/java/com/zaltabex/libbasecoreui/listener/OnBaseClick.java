package com.zaltabex.libbasecoreui.listener;

/**
 * A click that hands one value to the listener.
 */
public interface OnBaseClick<T> {
    void onClick(T data);
}
