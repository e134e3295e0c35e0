/*
 * Shows one of three states over a page through a single private show method. Each public call
 * sets the icon, the text and the retry button together, so nothing from an earlier state stays on
 * screen.
 */
package com.teldalin.custom.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dordabex.custom.R;
import com.dordabex.custom.databinding.CustomWidgetStatusLayoutBinding;

/**
 * Covers a page with a status hint: loading, empty, or error with a retry button. Hidden until one
 * is shown.
 */
public class CustomStatusLayout extends FrameLayout {
    private final CustomWidgetStatusLayoutBinding binding;

    public CustomStatusLayout(Context context) {
        this(context, null);
    }

    public CustomStatusLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates straight into this FrameLayout, which becomes the layout's parent.
        binding = CustomWidgetStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void showLoading() {
        // Icon 0 tells show to hide the icon, so the loading state shows its text alone.
        show(0, getContext().getString(R.string.custom_status_loading), null);
    }

    public void showEmpty() {
        show(R.mipmap.custom_icon_status_empty, getContext().getString(R.string.custom_status_empty), null);
    }

    /**
     * The error hint; the retry button shows only when a listener is given.
     */
    public void showError(@Nullable OnClickListener retry) {
        show(R.mipmap.custom_icon_status_error, getContext().getString(R.string.custom_status_error), retry);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(@DrawableRes int icon, CharSequence text, @Nullable OnClickListener retry) {
        // 0 is never a valid resource id, so it serves to mean no icon.
        if (icon == 0) {
            binding.ivStatusIcon.setVisibility(View.GONE);
        } else {
            binding.ivStatusIcon.setImageResource(icon);
            binding.ivStatusIcon.setVisibility(View.VISIBLE);
        }
        binding.ivStatusText.setText(text);
        // The listener is set on every call, even to null, so a retry from an earlier error cannot
        // run from a later state.
        binding.ivStatusRetry.setOnClickListener(retry);
        binding.ivStatusRetry.setVisibility(retry == null ? View.GONE : View.VISIBLE);
        setVisibility(VISIBLE);
    }
}
