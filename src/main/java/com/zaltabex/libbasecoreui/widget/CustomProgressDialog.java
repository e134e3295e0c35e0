/*
 * Builds a dialog in the StyleBaseDialog style that shows its message, or the base_loading string
 * when none is given. Every constructor chains to the two-argument one, so the style is always
 * applied and taps outside never close it.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.R;

/**
 * Loading dialog: a spinner over one line of tips ("加载中..." when none is given).
 */
public class CustomProgressDialog extends Dialog {
    private final String message;

    public CustomProgressDialog(@NonNull Context context) {
        this(context, null);
    }

    public CustomProgressDialog(@NonNull Context context, String message) {
        super(context, R.style.StyleBaseDialog);
        this.message = message;
        setCanceledOnTouchOutside(false);
    }

    public CustomProgressDialog(@NonNull Context context, String message, boolean cancelable) {
        this(context, message);
        // This runs after the chained constructor; setCancelable does not change the outside-tap
        // flag, so outside taps stay blocked even when this is true.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_progress);
        TextView tvLoadingTips = findViewById(R.id.tvLoadingTips);
        // TextUtils.isEmpty is true for both null, which the one-argument constructor passes, and
        // "", so either one falls back to the string resource.
        tvLoadingTips.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.base_loading) : message);
    }
}
