/*
 * Ties visibility to the text: null or empty text means GONE, and anything else means VISIBLE.
 */
package com.teldalin.custom.lauout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that hides itself while it has no text and shows again once text is set.
 */
public class CustomSmartTextView extends AppCompatTextView {

    public CustomSmartTextView(Context context) {
        this(context, null);
    }

    public CustomSmartTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomSmartTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies the rule to text set from XML. Any visibility set in the layout is replaced by
        // this rule.
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Checks the new text rather than getText(). For example, setText("") hides the view and
        // setText("Hi") shows it.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
