package com.zaltabex.libbasecoreui.listener;

/**
 * A tap on one list item: its adapter position and the item's data.
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
