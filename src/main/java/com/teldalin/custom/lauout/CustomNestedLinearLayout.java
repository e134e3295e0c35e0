package com.teldalin.custom.lauout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A LinearLayout that takes part in nested scrolling, so it can sit inside a refresh or scroll
 * parent (the status layout's root).
 */
public class CustomNestedLinearLayout extends LinearLayout {

    public CustomNestedLinearLayout(Context context) {
        this(context, null);
    }

    public CustomNestedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
